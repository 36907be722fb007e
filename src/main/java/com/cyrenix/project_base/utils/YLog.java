/*
 * Wraps android.util.Log so each logcat line starts with a header holding the thread id and the
 * source file, line and method of the logging call. Debug, error and protocol messages are also
 * copied into per-day text files under a "logs" folder in the app's external files directory.
 * Messages over 2048 characters are cut into chunks that each re-enter the same method. File
 * writes are queued on one background thread, which finds the file, creates it if needed and
 * appends one line. init must run first, because every path lookup reads the Context it stores.
 */
package com.cyrenix.project_base.utils;

import android.content.Context;
import android.os.Environment;
import android.text.TextUtils;
import android.util.Log;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

public class YLog {
    private static final String TAG = YLog.class.getSimpleName();

    /**
     * 每条日志最大长度
     */
    private final static int ONE_LOG_CAT_BUFFLENGTH = 2048;
    public static final String FMT_YMD = "yyyy-MM-dd";
    public static final String FMT_YMD_HMSS = "yyyy-MM-dd HH:mm:ss:SSS";

    private static final String LOGS_DIR = "logs";
    /**
     * Set by createLogsDir; the path helpers recompute the directory from mContext rather than
     * reading this field.
     */
    private static String logsDir;

    private static Context mContext;

    /**
     * Keeps the Context for the life of the process and creates the logs directory. getLogsDir
     * reads mContext without a null check, so deleteLog and getLogPath need init to have run.
     */
    public static void init(Context context) {
        mContext = context;
        createLogsDir();
    }


    public static void d(String tag, String msg) {
        d(tag, msg, true);
    }

    /**
     * @param record 是否记录到本地
     */
    public static void d(String tag, String msg, boolean record) {
        if (!isShowLog()) {
            return;
        }

        if (msg != null && msg.length() > ONE_LOG_CAT_BUFFLENGTH) {
            int length = msg.length();
            // Ceiling division: a 5000-character message gives 2 + 1 = 3 chunks, [0,2048),
            // [2048,4096) and [4096,5000).
            int count = length / ONE_LOG_CAT_BUFFLENGTH + (length % ONE_LOG_CAT_BUFFLENGTH > 0 ? 1 : 0);
            for (int i = 0; i < count - 1; i++) {
                // Each chunk is at most 2048 characters, so it takes the else branch of d(tag,
                // msg), gets its own header and is written to the debug file.
                d(tag, msg.substring(i * ONE_LOG_CAT_BUFFLENGTH, (i + 1) * ONE_LOG_CAT_BUFFLENGTH));
            }
            // The last chunk runs to the end of the message, so it can be shorter than the others.
            d(tag, msg.substring((count - 1) * ONE_LOG_CAT_BUFFLENGTH, length));
        } else {
            // A null msg is concatenated as the text "null".
            Log.d(tag, addLogHead(false) + msg);
            if (record) {
                recordDebugLog(tag, msg);
            }
        }
    }

    /**
     * 函数调用，需要显示谁调用的函数，
     *
     * @param tag 标签
     * @param msg 自定义描述
     */
    public static void dCaller(String tag, String msg) {
        if (!isShowLog()) {
            return;
        }
        if (msg != null && msg.length() > ONE_LOG_CAT_BUFFLENGTH) {
            int length = msg.length();
            int count = length / ONE_LOG_CAT_BUFFLENGTH + (length % ONE_LOG_CAT_BUFFLENGTH > 0 ? 1 : 0);
            for (int i = 0; i < count - 1; i++) {
                // Chunks go through d, not dCaller, so they carry the ordinary header rather than
                // the caller marker.
                d(tag, msg.substring(i * ONE_LOG_CAT_BUFFLENGTH, (i + 1) * ONE_LOG_CAT_BUFFLENGTH));
            }
            d(tag, msg.substring((count - 1) * ONE_LOG_CAT_BUFFLENGTH, length));
        } else {
            // addLogHead(true) skips one more frame, so the header names the method that called
            // the method that called dCaller.
            Log.d(tag, addLogHead(true) + "<-- caller | " + msg);
            recordDebugLog(tag, msg);
        }
    }

    public static void d(boolean showLog, String msg) {
        if (showLog)
            d(TAG, msg);
    }

    public static void d(String msg) {
        d(TAG, msg);
    }

