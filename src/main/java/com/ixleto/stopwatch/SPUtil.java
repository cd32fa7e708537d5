/*
 * Wraps one named SharedPreferences file in typed getters and setters. Each getter returns a fixed
 * default when its key is absent, and each setter writes one key through a shared editor and
 * commits it at once. The class also holds display helpers that size a view's bottom margin from
 * the screen's short side, and a camera helper that picks a preview-size index. That helper uses
 * static lists shared by every instance.
 */
package com.ixleto.stopwatch;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.SharedPreferences;
import android.graphics.Rect;
import android.hardware.Camera;
import android.os.Build;
import android.util.DisplayMetrics;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

@SuppressLint("NewApi")
public class SPUtil {
    public static HashMap<Integer, Long> mWidthArray = new HashMap<Integer, Long>();
    public static HashMap<Integer, Long> mHeightArray = new HashMap<Integer, Long>();
    /**
     * Static, so every SPUtil instance shares them. Each getScreenIndex call clears and refills
     * them, and the two lists stay index-aligned with the camera's preview sizes.
     */
    public static ArrayList<Long> mWidthList = new ArrayList<Long>();
    public static ArrayList<Long> mHeightList = new ArrayList<Long>();
    private SharedPreferences sp;
    /**
     * One editor is created per instance and reused by every setter. commit() writes
     * synchronously, and its boolean result is ignored.
     */
    private SharedPreferences.Editor editor;
    private Context mContext;

    public SPUtil(Context context, String filename) {
        mContext = context;
        sp = context.getSharedPreferences(filename, Context.MODE_PRIVATE);
        editor = sp.edit();
    }

    public void setMargin(Context context, View v) {
        // getScreenRect puts the shorter side first, so width is the short side in either
        // orientation.
        int width = getScreenRect(context).width();
        int height = getScreenRect(context).height();
        Log.i("devtag02", "width is " + width);
        Log.i("devtag02", "height is " + height);

        DisplayMetrics dm = new DisplayMetrics();
        try {
            ((WindowManager) context
                    .getSystemService(Context.WINDOW_SERVICE)).getDefaultDisplay().getMetrics(dm);
            // Density is read only for logging and does not affect the margin.
            float density = dm.density;
            Log.i("devtag02", "density is " + density);
        } catch (Exception e) {
        }

        // The bottom margin is 3/20 of the short side, using integer division. Example: a width of
        // 1080 gives 1080 * 3 / 20 = 162 px.
        int margin = width * 3 / 20;

        Log.i("devtag02", "bottom is " + margin);
        setMargins(v, 0, 0, 0, margin);
    }

    public void setMargins(View v, int l, int t, int r, int b) {
        // Margins are applied only when the view's layout params support margins. Otherwise the
        // call does nothing.
        if (v.getLayoutParams() instanceof ViewGroup.MarginLayoutParams) {
            ViewGroup.MarginLayoutParams p = (ViewGroup.MarginLayoutParams) v.getLayoutParams();
            p.setMargins(l, t, r, b);
            v.requestLayout();
        }
    }

