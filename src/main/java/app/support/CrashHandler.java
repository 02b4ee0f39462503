/*
 * Catches uncaught exceptions, hands them to one static callback, and can save a crash log with
 * device details to external storage. install posts a task that runs Looper.loop() inside a retry
 * loop on the main thread, so an exception escaping a main-thread message goes to the callback
 * while the thread keeps processing messages. It also swaps the default uncaught-exception handler
 * so other threads report to the same callback. uninstall restores the saved handler and posts a
 * QuitException that ends the retry loop.
 */
package app.support;

import android.os.Build;
import android.os.Environment;
import android.os.Handler;
import android.os.Looper;

import com.agg.next.common.commonutils.AppUtils;
import com.agg.next.common.commonutils.PrefsUtil;
import com.angogo.framework.BaseApplication;

import java.io.File;
import java.io.FileOutputStream;
import java.io.PrintWriter;
import java.io.StringWriter;
import java.io.Writer;
import java.lang.reflect.Field;
import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.HashMap;
import java.util.Map;

/**
 * 捕获异常..
 */

public class CrashHandler {
    /**
     * Cleared and refilled for each saved log; HashMap keeps no fixed order, so the name=value
     * lines come out in arbitrary order.
     */
    public static Map<String, String> deviceInfo = new HashMap<String, String>();
    /**
     * SimpleDateFormat is not thread-safe; the installCrashHanlder path uses it only on the main
     * thread.
     */
    public static DateFormat dateFormat     = new SimpleDateFormat("yyyy-MM-dd-HH-mm-ss");
    public static boolean            installed        = false;
    /**
     * Captured by install and put back by uninstall; the replacement handler never forwards to it.
     */
    public static Thread.UncaughtExceptionHandler defaultHandler;
    public static CrashCallback      callback;

    public static CrashCallback getCallback() {
        return callback;
    }


    /**
     * 获取一个异常的异常信息
     */
    public static String getStackTraceText(Throwable throwable) {
        // printStackTrace already includes the cause chain. Anything thrown here, including the
        // NullPointerException from a null throwable, is swallowed and an empty string is
        // returned.
        try {
            Writer info = new StringWriter();
            PrintWriter printWriter = new PrintWriter(info);
            throwable.printStackTrace(printWriter);
            printWriter.close();
            return info.toString();
        } catch (Exception e) {
        }
        return "";
    }

    /**
     * The default handler may call the callback on any thread, so the logging is posted to the
     * main looper. Catching Throwable there keeps a logging failure out of install's loop, which
     * would pass it to this same callback again.
     */
    public static void installCrashHanlder() {
        CrashHandler.install(new CrashCallback() {
            @Override
            public void handlerException(Thread thread, final Throwable throwable) {
                new Handler(Looper.getMainLooper()).post(new Runnable() {
                    @Override
                    public void run() {
                        try {
                            saveCrashInfo2File(throwable);
                            getStackTraceText(throwable);
                        } catch (Throwable e) {
                        }
                    }
                });
            }
        });
    }


