// Stand-in for the Baidu ad SDK's loader entry: with no remote ad code there is nothing to wait
// for or to run, so it never calls the timeout callback and initialises no ad.
package com.ixleto.stopwatch;

import android.content.Context;

public class h {
    private static h instance = new h();

    public static h k() {
        return instance;
    }

    public void a(Context context, a timeoutCallback) {
    }

    public void a(Context context) {
    }

    public interface a {
        void a();
    }
}
