/*
 * Mutable record of one seek event, passed to onSeeking; the constructor sets only the seek bar,
 * and the other fields keep their defaults until assigned.
 */
package c.h.indicator;

import com.cyranor.widget.IndicatorSeekBar;

public class SeekInfo {
    public IndicatorSeekBar seekBar;

    public int sectionIndex;
    public boolean fromUser;
    public float progress;
    public int sectionCount;
    public String text;

    public SeekInfo(IndicatorSeekBar seekBar) {
        this.seekBar = seekBar;
    }
}
