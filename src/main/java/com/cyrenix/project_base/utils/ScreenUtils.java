/*
 * Reads screen size and converts units from the display metrics, using AppClient's application
 * context when no Context is passed.
 */
package com.cyrenix.project_base.utils;

import android.content.Context;
import android.util.DisplayMetrics;

import com.cyrenix.project_base.AppClient;

public class ScreenUtils {

    public static int getScreenHeight(Context context) {
        return context.getResources().getDisplayMetrics().heightPixels;
    }

    public static int getScreenHeight() {
        return getScreenHeight(AppClient.getAppContext());
    }

    public static int getScreenWidth() {
        return AppClient.getAppContext().getResources().getDisplayMetrics().widthPixels;
    }

    public static int dp2px(float dp) {
        DisplayMetrics dm = AppClient.getAppContext().getResources().getDisplayMetrics();
        // Adding 0.5 before the int cast rounds, e.g. 10dp at density 2.75 gives 27.5 + 0.5 = 28.0
        // → 28.
        return (int) (dp * dm.density + 0.5f);
    }

    public static int px2sp(Context context, float px) {
        // scaledDensity includes the user's font scale.
        return (int) (px / context.getResources().getDisplayMetrics().scaledDensity + 0.5f);
    }
}
