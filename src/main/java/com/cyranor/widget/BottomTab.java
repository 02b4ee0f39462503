package com.cyranor.widget;

import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.widget.LinearLayout;
import android.widget.TextView;

/**
 * 修图页底部的工具栏：涂鸦、贴纸、文字、滤镜、马赛克、模板六个工具，一键美化开关和保存。
 * <p>
 * Tapping a tool selects it and reports checkBottomTabCurrent(index); tapping the selected tool again
 * reports closeAllFragment(index). The page marks the tool whose panel is open with
 * setOneVisible (tool 1, index 0), setFourVisible (tool 4, index 3) and setSexVisible (tool 6, index
 * 5); passing false, or setAllGone, clears the mark. The beautify switch is item 7.
 */
public class BottomTab extends LinearLayout {

    public static final String[] TOOL_NAMES = new String[]{"涂鸦", "贴纸", "文字", "滤镜", "马赛克", "模板"};
    public static final int TEMPLATE_INDEX = 5;
    public static final int NORMAL_COLOR = Color.parseColor("#B3FFFFFF");
    public static final int SELECTED_COLOR = Color.parseColor("#FD87AA");

    public final TextView[] toolViews = new TextView[TOOL_NAMES.length];
    public TextView beautyView;
    public TextView saveView;
    public int selectedIndex = -1;
    public boolean beautyChecked;
    public boolean clickEnable = true;
    public OnBottomTabListener listener;

    public BottomTab(Context context) {
        this(context, null);
    }

    public BottomTab(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public BottomTab(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        setOrientation(HORIZONTAL);
        setGravity(Gravity.CENTER_VERTICAL);
        for (int i = 0; i < TOOL_NAMES.length; i++) {
            final int index = i;
            toolViews[i] = createItem(context, TOOL_NAMES[i]);
            toolViews[i].setOnClickListener(v -> onToolClick(index));
        }
        beautyView = createItem(context, "一键美化");
        beautyView.setOnClickListener(v -> {
            if (!clickEnable) {
                return;
            }
            beautyChecked = !beautyChecked;
            updateViews();
            if (listener != null) {
                listener.checkBeauty(beautyChecked);
            }
        });
        saveView = createItem(context, "保存");
        saveView.setTextColor(SELECTED_COLOR);
        saveView.setOnClickListener(v -> {
            if (clickEnable && listener != null) {
                listener.checkSave();
            }
        });
        updateViews();
    }

    private TextView createItem(Context context, String name) {
        TextView item = new TextView(context);
        item.setText(name);
        item.setGravity(Gravity.CENTER);
        item.setTextSize(TypedValue.COMPLEX_UNIT_SP, 13);
        item.setSingleLine(true);
        int padding = (int) (12 * context.getResources().getDisplayMetrics().density);
        item.setPadding(0, padding, 0, padding);
        // Wider items for longer names, so that each label shows whole.
        addView(item, new LayoutParams(0, LayoutParams.WRAP_CONTENT, name.length()));
        return item;
    }

    private void onToolClick(int index) {
        if (!clickEnable) {
            return;
        }
        if (index == selectedIndex) {
            selectedIndex = -1;
            updateViews();
            if (listener != null) {
                listener.closeAllFragment(index);
            }
            return;
        }
        selectedIndex = index;
        updateViews();
        if (listener != null) {
            listener.checkBottomTabCurrent(index);
        }
    }

    private void updateViews() {
        for (int i = 0; i < toolViews.length; i++) {
            toolViews[i].setSelected(i == selectedIndex);
            toolViews[i].setTextColor(i == selectedIndex ? SELECTED_COLOR : NORMAL_COLOR);
        }
        beautyView.setSelected(beautyChecked);
        beautyView.setTextColor(beautyChecked ? SELECTED_COLOR : NORMAL_COLOR);
    }

    public void setOnBottomTabListener(OnBottomTabListener listener) {
        this.listener = listener;
    }

    /**
     * While false (e.g. during a download) taps are ignored.
     */
    public void setClickEnable(boolean clickEnable) {
        this.clickEnable = clickEnable;
    }

    public void setTemplateVisible(boolean visible) {
        toolViews[TEMPLATE_INDEX].setVisibility(visible ? VISIBLE : GONE);
        if (!visible && selectedIndex == TEMPLATE_INDEX) {
            selectedIndex = -1;
            updateViews();
        }
    }

    /**
     * Marks a tool as selected without telling the listener.
     */
    public void checkSomeOne(int index) {
        if (index >= 0 && index < toolViews.length) {
            selectedIndex = index;
            updateViews();
        }
    }

    public void setOneVisible(boolean visible) {
        markPanel(0, visible);
    }

    public void setFourVisible(boolean visible) {
        markPanel(3, visible);
    }

    public void setSexVisible(boolean visible) {
        markPanel(TEMPLATE_INDEX, visible);
    }

    public void setAllGone() {
        selectedIndex = -1;
        updateViews();
    }

    /**
     * Turns the beautify switch off without telling the listener (after a template or filter change
     * the beautified picture is gone).
     */
    public void setSevenSelected() {
        beautyChecked = false;
        updateViews();
    }

    private void markPanel(int index, boolean visible) {
        selectedIndex = visible ? index : -1;
        updateViews();
    }

    public interface OnBottomTabListener {
        /**
         * The beautify switch was turned on (true) or off.
         */
        void checkBeauty(boolean checked);

        void checkBottomTabCurrent(int position);

        void checkSave();

        /**
         * The selected tool was tapped again: its panel should close.
         */
        void closeAllFragment(int position);
    }
}
