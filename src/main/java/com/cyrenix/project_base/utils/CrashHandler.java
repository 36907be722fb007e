/*
 * Installs itself as the process-wide default handler for uncaught exceptions. On a crash it
 * writes the stack trace to a timestamped ".crashlog" log through YLog, waits briefly, and then
 * either passes the crash to the handler that was installed before it or kills the process. `init`
 * must run before any crash, because it sets the context and captures the previous handler.
 * `sendPreviousReportsToServer` runs only when online: it reads each ".crashlog" file in the app's
 * external files directory, logs the contents and deletes the file. `collectCrashDeviceInfo`
 * builds a version and Build-field summary on its own, apart from the crash path.
 */
package com.cyrenix.project_base.utils;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Build;
import android.util.Log;

import java.io.BufferedReader;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.FilenameFilter;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.lang.reflect.Field;
import java.text.SimpleDateFormat;
import java.util.Locale;

public class CrashHandler implements Thread.UncaughtExceptionHandler {

    public static final boolean DEBUG = true;
    public static final String TAG = "CrashHandler";
    private static final String VERSION_NAME = "versionName";
    private static final String VERSION_CODE = "versionCode";
    /**
     * One extension is shared by the names of written files and the filter in
     * `getCrashReportFiles`, so changing it affects both.
     */
    private static final String CRASH_REPORTER_EXTENSION = ".crashlog";
    @SuppressLint("StaticFieldLeak")
    private static CrashHandler instance;
    private Context mContext;
    /**
     * The handler that was the default before `init` ran, or null if there was none.
     */
    private Thread.UncaughtExceptionHandler mDefaultHandler;

    private CrashHandler() {
    }

    /**
     * Double-checked locking, so concurrent first calls create only one instance.
     */
    public static CrashHandler getInstance() {
        // Sync Singleton
        if (instance == null) {
            synchronized (CrashHandler.class) {
                if (instance == null) {
                    instance = new CrashHandler();
                }
            }
        }
        return instance;
    }

    public void init(Context context) {
        // Keeps the application context rather than the one passed in, so the static singleton
        // does not hold on to a shorter-lived context.
        mContext = context.getApplicationContext();
        YLog.init(context);
        Thread.UncaughtExceptionHandler previous = Thread.getDefaultUncaughtExceptionHandler();
        // Guards against repeated `init` calls. A second call would otherwise save this handler as
        // its own predecessor, and the crash path would then call itself.
        if (previous != this) {
            mDefaultHandler = previous;
        }
        Thread.setDefaultUncaughtExceptionHandler(this);
    }

    @Override
    public void uncaughtException(Thread t, Throwable e) {
        boolean isHandled = handleException(e);
        if (!isHandled && mDefaultHandler != null) {
            mDefaultHandler.uncaughtException(t, e);
            return;
        }

        // Waits 500 ms before handing off. An interrupt during the wait is logged and the handoff
        // still happens.
        try {
            Thread.sleep(500);
        } catch (InterruptedException e1) {
            YLog.e(e1);
        }

        // With a previous handler present, that handler decides how the process ends; without one,
        // the process is killed and then exits with status 1.
        if (mDefaultHandler != null) {
            mDefaultHandler.uncaughtException(t, e);
        } else {
            android.os.Process.killProcess(android.os.Process.myPid());
            System.exit(1);
        }
    }

    private boolean handleException(Throwable ex) {
        // A null throwable counts as handled, and nothing is written.
        if (ex == null) {
            return true;
        }
        StringBuilder crashLog = new StringBuilder();
        Log.e("CrashHandle", crashLog.toString());
        saveCrashInfoToFile(ex, crashLog.toString()); // save crash log
        return true;
    }

    /**
     * The output has the form "\nversionName<name>\nversionCode<code>\n" followed by each Build
     * field name with its value directly after it, one per line and with no separator. A missing
     * package is logged and only the Build part is produced.
     */
    public String collectCrashDeviceInfo(Context ctx) {
        StringBuilder deviceInfo = new StringBuilder();
        deviceInfo.append("\n");

        try {
            PackageManager pm = ctx.getPackageManager();
            PackageInfo pi = pm.getPackageInfo(ctx.getPackageName(), PackageManager.GET_ACTIVITIES);
            if (pi != null) {
                deviceInfo.append(VERSION_NAME);
                deviceInfo.append(pi.versionName == null ? "not set" : pi.versionName);
                deviceInfo.append("\n");
                deviceInfo.append(VERSION_CODE);
                deviceInfo.append(pi.versionCode);
                deviceInfo.append("\n");
            }
        } catch (PackageManager.NameNotFoundException e) {
            YLog.e(e);
        }

        // `get(null)` reads static fields. Any field that cannot be read that way throws, gets
        // logged, and is skipped while the loop continues.
        Field[] fields = Build.class.getDeclaredFields();
        for (Field field : fields) {
            try {
                field.setAccessible(true);
                deviceInfo.append(field.getName());
                deviceInfo.append(field.get(null));
                deviceInfo.append("\n");
                YLog.d(TAG, field.getName() + " : " + field.get(null));
            } catch (Exception e) {
                YLog.e(e);
            }
        }
        return deviceInfo.toString();
    }

