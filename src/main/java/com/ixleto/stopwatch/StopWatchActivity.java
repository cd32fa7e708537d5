/*
 * Hosts the stopwatch screen. On first creation it adds a StopwatchFragment to fragment_container,
 * and it puts a banner ad into banner_container unless a hard-coded calendar day and a launch
 * count stored in SPUtil hold it back. While the activity is resumed it listens to the
 * accelerometer, and when shake reset is enabled a strong shake calls shakeReset() on the
 * fragment. A back press exits only if it comes within two seconds of the previous one.
 */
package com.ixleto.stopwatch;

import android.content.SharedPreferences;
import android.hardware.Sensor;
import android.hardware.SensorEvent;
import android.hardware.SensorEventListener;
import android.hardware.SensorManager;
import android.os.Bundle;
import android.os.Handler;
import android.preference.PreferenceManager;
import android.support.v7.app.AppCompatActivity;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.Toast;

import com.ixleto.stopwatch.ui.StopwatchFragment;
import com.qq.e.ads.banner2.UnifiedBannerADListener;
import com.qq.e.ads.banner2.UnifiedBannerView;
import com.qq.e.comm.util.AdError;

import java.util.Calendar;

public class StopWatchActivity extends AppCompatActivity {
    /**
     * Assigned in onCreate, which runs before onResume registers the sensor listener and before
     * any back press, the two places that read it.
     */
    private SPUtil spUtil = null;
    private Sensor sensor;
    private SensorManager sensorManager;
    private static final int UPDATE_INTERVAL_TIME = 70;// 传感器更新间隔
    private static final int TIME_INTERVAL = 2000;
    /**
     * Time of the last back press that showed the hint. It starts at 0, so the first press can
     * never exit.
     */
    private long mBackPressed;
    /**
     * Time of the last reading that was processed; readings that arrive less than 70 ms after it
     * are dropped.
     */
    private long lastUpdateTime;
    /**
     * Set when a shake is detected and cleared one second later, so one physical shake triggers
     * only one reset.
     */
    private boolean inShaking = false;
    private UnifiedBannerView banner = null;
    /**
     * Number of failed banner loads in a row; onADReceive sets it back to 0.
     */
    private int noAdCount = 0;
    private RelativeLayout mContainer;

    private SharedPreferences mPrefs;
    // 加速度传感器监听器
    private SensorEventListener sensorEventListener = new SensorEventListener() {
        @Override
        public void onSensorChanged(SensorEvent event) {
            if(spUtil.getIsShakeReset()) {
                // 现在检测时间
                long currentUpdateTime = System.currentTimeMillis();
                // 两次检测的时间间隔
                long timeInterval = currentUpdateTime - lastUpdateTime;
                // 判断是否达到了检测时间间隔
                if (timeInterval < UPDATE_INTERVAL_TIME) return;
                // 现在的时间变成last时间
                lastUpdateTime = currentUpdateTime;
                float[] values = event.values;
                float x_acceleration = values[0];
                float y_acceleration = values[1];
                float z_acceleration = values[2];
                // Threshold on the sum of the absolute axis values in m/s². At rest this sum is
                // near gravity (about 9.8), while readings of 25, 12 and 8 give 45 and count as a
                // shake.
                float medumValue = 40;
                if (Math.abs(x_acceleration) + Math.abs(y_acceleration)
                        + Math.abs(z_acceleration) > medumValue) {
                    if (!inShaking) {
                        inShaking = true;
                        // 延迟1秒
                        final Handler handler = new Handler(getMainLooper());
                        // Posts to the main looper, so inShaking is cleared on the main thread;
                        // shakes within that second are ignored.
                        handler.postDelayed(new Runnable() {

                            @Override
                            public void run() {
                                inShaking = false;
                            }
                        }, 1000);
                        // Looks the fragment up on every shake instead of keeping a reference, so
                        // it finds the instance that is restored after recreation. The cast
                        // requires fragment_container to hold a StopwatchFragment.
                        StopwatchFragment fragment = (StopwatchFragment) getSupportFragmentManager().findFragmentById(R.id.fragment_container);
                        fragment.shakeReset();
                    }
                }
            }
        }

        @Override
        public void onAccuracyChanged(Sensor sensor, int accuracy) {

        }
    };

