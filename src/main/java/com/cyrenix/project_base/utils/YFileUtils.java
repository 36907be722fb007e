/*
 * Static helpers for local files: copying, creating, checking, sizing, deleting and renaming by
 * path, plus media-scanner, EXIF and storage-state queries. Empty or missing input is reported
 * through a false, null, 0 or -1 return, and most I/O errors are caught and logged rather than
 * thrown. The sizing overloads differ: getFileSize(String) gives -1 for a missing file, while
 * getFileSize(File) and getFileLen give 0.
 */
package com.cyrenix.project_base.utils;

import android.media.ExifInterface;
import android.media.MediaScannerConnection;
import android.net.Uri;
import android.os.Environment;
import android.text.TextUtils;

import com.cyrenix.project_base.AppClient;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;

public class YFileUtils {
    /**
     * Returns false if the source is missing or the destination cannot be created; an existing
     * destination is overwritten from the start.
     */
    public static boolean copyFileByPath(String srcPath, String destPath) {
        boolean bRet;
        File srcFile = new File(srcPath);
        if (!srcFile.exists()) {
            return false;
        }
        File destFile = newFileByRoute(destPath);
        if (destFile == null) {
            return false;
        }
        FileInputStream in = null;
        FileOutputStream out = null;
        try {
            in = new FileInputStream(srcFile);
            out = new FileOutputStream(destFile);
            int bytesRead;
            byte[] buffer = new byte[512];
            // Copies in 512-byte chunks: a 1300-byte file is read as 512, 512 and 276 bytes before
            // read returns -1.
            while ((bytesRead = in.read(buffer)) != -1) {
                out.write(buffer, 0, bytesRead);
            }
            bRet = true;
        } catch (IOException e) {
            bRet = false;
            e.printStackTrace();
        } finally {
            // A failed close also marks the copy as failed, even if every byte was written.
            if (in != null) {
                try {
                    in.close();
                } catch (IOException e) {
                    e.printStackTrace();
                    bRet = false;
                }
            }
            if (out != null) {
                try {
                    out.flush();
                    out.close();
                } catch (IOException e) {
                    e.printStackTrace();
                    bRet = false;
                }
            }
        }
        return bRet;
    }

    /**
     * Returns the File whether it existed or was just created empty. createNewFile throws when the
     * parent folder is missing, and that case yields null.
     */
    public static File newFileByRoute(String route) {
        if (TextUtils.isEmpty(route)) {
            return null;
        }

        File newFile = new File(route);
        if (!newFile.exists()) {
            try {
                newFile.createNewFile();
            } catch (IOException e) {
                YLog.e(e);

                newFile = null;
            }
        }

        return newFile;
    }

