/*
 * Robolectric tests of StopWatchActivity. An accelerometer is added to the shadow sensor manager
 * before setup so the activity can find it at launch. runFor advances the paused main looper and
 * its clock, so the 10 ms repaints run and the timings are exact to a tick. Shake spacing and the
 * back-press window run on real time, so those tests sleep. Further tests cover rotation, the
 * stored shake choice, the camera preview-size index in SPUtil, and the banner without an ad.
 */
package com.ixleto.stopwatch;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Context;
import android.hardware.Camera;
import android.hardware.Sensor;
import android.hardware.SensorManager;
import android.os.Looper;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.qq.e.ads.banner2.UnifiedBannerView;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.SensorEventBuilder;
import org.robolectric.shadows.ShadowSensor;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;

@RunWith(RobolectricTestRunner.class)
public class StopwatchTest {
    private final Application app = RuntimeEnvironment.getApplication();
    private SensorManager sensorManager;
    private Sensor accelerometer;
    private ActivityController<StopWatchActivity> controller;
    private StopWatchActivity activity;

    @Before
    public void setUp() {
        sensorManager = (SensorManager) app.getSystemService(Context.SENSOR_SERVICE);
        // Must exist before setup, or the activity finds no accelerometer to listen to.
        accelerometer = ShadowSensor.newInstance(Sensor.TYPE_ACCELEROMETER);
        shadowOf(sensorManager).addSensor(accelerometer);
        controller = Robolectric.buildActivity(StopWatchActivity.class).setup();
        activity = controller.get();
    }

    private String shownTime() {
        return ((TextView) activity.findViewById(R.id.time_tv)).getText().toString();
    }

    private void click(int id) {
        activity.findViewById(id).performClick();
    }

    private static void runFor(long millis) {
        // idleFor moves the looper clock forward and runs every message falling due, including
        // each repaint.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(millis));
    }

    private void shake(float x, float y, float z) {
        shadowOf(sensorManager).sendSensorEventToListeners(SensorEventBuilder.newBuilder()
                .setSensor(accelerometer).setValues(new float[]{x, y, z}).build());
    }

    @Test
    public void startPauseResumeAndReset() {
        // The display format is minutes:seconds.centiseconds.
        assertEquals("00:00.00", shownTime());
        click(R.id.start_btn);
        runFor(2500);
        click(R.id.start_btn);
        String paused = shownTime();
        // Pausing after 2 500 ms repaints the exact total, 00:02.5x; the last digit is left open.
        assertTrue(paused, paused.matches("00:02\\.5\\d"));
        runFor(3000);
        // With the chain removed, three more seconds change nothing.
        assertEquals(paused, shownTime());

        click(R.id.start_btn);
        runFor(61000);
        // Resuming adds to the kept total: 2.5 s plus 61 s is 63.5 s, shown as 01:03.5x.
        assertTrue(shownTime(), shownTime().matches("01:03\\.5\\d"));
        click(R.id.reset_btn);
        runFor(1000);
        // After reset no chain runs, so a further second still shows zero.
        assertEquals("00:00.00", shownTime());
    }

    @Test
    public void runningStopwatchSurvivesRotation() {
        click(R.id.start_btn);
        runFor(2000);
        // A configuration change; the retained fragment keeps running, and a single child in the
        // container shows no second copy was added.
        controller.recreate();
        activity = controller.get();
        assertEquals(1, ((ViewGroup) activity.findViewById(R.id.fragment_container)).getChildCount());
        assertEquals("暂停", ((Button) activity.findViewById(R.id.start_btn)).getText().toString());
        runFor(1000);
        // Two seconds before the rotation plus one after give 00:03.
        assertTrue(shownTime(), shownTime().startsWith("00:03"));
    }

