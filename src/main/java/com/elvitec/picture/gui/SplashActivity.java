/*
 * Decides the first screen after launch from the entrance and the stored agreement flag. It
 * refreshes the feature switches, then either shows a native open-page ad or moves on at once. On
 * the ad path, jumpNext is reached by the skip text or by the delayed task. jumpNext cancels the
 * pending task, and its isFinishing check keeps a second call from starting another screen.
 */
package com.elvitec.picture.gui;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;
import androidx.databinding.DataBindingUtil;

import app.agg.ad.AggAdManager;
import app.agg.ad.model.AggAd;
import app.databinding.NativeAdBinding;
import app.support.PrefKeys;
import app.support.SwitchKeys;
import app.support.ad.AdHelper;
import app.support.ads.AdConfigManager;
import lib.data.api.transformer.ResultTransformers;

import com.agg.next.common.commonutils.DateUtil;
import com.agg.next.common.commonutils.PrefsUtil;
import com.elvitec.client.DataService;
import com.elvitec.picture.R;
import com.elvitec.picture.entity.EntranceEntity;
import com.elvitec.picture.home.HomeActivity;
import com.elvitec.picture.interest.InterestActivity;
import com.elvitec.picture.protocol.ProtocolActivity;

import java.util.Map;

/**
 * 闪屏页（启动页）：未同意用户协议时先去授权页；同意后有开屏广告则展示广告，
 * 然后首次去兴趣选择页，以后直接进首页。从兴趣选择页回来（入口 8）直接进首页。
 */
public class SplashActivity extends AppCompatActivity {

    // 开屏广告位
    public static final String OPEN_PAGE_AD_CODE = "pic_openpage_ad";
    // 开屏广告展示时长
    public static final long AD_SHOW_TIME = 3000;

    public NativeAdBinding binding;
    /**
     * Main-looper handler for the timed ad exit; the same jumpNextTask instance is posted and
     * removed, so removeCallbacks matches it.
     */
    private final Handler handler = new Handler(Looper.getMainLooper());
    private final Runnable jumpNextTask = this::jumpNext;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.clean_activity_flashpage);
        EntranceEntity entrance = (EntranceEntity) getIntent().getSerializableExtra(PrefKeys.ENTRANCE_KEY);
        // Entrance 8 skips the agreement check, the switch refresh and the ad.
        if (entrance != null && entrance.getJumpEntrance() == 8) {
            startNext(HomeActivity.class);
            return;
        }
        if (!PrefsUtil.getInstance().getBoolean(PrefKeys.USER_AGREEMENT, false)) {
            startNext(ProtocolActivity.class);
            return;
        }
        getSwitch();
        // 刚在授权页同意过的不展示开屏广告
        if (getIntent().getBooleanExtra(PrefKeys.KEY_INSERT_PROTOCOL, false) || !showAd()) {
            jumpNext();
        }
    }

    /**
     * 各个模块的开关：距上次取到超过一小时才再取，每个开关存在它的 SwitchKeys 名下；取不到时保留已存的值
     */
    @SuppressLint("CheckResult")
    private void getSwitch() {
        long lastTime = PrefsUtil.getInstance().getLong(PrefKeys.SPLASH_GET_SWITCH_LIMIT_TIME, 0);
        // lastTime 0 (never fetched) goes on to fetch; any other value fetches only when
        // moreAllThanHour reports more than one hour since then.
        if (lastTime != 0 && !DateUtil.moreAllThanHour(lastTime, 1)) {
            return;
        }
        DataService.getInstance().getSwitch(2)
                .compose(ResultTransformers.handleResult())
                .subscribe(switches -> {
                    for (Map.Entry<String, Boolean> entry : switches.entrySet()) {
                        PrefsUtil.getInstance().putBoolean(entry.getKey(), entry.getValue());
                    }
                    // The timestamp is written only on success, so after a failed fetch the next
                    // launch tries again.
                    PrefsUtil.getInstance().putLong(PrefKeys.SPLASH_GET_SWITCH_LIMIT_TIME, System.currentTimeMillis());
                }, throwable -> {
                });
    }

    /**
     * 有已加载好的开屏广告就展示，展示时长到或点跳过后继续；没有广告返回 false
     */
    private boolean showAd() {
        // Defaults to on while the switch has never been stored.
        if (!PrefsUtil.getInstance().getBoolean(SwitchKeys.PIC_OPEN_PAGE_AD_SWITCH, true)) {
            return false;
        }
        AdConfigManager.getInstance().preLoadAdConfig(OPEN_PAGE_AD_CODE);
        // 取出已加载的广告，同时请求下一次用的
        AggAd aggAd = AggAdManager.get().getAdByExpect(1, OPEN_PAGE_AD_CODE, 0, true, false, true, false);
        // When bindNativeAd returns false nothing is shown, and onCreate jumps on at once.
        if (!AdHelper.getInstance().bindNativeAd(this, aggAd, binding.adContainer, binding.titleText, binding.descText,
                binding.iconImage, binding.iconImage, binding.actionText)) {
            return false;
        }
        binding.adContainer.setVisibility(View.VISIBLE);
        binding.skipText.setVisibility(View.VISIBLE);
        binding.skipText.setOnClickListener(v -> jumpNext());
        // 3000 ms after the ad appears, jumpNext runs unless a skip tap already ran it and removed
        // the task.
        handler.postDelayed(jumpNextTask, AD_SHOW_TIME);
        return true;
    }

    /** 首次（兴趣开关打开时）去兴趣选择页，否则进首页 */
    private void jumpNext() {
        // Removing the task first means a skip tap leaves no second jump queued.
        handler.removeCallbacks(jumpNextTask);
        // Once a jump has called finish, any later call stops here.
        if (isFinishing()) {
            return;
        }
        if (!PrefsUtil.getInstance().getBoolean(PrefKeys.USER_INTEREST_SHOW, false)
                && PrefsUtil.getInstance().getBoolean(SwitchKeys.USER_INT_SWITCH, true)) {
            PrefsUtil.getInstance().putBoolean(PrefKeys.USER_INTEREST_SHOW, true);
            startNext(InterestActivity.class);
        } else {
            startNext(HomeActivity.class);
        }
    }

    private void startNext(Class<?> next) {
        startActivity(new Intent(this, next));
        finish();
    }

    @Override
    protected void onDestroy() {
        // Drops a pending timed jump so it cannot fire after the activity is destroyed.
        handler.removeCallbacks(jumpNextTask);
        super.onDestroy();
    }
}
