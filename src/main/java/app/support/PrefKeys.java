/*
 * Holds shared constants: preference key strings, display labels for gallery and shop categories,
 * platform identifiers, small int codes and file directory paths. Most members are compile-time
 * constant strings, which Java copies into every class that reads them, so changing a value
 * requires recompiling those users. The directory paths are built when the class initializes by
 * calling BaseApplication.getInstance().getFilesDir(), so that first use needs the application
 * instance to exist. CrashHandler reads and writes CLEAN_LAST_RECORD_ERROR_LOG to limit how often
 * it saves crash logs.
 */
package app.support;

import com.angogo.framework.BaseApplication;

/**
 * 描述   preferences存储key
 */

public class PrefKeys {

    // 识别出的身份ID
    public static final String SC_IDENTIFY_ID = "sc_identify_id";

    /**
     * Preferences store the string value, not the field name. Changing a value leaves data already
     * saved under the old string unreachable, so values must stay exactly as written, including
     * lower-case ones.
     */
    public static final String PICKER_POSITION                    = "PICKER_POSITION";  //图片位置
    public static final String GALLERY_PATH                       = "GALLERY_PATH";//图片选取
    public static final String REPORT_INFO_UNION_ID               = "report_info_unionid";//上报UNIONID，标记是否已经上报了
    public static final String PICKER_ALL_SIZE                    = "PICKER_ALL_SIZE";
    public static final String CARTOON_BITMAP                     = "CARTOON_BITMAP";   //漫画后保存的集合
    public static final String CLEAN_KEY_REG_ID                   = "clean_key_regid";
    public static final String USER_INFO                          = "USER_INFO";
    public static final String WALLER_LIST                        = "WALLER_LIST";
    public static final String CLEAN_INIT_PERMISSION_UPLOADED     = "clean_init_permission_uploaded";
    public static final String ACCESS_TOKEN                       = "ACCESS_TOKEN";

    public static final String REFRESH_FLAG = "REFRESH_FLAG";
    public static final String GALLERY_DATA = "GALLERY_DATA";
    public static final String GALLERY_LIST_DATA = "GALLERY_LIST_DATA";
    /**
     * This field is not final, so it is read at run time and can be reassigned from any class.
     * Unlike reading a compile-time constant, reading it triggers class initialization, which
     * builds the directory paths below.
     */
    public static String FROM_SPLASH = "from_splash"; //是否从闪屏页跳转

    public static final String KEY_TAG_CLASSIFY_INDEX = "KEY_TAG_CLASSIFY_INDEX"; // 标签索引
    public static final String INSERT_TYPE = "INSERT_TYPE";   // 插入 类型
    public static final String PHONE_SHOW = "PHONE_SHOW";

    public static final String SAVE_PICTURE_PATH = "SAVE_PICTURE_PATH";

    /**
     * STATE_ZERO and STATE_ONE are the ints 0 and 1, mixed in among string keys; LEVEL_* and
     * CODE_* below are ints too.
     */
    public static final int    STATE_ZERO            = 0;
    public static final String PERMISSION_CLICK_TIME = "PERMISSION_CLICK_TIME";
    public static final int    STATE_ONE             = 1;
    public static final String PERMISSION_CLICK_COUNT= "PERMISSION_CLICK_COUNT";
    public static final String REFRESH_TOKEN = "REFRESH_TOKEN";
    public static final String CHECK_LIST_FIRST = "CHECK_LIST_FIRST";
    public static final String WX_UNION_ID = "WX_UNION_ID"; // 微信 unionId
    /**
     * GALLERY_CATEGORY_* values are Chinese display text rather than key-style tokens, so any
     * comparison against a category name has to use exactly this text.
     */
    public static final String GALLERY_CATEGORY_ALL           = "全部图片";

