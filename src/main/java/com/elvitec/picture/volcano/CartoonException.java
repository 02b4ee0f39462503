package com.elvitec.picture.volcano;

import com.angogo.network.exception.ApiException;

/**
 * 漫画脸/趣味表情服务的错误码对应的提示。
 * starDispose gives the toast text of an error code, or null for "no face found" (4001), which
 * the caller answers by reopening the gallery in "no face" mode.
 */
public class CartoonException {

    /** The service found no face in the picture. */
    public static final int NO_FACE = 4001;

    public static String starDispose(int code) {
        switch (code) {
            case NO_FACE:
                return null;
            case ApiException.NETWORK_ERROR:
            case ApiException.HTTP_ERROR:
                return "网络不给力，请稍后再试";
            case 4000:
                return "图片格式不支持，请换一张试试";
            case 4002:
                return "图片太大了，请换一张试试";
            case 4003:
                return "暂不支持该风格";
            default:
                return "生成失败，请稍后再试";
        }
    }
}
