// Stand-in for the AppCompat library's AppCompatActivity, which no registry here serves:
// the served support-v4 FragmentActivity, giving getSupportFragmentManager().
package android.support.v7.app;

import android.support.v4.app.FragmentActivity;

public class AppCompatActivity extends FragmentActivity {
}
