package c.h.indicator;

import com.cyranor.widget.IndicatorSeekBar;

/**
 * onSeeking gets its details bundled in SeekInfo; the touch callbacks receive only the bar.
 */
public interface IndicatorSeekListener {

    /**
     * the listener of progress changed
     */
    void onSeeking(SeekInfo seekInfo);

    /**
     * the listener of start tracking touch
     */
    void onStartTrackingTouch(IndicatorSeekBar seekBar);

    /**
     * the listener of stop tracking touch
     */
    void onStopTrackingTouch(IndicatorSeekBar seekBar);
}