    public static final String WEIBO_APP_KEY    = "YOUR_WEIBO_APP_KEY";
    public static final String GALLERY_CATEGORY_CAMERA        = "相机照片";
    public static final String WEIBO_REDIRECT_URL = "http://www.sina.com";
    public static final String GALLERY_CATEGORY_RECENT        = "最近图片";
    /**
     * The adjacent literals are joined at compile time into one comma-separated list with no
     * spaces. Every piece except the last must end in a comma, or two scopes run together.
     */
    public static final String WEIBO_SCOPE        = "email,direct_messages_read,direct_messages_write," +
            "friendships_groups_read,friendships_groups_write,statuses_to_me_read,"
            + "follow_app_official_microblog," + "invitation_write";
    public static final String GALLERY_CATEGORY_PERSONAL      = "个人图片";
    public static final String GALLERY_CATEGORY_FAVORITE      = "收藏";
    //微信登录类型
    public static final String LOGIN_TYPE                     = "LOGIN_TYPE";
    public static final String UMENG_PUSH_LABEL_ID            = "UMENG_PUSH_LABEL_ID";
    public static final String WECHAT_NAME                    = "微信";
    public static final String UMENG_PUSH_TEMPLATE_ID         = "UMENG_PUSH_TEMPLATE_ID";
    /**
     * WECHAT_NAME is display text, while the two *_PLATFORM constants near it hold different
     * identifier strings, so they are not interchangeable in equality checks.
     */
    public static final String WEIXIN_PLATFORM                = "weixin";
    public static final String TEXT_STICKER_MAP               = "TEXT_STICKER_MAP";

    /**
     * The value's letter case differs from the field name's. String keys are case-sensitive, so it
     * must be used exactly as written.
     */
    public static final String SMART_TYPE                       = "SmarTtype";
    public static final String WECHAT_PLATFORM                = "wechat";
    /**
     * Template, LUT and texture data each get one key for a classify cache and one for a list
     * cache, spread through the class rather than grouped.
     */
    public static final String TEMPLATE_CLASSIFY_CACHE        = "TEMPLATE_CLASSIFY_CACHE";
    public static final String INSERT_PUZZLE_TIME = "INSERT_PUZZLE_TIME";//插入拼图的时间戳
    public static final String SHOP_CATEGORY_TAOBAO           = "淘宝";
    public static final String TEMPLATE_LIST_CACHE            = "TEMPLATE_LIST_CACHE";  // 模板 列表缓存
    //检测token时间
    public static final String CHECK_TOKEN_TIME               = "CHECK_TOKEN_TIME";
    public static final String TAOBAO_PLATFORM                = "taobao";
    public static final String LUT_CLASSIFY_CACHE             = "LUT_CLASSIFY_CACHE";
    public static final String SPLASH_GET_SWITCH_LIMIT_TIME = "SPLASH_GET_SWITCH_LIMIT_TIME";
    public static final String QQ_PLATFORM                    = "qq";
    // lut 列表缓存
    public static final String LUT_LIST_CACHE                 = "LUT_LIST_CACHE";
    // 合规政策 开关
    public static final String SPLASH_GET_COMPLIANCE_SWITCH_LIMIT_TIME = "SPLASH_GET_COMPLIANCE_SWITCH_LIMIT_TIME";
    public static final String SCREENSHOT_CATEGORY            = "截图";

