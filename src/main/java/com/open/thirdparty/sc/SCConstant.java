/*
 * Holds shared string keys, text labels and default flag values as static fields that other code
 * reads through the class name. There are no methods and no control flow; the only state is these
 * fields. Most fields are final, but many keys, several Boolean and Integer defaults, isValid and
 * skipType are not, so any code can reassign them and later readers see the new value. Several
 * fields hold identical text, so a case-sensitive equals check cannot tell those fields apart.
 */
package com.open.thirdparty.sc;

/**
 * Only static members are declared, so callers never need an instance, although the implicit
 * public constructor still allows one.
 */
public class SCConstant {

    /**
     * SKIP and jump hold the same text, so a value compares equal to both; they are separate
     * fields, so reassigning either would not affect the other, though both are final here.
     */
    public static final String SKIP = "跳过";
    public static final String jump = "跳过";
    /**
     * close has the same text as CLICK_TYPE_CLOSE and as the starting value of skipType, so
     * equality checks among the three match until skipType is reassigned.
     */
    public static final String close = "关闭";
    public static final String pageReturn = "返回";

    /**
     * These three close labels hold different texts, so each close reason stays distinguishable by
     * string comparison.
     */
    public static final String reqeustClose = "请求失败关闭";
    public static final String showError = "展示失败关闭";
    public static final String autoClose = "自动关闭";

    /**
     * Not final and given no initializer, so it is false when the class loads and afterwards holds
     * whatever was last written; as a plain static field it gives no visibility guarantee for
     * writes across threads.
     */
    public static boolean isValid;

    /**
     * In this block each value repeats its field name exactly, apart from the kt show constant
     * below.
     */
    public static final String PicPageeditshow = "PicPageeditshow";
    public static final String PicPageeditgoon = "PicPageeditgoon";
    public static final String PicPageeditsave = "PicPageeditsave";

    public static final String PicChoicePageShow = "PicChoicePageShow";
    public static final String PicChoicePageClick = "PicChoicePageClick";
    public static final String PicChoicePageChange = "PicChoicePageChange";

    /**
     * Its value starts with "ktChoicePageShow", which differs in case from the field name, so code
     * matching this text must compare against the value and not the field name.
     */
    public static final String ktchoicepageshow = "ktChoicePageShow";
    public static final String ktChoicePageClick = "ktChoicePageClick";
    public static final String ktChoicePageChange = "ktChoicePageChange";
    public static final String ktPageeditshow = "ktPageeditshow";
    public static final String ktPageeditmodsave = "ktPageeditmodsave";
    public static final String ktPageeditmodgoon = "ktPageeditmodgoon";
    public static final String ktPageeditmodclick = "ktPageeditmodclick";

    public static final String ptPageeditshow = "ptPageeditshow";
    public static final String ptPageeditmodsave = "ptPageeditmodsave";
    public static final String ptPageeditmodgoon = "ptPageeditmodgoon";
    public static final String ptChoicePageShow = "ptChoicePageShow";
    public static final String ptChoicePageClick = "ptChoicePageClick";
    /**
     * Its value differs from ptChoicePageClick only by the trailing letter, so the two never
     * compare equal.
     */
    public static final String ptChoicePageClicka = "ptChoicePageClicka";

    public static final String HomePageBannerClick = "HomePageBannerClick";

    /**
     * These keys are public static but not final, so they are not compile-time constants: readers
     * fetch the current value at run time, and any reassignment changes the key for every later
     * use.
     */
    public static String feature_name = "feature_name";
    public static String optimize_num = "optimize_num";
    public static String is_garbage = "is_garbage";

    public static String scan_garbage_volume = "scan_garbage_volume";
    public static String scan_garbage_item = "scan_garbage_item";
    public static String clean_garbage_volume = "clean_garbage_volume";
    public static String clean_garbage_item = "clean_garbage_item";
    public static String garbage_scan_duration = "garbage_scan_duration";

    public static String news_title = "news_title";
    public static String news_id = "news_id";
    public static String news_source = "news_source";
    public static String news_url = "news_url";
    public static String publish_time = "publish_time";
    public static String news_keyword = "news_keyword";
    public static String page_title = "page_title";

    public static String content_source = "content_source";
    public static String content_type = "content_type";
    public static String layout_type = "layout_type";
    public static String channel_name = "channel_name";
    public static String has_video = "has_video";

    /**
     * Same text as the mutable is_garbage above, but final, so this copy cannot be reassigned; the
     * YES and NO partners are primitive and cannot be null.
     */
    public static final String IS_GARBAGE = "is_garbage";
    public static final boolean IS_GARBAGE_NO = false;
    public static final boolean IS_GARBAGE_YES = true;

    public static String is_optimize = "is_optimize";
    public static String click_count = "click_count";

