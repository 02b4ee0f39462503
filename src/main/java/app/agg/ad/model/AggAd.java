/*
 * Pairs a loaded network ad with the parameters that fetched it; AggAdManager queues these per
 * slot, oldest first.
 */
package app.agg.ad.model;

/**
 * 聚合广告：广告网络返回的原始广告对象及其来源参数
 */
public class AggAd {

    private final AdParam adParam;
    private final Object originAd;

    public AggAd(AdParam adParam, Object originAd) {
        this.adParam = adParam;
        this.originAd = originAd;
    }

    public AdParam getAdParam() {
        return adParam;
    }

    /** The network's own ad object, e.g. a GDT NativeUnifiedADData. */
    public Object getOriginAd() {
        return originAd;
    }

    @Override
    public String toString() {
        // Shows only the source and placement id, not the network ad object.
        return "AggAd{source=" + adParam.getSource() + ", adsId=" + adParam.getAdsId() + "}";
    }
}
