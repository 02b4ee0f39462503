/*
 * Plain data holder for an ad slot's configuration. The outer object wraps one DetailBean, which
 * carries the slot code, a numeric id, the serving network and a list of CommonSwitchBean entries,
 * each holding only a placement id. It does no validation, so any field stays null or 0 when
 * unset.
 */
package com.elvitec.ad.entity;

import java.util.List;

/**
 * 广告位配置：广告位代码、广告来源以及各来源的广告位 id
 */
public class AdControllerInfo {

    /**
     * Null until setDetail is called, so callers must check it.
     */
    private DetailBean detail;

    public DetailBean getDetail() {
        return detail;
    }

    public void setDetail(DetailBean detail) {
        this.detail = detail;
    }

    public static class DetailBean {

        private String adsCode;
        private int id;
        /** The ad network that serves the slot, e.g. AdParam.SOURCE_GDT. */
        private String resource;
        /**
         * One entry per placement id. Null if never set.
         */
        private List<CommonSwitchBean> commonSwitch;

        public String getAdsCode() {
            return adsCode;
        }

        public void setAdsCode(String adsCode) {
            this.adsCode = adsCode;
        }

        public int getId() {
            return id;
        }

        public void setId(int id) {
            this.id = id;
        }

        public String getResource() {
            return resource;
        }

        public void setResource(String resource) {
            this.resource = resource;
        }

        public List<CommonSwitchBean> getCommonSwitch() {
            return commonSwitch;
        }

        public void setCommonSwitch(List<CommonSwitchBean> commonSwitch) {
            this.commonSwitch = commonSwitch;
        }

        @Override
        public String toString() {
            // The list prints through each element's toString, which gives only its adsId, e.g.
            // "commonSwitch=[a, b]".
            return "DetailBean{adsCode=" + adsCode + ", id=" + id + ", resource=" + resource + ", commonSwitch=" + commonSwitch + "}";
        }

        public static class CommonSwitchBean {

            /** The network's own id of the ad placement. */
            private String adsId;

            public String getAdsId() {
                return adsId;
            }

            public void setAdsId(String adsId) {
                this.adsId = adsId;
            }

            @Override
            public String toString() {
                // A missing id prints as "null" inside a list, and calling toString on a null
                // element would throw.
                return adsId;
            }
        }
    }
}
