package com.elvitec.report.umeng;

import android.text.format.DateUtils;

import com.agg.next.common.commonutils.PrefsUtil;
import com.open.thirdparty.bigdata.UMengAgent;

/**
 * 新用户漏斗上报：安装后第一天内的启动和首页功能点击
 */
public class NewUserReport {

    /** When the app was first opened, in milliseconds. */
    public static final String NEW_USER_FIRST_OPEN_TIME = "NEW_USER_FIRST_OPEN_TIME";

    /** Records the first opening once, and counts it as a new user's start. */
    public static void newUserInitReport() {
        if (PrefsUtil.getInstance().getLong(NEW_USER_FIRST_OPEN_TIME, 0) == 0) {
            PrefsUtil.getInstance().putLong(NEW_USER_FIRST_OPEN_TIME, System.currentTimeMillis());
        }
        report("newuser_app_start");
    }

    public static void newUserRetouchButtonFunctionClickReport() {
        report("newuser_retouch_click");
    }

    public static void newUserPuzzleButtonFunctionClickReport() {
        report("newuser_puzzle_click");
    }

    public static void newUserSmartButtonFunctionClickReport() {
        report("newuser_smart_click");
    }

    public static void newUserHomeSameStyleFunctionClickReport() {
        report("newuser_samestyle_click");
    }

    public static void newUserSmartHomeTempFunctionClickReport() {
        report("newuser_smart_temp_click");
    }

    /** A user is new on the day of the first opening; later events are not part of the funnel. */
    private static boolean isNewUser() {
        long first = PrefsUtil.getInstance().getLong(NEW_USER_FIRST_OPEN_TIME, 0);
        return first != 0 && DateUtils.isToday(first);
    }

    private static void report(String eventId) {
        if (isNewUser()) {
            UMengAgent.onEvent(eventId);
        }
    }
}
