package app.agg.ad;

import android.util.Log;

import com.agg.next.common.rxbus.RxBus;
import com.angogo.framework.BaseApplication;
import com.elvitec.ad.entity.AdControllerInfo;
import com.qq.e.ads.nativ.NativeADUnifiedListener;
import com.qq.e.ads.nativ.NativeUnifiedAD;
import com.qq.e.ads.nativ.NativeUnifiedADData;
import com.qq.e.comm.util.AdError;

import java.util.HashMap;
import java.util.HashSet;
import java.util.LinkedList;
import java.util.List;
import java.util.Map;
import java.util.Set;

import app.agg.ad.model.AdParam;
import app.agg.ad.model.AdSuccessEvent;
import app.agg.ad.model.AggAd;
import app.support.ads.AdConfigManager;

/**
 * 聚合广告管理：按广告位请求各广告网络的广告，缓存已加载未展示的广告。
 * 新广告到达时发出 RxBus 事件 AD_SUCCESS_NOTICE（AdSuccessEvent）。
 */
public class AggAdManager {

    public static final String TAG = "AggAdManager";
    public static final String AD_SUCCESS_NOTICE = "ad_success_notice";

    private static final AggAdManager instance = new AggAdManager();

    /** Loaded ads not shown yet, oldest first, by slot code. */
    private final Map<String, LinkedList<AggAd>> ads = new HashMap<>();
    /** Placement ids with a request under way. */
    private final Set<String> loading = new HashSet<>();

    private AggAdManager() {
    }

    public static AggAdManager get() {
        return instance;
    }

    /**
     * The oldest loaded ad of the slot, or null when none has come. When fewer than expect ads are
     * ready and request is set, more are asked for. take hands the ad out (it is shown once);
     * without it the ad stays ready. The width, and the second and fourth flags, are not needed
     * for the native ads of the networks linked here.
     */
    public AggAd getAdByExpect(int expect, String adsCode, int width, boolean request, boolean flag2, boolean take, boolean flag4) {
        LinkedList<AggAd> list = ads.get(adsCode);
        AggAd ad = null;
        if (list != null && !list.isEmpty()) {
            ad = take ? list.poll() : list.peek();
        }
        if (request && (list == null || list.size() < expect)) {
            AdControllerInfo info = AdConfigManager.getInstance().getAdConfig(adsCode);
            if (info != null) {
                requestAd(info.getDetail());
            }
        }
        return ad;
    }

    /** Asks every placement of the slot's configuration for an ad. */
    public void requestAd(AdControllerInfo.DetailBean detail) {
        if (detail == null || detail.getCommonSwitch() == null) {
            return;
        }
        for (AdControllerInfo.DetailBean.CommonSwitchBean placement : detail.getCommonSwitch()) {
            AdParam param = new AdParam(detail.getId(), detail.getResource(), placement.getAdsId());
            if (!AdParam.SOURCE_GDT.equals(param.getSource())) {
                Log.i(TAG, "no SDK linked for ad source " + param.getSource());
                continue;
            }
            if (!loading.add(param.getAdsId())) {
                continue;
            }
            new NativeUnifiedAD(BaseApplication.getInstance(), param.getAdsId(), new NativeADUnifiedListener() {
                @Override
                public void onADLoaded(List<NativeUnifiedADData> loaded) {
                    loading.remove(param.getAdsId());
                    LinkedList<AggAd> list = ads.get(detail.getAdsCode());
                    if (list == null) {
                        list = new LinkedList<>();
                        ads.put(detail.getAdsCode(), list);
                    }
                    for (NativeUnifiedADData data : loaded) {
                        list.add(new AggAd(param, data));
                    }
                    RxBus.getInstance().post(AD_SUCCESS_NOTICE, new AdSuccessEvent(param.getAdsId()));
                }

                @Override
                public void onNoAD(AdError error) {
                    loading.remove(param.getAdsId());
                    Log.i(TAG, detail.getAdsCode() + ": no ad (" + error.getErrorCode() + " " + error.getErrorMsg() + ")");
                }
            }).loadData(1);
        }
    }
}
