// Stand-in for the Sina Weibo SDK's picture of a share message: the picture file's path.
package com.sina.weibo.sdk.api;

public class ImageObject {

    public String imagePath;
}
