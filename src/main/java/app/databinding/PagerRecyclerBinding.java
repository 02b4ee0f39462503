/*
 * Gives typed access to the back image, title, recycler view, pager, tab image and divider of the
 * gallery dialog layout. Callers inflate or bind it and then work with the six view fields
 * directly. Every static entry point ends in a ViewDataBinding call on
 * R.layout.smart_gallery_dialog.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;

import com.elvitec.puzzle.R;

/**
 * Binding for R.layout.smart_gallery_dialog with views only: no variables, so nothing needs setting before use.
 */
public abstract class PagerRecyclerBinding extends ViewDataBinding {
  @NonNull
  public final ImageView backImage;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final ViewPager2 viewPager;

  @NonNull
  public final ImageView tabImage;

  @NonNull
  public final View divider;

  /**
   * Each view reference is stored once here and, since the fields are final, never reassigned.
   */
  public PagerRecyclerBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView backImage, TextView titleText, RecyclerView recyclerView, ViewPager2 viewPager,
      ImageView tabImage, View divider) {
    super(_bindingComponent, _root, _localFieldCount);
    this.backImage = backImage;
    this.titleText = titleText;
    this.recyclerView = recyclerView;
    this.viewPager = viewPager;
    this.tabImage = tabImage;
    this.divider = divider;
  }

  @NonNull
  public static PagerRecyclerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Supplies DataBindingUtil's default component; attachToRoot true adds the inflated tree to
    // root, and false uses root only for layout params.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static PagerRecyclerBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent and without attaching, leaving the caller to place the returned
    // root.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static PagerRecyclerBinding bind(@NonNull View view) {
    // Same as the deprecated two-argument bind below, with the default component filled in.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static PagerRecyclerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The type argument only sets the return type; R.layout.smart_gallery_dialog decides what is
    // inflated.
    return ViewDataBinding.<PagerRecyclerBinding>inflateInternal(inflater, R.layout.smart_gallery_dialog, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static PagerRecyclerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<PagerRecyclerBinding>inflateInternal(inflater, R.layout.smart_gallery_dialog, null, false, component);
  }

  @Deprecated
  public static PagerRecyclerBinding bind(@NonNull View view, @Nullable Object component) {
    // Wraps an already inflated view of R.layout.smart_gallery_dialog instead of inflating a new one.
    return (PagerRecyclerBinding)bind(component, view, R.layout.smart_gallery_dialog);
  }
}
