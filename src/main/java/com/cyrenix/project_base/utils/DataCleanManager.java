/*
 * Measures a directory tree's byte size by recursion and formats byte counts for display. It also
 * empties the app's external cache directory, but only while external storage is mounted; deletion
 * recurses the same way the size count does.
 */
package com.cyrenix.project_base.utils;

import android.content.Context;
import android.os.Environment;

import java.io.File;
import java.math.BigDecimal;
import java.math.RoundingMode;

/**
 * 缓存大小统计与清理。
 */
public class DataCleanManager {

    public static long getFolderSize(File file) throws Exception {
        long size = 0;
        if (file == null || !file.exists()) {
            return 0;
        }
        // listFiles returns null for a plain file or an unreadable directory, and then the node's
        // own length is taken as the size.
        File[] files = file.listFiles();
        if (files == null) {
            return file.length();
        }
        for (File f : files) {
            size += f.isDirectory() ? getFolderSize(f) : f.length();
        }
        return size;
    }

    /**
     * 字节数转为 B/KB/MB/GB/TB，保留两位小数。
     */
    public static String getFormatSize(double size) {
        String[] units = {"B", "KB", "MB", "GB", "TB"};
        int i = 0;
        // Divides by 1024 until the value is below 1024 or the unit reaches TB, e.g. 1536 → 1.5
        // with i = 1 → "1.50KB". Under 1024 the count is printed whole, e.g. "500B".
        while (size >= 1024 && i < units.length - 1) {
            size /= 1024;
            i++;
        }
        if (i == 0) {
            return (long) size + units[0];
        }
        return BigDecimal.valueOf(size).setScale(2, RoundingMode.HALF_UP).toPlainString() + units[i];
    }

    public static void cleanExternalCache(Context context) {
        if (Environment.MEDIA_MOUNTED.equals(Environment.getExternalStorageState())) {
            deleteContents(context.getExternalCacheDir());
        }
    }

    private static void deleteContents(File dir) {
        if (dir == null || !dir.isDirectory()) {
            return;
        }
        File[] files = dir.listFiles();
        if (files == null) {
            return;
        }
        for (File f : files) {
            // Subdirectories are emptied first because File.delete fails on a non-empty directory;
            // dir itself is kept.
            if (f.isDirectory()) {
                deleteContents(f);
            }
            f.delete();
        }
    }
}
