/*
 * Gathers app-wide helpers for opening the store page, choosing cache and crash-log directories,
 * tracking usage time and open counts in SPUtil, showing and hiding the soft keyboard, and
 * measuring network delay with ping. The directory helpers use external storage only when it is
 * mounted and ZPermissions.checkPermissions reports write access, and otherwise fall back to
 * internal app storage. Each creates the chosen directory before returning its path. Usage time is
 * kept as a running total under app_use_time_new, to which getUseAppTime adds the current session.
 */
package com.dradaza.bible.utils;

import android.Manifest;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Environment;
import android.view.View;
import android.view.inputmethod.InputMethodManager;

import com.dradaza.bible.App;
import com.dradaza.bible.utils.Permissions.ZPermissions;

import java.io.BufferedReader;
import java.io.File;
import java.io.InputStreamReader;

/**
 * 判断app的相关信息
 */

public class AppUtils {

    /**
     * 启动google play.
     */
    public static void launchAppStore(Context context) {
        // The market: scheme opens the store app; if no app handles it, startActivity throws and
        // the catch retries with the web URL. FLAG_ACTIVITY_NEW_TASK lets a non-Activity context
        // start the activity.
        try {
            Uri uri = Uri.parse("market://details?id=" + "com.bible.holybible.nkjv.dailyverse");
            Intent it = new Intent(Intent.ACTION_VIEW, uri);
            it.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            context.startActivity(it);
        } catch (Exception e) {
            Uri uri = Uri.parse("https://play.google.com/store/apps/details?id=" + "com.bible.holybible.nkjv.dailyverse");
            Intent it = new Intent(Intent.ACTION_VIEW, uri);
            it.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            context.startActivity(it);
        }
    }

    //获取cache目录
    public static String getCacheRootDirPath(Context context) {

        String path;
        ZPermissions zpers = new ZPermissions();
        if (Environment.getExternalStorageState().equals(Environment.MEDIA_MOUNTED)
                && zpers.checkPermissions(context, Manifest.permission.WRITE_EXTERNAL_STORAGE)) {
            path = getDiskCacheRootDirPath(context);
        } else {
            path = getAppCacheRootDirPath(context);
        }

        return path;
    }

    //获取内部cache路径
    public static String getAppCacheRootDirPath(Context context) {
        File file = new File(context.getCacheDir().getAbsolutePath());
        if (!file.exists()) {
            file.mkdirs();
        }
        return file.getPath();
    }

    //有SDCARD权限的缓存文件
    public static String getDiskCacheRootDirPath(Context context) {
        // Points at Android/data/<package name> under the external storage root, creating it if
        // absent.
        File file = new File(Environment.getExternalStorageDirectory().getAbsolutePath() + "/Android/data/" + context.getPackageName());
        if (!file.exists()) {
            file.mkdirs();
        }
        return file.getPath();
    }

    public static String getCrashFileDirPath(Context context) {
        String path = "";
        File file = null;

        ZPermissions zpers = new ZPermissions();
        if (Environment.getExternalStorageState().equals(Environment.MEDIA_MOUNTED)
                && zpers.checkPermissions(context, Manifest.permission.WRITE_EXTERNAL_STORAGE)) {
            // getExternalFilesDir can return null when external storage is unavailable, and that
            // null falls through to the internal files directory below.
            file = context.getExternalFilesDir(null);
        }

        if (file == null) {
            file = context.getFilesDir();
        }

        // Gives e.g. "<files dir>/crash/" with a trailing slash; the empty string is returned only
        // if neither directory was obtained.
        if (file != null) {
            path = file.getPath() + "/crash/";

            file = new File(path);
            if (!file.exists()) {
                file.mkdirs();
            }
        }

        return path;
    }

    /**
     * 判断是否是老用户
     */
    public static boolean isOldUser(int openAppCount) {
        // A user counts as old when is_new_user is anything but 1 (an unset key reads 0) or
        // open_app_count has reached the threshold; e.g. with is_new_user 1 and a threshold of 5,
        // a count of 4 gives false and 5 gives true.
        int usernew = SPUtil.getInstant().get("is_new_user", 0);
        //老用户
        if (usernew != 1 || SPUtil.getInstant().get("open_app_count", 0) >= openAppCount) {
            return true;
        }
        return false;
    }

    /**
     * 保存用户使用时长
     */
    public static void saveUserAppTime(long useTime) {
        long appTime = SPUtil.getInstant().get("app_use_time_new", 0L);
        appTime = appTime + useTime;
        SPUtil.getInstant().save("app_use_time_new", appTime);
    }

    public static long getUseAppTime() {
        // Time elapsed since App.instance.startInfo.startTime plus the saved total, so the running
        // session counts before it is saved; saveUserAppTime's amounts are added to this
        // millisecond figure.
        long appTime = System.currentTimeMillis() - App.instance.startInfo.startTime;
        long appTimeNew = SPUtil.getInstant().get("app_use_time_new", 0L);
        appTime = appTime + appTimeNew;
        return appTime;
    }


    //隐藏键盘
    public static boolean hideSoftInput(Context mContext, View v) {
        // True only when an input method is active and hideSoftInputFromWindow reports the
        // keyboard was hidden; any exception is swallowed and gives false.
        boolean isClose = false;
        try {
            InputMethodManager imm = (InputMethodManager) mContext.getSystemService(Context.INPUT_METHOD_SERVICE);
            if (imm != null) {
                if (imm.isActive()) {
                    isClose = imm.hideSoftInputFromWindow(v.getApplicationWindowToken(), 0);
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return isClose;
    }

    //显示键盘
    public static void showSoftInput(View v, Context mContext) {
        try {
            InputMethodManager imm = (InputMethodManager) mContext.getSystemService(Context.INPUT_METHOD_SERVICE);
            imm.showSoftInput(v, 0);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }


    /**
     * Runs ping as a child process and waits for it to exit, so the caller blocks for the whole
     * run.
     */
    public static boolean isWeakNet() {

        float delayTime = -1f;
        Process process = null;
        BufferedReader reader = null;
        try {
            process = Runtime.getRuntime().exec("ping -c 3 www.google.com");
            reader = new BufferedReader(new InputStreamReader(process.getInputStream()));
            int status;
            String str = new String();
            while ((str = reader.readLine()) != null) {
                // From the line containing "avg", takes the text between the first "/" at or after
                // index 20 and the next "."; e.g. "/250.7" there yields 250, compared below
                // against 1000 ms.
                if (str.contains("avg")) {
                    int i = str.indexOf("/", 20);
                    int j = str.indexOf(".", i);
                    String s = str.substring(i + 1, j);
                    delayTime = NumberUtils.String2Float(s);
                }
                LogUtils.i("str = " + str);
            }

            status = process.waitFor();
            LogUtils.i("status = " + status);
            // A non-zero exit code from ping is reported as a weak network at once.
            if (status != 0) {
                return true;
            }
        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            if (reader != null) {
                try {
                    reader.close();
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
            if (process != null) {
                process.destroy();
            }
        }

        LogUtils.i("delayTime = " + delayTime);
        //1秒
        boolean isWeakNet = false;
        // Weak when the parsed delay is above 1000, or when it stayed -1 because no avg line was
        // parsed or an exception occurred.
        if (delayTime > 1000 || delayTime < 0) {
            isWeakNet = true;
        }
        return isWeakNet;
    }
}
