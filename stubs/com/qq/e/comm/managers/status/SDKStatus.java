// Stand-in for the Tencent GDT ad SDK: reports the version of this stand-in.
package com.qq.e.comm.managers.status;

public class SDKStatus {

    public static String getIntegrationSDKVersion() {
        return "stand-in";
    }
}