    /**
     * Appends a space and then the args joined by "-": d("x", "a", "b") logs "x a-b", and with no
     * args it logs "x ".
     */
    public static void d(String msg, String... args) {
        StringBuilder sb = new StringBuilder();
        sb.append(" ");
        for (int i = 0; i < args.length; i++) {
            sb.append(args[i]);
            if (i < args.length - 1) {
                sb.append("-");
            }
        }

        YLog.d(YLog.TAG, msg + sb.toString());
    }

    public static void d(String msg, boolean record) {
        d(TAG, msg);
    }

    /**
     *  同步转异步执行
     * @param msg
     */
    public static void dAsync(final String msg) {
        // Wraps d(TAG, msg) in a Runnable handed to ThreadManager, so the header names this
        // Runnable's run method and the thread that runs it, not the code that called dAsync.
        ThreadManager.getInstance().executor(new Runnable() {
            @Override
            public void run() {
                d(TAG, msg);
            }
        });

    }


    public static void dCaller(String msg) {
        dCaller(TAG, msg);
    }

    /**
     * 空行
     */
    public static void d() {
        // An empty message still prints a header line and writes a debug file entry.
        d(TAG, "");
    }

    /**
     * 协议专用log
     *
     * @param logText
     */
    public static void protocolLog(String logText) {
        if (!isShowLog()) {
            return;
        }
        // Uses the fixed logcat tag "protocolLog" but TAG as the file key, and does not split long
        // text.
        Log.d("protocolLog", addLogHead(false) + logText);
        recordProtocolLog(TAG, logText);
    }



    public static void e(Throwable e) {
        e(TAG, e);
        // Only the message goes through YLog; the full stack trace goes to standard error.
        e.printStackTrace();
    }

    /**
     * E E(Error)：输出工程在运行过程中阻碍正常的逻辑的情况
     *
     * @param tag
     * @param e
     */
    public static void e(String tag, Throwable e) {
        // A null throwable is ignored; a throwable without a message is logged as "null".
        if (e == null) {
            return;
        }

        String msg = e.getMessage();

        if (!isShowLog()) {
            return;
        }

        if (msg != null && msg.length() > ONE_LOG_CAT_BUFFLENGTH) {
            int length = msg.length();
            int count = length / ONE_LOG_CAT_BUFFLENGTH + (length % ONE_LOG_CAT_BUFFLENGTH > 0 ? 1 : 0);
            for (int i = 0; i < count - 1; i++) {
                e(tag, msg.substring(i * ONE_LOG_CAT_BUFFLENGTH, (i + 1) * ONE_LOG_CAT_BUFFLENGTH));
            }
            e(tag, msg.substring((count - 1) * ONE_LOG_CAT_BUFFLENGTH, length));
        } else {
            Log.e(tag, addLogHead(false) + msg);
            recordExceptionLog(tag, msg);
        }
    }

    public static void e(String tag, String msg) {
        if (!isShowLog()) {
            return;
        }
        if (msg != null && msg.length() > ONE_LOG_CAT_BUFFLENGTH) {
            int length = msg.length();
            int count = length / ONE_LOG_CAT_BUFFLENGTH + (length % ONE_LOG_CAT_BUFFLENGTH > 0 ? 1 : 0);
            for (int i = 0; i < count - 1; i++) {
                e(tag, msg.substring(i * ONE_LOG_CAT_BUFFLENGTH, (i + 1) * ONE_LOG_CAT_BUFFLENGTH));
            }
            e(tag, msg.substring((count - 1) * ONE_LOG_CAT_BUFFLENGTH, length));
        } else {
            Log.e(tag, addLogHead(false) + msg);
            recordExceptionLog(tag, msg);
        }
    }

    public static void e(String msg) {
        e(TAG, msg);
    }


