/*
 * Integer constants naming the phases of a seek gesture: none, start, move and end.
 */
package c.h.indicator;

public interface SeekModes {
    int MODE_NONE = 0;
    int MODE_START = 1;
    int MODE_MOVE = 2;
    int MODE_END = 3;
}
