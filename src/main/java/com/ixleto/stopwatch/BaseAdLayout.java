/*
 * A RelativeLayout that starts an ad load in init(): it first registers a failure callback through
 * h.k().a(...), then either builds an e with a DexLoadListener when e.m is still null or, if e.m
 * is already set, goes straight to initAd(). A successful load also ends in initAd(), and both
 * failure paths report a message through callBackAdFailed.
 */
package com.ixleto.stopwatch;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.RelativeLayout;

public class BaseAdLayout extends RelativeLayout {
    protected Class<?> loaderClass;
    protected Object loaderObject;
    protected boolean isInitialized = false;
    protected Context mContext;
    private static final String TAG = BaseAdLayout.class.getName();

    public BaseAdLayout(Context context) {
        super(context);
        this.mContext = context;
    }

    public BaseAdLayout(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        this.mContext = context;
    }

    public void init() {
        h.k().a(mContext, new h.a() {
            @Override
            public void a() {
                callBackAdFailed("获取classLoader超时");
            }
        });
        if (e.m == null) {
            new e(mContext, new DexLoadListener());
        } else {
            initAd();
        }
    }

    public void initAd() {
        h.k().a(mContext);
    }

    /**
     * Empty in this class, so the failure message is dropped unless a subclass overrides this
     * method.
     */
    public void callBackAdFailed(String e) {

    }

    class DexLoadListener implements OnDexLoadedListener {

        @Override
        public void success() {
            initAd();
        }

        @Override
        public void failed() {
            callBackAdFailed("classLoader==null");
        }

    }


}
