package com.elvitec.picture.loader;

/**
 * What the album scan takes in: images, videos or both.
 */
public class MediaPickerParam {

    private boolean showImage = true;
    private boolean showVideo;

    public boolean isShowImage() {
        return showImage;
    }

    public void setShowImage(boolean showImage) {
        this.showImage = showImage;
    }

    public boolean isShowVideo() {
        return showVideo;
    }

    public void setShowVideo(boolean showVideo) {
        this.showVideo = showVideo;
    }
}
