/*
 * Keeps one AdControllerInfo per slot code in an in-memory map. preLoadAdConfig builds the entry
 * on demand, and getAdConfig reads it back. AdHelper.requestAd preloads before it reads, so its
 * lookup finds an entry. A direct getAdConfig on a code never preloaded returns null.
 */
package app.support.ads;

import com.elvitec.ad.entity.AdControllerInfo;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import app.agg.ad.model.AdParam;

/**
 * 广告位配置：哪个广告网络、以哪个广告位 id 为某个广告位代码供应广告。
 * 下发配置的广告开关服务不在本构建内（地址只是占位），所以每个广告位由唯一接入的广点通、
 * 以广告位代码本身作为广告位 id 供应。
 */
public class AdConfigManager {

    private static final AdConfigManager instance = new AdConfigManager();

    private final Map<String, AdControllerInfo> configs = new HashMap<>();

    private AdConfigManager() {
    }

    public static AdConfigManager getInstance() {
        return instance;
    }

    /** Sets the slot's configuration up once, before its first ad request. */
    public void preLoadAdConfig(String adsCode) {
        // A repeated call for the same code keeps the first entry instead of rebuilding it.
        if (configs.containsKey(adsCode)) {
            return;
        }
        // For code "banner" this builds one placement with ads id "banner" inside a detail with
        // resource SOURCE_GDT, and wraps that detail in an info.
        AdControllerInfo.DetailBean.CommonSwitchBean placement = new AdControllerInfo.DetailBean.CommonSwitchBean();
        placement.setAdsId(adsCode);
        List<AdControllerInfo.DetailBean.CommonSwitchBean> placements = new ArrayList<>();
        placements.add(placement);
        AdControllerInfo.DetailBean detail = new AdControllerInfo.DetailBean();
        detail.setAdsCode(adsCode);
        detail.setResource(AdParam.SOURCE_GDT);
        detail.setCommonSwitch(placements);
        AdControllerInfo info = new AdControllerInfo();
        info.setDetail(detail);
        configs.put(adsCode, info);
    }

    /** The slot's configuration, or null before it was loaded. */
    public AdControllerInfo getAdConfig(String adsCode) {
        return configs.get(adsCode);
    }
}
