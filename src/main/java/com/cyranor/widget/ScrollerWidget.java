package com.cyranor.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.RelativeLayout;
import android.widget.Scroller;

/**
 * RelativeLayout whose content can be slid with an animation (a selected item rises a little).
 */
public class ScrollerWidget extends RelativeLayout {

    public static final int DURATION = 200;

    public final Scroller scroller;

    public ScrollerWidget(Context context) {
        this(context, null);
    }

    public ScrollerWidget(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public ScrollerWidget(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        scroller = new Scroller(context);
    }

    /**
     * Slides the content's scroll position from (startX, startY) to (endX, endY). A positive y
     * moves the content up, e.g. startScroller(0, 0, 0, 30) raises it by 30 px.
     */
    public void startScroller(int startX, int endX, int startY, int endY) {
        scroller.forceFinished(true);
        scrollTo(startX, startY);
        scroller.startScroll(startX, startY, endX - startX, endY - startY, DURATION);
        invalidate();
    }

    @Override
    public void computeScroll() {
        if (scroller.computeScrollOffset()) {
            scrollTo(scroller.getCurrX(), scroller.getCurrY());
            postInvalidateOnAnimation();
        }
    }
}
