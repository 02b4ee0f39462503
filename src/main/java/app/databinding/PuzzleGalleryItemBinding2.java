/*
 * Binds one picked-image row in a puzzle gallery list. Taps on either the row layout or the image
 * call the gallery view model's deletePick with this row's GalleryInfoEntity. No observable fields
 * are tracked, so executeBindings only attaches the two listeners on full invalidation. Setting
 * data or the view model marks a bit and asks for a rebind, while the click handler reads mData
 * and mPuzzleModel at tap time.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.elvitec.picture.entity.GalleryInfoEntity;
import com.elvitec.picture.puzzle.gallery.PuzzleGalleryViewModel;
import com.elvitec.puzzle.R;

import app.generated.callback.ClickCallback;

public class PuzzleGalleryItemBinding2 extends PuzzleGalleryBinding2 implements ClickCallback.Listener {

	@Nullable
	public static final ViewDataBinding.IncludedLayouts sIncludes = null;
	@Nullable
	public static final SparseIntArray sViewsWithIds;
	static {
		// Puts the view with this resource id at index 2 of the bindings array even though it has
		// no binding expression, so the constructor can hand it to the superclass.
		sViewsWithIds = new SparseIntArray();
		sViewsWithIds.put(R.id.j3, 2);
	}
	/**
	 * Bits: 0x2 data, 0x4 view model, 0x8 full invalidation. Position sets no bit.
	 */
	public long mDirtyFlags = -1L;
	// views
	@NonNull
	public final RelativeLayout pickLayout;
	@NonNull
	public final ImageView pickImage;
	// listeners
	@Nullable
	public final android.view.View.OnClickListener pickLayoutListener;
	@Nullable
	public final android.view.View.OnClickListener pickImageListener;

	public PuzzleGalleryItemBinding2(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
		// mapBindings fills 3 slots: index 0 the row layout, index 1 the image, and index 2 the
		// view listed in sViewsWithIds.
		this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
	}

	public PuzzleGalleryItemBinding2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
		// No observable slots are tracked, which is why onFieldChange has no cases.
		super(bindingComponent, root, 0 , (ImageView) bindings[2]);
		this.pickLayout = (RelativeLayout) bindings[0];
		this.pickLayout.setTag(null);
		this.pickImage = (ImageView) bindings[1];
		this.pickImage.setTag(null);
		setRootTag(root);
		// listeners
		pickLayoutListener = new ClickCallback(this, 1);
		pickImageListener = new ClickCallback(this, 2);
		invalidateAll();
	}

	@Override
	public boolean onFieldChange (int localFieldId, Object object, int fieldId) {
		// With nothing registered, every call falls through and returns false.
		switch (localFieldId) {
		}
		return false;
	}

	@Override
	public void executeBindings() {
		long dirtyFlags = 0;
		synchronized (this) {
			dirtyFlags = mDirtyFlags;
			mDirtyFlags = 0;
		}
		// Only full invalidation (0x8) does work here. A data or model bit leads to a pass that
		// changes nothing, since the listeners read current values at click time.
		if ((dirtyFlags & 0x8L) != 0) {
			this.pickLayout.setOnClickListener(pickLayoutListener);
			this.pickImage.setOnClickListener(pickImageListener);
		}
	}
	// callback impls
	@Override
	public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
		// localize variables for thread safety
		// galleryInfo
		GalleryInfoEntity galleryInfo = mData;
		// puzzleModel
		PuzzleGalleryViewModel puzzleModel = mPuzzleModel;

		// Both source ids call deletePick with the same entity, so tapping the layout or the image
		// has the same effect. galleryInfo may be null and is passed as is, and a null view model
		// ignores the tap.
		switch(sourceId) {
			case 1: {
				boolean puzzleModelIsNull = false;
				puzzleModelIsNull = (puzzleModel) != (null);
				if (puzzleModelIsNull) {




					puzzleModel.deletePick(galleryInfo);
				}
				break;
			}
			case 2: {
				boolean puzzleModelIsNull = false;
				puzzleModelIsNull = (puzzleModel) != (null);
				if (puzzleModelIsNull) {

					puzzleModel.deletePick(galleryInfo);
				}
				break;
			}
		}
	}
	@Override
	public boolean setVariable(int variableId, @Nullable Object variable)  {
		boolean variableSet = true;
		// Accepted ids: 23 position, 2 data, 26 view model. Any other id returns false.
		if (23 == variableId) {
			setPosition((java.lang.Integer) variable);
		}
		else if (2 == variableId) {
			setData((GalleryInfoEntity) variable);
		}
		else if (26 == variableId) {
			setPuzzleGalleryViewModel((PuzzleGalleryViewModel) variable);
		}
		else {
			variableSet = false;
		}
		return variableSet;
	}

	@Override
	public void setPosition(@Nullable java.lang.Integer Position) {
		// Position is only stored. No bit is set, nothing is notified and no rebind is requested,
		// because no binding here depends on it.
		this.mPosition = Position;
	}
	@Override
	public void setData(@Nullable GalleryInfoEntity data) {
		// Stores the entity before setting bit 0x2 and announcing property 2, so a click after
		// this call passes the new entity.
		mData = data;
		synchronized (this) {
			mDirtyFlags |= 0x2L;
		}
		notifyPropertyChanged(2);
		super.requestRebind();
	}

	@Override
	public void setPuzzleGalleryViewModel(@Nullable PuzzleGalleryViewModel PuzzleModel) {
		// Sets bit 0x4 and announces property 26. Until this is set, taps are ignored.
		mPuzzleModel = PuzzleModel;
		synchronized (this) {
			mDirtyFlags |= 0x4L;
		}
		notifyPropertyChanged(26);
		super.requestRebind();
	}

	@Override
	public boolean hasPendingBindings() {
		synchronized (this) {
			if (mDirtyFlags != 0) {
				return true;
			}
		}
		return false;
	}

	@Override
	public void invalidateAll() {
		synchronized (this) {
			// Replaces any pending bits with 0x8, which is the only bit executeBindings tests.
			mDirtyFlags = 0x8L;
		}
		requestRebind();
	}
}
