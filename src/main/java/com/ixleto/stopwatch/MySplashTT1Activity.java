/*
 * Shows a full-screen launch screen that leads to StopWatchActivity after a privacy consent step
 * and, in some cases, a splash ad. onCreate binds the views and creates a Handler, then
 * showAdvertise limits which device identifiers the ad SDK may read and either shows a consent
 * dialog or calls runMain directly. runMain initialises the ad SDK, then uses the current date,
 * the stored install date and a stored launch counter to either open the stopwatch screen at once
 * or go through check to loadSplashAd. The ad load-failure, render-failure and close callbacks all
 * end in goToMainActivity. The flags canJump, isPaused and pauseBeCalled are shared by onPause,
 * onResume, next and runnable so that a jump is held back while the activity is paused.
 */
package com.ixleto.stopwatch;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import com.bytedance.sdk.openadsdk.AdSlot;
import com.bytedance.sdk.openadsdk.CSJAdError;
import com.bytedance.sdk.openadsdk.CSJSplashAd;
import com.bytedance.sdk.openadsdk.TTAdNative;
import com.bytedance.sdk.openadsdk.TTSplashAd;
import com.ixleto.stopwatch.csj.TTAdManagerHolder;
import com.qq.e.comm.managers.setting.GlobalSetting;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class MySplashTT1Activity extends Activity {

    /* 开屏广告加载超时时间(毫秒) */
    private static final int AD_TIME_OUT = 3500;
    /**
     * Format string with an integer placeholder, meant for a countdown number.
     */
    private static final String SKIP_TEXT = "点击跳过 %d";

    private FrameLayout mSplashContainer;
    private TTSplashAd mSplashAd;
    TTAdNative mTTAdNative;


    private long fetchSplashADTime = 0;


    /**
     * 可以被跳转时为true，否则为false
     */
    public boolean canJump = false;
    /**
     * onResume()是否被调用
     */
    public boolean resumeBeCalled = false;
    public boolean pauseBeCalled = false;


    Handler handler = null;
    /**
     * 是否真的展示了广告
     */
    private boolean hasAd = false;

    private boolean adTimedOut = false;

    /**
     * 表示当前是否暂停，用于在跳转到新的页面前判断
     */
    private boolean isPaused = false;

    private boolean isSkyDexSplash = false;


    public boolean canJumpImmediately = false;

    private ViewGroup container;
    private TextView skipView;
    private ImageView splashHolder;

    /**
     * 没有展示广告时跳转到计时页面
     */
    Runnable runnable = new Runnable() {
        @Override
        public void run() {
            if (!hasAd) {
                if (handler != null) {
                    handler.removeCallbacks(runnable);
                    handler = null;
                }
                adTimedOut = true;
                if (!isPaused && pauseBeCalled) {
                    startActivity(new Intent(MySplashTT1Activity.this, StopWatchActivity.class));
                    finish();
                } else {
                    canJump = true;
                }
            }
        }
    };

    private boolean isADDismissed = false;

    private int noAdCount = 0;


    /**
     * Two-step handshake: the first call only arms canJumpImmediately, and a later call jumps,
     * unless the activity is paused.
     */
    private void jumpWhenCanClick() {
        if (canJumpImmediately == true) {
            if (!isPaused) {
                startActivity(new Intent(MySplashTT1Activity.this, StopWatchActivity.class));
                finish();
            }

        } else {
            canJumpImmediately = true;
        }
    }

    /**
     * Opens the stopwatch screen at once unless paused. While paused it does nothing and sets no
     * flag.
     */
    private void jump() {

        if (!isPaused) {
            startActivity(new Intent(MySplashTT1Activity.this, StopWatchActivity.class));
            finish();
        }

    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);
        setContentView(R.layout.activity_splash);
        container = (ViewGroup) findViewById(R.id.splash_container);
        skipView = (TextView) findViewById(R.id.skip_view);
        skipView.setVisibility(View.GONE);
        splashHolder = (ImageView) findViewById(R.id.splash_holder);

        handler = new Handler();

        showAdvertise();

    }

    /**
     * Same handshake as jumpWhenCanClick but on canJump: a call with canJump false only sets it,
     * and a call with canJump true jumps if not paused.
     */
    private void next() {

        if (canJump) {
            if (!isPaused) {
                startActivity(new Intent(this, StopWatchActivity.class));
                this.finish();
            }

        } else {
            canJump = true;
        }

    }

    @Override
    protected void onPause() {
        super.onPause();
        pauseBeCalled = true;
        isPaused = true;

        // Clears canJump so that a runnable firing while paused has to set it again, and the
        // resume that follows then decides the jump.
        canJump = false;

        if (isSkyDexSplash) {
            canJumpImmediately = false;
        }

    }

    @Override
    protected void onResume() {
        super.onResume();
        resumeBeCalled = true;
        isPaused = false;
        // canJump is true here only if something set it while paused (for example runnable), so
        // the stopwatch screen opens on return. On the first resume after onCreate it is still
        // false.
        if (canJump) {
            next();
        }

        // Arms the handshake for the next caller of next().
        canJump = true;
        if (canJumpImmediately && isSkyDexSplash) {
            jumpWhenCanClick();
        }

        canJumpImmediately = true;
    }


    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Consumes back and home key events, so the back key cannot leave the splash screen before
        // it finishes.
        if (keyCode == KeyEvent.KEYCODE_BACK || keyCode == KeyEvent.KEYCODE_HOME) {
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }


    /**
     * 展示广告条
     */
    private void showAdvertise() {

        Utils.setUseNewPolicy(true);
        // 不允许SDK读取mac_address、android_id、device_id
        final Map<String, Boolean> open_policy = new HashMap<>();
        open_policy.put("mac_address", false);
        open_policy.put("android_id", false);
        open_policy.put("device_id", false);
        // Set before consent is checked, so the identifier restriction is in place whichever
        // branch follows.
        GlobalSetting.setAgreeReadPrivacyInfo(open_policy);


        final SPUtil pUtil = new SPUtil(this, "stopwatch");
        if (!pUtil.isAgreePrivacy()) {
            // The dialog cannot be cancelled, so the user must choose. Agreeing saves the flag so
            // later launches skip the dialog and go straight to runMain. Refusing finishes this
            // activity without opening the stopwatch screen.
            new AlertDialog(this).builder().setCancelable(false)
                    .setTitle("服务条款和隐私政策提示").setMsg("\u6b22\u8fce\u4f7f\u7528\u672c\u8f6f\u4ef6\uff01\n\u5728\u60a8\u4f7f\u7528\u672c\u8f6f\u4ef6\u524d\uff0c\u8bf7\u60a8\u8ba4\u771f\u9605\u8bfb\u5e76\u4e86\u89e3\u76f8\u5e94\u7684\u9690\u79c1\u653f\u7b56\u548c\u670d\u52a1\u534f\u8bae\uff0c\u4ee5\u4e86\u89e3\u6211\u4eec\u7684\u670d\u52a1\u5185\u5bb9\u548c\u5bf9\u60a8\u76f8\u5173\u4e2a\u4eba\u4fe1\u606f\u7684\u5904\u7406\u89c4\u5219\u3002\u6211\u4eec\u5c06\u4e25\u683c\u7684\u6309\u7167\u9690\u79c1\u653f\u7b56\u548c\u670d\u52a1\u534f\u8bae\u4e3a\u60a8\u63d0\u4f9b\u670d\u52a1\uff0c\u4fdd\u62a4\u60a8\u7684\u4e2a\u4eba\u4fe1\u606f\u3002\n\u53e6\u5916\u4e3a\u4e86\u66f4\u597d\u5730\u4f7f\u7528\u4ea7\u54c1\u529f\u80fd\uff0c\u9700\u5f81\u6c42\u60a8\u7684\u5141\u8bb8\uff0c\u83b7\u5f97\u4ee5\u4e0b\u6743\u9650\uff1a\n\u8bbe\u5907\u4fe1\u606f\u3002\u8bb0\u5f55\u7528\u6237\u88c5\u673a\u91cf\uff0c\u533f\u540d\u7684\u884c\u4e3a\u6570\u636e\uff0c\u4fbf\u4e8e\u4f18\u5316\u4ea7\u54c1\u4f53\u9a8c\u3002\n\u5b58\u50a8\u3002\u7528\u6237\u6570\u636e\u5b58\u50a8\u6bd4\u5982\u8bbe\u7f6e\u7684\u5b58\u50a8\u7b49\u3002\n")
                    .setPositiveButton("同意", new View.OnClickListener() {

                        @Override
                        public void onClick(View v) {
                            pUtil.setIsAgreePrivacy(true);
                            runMain();
                        }


                    }).setNegativeButton("不同意并退出>>", new View.OnClickListener() {

                @Override
                public void onClick(View v) {
                    MySplashTT1Activity.this.finish();
                }


            }).show();


        } else {
            runMain();
        }


    }


    /*
     * 判断是否新安装类型
     *
     */
    private boolean isNewInstallType(int year, int month, int day) {
        // True while the install date still needs saving, or when the given date equals the stored
        // install day, so only the install day itself counts.
        SPUtil pUtil = new SPUtil(this, "stopwatch");
        return pUtil.isNeedSaveInstallDate() ||
                (year == pUtil.getInstallYear() && month == pUtil.getInstallMonth() && day == pUtil.getInstallDay());
    }


    /*
     * 判断是否在这个日期内，是的话就不显示广告
     *
     */
    private boolean shouldNotShowAd() {
        Calendar calendar = Calendar.getInstance();
        int year = calendar.get(Calendar.YEAR);
        // Calendar.MONTH is zero-based, so the values compared below are zero-based months. The
        // check also needs the hard-coded year and isNewInstallType to hold.
        int month = calendar.get(Calendar.MONTH);
        int day = calendar.get(Calendar.DAY_OF_MONTH);
        return (2023 == year && (7 == month || 8 == month ||
                9 == month)) && isNewInstallType(year, month, day);

    }



    private void runMain() {
        initCsj();
        SPUtil sp = new SPUtil(this, "stopwatch");

        // Inside the no-ad window, the stored counter lets launches skip the ad while it is 5 or
        // less. A count of 0 becomes 1 and skips, a count of 5 becomes 6 and skips, and a count of
        // 6 falls through to check().
        if (shouldNotShowAd()) {
            int total = sp.getRsplashCount();
            if (total <= 5) {
                sp.setRsplashCount(++total);
                skipSplashAd();
            } else {
                check();
            }

        } else {
            // Outside the window the counter is only raised from 0 or below up to 1. This uses up
            // one of the skips for any later launch inside the window.
            int total = sp.getRsplashCount();
            if (total <= 0) {
                sp.setRsplashCount(++total);
            }

            check();
        }
    }


    @SuppressLint("NewApi")
    private void skipSplashAd() {
        startActivity(new Intent(this, StopWatchActivity.class));
        finish();
    }

    /**
     * Runtime permission requests exist only from API 23, so older devices load the ad directly.
     */
    private void check() {
        // 如果当前手机SDK版本大于等于6.0，判断是否需要申请权限
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            checkAndRequestPermission();
        } else {
            //如果当前手机SDK版本小于6.0，不判断权限
            loadSplashAd();
        }
    }

    /*
     * android6.0及6.0以上开启权限
     * */
    @SuppressLint("NewApi")
    private void checkAndRequestPermission() {
        SPUtil sUtil = new SPUtil(this, "stopwatch");

        // The list starts empty and nothing is added to it, so the size test below is true and the
        // ad loads directly.
        List<String> lackedPermission = new ArrayList<String>();

        //没有缺少的权限，直接加载广告
        if (lackedPermission.size() == 0) {
            loadSplashAd();

        } else {
            // 请求所缺少的权限
            String[] requestPermissions = new String[lackedPermission.size()];
            lackedPermission.toArray(requestPermissions);
            requestPermissions(requestPermissions, 1024);

        }
    }

    @SuppressLint("NewApi")
    private boolean hasAllPermissionsGranted(int[] grantResults) {
        // Any single denial makes the result false. An empty array has no denials and yields true.
        for (int grantResult : grantResults) {
            if (grantResult == PackageManager.PERMISSION_DENIED) {
                return false;
            }
        }
        return true;
    }

    /**
     * requestPermissions的回调
     */
    @SuppressLint("NewApi")
    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Code 1024 stores the outcome, and the time of a denial, then loads the ad whether or not
        // permission was granted. Code 1025 skips the ad. Any other code repeats the no-ad window
        // test.
        if (requestCode == 1024) {
            SPUtil sp = new SPUtil(this, "stopwatch");
            if (!hasAllPermissionsGranted(grantResults)) {
                sp.setPermission(false);
                sp.setDenyTime(System.currentTimeMillis());
            } else {
                sp.setPermission(true);
            }

            loadSplashAd();
        } else if (requestCode == 1025) {
            startActivity(new Intent(MySplashTT1Activity.this, StopWatchActivity.class));
            this.finish();
        } else {
            if (shouldNotShowAd()) {//如果这个时间段就跳过广告去计时器


                startActivity(new Intent(this, StopWatchActivity.class));
                this.finish();
            } else {//不在这个指定的时间内
                loadSplashAd();
            }


        }

    }

    /**
     * Must run before loadSplashAd, because mTTAdNative is created here. runMain calls it before
     * any branch can reach loadSplashAd.
     */
    private void initCsj() {
        // 初始化AdSDK
        TTAdManagerHolder.init(MySplashTT1Activity.this);
        mTTAdNative = TTAdManagerHolder.get()
                .createAdNative(MySplashTT1Activity.this);
    }

    private void loadSplashAd() {
        // Image size is in pixels and the express size in dp. Both take the full screen width and
        // the screen height minus the logo area, e.g. a 1080x2340 px screen with a 300 px logo
        // requests 1080x2040.
        AdSlot adSlot = new AdSlot.Builder()
                .setCodeId("YOUR_CSJ_SPLASH_CODE_ID")
                .setImageAcceptedSize(Utils.getScreenWidthPx(MySplashTT1Activity.this), Utils.getScreenHeightPx(MySplashTT1Activity.this) - Utils.getSplashLogoPx(MySplashTT1Activity.this))
                .setExpressViewAcceptedSize(Utils.getScreenWidthDp(MySplashTT1Activity.this), Utils.getScreenHeightDp(MySplashTT1Activity.this) - Utils.getSplashLogoDp(MySplashTT1Activity.this))
                .build();
        mSplashContainer = (FrameLayout) findViewById(R.id.splash_container);

        // AD_TIME_OUT is passed as the load timeout in milliseconds.
        mTTAdNative.loadSplashAd(adSlot, new TTAdNative.CSJSplashAdListener() {
            @Override
            public void onSplashLoadSuccess() {
            }

            @Override
            public void onSplashLoadFail(CSJAdError error) {
                goToMainActivity();
            }

            @Override
            public void onSplashRenderSuccess(CSJSplashAd ad) {
                // A null ad returns here without navigating, so no jump happens from this callback
                // in that case.
                skipView.setVisibility(View.GONE);

                if (ad == null) {
                    return;
                }

                // The ad is attached only if the container exists and the activity is not
                // finishing. Otherwise the app moves straight on, though the listener below is
                // still set on the ad.
                if (mSplashContainer != null && !isFinishing()) {
                    mSplashContainer.setVisibility(View.VISIBLE);
                    //清空child
                    mSplashContainer.removeAllViews();
                    //把splash添加到container中
                    ad.showSplashView(mSplashContainer);
                } else {
                    goToMainActivity();
                }

                ad.setSplashAdListener(new CSJSplashAd.SplashAdListener() {
                    @Override
                    public void onSplashAdShow(CSJSplashAd ad) {
                        // Setting hasAd makes runnable a no-op, and removing callbacks and
                        // dropping the handler stops it from firing at all.
                        hasAd = true;
                        if (handler != null) {
                            handler.removeCallbacks(runnable);
                            handler = null;
                        }

                        // INVISIBLE rather than GONE keeps the holder's space in the layout while
                        // the ad covers it.
                        splashHolder.setVisibility(View.INVISIBLE);
                    }

                    @Override
                    public void onSplashAdClick(CSJSplashAd ad) {
                    }

                    @Override
                    public void onSplashAdClose(CSJSplashAd ad, int closeType) {
                        goToMainActivity();
                    }
                });
            }

            @Override
            public void onSplashRenderFail(CSJSplashAd ad, CSJAdError error) {
                goToMainActivity();
            }
        }, AD_TIME_OUT);
    }

    /**
     * Shared exit for the ad callbacks: starts the stopwatch screen and finishes this one, without
     * checking isPaused.
     */
    private void goToMainActivity() {
        startActivity(new Intent(MySplashTT1Activity.this, StopWatchActivity.class));
        finish();
    }


    private void showToast(String msg) {
        // Uses the application context, so the toast does not hold a reference to this activity.
        Utils.popShortShow(this.getApplicationContext(), msg);
    }


}
