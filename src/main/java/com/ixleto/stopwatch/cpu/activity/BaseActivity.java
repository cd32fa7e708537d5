/*
 * Template for activities: onCreate sets the layout from getLayoutId() before calling
 * afterInject(), so subclasses can look up their views inside afterInject().
 */
package com.ixleto.stopwatch.cpu.activity;

import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;

public abstract class BaseActivity extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(getLayoutId());
        afterInject();
    }

    protected abstract int getLayoutId();

    protected abstract void afterInject();
}
