/*
 * Shows one page in a WebView. makeIntent stores the URL under the "url" extra, and afterInject
 * reads that same key back and loads the page with JavaScript turned on.
 */
package com.ixleto.stopwatch.cpu.activity;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.webkit.WebView;

import com.ixleto.stopwatch.R;

public class WebActivity extends BaseActivity {

    public static Intent makeIntent(Context context, String url) {
        Intent intent = new Intent(context, WebActivity.class);
        intent.putExtra("url", url);
        return intent;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_web;
    }

    @SuppressLint("SetJavaScriptEnabled")
    @Override
    protected void afterInject() {
        WebView webView = (WebView) findViewById(R.id.webView);
        webView.getSettings().setJavaScriptEnabled(true);
        // The key must match the one written in makeIntent; an intent without it yields null here.
        webView.loadUrl(getIntent().getStringExtra("url"));
    }
}
