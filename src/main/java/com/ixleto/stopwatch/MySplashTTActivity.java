/*
 * Launch screen that asks once for consent to the privacy terms, starts the GDTAdSdk and
 * TTAdManagerHolder SDKs, and then either shows a full-screen splash ad or goes straight to
 * StopWatchActivity. Control runs onCreate → showAdvertise → runMain, where a stored counter and a
 * date check choose between skipSplashAd and check → loadSplashAd. Each path that moves on starts
 * StopWatchActivity and finishes this activity, so the splash does not stay in the back stack. The
 * lifecycle callbacks and the fallback runnable share the canJump, canJumpImmediately, isPaused
 * and pauseBeCalled flags, so a jump asked for while paused waits until onResume.
 */
package com.ixleto.stopwatch;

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
import com.qq.e.comm.managers.GDTAdSdk;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

public class MySplashTTActivity extends Activity {

    /**
     * Timeout in milliseconds given to mTTAdNative.loadSplashAd; if no ad arrives within 3000 ms,
     * the listener's onTimeout sends the user on to StopWatchActivity.
     */
    private static final int AD_TIME_OUT = 3000;
    private static final String SKIP_TEXT = "点击跳过 %d";

    private ViewGroup container;
    private TextView skipView;
    private ImageView splashHolder;
    private long fetchSplashADTime = 0;
    /**
     * Two-step gate read by next(). The first call only arms it and a later call navigates.
     * onPause clears it, and onResume sets it after handling any jump that was waiting.
     */
    public boolean canJump = false;
    /**
     * Once set, this stays true. It records that onResume has run at least once.
     */
    public boolean resumeBeCalled = false;
    /**
     * Once set, this stays true. The runnable navigates directly only when the activity is running
     * and has already been paused once.
     */
    public boolean pauseBeCalled = false;

    Handler handler = null;
    /**
     * Set in onAdShow. While it is false, the runnable treats the ad as not shown and takes its
     * fallback path.
     */
    private boolean hasAd = false;
    private boolean adTimedOut = false;
    private boolean isPaused = false;

    /**
     * Only when this is true does onPause clear canJumpImmediately and onResume call
     * jumpWhenCanClick.
     */
    private boolean isSkyDexSplash = false;
    public boolean canJumpImmediately = false;

    private boolean isADDismissed = false;
    private int noAdCount = 0;

    private TTSplashAd mSplashAd;
    private FrameLayout mSplashContainer;

    TTAdNative mTTAdNative;

    /**
     * Same two-call gate as next(), but on canJumpImmediately. With the flag false, the first call
     * only sets it. A second call while not paused starts StopWatchActivity. While paused, nothing
     * happens and the flag stays true.
     */
    private void jumpWhenCanClick() {
        if (canJumpImmediately) {
            if (!isPaused) {
                Intent intent = new Intent(MySplashTTActivity.this, StopWatchActivity.class);
                startActivity(intent);
                this.finish();
            }
        } else {
            canJumpImmediately = true;
        }
    }

    /**
     * Navigates only if the activity is not paused. A call made while paused is dropped, not
     * queued.
     */
    private void jump() {
        if (!isPaused) {
            Intent intent = new Intent(MySplashTTActivity.this, StopWatchActivity.class);
            startActivity(intent);
            this.finish();
        }
    }

