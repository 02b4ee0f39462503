package com.agg.next.common.commonutils;

import android.util.Log;

/**
 * Debug log.
 */
public class Logger {

    public static final String TAG = "Logger";
    public static final String ljl = "ljl";
    public static final String ZYTAG = "zy";

    /** Logs the values, joined by spaces, under the tag. */
    public static void exi(String tag, Object... values) {
        StringBuilder message = new StringBuilder();
        for (Object value : values) {
            if (message.length() > 0) {
                message.append(' ');
            }
            message.append(value);
        }
        Log.i(tag, message.toString());
    }

    /** Logs the message under the tag, prefixed by a sub-tag. */
    public static void i(String tag, String subTag, String message) {
        Log.i(tag, subTag + " " + message);
    }
}
