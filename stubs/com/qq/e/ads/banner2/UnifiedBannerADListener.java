// Stand-in for the Tencent GDT ad SDK's banner listener.
package com.qq.e.ads.banner2;

import com.qq.e.comm.util.AdError;

public interface UnifiedBannerADListener {
    void onADReceive();

    void onNoAD(AdError error);

    void onADClicked();

    void onADExposure();

    void onADClosed();

    void onADLeftApplication();
}
