/*
 * Defines names for per-module on/off switches as compile-time string constants. The class has no
 * methods and holds no switch state.
 */
package app.support;

/**
 * 各个模块的开关
 * */
public class SwitchKeys {
    /**
     * 授权页开关
     * */
    public static final String EMPOWER_PAGE_SWITCH = "empowerpage_switch";
    /**
     * 系统授权页
     * */
    public static final String SYS_EMPOWER_PAGE_SWITCH = "sysempowerpage_switch";
    /**
     * Values are lower-case tokens that do not always copy the field name word for word. Lookups
     * match the value, so keep each one exactly as written.
     */
    public static final String PIC_OPEN_PAGE_AD_SWITCH = "pic_openpagead_switch";
    public static final String FIRST_PAGE_SYS_EMPOWER_IMEI_SWITCH = "firstpage_sysempower_imeiswitch";
    public static final String OPEN_SAVE_ACCESS = "open_save_access";
    public static final String OPEN_IMEI_ACCESS = "open_imei_access";
    public static final String KTTC_SHOW_SWITCH = "kttc_show_switch";
    public static final String USER_INT_SWITCH = "user_int_switch";
    public static final String FIRST_PAGE_LB_SWITCH = "firstpage_lb_switch";
    public static final String FIRST_PAGE_SHOW_SWITCH = "firstpage_show_switch";
    public static final String CLEAN_GDT_AD_FILTER_KEY = "clean_gdt_adfilter_key";
    public static final String TRENDS_WALLPAPER_SWITCH = "trends_wallpaper_switch";
    public static final String FIRST_PAGE_WALLPAPER_SWITCH = "first_page_wallpaper_switch";
    public static final String FIRST_PAGE_PUZZLE_SWITCH = "firstpage_puzzle_switch";
    public static final String FIRST_PAGE_COMIC_FACE_SWITCH = "firstpage_comicface_switch";
    public static final String FIRST_PAGE_CAM_SWITCH = "firstpage_cam_switch";
    public static final String FIRST_PAGE_KOUTU_SWITCH = "firstpage_koutu_switch";
    public static final String MINE_PAGE_LJMORE_SWITCH = "minepage_ljmore_switch";
    /**
     * The stored value's spelling differs from the field name. Changing only the value would miss
     * data kept under this string.
     */
    public static final String HOME_PAGE_FAST_EDIT_TEMPLATE_SWITCH = "homepage_fastedit_template_swich";
    public static final String MOD_BQ_SECOND_SWITCH = "modbq_second_switch";
    public static final String KSXT_TYB_SWITCH = "ksxt_tyb_switch";
    /**
     * KSXT_TYB_SWITCH and KSXT_WZ_SWITCH share a prefix but hold distinct values, so each names a
     * separate switch.
     */
    public static final String KSXT_WZ_SWITCH = "ksxt_wz_switch";
}
