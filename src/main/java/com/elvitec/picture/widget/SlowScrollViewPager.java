/*
 * A pager that turns pages with a fixed 300 ms linear scroll and whose touch paging can be
 * switched off. The attribute constructor replaces ViewPager's private mScroller field with a
 * DurationScroller by reflection; if that fails, the default scroller stays.
 */
package com.elvitec.picture.widget;

import android.annotation.SuppressLint;
import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.animation.LinearInterpolator;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewpager.widget.ViewPager;

import c.h.scroll.DurationScroller;

import java.lang.reflect.Field;

public class SlowScrollViewPager extends ScrollViewPager {
    /**
     * When false, both touch handlers return false without calling the superclass, so swipes
     * neither turn pages nor get intercepted from children.
     */
    public boolean touch = true;

    public SlowScrollViewPager(@NonNull Context context) {
        super(context);
    }

    public SlowScrollViewPager(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        try {
            // mScroller is private to ViewPager, so it is reached by reflection.
            Field field = ViewPager.class.getDeclaredField("mScroller");
            field.setAccessible(true);
            DurationScroller scroller = new DurationScroller(context, new LinearInterpolator());
            field.set(this, scroller);
            scroller.setDuration(300);
        } catch (Exception ignore) {
        }
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        return touch && super.onInterceptTouchEvent(ev);
    }

    @SuppressLint("ClickableViewAccessibility")
    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        return touch && super.onTouchEvent(ev);
    }

    @Override
    public void setTouch(boolean touch) {
        this.touch = touch;
    }
}
