/*
 * Drop-down popup with five option rows inflated from a layout; clicking a row calls the matching
 * PopCheckListener method and then dismisses the popup. The constructor caches the rows and sets
 * the window to wrap its content, take focus and close on outside touches. Its dismiss listener
 * reports hiding to the listener. showPop toggles: while showing it dismisses, otherwise it binds
 * the row click handlers, measures the content, shows it below the anchor and reports showing.
 */
package c.h.indicator;

import android.content.Context;
import android.graphics.drawable.BitmapDrawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.PopupWindow;

import com.cyranor.design.R;

/**
 * 弹出选择框
 */
public class SettingsPopup extends PopupWindow {

    public Context context;

    public final LinearLayout feedBackLayout;
    public final LinearLayout privateLayout;
    public final LinearLayout protocolLayout;
    public final LinearLayout sdkLayout;
    public final LinearLayout selfLayout;

    public PopCheckListener popCheckListener;

    /**
     * Returns this for chaining; the listener may be set before or after showPop, since every
     * handler reads the field only when it fires.
     */
    public SettingsPopup setOnPopCheckListener(PopCheckListener popCheckListener) {
        this.popCheckListener = popCheckListener;
        return this;
    }


    public SettingsPopup(Context context) {
        this.context = context;
        View view = LayoutInflater.from(context).inflate(R.layout.setting_popu_layout, null);
        feedBackLayout = view.findViewById(R.id.feed_back);
        privateLayout = view.findViewById(R.id.private_ll);
        protocolLayout = view.findViewById(R.id.protocol);
        sdkLayout = view.findViewById(R.id.sdk);
        selfLayout = view.findViewById(R.id.self);

        // Lets the window extend past the screen edges instead of being pushed back inside them.
        setClippingEnabled(false);
        setContentView(view);
        setWidth(ViewGroup.LayoutParams.WRAP_CONTENT);
        setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);
        setFocusable(true);
        setOutsideTouchable(true);

        // Runs on every dismissal, whether by outside touch, toggling or a row click, so
        // showOrHidePop(false) always pairs with the earlier true.
        setOnDismissListener(new OnDismissListener() {
            @Override
            public void onDismiss() {
                if (popCheckListener!=null){
                    popCheckListener.showOrHidePop(false);
                }
            }
        });

        // Set together with setOutsideTouchable above; on some platform versions outside touches
        // close a PopupWindow only when it has a background.
        setBackgroundDrawable(new BitmapDrawable());
    }

    public static int dip2px(Context context, float dpValue) {
        final float scale = context.getResources().getDisplayMetrics().density;
        // Adding 0.5 before truncating rounds to the nearest pixel, e.g. 3dp at density 1.5 gives
        // 4.5 + 0.5 = 5.
        return (int) (dpValue * scale + 0.5f);
    }

    /**
     * 已显示时关闭弹窗，否则绑定点击事件并显示在 v 下方
     */
    public SettingsPopup showPop(View v) {
        if (isShowing()) {
            dismiss();
        } else {
            if (feedBackLayout != null) {
                // With no listener a click does nothing and the popup stays open; the same holds
                // for every row below.
                feedBackLayout.setOnClickListener(view -> {
                    if (popCheckListener != null) {
                        popCheckListener.feedBack();
                        dismiss();
                    }
                });
            }
            if (privateLayout != null) {
                privateLayout.setOnClickListener(view -> {
                    if (popCheckListener != null) {
                        popCheckListener.privateLL();
                        dismiss();
                    }
                });
            }

            if (protocolLayout != null) {
                protocolLayout.setOnClickListener(view -> {
                    if (popCheckListener != null) {
                        popCheckListener.protocol();
                        dismiss();
                    }
                });
            }

            if (sdkLayout != null) {
                sdkLayout.setOnClickListener(view -> {
                    if (popCheckListener != null) {
                        popCheckListener.sdk();
                        dismiss();
                    }
                });
            }

            if (selfLayout != null) {
                selfLayout.setOnClickListener(view -> {
                    if (popCheckListener != null) {
                        popCheckListener.self();
                        dismiss();
                    }
                });
            }

            // measure(0, 0) uses UNSPECIFIED specs, giving the content's natural width before it
            // has ever been laid out.
            getContentView().measure(0, 0);
            v.getWidth();
            // Offsets are measured from the anchor's bottom-left corner: for a 300px-wide content
            // at density 2, x is -150 - 40 = -190 and y is 20px below.
            showAsDropDown(v, -getContentView().getMeasuredWidth() / 2 - dip2px(context, 20),
                    dip2px(context, 10));
            if (popCheckListener != null) {
                popCheckListener.showOrHidePop(true);
            }
        }
        return this;
    }


    /**
     * 弹窗选项点击及显示状态回调
     */
    public interface PopCheckListener {

        void feedBack();

        void privateLL();

        void protocol();

        void sdk();

        void self();

        /**
         * Receives true right after the popup is shown and false on each dismissal.
         */
        void showOrHidePop(boolean status);

    }


    /**
     * WRAP_CONTENT becomes an UNSPECIFIED spec and any other value an EXACTLY spec; the size part
     * goes through getSize, so 120 gives EXACTLY 120.
     */
    public static int toMeasureSpec(int size) {
        int result;
        if (size == ViewGroup.LayoutParams.WRAP_CONTENT) {
            result = View.MeasureSpec.UNSPECIFIED;
        } else {
            result = View.MeasureSpec.EXACTLY;
        }
        return View.MeasureSpec.makeMeasureSpec(View.MeasureSpec.getSize(size), result);
    }
}