    /**
     * Returns true only when this call created the folder; an existing folder gives false.
     */
    public static boolean createDirs(String route) {
        if (TextUtils.isEmpty(route)) {
            return false;
        }
        try {
            File fileDir = new File(route);
            if (!fileDir.exists()) {
                boolean bRet = fileDir.mkdirs();
                return bRet;
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return false;
    }

    /**
     * Builds the File without checking the disk, so the path may not exist.
     */
    public static File getFileByRoute(String route) {
        if (TextUtils.isEmpty(route)) {
            return null;
        }
        File targetFile = new File(route);

        return targetFile;
    }

    public static boolean isFileExist(File file) {
        return file != null && file.exists();
    }

    /**
     * The path must not be null, since the File constructor rejects it.
     */
    public static boolean isFileExist(String path) {
        File file = new File(path);
        return file.exists();
    }

    /**
     * Valid means the file exists and holds at least one byte; an empty file gives false.
     */
    public static boolean isFileValid(String route) {
        File file = getFileByRoute(route);
        boolean bRet = false;

        if (file != null && file.exists()) {
            if (file.length() > 0) {
                bRet = true;
            }
        }
        YLog.d("isFileValid:" + bRet);
        return bRet;
    }

    public static boolean isFileValid(File file) {
        boolean bRet = false;

        if (file != null && file.exists()) {
            if (file.length() > 0) {
                bRet = true;
            }
        }
        YLog.d("isFileValid:" + bRet);
        return bRet;
    }

    /**
     * Takes the size from available() on an opened stream, an int, rather than File.length(); a
     * missing file or an I/O error yields 0.
     */
    public static long getFileLen(File file) {
        long len = 0l;
        if (file != null && file.exists()) {
            FileInputStream fis = null;
            try {
                fis = new FileInputStream(file);
                len = fis.available();
            } catch (IOException e) {
                YLog.e(e);
            } finally {
                if (fis != null) {
                    try {
                        fis.close();
                    } catch (IOException e) {
                        YLog.e(e);
                    }
                }
            }

        }

        YLog.d("file:" + file + " len:" + len);

        return len;
    }

    /**
     * The scan runs asynchronously; the null MIME type lets the scanner infer it from the
     * extension, and the callback only logs the result.
     */
    public static void scanSingleFile(String path) {
        if (path == null) {
            return;
        }

        MediaScannerConnection.scanFile(AppClient.getAppContext(), new String[]{path}, null,
                new MediaScannerConnection.OnScanCompletedListener() {
                    @Override
                    public void onScanCompleted(final String path, final Uri cacheKey) {
                        YLog.d("Scanned:" + path);
                        YLog.d("cacheKey:" + cacheKey);
                    }
                });
    }

    /**
     * Despite the name, returns the EXIF orientation code itself, not degrees: a photo tagged
     * rotate-90 gives ORIENTATION_ROTATE_90 (6), not 90. Normal, transpose, transverse, untagged
     * and unreadable files all give ORIENTATION_UNDEFINED (0).
     */
    public static int readPictureDegree(String path) {
        int degree = ExifInterface.ORIENTATION_UNDEFINED;
        try {
            ExifInterface exifInterface = new ExifInterface(path);
            int orientation = exifInterface.getAttributeInt(
                    ExifInterface.TAG_ORIENTATION,
                    ExifInterface.ORIENTATION_UNDEFINED);

            switch (orientation) {
                case ExifInterface.ORIENTATION_ROTATE_90:
                    degree = ExifInterface.ORIENTATION_ROTATE_90;
                    break;
                case ExifInterface.ORIENTATION_ROTATE_180:
                    degree = ExifInterface.ORIENTATION_ROTATE_180;
                    break;
                case ExifInterface.ORIENTATION_ROTATE_270:
                    degree = ExifInterface.ORIENTATION_ROTATE_270;
                    break;
                case ExifInterface.ORIENTATION_FLIP_HORIZONTAL:
                    degree = ExifInterface.ORIENTATION_FLIP_HORIZONTAL;
                    break;
                case ExifInterface.ORIENTATION_FLIP_VERTICAL:
                    degree = ExifInterface.ORIENTATION_FLIP_VERTICAL;
                    break;
            }
        } catch (Exception ex) {
            YLog.e(ex);
        }
        return degree;
    }

    /**
     * Only a mounted read-write state counts; read-only or removed storage gives false.
     */
    public static boolean isStorageAvailable() {
        String state = Environment.getExternalStorageState();
        if (Environment.MEDIA_MOUNTED.equals(state)) {
            return true;
        }
        return false;
    }

    /**
     * File.length() already returns 0 for a missing file, so null and missing look the same as an
     * empty file.
     */
    public static long getFileSize(File file) {
        long fileSize = 0;
        try {
            if (file != null) {
                fileSize = file.length();
            }
        } catch (Exception e) {
            e.printStackTrace();
            return 0;
        }

        return fileSize;
    }


    /**
     * Unlike the File overload, an empty path or missing file returns -1, so a 0 here means an
     * existing empty file.
     */
    public static long getFileSize(String filePath){
        if (TextUtils.isEmpty(filePath)) {
            return -1;
        }
        try {
            File file = new File(filePath);
            if (file.exists()) {
                return file.length();
            }
            return -1;
        } catch (Exception e) {
            e.printStackTrace();
            return -1;
        }
    }

    /**
     * A missing path gives false; regular files are deleted directly and folders recursively.
     */
    public static boolean delFileOrFolder(String filePath) {
        File file = new File(filePath);
        if (!file.exists()) {
            return false;
        }
        if (file.isFile()) {
            return deleteFile(filePath);
        } else {
            return deleteDirectory(file);
        }
    }

    public static boolean delFileOrFolder(File file) {
        if (!file.exists()) {
            return false;
        }

        if (file.isFile()) {
            return deleteFile(file);
        } else {
            return deleteDirectory(file);
        }
    }

    /**
     * Deletes depth-first, children before the folder itself. It stops at the first failure,
     * leaving the tree partly deleted, and then returns false without trying the folder. An empty
     * folder skips the loop and is deleted directly.
     */
    private static boolean deleteDirectory(File dir) {
        boolean flag = true;

        if (dir.exists() && dir.isDirectory()) {
            File[] files = dir.listFiles();

            for (int i = 0; i < files.length; i++) {
                if (files[i].isFile()) {
                    flag = deleteFile(files[i].getAbsolutePath());
                    if (!flag) {
                        break;
                    }
                }
                else {
                    flag = deleteDirectory(files[i]);
                    if (!flag) {
                        break;
                    }
                }
            }

            if (!flag) {
                return false;
            }
            if (dir.delete()) {
                return true;
            }

        }
        return false;
    }

    /**
     * True only when a regular file existed and was removed; folders and missing paths give false.
     */
    public static boolean deleteFile(String filePath) {
        boolean flag = false;
        File file = new File(filePath);
        if (file.isFile() && file.exists()) {
            flag = file.delete();
        }
        return flag;
    }

    public static boolean deleteFile(File file) {
        boolean flag = false;
        if (file.isFile() && file.exists()) {
            flag = file.delete();
        }
        return flag;
    }

    /**
     * Splits only on '/': "/a/b/c.jpg" gives "c.jpg", "/a/b/" gives "", and "c.jpg" comes back
     * unchanged.
     */
    public static String getFileNameByRoute(String fileRoute) {
        String fileName;

        int index = fileRoute.lastIndexOf("/");
        if (-1 == index) {
            fileName = fileRoute;
        } else {
            fileName = fileRoute.substring(index + 1);
        }

        return fileName;
    }

    /**
     * The target is first created as an empty file through newFileByRoute, then the old file is
     * renamed onto it; the rename result is not reported.
     */
    public static void renameFileByRoute(String oldRoute, String newRoute) {
        File oldFile = getFileByRoute(oldRoute);
        if (oldFile != null && oldFile.exists()) {
            File newFile = newFileByRoute(newRoute);
            oldFile.renameTo(newFile);
        }
    }

    /**
     * Accepts absolute paths that name a file rather than a folder: "/sdcard/a.txt" is valid,
     * while "/sdcard/" and "a.txt" are not.
     */
    public static boolean isValidPath(String route) {
        YLog.d(route);

        return (route.startsWith("/") && !route.endsWith("/"));
    }
}
