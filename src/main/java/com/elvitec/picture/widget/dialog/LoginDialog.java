/*
 * A bottom-sheet login dialog offers two login buttons that work only after the agreement toggle
 * (firstImageView's selected state) is on. Otherwise they show a toast and keep the dialog open.
 * The back image and the Back key both call the listener's cancel before the dialog closes. The
 * title text is a string resource in which the PRIVACY and PROTOCOL phrases become clickable
 * spans. Each span opens CleanSimpleWebActivity with a URL read from preferences, or with a
 * fallback string resource when that preference is empty.
 */
package com.elvitec.picture.widget.dialog;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.os.Bundle;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.TextPaint;
import android.text.TextUtils;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;

import app.databinding.ToolItemBinding;

import com.agg.next.common.commonutils.AppUtils;
import com.agg.next.common.commonutils.PrefsUtil;
import com.agg.next.common.commonutils.ToastUitl;
import com.angogo.framework.BaseApplication;
import com.elvitec.picture.R;
import com.elvitec.picture.web.CleanSimpleWebActivity;

import org.jetbrains.annotations.NotNull;

public class LoginDialog extends Dialog {
    public Activity context;
    /**
     * Both phrases are located by indexOf in the title text, and their lengths set where each span
     * ends, so the resource text must contain them exactly.
     */
    public static final String PRIVACY = "隐私政策";// 隐私政策
    public static final String PROTOCOL = "用户协议";// 用户协议
    public interface LoginDialogInterface {
        void loginWechat();
        void loginWeibo();

        void cancel();
    }

    public LoginDialogInterface listener;

    public LoginDialog(@NonNull Activity context) {
        super(context, R.style.Dialog_Fullscreen_f);
        this.context = context;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        LayoutInflater inflater = LayoutInflater.from(context);
        ToolItemBinding binding = DataBindingUtil.inflate(inflater, R.layout.login_dialog, null, false);
        setContentView(binding.getRoot());

        Window dialogWindow = getWindow();
        dialogWindow.setGravity(Gravity.BOTTOM);
        dialogWindow.setWindowAnimations(R.style.dialogStyle);
        dialogWindow.getDecorView().setPadding(0, 0, 0, 0);
        WindowManager.LayoutParams lp = dialogWindow.getAttributes();
        lp.width = WindowManager.LayoutParams.MATCH_PARENT;
        lp.height = WindowManager.LayoutParams.WRAP_CONTENT;
        dialogWindow.setAttributes(lp);

        // rightLayout maps to loginWechat and leftLayout to loginWeibo; both dismiss only when the
        // agreement toggle is selected.
        binding.rightLayout.setOnClickListener(v -> {
            if (binding.firstImageView.isSelected()) {
                if (listener != null) {
                    listener.loginWechat();
                }
                dismiss();
            } else {
                ToastUitl.show("请同意用户协议和隐私政策", 3);
            }
        });
        binding.leftLayout.setOnClickListener(v -> {
            if (binding.firstImageView.isSelected()) {
                if (listener != null) {
                    listener.loginWeibo();
                }
                dismiss();
            } else {
                ToastUitl.show("请同意用户协议和隐私政策", 3);
            }
        });
        binding.backImageView.setOnClickListener(v -> {
            if (listener != null) {
                listener.cancel();
            }
            dismiss();
        });

        // Each tap flips the selected state that the two login buttons check; its initial state
        // comes from the layout.
        binding.firstImageView.setOnClickListener(v -> {
            binding.firstImageView.setSelected(!binding.firstImageView.isSelected());
        });

        String text = BaseApplication.getInstance().getString(R.string.text_private_logging_content);
        // If a phrase is absent, indexOf gives -1 and setSpan throws; the catch in
        // getSpannableString logs it and returns the string with only the spans set before the
        // failure.
        SpannableString spannableString = getSpannableString(text, text.indexOf(PRIVACY.trim()), text.indexOf(PROTOCOL.trim()));
        if (spannableString != null) {
            binding.titleTextView.setText(spannableString);
            // LinkMovementMethod is needed for taps on a ClickableSpan to reach its onClick.
            binding.titleTextView.setMovementMethod(LinkMovementMethod.getInstance());
        }
    }

    public void setLoginDialogInterface(LoginDialogInterface listener) {
        this.listener = listener;
    }

    @NotNull
    private SpannableString getSpannableString(String text, int start,int end){
        SpannableString spannableString = null;
        try {
            spannableString = new SpannableString(text);
            ClickableSpan clickableSpan = new ClickableSpan() {
                @Override
                public void onClick(@NonNull View widget) {
                    // Returns early when AppUtils.isFastClick reports true, so a quick repeat tap
                    // opens nothing.
                    if (AppUtils.isFastClick()) {
                        return;
                    }
                    // A non-empty stored URL overrides the built-in resource URL; a missing or
                    // empty one falls back to it.
                    String url = PrefsUtil.getInstance().getString("CLEAN_MY_WORLD_PRIVACY_URL");
                    if (TextUtils.isEmpty(url)) {
                        url = BaseApplication.getInstance().getString(R.string.clean_user_yinshi_url);
                    }
                    Intent intent = new Intent(BaseApplication.getInstance(), CleanSimpleWebActivity.class);
                    // The intent is built on the application context and started with
                    // FLAG_ACTIVITY_NEW_TASK; the URL goes under the "webView" extra and the page
                    // title under "title".
                    intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                    intent.putExtra("webView", url);
                    intent.putExtra("title", PRIVACY);
                    context.startActivity(intent);

                }

                @Override
                public void updateDrawState(@NonNull TextPaint ds) {
                    super.updateDrawState(ds);
                    ds.setColor(BaseApplication.getInstance().getResources().getColor(R.color.color_fd87aa));
                    // Both spans draw in the same colour, with an underline.
                    ds.setUnderlineText(true);
                }
            };
            ClickableSpan clickableSpan2 = new ClickableSpan() {
                @Override
                public void onClick(@NonNull View widget) {
                    if (AppUtils.isFastClick()) {
                        return;
                    }
                    String url = PrefsUtil.getInstance().getString("CLEAN_MY_WORLD_SERVICE_URL");
                    if (TextUtils.isEmpty(url)) {
                        url = BaseApplication.getInstance().getString(R.string.clean_user_xieyi_url);
                    }
                    Intent intent = new Intent(BaseApplication.getInstance(), CleanSimpleWebActivity.class);
                    intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                    intent.putExtra("webView", url);
                    intent.putExtra("title", "用户服务协议");
                    context.startActivity(intent);
                }

                @Override
                public void updateDrawState(@NonNull TextPaint ds) {
                    super.updateDrawState(ds);
                    ds.setColor(BaseApplication.getInstance().getResources().getColor(R.color.color_fd87aa));
                    ds.setUnderlineText(true);
                }
            };
            // EXCLUSIVE_EXCLUSIVE keeps text inserted at either edge outside the span; for
            // example, a phrase found at index 10 is covered from 10 up to 10 plus its length.
            spannableString.setSpan(clickableSpan, start, start + PRIVACY.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            spannableString.setSpan(clickableSpan2, end, end + PROTOCOL.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return spannableString;
    }

    @Override
    public void onBackPressed() {
        // The Back key reports cancel just as the back image does, before default handling
        // dismisses the dialog.
        if (listener != null) {
            listener.cancel();
        }
        super.onBackPressed();
    }
}
