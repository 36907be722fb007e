// Stand-in for zxing-lite 1.x's CaptureHelper: decodes frames with com.google.zxing core and hands the text to the activity.
package com.king.zxing;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.media.AudioManager;
import android.media.ToneGenerator;
import android.os.Vibrator;

import com.google.zxing.BinaryBitmap;
import com.google.zxing.DecodeHintType;
import com.google.zxing.LuminanceSource;
import com.google.zxing.MultiFormatReader;
import com.google.zxing.RGBLuminanceSource;
import com.google.zxing.Result;
import com.google.zxing.common.HybridBinarizer;
import com.king.zxing.camera.FrontLightMode;

import java.util.EnumMap;
import java.util.Map;

public class CaptureHelper {
    private final CaptureActivity activity;
    private boolean playBeep;
    private boolean vibrate;
    private boolean supportVerticalCode;
    private boolean supportLuminanceInvert;

    public CaptureHelper(CaptureActivity activity) {
        this.activity = activity;
    }

    public CaptureHelper playBeep(boolean playBeep) {
        this.playBeep = playBeep;
        return this;
    }

    public CaptureHelper vibrate(boolean vibrate) {
        this.vibrate = vibrate;
        return this;
    }

    public CaptureHelper supportVerticalCode(boolean support) {
        this.supportVerticalCode = support;
        return this;
    }

    public CaptureHelper supportLuminanceInvert(boolean support) {
        this.supportLuminanceInvert = support;
        return this;
    }

    // The torch settings below have nothing to act on: this machine has no camera light.
    public CaptureHelper frontLightMode(FrontLightMode mode) {
        return this;
    }

    public CaptureHelper tooDarkLux(float lux) {
        return this;
    }

    public CaptureHelper brightEnoughLux(float lux) {
        return this;
    }

    /** The camera's part: a preview frame. Returns whether a code was found (and delivered). */
    public boolean onPreviewFrame(Bitmap frame) {
        // zxing-lite's helper opens the camera and decodes its preview by itself; here nothing is
        // scanned until a caller hands a Bitmap to this method.
        int w = frame.getWidth();
        int h = frame.getHeight();
        int[] pixels = new int[w * h];
        frame.getPixels(pixels, 0, w, 0, 0, w, h);
        String text = decode(new RGBLuminanceSource(w, h, pixels));
        if (text == null && supportVerticalCode) {
            int[] rotated = new int[w * h];
            for (int y = 0; y < h; y++) {
                for (int x = 0; x < w; x++) {
                    rotated[x * h + (h - 1 - y)] = pixels[y * w + x];
                }
            }
            text = decode(new RGBLuminanceSource(h, w, rotated));
        }
        if (text == null) {
            return false;
        }
        if (playBeep) {
            new ToneGenerator(AudioManager.STREAM_NOTIFICATION, 80).startTone(ToneGenerator.TONE_PROP_BEEP, 150);
        }
        if (vibrate) {
            Vibrator vibrator = (Vibrator) activity.getSystemService(Context.VIBRATOR_SERVICE);
            if (vibrator != null) {
                vibrator.vibrate(200);
            }
        }
        if (!activity.onResultCallback(text)) {
            activity.setResult(Activity.RESULT_OK, new Intent().putExtra("SCAN_RESULT", text));
            activity.finish();
        }
        return true;
    }

    private String decode(LuminanceSource source) {
        Map<DecodeHintType, Object> hints = new EnumMap<>(DecodeHintType.class);
        hints.put(DecodeHintType.TRY_HARDER, Boolean.TRUE);
        hints.put(DecodeHintType.CHARACTER_SET, "UTF-8");
        MultiFormatReader reader = new MultiFormatReader();
        try {
            Result result = reader.decode(new BinaryBitmap(new HybridBinarizer(source)), hints);
            return result.getText();
        } catch (Exception e) {
            if (!supportLuminanceInvert) {
                return null;
            }
        }
        try {
            return reader.decode(new BinaryBitmap(new HybridBinarizer(source.invert())), hints).getText();
        } catch (Exception e) {
            return null;
        }
    }
}
