// Stand-in for the Sina Weibo SDK's message of a share (here: its picture).
package com.sina.weibo.sdk.api;

public class WeiboMultiMessage {

    public ImageObject imageObject;
}
