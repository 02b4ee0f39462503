/*
 * Sends each permission outcome as a one-key count event to the analytics agent, with one event id
 * per entry point. The result value is granted, denied or always_denied.
 */
package com.elvitec.picture.sdk23permission.permission;

import com.open.thirdparty.bigdata.UMengAgent;

import java.util.List;

/**
 * 权限授权结果上报，按申请入口区分
 */
public class PermissionReport {

    public static final String RESULT_KEY = "result";
    public static final String GRANTED = "granted";
    public static final String DENIED = "denied";
    /** 拒绝且不再询问 */
    public static final String ALWAYS_DENIED = "always_denied";

    /** 修图 / 模板入口 */
    public static void reportTemplate(List<String> deniedPermissions, boolean alwaysDenied) {
        report("permission_template", deniedPermissions, alwaysDenied);
    }

    /** 拼图入口 */
    public static void reportPuzzle(List<String> deniedPermissions, boolean alwaysDenied) {
        report("permission_puzzle", deniedPermissions, alwaysDenied);
    }

    /** 首页 banner 修同款入口 */
    public static void reportUserGeneity(List<String> deniedPermissions, boolean alwaysDenied) {
        report("permission_homogeneity", deniedPermissions, alwaysDenied);
    }

    /** 完成页继续修图 */
    public static void reportFinish(List<String> deniedPermissions, boolean alwaysDenied) {
        report("permission_finish", deniedPermissions, alwaysDenied);
    }

    /** 手机状态权限已全部授予 */
    public static void allPhoneReport() {
        UMengAgent.onEventOneKeyCount("permission_phone", RESULT_KEY, GRANTED);
    }

    private static void report(String eventId, List<String> deniedPermissions, boolean alwaysDenied) {
        String result;
        // Null or empty counts as granted. A denial with don't ask again reports always_denied,
        // and any other denial reports denied.
        if (deniedPermissions == null || deniedPermissions.isEmpty()) {
            result = GRANTED;
        } else {
            result = alwaysDenied ? ALWAYS_DENIED : DENIED;
        }
        UMengAgent.onEventOneKeyCount(eventId, RESULT_KEY, result);
    }
}
