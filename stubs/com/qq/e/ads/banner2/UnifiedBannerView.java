// Stand-in for the Tencent GDT ad SDK's banner view: an empty container whose loads answer "no ad".
package com.qq.e.ads.banner2;

import android.app.Activity;
import android.widget.FrameLayout;

import com.qq.e.comm.util.AdError;

public class UnifiedBannerView extends FrameLayout {
    private UnifiedBannerADListener listener;

    public UnifiedBannerView(Activity activity, String posId, UnifiedBannerADListener listener) {
        super(activity);
        this.listener = listener;
    }

    public void loadAD() {
        // Answers synchronously, unlike the SDK, which answers after a network load.
        listener.onNoAD(new AdError());
    }

    public void destroy() {
        listener = null;
    }
}
