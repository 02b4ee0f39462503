/*
 * Scroller that runs every scroll for its own duration field, 1500 ms unless changed. Both
 * startScroll overloads pass that field to the base class, so the five-argument form ignores the
 * duration it is given. To change the scroll length, call setDuration before the scroll starts.
 */
package c.h.scroll;

import android.content.Context;
import android.view.animation.Interpolator;
import android.widget.Scroller;

public class DurationScroller extends Scroller {

    public int duration = 1500;

    public DurationScroller(Context context) {
        super(context);
    }

    public DurationScroller(Context context, Interpolator interpolator) {
        super(context, interpolator);
    }

    public int getMDuration() {
        return duration;
    }

    public void setDuration(int duration) {
        this.duration = duration;
    }

    @Override
    public void startScroll(int startX, int startY, int dx, int dy, int duration) {
        // this.duration is the field; the parameter of the same name is not used.
        super.startScroll(startX, startY, dx, dy, this.duration);
    }


    @Override
    public void startScroll(int startX, int startY, int dx, int dy) {
        super.startScroll(startX, startY, dx, dy, duration);
    }
}
