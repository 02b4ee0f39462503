/*
 * Holds the personal-info form and saves it. onCreate fills name, sex and birthday from the stored
 * user; checkGirl, checkBoy and setBirth edit them, and checkBirth asks the screen for a picker.
 * savePerson needs a sign-in and a non-blank name, sends the form with the access token, and on
 * success stores the server's user under USER_INFO.
 */
package com.elvitec.picture.home.mypage.person;

import android.annotation.SuppressLint;
import android.app.Application;
import android.text.TextUtils;

import androidx.annotation.NonNull;
import androidx.databinding.ObservableField;

import lib.data.api.transformer.ResultTransformers;

import com.agg.next.common.commonutils.AppUtils;
import com.agg.next.common.commonutils.PrefsUtil;
import com.agg.next.common.commonutils.ToastUitl;
import com.angogo.framework.BaseViewModel;
import com.angogo.framework.bus.SingleLiveEvent;
import com.elvitec.client.DataService;
import com.elvitec.login.Login;
import com.elvitec.picture.R;
import com.elvitec.picture.entity.UserInfoEntity;
import com.elvitec.picture.widget.GalleryActionBar;

/**
 * 个人信息: the signed-in user's name, sex and birthday; save sends them to the server and keeps
 * the server's answer as the stored user.
 */
public class PersonViewModel extends BaseViewModel {
    /**
     * Server codes for sex; sex true is sent as SEX_GIRL, anything else as SEX_BOY.
     */
    public static final int SEX_BOY = 1;
    public static final int SEX_GIRL = 2;

    public ObservableField<String> name = new ObservableField<>("");
    /** true: girl (sex 2), false: boy (sex 1). */
    public ObservableField<Boolean> sex = new ObservableField<>(false);
    /** yyyy-MM-dd, or empty when not given. */
    public ObservableField<String> birth = new ObservableField<>("");
    public ObservableField<GalleryActionBar.ActionListener> actionListener = new ObservableField<>(new GalleryActionBar.ActionListener() {
        @Override
        public void leftClick() {
            finish();
        }

        @Override
        public void centerClick() {
        }

        @Override
        public void rightClick() {
        }
    });
    /** Asks the screen for a date picker. */
    public SingleLiveEvent<String> pickBirth = new SingleLiveEvent<>();
    /**
     * True while an update is in flight; further saves are ignored until it answers.
     */
    public boolean saving;

    public PersonViewModel(@NonNull Application application) {
        super(application);
    }

    @Override
    public void onCreate() {
        super.onCreate();
        UserInfoEntity user = Login.getInstance().getAppUserInfo();
        // No stored user leaves the empty defaults.
        if (user != null) {
            name.set(user.getNickName() == null ? "" : user.getNickName());
            // Any code other than 2 shows as boy.
            sex.set(user.getSex() == SEX_GIRL);
            birth.set(user.getBirthday() == null ? "" : user.getBirthday());
        }
    }

    public void checkGirl() {
        sex.set(true);
    }

    public void checkBoy() {
        sex.set(false);
    }

    public void checkBirth() {
        // The current value is sent so the picker can open on it; an empty value or another format
        // opens on the screen's default date.
        pickBirth.postValue(birth.get());
    }

    /** The date picked on the screen's picker (month from 1). */
    public void setBirth(int year, int month, int day) {
        // Locale.US keeps ASCII digits whatever the device locale; e.g. (2001, 7, 5) gives
        // 2001-07-05.
        birth.set(String.format(java.util.Locale.US, "%04d-%02d-%02d", year, month, day));
    }

    @SuppressLint("CheckResult")
    public void savePerson() {
        if (saving) {
            return;
        }
        if (!Login.getInstance().isLogin()) {
            ToastUitl.show("请先登录", 3);
            return;
        }
        // The trimmed name is both what is checked and what is sent.
        String nickName = name.get() == null ? "" : name.get().trim();
        if (TextUtils.isEmpty(nickName)) {
            ToastUitl.show(AppUtils.getString(getApplication(), R.string.text_person_name_hint), 3);
            return;
        }
        saving = true;
        // A null sex counts as boy.
        boolean girl = sex.get() != null && sex.get();
        // The birthday is sent as stored, which may be empty.
        DataService.getInstance().updateUserInfo(1, Login.getInstance().getAccessToken(), nickName, girl ? SEX_GIRL : SEX_BOY, birth.get())
                .compose(ResultTransformers.handleResult())
                .subscribe(userInfoEntity -> {
                    saving = false;
                    // The server's answer, not the form, becomes the stored user, so the next
                    // onCreate shows what the server kept.
                    PrefsUtil.getInstance().putObject("USER_INFO", userInfoEntity);
                    ToastUitl.show("保存成功", 3);
                }, throwable -> {
                    // The form keeps what was typed, and clearing the flag allows another save.
                    saving = false;
                    ToastUitl.show(AppUtils.getString(getApplication(), R.string.net_error_toast), 3);
                });
    }
}
