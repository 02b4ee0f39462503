/*
 * Builds a white list of three centred rows in code: a grey heading, the Weibo row and a cancel
 * row. onCreate then pins the window to the bottom edge at full width. shareInterface is looked up
 * when Weibo is tapped, so it may be set any time before that.
 */
package com.elvitec.picture.widget.dialog;

import android.app.Activity;
import android.app.Dialog;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.LinearLayout;
import android.widget.TextView;

/**
 * 底部弹出的分享框：分享到微博，或取消。
 * Choosing Weibo closes the dialog and calls ShareInterface.shareWeiBo().
 */
public class ShareDialog extends Dialog {

    public TextView weiBoButton;
    public TextView cancelButton;
    public ShareInterface shareInterface;

    public ShareDialog(Activity activity) {
        super(activity);
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        float density = activity.getResources().getDisplayMetrics().density;

        LinearLayout root = new LinearLayout(activity);
        root.setOrientation(LinearLayout.VERTICAL);
        root.setBackgroundColor(Color.WHITE);

        // The heading gets no click listener, so tapping it does nothing.
        TextView title = createItem(activity, "分享到", Color.parseColor("#808080"), density);
        root.addView(title);
        weiBoButton = createItem(activity, "新浪微博", Color.parseColor("#333333"), density);
        root.addView(weiBoButton);
        cancelButton = createItem(activity, "取消", Color.parseColor("#808080"), density);
        root.addView(cancelButton);

        weiBoButton.setOnClickListener(v -> {
            // The dialog starts closing before the callback runs. With no shareInterface set, the
            // tap only closes the sheet.
            dismiss();
            if (shareInterface != null) {
                shareInterface.shareWeiBo();
            }
        });
        cancelButton.setOnClickListener(v -> dismiss());
        setContentView(root);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Window window = getWindow();
        if (window != null) {
            window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
            window.setGravity(Gravity.BOTTOM);
            // Full width together with the bottom gravity turns the dialog into a bottom sheet.
            // The transparent background drops the default dialog frame.
            window.setLayout(WindowManager.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        }
    }

    private static TextView createItem(Activity activity, String text, int color, float density) {
        TextView item = new TextView(activity);
        item.setText(text);
        item.setTextColor(color);
        item.setTextSize(TypedValue.COMPLEX_UNIT_SP, 15);
        item.setGravity(Gravity.CENTER);
        // Each row is 52 dp high, e.g. 156 px at density 3. LinearLayout params fit the vertical
        // root the rows are added to.
        item.setLayoutParams(new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, (int) (52 * density)));
        return item;
    }

    public void setShareInterface(ShareInterface shareInterface) {
        this.shareInterface = shareInterface;
    }

    public interface ShareInterface {
        void shareWeiBo();
    }
}
