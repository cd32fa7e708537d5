/*
 * Minimal activity that only inflates the fragment_test layout and has no state of its own.
 */
package com.ixleto.stopwatch;

import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;

public class TestActivity extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.fragment_test);
    }

}
