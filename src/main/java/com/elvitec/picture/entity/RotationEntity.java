/*
 * Wraps the server's carousel list in one read-only object; the list and every bean field come
 * from JSON, and only templateType and cartoonType can be overwritten afterwards.
 */
package com.elvitec.picture.entity;

import java.io.Serializable;
import java.util.List;

/**
 * 发现页轮播数据（getHomeFunctionList 的结果）。
 */
public class RotationEntity implements Serializable {

    /**
     * Null when the response has no topRotationList key, so a missing list and an empty list are
     * different cases.
     */
    private List<TopRotationListBean> topRotationList;

    public List<TopRotationListBean> getTopRotationList() {
        return topRotationList;
    }

    /**
     * 发现页轮播的一项。templateType 5 = 壁纸, 9/10 = 漫画（volcano），其他 = 模板。
     * cartoonType and serviceChoice pick the cartoon service style.
     */
    public static class TopRotationListBean implements Serializable {

        private int id;
        private int labelId;
        private int originalLabelId;
        private String templateName;
        private int templateType;
        private String homeRotationUrl;
        private int initDownload;
        private String cartoonType;
        /**
         * serviceChoice has no setter, while cartoonType can be overwritten through a chained
         * setter; neither value is checked here.
         */
        private int serviceChoice;
        /**
         * Uses LabelSourceEntity's nested LocationEntity, which holds only the crop size and the
         * border flag, not the full template layout.
         */
        private LabelSourceEntity.LocationEntity templateJsonBean;

        public int getId() {
            return id;
        }

        public int getLabelId() {
            return labelId;
        }

        public int getOriginalLabelId() {
            return originalLabelId;
        }

        public String getTemplateName() {
            return templateName;
        }

        public int getTemplateType() {
            return templateType;
        }

        public TopRotationListBean setTemplateType(int templateType) {
            this.templateType = templateType;
            return this;
        }

        public String getHomeRotationUrl() {
            return homeRotationUrl;
        }

        public int getInitDownload() {
            return initDownload;
        }

        public String getCartoonType() {
            return cartoonType;
        }

        public TopRotationListBean setCartoonType(String cartoonType) {
            this.cartoonType = cartoonType;
            return this;
        }

        public int getServiceChoice() {
            return serviceChoice;
        }

        public LabelSourceEntity.LocationEntity getTemplateJsonBean() {
            return templateJsonBean;
        }
    }
}
