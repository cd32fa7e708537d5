/*
 * Shows a splash screen before StopWatchActivity and holds back that jump until a privacy
 * agreement, a phone-state permission request and a splash ad have played out. Control runs from
 * onCreate to showAdvertise, runMain and check, then to showSkyDexSplash. If that ad fails it
 * falls back to loadSplashAd, and a five-second runnable leaves the page when no ad shows. The ad
 * callbacks and the pause and resume callbacks share the flags canJump, canJumpImmediately,
 * delayJump, hasAd and isPaused. Through them the jump waits until the activity is in the
 * foreground, so returning from an ad's landing page still reaches the main screen.
 */
package com.ixleto.stopwatch;

import android.Manifest;
import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.support.annotation.MainThread;
import android.util.Log;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import com.bytedance.sdk.openadsdk.AdSlot;
import com.bytedance.sdk.openadsdk.TTAdConstant;
import com.bytedance.sdk.openadsdk.TTAdNative;
import com.bytedance.sdk.openadsdk.TTAppDownloadListener;
import com.bytedance.sdk.openadsdk.TTSplashAd;
import com.ixleto.stopwatch.csj.TTAdManagerHolder;
import com.qq.e.ads.splash.SplashAD;
import com.qq.e.ads.splash.SplashADListener;
import com.qq.e.comm.util.AdError;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

public class MySplashNewActivity extends Activity  implements SplashADListener{
    /**
     * Timeout in milliseconds passed to loadSplashAd, after which onTimeout sends the user to the
     * main screen.
     */
    private static final int AD_TIME_OUT = 3000;
    /**
     * Countdown label for skipView; %d takes the whole seconds left, computed in onADTick.
     */
    private static final String SKIP_TEXT = "点击跳过 %d";
    private ViewGroup container;
    private TextView skipView;
    private SplashAD splashAD;
    private FrameLayout mSplashContainer;
    TTAdNative mTTAdNative;

    private long fetchSplashADTime = 0;
    /**
     * Handshake flag set by the first of next, onResume or the runnable; a second call finds it
     * true and jumps. onPause clears it so a paused page never jumps.
     */
    public boolean canJump = false;
    public boolean resumeBeCalled = false;
    public boolean pauseBeCalled = false;
    Handler handler = null;
    private boolean hasAd = false;
    private boolean adTimedOut = false;

    private boolean isPaused = false;
    private boolean isSkyDexSplash = false;
    /**
     * Second handshake flag for the SkyDex dismissal path: jumpWhenCanClick only jumps when this
     * is already true.
     */
    public boolean canJumpImmediately = false;
    /**
     * Set when a dismissal arrives while paused, so onResume starts the main screen at once.
     */
    public boolean delayJump = false;
    private TTSplashAd mSplashAd;

    /**
     * Fallback posted by showSkyDexSplash with a 5000 ms delay; every ad-shown callback removes it
     * and nulls handler, so it only acts when no ad has appeared.
     */
    Runnable runnable = new Runnable() {
        @Override
        public void run() {
            Log.i("splash_dev", "Runnable, canJump is " + canJump + ", hasAd is " + hasAd);
            // Once an ad is shown, hasAd is true and the runnable leaves navigation to the ad
            // callbacks.
            if (!hasAd) {
                if (handler != null) {
                    handler.removeCallbacks(runnable);
                    handler = null;
                }
                // Marks the timeout so onADDismissed and onADTick ignore any late ad events.
                adTimedOut = true;
                Log.i("splash_dev", "runnable, startActivity, isPaused is " + isPaused + ", pauseBeCalled is " + pauseBeCalled);
                // Jumps only when in the foreground after at least one pause; otherwise it only
                // sets canJump, and the jump waits for a later onResume, next or onADTick.
                if (!isPaused && pauseBeCalled) {
                    startActivity(new Intent(MySplashNewActivity.this, StopWatchActivity.class));
                    finish();
                }
                else {
                    Log.i("splash_dev", "runnable, canJump is set to true");
                    canJump = true;
                }
            }
        }
    };
    private boolean isADDismissed = false;
    private ImageView splashHolder;

    /**
     * Two-step jump: the first call only sets canJumpImmediately, the second starts the main
     * screen. onResume also sets the flag, so after a resume one dismissal is enough.
     */
    private void jumpWhenCanClick() {
        Log.i("splash_dev", "canJumpImmediately2 is " + canJumpImmediately);
        if (this.canJumpImmediately) {
            Log.i("splash_dev", "jumpWhenCanClick, startActivity, isPaused " + isPaused);
            if (!isPaused) {
                this.startActivity(new Intent(MySplashNewActivity.this, StopWatchActivity.class));
                this.finish();
            }
            else {
                // Paused: defer the jump to onResume rather than starting an activity from the
                // background.
                delayJump = true;
            }
        } else {
            Log.i("splash_dev", "canJumpImmediately is set to true1");
            this.canJumpImmediately = true;
        }
    }

