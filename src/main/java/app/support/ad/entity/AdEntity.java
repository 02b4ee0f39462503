/*
 * Holds one ad waiting to be shown, with its slot configuration and where it goes; each setter
 * returns the same object so an entity can be built in one chained expression.
 */
package app.support.ad.entity;

import com.elvitec.ad.entity.AdControllerInfo;

import app.agg.ad.model.AggAd;

/**
 * 待展示的广告：广告本身、广告位配置、展示位置（0 图片页，1 相册列表）
 */
public class AdEntity {

    private AggAd aggAd;
    private AdControllerInfo.DetailBean detailBean;
    private int position;

    public AggAd getAggAd() {
        return aggAd;
    }

    /**
     * Returning this lets calls chain, as in new AdEntity().setAggAd(ad).setPosition(1).
     */
    public AdEntity setAggAd(AggAd aggAd) {
        this.aggAd = aggAd;
        return this;
    }

    public AdEntity setDetailBean(AdControllerInfo.DetailBean detailBean) {
        this.detailBean = detailBean;
        return this;
    }

    public int getPosition() {
        return position;
    }

    public AdEntity setPosition(int position) {
        this.position = position;
        return this;
    }
}