    /**
     * Deletes each .log file not named exactly after today's date and each .txt file whose name
     * lacks today's date. The daily debug, exception and protocol files therefore survive only on
     * the day they were written.
     */
    public static void deleteLog() {
        String path = getLogsDir();
        if (TextUtils.isEmpty(path)) {
            return;
        }
        File dir = new File(path);
        File[] list = dir.listFiles();
        // listFiles returns null when the directory does not exist or cannot be read.
        if (list == null) {
            return;
        }
        for (File file : list) {
            String fileName = file.getName();
            if (fileName.endsWith(".log")) {
                String fmt = "yyyy-MM-dd";
                SimpleDateFormat format = new SimpleDateFormat(fmt, Locale.getDefault());
                String today = format.format(new Date(DateUtil.currentTime())) + ".log";
                if (!fileName.equals(today)) {
                    file.delete();
                }
            } else if (fileName.endsWith(".txt")) {
                String fmt = "yyyy-MM-dd";
                SimpleDateFormat format = new SimpleDateFormat(fmt, Locale.getDefault());
                String today = format.format(new Date(DateUtil.currentTime()));
                if (!fileName.contains(today)) {
                    file.delete();
                }
            }
        }
    }

    /**
     * Fixed version text placed in every header.
     */
    private static String mVersion = "1.0";

    /**
     * Finds the frame for addLogHead in the current stack, then takes the first later frame whose
     * class is not exactly YLog, which is the code that logged. isCaller moves one frame further
     * out. If no such frame is found, index stays 0.
     */
    private static String addLogHead(boolean isCaller) {
        StackTraceElement[] stackTrace = Thread.currentThread().getStackTrace();
        int index = 0;
        boolean isMet = false;
        for (int i = 0; i < stackTrace.length; i++) {
            if (isMet && !YLog.class.getName().equals(stackTrace[i].getClassName())) {
                index = i;
                index = isCaller ? index + 1 : index;
                break;
            }
            if ("addLogHead".equals(stackTrace[i].getMethodName())) {
                isMet = true;
            }
        }
        // Taken in the same method at the same depth as the first getStackTrace call, so index
        // points at the same frame.
        StackTraceElement e = Thread.currentThread().getStackTrace()[index];
        return "[yixin-" + mVersion + "|th:" + Thread.currentThread().getId() + "|" + e.getFileName() + ":" + e.getLineNumber() + " " + e.getMethodName() + "] ";
    }

    /**
     * 日志创建路径
     *
     * @return
     */
    public static String getLogPath(String logFileName) {
        String dir = getLogsDir();
        if (!TextUtils.isEmpty(dir)) {
            // getLogsDir ends with a separator, so appending the file name gives a full path.
            dir += logFileName;
        } else
            dir = null;
        return dir;
    }

    private static String getLogsDir() {
        File dir = mContext.getExternalFilesDir(null);
        String subDir = null;
        if (null != dir) {
            // getExternalFilesDir可能返回null
            subDir = dir.getAbsolutePath() + File.separator + LOGS_DIR + File.separator;
        }
        return subDir;
    }

    /**
     * 存储是否可用
     *
     * @return true 可用；false 不可用
     */
    public static boolean isStorageAvailable() {
        // 检查用户的SDCARD是否存在
        String state = Environment.getExternalStorageState();
        // 如果用户的SDCARD目录存在
        if (Environment.MEDIA_MOUNTED.equals(state)) {
            // Only MEDIA_MOUNTED counts; a read-only mount returns false.
            return true;
        }
        return false;
    }

    /**
     * Checks run in order: an empty name gives null, a missing init throws, and unmounted storage
     * or no external files directory gives null. createNewFile does nothing when the file exists.
     * An IOException is only logged, so a File is still returned and the later open may fail.
     */
    private static File getLogFile(String logFileName) {
        if (TextUtils.isEmpty(logFileName)) {
            return null;
        }
        if (mContext == null) {
            throw new IllegalStateException("YLog is not init");
        }
        if (!isStorageAvailable()) {
            Log.e("Log", "storage is not available!");
            return null;
        }
        String storagePath = getLogPath(logFileName);
        if (storagePath == null) {
            Log.e("Log", "getLogPath failed!");
            return null;
        }
        File file = new File(storagePath);
        try {
            file.createNewFile();
        } catch (IOException e) {
            Log.e(TAG, "logFileName= " + logFileName, e);
        }
        return file;
    }

    /**
     * Prefixes written at the start of each file line; FILTER_EXCEPTION also selects the extra
     * blank line.
     */
    private static final String FILTER_PROTOCOL = "Protocol.";
    private static final String FILTER_EXCEPTION = "Exception.";
    private static final String FILTER_DEBUG = "Debug.";

    public static void recordProtocolLog(String logKey, String logText) {
        String dateStr = format(FMT_YMD);
        // The name is the day's date plus "-protocol-.txt", giving one file per day, which
        // deleteLog keeps by matching the date substring.
        String fileName = dateStr + "-protocol-" + ".txt";
        writeLogToSDCard(fileName, logKey, logText, FILTER_PROTOCOL);
    }