    /**
     * Direct jump used by the skip button; does nothing while paused.
     */
    private void jump() {
        Log.i("splash_dev", "jump, startActivity, isPaused is " + isPaused);
        if (!isPaused) {
            this.startActivity(new Intent(MySplashNewActivity.this, StopWatchActivity.class));
            this.finish();
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
                WindowManager.LayoutParams.FLAG_FULLSCREEN);
        setContentView(R.layout.activity_splash);
        container = (ViewGroup) this.findViewById(R.id.splash_container);
        skipView = (TextView) findViewById(R.id.skip_view);
        splashHolder = (ImageView) findViewById(R.id.splash_holder);

        // The handler must exist before showAdvertise, because showSkyDexSplash posts the timeout
        // runnable on it.
        handler = new Handler();
        showAdvertise();
    }

    private void showSkyDexSplash() {
        // Starts the 5-second no-ad fallback before the ad request, so a request that never
        // answers still leaves the page.
        handler.postDelayed(runnable, 5000);
        String appSid = "YOUR_BAIDU_APP_SID";
        String adPlaceId = "YOUR_BAIDU_AD_PLACE_ID";

        SkyDexSplashListenr listener = new SkyDexSplashListenr() {
            @Override
            public void onAdFailed(String s) {
                Log.i("splash_dev", "onAdFailed1, canJump is " + canJump);
                // Falls back to the second ad source; the timeout runnable stays posted until an
                // ad is shown.
                loadSplashAd();
            }

            @Override
            public void onAdPresent() {
                hasAd = true;
                if (handler != null) {
                    handler.removeCallbacks(runnable);
                    // Nulling the handler lets later callbacks and the runnable skip removal once
                    // an ad is on screen.
                    handler = null;
                }
                splashHolder.setVisibility(View.INVISIBLE);
                skipView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        jump();
                    }
                });
            }

            @Override
            public void onAdClick() {

            }

            @Override
            public void onAdDismissed() {
                Log.i("splash_dev", "onAdDismissed, canJump is " + canJump);
                // Goes through the two-step jump so a dismissal while paused, or before the first
                // resume, does not skip past onResume.
                jumpWhenCanClick();
            }
        };

        new SkyDexSplash(MySplashNewActivity.this,container,
                listener,appSid,adPlaceId,true);
    }

    private void fetchSplashAD(Activity activity, ViewGroup adContainer, View skipContainer,
                               String appId, String posId, SplashADListener adListener, int fetchDelay) {
    }

    @Override
    public void onADDismissed() {
        // After the runnable has timed out, a late dismissal is ignored.
        if (!adTimedOut) {
            isADDismissed = true;
            next();
        }
    }

    private int noAdCount = 0;
    @Override
    public void onNoAD(AdError error) {
        // Calls fetchSplashAD again while noAdCount is 0 through 3, four retries in all, and only
        // then falls back to showSkyDexSplash if not paused.
        if (noAdCount <= 3) {
            noAdCount++;
            fetchSplashAD(this, container, skipView, "YOUR_GDT_APP_ID",
                    "YOUR_GDT_POS_ID", this, 0);
        } else {
            if (!isPaused) {
                showSkyDexSplash();
            }
        }

    }

    @Override
    public void onADPresent() {
        // Same bookkeeping as the other shown callbacks: cancel the no-ad fallback and hide the
        // placeholder image behind the ad.
        hasAd = true;
        if (handler != null) {
            handler.removeCallbacks(runnable);
            handler = null;
        }
        splashHolder.setVisibility(View.INVISIBLE);
    }

    @Override
    public void onADClicked() {

    }

    /**
     * 倒计时回调，返回广告还将被展示的剩余时间。
     * 通过这个接口，开发者可以自行决定是否显示倒计时提示，或者还剩几秒的时候显示倒计时
     *
     * @param millisUntilFinished 剩余的时间
     */
    @Override
    public void onADTick(long millisUntilFinished) {
        // After a dismissal or timeout the countdown no longer updates the label or navigates.
        if (isADDismissed || adTimedOut) {
            return;
        }

        // Shows seconds left minus a 2-second margin, rounded: 4500 ms gives round(2.5) = 3, 2400
        // ms gives round(0.4) = 0.
        if (millisUntilFinished >= 2000) {
            skipView.setText(String.format(SKIP_TEXT, Math.round((millisUntilFinished - 2000) / 1000f)));
        } else {
            skipView.setText(String.format(SKIP_TEXT, 0));
        }
        // In the last 2 seconds the page jumps early, but only when canJump has been set and the
        // activity is in the foreground.
        if (millisUntilFinished < 2000 && canJump && !isPaused) {
            startActivity(new Intent(MySplashNewActivity.this, StopWatchActivity.class));
            finish();
        }
    }

    @Override
    public void onADExposure() {

    }

    @Override
    public void onADLoaded(long expireTimestamp) {

    }

    /**
     * 设置一个变量来控制当前开屏页面是否可以跳转，当开屏广告为普链类广告时，点击会打开一个广告落地页，此时开发者还不能打开自己的App主页。当从广告落地页返回以后，
     * 才可以跳转到开发者自己的App主页；当开屏广告是App类广告时只会下载App。
     */
    private void next() {
        Log.i("splash_dev", "next, canJump is " + canJump);
        // First call sets canJump, the next one jumps; onPause resets it, so a return from a
        // landing page goes through onResume before leaving.
        if (canJump) {
            Log.i("splash_dev", "next, startActivity, isPaused is " + isPaused);
            if (!isPaused) {
                startActivity(new Intent(this, StopWatchActivity.class));
                this.finish();
            }
        } else {
            Log.i("AD_DEMO", "pppppppppppppppppppp");
            canJump = true;
        }
    }

    /**
     * Pausing clears canJump so no callback starts an activity while the page is in the
     * background.
     */
    @Override
    protected void onPause() {
        Log.i("splash_dev", "onPause, canJump is " + canJump);
        super.onPause();
        pauseBeCalled = true;
        isPaused = true;
        canJump = false;
        // canJumpImmediately is reset here only when isSkyDexSplash is set.
        if (isSkyDexSplash) {
            Log.i("splash_dev", "onPause canJumpImmediately is set to false");
            canJumpImmediately = false;
        }

    }

    @Override
    protected void onResume() {
        Log.i("splash_dev", "onResume, canJump is " + canJump + ", canJumpImmediately is " + canJumpImmediately + ", delayJump is " + delayJump);
        super.onResume();
        resumeBeCalled = true;
        isPaused  = false;
        // A jump deferred by jumpWhenCanClick while paused happens here first, skipping the
        // handshake logic.
        if(delayJump) {
            startActivity(new Intent(MySplashNewActivity.this, StopWatchActivity.class));
            finish();
        }
        else {
            // If a callback already set canJump before the pause or resume, next jumps now;
            // setting canJump afterwards lets the next callback jump directly.
            if (canJump) {
                next();
            }
            canJump = true;
            // Completes a pending SkyDex dismissal handshake on return to the foreground.
            if (canJumpImmediately && isSkyDexSplash) {
                Log.i("splash_dev", "here ");
                jumpWhenCanClick();
            }
            Log.i("splash_dev", "canJumpImmediately is set to true2");
            this.canJumpImmediately = true;
        }
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Back and Home presses are consumed, so the splash cannot be left by key while it runs.
        if (keyCode == KeyEvent.KEYCODE_BACK || keyCode == KeyEvent.KEYCODE_HOME) {
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }

    /**
     * Asks for agreement only once: the stored flag skips the dialog later, and the dialog cannot
     * be cancelled, so the flow continues only through a button.
     */
    private void showAdvertise() {
        Utils.setUseNewPolicy(true);
        final SPUtil sp = new SPUtil(this, "stopwatch");
        if (!sp.isAgreePrivacy()) {
            new AlertDialog(this).builder().setCancelable(false).setTitle("服务条款和隐私政策提示")
                    .setMsg("欢迎使用本软件！\n" +
                            "在您使用本软件前，请您认真阅读并了解相应的隐私政策和服务协议，以了解我们的服务内容和对您相关个人信息的处理规则。我们将严格的按照隐私政策和服务协议为您提供服务，保护您的个人信息。\n" +
                            "另外为了更好地使用产品功能，需征求您的允许，获得以下权限：\n" +
                            "设备信息。用户根据不同的设备及系统版本来提供不同的功能和体验，获取产品的使用情况及bug信息，帮助我们不断改进产品功能和体验。\n" +
                            "存储。用户数据存储比如设置的存储等。\n")
                    .setPositiveButton("同意", new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            // Saves agreement before runMain so a later launch goes straight to
                            // runMain.
                            sp.setIsAgreePrivacy(true);
                            runMain();
                        }
                    }).setNegativeButton("不同意并退出>>", new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Declining leaves through onBackPressed, which does not pass through
                    // onKeyDown, without starting the ad flow.
                    onBackPressed();
                }
            }).show();
        } else {
            runMain();
        }
    }

    /**
     * Sets up the ad SDK first, because loadSplashAd, reached from showSkyDexSplash, uses
     * mTTAdNative.
     */
    private void runMain() {
        initCsj();
        Calendar calendar = Calendar.getInstance();

        int year = calendar.get(Calendar.YEAR);
        int month = calendar.get(Calendar.MONTH);
        int date = calendar.get(Calendar.DATE);
        // Calendar.MONTH is zero-based, so 10 here is November; on a match the first six launches,
        // counted in SPUtil, skip the ad entirely.
        if (2021 == year && 10 == month && (date >= 5 &&  date <= 4)) {
            SPUtil sp = new SPUtil(MySplashNewActivity.this, "stopwatch");
            int count = sp.getRsplashCount();
            if (count <= 5) {
                count++;
                sp.setRsplashCount(count);
                skipSplashAd();
            } else {
                check();
            }
        } else {
            SPUtil sp = new SPUtil(MySplashNewActivity.this, "stopwatch");
            int count = sp.getRsplashCount();
            // Records a first launch by raising the stored count from 0 to 1; higher counts are
            // left unchanged.
            if (count <= 0) {
                count++;
                sp.setRsplashCount(count);
            }
            check();
        }
    }
    @SuppressLint("NewApi")
    private void skipSplashAd() {
        startActivity(new Intent(this, StopWatchActivity.class));
        this.finish();
    }

    private void check() {
        // Runtime permission requests exist only from API 23 (M); older devices go straight to the
        // ad.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            checkAndRequestPermission();
        } else {
            showSkyDexSplash();
        }
    }

    @SuppressLint("NewApi")
    private void checkAndRequestPermission() {
        SPUtil sp = new SPUtil(MySplashNewActivity.this, "stopwatch");
        List<String> lackedPermission = new ArrayList<String>();
        // Records a missing phone-state permission, then asks again only if it was never denied or
        // the last denial is at least 24 hours (86,400,000 ms) old.
        if (!(checkSelfPermission(Manifest.permission.READ_PHONE_STATE) == PackageManager.PERMISSION_GRANTED)) {
            sp.setPermission(false);
            if (sp.getDenyTime() == 0L) {
                lackedPermission.add(Manifest.permission.READ_PHONE_STATE);
            } else {
                if (System.currentTimeMillis() - sp.getDenyTime() >= 24  * 60 * 60 * 1000)
                    lackedPermission.add(Manifest.permission.READ_PHONE_STATE);
            }
        }
        // With nothing to request, for example when the permission is granted or was denied within
        // the last day, the ad starts without a prompt.
        if (lackedPermission.size() == 0) {
            showSkyDexSplash();
        } else {
            String[] requestPermissions = new String[lackedPermission.size()];
            lackedPermission.toArray(requestPermissions);
            // Request code 1024 routes the answer to the first branch of
            // onRequestPermissionsResult.
            requestPermissions(requestPermissions, 1024);
        }
    }

    @SuppressLint("NewApi")
    private boolean hasCameraPermissionsGranted(int[] grantResults) {
        int cameraPermission = this.checkSelfPermission(Manifest.permission.CAMERA);
        return cameraPermission == PackageManager.PERMISSION_GRANTED;
    }

    @SuppressLint("NewApi")
    private boolean hasPhoneStatePermissionsGranted(int[] grantResults) {
        int phoneStatePermission = this.checkSelfPermission(Manifest.permission.READ_PHONE_STATE);
        return phoneStatePermission == PackageManager.PERMISSION_GRANTED;
    }

    /**
     * False at the first PERMISSION_DENIED entry; an empty array yields true.
     */
    private boolean hasAllPermissionsGranted(int[] grantResults) {
        boolean hasAllPermissionsGranted = true;
        for (int grantResult : grantResults) {
            if (grantResult == PackageManager.PERMISSION_DENIED) {
                hasAllPermissionsGranted = false;
                break;
            }
        }
        return hasAllPermissionsGranted;
    }

    @SuppressLint("NewApi")
    @Override
    public void onRequestPermissionsResult(int requestCode,
                                           String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        if (requestCode == 1024) {
            final SPUtil sp = new SPUtil(MySplashNewActivity.this, "stopwatch");
            // A denial stores its time, which checkAndRequestPermission uses for the 24-hour wait;
            // either way the ad flow continues.
            if (!hasPhoneStatePermissionsGranted(grantResults)) {
                sp.setPermission(false);
                sp.setDenyTime(System.currentTimeMillis());
            } else {
                sp.setPermission(true);
            }
            showSkyDexSplash();
        } else if (requestCode == 1025) {
            if (hasAllPermissionsGranted(grantResults)) {
                startActivity(new Intent(this, StopWatchActivity.class));
                this.finish();
            } else {
                startActivity(new Intent(this, StopWatchActivity.class));
                this.finish();
            }
        } else {
            startActivity(new Intent(this, StopWatchActivity.class));
            this.finish();
        }

    }
    private void initCsj() {
        TTAdManagerHolder.init(this);
        mTTAdNative = TTAdManagerHolder.get().createAdNative(this);
    }


    private void loadSplashAd() {
        // Asks for an ad sized to the full screen width and to the screen height minus the splash
        // logo height, in dp.
        AdSlot adSlot = new AdSlot.Builder()
                .setCodeId("YOUR_CSJ_CODE_ID")
                .setExpressViewAcceptedSize(Utils.getScreenWidthDp(this),
                        Utils.getScreenHeightDp(this) - Utils.getSplashLogoDp(this))
                .build();

        mSplashContainer = (FrameLayout) findViewById(R.id.splash_container);

        mTTAdNative.loadSplashAd(adSlot, new TTAdNative.SplashAdListener() {
            @Override
            @MainThread
            public void onError(int code, String message) {
                // Load errors and the AD_TIME_OUT timeout both go straight to the main screen.
                goToMainActivity();
            }

            @Override
            @MainThread
            public void onTimeout() {
                goToMainActivity();
            }

            @Override
            @MainThread
            public void onSplashAdLoad(TTSplashAd ad) {
                skipView.setVisibility(View.GONE);
                // With a null ad this returns without navigating.
                if (ad == null) {
                    return;
                }
                //获取SplashView
                mSplashAd = ad;
                View view = ad.getSplashView();
                // Adds the ad view only while the activity is not finishing; otherwise the user
                // goes to the main screen.
                if (view != null && mSplashContainer != null && !MySplashNewActivity.this.isFinishing()) {
                    mSplashContainer.setVisibility(View.VISIBLE);
                    mSplashContainer.removeAllViews();
                    //把SplashView 添加到ViewGroup中
                    mSplashContainer.addView(view);
                } else {
                    goToMainActivity();
                }
                //设置SplashView的交互监听器
                ad.setSplashInteractionListener(new TTSplashAd.AdInteractionListener() {
                    @Override
                    public void onAdClicked(View view, int type) {
                    }

                    @Override
                    public void onAdShow(View view, int type) {
                        // Showing the ad cancels the no-ad fallback if it is still posted.
                        hasAd = true;
                        if (handler != null) {
                            handler.removeCallbacks(runnable);
                            handler = null;
                        }
                        splashHolder.setVisibility(View.INVISIBLE);
                    }

                    @Override
                    public void onAdSkip() {
                        goToMainActivity();
                    }

                    @Override
                    public void onAdTimeOver() {
                        goToMainActivity();
                    }
                });
                // 下载类广告
                if (ad.getInteractionType() == TTAdConstant.INTERACTION_TYPE_DOWNLOAD) {
                    ad.setDownloadListener(new TTAppDownloadListener() {
                        boolean hasShow = false;

                        @Override
                        public void onIdle() {

                        }

                        @Override
                        public void onDownloadActive(long totalBytes, long currBytes, String fileName, String appName) {
                            if (!hasShow) {
                                hasShow = true;
                            }
                        }

                        @Override
                        public void onDownloadPaused(long totalBytes, long currBytes, String fileName, String appName) {
                        }

                        @Override
                        public void onDownloadFailed(long totalBytes, long currBytes, String fileName, String appName) {
                        }

                        @Override
                        public void onDownloadFinished(long totalBytes, String fileName, String appName) {
                        }

                        @Override
                        public void onInstalled(String fileName, String appName) {
                        }
                    });
                }
            }
        }, AD_TIME_OUT);
    }

    /**
     * Unconditional jump with no pause check, used by the second ad source's callbacks.
     */
    private void goToMainActivity() {
        startActivity(new Intent(this, StopWatchActivity.class));
        finish();
    }

    /**
     * Short pop-up message helper built on Utils with the application context.
     */
    private void showToast(String msg) {
        Utils.popShortShow(getApplicationContext(), msg);
    }

}
