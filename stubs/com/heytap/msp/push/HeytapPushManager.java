// Stand-in for the Heytap (OPPO) push SDK: the device is never registered, so the register id is empty.
package com.heytap.msp.push;

public class HeytapPushManager {

    public static String getRegisterID() {
        return "";
    }
}
