/*
 * Keeps two styles for a tab title, normal and selected, and shows one of them depending on
 * isSelected(). Each setter stores its value but applies it only when it belongs to the current
 * state. onSelected and onDeselected switch the state and apply colour, size and weight together.
 */
package com.elvitec.picture.widget;

import android.content.Context;
import android.graphics.Typeface;
import android.util.TypedValue;
import android.view.Gravity;

import androidx.appcompat.widget.AppCompatTextView;

import com.agg.next.common.commonwidget.indicator.IPagerTitleView;

/**
 * 首页标签栏的标题：选中时换成选中颜色、选中字号并加粗，未选中时恢复。Sizes are in sp.
 */
public class SimpleTextView extends AppCompatTextView implements IPagerTitleView {

    public int normalColor;
    public int selectedColor;
    public float normalTextSize;
    public float selectedTextSize;

    public SimpleTextView(Context context) {
        super(context);
        setGravity(Gravity.CENTER);
        setSingleLine(true);
        // Sets 10 dp of horizontal padding, e.g. 30 px on a density-3 screen.
        int padding = (int) (10 * context.getResources().getDisplayMetrics().density);
        setPadding(padding, 0, padding, 0);
        normalTextSize = 16;
        selectedTextSize = 16;
        // Both colours start as the text colour the view had at construction, and both sizes start
        // at 16. Until the setters are called, selecting a title changes only its weight.
        normalColor = getCurrentTextColor();
        selectedColor = normalColor;
    }

    public void setNormalColor(int normalColor) {
        this.normalColor = normalColor;
        if (!isSelected()) {
            setTextColor(normalColor);
        }
    }

    public void setSelectedColor(int selectedColor) {
        this.selectedColor = selectedColor;
        if (isSelected()) {
            setTextColor(selectedColor);
        }
    }

    /**
     * The size of an unselected title.
     */
    @Override
    public void setTextSize(float size) {
        normalTextSize = size;
        // A selected title keeps its selected size until onDeselected applies the stored normal
        // size.
        if (!isSelected()) {
            super.setTextSize(TypedValue.COMPLEX_UNIT_SP, size);
        }
    }

    public void setSelectedTextSize(float selectedTextSize) {
        this.selectedTextSize = selectedTextSize;
        if (isSelected()) {
            super.setTextSize(TypedValue.COMPLEX_UNIT_SP, selectedTextSize);
        }
    }

    @Override
    public void onSelected(int index, int totalCount) {
        setSelected(true);
        setTextColor(selectedColor);
        // Applies the selected size in sp and leaves normalTextSize untouched, so onDeselected can
        // restore it.
        super.setTextSize(TypedValue.COMPLEX_UNIT_SP, selectedTextSize);
        setTypeface(Typeface.DEFAULT_BOLD);
    }

    @Override
    public void onDeselected(int index, int totalCount) {
        setSelected(false);
        setTextColor(normalColor);
        super.setTextSize(TypedValue.COMPLEX_UNIT_SP, normalTextSize);
        setTypeface(Typeface.DEFAULT);
    }
}
