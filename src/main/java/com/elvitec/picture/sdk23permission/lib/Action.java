/*
 * Receives a permission request's outcome, such as the permissions granted or denied.
 */
package com.elvitec.picture.sdk23permission.lib;

/**
 * 权限请求结果回调
 */
public interface Action<T> {

    void onAction(T data);
}
