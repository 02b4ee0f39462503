/*
 * Builds the two consent texts once, at construction, with clickable 《用户协议》 and 《隐私政策》 spans that
 * open a web page. Two visibility flags switch between the consent panel and the second panel.
 * Both agree actions save the agreement flag, start SplashActivity with KEY_INSERT_PROTOCOL set
 * and close this screen; the second decline closes it without saving anything.
 */
package com.elvitec.picture.protocol;

import android.app.Application;
import android.content.Intent;
import android.os.Bundle;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.style.ClickableSpan;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ObservableField;

import app.support.PrefKeys;

import com.agg.next.common.commonutils.PrefsUtil;
import com.angogo.framework.BaseViewModel;
import com.elvitec.picture.R;
import com.elvitec.picture.gui.SplashActivity;
import com.elvitec.picture.web.CleanSimpleWebActivity;

/**
 * 首次启动的用户协议和隐私政策授权页：同意后继续启动，不同意时显示挽留面板，再次不同意则退出
 */
public class ProtocolViewModel extends BaseViewModel {

    private static final String PROTOCOL = "《用户协议》";
    private static final String PRIVACY = "《隐私政策》";

    public ObservableField<Boolean> protocolVisible = new ObservableField<>(true);
    public ObservableField<Boolean> deterrentVisible = new ObservableField<>(false);
    public ObservableField<SpannableString> mProtocolSpan = new ObservableField<>();
    public ObservableField<SpannableString> mDeterrentSpan = new ObservableField<>();

    public ProtocolViewModel(@NonNull Application application) {
        super(application);
        mProtocolSpan.set(linkSpan(application.getString(R.string.text_protocol_content)));
        mDeterrentSpan.set(linkSpan(application.getString(R.string.text_protocol_deterrent)));
    }

    /** 文案里的《用户协议》《隐私政策》可点击，打开对应网页 */
    private SpannableString linkSpan(String text) {
        SpannableString span = new SpannableString(text);
        addLink(span, text, PROTOCOL, "CLEAN_MY_WORLD_SERVICE_URL", R.string.clean_user_xieyi_url, "用户服务协议");
        addLink(span, text, PRIVACY, "CLEAN_MY_WORLD_PRIVACY_URL", R.string.clean_user_yinshi_url, "隐私政策");
        return span;
    }

    private void addLink(SpannableString span, String text, String word, String urlKey, int urlRes, String title) {
        // Only the first occurrence of the word is linked; a text without it gets no link for that
        // document.
        int start = text.indexOf(word);
        if (start < 0) {
            return;
        }
        span.setSpan(new ClickableSpan() {
            @Override
            public void onClick(@NonNull View widget) {
                // A URL stored in preferences under urlKey wins; when the stored value is null or
                // empty, the bundled string resource is used.
                String url = PrefsUtil.getInstance().getString(urlKey);
                if (TextUtils.isEmpty(url)) {
                    url = getApplication().getString(urlRes);
                }
                Intent intent = new Intent(getApplication(), CleanSimpleWebActivity.class);
                // The activity is started from the application context, which has no task of its
                // own, so Android requires FLAG_ACTIVITY_NEW_TASK.
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                intent.putExtra("webView", url);
                intent.putExtra("title", title);
                getApplication().startActivity(intent);
            }
        }, start, start + word.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
    }

    public void clickProtocolAgree() {
        agree();
    }

    /** 第一次不同意：显示挽留面板 */
    public void clickProtocolUnAgree() {
        // Hides the consent panel and shows the second one; only clickDeterrentUnAgree and
        // clickDeterrentAgree act from there.
        protocolVisible.set(false);
        deterrentVisible.set(true);
    }

    public void clickDeterrentAgree() {
        agree();
    }

    /** 再次不同意：退出应用 */
    public void clickDeterrentUnAgree() {
        finish();
    }

    /** 记下用户已同意，回到闪屏页继续启动 */
    private void agree() {
        // Saved before navigating, so the agreement persists once this screen finishes.
        PrefsUtil.getInstance().putBoolean(PrefKeys.USER_AGREEMENT, true);
        Bundle bundle = new Bundle();
        bundle.putBoolean(PrefKeys.KEY_INSERT_PROTOCOL, true);
        // The splash screen is opened anew, then finish removes this page from the back stack.
        startActivity(SplashActivity.class, bundle);
        finish();
    }
}
