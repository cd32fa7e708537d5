// Stand-in for the Baidu ad SDK's splash listener (named as this project's files name it).
package com.ixleto.stopwatch;

public interface SkyDexSplashListenr {
    void onAdFailed(String reason);

    void onAdPresent();

    void onAdClick();

    void onAdDismissed();
}
