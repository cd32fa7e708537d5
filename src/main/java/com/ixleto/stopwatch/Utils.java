/*
 * Static helpers used across the app: a double-click guard, time formatting, toast shortcuts,
 * file-name and path string handling, screen size in pixels and dp, saving the install date
 * through SPUtil, and opening PrivacyActivity. The last click time and the useNewPolicy flag are
 * static, so every caller in the process shares them, and access to them is not synchronized.
 */
package com.ixleto.stopwatch;

import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.util.DisplayMetrics;
import android.widget.Toast;

import java.io.File;
import java.util.Calendar;
import java.util.TimeZone;
import java.util.regex.Pattern;

public class Utils {
    public static final int REQUEST_CODE = 111;
    public static final int REQUEST_IMAGE = 112;

    // 是否使用新隐私政策
    public static boolean useNewPolicy = false;
    /**
     * 上次点击时间
     */
    private static long lastClickTime; //这里初始值要为0

    /**
     * 防重复点击 双击
     */
    public static boolean isFastDoubleClick() {
        // Returns true when the last accepted click was less than 800 ms ago. A rejected click
        // does not update lastClickTime, so clicks at 0, 500 and 900 ms give false, true and
        // false. A clock that moves backwards gives timeD ≤ 0, which is accepted and resets the
        // base time.
        long time = System.currentTimeMillis();
        long timeD = time - lastClickTime;
        if (0 < timeD && timeD < 800) {
            return true;
        }
        lastClickTime = time;
        return false;
    }

    public static String getCurTime() {
        // Formats the current time in the fixed GMT+8 zone as yyyy-MM-dd HH:mm:ss. HOUR runs from
        // 0 to 11, so 12 is added for PM, and 3 PM prints as 15. MONTH is zero-based, which is why
        // 1 is added to it.
        Calendar calendars = Calendar.getInstance();
        // 时区设置为东8区
        calendars.setTimeZone(TimeZone.getTimeZone("GMT+8:00"));
        String year = String.valueOf(calendars.get(Calendar.YEAR));
        int ap = calendars.get(Calendar.AM_PM);
        String strTime1 = String.format(year + "-%02d-%02d %02d:%02d:%02d",
                calendars.get(Calendar.MONTH)+1,
                calendars.get(Calendar.DAY_OF_MONTH),
                ap == Calendar.AM ? calendars.get(Calendar.HOUR) : calendars.get(Calendar.HOUR) + 12,
                calendars.get(Calendar.MINUTE),
                calendars.get(Calendar.SECOND));
        return strTime1;
    }

    /**
     * 长Toast提示
     */
    public static void popLongShow(Context context, String message) {
        Toast toast = Toast.makeText(context, "", Toast.LENGTH_LONG);
        toast.setText(message);
        toast.show();
    }

    /**
     * 短Toast提示
     */
    public static void popShortShow(Context context, String message) {
        Toast toast = Toast.makeText(context, "", Toast.LENGTH_SHORT);
        toast.setText(message);
        toast.show();
    }

    public static boolean isInteger(String str) {
        // Accepts an optional + or - followed by one or more digits, with no limit on length.
        // "007" and "-12" match, while "", "1.5" and " 1" do not. A match does not mean the value
        // fits in an int.
        Pattern pattern = Pattern.compile("^[-\\+]?[\\d]+$");
        return pattern.matcher(str).matches();
    }

    public static boolean isDuringSpecificTime(SPUtil preferenceUtil, String positionStr) {
        Calendar now= Calendar.getInstance();
        int year = now.get(Calendar.YEAR);
        int month = now.get(Calendar.MONTH);
        int day = now.get(Calendar.DATE);
        // Returns true only on a few hard-coded days and only for main_bottom_banner. Each true
        // raises the stored count, so stored counts 0 to 3 give true and 4 or more give false,
        // which allows at most four true results in total.
        if (2020 == year && 3 == month && day >= 1 && day <= 3) {
            if (positionStr.equals("main_bottom_banner")) {
                int count = preferenceUtil.getCount();
                if (count < 4) {
                    count++;
                    preferenceUtil.setCount(count);
                    return true;
                }
            }
        }
        return false;
    }

    // 根据路径获取文件名带后缀
    public static String getFileNameWithSuffix(String pathandname) {

        if (TextUtils.isEmpty(pathandname)) {
            return "";
        }
        // Returns everything after the last slash. A name with no slash, such as "a.txt", gives
        // "", and so does "dir/".
        int start = pathandname.lastIndexOf("/");
        if (start != -1) {
            return pathandname.substring(start + 1);
        } else {
            return "";
        }
    }

