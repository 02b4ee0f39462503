/*
 * Keeps the views of a login feed page in step with a TestViewModel and sends the page's button
 * clicks to that model. Changes are stored as bits in mDirtyFlags: 0x1 when crypSwitch changes,
 * 0x2 when mContent changes, 0x4 when a new model is set, and 0x8 from invalidateAll.
 * executeBindings takes and clears those bits, then refreshes only the views they touch. The two
 * observable fields are watched through local slots 0 and 1, which onFieldChange turns back into
 * bits.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import app.generated.callback.ClickCallback;

import com.elvitec.picture.home.mypage.feed.TestViewModel;

public class FeedLoginBinding extends TestPageBinding implements ClickCallback.Listener {

  @Nullable
  public static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  public static final SparseIntArray sViewsWithIds;

  @NonNull
  public final RelativeLayout rootLayout0;

  @NonNull
  public final Button cryptButton;

  @Nullable
  public final View.OnClickListener closePermissionClick;

  @Nullable
  public final View.OnClickListener loginOneClick;

  @Nullable
  public final View.OnClickListener loginTwoClick;

  /**
   * Starts with every bit set, but the constructor's invalidateAll replaces it with 8 before any
   * pass runs. Every method below reads or writes it only while holding this binding's monitor.
   */
  public long mDirtyFlags = -1L;

  static {
    sIncludes = null;
    sViewsWithIds = null;
  }

  public FeedLoginBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // The 5 is the number of view slots that mapBindings fills. The second constructor reads
    // indexes 0 to 4 of the array it returns.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
  }

  public FeedLoginBinding(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // The 2 is the number of observable slots, and it matches registrations 0 and 1 in
    // executeBindings.
    super(bindingComponent, root, 2
        , (Button) bindings[2]
        , (Button) bindings[3]
        , (TextView) bindings[1]
        );
    this.btnLeft.setTag(null);
    this.btnRight.setTag(null);
    this.rootLayout0 = (RelativeLayout) bindings[0];
    this.rootLayout0.setTag(null);
    this.cryptButton = (Button) bindings[4];
    this.cryptButton.setTag(null);
    this.textTitle.setTag(null);
    setRootTag(root);
    // listeners
    closePermissionClick = new ClickCallback(this, 3);
    loginOneClick = new ClickCallback(this, 1);
    loginTwoClick = new ClickCallback(this, 2);
    // Sets only bit 0x8, which both masks 0xd and 0xe include, so the first pass attaches the
    // listeners and fills both texts.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        mDirtyFlags = 8;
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
    // 32 is the only variable id this binding accepts. Any other id returns false and changes
    // nothing.
    if (32 == variableId) {
      setTestViewModel((TestViewModel) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setTestViewModel(@Nullable TestViewModel TestViewModel) {
    this.mTestViewModel = TestViewModel;
    synchronized(this) {
      // Bit 0x4 belongs to both masks 0xd and 0xe, so a new model refreshes the button label and
      // the title together.
      mDirtyFlags |= 0x4L;
    }
    notifyPropertyChanged(32);
    super.requestRebind();
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
      case 0 :
        // Slot 0 is the crypSwitch field and slot 1 is the mContent field, both registered in
        // executeBindings. Any other slot returns false.
        return onCryptSwitchChanged((ObservableField<Boolean>) object, fieldId);
      case 1 :
        return onContentChanged((ObservableField<String>) object, fieldId);
    }
    return false;
  }
  private boolean onCryptSwitchChanged(ObservableField<Boolean> CryptSwitch, int fieldId) {
    // Only fieldId 0 marks the label dirty. Any other id returns false and schedules no rebind.
    if (fieldId == 0) {
      synchronized(this) {
        mDirtyFlags |= 0x1L;
      }
      return true;
    }
    return false;
  }
  private boolean onContentChanged(ObservableField<String> Content, int fieldId) {
    if (fieldId == 0) {
      synchronized(this) {
        mDirtyFlags |= 0x2L;
      }
      return true;
    }
    return false;
  }

  @Override
  public void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      // Reading and clearing the bits inside one lock means a change that arrives during this pass
      // sets fresh bits for a later pass and is not lost.
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    ObservableField<Boolean> cryptSwitch = null;
    ObservableField<String> content = null;
    boolean cryptSwitchGet = false;
    java.lang.String contentGet = null;
    com.elvitec.picture.home.mypage.feed.TestViewModel testViewModel = mTestViewModel;
    java.lang.String cryptSwitchText = null;

    // 0xf covers all four bits. 0xd means switch, model or full refresh, and 0xe means content,
    // model or full refresh.
    if ((dirtyFlags & 0xfL) != 0) {

        if ((dirtyFlags & 0xdL) != 0) {

                if (testViewModel != null) {
                    // read TestViewModel.crypSwitch
                    cryptSwitch = testViewModel.crypSwitch;
                }
                // Runs even when the value is null, so a field watched before is dropped when the
                // model goes away or changes.
                updateRegistration(0, cryptSwitch);


                if (cryptSwitch != null) {
                    // read TestViewModel.crypSwitch.get()
                    cryptSwitchGet = safeUnbox(cryptSwitch.get());
                }
            if((dirtyFlags & 0xdL) != 0) {
                if(cryptSwitchGet) {
                        dirtyFlags |= 0x10L;
                }
                else {
                        dirtyFlags |= 0x20L;
                }
            }


                // read !crypSwitch.get()
                cryptSwitchGet = !cryptSwitchGet;
        }
        if ((dirtyFlags & 0xeL) != 0) {


                if (testViewModel != null) {
                    // read TestViewModel.mContent
                    content = testViewModel.mContent;
                }
                updateRegistration(1, content);


                if (content != null) {
                    // read TestViewModel.mContent.get()
                    contentGet = content.get();
                }
        }

        // Example: crypSwitch holding true becomes false after the negation and picks the second
        // label. A null model, field or value ends as true and picks the first.
        if((dirtyFlags & 0xdL) != 0) {

                // label of the switch button, chosen by the negated switch state
                cryptSwitchText = ((cryptSwitchGet) ? ("\u52a0\u5bc6\u5173") : ("\u52a0\u5bc6\u5f00"));
        }
    }
    // Only a full refresh sets 0x8, so the listeners are attached after construction or after a
    // later invalidateAll, and not on field changes.
    if ((dirtyFlags & 0x8L) != 0) {
        this.btnLeft.setOnClickListener(loginOneClick);
        this.btnRight.setOnClickListener(loginTwoClick);
        this.cryptButton.setOnClickListener(closePermissionClick);
    }
    if ((dirtyFlags & 0xdL) != 0) {
        // With no model the negated value is true, so the button shows the first label rather than
        // going empty.
        TextViewBindingAdapter.setText(this.cryptButton, cryptSwitchText);
    }
    if ((dirtyFlags & 0xeL) != 0) {
        // contentGet stays null when the model or its mContent is missing, which clears the title.
        TextViewBindingAdapter.setText(this.textTitle, contentGet);
    }
  }
  // callback impls
  @Override
  public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
    // localize variables for thread safety
    // TestViewModel
    com.elvitec.picture.home.mypage.feed.TestViewModel testViewModel = mTestViewModel;
    // The model is read once, so the null check and the call use the same instance. A click while
    // no model is set does nothing.
    switch (sourceId) {
      case 1:
        if (testViewModel != null) {
          testViewModel.loginOne();
        }
        break;
      case 2:
        if (testViewModel != null) {
          testViewModel.loginTwo();
        }
        break;
      case 3:
        if (testViewModel != null) {
          testViewModel.closePermissio();
        }
        break;
    }
  }
}
