package com.open.thirdparty.bigdata;

import com.angogo.framework.BaseApplication;
import com.umeng.analytics.MobclickAgent;

import java.util.HashMap;
import java.util.Map;

/**
 * 友盟统计：事件上报的统一入口
 */
public class UMengAgent {

    /** Counts one occurrence of the event. */
    public static void onEvent(String eventId) {
        MobclickAgent.onEvent(BaseApplication.getInstance(), eventId);
    }

    /** Counts one occurrence of the event with a single attribute, e.g. which label was used. */
    public static void onEventOneKeyCount(String eventId, String key, String value) {
        Map<String, Object> map = new HashMap<>();
        map.put(key, value);
        MobclickAgent.onEventObject(BaseApplication.getInstance(), eventId, map);
    }
}
