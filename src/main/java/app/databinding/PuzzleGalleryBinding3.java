/*
 * Gives typed access to the views of puzzle_gallery_activity, including two app bars, a
 * coordinator layout, two list views, an action bar and emptyText, and holds the
 * PuzzleGalleryViewModel bound to them. Every creation path runs through the static inflate or
 * bind overloads. Each of these reaches ViewDataBinding with the same layout id and casts the
 * result to this class. The view model enters through the abstract setter, whose body a subclass
 * supplies, and is read back from the public field by the getter.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.elvitec.picture.puzzle.gallery.PuzzleGalleryViewModel;
import com.elvitec.picture.widget.GalleryActionBar;
import com.elvitec.picture.widget.MaxHeightRecyclerView;
import com.elvitec.puzzle.R;

/**
 * Binding for R.layout.puzzle_gallery_activity holding eleven views and one PuzzleGalleryViewModel. Every view field is
 * final and fixed at construction.
 */
public abstract class PuzzleGalleryBinding3 extends ViewDataBinding {
  /**
   * topAppBar and bottomAppBar share a type, so only their position in the constructor tells them
   * apart.
   */
  @NonNull
  public final AppBarLayout topAppBar;

  @NonNull
  public final AppBarLayout bottomAppBar;

  @NonNull
  public final LinearLayout contentLayout;

  @NonNull
  public final CoordinatorLayout coordinatorLayout;

  @NonNull
  public final CollapsingToolbarLayout collapsingToolbar;

  /**
   * leftContainer and rightContainer are both FrameLayouts, so passing them in the wrong order
   * compiles and silently swaps them.
   */
  @NonNull
  public final FrameLayout leftContainer;

  @NonNull
  public final FrameLayout rightContainer;

  @NonNull
  public final RecyclerView galleryList;

  @NonNull
  public final MaxHeightRecyclerView maxHeightList;

  @NonNull
  public final GalleryActionBar actionBar;

  @NonNull
  public final TextView emptyText;

  /**
   * This is null until it is assigned. Writing the public field directly does not call
   * setPuzzleGalleryViewModel, so the subclass's setter logic does not run.
   */
  @Bindable
  public PuzzleGalleryViewModel puzzleGalleryViewModel;

  public PuzzleGalleryBinding3(Object _bindingComponent, View _root, int _localFieldCount,
      AppBarLayout topAppBar, AppBarLayout bottomAppBar, LinearLayout contentLayout,
      CoordinatorLayout coordinatorLayout, CollapsingToolbarLayout collapsingToolbar,
      FrameLayout leftContainer, FrameLayout rightContainer, RecyclerView galleryList,
      MaxHeightRecyclerView maxHeightList, GalleryActionBar actionBar, TextView emptyText) {
    // _localFieldCount is handed to ViewDataBinding as is; the eleven view arguments that follow
    // are stored once in the matching final fields.
    super(_bindingComponent, _root, _localFieldCount);
    this.topAppBar = topAppBar;
    this.bottomAppBar = bottomAppBar;
    this.contentLayout = contentLayout;
    this.coordinatorLayout = coordinatorLayout;
    this.collapsingToolbar = collapsingToolbar;
    this.leftContainer = leftContainer;
    this.rightContainer = rightContainer;
    this.galleryList = galleryList;
    this.maxHeightList = maxHeightList;
    this.actionBar = actionBar;
    this.emptyText = emptyText;
  }

  public abstract void setPuzzleGalleryViewModel(
      @Nullable PuzzleGalleryViewModel puzzleGalleryViewModel);

  @Nullable
  public PuzzleGalleryViewModel getPuzzleGalleryViewModel() {
    return puzzleGalleryViewModel;
  }

  @NonNull
  public static PuzzleGalleryBinding3 inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Fills in DataBindingUtil's default component and defers to the four-argument overload.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static PuzzleGalleryBinding3 inflate(@NonNull LayoutInflater inflater) {
    // Behaves like passing a null parent and false for attachToRoot.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static PuzzleGalleryBinding3 inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (PuzzleGalleryBinding3)inflateInternal(inflater, R.layout.puzzle_gallery_activity, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static PuzzleGalleryBinding3 inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent, LayoutInflater does not turn the root view's layout_ attributes into layout
    // params until the view is added to a parent.
    return (PuzzleGalleryBinding3)inflateInternal(inflater, R.layout.puzzle_gallery_activity, null, false, component);
  }

  public static PuzzleGalleryBinding3 bind(@NonNull View view) {
    // Looks up or creates the binding for a view already inflated from this layout rather than
    // inflating again.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static PuzzleGalleryBinding3 bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of R.layout.puzzle_gallery_activity for the cast to succeed.
    return (PuzzleGalleryBinding3)bind(component, view, R.layout.puzzle_gallery_activity);
  }
}