    /*
     * 记录异常信息到本地
     */
    public static void recordExceptionLog(String tag, String logText) {
        String dateStr = format(FMT_YMD);
        String fileName = dateStr + "-exception-" + ".txt";
        writeLogToSDCard(fileName, tag, logText, FILTER_EXCEPTION);
    }

    /**
     * 记一些需要调试的日志到本地
     *
     * @param tag
     * @param logText
     */
    public static void recordDebugLog(String tag, String logText) {
        String dateStr = format(FMT_YMD);
        String fileName = dateStr + "-debug-" + ".txt";
        writeLogToSDCard(fileName, tag, logText, FILTER_DEBUG);
    }

    /**
     * One thread, so tasks run one at a time in submission order and appends to a file never
     * interleave.
     */
    private static ExecutorService executorService = Executors.newFixedThreadPool(1);

    /**
     * 本地存储日志
     *
     * @param logFileName
     * @param tag
     * @param logText
     * @param logFilter
     */
    public static void writeLogToSDCard(final String logFileName, final String tag, final String logText, final String logFilter) {
        // Returns at once; the task runs later on the single writer thread.
        executorService.submit(new Runnable() {
            @Override
            public void run() {
                File logFile = getLogFile(logFileName);
                if (logFile == null) {
                    return;
                }

                FileOutputStream os = null;
                try {
                    os = new FileOutputStream(logFile, true);
                    // Line form is "[Debug.tag time] header text" with a space before the newline.
                    // addLogHead runs on the writer thread here, so its thread id and location
                    // describe this Runnable, not the code that logged.
                    String info = String.format(Locale.getDefault(), "[%s%s %s] %s \n",
                            logFilter, tag, format(FMT_YMD_HMSS), addLogHead(false) + logText);
                    // getBytes uses the platform default charset.
                    os.write(info.getBytes());
                    // 如果是异常信息，多记录一个空行
                    if (logFilter.equals(FILTER_EXCEPTION)) {
                        info = "\n";
                        os.write(info.getBytes());
                    }

                } catch (Exception e) {
                    // Write failures are printed and dropped; the log call that queued the task
                    // never sees them.
                    e.printStackTrace();
                } finally {
                    // Closing in finally releases the stream even when a write throws.
                    if (os != null) {
                        try {
                            os.close();
                        } catch (IOException e) {
                            e.printStackTrace();
                        }
                    }
                }
            }
        });
    }

    public static String format(String fmt) {
        // A new formatter per call keeps caller threads and the writer thread from sharing one,
        // since SimpleDateFormat is not thread-safe.
        SimpleDateFormat format = new SimpleDateFormat(fmt, Locale.getDefault());
        String dateStr = format.format(new Date(DateUtil.currentTime()));
        return dateStr;
    }

    private static void createLogsDir() {
        logsDir = getLogsDir();
        if (TextUtils.isEmpty(logsDir)) {
            // Without an external files directory nothing is created, and later writes stop at
            // getLogFile.
            YLog.e("logsDir is invalid!");
            return;
        }
        File file = new File(logsDir);
        if (!file.exists()) {
            file.mkdirs();
            Log.d("LOG", "logs dir is created");
        }
    }


    /*获取异常类详细信息*/
    public static String exceptionDetail(Throwable ex) {

        // Builds the throwable's toString, its localized message and its frames, one per line,
        // then the frames of each nested cause. Causes add only their frames, not their own
        // toString line. A null ex throws NullPointerException.
        StringBuilder sb = new StringBuilder();
        sb.append(ex.toString() + "\n");
        sb.append(ex.getLocalizedMessage() + "\n");
        StackTraceElement[] ste = ex.getStackTrace();
        for (StackTraceElement s : ste) {
            sb.append(s.toString() + "\n");
        }

        Throwable cause = ex.getCause();
        while (null != cause) {
            ste = cause.getStackTrace();
            for (StackTraceElement s : ste) {
                sb.append(s.toString() + "\n");
            }
            cause = cause.getCause();

        }

        return sb.toString();
    }

    /**
     * Returns true, so every isShowLog check in this class lets output through.
     */
    private static boolean isShowLog() {
        return true;
    }
}
