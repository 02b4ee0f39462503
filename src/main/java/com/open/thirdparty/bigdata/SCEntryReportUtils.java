/*
 * Builds the attribute maps for the app's analytics events and hands each one to track, which
 * sends it through Umeng's MobclickAgent.onEventObject with the application instance as context.
 * The events cover feature clicks and shows, the picture choice page, the home banner, the cutout
 * edit page and the template edit page. Two private helpers build the attribute sets that several
 * events share: choicePage for the choice page and editPage for the template edit page, which the
 * save event then extends. Every call builds a fresh HashMap, so calls share no state.
 * SCPageReportUtils, in the same package, sends its page durations through track as well.
 */
package com.open.thirdparty.bigdata;

import com.angogo.framework.BaseApplication;
import com.open.thirdparty.sc.SCConstant;
import com.umeng.analytics.MobclickAgent;

import java.util.HashMap;
import java.util.Map;

/**
 * 功能入口上报：点击、展示以及模板/编辑页的核心事件，属性名见 SCConstant 与下方常量
 */
public class SCEntryReportUtils {

    /** Event of a feature's button being clicked, and of it being shown. */
    public static final String EVENT_CLICK = "feature_click";
    public static final String EVENT_SHOW = "feature_show";

    /**
     * Attribute keys for the maps built below. The feature name and page title keys come from
     * SCConstant instead.
     */
    public static final String TEMPLATE_NAME = "template_name";
    public static final String TEMPLATE_ID = "template_id";
    public static final String LABEL_ID = "label_id";
    public static final String LABEL_NAME = "label_name";
    public static final String IS_EDIT = "is_edit";
    public static final String IS_BANNER = "is_banner";
    public static final String ENTRY_WAY = "entry_way";
    public static final String IS_STICKER = "is_sticker";
    public static final String IS_LUT = "is_lut";
    public static final String IS_TEMPLATE = "is_template";
    public static final String IS_GRAFFITI = "is_graffiti";
    public static final String IS_TEXT = "is_text";
    public static final String IS_BEAUTY = "is_beauty";
    public static final String IS_WATERMARK = "is_watermark";
    public static final String IS_CHANGE_PIC = "is_change_pic";

    /**
     * reportClick and reportShow build the same two-attribute map and differ only in the event
     * name.
     */
    public static void reportClick(String featureName, String pageTitle) {
        Map<String, Object> map = new HashMap<>();
        map.put(SCConstant.feature_name, featureName);
        map.put(SCConstant.page_title, pageTitle);
        track(EVENT_CLICK, map);
    }

    public static void reportShow(String featureName, String pageTitle) {
        Map<String, Object> map = new HashMap<>();
        map.put(SCConstant.feature_name, featureName);
        map.put(SCConstant.page_title, pageTitle);
        track(EVENT_SHOW, map);
    }

    /** An event that carries no attributes. */
    public static void reportNullShow(String event) {
        // An empty map is passed rather than nothing, so even attribute-less events take the same
        // onEventObject path as the others.
        track(event, new HashMap<>());
    }

    public static void reportNullClick(String event) {
        track(event, new HashMap<>());
    }

    /** 图片选择页展示 */
    public static void reportCoreShow(String event, String templateName, int templateId, int labelId, boolean isEdit, String labelName) {
        // The three choice page reports send identical attributes from choicePage, so only the
        // event name the caller passes tells them apart.
        track(event, choicePage(templateName, templateId, labelId, isEdit, labelName));
    }

    /** 图片选择页切换相册 */
    public static void reportPicChoicePageChangeClick(String event, String templateName, int templateId, int labelId, boolean isEdit, String labelName) {
        track(event, choicePage(templateName, templateId, labelId, isEdit, labelName));
    }

    /** 图片选择页选图 */
    public static void reportCorePicChoicePageClick(String event, String templateName, int templateId, int labelId, boolean isEdit, String labelName) {
        track(event, choicePage(templateName, templateId, labelId, isEdit, labelName));
    }

