/*
 * Installs itself as the process-wide default uncaught exception handler and keeps the previous
 * handler so it can pass crashes on. On a crash it logs the error and sends the stack trace, with
 * a process-name prefix, through AppStatistics. A per-day counter stored in AppPrefs stops the
 * reports once it passes its cap. Afterwards it either hands the throwable to the previous handler
 * or kills the process, depending on Logger2.isSystemHandlingEnabled(). init must run before any
 * crash so that the context, the process name and the previous handler are set; getInstance
 * creates the singleton lazily without synchronization.
 */
package com.smart.video;

import android.app.ActivityManager;
import android.content.Context;
import android.os.Process;
import android.text.TextUtils;
import android.util.Log;

import com.kg.v1.file.Logger2;
import com.kg.v1.util.AppPrefs;

import java.io.PrintWriter;
import java.io.StringWriter;
import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Iterator;

import video.perfection.com.commonbusiness.statistic.AppStatistics;

/**
 * Catch crash exception
 */
public class CrashHandler implements Thread.UncaughtExceptionHandler {

    public static final String TAG = "CrashHandler";

    /**
     * This is the daily report cap; the check is count <= MAX_CRASH_COUNT, so counts 0 through 50
     * each send a report, which allows up to 51 per day.
     */
    private static final int MAX_CRASH_COUNT = 50;
    /**
     * Reports longer than this are cut to its value minus one, which is 4095 characters.
     */
    private static final int MAX_LOG_LENGTH = 4096;
    public String processName;

    private Thread.UncaughtExceptionHandler defaultHandler;
    private static CrashHandler sInstance;
    private Context context;
    /**
     * The crash counter is kept per day in this format, so a change of day makes the stored count
     * read as zero.
     */
    private DateFormat dateFormat = new SimpleDateFormat("yyyy-MM-dd");
    private String currentDate;

    private CrashHandler() {
    }

    public static CrashHandler getInstance() {
        if (sInstance == null) {
            sInstance = new CrashHandler();
        }

        return sInstance;
    }

    public void init(Context ctx, String processName) {
        context = ctx;
        this.processName = processName;
        Logger2.log(TAG, "init>>>processName = " + processName);

        // The previous default handler must be captured before it is replaced, otherwise
        // delegation would point back at this object.
        defaultHandler = Thread.getDefaultUncaughtExceptionHandler();
        Thread.setDefaultUncaughtExceptionHandler(this);
    }

    public void init(Context ctx) {
        init(ctx, null);
    }

    @Override
    public void uncaughtException(Thread thread, Throwable ex) {
        ex.printStackTrace();
        Log.e(TAG, "***********崩溃啦**********" + ex);
        Log.e(TAG, Process.myPid() + "******投递进程 = " + getProcessName(context));
        // handleException returns true for every non-null throwable, so this first delegation runs
        // only when ex is null.
        boolean handleStatus = handleException(ex);
        if (!handleStatus && defaultHandler != null) {
            defaultHandler.uncaughtException(thread, ex);
        }
        try {
            Thread.sleep(50);
        } catch (InterruptedException e) {
            if (e != null) {
                e.printStackTrace();
            }
        }
        Log.e(TAG, "***********杀掉崩溃进程**********");
        // With system handling enabled, the previous handler runs here (a second time if ex was
        // null); otherwise the process kills itself, and nothing after that call runs.
        if (Logger2.isSystemHandlingEnabled()) {
            Logger2.log(TAG, "交给系统处理");
            if (defaultHandler != null) {
                defaultHandler.uncaughtException(thread, ex);
            }
        } else {
            Logger2.log(TAG, "杀进程处理");
            Process.killProcess(Process.myPid());
        }
    }

    private String getProcessName(Context context) {
        try {
            int pid = Process.myPid();
            // Scans the running app processes for the entry whose pid matches this process. It
            // returns null when the service is missing, when no entry matches, or when any call
            // here throws.
            ActivityManager mActivityManager = (ActivityManager) context.getSystemService(Context.ACTIVITY_SERVICE);
            if (mActivityManager == null) {
                return null;
            }
            Iterator<ActivityManager.RunningAppProcessInfo> iterator = mActivityManager.getRunningAppProcesses().iterator();
            while (iterator.hasNext()) {
                ActivityManager.RunningAppProcessInfo appProcess = iterator.next();
                if (appProcess.pid == pid) {
                    return appProcess.processName;
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return null;
    }

    private boolean handleException(Throwable ex) {
        if (ex == null) {
            return false;
        }
        // Over the cap nothing is sent and the counter is not advanced, but true is still
        // returned, so the crash still counts as handled.
        int count = getCrashCount();
        if (count <= MAX_CRASH_COUNT) {
            saveCrashInfo(ex);
            count++;
            setCrashCount(count);
        } else {
            Logger2.log(TAG, "超过当前最大投递次数>" + MAX_CRASH_COUNT);
        }
        return true;
    }

    private int getCrashCount() {
        try {
            // The stored value is the formatted day, an underscore and the count. A value from
            // another day, or one that is empty or unparseable, yields 0. For example, today's
            // date followed by _7 parses the digits after the last underscore to 7.
            String currentDate = dateFormat.format(new Date());
            String countStr = AppPrefs.getEditor().getString("kg_crash_count", null);
            if (!TextUtils.isEmpty(countStr) && countStr.startsWith(currentDate)) {
                int lastI = countStr.lastIndexOf("_");
                String last = countStr.substring(lastI + 1);
                return Integer.parseInt(last);
            }
        } catch (Exception e) {
            Logger2.log(TAG, "2222");
        }
        return 0;
    }

    private void setCrashCount(int count) {
        // Writes today's date with the new count, which also restarts the count when the day has
        // changed since the last stored value.
        currentDate = dateFormat.format(new Date());
        AppPrefs.getEditor().putStringApply("kg_crash_count", currentDate + "_" + count);
    }

    private void saveCrashInfo(Throwable ex) {
        StringWriter writer = new StringWriter();
        PrintWriter printWriter = new PrintWriter(writer);
        ex.printStackTrace(printWriter);
        printWriter.close();
        String crashMsg = writer.toString();
        // The prefix carries processName (the text null when init received none) and the current
        // epoch milliseconds ahead of the trace, and it counts toward the length limit.
        String prefix = buildCrashPrefix();
        crashMsg = prefix + crashMsg;
        if (!TextUtils.isEmpty(crashMsg) && crashMsg.length() > MAX_LOG_LENGTH) {
            crashMsg = crashMsg.substring(0, MAX_LOG_LENGTH - 1);
        }
        AppStatistics.sendAppCrash(crashMsg);
    }

    private String buildCrashPrefix() {
        StringBuilder sb = new StringBuilder();
        sb.append("Catch");
        sb.append(" ");
        sb.append("processName:");
        sb.append(processName);
        sb.append(" - ");
        sb.append(System.currentTimeMillis());
        sb.append(">>>@-->>>");
        return sb.toString();
    }
}
