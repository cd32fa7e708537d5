/*
 * Robolectric tests of the launch flow. The launcher splash shows a consent dialog; agreeing
 * stores consent in the "stopwatch" preferences and hands off to StopWatchActivity, while refusing
 * finishes without storing it. MySplashNewActivity also requests READ_PHONE_STATE, stores a grant
 * or a denial with its time, and asks again only after 24 hours. The helpers launch activities,
 * press dialog buttons by their expected label, and check which activity starts next. Robolectric
 * gives each test a fresh application, so each test starts with empty preferences unless it
 * presets them through sp.
 */
package com.ixleto.stopwatch;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Application;
import android.app.Dialog;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.view.KeyEvent;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

@RunWith(RobolectricTestRunner.class)
public class LaunchTest {
    /**
     * One hour in milliseconds, 3 600 000, used to set deny times 23 and 25 hours back.
     */
    private static final long HOUR = 60 * 60 * 1000;

    private final Application app = RuntimeEnvironment.getApplication();
    /**
     * Same preferences file the screens use, so the test reads exactly what the activities stored.
     */
    private final SPUtil sp = new SPUtil(app, "stopwatch");

    private static <T extends Activity> T launch(Class<T> activityClass) {
        // setup() runs the activity up to resumed, so a dialog shown while starting already exists
        // when this returns.
        return Robolectric.buildActivity(activityClass).setup().get();
    }

    private static void clickDialogButton(String text) {
        Dialog dialog = ShadowDialog.getLatestDialog();
        // "同意" (agree) maps to the positive button and any other label to the negative one; the
        // label check then fails if the layout swaps them.
        TextView button = (TextView) dialog.findViewById(text.equals("同意") ? R.id.btn_pos : R.id.btn_neg);
        assertEquals(text, button.getText().toString());
        button.performClick();
        // The click itself must dismiss the dialog.
        assertFalse(dialog.isShowing());
    }

    private static void assertOpenedStopwatch(Activity splash) {
        Intent next = shadowOf(splash).getNextStartedActivity();
        assertEquals(StopWatchActivity.class.getName(), next.getComponent().getClassName());
        assertTrue(splash.isFinishing());
    }

    // the request is the only thing started: the splash waits for the answer
    private static void assertAskedPhoneState(Activity splash) {
        assertEquals(Manifest.permission.READ_PHONE_STATE, shadowOf(splash).getLastRequestedPermission().requestedPermissions[0]);
        // Robolectric records a permission request as a started activity with this action, so it
        // is taken off first; the null that follows shows the stopwatch was not also started.
        assertEquals(PackageManager.ACTION_REQUEST_PERMISSIONS, shadowOf(splash).getNextStartedActivity().getAction());
        assertNull(shadowOf(splash).getNextStartedActivity());
    }

    @Test
    public void firstLaunchAsksConsentThenOpensStopwatch() {
        Intent launch = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
        // Confirms the manifest's launcher is MySplashTT1Activity, then drives it with that same
        // launch intent.
        assertEquals(MySplashTT1Activity.class.getName(), launch.getComponent().getClassName());
        Activity splash = Robolectric.buildActivity(MySplashTT1Activity.class, launch).setup().get();

        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing());
        assertEquals("服务条款和隐私政策提示", ((TextView) dialog.findViewById(R.id.txt_title)).getText().toString());
        clickDialogButton("同意");

        assertTrue(sp.isAgreePrivacy());
        assertOpenedStopwatch(splash);
    }

    @Test
    public void refusingConsentClosesWithoutStoringIt() {
        // Refusal ("disagree and exit") is checked on both splash variants.
        Activity tt1 = launch(MySplashTT1Activity.class);
        clickDialogButton("不同意并退出>>");
        assertTrue(tt1.isFinishing());
        assertNull(shadowOf(tt1).getNextStartedActivity());

        Activity splashNew = launch(MySplashNewActivity.class);
        clickDialogButton("不同意并退出>>");
        assertTrue(splashNew.isFinishing());
        assertNull(shadowOf(splashNew).getNextStartedActivity());
        // Neither refusal wrote consent.
        assertFalse(sp.isAgreePrivacy());
    }

    @Test
    public void storedConsentGoesStraightOn() {
        sp.setIsAgreePrivacy(true);
        Activity splash = launch(MySplashTT1Activity.class);
        // With consent already stored, no dialog is ever created.
        assertNull(ShadowDialog.getLatestDialog());
        assertOpenedStopwatch(splash);
    }

    @Test
    public void gdtSplashOpensStopwatchAfterConsent() {
        Activity splash = launch(MySplashTTActivity.class);
        clickDialogButton("同意");
        assertTrue(sp.isAgreePrivacy());
        assertOpenedStopwatch(splash);
    }

    @Test
    public void phoneStateSplashAsksPermissionAndRemembersDenial() {
        Activity splash = launch(MySplashNewActivity.class);
        clickDialogButton("同意");
        assertAskedPhoneState(splash);
        // back and home are swallowed on the splash
        assertTrue(splash.onKeyDown(KeyEvent.KEYCODE_BACK, new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK)));
        assertFalse(splash.isFinishing());

        // Taken before the callback, so it gives a lower bound for the stored deny time.
        long before = System.currentTimeMillis();
        splash.onRequestPermissionsResult(1024, new String[]{Manifest.permission.READ_PHONE_STATE},
                new int[]{PackageManager.PERMISSION_DENIED});
        assertFalse(sp.getPermission());
        assertTrue(sp.getDenyTime() >= before);
        assertOpenedStopwatch(splash);
    }

    @Test
    public void phoneStateGrantIsStored() {
        // Consent is preset, so the permission request comes straight at launch with no dialog.
        sp.setIsAgreePrivacy(true);
        Activity splash = launch(MySplashNewActivity.class);
        assertAskedPhoneState(splash);
        // Grants in the application as well, so its permission state agrees with the result passed
        // in.
        shadowOf(app).grantPermissions(Manifest.permission.READ_PHONE_STATE);
        splash.onRequestPermissionsResult(1024, new String[]{Manifest.permission.READ_PHONE_STATE},
                new int[]{PackageManager.PERMISSION_GRANTED});
        assertTrue(sp.getPermission());
        assertOpenedStopwatch(splash);
    }

    @Test
    public void deniedPhoneStateIsAskedAgainOnlyAfter24Hours() {
        sp.setIsAgreePrivacy(true);
        // 23 hours is inside the 24-hour window, so nothing is requested; 25 hours is past it, so
        // the request comes again.
        sp.setDenyTime(System.currentTimeMillis() - 23 * HOUR);
        Activity recent = launch(MySplashNewActivity.class);
        assertNull(shadowOf(recent).getLastRequestedPermission());
        assertOpenedStopwatch(recent);

        sp.setDenyTime(System.currentTimeMillis() - 25 * HOUR);
        Activity later = launch(MySplashNewActivity.class);
        assertAskedPhoneState(later);
    }

    @Test
    public void testActivityOpens() {
        // Only checks that this screen stays open after setup.
        Activity activity = launch(TestActivity.class);
        assertFalse(activity.isFinishing());
    }
}
