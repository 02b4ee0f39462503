/*
 * Controls a page of five tappable areas and one badge from a view model. Each of six observable
 * Boolean fields decides whether one view is VISIBLE or GONE, and taps on the five areas call
 * matching model methods. A field change or a model swap only sets a bit in mDirtyFlags and asks
 * for a rebind. executeBindings later takes and clears those bits under the lock and touches only
 * the views whose bits are set. Click listeners are attached once and read the current model at
 * tap time, so replacing the model needs no rewiring.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;

import app.generated.callback.ClickCallback;
import com.elvitec.picture.home.page.FindFragmentViewModel;

/**
 * Implements the click-callback listener so that the five ClickCallback objects made in the
 * constructor route taps back through _internalCallbackOnClick, using source ids 1 to 5.
 */
public class FindFragmentBinding3 extends FindPageBinding implements ClickCallback.Listener {

	@Nullable
	public static final ViewDataBinding.IncludedLayouts sIncludes = null;
	@Nullable
	public static final SparseIntArray sViewsWithIds = null;
	/**
	 * Pending-update bits: 0x1 cameraShow, 0x2 wallerShow, 0x4 cartoonNew, 0x8 smartShow, 0x10
	 * puzzleShow, 0x20 volcanoShow, 0x40 model replaced and 0x80 full invalidation. The field
	 * starts as all ones, but invalidateAll in the constructor overwrites it with 0x80. Every
	 * method here reads and writes it inside a synchronized block.
	 */
	public long mDirtyFlags = -1L;
	// views
	@NonNull
	public final RelativeLayout volcanoLayout;
	@NonNull
	public final ImageView cartoonNewBadge;
	@NonNull
	public final LinearLayout cameraLayout;
	@NonNull
	public final RelativeLayout wallerLayout;
	@NonNull
	public final LinearLayout smartLayout;
	@NonNull
	public final LinearLayout puzzleLayout;
	// listeners
	@Nullable
	public final android.view.View.OnClickListener cartoonClickListener;
	@Nullable
	public final android.view.View.OnClickListener puzzleClickListener;
	@Nullable
	public final android.view.View.OnClickListener smartClickListener;
	@Nullable
	public final android.view.View.OnClickListener cameraClickListener;
	@Nullable
	public final android.view.View.OnClickListener wallerClickListener;

	public FindFragmentBinding3(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
		// mapBindings fills 7 slots: the root layout at index 0 and the six bound views at indexes
		// 1 to 6. There is no includes table and no id table.
		this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
	}

	public FindFragmentBinding3(DataBindingComponent bindingComponent, View root, Object[] bindings) {
		// The 6 is the number of observable slots this binding tracks, matching local ids 0 to 5
		// in updateRegistration and onFieldChange. bindings[0] becomes the superclass's
		// rootLayout.
		super(bindingComponent, root, 6 , (LinearLayout) bindings[0]);
		this.rootLayout.setTag(null);
		this.volcanoLayout = (RelativeLayout) bindings[1];
		this.volcanoLayout.setTag(null);
		this.cartoonNewBadge = (ImageView) bindings[2];
		this.cartoonNewBadge.setTag(null);
		this.cameraLayout = (LinearLayout) bindings[3];
		this.cameraLayout.setTag(null);
		this.wallerLayout = (RelativeLayout) bindings[4];
		this.wallerLayout.setTag(null);
		this.smartLayout = (LinearLayout) bindings[5];
		this.smartLayout.setTag(null);
		this.puzzleLayout = (LinearLayout) bindings[6];
		this.puzzleLayout.setTag(null);
		// Links this binding to its root view.
		setRootTag(root);
		// listeners
		cartoonClickListener = new ClickCallback(this, 1);
		puzzleClickListener = new ClickCallback(this, 5);
		smartClickListener = new ClickCallback(this, 4);
		cameraClickListener = new ClickCallback(this, 2);
		wallerClickListener = new ClickCallback(this, 3);
		// Runs after every field is assigned. It sets the 0x80 bit, so the first executeBindings
		// reads all six fields and attaches all five listeners.
		invalidateAll();
	}

	/**
	 * Reached through onFieldChange when cameraShow reports a change. Only fieldId 0 sets bit 0x1
	 * and returns true, which tells the caller that a rebind is needed. Any other fieldId leaves
	 * the flags alone and returns false.
	 */
	private boolean onCameraShowChange(ObservableField<Boolean> bindingVar, int fieldId) {
		if (fieldId == 0) {
			synchronized(FindFragmentBinding3.this) {
				mDirtyFlags |= 0x1L;
				return true;
			}
		}
		return false;
	}

