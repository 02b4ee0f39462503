/*
 * Mutable pair of float coordinates, left and top, whose setters return the same instance for
 * chaining.
 */
package c.h.point;

public class FloatPoint {
    public float left;
    public float top;

    public float getLeft() {
        return left;
    }

    public float getTop() {
        return top;
    }

    public FloatPoint setLeft(float left) {
        this.left = left;
        return this;
    }

    public FloatPoint setTop(float top) {
        this.top = top;
        return this;
    }
}
