/*
 * Shows one web page in a WebView, with a spinner while it loads. The URL comes from the "url"
 * argument and is loaded from onVisible, so the page loads only when first shown. Navigation from
 * the page mostly opens in WebActivity. myOnKeyDown lets the back key walk the WebView's history
 * first.
 */
package com.ixleto.stopwatch.cpu.fragment;

import android.annotation.SuppressLint;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import com.ixleto.stopwatch.R;
import com.ixleto.stopwatch.cpu.activity.WebActivity;
import com.ixleto.stopwatch.cpu.view.RotateLoading;

@SuppressLint("NewApi")
public class WebFragment extends BaseFragment {

    WebView webView;
    RotateLoading loadingView;

    public static WebFragment newInstance(String url) {
        Bundle bundle = new Bundle();
        // This key must match the one read in onVisible.
        bundle.putString("url",url);
        WebFragment fragment = new WebFragment();
        fragment.setArguments(bundle);
        return fragment;
    }

    @SuppressLint("SetJavaScriptEnabled")
    @Override
    protected void afterInject(View view) {
        webView = (WebView) view.findViewById(R.id.webView);
        loadingView = (RotateLoading) view.findViewById(R.id.loadView);

        webView.setWebViewClient(new WebViewClient() {
            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                // A URL not ending in "&chk=1" goes to WebActivity, and returning true cancels the
                // load here. A URL ending in it, or a null one, loads in this WebView. For
                // example, "?id=5&chk=1" stays here and "?id=5" opens a new screen.
                if(url != null && !url.endsWith("&chk=1")){
                    startActivity(WebActivity.makeIntent(getActivity(), url));
                    return true;
                }
                return false;
            }

            @Override
            public void onPageStarted(WebView view, String url, Bitmap favicon) {
                super.onPageStarted(view, url, favicon);
            }

            @Override
            public void onPageFinished(WebView view, String url) {
                // Stops the spinner started in onVisible. INVISIBLE keeps its layout space, unlike
                // GONE.
                loadingView.stop();
                loadingView.setVisibility(View.INVISIBLE);
            }
        });

        // Wide viewport with overview mode fits the page width to the screen. Pinch zoom works
        // without the on-screen zoom buttons.
        webView.getSettings().setJavaScriptEnabled(true);
        webView.getSettings().setUseWideViewPort(true);
        webView.getSettings().setLoadWithOverviewMode(true);
        webView.getSettings().setBuiltInZoomControls(true);
        webView.getSettings().setDisplayZoomControls(false);
        webView.getSettings().setDomStorageEnabled(true);
        webView.setInitialScale(1);

    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_web;
    }

    public boolean myOnKeyDown(int keyCode) {
        boolean isConsumed = false;
        try {
            // The key is consumed only while this view is attached and the WebView has back
            // history. Otherwise, or after a logged exception, false is returned and the activity
            // finishes.
            if (getView() != null && getView().getParent() != null) {
                if (webView != null && webView.canGoBack()) {
                    webView.goBack();
                    isConsumed = true;
                } else {
                    isConsumed = false;
                }
            }
        } catch (Exception e) {
            Log.d("liumiao02", Log.getStackTraceString(e));
        }
        return isConsumed;
    }

    @Override
    protected void onVisible() {
        // webView and loadingView are already bound here, because BaseFragment calls onVisible
        // only once the view exists.
        webView.loadUrl(getString("url"));
        loadingView.start();
    }
}
