/*
 * Stops the pager from reacting to touch while canTouch is false. Both touch hooks then return
 * false before the ViewPager logic runs, so a drag neither starts nor continues, and the event is
 * left to the child pages or the parent.
 */
package com.elvitec.picture.widget;

import android.annotation.SuppressLint;
import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewpager.widget.ViewPager;

/**
 * ViewPager whose swiping can be switched off with setTouch(false); pages can still be changed with
 * setCurrentItem.
 */
public class ScrollViewPager extends ViewPager {
    public boolean canTouch = true;

    public ScrollViewPager(@NonNull Context context) {
        super(context);
    }

    public ScrollViewPager(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    public void setTouch(boolean touch) {
        this.canTouch = touch;
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        // The && short-circuits, so with canTouch false the pager's own intercept logic is skipped
        // and it never takes a gesture away from a child page.
        return canTouch && super.onInterceptTouchEvent(ev);
    }

    @SuppressLint("ClickableViewAccessibility")
    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        // Returning false here also skips the superclass's drag handling, so a drag that reaches
        // the pager itself scrolls nothing.
        return canTouch && super.onTouchEvent(ev);
    }
}
