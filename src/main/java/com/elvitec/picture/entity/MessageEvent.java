package com.elvitec.picture.entity;

import android.content.Intent;

/**
 * EventBus 消息：message 为事件名（如 "LOGIN_SUCCESS"、"ACTIVITY_RESULT"），
 * an "ACTIVITY_RESULT" event also carries the request code, result code and data of onActivityResult.
 */
public class MessageEvent {

    private String message;
    private int requestCode;
    private int resultCode;
    private Intent data;

    public MessageEvent(String message) {
        this.message = message;
    }

    public MessageEvent(String message, int requestCode, int resultCode, Intent data) {
        this.message = message;
        this.requestCode = requestCode;
        this.resultCode = resultCode;
        this.data = data;
    }

    public String getMessage() {
        return message;
    }

    public int getRequestCode() {
        return requestCode;
    }

    public int getResultCode() {
        return resultCode;
    }

    public Intent getData() {
        return data;
    }
}