    //排版 纹理分类
    public static final String TEXTURE_CLASSIFY_CACHE         = "TEXTURE_CLASSIFY_CACHE";
    public static final String PUZZLE_TYPE = "PUZZLE_TYPE";
    /**
     * SCREENSHOT_CATEGORY holds display text and SCREENSHOT_KEY a lower-case token; they are
     * separate values for separate uses.
     */
    public static final String SCREENSHOT_KEY = "screenshot";
    //排版 纹理列表
    public static final String TEXTURE_LIST_CACHE             = "TEXTURE_LIST_CACHE";
    public static final String PIC_GATE_NAME = "PIC_GATE_NAME";
    public static final String WALLPAPER_CATEGORY             = "壁纸";
    public static final String IMG_LABEL_DATA   = "IMG_LABEL_DATA";
    public static final String TEMPLATE_NAME = "TEMPLATE_NAME";
    public static final String SELECTED_PICTURE_KEY = "SELECTED_PICTURE_KEY";
    public static final String IMG_LIST_LABEL_DATA = "IMG_LIST_LABEL_DATA";
    public static final String COLLECT_USE_LABEL = "COLLECT_USE_LABEL";
    public static final String GIF_IMAGE_PATH = "image/202106282751b99501a34069b9a09777378ee646.gif";
    public static final String TEXT_LIST_DATA                 = "TEXT_LIST_DATA";  //文字贴图的曾经使用过的文字列表
    public static final String PHONE_COUNT = "PHONE_COUNT";
    /**
     * 用户兴趣使用标记
     * */
    public static final String USER_INTEREST_SHOW = "USER_INTEREST_SHOW";
    public static final String GALLERY_LIST_ITEM_ALL_DATA     = "GALLERY_LIST_ITEM_ALL_DATA";
    /*百度 APPID*/
    public static final String BAIDU_APP_ID_FROM_NET          = "baidu_appid_from_net";
    public static final String FIRST_RETOUCH_ROAST            = "FIRST_RETOUCH_ROAST";
    public static final String CLEAN_SDK_URL                  = "CLEAN_SDK_URL";

    public static final String TEMPLATE_LABEL_ID = "TEMPLATE_LABEL_ID"; // 点击模板 使用标签ID
    public static final String GDT_APP_ID_FROM_NET = "gdt_appid_from_net"; // 广点通AppId

    public static final String VIDEO_WALLPAPER_SERVICE_CLASS  = "com.elvitec.picture.service.videowallpager";
    public static final String PERMISSION_PHONE_TIME = "PERMISSION_PHONE_TIME";
    public static final String TEMPLATE_ID = "TEMPLATE_ID"; // 点击模板 使用模板ID
    public static final String TOUTIAO_APP_ID_FROM_NET        = "toutiao_appid_from_net"; //  头条APPID
    /**
     * This holds the same string as VIDEO_WALLPAPER_SERVICE_CLASS, so equality tests against
     * either give the same result. Changing only one would make them diverge.
     */
    public static final String VIDEO_WALLPAPER_SERVICE_NAME   = "com.elvitec.picture.service.videowallpager";
    public static final String CLEAN_SELF_URL                 = "CLEAN_SELF_URL";
    public static final String CLEAN_IS_GET_GIFT              = "clean_is_get_gift";
    public static final String KUAISHOU_APP_ID_FROM_NET       = "kuaishou_appid_from_net";//  快手APPID
    public static final String INTENT_ACTION_KEY              = "action";