    /** 首页 banner / 修同款点击 */
    public static void reportCoreHomePageBannerClick(String event, String templateName, int templateId, int labelId, boolean isBanner, String pageTitle) {
        // Unlike choicePage, this sends is_banner instead of is_edit, and the page title instead
        // of the label name.
        Map<String, Object> map = new HashMap<>();
        map.put(TEMPLATE_NAME, templateName);
        map.put(TEMPLATE_ID, templateId);
        map.put(LABEL_ID, labelId);
        map.put(IS_BANNER, isBanner);
        map.put(SCConstant.page_title, pageTitle);
        track(event, map);
    }

    /** 抠图编辑页选用模板 */
    public static void reportktPageeditmodClick(String event, String templateName, int templateId) {
        Map<String, Object> map = new HashMap<>();
        map.put(TEMPLATE_NAME, templateName);
        map.put(TEMPLATE_ID, templateId);
        track(event, map);
    }

    /** 抠图编辑页保存 */
    public static void reportktPageeditmodSaveClick(String event, boolean isWatermark, boolean isChangePic, String templateName, int templateId) {
        // For example, saving template 7 named "x" with a watermark and a replaced picture sends
        // {is_watermark: true, is_change_pic: true, template_name: "x", template_id: 7}.
        Map<String, Object> map = new HashMap<>();
        map.put(IS_WATERMARK, isWatermark);
        map.put(IS_CHANGE_PIC, isChangePic);
        map.put(TEMPLATE_NAME, templateName);
        map.put(TEMPLATE_ID, templateId);
        track(event, map);
    }

    /** 快速修图保存：用到的工具 */
    public static void reportPicPageeditsave(String event, boolean isGraffiti, boolean isText, boolean isBeauty) {
        Map<String, Object> map = new HashMap<>();
        map.put(IS_GRAFFITI, isGraffiti);
        map.put(IS_TEXT, isText);
        map.put(IS_BEAUTY, isBeauty);
        track(event, map);
    }

    /** 模板编辑页保存 */
    public static void reportPicPageeditsaveClick(String event, String labelName, int labelId, int templateId, boolean isBanner, String way,
                                                  boolean isSticker, boolean isLut, boolean isTemplate) {
        // editPage returns a new mutable map, so the three tool flags can be added here, giving
        // eight attributes in all.
        Map<String, Object> map = editPage(labelName, labelId, templateId, isBanner, way);
        map.put(IS_STICKER, isSticker);
        map.put(IS_LUT, isLut);
        map.put(IS_TEMPLATE, isTemplate);
        track(event, map);
    }

    /** 模板编辑页展示 */
    public static void reportCorePicPageeditShow(String event, String labelName, int labelId, int templateId, boolean isBanner, String way) {
        // The show event carries only editPage's five attributes, without the tool flags that the
        // save event adds.
        track(event, editPage(labelName, labelId, templateId, isBanner, way));
    }

    /**
     * The int ids are boxed into Integer values. The five keys are distinct, so no entry
     * overwrites another.
     */
    private static Map<String, Object> choicePage(String templateName, int templateId, int labelId, boolean isEdit, String labelName) {
        Map<String, Object> map = new HashMap<>();
        map.put(TEMPLATE_NAME, templateName);
        map.put(TEMPLATE_ID, templateId);
        map.put(LABEL_ID, labelId);
        map.put(IS_EDIT, isEdit);
        map.put(LABEL_NAME, labelName);
        return map;
    }

    private static Map<String, Object> editPage(String labelName, int labelId, int templateId, boolean isBanner, String way) {
        Map<String, Object> map = new HashMap<>();
        map.put(LABEL_NAME, labelName);
        map.put(LABEL_ID, labelId);
        map.put(TEMPLATE_ID, templateId);
        map.put(IS_BANNER, isBanner);
        map.put(ENTRY_WAY, way);
        return map;
    }

    /**
     * Every report in this class, and the page duration report, ends here. Package-private access
     * limits direct callers to this package.
     */
    static void track(String event, Map<String, Object> properties) {
        MobclickAgent.onEventObject(BaseApplication.getInstance(), event, properties);
    }
}
