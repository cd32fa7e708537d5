// Stand-in for the Pangle CSJ ad SDK's constants: a download ad's interaction type.
package com.bytedance.sdk.openadsdk;

public class TTAdConstant {
    public static final int INTERACTION_TYPE_DOWNLOAD = 4;
}