    private String saveCrashInfoToFile(Throwable ex, String crashDeviceInfo) {
        try {
            // The "hh" pattern is a 12-hour clock with no AM/PM marker. A crash at 14:05:03
            // therefore yields "crash-<date>-02-05-03.crashlog", the same name as one at 02:05:03.
            SimpleDateFormat dateFormat = new SimpleDateFormat("yyyy-MM-dd-hh-mm-ss", Locale.getDefault());
            String crashName = "crash-" + dateFormat.format(DateUtil.currentTime()) + CRASH_REPORTER_EXTENSION;

            String stringLog = YLog.exceptionDetail(ex);
            Log.e("CrashHandler", stringLog);

            YLog.writeLogToSDCard(crashName, "", crashDeviceInfo + stringLog, "Crash");

            // Returns the generated name, or null if any step throws.
            return crashName;
        } catch (Exception e) {
            YLog.e(e);
        }

        return null;
    }

    private void sendCrashReportsToServer(Context ctx) {
        // Offline, this returns without touching the files, so they remain for a later call. The
        // check uses `mContext`, not the `ctx` argument.
        if (!checkNet(mContext)) return; // only with a network connection

        File[] crFiles = getCrashReportFiles();
        if (crFiles != null && crFiles.length > 0) {
            for (File file : crFiles) {
                postReport(file);
                // Each file is deleted whatever `postReport` did, including when it could not open
                // the file.
                file.delete(); // delete if send success or send fail
            }
        }
    }

    private File[] getCrashReportFiles() {
        File filesDir = mContext.getExternalFilesDir(null);
        FilenameFilter filter = new FilenameFilter() {
            public boolean accept(File dir, String name) {
                return name.endsWith(CRASH_REPORTER_EXTENSION);
            }
        };
        // Lists only names ending in `CRASH_REPORTER_EXTENSION`; files with other names in the
        // directory are left alone.
        return filesDir.listFiles(filter);
    }

    /**
     * True only when an active network exists, reports itself connected and is in the CONNECTED
     * state. Any exception yields false.
     */
    public static boolean checkNet(Context con) {
        try {
            ConnectivityManager cwjManager = (ConnectivityManager) con.getSystemService(Context.CONNECTIVITY_SERVICE);
            if (cwjManager != null) {
                NetworkInfo info = cwjManager.getActiveNetworkInfo();
                if (info != null && info.isConnected()) {
                    if (info.getState() ==  NetworkInfo.State.CONNECTED) {
                        return true;
                    }
                }
            }
        } catch (Exception e) {
        }
        return false;
    }

    private void postReport(File file) {
        InputStream in = null;
        try {
            in = new FileInputStream(file);
        } catch (FileNotFoundException e) {
            YLog.e(e);
            return;
        }
        // Reads the file line by line and ends every line with "\n". A read error stops the loop
        // and keeps what was read so far, and the `finally` closes both the stream and the reader.
        BufferedReader reader = new BufferedReader(new InputStreamReader(in));
        StringBuffer buffer = new StringBuffer();
        String line = null;
        try {
            while ((line = reader.readLine()) != null) {
                buffer.append(line).append("\n");
            }
        } catch (IOException e1) {
            YLog.e(e1);
        } finally {
            try {
                in.close();
            } catch (IOException e) {
                e.printStackTrace();
            }
            try {
                reader.close();
            } catch (IOException e) {
                e.printStackTrace();
            }
        }

        String message = buffer.toString();

        // The collected text goes only to YLog debug output.
        YLog.d("MobclickAgent postReport send " + message);
    }

    /**
     * Reads crash logs left from earlier runs and deletes them.
     */
    public void sendPreviousReportsToServer() {
        // Depends on `init` having set `mContext`.
        sendCrashReportsToServer(mContext);
    }
}
