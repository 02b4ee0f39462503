/*
 * Carries just the placement id whose request delivered ads; it is set once in AggAdManager's load
 * callback.
 */
package app.agg.ad.model;

/**
 * 广告请求成功，随 RxBus 事件 AggAdManager.AD_SUCCESS_NOTICE 发出
 */
public class AdSuccessEvent {

    private final String adsId;

    public AdSuccessEvent(String adsId) {
        this.adsId = adsId;
    }

    public String getAdsId() {
        return adsId;
    }
}
