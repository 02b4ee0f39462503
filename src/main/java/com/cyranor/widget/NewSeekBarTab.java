/*
 * Lays out a name label, a 0..100 SeekBar and a label with the bar's current value in one row. The
 * SeekBar's change callback keeps the value label in step with every change, whether it comes from
 * the user or from setSeekBarProgress, and passes only user changes on to the OnSeekBarListener.
 */
package com.cyranor.widget;

import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.widget.LinearLayout;
import android.widget.SeekBar;
import android.widget.TextView;

/**
 * 带名称的强度条：左边名称，中间 0..100 的拖动条，右边当前数值。
 * Only a change made by the user is reported to the listener.
 */
public class NewSeekBarTab extends LinearLayout {

    /**
     * Upper end of the bar; the lower end is the SeekBar default of 0.
     */
    public static final int MAX = 100;

    public TextView nameText;
    public SeekBar seekBar;
    public TextView valueText;
    public OnSeekBarListener listener;

    public NewSeekBarTab(Context context) {
        this(context, null);
    }

    public NewSeekBarTab(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public NewSeekBarTab(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        setOrientation(HORIZONTAL);
        setGravity(Gravity.CENTER_VERTICAL);
        float density = context.getResources().getDisplayMetrics().density;
        int padding = (int) (12 * density);
        setPadding(padding, 0, padding, 0);

        nameText = new TextView(context);
        nameText.setTextColor(Color.WHITE);
        nameText.setTextSize(TypedValue.COMPLEX_UNIT_SP, 13);
        addView(nameText, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT));

        seekBar = new SeekBar(context);
        seekBar.setMax(MAX);
        seekBar.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(SeekBar bar, int progress, boolean fromUser) {
                // Runs for programmatic changes too, so the label always matches the bar; no
                // progress is set during construction, so valueText is assigned by the time this
                // runs.
                valueText.setText(String.valueOf(progress));
                // fromUser is false for setSeekBarProgress, so callers can restore a value without
                // it echoing back to the listener.
                if (fromUser && listener != null) {
                    listener.onProgressChanged(progress);
                }
            }

            @Override
            public void onStartTrackingTouch(SeekBar bar) {
            }

            @Override
            public void onStopTrackingTouch(SeekBar bar) {
            }
        });
        // Zero width with weight 1 makes the bar take whatever width the two labels leave.
        addView(seekBar, new LayoutParams(0, LayoutParams.WRAP_CONTENT, 1f));

        valueText = new TextView(context);
        valueText.setTextColor(Color.WHITE);
        valueText.setTextSize(TypedValue.COMPLEX_UNIT_SP, 13);
        // A minimum width keeps the bar's width from shifting as the number grows from one digit
        // to three.
        valueText.setMinWidth((int) (28 * density));
        valueText.setGravity(Gravity.END);
        valueText.setText("0");
        addView(valueText, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT));
    }

    public void setTvName(String name) {
        nameText.setText(name);
    }

    /**
     * Moves the bar without telling the listener.
     */
    public void setSeekBarProgress(int progress) {
        // SeekBar clamps values outside 0..100, and an unchanged value fires no callback.
        seekBar.setProgress(progress);
    }

    public void setOnSeekBarListener(OnSeekBarListener listener) {
        this.listener = listener;
    }

    /**
     * The user moved the bar to {@code progress} (0..100).
     */
    public interface OnSeekBarListener {
        void onProgressChanged(int progress);
    }
}
