package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/**
 * Base binding for R.layout.login_dialog: back image, the two sign-in buttons (leftLayout Weibo,
 * rightLayout WeChat), the consent image (firstImageView, its selected state is the consent) and
 * the agreement text. It has no variables.
 */
public abstract class ToolItemBinding extends ViewDataBinding {
  @NonNull
  public final ImageView backImageView;

  @NonNull
  public final LinearLayout leftLayout;

  @NonNull
  public final LinearLayout rightLayout;

  @NonNull
  public final TextView titleTextView;

  @NonNull
  public final ImageView firstImageView;

  @NonNull
  public final ImageView secondImageView;

  @NonNull
  public final TextView subtitleTextView;

  public ToolItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView backImageView, LinearLayout leftLayout, LinearLayout rightLayout,
      TextView titleTextView, ImageView firstImageView, ImageView secondImageView,
      TextView subtitleTextView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.backImageView = backImageView;
    this.leftLayout = leftLayout;
    this.rightLayout = rightLayout;
    this.titleTextView = titleTextView;
    this.firstImageView = firstImageView;
    this.secondImageView = secondImageView;
    this.subtitleTextView = subtitleTextView;
  }
}