    /**
     * Exits only on a second press within TIME_INTERVAL. Otherwise it shows a hint, the app-name
     * text when getLanguage() is 0 and an English text for any other value, and records the press.
     * For example, presses at 10000 and 11500 ms exit, because 10000 + 2000 > 11500.
     */
    public void onBackPressed() {
        if (mBackPressed + TIME_INTERVAL > System.currentTimeMillis()) {
            super.onBackPressed();
        } else {
            if (spUtil.getLanguage() ==  0) {
                Toast.makeText(getBaseContext(), "再按一次退出" + getResources().getString(R.string.app_name), Toast.LENGTH_SHORT).show();
            } else {
                Toast.makeText(getBaseContext(), "Press again to quit" , Toast.LENGTH_SHORT).show();
            }
            mBackPressed = System.currentTimeMillis();
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_stopwatch);

        spUtil = new SPUtil(this, "stopwatch");
        sensorManager = (SensorManager) getSystemService(SENSOR_SERVICE);
        mPrefs = PreferenceManager.getDefaultSharedPreferences(this);

        // The fragment is added only on first creation. After a configuration change the fragment
        // manager restores the existing fragment, and adding it again would stack a second copy.
        if (savedInstanceState == null) {
            getSupportFragmentManager().beginTransaction()
                    .add(R.id.fragment_container, new StopwatchFragment())
                    .commit();
        }
        Calendar now = Calendar.getInstance();
        int year = now.get(Calendar.YEAR);
        int month = now.get(Calendar.MONTH);
        int day = now.get(Calendar.DATE);
        // Calendar.MONTH is zero-based. On the matched day the first five launches only raise the
        // stored count: launches that read 0 to 4 store 1 to 5, and only a launch that reads 5 or
        // more builds the banner.
        if(2021 ==  year && 7 == month && day >= 16 && day <= 16) {
            int count = spUtil.getCount();
            if(count <=  4) {
                count++;
                spUtil.setCount(count);
            }else{
                mContainer = (RelativeLayout) this.findViewById(R.id.banner_container);
                banner = new UnifiedBannerView(this, "YOUR_BANNER_POS_ID", new UnifiedBannerADListener() {

                    @Override
                    public void onADReceive() {
                        noAdCount = 0;
                    }

                    @Override
                    public void onNoAD(AdError error) {
                        noAdCount++;
                        // Each failure retries right away, up to 30 failures in a row; a received
                        // ad resets the counter.
                        if (noAdCount <= 30) {
                            banner.loadAD();
                        }
                    }

                    @Override
                    public void onADClicked() {
                    }

                    @Override
                    public void onADExposure() {
                    }

                    @Override
                    public void onADClosed() {
                    }

                    @Override
                    public void onADLeftApplication() {
                    }
                });
                banner.loadAD();
                RelativeLayout.LayoutParams lp = new RelativeLayout.LayoutParams(
                        ViewGroup.LayoutParams.FILL_PARENT,
                        ViewGroup.LayoutParams.WRAP_CONTENT);
                mContainer.addView(banner, lp);
            }
        }else {
            // On every other day the banner always loads. The stored count is raised by one only
            // while it is 0 or less, and it does not decide whether the ad is shown.
            int count = spUtil.getCount();
            if(count <=  0) {
                count++;
                spUtil.setCount(count);
            }
            mContainer = (RelativeLayout) this.findViewById(R.id.banner_container);
            banner = new UnifiedBannerView(this, "YOUR_BANNER_POS_ID", new UnifiedBannerADListener() {

                @Override
                public void onADReceive() {
                    noAdCount = 0;
                }

                @Override
                public void onNoAD(AdError error) {
                    noAdCount++;
                    if (noAdCount <= 30) {
                        banner.loadAD();
                    }
                }

                @Override
                public void onADClicked() {
                }

                @Override
                public void onADExposure() {
                }

                @Override
                public void onADClosed() {
                }

                @Override
                public void onADLeftApplication() {
                }
            });
            banner.loadAD();
            RelativeLayout.LayoutParams lp = new RelativeLayout.LayoutParams(
                    ViewGroup.LayoutParams.FILL_PARENT,
                    ViewGroup.LayoutParams.WRAP_CONTENT);
            mContainer.addView(banner, lp);
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        // The accelerometer is looked up on each resume and registered only if the device has one.
        // SENSOR_DELAY_GAME sends readings faster than the 70 ms throttle keeps.
        if (sensorManager != null) {// 注册监听器
            sensor = sensorManager.getDefaultSensor(Sensor.TYPE_ACCELEROMETER);
            // 第一个参数是Listener，第二个参数是所得传感器类型，第三个参数值获取传感器信息的频率
        }
        if (sensor != null) {
            sensorManager.registerListener(sensorEventListener,
                    sensor, SensorManager.SENSOR_DELAY_GAME);
        }
    }

    @Override
    protected void onPause() {
        super.onPause();
        // Unregistering on pause stops sensor callbacks while the screen is not in front; onResume
        // registers the listener again.
        if (sensorManager != null) {
            sensorManager.unregisterListener(sensorEventListener);
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // banner stays null when the launch-count check kept the ad from being built.
        if (banner != null) {
            banner.destroy();
        }
    }
}