    /**
     * The two keys here are mutable while their boolean partners are final primitives.
     */
    public static String MEMORY_FREE_VOLUME = "memory_free_volume";
    public static String IS_MEMORY_FREE = "is_memory_free";
    public static final boolean IS_MEMORY_FREE_DEFAULT = false;
    public static final boolean IS_MEMORY_FREE_NEED = true;

    public static final String DELETE_FILE_VOLUME = "delete_file_volume";
    public static final String DELETE_FILE_NUM = "delete_file_num";
    public static final String DELETE_FILE_RESULT = "delete_file_result";
    /**
     * A value for the result key above rather than a key itself; the other four names in this
     * group are keys.
     */
    public static final String DELETE_FILE_RESULT_SUCCESS = "成功";
    public static final String SELECT_FILE_VOLUME = "select_file_volume";

    public static String IS_VIRUS_DATABASE_UPGRADE = "is_virus_database_upgrade";
    /**
     * Boolean wrappers are filled by autoboxing; since they are not final, they could be set to
     * null, and unboxing a null one into a boolean would throw NullPointerException.
     */
    public static Boolean IS_VIRUS_DATABASE_UPGRADE_DEFAULT = false;
    public static Boolean IS_VIRUS_DATABASE_UPGRADE_NEED = true;

    public static String IS_ANTIVIRUS = "is_antivirus";
    public static Boolean IS_ANTIVIRUS_DEFAULT = false;
    public static Boolean IS_ANTIVIRUS_NEED = true;

    public static final String HOME_FRAGMENT_SHOW = "发现页展示";
    public static final String HOME_FRAGMENT_FINISH = "发现页结束";
    public static final String SPLASH_FRAGMENT_SHOW = "启动页展示";
    public static final String SPLASH_FRAGMENT_FINISH = "启动页结束";
    public static final String MY_FRAGMENT_SHOW = "我的页面展示";
    public static final String MY_FRAGMENT_FINISH = "我的页面结束";

    //WIFI加速
    public static String IS_ACCELERATE = "is_accelerate";
    public static String CURRENT_NETWORK_SPEED = "current_network_speed";
    /**
     * Integer defaults start at 0 through autoboxing, and the same null unboxing rule applies
     * because they are not final.
     */
    public static Integer CURRENT_NETWORK_SPEED_DEFAULT = 0;
    public static String ACCELERATE_PER = "accelerate_per";
    public static Integer ACCELERATE_PER_DEFAULT = 0;

    /**
     * Key and both boolean values are final, unlike the similar network-speed group above.
     */
    public static final String IS_UNDER_NETWORK = "is_under_network";
    public static final boolean IS_UNDER_NETWORK_NO = false;
    public static final boolean IS_UNDER_NETWORK_YES = true;

    public static String FIX_UP_TERM = "fix_up_term";

    /**
     * HOME_FIND_PAGE and FIND_PAGE further down hold the same text, so either matches a value
     * compared against the other.
     */
    public static final String HOME_FIND_PAGE = "发现页";
    public static final String HOME_FIND_TEMPLATE = "模板页";
    public static final String HOME_FIND_DETAIL = "详情页";
    public static final String HOME_FIND_COLLECT = "收藏页";
    public static final String FIND_FRAGMENT_SHOW = "首页发现页";
    public static final String FIND_PAGER_CLICK = "首页模板点击";

    //卸载app个数
    public static String UNINSTALL_APP_NUM = "uninstall_app_num";
    /**
     * This default starts at 1, while the other Integer defaults in the class start at 0.
     */
    public static Integer UNINSTALL_APP_DEFAULT = 1;
    public static String UNINSTALL_APP_PACKAGE = "uninstall_app_package";
    public static String UNINSTALL_APP_NAME = "uninstall_app_name";
    public static String UNINSTALL_APP_VOLUME = "uninstall_app_volume";
    //弹窗开关启动页用户系统手机权限鉴定
    public static final String FEATURE_NAME_STORAGE_DIALOG = "启动页用户系统存储权限弹窗";
    public static final String FEATURE_NAME_PHONE_DIALOG = "启动页用户系统手机权限弹窗";
    public static final String FEATURE_NAME_PROTOCOL_DIALOG = "协议页弹窗";
    public static final String FEATURE_NAME_DETAIL_STORAGE_AGREE = "启动页用户系统存储权限点击同意";
    public static final String FEATURE_NAME_DETAIL_STORAGE_UN_AGREE = "启动页用户系统存储权限拒绝";
    public static final String FEATURE_NAME_DETAIL_PHONE_AGREE = "启动页用户系统手机权限点击同意";
    public static final String FEATURE_NAME_DETAIL_PHONE_UN_AGREE = "启动页用户系统手机权限拒绝";
    public static final String FEATURE_NAME_DETAIL_PROTOCOL_AGREE = "协议页点击同意";
    public static final String FEATURE_NAME_DETAIL_PROTOCOL_UN_AGREE = "协议页点击拒绝";
    //跳过按钮
    public static String skipType = "关闭";
    public static String CLICK_TYPE = "click_type";
    public static String CLICK_TYPE_OPEN = "开启";
    public static String CLICK_TYPE_CLOSE = "关闭";

