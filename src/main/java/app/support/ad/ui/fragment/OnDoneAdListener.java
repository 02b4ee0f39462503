/*
 * AdDetailFragment and FinishAdFragment call this from their done().
 */
package app.support.ad.ui.fragment;

/**
 * 广告结束（被关闭，或没有可展示的广告）：宿主页面据此移除广告 Fragment
 */
public interface OnDoneAdListener {

    void onDoneAd();
}