	/**
	 * Same pattern for volcanoShow, which owns bit 0x20.
	 */
	private boolean onVolcanoShowChange(ObservableField<Boolean> bindingVar, int fieldId) {
		if (fieldId == 0) {
			synchronized(FindFragmentBinding3.this) {
				mDirtyFlags |= 0x20L;
				return true;
			}
		}
		return false;
	}

	/**
	 * Same pattern for smartShow, which owns bit 0x8.
	 */
	private boolean onSmartShowChange(ObservableField<Boolean> bindingVar, int fieldId) {
		if (fieldId == 0) {
			synchronized(FindFragmentBinding3.this) {
				mDirtyFlags |= 0x8L;
				return true;
			}
		}
		return false;
	}

	/**
	 * Same pattern for cartoonNew, which owns bit 0x4 and drives the badge.
	 */
	private boolean onCartoonNewChange(ObservableField<Boolean> bindingVar, int fieldId) {
		if (fieldId == 0) {
			synchronized(FindFragmentBinding3.this) {
				mDirtyFlags |= 0x4L;
				return true;
			}
		}
		return false;
	}

	/**
	 * Same pattern for puzzleShow, which owns bit 0x10.
	 */
	private boolean onPuzzleShowChange(ObservableField<Boolean> bindingVar, int fieldId) {
		if (fieldId == 0) {
			synchronized(FindFragmentBinding3.this) {
				mDirtyFlags |= 0x10L;
				return true;
			}
		}
		return false;
	}

	/**
	 * Same pattern for wallerShow, which owns bit 0x2.
	 */
	private boolean onWallerShowChange(ObservableField<Boolean> bindingVar, int fieldId) {
		if (fieldId == 0) {
			synchronized(FindFragmentBinding3.this) {
				mDirtyFlags |= 0x2L;
				return true;
			}
		}
		return false;
	}

	@Override
	public boolean onFieldChange (int localFieldId, Object object, int fieldId) {
		// localFieldId is the slot passed to updateRegistration in executeBindings, and slot n
		// always maps to bit 1 << n. For example, slot 4 is puzzleShow and sets bit 0x10. Ids
		// outside 0 to 5 return false.
		switch (localFieldId) {
			case 0:
				return onCameraShowChange((ObservableField<Boolean>) object, fieldId);
			case 1:
				return onWallerShowChange((ObservableField<Boolean>) object, fieldId);
			case 2:
				return onCartoonNewChange((ObservableField<Boolean>) object, fieldId);
			case 3:
				return onSmartShowChange((ObservableField<Boolean>) object, fieldId);
			case 4:
				return onPuzzleShowChange((ObservableField<Boolean>) object, fieldId);
			case 5:
				return onVolcanoShowChange((ObservableField<Boolean>) object, fieldId);
		}
		return false;
	}

