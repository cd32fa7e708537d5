/*
 * Returns true when the current configuration locale's language code is "zh", whatever its region
 * or script.
 */
package com.ixleto.stopwatch;

import android.content.Context;

import java.util.Locale;

public class LanguageUtils {

    // 系统语言是否为中文
    public static boolean isZh(Context context) {
        Locale locale = context.getResources().getConfiguration().locale;
        return "zh".equals(locale.getLanguage());
    }
}
