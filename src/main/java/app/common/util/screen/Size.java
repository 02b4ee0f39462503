package app.common.util.screen;

/**
 * A width and height in pixels, with fluent setters.
 */
public class Size {

    private int width;
    private int height;

    public int getWidth() {
        return width;
    }

    public Size setWidth(int width) {
        this.width = width;
        return this;
    }

    public int getHeight() {
        return height;
    }

    public Size setHeight(int height) {
        this.height = height;
        return this;
    }
}