    /**
     * Returns early when the last saved log is under 600,000 ms old: a stored time of 1,000,000
     * and a crash at 1,300,000 give a gap of 300,000, so nothing is written. The stored time
     * changes only after a file is written.
     */
    public static void saveCrashInfo2File(Throwable throwable) {
        if (PrefsUtil.getInstance() != null) {
            if (System.currentTimeMillis() - PrefsUtil.getInstance().getLong(PrefKeys.CLEAN_LAST_RECORD_ERROR_LOG, 0) < 10 * 60 * 1000) {
                // 10分钟内只记录一次错误日志
                return;
            }
        }
        //收集设备信息和错误日志，存到本地文件。
        if (deviceInfo == null) {
            deviceInfo = new HashMap<String, String>();
        } else {
            deviceInfo.clear();
        }
        if (dateFormat == null) {
            dateFormat = new SimpleDateFormat("yyyy-MM-dd-HH-mm-ss");
        }
        // Reads every static field of Build by reflection; a field whose value is null throws
        // inside the try and is printed and skipped.
        Field[] fields = Build.class.getDeclaredFields();
        for (Field field : fields) {
            try {
                field.setAccessible(true);
                deviceInfo.put(field.getName(), field.get(null).toString());
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        StringBuffer content = new StringBuffer();
        for (Map.Entry<String, String> entry : deviceInfo.entrySet()) {
            content.append(entry.getKey() + "=" + entry.getValue() + "\n");
        }
        content.append("verName=1.0.004\n");
        Writer info = new StringWriter();
        PrintWriter printWriter = new PrintWriter(info);
        throwable.printStackTrace(printWriter);
        Throwable cause = throwable.getCause();
        while (cause != null) {
            cause.printStackTrace(printWriter);
            cause = cause.getCause();
        }
        printWriter.close();
        String result = info.toString();
        content.append(result);

        // 创建文件名
        try {
            long timestamp = System.currentTimeMillis();
            String time = dateFormat.format(new Date());
            String fileName = "crash-"+time+"-"+timestamp+".log";

            if (AppUtils.haveSDCard()) {
                String path = Environment.getExternalStorageDirectory().getAbsolutePath()
                        + "/QtcxCock/" + BaseApplication.getInstance().getPackageName() + "/crash/";
                File dir = new File(path);
                if (!dir.exists()) {
                    dir.mkdirs();
                }

                // 超过20个时清理
                try {
                    // Above 20 entries it deletes indices 0 to 9, so 21 files leave 11 and the new
                    // log makes 12. listFiles has no guaranteed order, so the deleted files need
                    // not be the oldest.
                    File[] files = dir.listFiles();
                    if (files != null && files.length > 20) {
                        // 每次清理10个
                        for (int i = 0; i < files.length; i++) {
                            if (i < 10) {
                                files[i].delete();
                            }
                        }
                    }
                } catch (Exception e) {

                }

                // close runs even if write fails; that failure reaches the outer catch and leaves
                // the throttle time unchanged.
                FileOutputStream fos = new FileOutputStream(path + fileName);
                try {
                    fos.write(content.toString().getBytes());
                } finally {
                    fos.close();
                }
                if (PrefsUtil.getInstance() != null) {
                    PrefsUtil.getInstance().putLong(PrefKeys.CLEAN_LAST_RECORD_ERROR_LOG, System.currentTimeMillis());
                }
            }

        } catch (Exception e) {
        }
    }


    /**
     * The QuitException is thrown inside a message handled by install's nested loop, which ends
     * that loop so the outer main looper carries on.
     */
    public static synchronized void uninstall() {
        if (!installed) return;
        installed = false;
        callback = null;
        Thread.setDefaultUncaughtExceptionHandler(defaultHandler);
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                throw new QuitException("Quit Cockroach.....");
            }
        });
    }

    /**
     * Calling Looper.loop() from a message already running on the main looper processes the queue
     * from inside that message. An exception from a later message unwinds only to this catch,
     * which reports it and loops again. The takeover starts only once the main looper reaches this
     * task.
     */
    public static synchronized void install(CrashCallback callbackLocal) {
        if (installed) return;
        installed = true;
        callback = callbackLocal;
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                // 接管主线程消息循环，异常交给回调后继续循环，收到 QuitException 时退出
                while (true) {
                    try {
                        Looper.loop();
                    } catch (Throwable e) {
                        if (e instanceof QuitException) {
                            return;
                        }
                        if (getCallback() != null) {
                            getCallback().handlerException(Looper.getMainLooper().getThread(), e);
                        }
                    }
                }
            }
        });
        // The new handler only reports to the callback, so while the callback is null, exceptions
        // on other threads are not reported anywhere.
        CrashHandler.defaultHandler = Thread.getDefaultUncaughtExceptionHandler();
        Thread.setDefaultUncaughtExceptionHandler(new Thread.UncaughtExceptionHandler() {
            @Override
            public void uncaughtException(Thread thread, Throwable throwable) {
                if (getCallback() != null) {
                    getCallback().handlerException(thread, throwable);
                }
            }
        });
    }

    public interface CrashCallback {

        /**
         * 异常回调
         *
         * @param thread 异常线程
         * @param ex     异常信息
         */
        void handlerException(Thread thread, Throwable ex);
    }
}
