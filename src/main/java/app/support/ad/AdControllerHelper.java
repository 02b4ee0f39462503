package app.support.ad;

import com.elvitec.ad.entity.AdControllerInfo;

import app.support.ads.AdConfigManager;

/**
 * 广告位控制信息的查询入口
 */
public class AdControllerHelper {

    private static final AdControllerHelper instance = new AdControllerHelper();

    private AdControllerHelper() {
    }

    public static AdControllerHelper getInstance() {
        return instance;
    }

    /** The slot's configuration, or null when it was not loaded. */
    public AdControllerInfo getAdControllerInfoList(String adsCode) {
        return AdConfigManager.getInstance().getAdConfig(adsCode);
    }
}
