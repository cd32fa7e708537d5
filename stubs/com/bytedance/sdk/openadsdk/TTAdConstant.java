// Stand-in for the Pangle CSJ ad SDK's constants: 4 is a download ad, as MySplashNewActivity notes.
package com.bytedance.sdk.openadsdk;

public class TTAdConstant {
    public static final int INTERACTION_TYPE_DOWNLOAD = 4;
}
