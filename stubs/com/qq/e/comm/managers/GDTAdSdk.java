// Stand-in for the Tencent GDT ad SDK's entry: there is no ad service to initialise.
package com.qq.e.comm.managers;

import android.content.Context;

public class GDTAdSdk {
    public static void init(Context context, String appId) {
    }
}