    //首次进入相机展示标志位
    public static final String CAMERA_FIRST_HINT = "CAMERA_FIRST_HINT";
    public static final String CLEAN_BROWSER_TITLE            = "clean_browser_title";
    public static final String CLEAN_CLIENT_TIME_KEY          = "clean_clienttime_key_s";
    /**
     * CODE_257, CODE_258 and CODE_259 are the distinct consecutive ints 257, 258 and 259, each
     * named after its own value.
     */
    public static final int CODE_257 = 257;
    public static final String CRYP_SWITCH = "CRYP_SWITCH";
    public static final String MATTER_KEY = "MATTER_KEY";
    public static final String CLEAN_CLIENT_TIME_TEST         = "clean_clienttime_test";
    public static final int CODE_258 = 258;
    public static final String SMART_BOTTOM_PICTURE = "smart_bottom_picture";
    public static final String KEY_PARAM1 = "KEY_PARAM1";
    public static final String AD_DAILY_CLEAR_SHOW_TIME = "ad_daily_clear_show_time";
    public static final int CODE_259 = 259;
    public static final String REPLACE_BOTTOM_PICTURE = "replace_bottom_picture";
    public static final String PERMISSION_DENIED = "PERMISSION_DENIED";
    /**
     * LEVEL_ZERO to LEVEL_FOUR run from 0 to 4 in steps of one, so comparisons between them follow
     * that order.
     */
    public static final int    LEVEL_ZERO                      = 0;
    public static final String AD_SWITCH_URL                  = "http://ads.switch.example/AdsSwitch/GetSwitch";
    public static final String PERMISSION_TYPE = "PERMISSION_TYPE";
    public static final String IS_SILENCE = "is_silence";
    public static final int LEVEL_ONE = 1;
    public static final String START_APP_LOG_URL             = "http://stat.analytics.example/Stat/StartOtherAppLog";
    public static final String BROADCAST_SET_VIDEO_PARAM      = "broadcast_set_video_param";
    public static final String STAT_KEY_TOKEN = "YOUR_STAT_KEY";
    public static final int LEVEL_TWO = 2;
    public static final String COMMON_ID = "COMMON_ID";  // 通用id
    public static final String BANNERY_TYPE = "BANNERY_TYPE";  // 判断是哪种BANNER
    public static final String AD_LOG_URL                     = "http://ad.stat.analytics.example/Stat/AdverLog";
    public static final int LEVEL_THREE = 3;
    public static final String PERMISSION_DENIED_CAMERA = "PERMISSION_DENIED_CAMERA";
    public static final String PHONE_SHOW_COUNT = "PHONE_SHOW_COUNT";
    public static final int LEVEL_FOUR = 4;
    /**
     * The stored value is spelled differently from the field name. Saved data uses this exact
     * string, so it must stay as written.
     */
    public static final String PERMISSION_DENIED_STORAGE = "PERMISSION_DENIED_STORGE";
    public static final String PERMISSION_SHOW_DAY = "PERMISSION_SHOW_DAY";
    public static final String NEWS_ENTRANCE_FLAG             = "NEWS_ENTRANCE_FLAG";
    public static final String PICTURE_PATH       = "PICTURE_PATH";
    public static final String LABEL_ID = "LABEL_ID";
    public static final String REQUEST_UNION_ID_TIME = "REQUEST_UNION_ID_TIME";
    public static final String GALLERY_LIST_ITEM_POSITION   = "GALLERY_LIST_ITEM_POSITION";
    public static final String CLEAN_UMENG_TAG_KEY            = "CLEAN_UMENG_TAG_KEY";
    /**
     * TEMPLATE_NEXT_CHECKBOX, UNION_DEVICE_INFO_REPORT_SUCCESS and INSERT_MP4_LOADING also store
     * strings that differ from their names; match saved data by the value.
     */
    public static final String TEMPLATE_NEXT_CHECKBOX = "TEMLATE_NEXT_CHECKBOX";
    public static final String UNION_ID_ANDROID_ID = "UNION_ID_ANDROID_ID";
    //模板 引导
    public static final String TEMPLATE_GUI_TIME = "TEMPLATE_GUI_TIME";
    public static final String FIRST_LINK_TIME = "first_link_time";  // 首次链接时间
    public static final String UNION_ID_OAID = "UNION_ID_OAID";
    public static final String PICTURE_EDIT_GUI_TIME = "PICTURE_EDIT_GUI_TIME";
    public static final String CLEAN_MY_WORLD_SERVICE_URL     = "CLEAN_MY_WORLD_SERVICE_URL";
    public static final String UNION_ID_IMEI = "UNION_ID_IMEI";
    //相册引导
    public static final String GALLERY_GUI = "GALLERY_GUI";
    public static final String CLEAN_MY_WORLD_PRIVACY_URL     = "CLEAN_MY_WORLD_PRIVACY_URL";
    public static final String UNION_DEVICE_INFO_REPORT_SUCCESS = "UNION_DEVICE_INFO_REPORT_SUCCEESS";
    public static final String ENTRANCE_KEY = "ENTRANCE_KEY";
    public static final String SOURCE_CHANNEL                 = "sourceChannel";
    public static final String USER_AGREEMENT = "USER_AGREEMENT";  // 用户协议
    public static final String INSERT_MP4_LOADING = "INSER_MP4_LOADING";
    public static final String LAST_GET_SOURCE_CHANNEL_TIME = "last_get_source_channel_time";
    public static final String GET_PUSH_DATA_SWITCH = "GET_PUSH_DATA_SWITCH";
    public static final String GIF_IMAGE_URL = "http://img.cdn.example/image/202107160098ee664beb46bdada41cecedbc13e5.gif";
    public static final String PIC_GATE_GORY_DATA = "PIC_GATE_GORY_DATA";
    public static final String CLEAN_DAY_REPORT               = "CLEAN_DAY_REPORT";
    public static final String UMENG_OPEN_CAMERA_PUSH = "UMENG_OPEN_CAMERA_PUSH";
    public static final String WALLER_LABEL_ID = "WALLER_LABEL_ID";
    public static final String UMENG_TOKEN                    = "UMENG_TOKEN";
    public static final String WALLER_ID = "WALLER_ID";
    public static final String RELEASE_BUILD                  = "release";

