/*
 * Immutable value that AggAdManager.requestAd builds per placement; its source decides whether any
 * request is made, and its adsId keys the in-flight set.
 */
package app.agg.ad.model;

/**
 * 一条广告的来源参数：广告位配置 id、广告来源、来源的广告位 id
 */
public class AdParam {

    /** 广点通 */
    public static final String SOURCE_GDT = "gdt";

    private final int id;
    private final String source;
    private final String adsId;

    public AdParam(int id, String source, String adsId) {
        this.id = id;
        this.source = source;
        this.adsId = adsId;
    }

    public int getId() {
        return id;
    }

    public String getSource() {
        return source;
    }

    public String getAdsId() {
        return adsId;
    }
}
