/*
 * Builds, in code, a centred vertical column with a grey hint line and, below it, a pink rounded
 * "reload" label. Both are sized from the display density so they scale across screens. Tapping
 * the label calls the listener in refreshListener; with none set, the tap does nothing. The widget
 * reads no styled attributes of its own, so all three constructors reach the same setup.
 */
package com.cyranor.widget;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.widget.LinearLayout;
import android.widget.TextView;

/**
 * 无网络页面：提示文字和一个“重新加载”按钮，点按钮回调 RefreshListener。
 */
public class NotNetWidget extends LinearLayout {

    public TextView hintText;
    public TextView retryButton;
    /**
     * Null until setRefreshListener is called. The click handler reads it on every tap, so the
     * listener can be swapped or cleared at any time.
     */
    public RefreshListener refreshListener;

    public NotNetWidget(Context context) {
        this(context, null);
    }

    public NotNetWidget(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public NotNetWidget(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        setOrientation(VERTICAL);
        setGravity(Gravity.CENTER);
        // Pixels per dp. For example, at density 3 the 18 dp corner radius becomes 54 px and the
        // 16 dp gap becomes 48 px.
        float density = context.getResources().getDisplayMetrics().density;

        hintText = new TextView(context);
        hintText.setText("网络连接失败，请检查网络后重试");
        hintText.setTextColor(Color.parseColor("#808080"));
        hintText.setTextSize(TypedValue.COMPLEX_UNIT_SP, 14);
        addView(hintText, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT));

        retryButton = new TextView(context);
        retryButton.setText("重新加载");
        retryButton.setTextColor(Color.WHITE);
        retryButton.setTextSize(TypedValue.COMPLEX_UNIT_SP, 14);
        retryButton.setGravity(Gravity.CENTER);
        GradientDrawable background = new GradientDrawable();
        background.setColor(Color.parseColor("#FD87AA"));
        background.setCornerRadius(18 * density);
        retryButton.setBackground(background);
        // The casts truncate. At density 1.5 this gives 36 px left and right and 12 px top and
        // bottom.
        retryButton.setPadding((int) (24 * density), (int) (8 * density), (int) (24 * density), (int) (8 * density));
        retryButton.setOnClickListener(v -> {
            if (refreshListener != null) {
                refreshListener.onRefresh();
            }
        });
        LayoutParams buttonParams = new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
        // The margin is set on the params before addView, so the gap is applied in the first
        // layout pass.
        buttonParams.topMargin = (int) (16 * density);
        addView(retryButton, buttonParams);
    }

    public void setRefreshListener(RefreshListener refreshListener) {
        this.refreshListener = refreshListener;
    }

    /**
     * The retry button was pressed.
     */
    public interface RefreshListener {
        void onRefresh();
    }
}
