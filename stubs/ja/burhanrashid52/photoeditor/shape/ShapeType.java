// Stand-in for ja.burhanrashid52.photoeditor.shape.ShapeType (the app's PhotoEditor fork): how a brush stroke is drawn.
package ja.burhanrashid52.photoeditor.shape;

public enum ShapeType {
    /** A plain line in the shape colour. */
    BRUSH,
    /** An outlined line: the shape colour around a white core. */
    STROKE_BRUSH,
    /** The shape bitmaps stamped in turn along the finger's path, space pixels apart. */
    BITMAP
}
