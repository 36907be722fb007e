/*
 * Vibrates the device through the system vibrator service, either once for a duration or by an
 * on/off timing pattern.
 */
package com.cyrenix.project_base.utils;

import android.app.Service;
import android.os.Vibrator;

import com.cyrenix.project_base.AppClient;

public class VibratorUtil {

    public static void vibrate(long milliseconds) {
        Vibrator vib = (Vibrator) AppClient.getAppContext().getSystemService(Service.VIBRATOR_SERVICE);
        vib.vibrate(milliseconds);
    }

    public static void vibrate(long[] pattern, boolean isRepeat) {
        Vibrator vib = (Vibrator) AppClient.getAppContext().getSystemService(Service.VIBRATOR_SERVICE);
        // A repeat index of 1 loops the pattern from its second entry, and -1 plays it once.
        vib.vibrate(pattern, isRepeat ? 1 : -1);
    }
}
