/*
 * A generated subclass passes in the inflated views through the constructor. The four fields are
 * final and marked non-null, and since there are no variables, there are no setters to call before
 * the binding is used.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/**
 * Base binding for R.layout.share_dialog: a close image, a title and two images. It has no
 * variables.
 */
public abstract class IconItemBinding extends ViewDataBinding {
  @NonNull
  public final ImageView closeImage;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final ImageView leftImage;

  @NonNull
  public final ImageView rightImage;

  /**
   * Passes the binding component, root and local field count to ViewDataBinding, then stores the
   * views.
   */
  public IconItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView closeImage, TextView titleText, ImageView leftImage, ImageView rightImage) {
    super(_bindingComponent, _root, _localFieldCount);
    this.closeImage = closeImage;
    this.titleText = titleText;
    this.leftImage = leftImage;
    this.rightImage = rightImage;
  }
}
