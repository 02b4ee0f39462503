/*
 * Builds a rounded white card in code with an optional message and a row of two equal-width pill
 * buttons. The caller fills in the texts and listener through setters that return the dialog, so
 * the calls can be chained before show(). onCreate sizes the window to 80% of the screen width
 * with a transparent background. The button texts start empty, so both setLeftContent and
 * setRightContent are needed for labelled buttons.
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
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.LinearLayout;
import android.widget.TextView;

/**
 * 两个按钮的确认框：上面一段提示，下面左右两个按钮。
 * The left button calls TwoBottomListener.retouch(), the right one giveUp(); either closes the dialog
 * first. Back or a tap outside only closes it.
 */
public class TwoBottomDialog extends Dialog {

    public TextView contentText;
    public TextView leftButton;
    public TextView rightButton;
    public TwoBottomListener twoBottomListener;

    public TwoBottomDialog(Activity activity) {
        super(activity);
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        float density = activity.getResources().getDisplayMetrics().density;

        LinearLayout root = new LinearLayout(activity);
        root.setOrientation(LinearLayout.VERTICAL);
        GradientDrawable background = new GradientDrawable();
        background.setColor(Color.WHITE);
        background.setCornerRadius(12 * density);
        root.setBackground(background);
        int padding = (int) (20 * density);
        root.setPadding(padding, padding, padding, padding);

        contentText = new TextView(activity);
        contentText.setTextColor(Color.parseColor("#333333"));
        contentText.setTextSize(TypedValue.COMPLEX_UNIT_SP, 16);
        contentText.setGravity(Gravity.CENTER);
        // Full width plus centre gravity centres every wrapped line of the message across the
        // card.
        root.addView(contentText, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));

        LinearLayout buttons = new LinearLayout(activity);
        buttons.setOrientation(LinearLayout.HORIZONTAL);
        LinearLayout.LayoutParams buttonsParams = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        // The top margin equals the card padding, 20 dp. It still applies when the message is
        // GONE, so the buttons then sit 20 dp below the padding.
        buttonsParams.topMargin = padding;
        root.addView(buttons, buttonsParams);

        leftButton = createButton(activity, Color.parseColor("#F2F2F2"), Color.parseColor("#4D4D4D"), density);
        rightButton = createButton(activity, Color.parseColor("#FD87AA"), Color.WHITE, density);
        // Width 0 with weight 1 on both buttons splits the row evenly, and the two 6 dp side
        // margins leave a 12 dp gap. E.g. a 600 px row at density 2 gives each button (600 − 24) /
        // 2 = 288 px.
        LinearLayout.LayoutParams leftParams = new LinearLayout.LayoutParams(0, (int) (40 * density), 1f);
        leftParams.rightMargin = (int) (6 * density);
        LinearLayout.LayoutParams rightParams = new LinearLayout.LayoutParams(0, (int) (40 * density), 1f);
        rightParams.leftMargin = (int) (6 * density);
        buttons.addView(leftButton, leftParams);
        buttons.addView(rightButton, rightParams);

        leftButton.setOnClickListener(v -> {
            // Dismiss is called first, so the dialog is already closing when retouch() runs. With
            // no listener set, the tap only closes it.
            dismiss();
            if (twoBottomListener != null) {
                twoBottomListener.retouch();
            }
        });
        rightButton.setOnClickListener(v -> {
            dismiss();
            if (twoBottomListener != null) {
                twoBottomListener.giveUp();
            }
        });
        setContentView(root);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Window window = getWindow();
        if (window != null) {
            window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
            window.setLayout((int) (getContext().getResources().getDisplayMetrics().widthPixels * 0.8f), ViewGroup.LayoutParams.WRAP_CONTENT);
        }
    }

    /**
     * Sets only look and background here. Text comes from setLeftContent or setRightContent, and
     * the weighted layout params are added in the constructor.
     */
    private static TextView createButton(Activity activity, int backgroundColor, int textColor, float density) {
        TextView button = new TextView(activity);
        button.setGravity(Gravity.CENTER);
        button.setTextSize(TypedValue.COMPLEX_UNIT_SP, 15);
        button.setTextColor(textColor);
        GradientDrawable background = new GradientDrawable();
        background.setColor(backgroundColor);
        background.setCornerRadius(20 * density);
        button.setBackground(background);
        return button;
    }

    /**
     * Returns this so the setters can be chained.
     */
    public TwoBottomDialog setTwoBottomListener(TwoBottomListener twoBottomListener) {
        this.twoBottomListener = twoBottomListener;
        return this;
    }

    public TwoBottomDialog setContent(String content) {
        contentText.setText(content);
        // A null or empty message hides the text view, leaving only the buttons. Any other text
        // shows it again.
        contentText.setVisibility(content == null || content.isEmpty() ? View.GONE : View.VISIBLE);
        return this;
    }

    public TwoBottomDialog setLeftContent(String content) {
        leftButton.setText(content);
        return this;
    }

    public TwoBottomDialog setRightContent(String content) {
        rightButton.setText(content);
        return this;
    }

    public interface TwoBottomListener {
        /**
         * The right button was pressed.
         */
        void giveUp();

        /**
         * The left button was pressed.
         */
        void retouch();
    }
}
