// Stand-in for ja.burhanrashid52.photoeditor.shape.ShapeBuilder (the app's PhotoEditor fork): the brush settings; the editor reads them when each stroke starts.
package ja.burhanrashid52.photoeditor.shape;

import android.graphics.Bitmap;
import android.graphics.Color;

public class ShapeBuilder {

    private ShapeType shapeType = ShapeType.BRUSH;
    private int shapeColor = Color.BLACK;
    private float shapeSize = 25f;
    private float space = 50f;
    private Bitmap[] shapeBitmaps;

    public ShapeBuilder withShapeType(ShapeType shapeType) {
        this.shapeType = shapeType;
        return this;
    }

    public ShapeBuilder withShapeColor(int shapeColor) {
        this.shapeColor = shapeColor;
        return this;
    }

    /** Line width in pixels. */
    public ShapeBuilder withShapeSize(float shapeSize) {
        this.shapeSize = shapeSize;
        return this;
    }

    /** Distance in pixels between stamped bitmaps (BITMAP type). */
    public ShapeBuilder withSpace(float space) {
        this.space = space;
        return this;
    }

    /** Bitmaps stamped in turn (BITMAP type). */
    public ShapeBuilder withShapeBitmap(Bitmap[] shapeBitmaps) {
        this.shapeBitmaps = shapeBitmaps;
        return this;
    }

    public ShapeType getShapeType() {
        return shapeType;
    }

    public int getShapeColor() {
        return shapeColor;
    }

    public float getShapeSize() {
        return shapeSize;
    }

    public float getSpace() {
        return space;
    }

    public Bitmap[] getShapeBitmaps() {
        return shapeBitmaps;
    }
}
