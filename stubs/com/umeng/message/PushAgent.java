// Stand-in for the UMeng push SDK (com.umeng.umsdk:push): no push service is registered or contacted.
package com.umeng.message;

import android.content.Context;

public class PushAgent {

    private static PushAgent instance;

    private PushAgent() {
    }

    public static synchronized PushAgent getInstance(Context context) {
        if (instance == null) {
            instance = new PushAgent();
        }
        return instance;
    }

    /** The real SDK counts the app start for push statistics; there is nothing to count here. */
    public void onAppStart() {
    }
}