    /**
     * Fallback for when no ad has shown. It does nothing once onAdShow has set hasAd.
     */
    Runnable runnable = new Runnable() {
        public void run() {
            if (!MySplashTTActivity.this.hasAd) {
                if (handler != null) {
                    // Cancelling any pending copy and nulling the handler keeps this from firing
                    // again, and makes onAdShow skip its own cancel.
                    handler.removeCallbacks(runnable);
                    handler = null;
                }
                adTimedOut = true;
                // If the activity is running and has been paused before, it leaves now. Otherwise
                // it arms canJump so that the next onResume → next() does the jump.
                if (!isPaused && pauseBeCalled) {
                    Intent intent = new Intent(MySplashTTActivity.this, StopWatchActivity.class);
                    startActivity(intent);
                    finish();
                } else {
                    canJump = true;
                }
            }
        }
    };

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Flags are set before setContentView, so the splash layout is laid out full screen from
        // the first frame.
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
                WindowManager.LayoutParams.FLAG_FULLSCREEN);
        setContentView(R.layout.activity_splash);
        container = (ViewGroup) this.findViewById(R.id.splash_container);
        skipView = (TextView) findViewById(R.id.skip_view);
        skipView.setVisibility(View.GONE);
        splashHolder = (ImageView) findViewById(R.id.splash_holder);
        // A Handler created with no arguments binds to the current thread's looper, which is the
        // main thread here because onCreate runs on it.
        handler = new Handler();

        this.showAdvertise();
    }

    /**
     * Example: the first call with canJump false only sets it true. A second call while not paused
     * starts StopWatchActivity. While paused, canJump stays true and nothing starts.
     */
    private void next() {
        if (canJump) {
            if (!isPaused) {
                Intent intent = new Intent(this, StopWatchActivity.class);
                startActivity(intent);
                this.finish();
            }
        } else {
            canJump = true;
        }
    }

    @Override
    protected void onPause() {
        super.onPause();
        // pauseBeCalled never goes back to false, unlike isPaused, which onResume resets.
        pauseBeCalled = true;
        isPaused = true;
        // Clearing canJump makes any request armed before the pause be re-armed after resuming.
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

        // canJump can only be true here if something set it while paused, because onPause cleared
        // it. For example, the runnable's else branch sets it, so resuming then jumps through
        // next().
        if (canJump) {
            next();
        }
        // Arms the gate after the check, so the first onResume after onCreate never navigates by
        // itself.
        canJump = true;

        if (canJumpImmediately && isSkyDexSplash) {
            jumpWhenCanClick();
        }

        canJumpImmediately = true;
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Consumes Back and Home by returning true, so these keys do not close the splash before
        // it moves on.
        switch (keyCode) {
            case KeyEvent.KEYCODE_HOME:
            case KeyEvent.KEYCODE_BACK: {
                return true;
            }
            default:
                return super.onKeyDown(keyCode, event);
        }
    }

    private void showAdvertise() {
        Utils.setUseNewPolicy(true);
        final SPUtil spUtil = new SPUtil(this, "stopwatch");
        // The consent flag is stored in the "stopwatch" preferences file. Until it is true, the
        // SDKs are not started and no ad is requested.
        if (!spUtil.isAgreePrivacy()) {
            // setCancelable(false) keeps the dialog from being dismissed without a choice, so one
            // of the two buttons must run.
            new AlertDialog(this).builder().setCancelable(false)
                    .setTitle("服务条款和隐私政策提示")
                    .setMsg("欢迎使用本软件！\n在您使用本软件前，请您认真阅读并了解相应的隐私政策和服务协议，以了解我们的服务内容和对您相关个人信息的处理规则。我们将严格的按照隐私政策和服务协议为您提供服务，保护您的个人信息。\n" +
                            "另外为了更好地使用产品功能，需征求您的允许，获得以下权限：\n" +
                            "设备信息。记录用户装机量，匿名的行为数据，便于优化产品体验。\n" +
                            "存储。用户数据存储比如设置的存储等。\n")
                    .setPositiveButton("同意", new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            // The agreement is saved before runMain, so later launches skip the
                            // dialog.
                            spUtil.setIsAgreePrivacy(true);

                            runMain();
                        }
                    })
                    .setNegativeButton("不同意并退出>>", new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            // Declining finishes without starting StopWatchActivity, so the app
                            // closes.
                            finish();
                        }
                    })
                    .show();
        } else {
            runMain();
        }
    }

    /**
     * Returns true when any of the stored install year, month or day is still the -1 default, or
     * when the stored date equals the date passed in.
     */
    private boolean isNewInstallType(int nowYear, int nowMonth, int nowDay) {
        SPUtil spUtil = new SPUtil(this, "stopwatch");
        if (spUtil.isNeedSaveInstallDate()) {
            return true;
        } else {
            int spYear = spUtil.getInstallYear();
            int spMonth = spUtil.getInstallMonth();
            int spDay = spUtil.getInstallDay();
            if (nowYear == spYear && nowMonth == spMonth && nowDay == spDay) {
                return true;
            } else {
                return false;
            }
        }
    }

    // Skips the ad only for installs made on the fixed date range below
    private boolean shouldNotShowAd() {
        Calendar calendar  = Calendar.getInstance();
        int year = calendar.get(Calendar.YEAR);
        // Calendar.MONTH counts from zero, and the value compared below uses that same zero-based
        // count.
        int month = calendar.get(Calendar.MONTH);
        int day = calendar.get(Calendar.DAY_OF_MONTH);

        // Both the fixed date window and isNewInstallType must hold. With no install date stored,
        // isNewInstallType alone returns true, so the result then depends only on today's date.
        if (2022 == year && 10 == month && day >= 8 && day <= 9 && isNewInstallType(year, month, day)) {
            return true;
        } else {
            return false;
        }
    }

    /**
     * initCsj must run before check(), because loadSplashAd uses the mTTAdNative it assigns.
     */
    private void runMain() {
        GDTAdSdk.init(this, "YOUR_GDT_APP_ID");
        initCsj();
        SPUtil spUtil = new SPUtil(this, "stopwatch");
        if (shouldNotShowAd()) {
            int rsplashCount = spUtil.getRsplashCount();
            // The stored count defaults to -1 and rises by one on each skip while it is at most 5.
            // Starting from -1, launches see -1, 0, 1, 2, 3, 4 and 5 and skip, storing 6. The
            // eighth launch goes to check() and shows an ad.
            if (rsplashCount <= 5) {
                spUtil.setRsplashCount(++rsplashCount);
                skipSplashAd();
            } else {
                check();
            }
        } else {
            int rsplashCount = spUtil.getRsplashCount();
            // Outside the window, the count moves from -1 to 0 once and is then left alone. A
            // later launch inside the window therefore starts from 0 and gets six skips.
            if (rsplashCount <= 0) {
                spUtil.setRsplashCount(++rsplashCount);
            }
            check();
        }
    }

    @SuppressLint("NewApi")
    private void skipSplashAd() {
        // Goes straight to the main screen, with no ad request and no permission step.
        Intent intent = new Intent(this, StopWatchActivity.class);
        startActivity(intent);
        this.finish();
    }

    private void check() {
        // Runtime permission requests exist from API 23 (M) onward. Older versions load the ad
        // directly.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            checkAndRequestPermission();
        } else {
            loadSplashAd();
        }
    }

    @SuppressLint("NewApi")
    private void checkAndRequestPermission() {
        SPUtil spUtil = new SPUtil(this, "stopwatch");
        List<String> lackedPermission = new ArrayList<>();

        // 权限都已经有了，那么直接调用SDK
        if (lackedPermission.size() == 0) {
            loadSplashAd();
        } else {
            // 否则，建立权限申请，当用户允许后，会进入onRequestPermissionsResult
            String[] requestPermissions = new String[lackedPermission.size()];
            lackedPermission.toArray(requestPermissions);
            // Request code 1024 is the one onRequestPermissionsResult treats as this permission
            // step.
            requestPermissions(requestPermissions, 1024);
        }
    }

    @SuppressLint("NewApi")
    private boolean hasAllPermissionsGranted(int[] grantResults) {
        // Returns false at the first PERMISSION_DENIED. An empty results array returns true.
        for (int grantResult : grantResults) {
            if (grantResult == PackageManager.PERMISSION_DENIED) {
                return false;
            }
        }
        return true;
    }

    @Override
    @SuppressLint("NewApi")
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Both outcomes load the ad. A denial is also stored with the current time in milliseconds
        // through setDenyTime.
        if (requestCode == 1024) {
            SPUtil spUtil = new SPUtil(this, "stopwatch");
            if (!hasAllPermissionsGranted(grantResults)) {
                spUtil.setPermission(false);
                spUtil.setDenyTime(System.currentTimeMillis());
            } else {
                spUtil.setPermission(true);
            }
            loadSplashAd();
        } else if (requestCode == 1025) {
            Intent intent = new Intent(this, StopWatchActivity.class);
            startActivity(intent);
            this.finish();
        } else {
            // Any other request code repeats the date check from runMain, without the counter.
            if (shouldNotShowAd()) {
                Intent intent = new Intent(this, StopWatchActivity.class);
                startActivity(intent);
                this.finish();
            } else {
                loadSplashAd();
            }
        }
    }

    /**
     * Creates mTTAdNative, which loadSplashAd needs. It is assigned only here.
     */
    private void initCsj() {
        //step2:初始化sdk
        TTAdManagerHolder.init(this);
        //step3:创建TTAdNative对象,用于调用广告请求接口
        mTTAdNative = TTAdManagerHolder.get().createAdNative(this);
    }

    /**
     * The express view size asked for is the full screen width in dp by the screen height minus
     * the splash logo height in dp, leaving room for the logo area.
     */
    private void loadSplashAd() {
        //step4:创建广告请求参数AdSlot,具体参数含义参考文档
        AdSlot adSlot = new AdSlot.Builder()
                .setCodeId("YOUR_CSJ_SPLASH_CODE_ID") //广告位id
                .setExpressViewAcceptedSize(Utils.getScreenWidthDp(this), Utils.getScreenHeightDp(this) - Utils.getSplashLogoDp(this)) //期望模板广告view的size,单位dp
                .build();
        //step5:请求广告，对请求回调的广告作渲染处理
        mSplashContainer = (FrameLayout) findViewById(R.id.splash_container);
        mTTAdNative.loadSplashAd(adSlot, new TTAdNative.SplashAdListener() {
            @MainThread
            @Override
            public void onError(int code, String message) {
                Log.i("devtag02", "rsplash, code is " + code + ", message is " + message);
                // A load error is logged with its code and message, and the user is moved on
                // instead of being left on the splash.
                goToMainActivity();
            }

            @MainThread
            @Override
            public void onTimeout() {
                goToMainActivity();
            }

            @MainThread
            @Override
            public void onSplashAdLoad(TTSplashAd ad) {
                skipView.setVisibility(View.GONE);
                // With a null ad, this callback leaves the activity where it is and starts
                // nothing.
                if (ad == null) {
                    return;
                }
                mSplashAd = ad;
                View view = ad.getSplashView();
                // The ad view is added only if the view and container exist and the activity is
                // not finishing. Otherwise the user moves on at once.
                if (view != null && mSplashContainer != null && !MySplashTTActivity.this.isFinishing()) {
                    mSplashContainer.setVisibility(View.VISIBLE);
                    //把SplashView 添加到ViewGroup中,注意开屏广告view：width >=70%屏幕宽；height >=50%屏幕高
                    mSplashContainer.removeAllViews();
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
                        // Marks the ad as shown and cancels the fallback runnable, so it cannot
                        // start StopWatchActivity while the ad is on screen.
                        MySplashTTActivity.this.hasAd = true;
                        if (handler != null) {
                            handler.removeCallbacks(runnable);
                            handler = null;
                        }
                        // The placeholder image is hidden only once the ad is actually visible.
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
                // The download listener is attached only to ads whose interaction type is a
                // download.
                if (ad.getInteractionType() == TTAdConstant.INTERACTION_TYPE_DOWNLOAD) {
                    ad.setDownloadListener(new TTAppDownloadListener() {
                        boolean hasShow = false;

                        @Override
                        public void onIdle() {
                        }

                        @Override
                        public void onDownloadActive(long totalBytes, long currBytes, String fileName, String appName) {
                            // hasShow turns true on the first onDownloadActive callback and stays
                            // true.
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
     * 跳转到主页面
     */
    private void goToMainActivity() {
        // Finishing after startActivity removes the splash from the back stack, so Back from
        // StopWatchActivity does not return here.
        Intent intent = new Intent(this, StopWatchActivity.class);
        startActivity(intent);
        this.finish();
    }

    private void showToast(String msg) {
        Utils.popShortShow(getApplicationContext(), msg);
    }

}
