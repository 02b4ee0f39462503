// Stand-in for the Sina Weibo SDK's error of a failed share or sign-in.
package com.sina.weibo.sdk.common;

public class UiError {

    public String errorMessage;
}