	@Override
	public void executeBindings() {
		long dirtyFlags = 0;
		// The snapshot and the clear happen in one locked step. A change that arrives during the
		// work below therefore sets fresh bits for the next pass instead of being wiped out.
		synchronized (this) {
			dirtyFlags = mDirtyFlags;
			mDirtyFlags = 0;
		}
		boolean modelCameraShowGet = false;
		ObservableField<Boolean> modelCameraShow = null;
		int modelCameraShowViewVISIBLEViewGONE = 0;
		boolean modelWallerShowGet = false;
		ObservableField<Boolean> modelWallerShow = null;
		int modelWallerShowViewVISIBLEViewGONE = 0;
		ObservableField<Boolean> modelCartoonNewAndroidxDatabindingObservableFieldBooleanCartoonNew = null;
		int modelCartoonNewViewVISIBLEViewGONE = 0;
		ObservableField<Boolean> modelSmartShow = null;
		int modelSmartShowViewVISIBLEViewGONE = 0;
		boolean modelPuzzleShowGet = false;
		ObservableField<Boolean> modelPuzzleShow = null;
		int modelPuzzleShowViewVISIBLEViewGONE = 0;
		int modelVolcanoShow2ViewVISIBLEViewGONE = 0;
		FindFragmentViewModel model = mModel;
		ObservableField<Boolean> modelVolcanoShow = null;

		// 0xff covers every input bit. When none is set, the reads are skipped and every later
		// check fails too, so no view is touched.
		if ((dirtyFlags & 0xffL) != 0) {

			// 0xc1 = 0x80 | 0x40 | 0x1, so the field is re-read on full invalidation, on a new
			// model, or on its own change. Example: setModel sets 0x40, which runs all six blocks.
			// A cameraShow change alone sets 0x1, which runs only this block and the cameraLayout
			// update.
			if((dirtyFlags & 0xc1L) != 0) {
				// read model.cameraShow
				modelCameraShow = model != null ? model.cameraShow : null;
				// Registers the field under slot 0 so that its later changes reach onFieldChange
				// with that id.
				updateRegistration(0, modelCameraShow);
				// safeUnbox turns a null Boolean into false. That covers a null model, a null
				// field or a field holding null, and the ternary below maps false to View.GONE.
				modelCameraShowGet = safeUnbox(modelCameraShow != null ? modelCameraShow.get() : null);
				if(modelCameraShowGet) {
						// These high bits only change the local copy. The view updates below test
						// only the low eight bits.
						dirtyFlags |= 0x8000L;
				}
				else {
						dirtyFlags |= 0x4000L;
				}
				// read (model.cameraShow) ? (View.VISIBLE) : (View.GONE)
				modelCameraShowViewVISIBLEViewGONE = (modelCameraShowGet) ? (View.VISIBLE) : (View.GONE);
			}
			// 0xc2 = full invalidation, new model or wallerShow change. Slot 1 is registered here.
			if((dirtyFlags & 0xc2L) != 0) {
				// read model.wallerShow
				modelWallerShow = model != null ? model.wallerShow : null;
				updateRegistration(1, modelWallerShow);
				modelWallerShowGet = safeUnbox(modelWallerShow != null ? modelWallerShow.get() : null);
				if(modelWallerShowGet) {
						dirtyFlags |= 0x200L;
				}
				else {
						dirtyFlags |= 0x100L;
				}
				// read (model.wallerShow) ? (View.VISIBLE) : (View.GONE)
				modelWallerShowViewVISIBLEViewGONE = (modelWallerShowGet) ? (View.VISIBLE) : (View.GONE);
			}
			// 0xc4 covers the cartoonNew badge on slot 2. Its value drives cartoonNewBadge, not a
			// layout.
			if((dirtyFlags & 0xc4L) != 0) {
				// read model.cartoonNew
				modelCartoonNewAndroidxDatabindingObservableFieldBooleanCartoonNew = model != null ? model.cartoonNew : null;
				updateRegistration(2, modelCartoonNewAndroidxDatabindingObservableFieldBooleanCartoonNew);
				boolean modelCartoonNewAndroidxDatabindingObservableFieldBooleanCartoonNewGet = safeUnbox(modelCartoonNewAndroidxDatabindingObservableFieldBooleanCartoonNew != null ? modelCartoonNewAndroidxDatabindingObservableFieldBooleanCartoonNew.get() : null);
				if(modelCartoonNewAndroidxDatabindingObservableFieldBooleanCartoonNewGet) {
						dirtyFlags |= 0x80000L;
				}
				else {
						dirtyFlags |= 0x40000L;
				}
				// read (model.cartoonNew) ? (View.VISIBLE) : (View.GONE)
				modelCartoonNewViewVISIBLEViewGONE = modelCartoonNewAndroidxDatabindingObservableFieldBooleanCartoonNewGet ? View.VISIBLE : View.GONE;
			}
			// 0xc8 covers smartShow on slot 3.
			if((dirtyFlags & 0xc8L) != 0) {
				// read model.smartShow
				modelSmartShow = model != null ? model.smartShow : null;
				updateRegistration(3, modelSmartShow);
				boolean modelSmartShowGet = safeUnbox(modelSmartShow != null ? modelSmartShow.get() : null);
				if(modelSmartShowGet) {
						dirtyFlags |= 0x800L;
				}
				else {
						dirtyFlags |= 0x400L;
				}
				// read (model.smartShow) ? (View.VISIBLE) : (View.GONE)
				modelSmartShowViewVISIBLEViewGONE = (modelSmartShowGet) ? (View.VISIBLE) : (View.GONE);
			}
			// 0xd0 = 0x80 | 0x40 | 0x10 covers puzzleShow on slot 4.
			if((dirtyFlags & 0xd0L) != 0) {
				// read model.puzzleShow
				modelPuzzleShow = model != null ? model.puzzleShow : null;
				updateRegistration(4, modelPuzzleShow);
				modelPuzzleShowGet = safeUnbox(modelPuzzleShow != null ? modelPuzzleShow.get() : null);
				if(modelPuzzleShowGet) {
						dirtyFlags |= 0x20000L;
				}
				else {
						dirtyFlags |= 0x10000L;
				}
				// read (model.puzzleShow) ? (View.VISIBLE) : (View.GONE)
				modelPuzzleShowViewVISIBLEViewGONE = (modelPuzzleShowGet) ? (View.VISIBLE) : (View.GONE);
			}
			// 0xe0 = 0x80 | 0x40 | 0x20 covers volcanoShow on slot 5.
			if((dirtyFlags & 0xe0L) != 0) {
				// read model.volcanoShow
				modelVolcanoShow = model != null ? model.volcanoShow : null;
				updateRegistration(5, modelVolcanoShow);
				boolean modelVolcanoShowGet = safeUnbox(modelVolcanoShow != null ? modelVolcanoShow.get() : null);
				if(modelVolcanoShowGet) {
						dirtyFlags |= 0x2000L;
				}
				else {
						dirtyFlags |= 0x1000L;
				}
				// read (model.volcanoShow) ? (View.VISIBLE) : (View.GONE)
				modelVolcanoShow2ViewVISIBLEViewGONE = (modelVolcanoShowGet) ? (View.VISIBLE) : (View.GONE);
			}
		}
		// Each view update repeats the mask of its read block. This matters because the locals
		// start at 0, and 0 equals View.VISIBLE, so applying one without its read would show a
		// hidden view.
		if ((dirtyFlags & 0xe0L) != 0) {
			this.volcanoLayout.setVisibility(modelVolcanoShow2ViewVISIBLEViewGONE);
		}
		if ((dirtyFlags & 0xc4L) != 0) {
			this.cartoonNewBadge.setVisibility(modelCartoonNewViewVISIBLEViewGONE);
		}
		// Only the full-invalidation bit attaches listeners, so this happens on the first pass and
		// after invalidateAll. A model swap does not reattach them, and does not need to, because
		// each click reads mModel when it fires.
		if ((dirtyFlags & 0x80L) != 0) {
			this.volcanoLayout.setOnClickListener(cartoonClickListener);
			this.cameraLayout.setOnClickListener(cameraClickListener);
			this.wallerLayout.setOnClickListener(wallerClickListener);
			this.smartLayout.setOnClickListener(smartClickListener);
			this.puzzleLayout.setOnClickListener(puzzleClickListener);
		}
		if ((dirtyFlags & 0xc1L) != 0) {
			this.cameraLayout.setVisibility(modelCameraShowViewVISIBLEViewGONE);
		}
		if ((dirtyFlags & 0xc2L) != 0) {
			this.wallerLayout.setVisibility(modelWallerShowViewVISIBLEViewGONE);
		}
		if ((dirtyFlags & 0xc8L) != 0) {
			this.smartLayout.setVisibility(modelSmartShowViewVISIBLEViewGONE);
		}
		if ((dirtyFlags & 0xd0L) != 0) {
			this.puzzleLayout.setVisibility(modelPuzzleShowViewVISIBLEViewGONE);
		}
	}
	// callback impls
	@Override
	public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
		// localize variables for thread safety
		// model
		FindFragmentViewModel model = mModel;

