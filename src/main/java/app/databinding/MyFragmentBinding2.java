/*
 * Concrete binding for the "my" page layout: it maps thirteen views and observes four observable
 * fields of the view model. It pushes their values into a tab indicator and a view pager through
 * static binding adapters, while five clickable views forward clicks to view-model actions. Dirty
 * flags link everything: setMyViewModel, invalidateAll and the field-change handlers set bits, and
 * requestRebind schedules executeBindings. That method copies and clears the bits, re-reads only
 * the fields whose bits are set and re-registers observers on them. The registrations made there
 * are what route later field changes back into onFieldChange.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.agg.next.common.commonwidget.indicator.MagicIndicator;
import com.elvitec.picture.home.mypage.MyFragmentViewModel;
import com.elvitec.picture.widget.ScrollViewPager;

import app.generated.callback.ClickCallback;

public class MyFragmentBinding2 extends MyFragmentBinding implements ClickCallback.Listener {

  @Nullable
  public static final ViewDataBinding.IncludedLayouts sIncludes = null;

  @Nullable
  public static final SparseIntArray sViewsWithIds = new SparseIntArray();
  static {
    sViewsWithIds.put(com.elvitec.puzzle.R.id.a1u, 8);
    sViewsWithIds.put(com.elvitec.puzzle.R.id.ij, 9);
    sViewsWithIds.put(com.elvitec.puzzle.R.id.l6, 10);
    sViewsWithIds.put(com.elvitec.puzzle.R.id.lg, 11);
    sViewsWithIds.put(com.elvitec.puzzle.R.id.center, 12);
  }
  // views
  @NonNull
  public final RelativeLayout mboundView0;
  @NonNull
  public final ImageView mboundView2;
  @NonNull
  public final TextView mboundView3;
  @NonNull
  public final RelativeLayout mboundView5;
  // click listeners
  @Nullable
  public final android.view.View.OnClickListener mCallback5;
  @Nullable
  public final android.view.View.OnClickListener mCallback6;
  @Nullable
  public final android.view.View.OnClickListener mCallback7;
  @Nullable
  public final android.view.View.OnClickListener mCallback8;
  @Nullable
  public final android.view.View.OnClickListener mCallback9;

  public MyFragmentBinding2(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // 13 is the size of the view array, one slot for each mapped view index 0 to 12.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
  }
  public MyFragmentBinding2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // 4 is the local field count, one slot for each observed field id 0 to 3 used by onFieldChange
    // and updateRegistration. The array slots are cast to the types the base constructor declares,
    // so the layout must keep those view types at those indexes.
    super(bindingComponent, root, 4
        , (RelativeLayout) bindings[12]
        , (RelativeLayout) bindings[9]
        , (ImageView) bindings[10]
        , (ImageView) bindings[11]
        , (MagicIndicator) bindings[6]
        , (RelativeLayout) bindings[4]
        , (ImageView) bindings[1]
        , (View) bindings[8]
        , (ScrollViewPager) bindings[7]
        );
    this.tabIndicator.setTag(null);
    this.mboundView0 = (RelativeLayout) bindings[0];
    this.mboundView0.setTag(null);
    this.mboundView2 = (ImageView) bindings[2];
    this.mboundView2.setTag(null);
    this.mboundView3 = (TextView) bindings[3];
    this.mboundView3.setTag(null);
    this.mboundView5 = (RelativeLayout) bindings[5];
    this.mboundView5.setTag(null);
    this.contentLayout.setTag(null);
    this.newBadge.setTag(null);
    this.viewPager.setTag(null);
    setRootTag(root);
    // listeners
    mCallback8 = new ClickCallback(this, 4);
    mCallback6 = new ClickCallback(this, 2);
    mCallback9 = new ClickCallback(this, 5);
    mCallback7 = new ClickCallback(this, 3);
    mCallback5 = new ClickCallback(this, 1);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Sets only flag 5 (0x20). Because every block mask in executeBindings includes 0x20, a
        // full invalidate re-reads all four fields and also installs the click listeners and the
        // pager touch setting.
        mDirtyFlags = 0x20L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
        if (mDirtyFlags != 0) {
            return true;
        }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
    // 16 matches the id setMyViewModel passes to notifyPropertyChanged; other ids return false so
    // callers can tell the variable was not handled.
    if (16 == variableId) {
      setMyViewModel((MyFragmentViewModel) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setMyViewModel(@Nullable MyFragmentViewModel myViewModel) {
    this.mMyViewModel = myViewModel;
    synchronized(this) {
        // Flag 4 (0x10) is part of all four field masks, so a new view model makes every field be
        // re-read and re-registered on the next pass: 0x10 & 0x31, 0x32, 0x34 and 0x38 are all
        // nonzero.
        mDirtyFlags |= 0x10L;
    }
    notifyPropertyChanged(16);
    super.requestRebind();
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // localFieldId is the slot passed to updateRegistration in executeBindings: 0 is the current
    // index, 1 the pager adapter, 2 the page listener and 3 the magic color. Returning true tells
    // the base class to schedule a rebind.
    switch (localFieldId) {
      case 0 :
        return onCurrentIndexChanged((androidx.databinding.ObservableField<java.lang.Integer>) object, fieldId);
      case 1 :
        return onPagerAdapterChanged((androidx.databinding.ObservableField<com.elvitec.picture.home.mypage.MyFragmentPagerAdapter>) object, fieldId);
      case 2 :
        return onPageListenerChanged((androidx.databinding.ObservableField<androidx.viewpager.widget.ViewPager.OnPageChangeListener>) object, fieldId);
      case 3 :
        return onMagicColorChanged((androidx.databinding.ObservableField<java.lang.Integer>) object, fieldId);
    }
    return false;
  }
  private boolean onCurrentIndexChanged(androidx.databinding.ObservableField<java.lang.Integer> myViewModelCurrentIndex, int fieldId) {
    // Field id 0 is the all-properties id an ObservableField reports from set; any other id is
    // ignored and returns false, so no rebind is requested. The three handlers below follow the
    // same rule for their own bits.
    if (fieldId == 0) {
      synchronized(this) {
          mDirtyFlags |= 0x1L;
      }
      return true;
    }
    return false;
  }
  private boolean onPagerAdapterChanged(androidx.databinding.ObservableField<com.elvitec.picture.home.mypage.MyFragmentPagerAdapter> myViewModelPagerAdapter, int fieldId) {
    if (fieldId == 0) {
      synchronized(this) {
          mDirtyFlags |= 0x2L;
      }
      return true;
    }
    return false;
  }
  private boolean onPageListenerChanged(androidx.databinding.ObservableField<androidx.viewpager.widget.ViewPager.OnPageChangeListener> myViewModelPageListener, int fieldId) {
    if (fieldId == 0) {
      synchronized(this) {
          mDirtyFlags |= 0x4L;
      }
      return true;
    }
    return false;
  }
  private boolean onMagicColorChanged(androidx.databinding.ObservableField<java.lang.Integer> myViewModelMagicColor, int fieldId) {
    if (fieldId == 0) {
      synchronized(this) {
          mDirtyFlags |= 0x8L;
      }
      return true;
    }
    return false;
  }

  @Override
  public void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      // Copy-and-clear under the lock keeps any bit set by a concurrent field change for the next
      // pass.
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    java.lang.Integer myViewModelMagicColorGet = null;
    androidx.databinding.ObservableField<java.lang.Integer> myViewModelMagicColor = null;
    com.elvitec.picture.home.mypage.MyFragmentPagerAdapter myViewModelPagerAdapterGet = null;
    java.lang.Integer myViewModelCurrentIndexGet = null;
    int myViewModelCurrentIndexGetInt0 = 0;
    androidx.databinding.ObservableField<java.lang.Integer> myViewModelCurrentIndex = null;
    androidx.databinding.ObservableField<com.elvitec.picture.home.mypage.MyFragmentPagerAdapter> myViewModelPagerAdapter = null;
    int myViewModelMagicColorGetInt0 = 0;
    androidx.databinding.ObservableField<androidx.viewpager.widget.ViewPager.OnPageChangeListener> myViewModelPageListener = null;
    androidx.viewpager.widget.ViewPager.OnPageChangeListener myViewModelPageListenerGet = null;
    com.elvitec.picture.home.mypage.MyFragmentViewModel myViewModel = mMyViewModel;

    // 0x3f is the union of all six flags; each of the four inner blocks tests its own field bit
    // together with 0x10 (new model) and 0x20 (full invalidate).
    if ((dirtyFlags & 0x3fL) != 0) {


        if ((dirtyFlags & 0x31L) != 0) {
                if (myViewModel != null) {
                    // read myViewModel.currentIndex
                    myViewModelCurrentIndex = myViewModel.currentIndex;
                }
                // Registration runs even when the field is null, so an observer left on a previous
                // model's field is swapped out; slot 0 ties later changes to
                // onCurrentIndexChanged.
                updateRegistration(0, myViewModelCurrentIndex);


                if (myViewModelCurrentIndex != null) {
                    // read myViewModel.currentIndex.get()
                    myViewModelCurrentIndexGet = myViewModelCurrentIndex.get();
                }


                // read androidx.databinding.ViewDataBinding.safeUnbox(myViewModel.currentIndex.get())
                myViewModelCurrentIndexGetInt0 = androidx.databinding.ViewDataBinding.safeUnbox(myViewModelCurrentIndexGet);
        }
        if ((dirtyFlags & 0x32L) != 0) {
                if (myViewModel != null) {
                    // read myViewModel.pagerAdapter
                    myViewModelPagerAdapter = myViewModel.pagerAdapter;
                }
                // Slot 1 routes adapter changes to onPagerAdapterChanged; a null field leaves the
                // adapter value null for setPagerAdapter.
                updateRegistration(1, myViewModelPagerAdapter);


                if (myViewModelPagerAdapter != null) {
                    // read myViewModel.pagerAdapter.get()
                    myViewModelPagerAdapterGet = myViewModelPagerAdapter.get();
                }
        }
        if ((dirtyFlags & 0x34L) != 0) {

                if (myViewModel != null) {
                    // read myViewModel.onPageListener
                    myViewModelPageListener = myViewModel.onPageListener;
                }
                // Slot 2 routes listener changes to onPageListenerChanged; a null field passes
                // null on to setScroller.
                updateRegistration(2, myViewModelPageListener);


                if (myViewModelPageListener != null) {
                    // read myViewModel.onPageListener.get()
                    myViewModelPageListenerGet = myViewModelPageListener.get();
                }
        }
        if ((dirtyFlags & 0x38L) != 0) {

                if (myViewModel != null) {
                    // read myViewModel.magicColor
                    myViewModelMagicColor = myViewModel.magicColor;
                }
                // Slot 3 routes color changes to onMagicColorChanged; as with the index, safeUnbox
                // below maps a null color to 0.
                updateRegistration(3, myViewModelMagicColor);


                if (myViewModelMagicColor != null) {
                    // read myViewModel.magicColor.get()
                    myViewModelMagicColorGet = myViewModelMagicColor.get();
                }


                // read androidx.databinding.ViewDataBinding.safeUnbox(myViewModel.magicColor.get())
                myViewModelMagicColorGetInt0 = androidx.databinding.ViewDataBinding.safeUnbox(myViewModelMagicColorGet);
        }


    }
    // Uses the same mask as the color read block, so the indicator is updated exactly when the
    // color value was recomputed in this pass.
    if ((dirtyFlags & 0x38L) != 0) {

        com.elvitec.picture.binding.MyBindingAdapter.setNavigatorColor(this.tabIndicator, myViewModelMagicColorGetInt0);
    }
    // Runs only on a full invalidate, such as the one the constructor triggers; click listeners
    // and pager touch do not depend on the model, so a model change alone does not re-apply them.
    if ((dirtyFlags & 0x20L) != 0) {

        this.mboundView2.setOnClickListener(mCallback6);
        this.mboundView3.setOnClickListener(mCallback7);
        this.mboundView5.setOnClickListener(mCallback9);
        this.contentLayout.setOnClickListener(mCallback8);
        this.newBadge.setOnClickListener(mCallback5);
        com.elvitec.picture.binding.MyBindingAdapter.setPagerTouch(this.viewPager, true);
    }
    // The adapter block comes before the current-item block in the same pass, so on a new model or
    // a full invalidate the index is applied after the adapter is in place.
    if ((dirtyFlags & 0x32L) != 0) {

        com.elvitec.picture.binding.MyBindingAdapter.setPagerAdapter(this.viewPager, myViewModelPagerAdapterGet);
    }
    // Example: if only currentIndex changes, the flags are 0x1, so only this block and its read
    // block run (0x1 & 0x31 is nonzero), leaving the adapter, listener and color untouched.
    if ((dirtyFlags & 0x31L) != 0) {

        com.elvitec.picture.binding.MyBindingAdapter.setPageCurrentItem(this.viewPager, myViewModelCurrentIndexGetInt0);
    }
    if ((dirtyFlags & 0x34L) != 0) {

        com.elvitec.picture.binding.MyBindingAdapter.setScroller(this.viewPager, myViewModelPageListenerGet);
    }
  }
  // callback impls
  @Override
  public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
    // Source ids map as follows: 1 is newBadge, 2 is mboundView2, 3 is mboundView3, 4 is
    // contentLayout and 5 is mboundView5. The view model is read at click time, so a click with no
    // model set does nothing.
    switch(sourceId) {
      case 1: {
        // myViewModel
        com.elvitec.picture.home.mypage.MyFragmentViewModel myViewModel = mMyViewModel;
        // myViewModel != null
        boolean myViewModelJavaLangObjectNull = false;



        myViewModelJavaLangObjectNull = (myViewModel) != (null);
        if (myViewModelJavaLangObjectNull) {


            myViewModel.insertSetting();
        }
        break;
      }
      case 4: {
        // myViewModel
        com.elvitec.picture.home.mypage.MyFragmentViewModel myViewModel = mMyViewModel;
        // myViewModel != null
        boolean myViewModelJavaLangObjectNull = false;



        myViewModelJavaLangObjectNull = (myViewModel) != (null);
        if (myViewModelJavaLangObjectNull) {


            myViewModel.openPuzzle();
        }
        break;
      }
      case 2: {
        // myViewModel
        com.elvitec.picture.home.mypage.MyFragmentViewModel myViewModel = mMyViewModel;
        // myViewModel != null
        boolean myViewModelJavaLangObjectNull = false;



        myViewModelJavaLangObjectNull = (myViewModel) != (null);
        if (myViewModelJavaLangObjectNull) {


            myViewModel.loginDialog();
        }
        break;
      }
      case 5: {
        // myViewModel
        com.elvitec.picture.home.mypage.MyFragmentViewModel myViewModel = mMyViewModel;
        // myViewModel != null
        boolean myViewModelJavaLangObjectNull = false;



        myViewModelJavaLangObjectNull = (myViewModel) != (null);
        if (myViewModelJavaLangObjectNull) {


            myViewModel.openSmart();
        }
        break;
      }
      case 3: {
        // myViewModel
        com.elvitec.picture.home.mypage.MyFragmentViewModel myViewModel = mMyViewModel;
        // myViewModel != null
        boolean myViewModelJavaLangObjectNull = false;



        myViewModelJavaLangObjectNull = (myViewModel) != (null);
        if (myViewModelJavaLangObjectNull) {


            myViewModel.insertFeed();
        }
        break;
      }
    }
  }
  // dirty flag
  public  long mDirtyFlags = 0xffffffffffffffffL;
  /* flag mapping
      flag 0 (0x1L): myViewModel.currentIndex
      flag 1 (0x2L): myViewModel.pagerAdapter
      flag 2 (0x4L): myViewModel.onPageListener
      flag 3 (0x8L): myViewModel.magicColor
      flag 4 (0x10L): myViewModel
      flag 5 (0x20L): null
    flag mapping end*/
}