    public static final String IS_SWITCH_ON = "is_switch_on";
    /**
     * Final Boolean references, so the reference itself cannot change or become null, unlike the
     * non-final Boolean defaults earlier.
     */
    public static final Boolean IS_SWITCH_ON_YES = true;
    public static final Boolean IS_SWITCH_ON_NO = false;

    public static final String FIND_PAGE = "发现页";
    public static final String EXPERIENCE = "立即体验";

    public static final String photo_save = "photo_save";
    public static final String photo_finish = "photo_finish";
    public static final String photo_click = "photo_click";
    /**
     * INTEREST_NAME and INTEREST_PAGE hold the same text and cannot be told apart by equals.
     */
    public static final String INTEREST_NAME = "兴趣选择页";
    public static final String INTEREST_PAGE = "兴趣选择页";

    //底部相机按钮
    public static final String FEATURE_NAME_CAMERA = "底部相机按钮";
    public static final String FAST_RETOUCH = "快速修图编辑页";
    public static final String EDIT_GALLERY = "修图图片选择页";
    public static final String EDIT_PREVIEW = "修图编辑页";
    public static final String EDIT_FINISH = "修图完成页";
    public static final String PAGE_BEAUTY = "一键美化";
    /**
     * Same text as FEATURE_NAME_TEXT below, so a comparison against either matches both.
     */
    public static final String FAST_RETOUCH_TEXT = "文字";
    public static final String FAST_RETOUCH_GRAFFITI = "涂鸦笔";
    public static final String PAGE_TEMPLATE = "模板编辑页";

    public static final String FEATURE_NAME_HOMOGENEITY = "修同款按钮";
    public static final String FEATURE_NAME_PUZZLE = "顶部拼图按钮";
    public static final String FEATURE_NAME_RETOUCH = "顶部修图按钮";
    public static final String FEATURE_NAME_SMART = "顶部抠图按钮";
    public static final String FEATURE_NAME_DETAIL_HOMOGENEITY = "详情页使用同款";

    public static final String FEATURE_NAME_THUMB = "进详情页";
    public static final String FEATURE_NAME_FILTER = "滤镜";
    public static final String FEATURE_NAME_TEXTURE = "特效";
    public static final String FEATURE_NAME_STICKER = "贴纸";
    public static final String FEATURE_NAME_TEXT = "文字";

    public static String PAGE_DURATION = "page_duration";

    public static final String SLIM_TYPE = "slim_type";
    /**
     * PAGE_TITLE holds the same key text as page_title; both are mutable and independent, so
     * reassigning one leaves the other unchanged.
     */
    public static String PAGE_TITLE = "page_title";
    public static String PAGE_URL = "page_url";
    /**
     * Each SLIM_TYPE_ value is distinct from the others in this group, so every one can be
     * identified by equals.
     */
    public static final String SLIM_TYPE_WECHAT = "微信";
    public static final String SLIM_TYPE_TENCENT = "QQ";
    public static final String SLIM_TYPE_ALBUM = "相册";
    public static final String SLIM_TYPE_VIDEO = "视频";
    public static final String SLIM_TYPE_MUSIC = "音乐";
    public static final String SLIM_TYPE_INS_PACKAGE = "安装包";
    public static final String SLIM_TYPE_DOCUMENT = "文档";
    public static final String SLIM_TYPE_SIMILAR_PICTURE = "相似图片";
    public static final String SLIM_TYPE_SLIM_APPMANAGER = "应用管理";

    /**
     * The two puzzle labels differ, so an equality test tells them apart.
     */
    public static final String PUZZLE_TYPE_LONG = "长途拼接";
    public static final String PUZZLE_TYPE_SORT = "拼图";

    /**
     * All nine ENTRY_POSITION_ values are distinct final strings, so each can be matched uniquely
     * by equals.
     */
    public static final String ENTRY_POSITION_HOME = "首页";
    public static final String ENTRY_POSITION_CHARGE_LOCK = "充电锁屏";
    public static final String ENTRY_POSITION_TODAY_HOTSPOT = "今日热点";
    public static final String ENTRY_POSITION_SPLASH = "启动页入口";
    public static final String ENTRY_POSITION_NON_CHARGE_LOCK = "非充电锁屏";
    public static final String ENTRY_POSITION_DETAIL = "模板详情页";
    public static final String ENTRY_POSITION_ROAST = "吐槽";
    public static final String ENTRY_POSITION_HOTSPOT_TAB = "热点tab";
    public static final String ENTRY_POSITION_SHORT_VIDEO_CLEAR = "短视频专清";


}