		// mModel is read once before the switch, so each case checks and calls the same instance.
		// A null model makes any tap do nothing, and an unknown source id does nothing either.
		switch(sourceId) {
			case 1: {
				boolean modelIsNull = false;
				// modelIsNull holds true when model is non-null, so the call below runs only when
				// there is a model.
				modelIsNull = (model) != (null);
				if (modelIsNull) {

					model.openCartoon();
				}
				break;
			}
			case 2: {
				boolean modelIsNull = false;
				modelIsNull = (model) != (null);
				if (modelIsNull) {

					model.startCamera();
				}
				break;
			}
			case 3: {
				boolean modelIsNull = false;
				modelIsNull = (model) != (null);
				if (modelIsNull) {

					model.openWaller();
				}
				break;
			}
			case 4: {
				boolean modelIsNull = false;
				modelIsNull = (model) != (null);
				if (modelIsNull) {

					model.openSmart();
				}
				break;
			}
			case 5: {
				boolean modelIsNull = false;
				modelIsNull = (model) != (null);
				if (modelIsNull) {


					model.openPuzzleGallery();
				}
				break;
			}
		}
	}
	@Override
	public boolean setVariable(int variableId, @Nullable Object variable)  {
		boolean variableSet = true;
		// Only variable id 15 is accepted. Any other id returns false and leaves the binding
		// unchanged, and a value of another type fails the cast.
		if (15 == variableId) {
			setModel((FindFragmentViewModel) variable);
		}
		else {
			variableSet = false;
		}
		return variableSet;
	}

	@Override
	public void setModel(@Nullable FindFragmentViewModel model) {
		// The model is stored before bit 0x40 is set, so the next executeBindings re-reads all six
		// fields from the new model and re-registers on them. notifyPropertyChanged(15) reports
		// the variable change before the rebind request.
		mModel = model;
		synchronized (this) {
			mDirtyFlags |= 0x40L;
		}
		notifyPropertyChanged(15);
		super.requestRebind();
	}

	@Override
	public boolean hasPendingBindings() {
		synchronized (this) {
			// Returns true while any bit is set, including the 0x80 left by invalidateAll until
			// the next executeBindings clears it.
			if (mDirtyFlags != 0) {
				return true;
			}
		}
		return false;
	}

	@Override
	public void invalidateAll() {
		synchronized (this) {
			// This assigns rather than ORs, so individual bits are dropped. That is enough because
			// 0x80 alone matches every mask in executeBindings.
			mDirtyFlags = 0x80L;
		}
		requestRebind();
	}
}
