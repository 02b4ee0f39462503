package com.graffiti.shape;

/**
 * 涂鸦步骤: one entry of GraffitiView's pending step and record lists, which only count and drop
 * their last entry.
 */
public class GraffitiStep {
}
