// Stand-in for ja.burhanrashid52.photoeditor.PhotoEditorView (PhotoEditor, as the app's fork calls it): the source picture with the brush board laid over it.
package ja.burhanrashid52.photoeditor;

import android.annotation.SuppressLint;
import android.content.Context;
import android.util.AttributeSet;
import android.widget.ImageView;
import android.widget.RelativeLayout;

public class PhotoEditorView extends RelativeLayout {

    private final ImageView source;
    private final BrushDrawingView drawingView;

    public PhotoEditorView(Context context) {
        this(context, null);
    }

    /**
     * In this stub attrs only reach RelativeLayout and no picture is read from them, unlike
     * PhotoEditor, which can take the source from photo_src.
     */
    public PhotoEditorView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    @SuppressLint("ClickableViewAccessibility")
    public PhotoEditorView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        source = new ImageView(context);
        source.setScaleType(ImageView.ScaleType.FIT_CENTER);
        source.setAdjustViewBounds(true);
        addView(source, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        drawingView = new BrushDrawingView(context);
        drawingView.setVisibility(GONE);
        addView(drawingView, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
    }

    /** The picture under the board. */
    public ImageView getSource() {
        return source;
    }

    BrushDrawingView getDrawingView() {
        return drawingView;
    }
}
