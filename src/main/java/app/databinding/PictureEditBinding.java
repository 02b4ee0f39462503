/*
 * Gives the picture editor typed access to fourteen views, which the generated subclass passes in
 * once. pictureEditViewModel is the single variable, set through the abstract setter. The view
 * fields are final and marked non-null, so code that reads them needs no null checks for these
 * references.
 */
package app.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.cyranor.mosaic.DrawMosaicView;
import com.cyranor.widget.BottomTab;
import com.elvitec.picture.edit.PictureEditViewModel;
import com.elvitec.picture.widget.DotAlternatelyView;
import com.elvitec.picture.widget.MoveView;
import com.xiaopo.flying.sticker.StickerView;

import ja.burhanrashid52.photoeditor.PhotoEditorView;

/**
 * Base binding for R.layout.activity_picture_edit: the canvas (photo editor, mosaic, sticker and
 * move views, the picture shown while comparing), the undo/redo images, the top and bottom bars
 * that PictureEditActivity animates, and the view model variable.
 */
public abstract class PictureEditBinding extends ViewDataBinding {
  @NonNull
  public final BottomTab bottomTab;

  @NonNull
  public final FrameLayout bottomLayout;

  @NonNull
  public final FrameLayout topLayout;

  /**
   * Comes from the same library as OnSaveBitmap, which SaveBitmapListener implements to turn saved
   * graffiti strokes into a sticker.
   */
  @NonNull
  public final PhotoEditorView photoEditorView;

  @NonNull
  public final MoveView moveView;

  @NonNull
  public final ImageView undoImageView;

  @NonNull
  public final ImageView redoImageView;

  @NonNull
  public final RelativeLayout canvasLayout;

  @NonNull
  public final ImageView mosaicToggleView;

  @NonNull
  public final DrawMosaicView drawMosaicView;

  @NonNull
  public final DotAlternatelyView dotAlternatelyView;

  /**
   * Comes from the same sticker library as BitmapEntity, the type SaveBitmapListener posts for
   * each graffiti sticker.
   */
  @NonNull
  public final StickerView stickerView;

  @NonNull
  public final View firstDividerView;

  @NonNull
  public final View secondDividerView;

  @Bindable
  public PictureEditViewModel pictureEditViewModel;

  /**
   * Arguments arrive by position from the generated subclass, so the order must match its call.
   * Several parameters share a type (three ImageViews, two FrameLayouts, two divider Views), so a
   * reordering would compile and silently mix up, for example, undo and redo.
   */
  public PictureEditBinding(Object _bindingComponent, View _root, int _localFieldCount,
      BottomTab bottomTab, FrameLayout bottomLayout, FrameLayout topLayout,
      PhotoEditorView photoEditorView, MoveView moveView, ImageView undoImageView,
      ImageView redoImageView, RelativeLayout canvasLayout, ImageView mosaicToggleView,
      DrawMosaicView drawMosaicView, DotAlternatelyView dotAlternatelyView, StickerView stickerView,
      View firstDividerView, View secondDividerView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bottomTab = bottomTab;
    this.bottomLayout = bottomLayout;
    this.topLayout = topLayout;
    this.photoEditorView = photoEditorView;
    this.moveView = moveView;
    this.undoImageView = undoImageView;
    this.redoImageView = redoImageView;
    this.canvasLayout = canvasLayout;
    this.mosaicToggleView = mosaicToggleView;
    this.drawMosaicView = drawMosaicView;
    this.dotAlternatelyView = dotAlternatelyView;
    this.stickerView = stickerView;
    this.firstDividerView = firstDividerView;
    this.secondDividerView = secondDividerView;
  }

  /**
   * Accepts null; because it is abstract, how the model is stored and bound is left to the
   * generated subclass.
   */
  public abstract void setPictureEditViewModel(@Nullable PictureEditViewModel pictureEditViewModel);
}
