package app.support.ad;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.elvitec.ad.entity.AdControllerInfo;
import com.qq.e.ads.nativ.NativeUnifiedADData;
import com.qq.e.ads.nativ.widget.NativeAdContainer;

import java.util.ArrayList;
import java.util.List;

import app.agg.ad.AggAdManager;
import app.agg.ad.model.AggAd;
import app.support.ads.AdConfigManager;

/**
 * 页面使用广告的入口：请求广告位的广告，把拿到的广告填进页面的广告视图
 */
public class AdHelper {

    private static final AdHelper instance = new AdHelper();

    private AdHelper() {
    }

    public static AdHelper getInstance() {
        return instance;
    }

    /** Asks for an ad for the slot; it arrives later in AggAdManager, with an AD_SUCCESS_NOTICE. */
    public void requestAd(String adsCode) {
        AdConfigManager.getInstance().preLoadAdConfig(adsCode);
        AggAdManager.get().requestAd(AdConfigManager.getInstance().getAdConfig(adsCode).getDetail());
    }

    /**
     * Nothing was ready to show in the slot. With request set, asks again by the given
     * configuration, or the slot's own when none was given.
     */
    public void dealShowAD(AdControllerInfo info, String adsCode, boolean request) {
        if (!request) {
            return;
        }
        if (info == null || info.getDetail() == null) {
            requestAd(adsCode);
        } else {
            AggAdManager.get().requestAd(info.getDetail());
        }
    }

    /**
     * Fills the views with a native ad and hands them to its network, which counts the
     * impression and opens the ad on a click. Returns false when the ad is not one that can be
     * shown here (then the views are left as they are).
     */
    public boolean bindNativeAd(Context context, AggAd aggAd, NativeAdContainer container, TextView title, TextView desc,
                                ImageView image, ImageView icon, View action) {
        if (aggAd == null || !(aggAd.getOriginAd() instanceof NativeUnifiedADData)) {
            return false;
        }
        NativeUnifiedADData ad = (NativeUnifiedADData) aggAd.getOriginAd();
        title.setText(ad.getTitle());
        desc.setText(ad.getDesc());
        if (!TextUtils.isEmpty(ad.getImgUrl())) {
            Glide.with(image).load(ad.getImgUrl()).into(image);
        }
        if (!TextUtils.isEmpty(ad.getIconUrl())) {
            Glide.with(icon).load(ad.getIconUrl()).into(icon);
        }
        List<View> clickViews = new ArrayList<>();
        clickViews.add(image);
        clickViews.add(title);
        clickViews.add(desc);
        clickViews.add(action);
        ad.bindAdToView(context, container, null, clickViews);
        return true;
    }
}
