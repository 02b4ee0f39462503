// Stand-in for ja.burhanrashid52.photoeditor.ViewType (PhotoEditor, as the app's fork calls it): kind of item added to the editor; the app only draws with the brush.
package ja.burhanrashid52.photoeditor;

public enum ViewType {
    BRUSH_DRAWING
}
