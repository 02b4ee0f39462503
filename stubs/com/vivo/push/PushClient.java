// Stand-in for the vivo push SDK: the device is never registered, so there is no registration id.
package com.vivo.push;

import android.content.Context;

public class PushClient {

    private static PushClient instance;

    private PushClient() {
    }

    public static synchronized PushClient getInstance(Context context) {
        if (instance == null) {
            instance = new PushClient();
        }
        return instance;
    }

    /** Version of this stand-in, shown on the test page. */
    public String getVersion() {
        return "stand-in";
    }

    public String getRegId() {
        return null;
    }
}
