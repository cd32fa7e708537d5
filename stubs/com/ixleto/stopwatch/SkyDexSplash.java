// Stand-in for the Baidu ad SDK's splash ad: it starts BaseAdLayout's loading, which finds no
// ad code to load, and reports that failure through onAdFailed.
package com.ixleto.stopwatch;

import android.content.Context;
import android.view.ViewGroup;

public class SkyDexSplash extends BaseAdLayout {
    private SkyDexSplashListenr listener;

    public SkyDexSplash(Context context, ViewGroup container, SkyDexSplashListenr listener,
                        String appSid, String adPlaceId, boolean canClick) {
        super(context);
        this.listener = listener;
        init();
    }

    @Override
    public void callBackAdFailed(String e) {
        listener.onAdFailed(e);
    }
}
