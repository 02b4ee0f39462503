/*
 * Binds a feedback screen's views to a FeedBackViewModel. Nine observable fields of the view model
 * drive selection states, two texts, the submitting visibility and the action bar listener. Two
 * text watchers write edits back into content and email, and six click listeners forward to
 * feedStyleSelected or request. Each input owns a bit in mDirtyFlags. The setter and onFieldChange
 * set bits and ask for a rebind. executeBindings then takes and clears the bits, and it re-reads
 * and updates only the views whose bits were set.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import app.generated.callback.ClickCallback;
import com.elvitec.picture.home.mypage.feed.FeedBackViewModel;
import com.elvitec.picture.widget.GalleryActionBar;
import com.elvitec.puzzle.R;

/**
 * Passes itself to each ClickCallback as the listener; the number given with it is matched against
 * the cases of _internalCallbackOnClick.
 */
public class FeedBackBinding2 extends FeedBackBinding implements ClickCallback.Listener {
    @Nullable
    public static final ViewDataBinding.IncludedLayouts INCLUDED_LAYOUTS = null;
    /**
     * Maps two view ids to bindings slots 13 and 14; it is filled in the static block at class
     * load, before any constructor hands it to mapBindings.
     */
    @Nullable
    public static final SparseIntArray VIEW_ID_MAP = new SparseIntArray();
    @NonNull
    public final LinearLayout feedbackRoot;
    @NonNull
    public final GalleryActionBar actionBar;
    @NonNull
    public final RelativeLayout submitLayout2;
    @NonNull
    public final RelativeLayout touchLayout;
    @NonNull
    public final TextView letterText;
    @NonNull
    public final TextView questionText;
    @NonNull
    public final TextView orderText;
    @NonNull
    public final EditText emailEdit;
    @NonNull
    public final TextView requestText;
    /**
     * Each listener is one ClickCallback with its own number: feedStyle0Click 1, feedStyle1Click
     * 2, feedStyle2Click 3, feedStyle3Click 4, feedStyle4Click 5, requestClick 6.
     */
    @Nullable
    public final View.OnClickListener feedStyle0Click;
    @Nullable
    public final View.OnClickListener feedStyle4Click;
    @Nullable
    public final View.OnClickListener feedStyle1Click;
    @Nullable
    public final View.OnClickListener requestClick;
    @Nullable
    public final View.OnClickListener feedStyle2Click;
    @Nullable
    public final View.OnClickListener feedStyle3Click;
    /**
     * Two-way binding for input: a text change is written into viewModel.content. That write fires
     * onChangeContent, which marks bit 0x100, so the next pass sets the same text back on input.
     * Nothing is written while no view model or no content field is set, so the typed text then
     * stays only in the view.
     */
    public InverseBindingListener contentWatcher = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.content.get()
            String inputContent = TextViewBindingAdapter.getTextString(input);
            // Copies the field into a local, so the null check and the write use the same object
            // even if setFeedBackViewModel replaces it in between.
            FeedBackViewModel viewModel = feedbackViewModel;
            if (viewModel != null) {
                ObservableField<String> viewModelContent = viewModel.content;
                if (viewModelContent != null) {
                    viewModelContent.set(inputContent);
                }
            }
        }
    };
    /**
     * Same pattern for emailEdit and viewModel.email; the write marks bit 0x4, and the next pass
     * calls setText on emailEdit.
     */
    public InverseBindingListener emailWatcher = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.email.get()
            String emailEditandroidTextAttrChanged = TextViewBindingAdapter.getTextString(emailEdit);
            FeedBackViewModel viewModel = feedbackViewModel;
            if (viewModel != null) {
                ObservableField<String> viewModelEmail = viewModel.email;
                if (viewModelEmail != null) {
                    viewModelEmail.set(emailEditandroidTextAttrChanged);
                }
            }
        }
    };
    /**
     * One bit per input, as in the flag mapping below. It holds -1 (all bits) only until the
     * constructor's invalidateAll replaces it with 0x400. It is read and written only inside
     * synchronized(this).
     */
    public long mDirtyFlags = -1L;
	/**
	 * Resolves 15 views into a bindings array, indices 0 to 14, and hands it to the array
	 * constructor.
	 */
	public FeedBackBinding2(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 15, INCLUDED_LAYOUTS, VIEW_ID_MAP));
    }
    static {
        // Slots 13 and 14 receive the views with these ids; the constructor passes both to the
        // superclass as LinearLayouts.
        VIEW_ID_MAP.put(R.id.ii, 13);
        VIEW_ID_MAP.put(R.id.a1f, 14);
    }
    
	/**
	 * Casts the view in each slot to the type the field needs; a slot holding another type fails
	 * here with ClassCastException. The 9 passed to super is the number of observable fields this
	 * binding can register, matching localFieldId 0 to 8 in onFieldChange.
	 */
	public FeedBackBinding2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 9
                , (android.widget.EditText) bindings[7]
                , (android.widget.LinearLayout) bindings[13]
                , (com.elvitec.picture.widget.DotAlternatelyView) bindings[11]
                , (android.widget.TextView) bindings[2]
                , (android.widget.TextView) bindings[3]
                , (android.widget.LinearLayout) bindings[14]
        );
        // Clears the tags of the views this binding updates before setRootTag marks the root with
        // this binding.
        this.input.setTag(null);
        this.feedbackRoot = (android.widget.LinearLayout) bindings[0];
        this.feedbackRoot.setTag(null);
        this.actionBar = (com.elvitec.picture.widget.GalleryActionBar) bindings[1];
        this.actionBar.setTag(null);
        this.submitLayout2 = (android.widget.RelativeLayout) bindings[10];
        this.submitLayout2.setTag(null);
        this.touchLayout = (android.widget.RelativeLayout) bindings[12];
        this.touchLayout.setTag(null);
        this.letterText = (android.widget.TextView) bindings[4];
        this.letterText.setTag(null);
        this.questionText = (android.widget.TextView) bindings[5];
        this.questionText.setTag(null);
        this.orderText = (android.widget.TextView) bindings[6];
        this.orderText.setTag(null);
        this.emailEdit = (android.widget.EditText) bindings[8];
        this.emailEdit.setTag(null);
        this.requestText = (android.widget.TextView) bindings[9];
        this.requestText.setTag(null);
        this.dotView.setTag(null);
        this.titleText.setTag(null);
        this.submitText.setTag(null);
        
        setRootTag(root);
        feedStyle0Click = new ClickCallback(this, 1);
        feedStyle4Click = new ClickCallback(this, 5);
        feedStyle1Click = new ClickCallback(this, 2);
        requestClick = new ClickCallback(this, 6);
        feedStyle2Click = new ClickCallback(this, 3);
        feedStyle3Click = new ClickCallback(this, 4);
        // Sets bit 0x400 and schedules the first pass, which installs the watchers and listeners
        // and reads every field.
        invalidateAll();
    }
    
	@Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs: bit 0x400 alone is enough, because every read mask in
                // executeBindings, from 0x601 to 0x700, includes it.
                mDirtyFlags = 0x400L;
        }
        requestRebind();
    }
    
	@Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True while any bit is set, that is, until executeBindings has taken and cleared the
            // flags.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }
    
	@Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only variable id 4 is handled, the same id the setter passes to notifyPropertyChanged;
        // any other id returns false and leaves the variable unset.
        if (4 == variableId) {
            setFeedBackViewModel((FeedBackViewModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }
    
	@Override
    public void setFeedBackViewModel(@Nullable FeedBackViewModel feedBackViewModel) {
        this.feedbackViewModel = feedBackViewModel;
        synchronized(this) {
            // Bit 0x200 is in every read mask, so a new view model makes the next pass re-read all
            // nine fields and move each registration to the new objects.
            mDirtyFlags |= 0x200L;
        }
        notifyPropertyChanged(4);
        super.requestRebind();
    }
    
	@Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot that executeBindings gives to updateRegistration, 0 to 8, each
        // tied to one view model field; an unknown id returns false and marks nothing.
        switch (localFieldId) {
            case 0 :
                return onChangeQuestion((ObservableField<Boolean>) object, fieldId);
            case 1 :
                return onChangeOrder((ObservableField<Boolean>) object, fieldId);
            case 2 :
                return onChangeEmail((ObservableField<String>) object, fieldId);
            case 3 :
                return onChangeActionListener((ObservableField<com.elvitec.picture.widget.GalleryActionBar.ActionListener>) object, fieldId);
            case 4 :
                return onChangeLetter((ObservableField<Boolean>) object, fieldId);
            case 5 :
                return onChangeSumbiting((ObservableField<Boolean>) object, fieldId);
            case 6 :
                return onChangeAd((ObservableField<Boolean>) object, fieldId);
            case 7 :
                return onChangeFunction((ObservableField<Boolean>) object, fieldId);
            case 8 :
                return onChangeContent((ObservableField<String>) object, fieldId);
        }
        return false;
    }
    
	private boolean onChangeQuestion(ObservableField<Boolean> viewModelQuestion, int fieldId) {
        // Only fieldId 0, a change of the whole value, marks bit 0x1 and returns true so a rebind
        // follows; any other id is ignored. The eight handlers below follow this pattern, each
        // with its own bit.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    
	private boolean onChangeOrder(ObservableField<Boolean> viewModelOrder, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

	private boolean onChangeEmail(ObservableField<String> viewModelEmail, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    
	private boolean onChangeActionListener(ObservableField<com.elvitec.picture.widget.GalleryActionBar.ActionListener> viewModelActionListener, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    
	private boolean onChangeLetter(ObservableField<Boolean> viewModelLetter, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    
	/**
	 * Bit 0x20 drives three views in one pass: submitLayout2, dotView and touchLayout.
	 */
	private boolean onChangeSumbiting(ObservableField<Boolean> viewModelSumbiting, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    
	private boolean onChangeAd(ObservableField<Boolean> viewModelAd, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    
	private boolean onChangeFunction(ObservableField<Boolean> viewModelFunction, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }

	private boolean onChangeContent(ObservableField<String> viewModelContent, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }
    
	@Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Takes and clears the flags in one locked step, so a change arriving while views are
            // updated sets fresh bits and triggers another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        boolean viewModelQuestionGet = false;
        boolean viewModelOrderGet = false;
        ObservableField<java.lang.Boolean> viewModelQuestion = null;
        ObservableField<java.lang.Boolean> viewModelOrder = null;
        java.lang.String viewModelEmailGet = null;
        ObservableField<java.lang.Boolean> viewModelLetter = null;
        boolean viewModelLetterGet = false;
        com.elvitec.picture.widget.GalleryActionBar.ActionListener viewModelActionListenerGet = null;
        java.lang.Boolean viewModelOrderGet1 = null;
        boolean viewModelSumbitingGet = false;
        boolean viewModelAdGet = false;
        boolean viewModelFunctionGet = false;
        ObservableField<java.lang.Boolean> viewModelSumbiting = null;
        java.lang.Boolean viewModelSumbitingGet1 = null;
        java.lang.Boolean viewModelFunctionGet1 = null;
        ObservableField<java.lang.Boolean> viewModelFunction = null;
        int viewModelSumbitingViewVISIBLEViewGONE = 0;
        java.lang.String viewModelContentGet = null;
        java.lang.Boolean viewModelLetterGet1 = null;
        java.lang.Boolean viewModelAdGet1 = null;
        java.lang.Boolean viewModelQuestionGet1 = null;
        ObservableField<java.lang.String> viewModelEmail = null;
        ObservableField<com.elvitec.picture.widget.GalleryActionBar.ActionListener> viewModelActionListener = null;
        // The view model is read once here, and every branch below uses this local.
        com.elvitec.picture.home.mypage.feed.FeedBackViewModel feedbackViewModel = this.feedbackViewModel;
        ObservableField<java.lang.String> viewModelContent = null;
        ObservableField<java.lang.Boolean> viewModelAd = null;

		// 0x7ff covers all eleven bits; every mask tested later is a subset of it, so with no bit
		// set nothing is read or updated.
		if ((dirtyFlags & 0x7ffL) != 0) {

        // Example: after setFeedBackViewModel the flags are 0x200, and 0x200 & 0x601 is non-zero,
        // so question is re-read and re-registered. After only question.set(...), the flags are
        // 0x1, so only this block and the questionText update below run.
        if ((dirtyFlags & 0x601L) != 0) {


                if (feedbackViewModel != null) {
                    // read viewModel.question
                    viewModelQuestion = feedbackViewModel.question;
                }
                // Registers slot 0 so later changes come back through onFieldChange; with a null
                // view model it passes null, which drops the old registration.
                updateRegistration(0, viewModelQuestion);


                if (viewModelQuestion != null) {
                    // read viewModel.question.get()
                    viewModelQuestionGet1 = viewModelQuestion.get();
                }
                // safeUnbox turns a null Boolean into false, so a missing view model or an empty
                // field shows questionText as not selected.
                viewModelQuestionGet = safeUnbox(viewModelQuestionGet1);
        }
        if ((dirtyFlags & 0x602L) != 0) {


                if (feedbackViewModel != null) {
                    // read viewModel.order
                    viewModelOrder = feedbackViewModel.order;
                }
                updateRegistration(1, viewModelOrder);


                if (viewModelOrder != null) {
                    // read viewModel.order.get()
                    viewModelOrderGet1 = viewModelOrder.get();
                }
                viewModelOrderGet = safeUnbox(viewModelOrderGet1);
        }
        if ((dirtyFlags & 0x604L) != 0) {


                if (feedbackViewModel != null) {
                    // read viewModel.email
                    viewModelEmail = feedbackViewModel.email;
                }
                updateRegistration(2, viewModelEmail);


                if (viewModelEmail != null) {
                    // read viewModel.email.get()
                    viewModelEmailGet = viewModelEmail.get();
                }
        }
        if ((dirtyFlags & 0x608L) != 0) {


                if (feedbackViewModel != null) {
                    // read viewModel.actionListener
                    viewModelActionListener = feedbackViewModel.actionListener;
                }
                updateRegistration(3, viewModelActionListener);


                if (viewModelActionListener != null) {
                    // read viewModel.actionListener.get()
                    viewModelActionListenerGet = viewModelActionListener.get();
                }
        }
        if ((dirtyFlags & 0x610L) != 0) {


                if (feedbackViewModel != null) {
                    // read viewModel.letter
                    viewModelLetter = feedbackViewModel.letter;
                }
                updateRegistration(4, viewModelLetter);


                if (viewModelLetter != null) {
                    // read viewModel.letter.get()
                    viewModelLetterGet1 = viewModelLetter.get();
                }
                viewModelLetterGet = safeUnbox(viewModelLetterGet1);
        }
        if ((dirtyFlags & 0x620L) != 0) {


                if (feedbackViewModel != null) {
                    // read viewModel.sumbiting
                    viewModelSumbiting = feedbackViewModel.sumbiting;
                }
                updateRegistration(5, viewModelSumbiting);


                if (viewModelSumbiting != null) {
                    // read viewModel.sumbiting.get()
                    viewModelSumbitingGet1 = viewModelSumbiting.get();
                }
                // True makes submitLayout2 and dotView View.VISIBLE; false or null makes them
                // View.GONE.
                viewModelSumbitingGet = safeUnbox(viewModelSumbitingGet1);
            // marks which branch of the submitting state was taken
            if((dirtyFlags & 0x620L) != 0) {
                if(viewModelSumbitingGet) {
                        dirtyFlags |= 0x1000L;
                                dirtyFlags |= 0x4000L;
                }
                else {
                        dirtyFlags |= 0x800L;
                                dirtyFlags |= 0x2000L;
                }
            }


            // read viewModel.sumbiting.get() ? View.VISIBLE : View.GONE
            viewModelSumbitingViewVISIBLEViewGONE = ((viewModelSumbitingGet) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        if ((dirtyFlags & 0x640L) != 0) {


                if (feedbackViewModel != null) {
                    // read viewModel.ad
                    viewModelAd = feedbackViewModel.ad;
                }
                updateRegistration(6, viewModelAd);


                if (viewModelAd != null) {
                    // read viewModel.ad.get()
                    viewModelAdGet1 = viewModelAd.get();
                }
                viewModelAdGet = safeUnbox(viewModelAdGet1);
        }
        if ((dirtyFlags & 0x680L) != 0) {


                if (feedbackViewModel != null) {
                    // read viewModel.function
                    viewModelFunction = feedbackViewModel.function;
                }
                updateRegistration(7, viewModelFunction);


                if (viewModelFunction != null) {
                    // read viewModel.function.get()
                    viewModelFunctionGet1 = viewModelFunction.get();
                }
                viewModelFunctionGet = safeUnbox(viewModelFunctionGet1);
        }
        if ((dirtyFlags & 0x700L) != 0) {


                if (feedbackViewModel != null) {
                    // read viewModel.content
                    viewModelContent = feedbackViewModel.content;
                }
                updateRegistration(8, viewModelContent);


                if (viewModelContent != null) {
                    // read viewModel.content.get()
                    viewModelContentGet = viewModelContent.get();
                }
        }
        }

        // Pushes content into input; because contentWatcher writes edits back into this field,
        // each keystroke leads to this call with the text the view already holds.
        if ((dirtyFlags & 0x700L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.input, viewModelContentGet);
        }
        if ((dirtyFlags & 0x400L) != 0) {
            // Bit 0x400 is set only by invalidateAll, so watchers and listeners are installed once
            // per full invalidation, not on field changes. The callbacks read feedbackViewModel
            // when they fire, so a new view model needs no reinstall.
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.input, null, null, null, contentWatcher);
            this.letterText.setOnClickListener(feedStyle2Click);
            this.questionText.setOnClickListener(feedStyle3Click);
            this.orderText.setOnClickListener(feedStyle4Click);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.emailEdit, null, null, null, emailWatcher);
            this.requestText.setOnClickListener(requestClick);
            // titleText and submitText come from the superclass; they get the callbacks that
            // select style 0 and style 1.
            this.titleText.setOnClickListener(feedStyle0Click);
            this.submitText.setOnClickListener(feedStyle1Click);
        }
        if ((dirtyFlags & 0x608L) != 0) {
            // Re-run whenever the actionListener observable changes, including to null when no
            // view model is set.
            com.elvitec.picture.binding.MyBindingAdapter.setActionListener(this.actionBar, viewModelActionListenerGet);
        }
        if ((dirtyFlags & 0x620L) != 0) {
            this.submitLayout2.setVisibility(viewModelSumbitingViewVISIBLEViewGONE);
            // touchLayout gets the raw submitting flag rather than the visibility value.
            com.elvitec.picture.binding.MyBindingAdapter.setRlTouch(this.touchLayout, viewModelSumbitingGet);
            this.dotView.setVisibility(viewModelSumbitingViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0x610L) != 0) {
            com.elvitec.picture.binding.MyBindingAdapter.setSelected(this.letterText, viewModelLetterGet);
        }
        if ((dirtyFlags & 0x601L) != 0) {
            com.elvitec.picture.binding.MyBindingAdapter.setSelected(this.questionText, viewModelQuestionGet);
        }
        if ((dirtyFlags & 0x602L) != 0) {
            com.elvitec.picture.binding.MyBindingAdapter.setSelected(this.orderText, viewModelOrderGet);
        }
        if ((dirtyFlags & 0x604L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.emailEdit, viewModelEmailGet);
        }
        if ((dirtyFlags & 0x680L) != 0) {
            // titleText shows viewModel.function as its selection and submitText shows
            // viewModel.ad, on top of their click listeners.
            com.elvitec.picture.binding.MyBindingAdapter.setSelected(this.titleText, viewModelFunctionGet);
        }
        if ((dirtyFlags & 0x640L) != 0) {
            com.elvitec.picture.binding.MyBindingAdapter.setSelected(this.submitText, viewModelAdGet);
        }
    }
    /* flag mapping
        flag 0 (0x1L): viewModel.question
        flag 1 (0x2L): viewModel.order
        flag 2 (0x4L): viewModel.email
        flag 3 (0x8L): viewModel.actionListener
        flag 4 (0x10L): viewModel.letter
        flag 5 (0x20L): viewModel.sumbiting
        flag 6 (0x40L): viewModel.ad
        flag 7 (0x80L): viewModel.function
        flag 8 (0x100L): viewModel.content
        flag 9 (0x200L): feedBackViewModel
        flag 10 (0x400L): set by invalidateAll
    flag mapping end*/
    @Override
    public final void _internalCallbackOnClick(int sourceId , View callbackArg_0) {
        // Each case reads feedbackViewModel at click time and does nothing while it is null. Cases
        // 1 to 5 select style sourceId - 1; for example, sourceId 3 from letterText calls
        // feedStyleSelected(2). Case 6 calls request(), and an unknown sourceId has no effect.
        switch(sourceId) {
            case 1: {
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;
                // viewModel
                com.elvitec.picture.home.mypage.feed.FeedBackViewModel viewModel = feedbackViewModel;


                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {


                    viewModel.feedStyleSelected(0);
                }
                break;
            }
            case 5: {
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;
                // viewModel
                com.elvitec.picture.home.mypage.feed.FeedBackViewModel viewModel = feedbackViewModel;


                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {


                    viewModel.feedStyleSelected(4);
                }
                break;
            }
            case 6: {
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;
                // viewModel
                com.elvitec.picture.home.mypage.feed.FeedBackViewModel viewModel = feedbackViewModel;


                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {


                    viewModel.request();
                }
                break;
            }
            case 2: {
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;
                // viewModel
                com.elvitec.picture.home.mypage.feed.FeedBackViewModel viewModel = feedbackViewModel;


                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {


                    viewModel.feedStyleSelected(1);
                }
                break;
            }
            case 3: {
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;
                // viewModel
                com.elvitec.picture.home.mypage.feed.FeedBackViewModel viewModel = feedbackViewModel;


                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {


                    viewModel.feedStyleSelected(2);
                }
                break;
            }
            case 4: {
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;
                // viewModel
                com.elvitec.picture.home.mypage.feed.FeedBackViewModel viewModel = feedbackViewModel;


                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {


                    viewModel.feedStyleSelected(3);
                }
                break;
            }
        }
    }
}
