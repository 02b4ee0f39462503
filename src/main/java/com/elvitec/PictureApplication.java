/*
 * Application entry point. After base setup it installs the crash handler, and it offers a static
 * read of the first-page switch from preferences.
 */
package com.elvitec;

import app.support.CrashHandler;
import app.support.SwitchKeys;

import com.agg.next.common.commonutils.PrefsUtil;
import com.angogo.framework.BaseApplication;

/**
 * 应用入口
 */
public class PictureApplication extends BaseApplication {

    @Override
    public void onCreate() {
        // super runs first so the base framework setup completes before the handler is installed.
        super.onCreate();
        // 捕获异常，主线程出错时记下日志而不退出
        CrashHandler.installCrashHanlder();
    }

    /**
     * 首页是否显示首个页面（开关 firstpage_show_switch，默认显示）
     */
    public static boolean getFragmentSwitch() {
        // Returns true when the key was never stored.
        return PrefsUtil.getInstance().getBoolean(SwitchKeys.FIRST_PAGE_SHOW_SWITCH, true);
    }
}
