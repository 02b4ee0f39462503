// Stand-in for the Pangle ad SDK class that the code imports under its obfuscated name; c() is the SDK version.
package com.bytedance.sdk.openadsdk.c;

public class a_2 {

    public static String c() {
        return "stand-in";
    }
}
