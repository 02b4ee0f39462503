package com.open.thirdparty.bigdata;

import android.content.Context;
import android.os.SystemClock;

import com.open.thirdparty.sc.SCConstant;

import java.util.HashMap;
import java.util.Map;
import java.util.WeakHashMap;

/**
 * 页面时长上报：pageStart 记下开始时间，pageEnd 上报停留时长（毫秒）
 */
public class SCPageReportUtils {

    public static final String EVENT_PAGE_VIEW = "page_view";

    /** Start time of each page still open, keyed by the page's screen. */
    private static final Map<Context, Long> startTimes = new WeakHashMap<>();

    public static void pageStart(Context page, String pageTitle) {
        startTimes.put(page, SystemClock.elapsedRealtime());
    }

    /** Without a matching pageStart there is no duration, and nothing is sent. */
    public static void pageEnd(Context page, String pageTitle) {
        Long start = startTimes.remove(page);
        if (start == null) {
            return;
        }
        Map<String, Object> map = new HashMap<>();
        map.put(SCConstant.page_title, pageTitle);
        map.put(SCConstant.PAGE_DURATION, SystemClock.elapsedRealtime() - start);
        SCEntryReportUtils.track(EVENT_PAGE_VIEW, map);
    }
}