    public DisplayMetrics getDisplayMetrics(Context context) {
        DisplayMetrics dm = new DisplayMetrics();
        // On API 17 and later, getRealMetrics reports the full display, including system bars.
        // Earlier versions fall back to getMetrics, which may exclude them.
        if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.JELLY_BEAN_MR1) {
            ((WindowManager) context
                    .getSystemService(Context.WINDOW_SERVICE)).getDefaultDisplay().getRealMetrics(dm);
        } else {
            ((WindowManager) context
                    .getSystemService(Context.WINDOW_SERVICE)).getDefaultDisplay().getMetrics(dm);
        }
        return dm;
    }

    public Rect getScreenRect(Context context) {
        DisplayMetrics dm = getDisplayMetrics(context);
        Rect rect = null;
        try {
            // Normalises to portrait. Example: a 2340x1080 landscape report becomes Rect(0, 0,
            // 1080, 2340). Equal sides take the else branch.
            if (dm.widthPixels > dm.heightPixels) { // for landscape
                rect = new Rect(0, 0, dm.heightPixels, dm.widthPixels);
            } else {
                rect = new Rect(0, 0, dm.widthPixels, dm.heightPixels);
            }
        } catch (Exception e) {
        }
        return rect;
    }

    public int getSavedDay() {
        // -100 means no day has been saved.
        return sp.getInt("savedday", -100);
    }

    public void setSavedDay(int savedDay) {
        editor.putInt("savedday", savedDay);
        editor.commit();
    }

    public boolean isAgreePrivacy() {
        return sp.getBoolean("isAgreePrivacy", false);
    }

    public void setIsAgreePrivacy(boolean isAgreePrivacy) {
        editor.putBoolean("isAgreePrivacy", isAgreePrivacy);
        editor.commit();
    }

    public int getChecked() {
        return sp.getInt("checked", -1);
    }

    public void setChecked(int checked) {
        editor.putInt("checked", checked);
        editor.commit();
    }

    public boolean getAutoStart() {
        return sp.getBoolean("autostart", true);
    }

    public void setAutoStart(boolean autostart) {
        editor.putBoolean("autostart", autostart);
        editor.commit();
    }

    public int getCount() {
        return sp.getInt("count", -1);
    }

    public void setCount(int count) {
        editor.putInt("count", count);
        editor.commit();
    }

    public int getCpuCount() {
        return sp.getInt("cpucount", -1);
    }

    public void setCpuCount(int cpucount) {
        editor.putInt("cpucount", cpucount);
        editor.commit();
    }

    public int getListCount() {
        return sp.getInt("listcount", -1);
    }

    public void setListCount(int listcount) {
        editor.putInt("listcount", listcount);
        editor.commit();
    }

    public int getDetailCount() {
        return sp.getInt("detailcount", -1);
    }

    public void setDetailCount(int detailcount) {
        editor.putInt("detailcount", detailcount);
        editor.commit();
    }

    public int getLanguage() {
        // -1 means no language is stored. The value then falls back to 0 when LanguageUtils.isZh
        // returns true and 1 otherwise, and the fallback is not saved.
        int language = sp.getInt("language", -1);
        if (-1 == language) {
            language = LanguageUtils.isZh(mContext) ? 0 : 1;
        }
        return language;
    }

    public void setLanguage(int language) {
        editor.putInt("language", language);
        editor.commit();
    }

    public int getRsplashCount() {
        // -1 means the counter was never set. MySplashTTActivity.runMain counts up from this
        // value.
        return sp.getInt("rsplashcount", -1);
    }

    public void setRsplashCount(int rsplashcount) {
        editor.putInt("rsplashcount", rsplashcount);
        editor.commit();
    }

    public boolean getIsShown() {
        return sp.getBoolean("ishown", true);
    }

    public void setIsShown(boolean isshown) {
        editor.putBoolean("ishown", isshown);
        editor.commit();
    }

    public boolean getVoiceAvailable() {
        return sp.getBoolean("voiceavailable", false);
    }

    public void setVoiceAvailable(boolean voiceavailable) {
        editor.putBoolean("voiceavailable", voiceavailable);
        editor.commit();
    }

    public boolean getPermission() {
        return sp.getBoolean("permission", false);
    }

    public void setPermission(boolean permission) {
        editor.putBoolean("permission", permission);
        editor.commit();
    }

    public long getDenyTime() {
        // 0 means no denial time has been stored. Otherwise it holds the milliseconds value passed
        // by the caller.
        return sp.getLong("denytime", 0L);
    }

    public void setDenyTime(long denytime) {
        editor.putLong("denytime", denytime);
        editor.commit();
    }

    public int getLvJing() {
        return sp.getInt("lvjing", 0);
    }

    public void setLvJing(int which) {
        editor.putInt("lvjing", which);
        editor.commit();
    }

    public int getTarget() {
        return sp.getInt("target", -1);
    }

    public void setTarget(int target) {
        editor.putInt("target", target);
        editor.commit();
    }

    public int getCountdownSize() {
        return sp.getInt("countdownsize", 4);
    }

    public void setCountdownSize(int size) {
        editor.putInt("countdownsize", size);
        editor.commit();
    }

    public boolean getIsShakeReset() {
        return sp.getBoolean("isshakereset", false);
    }

    public void setIsShakeReset(boolean isshakereset) {
        editor.putBoolean("isshakereset", isshakereset);
        editor.commit();
    }

    public boolean getBtn1() {
        return sp.getBoolean("btn1", true);
    }

    public void setBtn1(boolean btn1) {
        editor.putBoolean("btn1", btn1);
        editor.commit();
    }

    public boolean getBtn2() {
        return sp.getBoolean("btn2", true);
    }

    public void setBtn2(boolean btn2) {
        editor.putBoolean("btn2", btn2);
        editor.commit();
    }

    public boolean getSound() {
        return sp.getBoolean("sound", true);
    }

    public void setSound(boolean isSound) {
        editor.putBoolean("sound", isSound);
        editor.commit();
    }

    public String getSaveLocation() {
        return sp.getString("savelocation", "/sdcard/Lvjing/");
    }

    public void setSaveLocation(String which) {
        editor.putString("savelocation", which);
        editor.commit();
    }

    /**
     * Requires at least one supported preview size. With an empty list, getMaxIndex returns 0 and
     * mWidthList.get(0) throws.
     */
    public int getScreenIndex(Camera camera) {
        Camera.Parameters param = camera.getParameters();

        List<Camera.Size> previewSizes = param.getSupportedPreviewSizes();
        mWidthList.clear();
        mHeightList.clear();

        for (int i = 0; i < previewSizes.size(); i++) {
            Camera.Size size = previewSizes.get(i);
            long width = size.width;
            long height = size.height;

            mWidthList.add(width);
            mHeightList.add(height);
        }

        // First pass: the first index holding the largest width.
        int maxWidthIndex = getMaxIndex(mWidthList);
        long maxWidth = mWidthList.get(maxWidthIndex), temp1;
        long maxHeight = mHeightList.get(maxWidthIndex);
        int index = maxWidthIndex;

        for (int i = 0; i < previewSizes.size(); i++) {
            // Long is compared with long here, so the boxed value is unboxed and compared
            // numerically, not by reference.
            if (mWidthList.get(i) != maxWidth) {
                continue;
            }

            temp1 = mHeightList.get(i);

            // Among sizes sharing the largest width, the tallest wins. Example: sizes 1920x1080,
            // 1280x720 and 1920x1440 give max width 1920 at index 0, then index 2 replaces it with
            // height 1440 > 1080, so 2 is returned.
            if (temp1 > maxHeight) {
                maxHeight = temp1;
                index = i;
            }
        }

        return index;
    }

    /**
     * Returns the first index of the largest value, because the comparison is strictly greater.
     * Example: [3, 7, 7, 2] gives 1. An empty list returns 0, and a null list throws inside the
     * try, which is caught and also returns 0.
     */
    public int getMaxIndex(ArrayList<Long> samples){
        int index = 0;

        try {
            int count = samples.size();
            if (count >= 1) {
                long maxNum = samples.get(0), temp;

                for (int i=0; i < count; i++) {
                    temp = samples.get(i);
                    if (temp > maxNum) {
                        maxNum = temp;
                        index = i;
                    }
                }
            }
        } catch (Exception e) {
            index = 0;
        }

        return index;
    }

    public int getInstallDay() {
        return sp.getInt("InstallDay", -1);
    }

    public void setInstallDay(int day) {
        editor.putInt("InstallDay", day);
        editor.commit();
    }

    public boolean isNeedSaveInstallDate() {
        // True when any of year, month or day still holds its -1 default, so a partly saved date
        // counts as not saved.
        if ((-1 == getInstallYear()) || (-1 == getInstallMonth()) || (-1 == getInstallDay())) {
            return true;
        } else {
            return false;
        }
    }

    public int getInstallYear() {
        return sp.getInt("InstallYear", -1);
    }

    public void setInstallYear(int year) {
        editor.putInt("InstallYear", year);
        editor.commit();
    }

    public int getInstallMonth() {
        return sp.getInt("InstallMonth", -1);
    }

    public void setInstallMonth(int month) {
        editor.putInt("InstallMonth", month);
        editor.commit();
    }
}
