/*
 * Installs itself as the default uncaught-exception handler once init or getInstance creates the
 * singleton. On a crash it can write a log file under files/log, then relaunches WelcomeActivity
 * marked as crashed and kills the process. Log files are named by type and millisecond timestamp,
 * which lets printException find the newest one by sorting names and dump it to Logcat.
 */
package com.renvolix.delivery.utils;

import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.os.Process;
import android.util.Log;

import com.renvolix.common.app.CjhApplication;
import com.renvolix.delivery.mvp.login.ui.activity.WelcomeActivity;

import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.PrintStream;
import java.lang.reflect.Field;
import java.util.Arrays;
import java.util.Date;
import java.util.Formatter;
import java.util.Locale;

public class CrashHandler {

    public static final String TAG = CrashHandler.class.getSimpleName();

    public static final String LOG_TYPE_CRASH = "crash";

    private static CrashHandler sInstance = null;
    /**
     * Read at crash time, so setLogToFile can change it any time before a crash; by default the
     * file is written.
     */
    private static boolean logToFile = true;

    private CrashHandler() {
        // Constructing the singleton is what installs the handler, replacing any earlier default
        // handler.
        Thread.setDefaultUncaughtExceptionHandler(this::uncaughtException);
    }

    public void uncaughtException(Thread t, Throwable e) {

        if (logToFile) {
            // The file is written before the restart so the log survives the process being killed
            // below.
            saveToFile(e);
        }
        Context context = CjhApplication.getInstance(0);
        // 跳转到欢迎页
        Intent intent = new Intent(context, WelcomeActivity.class);
        // NEW_TASK lets the start succeed from the context returned by CjhApplication rather than
        // from an activity; the isCrashed extra tells the welcome screen that it follows a crash.
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        intent.putExtra("isCrashed", true);
        context.startActivity(intent);
        // 结束当前程序
        Process.killProcess(Process.myPid());
        System.exit(0);
    }

    public static void init() {
        // The fast path skips locking once the handler exists; the second null check under the
        // lock stops two racing callers from creating two handlers.
        if (sInstance != null) {
            return;
        }
        synchronized (CrashHandler.class) {
            if (sInstance == null) {
                sInstance = new CrashHandler();
            }
        }
    }

    public static CrashHandler getInstance() {
        if (sInstance == null) {
            init();
        }

        return sInstance;
    }

    /**
     * 设置异常信息是否保存到文件中
     */
    public static void setLogToFile(boolean logToFile) {
        CrashHandler.logToFile = logToFile;
    }

    /**
     * 将最新的一条异常信息打印在Logcat中
     */
    public static void printException() {
        Context context = CjhApplication.getInstance(0);
        File dir = new File(context.getFilesDir(), "log");
        if (!dir.exists() || !dir.isDirectory()) {
            Log.d(TAG, "printException: crash log file not found");
            return;
        }
        File[] files = dir.listFiles();
        if (files == null || files.length == 0) {
            Log.d(TAG, "printException: crash log file not found");
            return;
        }
        //按文件名出序排序
        Arrays.sort(files, ((o1, o2) -> o2.compareTo(o1)));

        File file = files[0];
        FileInputStream fileInputStream = null;
        try {
            fileInputStream = new FileInputStream(file);
            byte[] buffer = new byte[1024 * 10];
            StringBuilder sb = new StringBuilder();
            int len = 0;

            while ((len = fileInputStream.read(buffer)) != -1) {
                sb.append(new String(buffer, 0, len));
            }
            Log.e(TAG, "==============================================================================\n");
            Log.e(TAG, "last crash exception: \n" + sb.toString());
            Log.e(TAG, "==============================================================================\n");
        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            if (fileInputStream != null) {
                try {
                    fileInputStream.close();
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
        }
    }

    private static File getLogFile(String logType) {

        Context context = CjhApplication.getInstance(0);
        File dir = new File(context.getFilesDir(), "log");
        // A plain file named log would block the directory, so it is deleted and the directory
        // recreated.
        if (!dir.isDirectory()) {
            dir.delete();
        }
        if (!dir.exists()) {
            dir.mkdirs();
        }

        // Gives names such as crash-1700000000000.log.
        String filename = new Formatter(Locale.CHINA).format("%s-%s.log",
                logType,
                System.currentTimeMillis()).toString();
        File file = new File(dir, filename);
        return file;
    }

    private static void saveToFile(Throwable e) {
        File file = getLogFile(LOG_TYPE_CRASH);
        try (PrintStream ps = new PrintStream(file)) {
            ps.println(new Date().toString());
            ps.println();
            ps.print("VersionName=");
            ps.println("2.5.7");
            ps.print("VersionCode=");
            ps.println(257);
            ps.println();

            // Writes every public Build field, such as MODEL or BRAND, as name=value, skipping
            // null values; an access failure only skips that field.
            Field[] fields = Build.class.getFields();
            Object value;
            for (Field field : fields) {
                field.setAccessible(true);
                value = null;
                try {
                    value = field.get(null);
                } catch (IllegalAccessException e1) {
                    e1.printStackTrace();
                }
                if (value != null) {
                    ps.print(field.getName());
                    ps.print("=");
                    ps.println(value.toString());
                }
            }
            ps.println();
            ps.println("================================================================================");
            ps.println();

            // The stack trace comes last, after the divider; try-with-resources closes the stream
            // even if writing fails.
            e.printStackTrace(ps);
        } catch (IOException e2) {
            e2.printStackTrace();
        }
    }
}
