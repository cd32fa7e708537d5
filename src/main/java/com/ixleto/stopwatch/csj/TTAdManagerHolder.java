/*
 * Keeps a static flag so that repeated init calls reach TTAdSdk.init only once; get() hands out
 * the SDK's ad manager without checking that flag.
 */
package com.ixleto.stopwatch.csj;

import android.content.Context;

import com.bytedance.sdk.openadsdk.TTAdManager;
import com.bytedance.sdk.openadsdk.TTAdSdk;

/**
 * 穿山甲SDK只初始化一次
 */
public class TTAdManagerHolder {

    private static boolean sInit;

    public static TTAdManager get() {
        return TTAdSdk.getAdManager();
    }

    public static void init(Context context) {
        if (!sInit) {
            TTAdSdk.init(context);
            sInit = true;
        }
    }
}
