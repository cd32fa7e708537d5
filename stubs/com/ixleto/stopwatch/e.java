// Stand-in for the Baidu ad SDK's remote code loader: there is no ad code to fetch, so the
// class loader stays null and the listener hears failed().
package com.ixleto.stopwatch;

import android.content.Context;

public class e {
    public static ClassLoader m;

    public e(Context context, OnDexLoadedListener listener) {
        listener.failed();
    }
}
