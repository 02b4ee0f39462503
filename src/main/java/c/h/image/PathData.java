/*
 * Holds a graphics path together with an integer count.
 */
package c.h.image;

import android.graphics.Path;

/**
 * 存储路径数据
 */
public class PathData {

    // 路径
    public Path path;

    public int count;
}
