/*
 * Callback that fills the given array with section track colors and returns a boolean.
 */
package c.h.indicator;

import androidx.annotation.ColorInt;

public interface SectionColorCollector {
    boolean collectSectionTrackColor(@ColorInt int[] color);
}
