/*
 * Builds the app's media directory paths under the application's external files directory and
 * creates the image, video and voice folders. Each getter asks the context afresh and returns null
 * when that directory is unavailable, so createDirs checks all three before touching the disk.
 */
package com.cyrenix.project_base.utils;

import android.content.Context;
import android.text.TextUtils;

import com.cyrenix.project_base.AppClient;

import java.io.File;

public class YFileHelper {
    private static final String TAG = "YFileHelper";
    public static final String VIDEO_SUFFIX = ".mp4t";
    public static final String PIC_SUFFIX = ".jpgt";
    public static final String GIF_SUFFIX = ".gif";
    public static final String AUDIO_SUFFIX = ".a";
    public static final String MP3_AUDIO_SUFFIX = ".mp3";
    public static final String THUMB_SUFFIX = "_thumb";
    public static final String TMP_SUFFIX = ".tmp";
    public static final String PHOTO_COMPRESS_SUFFIX = "_compress";
    public static final String PHOTO_SAVE_SUFFIX = ".jpg";
    public static final String VEDIO_SAVE_SUFFIX = ".mp4";
    public static final String TXT_SUFFIX = ".txt";
    public static final String INIT_FILEID_PREFFIX = "_";
    /**
     * Not final, unlike the suffix constants above it, so any code can reassign it.
     */
    public static String DOWNLOAD_DIR = "download";

    /**
     * Only creates the folders; the context argument is not read.
     */
    public static void init(Context context) {
        createDirs();
    }

    /**
     * Stops at the first null or empty path, so no folder is created if any of the three is
     * missing. The doc folder that getDocDir names is not created here.
     */
    private static void createDirs() {
        String imageStr = getImageDir();
        String videoStr = getVideoDir();
        String voiceStr = getVoiceDir();

        // These checks log and return before any File object is built from an invalid
        // value.
        if (TextUtils.isEmpty(imageStr)) {
            YLog.e("imageStr is invalid!");
            return;
        }
        if (TextUtils.isEmpty(videoStr)) {
            YLog.e("videoStr is invalid!");
            return;
        }
        if (TextUtils.isEmpty(voiceStr)) {
            YLog.e("voiceStr is invalid!");
            return;
        }

        File imageDir = new File(imageStr);
        File videoDir = new File(videoStr);
        File voiceDir = new File(voiceStr);
        // Existing folders are left as they are, so calling init again is harmless.
        if (!imageDir.exists()) {
            imageDir.mkdirs();
        }
        if (!videoDir.exists()) {
            videoDir.mkdirs();
        }
        if (!voiceDir.exists()) {
            voiceDir.mkdirs();
        }
    }

    /**
     * The path ends with a separator, giving e.g. "<external files>/image/", so callers can append
     * a file name directly.
     */
    public static String getImageDir() {
        File file = AppClient.getAppContext().getExternalFilesDir(null);
        if (file != null) {
            return file.getAbsolutePath() + File.separator + "image" + File.separator;
        } else {
            return null;
        }
    }

    public static String getVideoDir() {
        File file = AppClient.getAppContext().getExternalFilesDir(null);
        if (file != null) {
            return file.getAbsolutePath() + File.separator + "video" + File.separator;
        } else {
            return null;
        }
    }

    public static String getVoiceDir() {
        File file = AppClient.getAppContext().getExternalFilesDir(null);
        if (file != null) {
            return file.getAbsolutePath() + File.separator + "voice" + File.separator;
        } else {
            return null;
        }
    }

    /**
     * Same pattern as the other getters, under a "doc" folder.
     */
    public static String getDocDir() {
        File file = AppClient.getAppContext().getExternalFilesDir(null);
        if (file != null) {
            return file.getAbsolutePath() + File.separator + "doc" + File.separator;
        } else {
            return null;
        }
    }
}