    public static final String PIC_GATE_POSITION = "PIC_GATE_POSITION";
    public static final String WALLER_NEW = "WALLER_NEW";
    public static final String KEY_INSERT_PROTOCOL = "KEY_INSERT_PROTOCOL";
    public static final String PUZZLE_DATA = "PUZZLE_DATA"; //拼图多图数据
    public static final String MP4_PATH = "MP4_PATH";
    /**
     * Each path is built once during class initialization from the internal files directory plus
     * /DIM/. Each ends in a slash so a file name can be appended directly. Nothing in this class
     * creates the directories.
     */
    public static final  String            FONT_DIR          = BaseApplication.getInstance().getFilesDir().getAbsolutePath() + "/DIM/download/font/";
    public static final  String            IMG_STICKER_DIR   = BaseApplication.getInstance().getFilesDir().getAbsolutePath() + "/DIM/download/imgSticker/";
    public static final  String            SINGLE_DIR        = BaseApplication.getInstance().getFilesDir().getAbsolutePath() + "/DIM/download/single/";
    public static final  String            TEMPLATE_DIR      = BaseApplication.getInstance().getFilesDir().getAbsolutePath() + "/DIM/download/template/";
    public static final String            MATTER_DIR        = BaseApplication.getInstance().getFilesDir().getAbsolutePath() + "/DIM/download/matter/";
    public static final String WALLER_DIR    = BaseApplication.getInstance().getFilesDir().getAbsolutePath() + "/DIM/download/waller/";
    public static final  String            TEXTURE_DIR       = BaseApplication.getInstance().getFilesDir().getAbsolutePath() + "/DIM/download/texture/"; //排版底图的下载存放地址
    /**
     * Unlike the other directories, this one sits directly under /DIM/ rather than /DIM/download/.
     */
    public static final String            LUBAN_DIR         = BaseApplication.getInstance().getFilesDir().getAbsolutePath()+"/DIM/luban/"; //压缩图片保存的位置
    public static final  String            LUT_DIR           = BaseApplication.getInstance().getFilesDir().getAbsolutePath() + "/DIM/download/lut/";
    //最后一次记录错误日志的时间
    public static final String CLEAN_LAST_RECORD_ERROR_LOG = "CLEAN_LAST_RECORD_ERROR_LOG";
    public static final String PICKER_DATA = "PICKER_DATA";
    public static final   String            CAMERA_REPORT_DATA             = "CAMERA_REPORT_DATA";//  相机内数据上报

}
