/*
 * Top bar built entirely in code with three parts: a back image at the start, a centred title with
 * an optional icon, and a right area holding a check box and a save text. Each click forwards to
 * its listener only when one is set, so a null listener just ignores taps. setCheckBoxListener and
 * setOnActionSaveListener store the listener and also switch the view's visibility, so passing
 * null hides the view again. setBoxSelected detaches the check listener while it sets the box.
 */
package com.elvitec.picture.widget;

import android.content.Context;
import android.graphics.Color;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

/**
 * 页面顶部的操作栏：左边返回，中间标题（可带箭头图标），右边一个勾选框和一个保存按钮。
 * Clicks go to ActionListener (left/center/right), the check box to CheckBoxListener and the save
 * text to OnActionSaveListener. The check box and the save text show only once their listener is set.
 */
public class GalleryActionBar extends RelativeLayout {

    public ImageView leftImage;
    public LinearLayout centerLayout;
    public TextView titleText;
    public ImageView centerImage;
    public RelativeLayout rightLayout;
    public CheckBox checkBox;
    public TextView saveText;

    public ActionListener actionListener;
    public CheckBoxListener checkBoxListener;
    public OnActionSaveListener saveListener;

    public GalleryActionBar(Context context) {
        this(context, null);
    }

    public GalleryActionBar(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public GalleryActionBar(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView(context);
    }

    private void initView(Context context) {
        // Rounded pixel value of 12 dp, e.g. 36 px at density 3, used as padding on the back image
        // and the right area.
        int padding = dp(12);

        leftImage = new ImageView(context);
        // The appcompat back arrow, tinted dark grey.
        leftImage.setImageResource(androidx.appcompat.R.drawable.abc_ic_ab_back_material);
        leftImage.setColorFilter(Color.parseColor("#333333"));
        leftImage.setPadding(padding, padding, padding, padding);
        // MATCH_PARENT height gives the back image a tap area as tall as the bar.
        LayoutParams leftParams = new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.MATCH_PARENT);
        leftParams.addRule(ALIGN_PARENT_START);
        leftParams.addRule(CENTER_VERTICAL);
        leftImage.setOnClickListener(v -> {
            if (actionListener != null) {
                actionListener.leftClick();
            }
        });
        addView(leftImage, leftParams);

        centerLayout = new LinearLayout(context);
        centerLayout.setOrientation(LinearLayout.HORIZONTAL);
        centerLayout.setGravity(Gravity.CENTER);
        titleText = new TextView(context);
        titleText.setTextColor(Color.parseColor("#333333"));
        titleText.setTextSize(TypedValue.COMPLEX_UNIT_SP, 17);
        titleText.setSingleLine(true);
        titleText.setEllipsize(TextUtils.TruncateAt.END);
        // Titles wider than 200 dp stay on one line and end in an ellipsis.
        titleText.setMaxWidth(dp(200));
        centerLayout.addView(titleText);
        centerImage = new ImageView(context);
        // The icon stays hidden until setCenterRes gets a non-zero resource.
        centerImage.setVisibility(GONE);
        LinearLayout.LayoutParams arrowParams = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT);
        arrowParams.setMarginStart(dp(4));
        centerLayout.addView(centerImage, arrowParams);
        LayoutParams centerParams = new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.MATCH_PARENT);
        // Centred in the whole bar rather than between the side parts, so the title stays centred
        // whatever the right area holds.
        centerParams.addRule(CENTER_IN_PARENT);
        // A tap on the title or its icon reports centerClick.
        centerLayout.setOnClickListener(v -> {
            if (actionListener != null) {
                actionListener.centerClick();
            }
        });
        addView(centerLayout, centerParams);

        rightLayout = new RelativeLayout(context);
        rightLayout.setPadding(padding, 0, padding, 0);
        checkBox = new CheckBox(context);
        checkBox.setText("设为默认相册");
        checkBox.setTextSize(TypedValue.COMPLEX_UNIT_SP, 13);
        checkBox.setTextColor(Color.parseColor("#333333"));
        checkBox.setVisibility(GONE);
        // This fires for user taps and for setChecked calls alike; setBoxSelected clears the
        // listener around its own call.
        checkBox.setOnCheckedChangeListener((buttonView, isChecked) -> {
            if (checkBoxListener != null) {
                checkBoxListener.checkBox(isChecked);
            }
        });
        LayoutParams boxParams = new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
        boxParams.addRule(CENTER_VERTICAL);
        rightLayout.addView(checkBox, boxParams);
        saveText = new TextView(context);
        saveText.setText("保存");
        saveText.setTextSize(TypedValue.COMPLEX_UNIT_SP, 15);
        saveText.setTextColor(Color.parseColor("#FD87AA"));
        saveText.setVisibility(GONE);
        saveText.setOnClickListener(v -> {
            if (saveListener != null) {
                saveListener.save();
            }
        });
        LayoutParams saveParams = new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
        saveParams.addRule(CENTER_VERTICAL);
        rightLayout.addView(saveText, saveParams);
        // The check box and the save text handle their own taps, so rightClick comes only from
        // taps on the rest of the right area.
        rightLayout.setOnClickListener(v -> {
            if (actionListener != null) {
                actionListener.rightClick();
            }
        });
        LayoutParams rightParams = new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.MATCH_PARENT);
        // START and END follow the layout direction, so a right-to-left layout swaps the two
        // sides.
        rightParams.addRule(ALIGN_PARENT_END);
        rightParams.addRule(CENTER_VERTICAL);
        addView(rightLayout, rightParams);
    }

    public void setActionListener(ActionListener actionListener) {
        this.actionListener = actionListener;
    }

    public void setCenterTitle(String title) {
        titleText.setText(title == null ? "" : title);
    }

    /**
     * The icon beside the title (0 hides it).
     */
    public void setCenterRes(int res) {
        if (res == 0) {
            centerImage.setVisibility(GONE);
        } else {
            centerImage.setImageResource(res);
            centerImage.setVisibility(VISIBLE);
        }
    }

    public void setCheckBoxListener(CheckBoxListener checkBoxListener) {
        this.checkBoxListener = checkBoxListener;
        // Passing null hides the check box again.
        checkBox.setVisibility(checkBoxListener != null ? VISIBLE : GONE);
    }

    public void setOnActionSaveListener(OnActionSaveListener saveListener) {
        this.saveListener = saveListener;
        saveText.setVisibility(saveListener != null ? VISIBLE : GONE);
    }

    /**
     * Sets the check box without telling CheckBoxListener, so state coming from the view model does
     * not come back to it as a user choice.
     */
    public void setBoxSelected(boolean selected) {
        // The order matters: clearing the listener after setChecked would be too late, because the
        // change callback has already run by then.
        CheckBoxListener listener = checkBoxListener;
        checkBoxListener = null;
        checkBox.setChecked(selected);
        checkBoxListener = listener;
    }

    public void setRlVisible(boolean visible) {
        // Hides the whole right area while keeping the box's and the save text's own visibility,
        // which applies again once the area is shown.
        rightLayout.setVisibility(visible ? VISIBLE : GONE);
    }

    private int dp(float value) {
        // The +0.5 rounds to the nearest pixel: 4 dp at density 2.625 is 10.5, which becomes 11.
        return (int) (value * getResources().getDisplayMetrics().density + 0.5f);
    }

    /**
     * leftClick comes from the back image, centerClick from the title area and rightClick from the
     * right area outside the box and save text.
     */
    public interface ActionListener {
        void leftClick();

        void centerClick();

        void rightClick();
    }

    public interface CheckBoxListener {
        /**
         * Receives the box's new checked state.
         */
        void checkBox(boolean check);
    }

    public interface OnActionSaveListener {
        void save();
    }
}
