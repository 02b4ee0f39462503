/*
 * Backs the feedback form and sends it to the server in one request. feedStyleSelected keeps one
 * of the five type flags true and records its index as the type sent. request checks the text,
 * hides the keyboard through closeSoft, ignores repeats while sumbiting is true, and on success
 * closes the page.
 */
package com.elvitec.picture.home.mypage.feed;

import android.annotation.SuppressLint;
import android.app.Application;
import android.text.TextUtils;

import androidx.annotation.NonNull;
import androidx.databinding.ObservableField;

import lib.data.api.transformer.ResultTransformers;

import com.agg.next.common.commonutils.ToastUitl;
import com.angogo.framework.BaseViewModel;
import com.angogo.framework.bus.SingleLiveEvent;
import com.elvitec.client.DataService;
import com.elvitec.picture.R;
import com.elvitec.picture.widget.GalleryActionBar;

import java.util.Arrays;
import java.util.List;

/**
 * 意见反馈：五个反馈类型（单选），反馈内容和联系邮箱，提交到服务器
 */
public class FeedBackViewModel extends BaseViewModel {

    // 反馈类型 0 功能建议 1 广告问题 2 文字问题 3 使用问题 4 订单问题
    public ObservableField<Boolean> function = new ObservableField<>(true);
    public ObservableField<Boolean> ad = new ObservableField<>(false);
    public ObservableField<Boolean> letter = new ObservableField<>(false);
    public ObservableField<Boolean> question = new ObservableField<>(false);
    public ObservableField<Boolean> order = new ObservableField<>(false);
    /**
     * The index in this list equals the type number; feedStyleSelected relies on that order.
     */
    private final List<ObservableField<Boolean>> styles = Arrays.asList(function, ad, letter, question, order);
    /**
     * Starts at 0, matching function being the only flag set at first.
     */
    public int feedStyle = 0;

    public ObservableField<String> content = new ObservableField<>("");
    public ObservableField<String> email = new ObservableField<>("");
    // 提交中：显示遮罩并拦截触摸
    public ObservableField<Boolean> sumbiting = new ObservableField<>(false);
    public SingleLiveEvent<Boolean> closeSoft = new SingleLiveEvent<>();

    public ObservableField<GalleryActionBar.ActionListener> actionListener = new ObservableField<>(new GalleryActionBar.ActionListener() {
        @Override
        public void leftClick() {
            // Asks the screen to hide the keyboard, then closes the page.
            closeSoft.postValue(true);
            finish();
        }

        @Override
        public void centerClick() {
        }

        @Override
        public void rightClick() {
        }
    });

    public FeedBackViewModel(@NonNull Application application) {
        super(application);
    }

    public void feedStyleSelected(int style) {
        feedStyle = style;
        // E.g. style 2 sets letter true and the other four false; a value outside 0 to 4 leaves
        // all five false while feedStyle still takes it.
        for (int i = 0; i < styles.size(); i++) {
            styles.get(i).set(i == style);
        }
    }

    @SuppressLint("CheckResult")
    public void request() {
        // A submit already in flight makes repeated taps do nothing.
        if (Boolean.TRUE.equals(sumbiting.get())) {
            return;
        }
        // A null or whitespace-only text counts as empty and only shows the hint toast.
        String text = content.get() == null ? "" : content.get().trim();
        if (TextUtils.isEmpty(text)) {
            ToastUitl.show(getApplication().getString(R.string.text_feed_input_hint), 0);
            return;
        }
        closeSoft.postValue(true);
        sumbiting.set(true);
        // The email is optional; null becomes an empty string, and both texts are trimmed.
        DataService.getInstance().feedback(1, feedStyle, text, email.get() == null ? "" : email.get().trim())
                .compose(ResultTransformers.handleResult())
                .subscribe(o -> {
                    sumbiting.set(false);
                    ToastUitl.show("提交成功，感谢您的反馈", 0);
                    finish();
                }, throwable -> {
                    // Clearing the flag lets the user submit again; every error shows the network
                    // toast.
                    sumbiting.set(false);
                    ToastUitl.show(getApplication().getString(R.string.net_error_toast), 0);
                });
    }
}