    @Test
    public void screenIndexFollowsTheCurrentPreviewSizes() {
        Camera camera = Camera.open();
        Camera.Parameters parameters = camera.getParameters();
        // Clears the preview sizes so only the listed ones count.
        shadowOf(parameters).initSupportedPreviewSizes();
        shadowOf(parameters).addSupportedPreviewSize(640, 480);
        shadowOf(parameters).addSupportedPreviewSize(1280, 720);
        shadowOf(parameters).addSupportedPreviewSize(1280, 960);
        camera.setParameters(parameters);
        SPUtil spUtil = new SPUtil(app, "stopwatch");
        // Expected index 2 for this list and 0 for the next; the index is read again after each
        // setParameters.
        assertEquals(2, spUtil.getScreenIndex(camera));

        shadowOf(parameters).initSupportedPreviewSizes();
        shadowOf(parameters).addSupportedPreviewSize(1920, 1080);
        shadowOf(parameters).addSupportedPreviewSize(320, 240);
        camera.setParameters(parameters);
        assertEquals(0, spUtil.getScreenIndex(camera));
    }

    // the activity spaces sensor readings by at least 70 ms of wall-clock time
    private static void waitSensorInterval() throws InterruptedException {
        Thread.sleep(80);
    }

    @Test
    public void strongShakeResetsOnlyWhenTicked() throws InterruptedException {
        click(R.id.start_btn);
        runFor(3000);
        // Before the box is ticked, even a strong reading leaves the time alone.
        shake(20, 20, 20);
        assertTrue(shownTime().startsWith("00:03"));

        click(R.id.shake_reset_cb);
        // The first reading after the tick does not reset; the next one, spaced past the interval
        // and slightly stronger, does.
        shake(10, 15, -15);
        assertTrue(shownTime().startsWith("00:03"));
        waitSensorInterval();
        shake(10, 15, -16);
        assertEquals("00:00.00", shownTime());
    }

    @Test
    public void shakeResetsAtMostOncePerSecond() throws InterruptedException {
        click(R.id.shake_reset_cb);
        // This first shake at zero resets harmlessly; a shake 0.5 s into the run is then ignored,
        // and one after a further 0.6 s resets.
        shake(30, 30, 30);
        click(R.id.start_btn);
        runFor(500);
        waitSensorInterval();
        shake(30, 30, 30);
        assertTrue(shownTime().startsWith("00:00.5"));
        runFor(600);
        waitSensorInterval();
        shake(30, 30, 30);
        assertEquals("00:00.00", shownTime());
    }

    @Test
    public void shakeChoiceSurvivesRestart() {
        click(R.id.shake_reset_cb);
        // A full teardown and a fresh activity, so the ticked box can only come from the stored
        // preference.
        controller.pause().stop().destroy();
        activity = Robolectric.buildActivity(StopWatchActivity.class).setup().get();
        assertTrue(((CheckBox) activity.findViewById(R.id.shake_reset_cb)).isChecked());

        click(R.id.shake_reset_cb);
        // Unticking writes false back at once.
        assertFalse(new SPUtil(app, "stopwatch").getIsShakeReset());
    }

    @Test
    @Config(qualifiers = "zh-rCN")
    public void backTwiceWithinTwoSecondsQuits() {
        activity.onBackPressed();
        assertEquals("再按一次退出秒表", ShadowToast.getTextOfLatestToast());
        assertFalse(activity.isFinishing());
        activity.onBackPressed();
        assertTrue(activity.isFinishing());
    }

    @Test
    public void backAfterTwoSecondsAsksAgain() throws InterruptedException {
        activity.onBackPressed();
        assertEquals("Press again to quit", ShadowToast.getTextOfLatestToast());
        // Sleeps past the two-second window, so the next press asks again instead of quitting.
        Thread.sleep(2100);
        activity.onBackPressed();
        assertFalse(activity.isFinishing());
        activity.onBackPressed();
        assertTrue(activity.isFinishing());
    }

    @Test
    public void bottomBannerIsPlacedWithoutAnAd() {
        RelativeLayout banner = (RelativeLayout) activity.findViewById(R.id.banner_container);
        assertEquals(1, banner.getChildCount());
        assertTrue(banner.getChildAt(0) instanceof UnifiedBannerView);
        // After layout the time view still has height, so the empty banner does not push it away.
        assertTrue(activity.findViewById(R.id.time_tv).getHeight() > 0);
        assertFalse(activity.isFinishing());
    }
}
