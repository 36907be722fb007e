/*
 * Shows short toast messages through one shared Toast that the first call creates and later calls
 * re-text, placing it near the bottom at a quarter of the screen height. Overloads without a
 * context fall back to the application context read when the class loads.
 */
package com.cyrenix.project_base.utils;

import android.content.Context;
import android.view.Gravity;
import android.widget.Toast;

import com.cyrenix.project_base.AppClient;

public class ToastUtils {
    public static final String TAG = "ToastUtils";

    /**
     * Read once from AppClient at class load and used by every overload that passes no context of
     * its own.
     */
    private static Context mContext = AppClient.getAppContext();

    /**
     * Null until the first message, then reused by every later call.
     */
    private static Toast toast = null;

    private ToastUtils() {
    }

    public static void showMessage(String message) {
        showMessage(mContext, message, Toast.LENGTH_SHORT);
    }

    public static void showMessage(int messageId) {
        showMessage(mContext, messageId, Toast.LENGTH_SHORT);
    }

    public static void showMessage(Context context, String message) {
        showMessage(mContext, message, Toast.LENGTH_SHORT);
    }

    public static void showMessage(Context context, String message, int defaultValue) {
        if (toast == null) {
            toast = Toast.makeText(context, message, Toast.LENGTH_SHORT);
        } else {
            toast.setText(message);
        }
        // The offset is measured up from the bottom edge, so a 1920-pixel-high screen puts the
        // toast 480 pixels above it.
        toast.setGravity(Gravity.BOTTOM, 0, ScreenUtils.getScreenHeight(context) / 4);
        toast.show();
    }

    public static void showMessage(Context context, int messageId, int defaultValue) {
        if (toast == null) {
            toast = Toast.makeText(context, messageId, Toast.LENGTH_SHORT);
        } else {
            toast.setText(messageId);
        }
        toast.setGravity(Gravity.BOTTOM, 0, ScreenUtils.getScreenHeight(context) / 4);
        toast.show();
    }
}