    // 获取不带后缀的文件名
    public static String getFileNameWithNoSuffix(String pathandname) {

        if (TextUtils.isEmpty(pathandname)) {
            return "";
        }
        int start = pathandname.lastIndexOf("/");
        if (start != -1) {
            String name = pathandname.substring(start + 1);
            // Removes only the last extension, so "/x/a.tar.gz" gives "a.tar". A name with no dot
            // is returned whole.
            int lastSuffixPosition = name.lastIndexOf(".");
            if (lastSuffixPosition != -1) {
                name = name.substring(0, lastSuffixPosition);
            }
            return name;
        } else {
            return "";
        }
    }

    /**
     * provide the old file name
     * and the new file name
     */
    public static boolean renameFile(String filePath, String oldname, String newname) {
        // The path is joined to each name by plain concatenation, so filePath must end with a
        // separator. renameTo reports failure by returning false rather than by throwing.
        File f = new File(filePath + oldname);
        File nf = new File(filePath + newname);
        return f.renameTo(nf);
    }

    public static String restorePath(String path) {
        // The check looks only at the start of the path, but replace() rewrites every occurrence
        // in the string.
        if (path.startsWith("/sdcard")) {
            path = path.replace("/sdcard", "/storage/emulated/0");
        }
        return path;
    }

    /**
     * Formats time, in seconds, as HH:MM:SS.
     */
    public static String formatTime(int seconds, boolean autoLength) {
        // Each field is padded to two digits only when it is under 10, and hours are not wrapped.
        // 3725 s gives 01:02:05, and with autoLength a time under one hour drops the hour field,
        // so 125 s gives 02:05.
        String h, m, s;
        if (seconds / 3600 > 9) {
            h = "" + seconds / 3600;
        } else {
            h = "0" + seconds / 3600;
        }
        if (seconds % 3600 / 60 > 9) {
            m = "" + (seconds % 3600) / 60;
        } else {
            m = "0" + (seconds % 3600) / 60;
        }
        if (seconds % 3600 % 60 > 9) {
            s = "" + seconds % 3600 % 60;
        } else {
            s = "0" + seconds % 3600 % 60;
        }
        return autoLength && seconds / 3600 == 0 ?
                m + ":" + s
                :
                h + ":" + m + ":" + s;
    }

    public static void saveInstallData(SPUtil spUtil) {
        Calendar now= Calendar.getInstance();
        int year = now.get(Calendar.YEAR);
        // The stored month is zero-based, with January stored as 0.
        int month = now.get(Calendar.MONTH);
        int day = now.get(Calendar.DATE);
        spUtil.setInstallYear(year);
        spUtil.setInstallMonth(month);
        spUtil.setInstallDay(day);
    }

    // 获取屏幕尺寸

    /**
     * 单位dp：dp*getResources().getDisplayMetrics().density=px
     */
    public static int getScreenWidthDp(Context context) {
        DisplayMetrics dm = context.getResources().getDisplayMetrics();
        float density = dm.density;  // logical density
        int widthPx = dm.widthPixels; // this field is always in pixels
        // Divides pixels by the density scale and truncates the result; 1080 px at density 2.75
        // gives 392 dp.
        return (int) (widthPx / density);
    }

    public static int getScreenHeightDp(Context context) {
        DisplayMetrics dm = context.getResources().getDisplayMetrics();
        float density = dm.density;  // logical density
        int heightPx = dm.heightPixels; // this field is always in pixels
        return (int) (heightPx / density);
    }

    public static int getSplashLogoDp(Context context) {
        int logoWidthPx = 126;
        DisplayMetrics dm = context.getResources().getDisplayMetrics();
        float density = dm.density;  // logical density
        // Converts the fixed 126 px logo width to dp; at density 3.0 it gives 42.
        return (int) (logoWidthPx / density);
    }

    public static int getScreenWidthPx(Context context) {
        DisplayMetrics dm = context.getResources().getDisplayMetrics();
        return dm.widthPixels; // this field is always in pixels
    }

    public static int getScreenHeightPx(Context context) {
        DisplayMetrics dm = context.getResources().getDisplayMetrics();
        return dm.heightPixels; // this field is always in pixels
    }

    public static int getSplashLogoPx(Context context) {
        int logoWidthPx = 126;
        return logoWidthPx;
    }

    public static void goToPrivacy(Context context) {
        Intent listIntent;
        if (Utils.getUseNewPolicy()) {
            listIntent = new Intent(context, PrivacyActivity.class);
        } else {
            listIntent = new Intent(context, PrivacyActivity.class);
        }
        // The intent does not set FLAG_ACTIVITY_NEW_TASK, so context is expected to be an
        // Activity.
        context.startActivity(listIntent);
    }

    public static boolean getUseNewPolicy() {
        return useNewPolicy;
    }

    public static void setUseNewPolicy(boolean use) {
        // Sets the shared static flag read by getUseNewPolicy. The flag is not saved, so a new
        // process starts with it false.
        useNewPolicy = use;
    }
}
