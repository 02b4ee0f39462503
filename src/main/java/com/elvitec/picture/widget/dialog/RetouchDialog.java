/*
 * Builds the whole view tree in code in the constructor. A white rounded FrameLayout holds a
 * centred column of title, message and pink button, with a 40 dp × laid over the top-right corner.
 * onCreate, which runs when the dialog is first shown, sizes the window to 80% of the screen width
 * and clears its background so only the rounded card is visible. closeListener is read at click
 * time, so it can be set any time before the × is tapped.
 */
package com.elvitec.picture.widget.dialog;

import android.app.Activity;
import android.app.Dialog;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.GradientDrawable;
import android.os.Bundle;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

/**
 * 完成页返回时的提示框：作品已保存，回到首页继续修图。
 * "回到首页" just closes the dialog (the page reacts to the dismiss); the × in the corner first tells
 * OnCloseRetouchDialogListener, then closes it.
 */
public class RetouchDialog extends Dialog {

    public TextView titleText;
    public TextView contentText;
    public TextView homeButton;
    public TextView closeButton;
    public OnCloseRetouchDialogListener closeListener;

    public RetouchDialog(Activity activity) {
        super(activity);
        // requestWindowFeature has to be called before content is put on the window, so it comes
        // ahead of setContentView.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        float density = activity.getResources().getDisplayMetrics().density;
        // All sizes are dp converted by hand with the display density, e.g. this padding is 50 px
        // at density 2.5.
        int padding = (int) (20 * density);

        FrameLayout root = new FrameLayout(activity);
        GradientDrawable background = new GradientDrawable();
        background.setColor(Color.WHITE);
        background.setCornerRadius(12 * density);
        root.setBackground(background);

        LinearLayout content = new LinearLayout(activity);
        content.setOrientation(LinearLayout.VERTICAL);
        content.setGravity(Gravity.CENTER_HORIZONTAL);
        content.setPadding(padding, padding, padding, padding);
        // The column fills the card's width, so the MATCH_PARENT button stretches to the card's
        // padded edges.
        root.addView(content, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));

        titleText = new TextView(activity);
        titleText.setText("作品已保存");
        titleText.setTextColor(Color.parseColor("#333333"));
        titleText.setTextSize(TypedValue.COMPLEX_UNIT_SP, 17);
        content.addView(titleText);

        contentText = new TextView(activity);
        contentText.setText("回到首页，挑选更多好看的模板吧");
        contentText.setTextColor(Color.parseColor("#808080"));
        contentText.setTextSize(TypedValue.COMPLEX_UNIT_SP, 14);
        LinearLayout.LayoutParams contentParams = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        contentParams.topMargin = (int) (10 * density);
        content.addView(contentText, contentParams);

        homeButton = new TextView(activity);
        homeButton.setText("回到首页");
        homeButton.setGravity(Gravity.CENTER);
        homeButton.setTextColor(Color.WHITE);
        homeButton.setTextSize(TypedValue.COMPLEX_UNIT_SP, 15);
        GradientDrawable buttonBackground = new GradientDrawable();
        buttonBackground.setColor(Color.parseColor("#FD87AA"));
        buttonBackground.setCornerRadius(20 * density);
        homeButton.setBackground(buttonBackground);
        LinearLayout.LayoutParams buttonParams = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, (int) (40 * density));
        buttonParams.topMargin = padding;
        content.addView(homeButton, buttonParams);
        // This only dismisses and never calls closeListener, so work meant for both ways of
        // closing cannot rely on that listener.
        homeButton.setOnClickListener(v -> dismiss());

        closeButton = new TextView(activity);
        closeButton.setText("×");
        closeButton.setGravity(Gravity.CENTER);
        closeButton.setTextColor(Color.parseColor("#B3B3B3"));
        closeButton.setTextSize(TypedValue.COMPLEX_UNIT_SP, 20);
        int closeSize = (int) (40 * density);
        // The × is added after the column, so it is drawn over it in the FrameLayout and receives
        // taps in that 40 dp corner square.
        root.addView(closeButton, new FrameLayout.LayoutParams(closeSize, closeSize, Gravity.TOP | Gravity.END));
        closeButton.setOnClickListener(v -> {
            // The listener is optional and runs before dismiss(). With none set, the × just closes
            // the dialog.
            if (closeListener != null) {
                closeListener.onCloseRetouchDialog();
            }
            dismiss();
        });
        setContentView(root);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Window window = getWindow();
        if (window != null) {
            window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
            // Width is 80% of the screen, e.g. 864 px on a 1080 px wide display. Height follows
            // the content.
            window.setLayout((int) (getContext().getResources().getDisplayMetrics().widthPixels * 0.8f), ViewGroup.LayoutParams.WRAP_CONTENT);
        }
    }

    public void setOnCloseRetouchDialogListener(OnCloseRetouchDialogListener closeListener) {
        this.closeListener = closeListener;
    }

    public interface OnCloseRetouchDialogListener {
        /**
         * The × was tapped (the dialog closes right after).
         */
        void onCloseRetouchDialog();
    }
}
