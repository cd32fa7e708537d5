/*
 * Callback contract with two no-argument notifications, success and failed, for an implementer to
 * learn the outcome.
 */
package com.ixleto.stopwatch;

public interface OnDexLoadedListener {
    void success();
    void failed();
}
