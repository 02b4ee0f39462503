/*
 * Binds one sticker item, made of a root RelativeLayout and an ImageView. Tapping the image calls
 * the sticker list view model's openStickerGallery with this item's SourceEntity. No observables
 * are tracked. The listener is attached once on full invalidation, and each tap reads mData and
 * mModel at that moment.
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

import com.elvitec.picture.entity.SourceEntity;
import com.elvitec.picture.home.mypage.sticker.MyStickerListViewModel;

import app.generated.callback.ClickCallback;

public class StickerItemBinding extends StickerPageBinding implements ClickCallback.Listener {

	@Nullable
	public static final ViewDataBinding.IncludedLayouts sIncludes = null;
	@Nullable
	public static final SparseIntArray sViewsWithIds = null;
	/**
	 * Bits: 0x1 model, 0x4 data, 0x8 full invalidation. Position sets no bit.
	 */
	public long mDirtyFlags = -1L;
	@Nullable
	public final android.view.View.OnClickListener clickListener;

	public StickerItemBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
		this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
	}

	public StickerItemBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
		// bindings[0], the root RelativeLayout, and bindings[1], the image, go to the superclass,
		// which exposes them as rootLayout and imageView. No observable slots are tracked.
		super(bindingComponent, root, 0 , (ImageView) bindings[1], (RelativeLayout) bindings[0]);
		this.imageView.setTag(null);
		this.rootLayout.setTag(null);
		setRootTag(root);
		// listeners
		clickListener = new ClickCallback(this, 1);
		invalidateAll();
	}

	@Override
	public boolean onFieldChange (int localFieldId, Object object, int fieldId) {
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
		// Only imageView receives the listener, so taps on the rest of rootLayout do nothing here.
		if ((dirtyFlags & 0x8L) != 0) {
			this.imageView.setOnClickListener(clickListener);
		}
	}
	// callback impls
	@Override
	public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
		// localize variables for thread safety
		// data
		SourceEntity data = mData;
		// model
		MyStickerListViewModel model = mModel;
		// model != null
		boolean modelJavaLangObjectNull = false;
		// model
		modelJavaLangObjectNull = (model) != (null);
		// sourceId is not checked because only one callback, id 1, exists. data may be null and is
		// passed as is, while a null model ignores the tap.
		if (modelJavaLangObjectNull) {


			model.openStickerGallery(data);
		}
	}
	@Override
	public boolean setVariable(int variableId, @Nullable Object variable)  {
		boolean variableSet = true;
		// Accepted ids: 15 model, 23 position, 2 data. Any other id returns false.
		if (15 == variableId) {
			setModel((MyStickerListViewModel) variable);
		}
		else if (23 == variableId) {
			setPosition((java.lang.Integer) variable);
		}
		else if (2 == variableId) {
			setData((SourceEntity) variable);
		}
		else {
			variableSet = false;
		}
		return variableSet;
	}

	@Override
	public void setData(@Nullable SourceEntity data) {
		// Stores the entity, sets bit 0x4 and announces property 2 before asking for a rebind.
		mData = data;
		synchronized (this) {
			mDirtyFlags |= 0x4L;
		}
		notifyPropertyChanged(2);
		super.requestRebind();
	}

	@Override
	public void setPosition(@Nullable java.lang.Integer Position) {
		// Position is only stored, with no bit, notification or rebind.
		this.mPosition = Position;
	}
	@Override
	public void setModel(@Nullable MyStickerListViewModel model) {
		// Sets bit 0x1 and announces property 15. Until a model is set, taps are ignored.
		mModel = model;
		synchronized (this) {
			mDirtyFlags |= 0x1L;
		}
		notifyPropertyChanged(15);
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
			// Replaces any pending bits with 0x8, the only bit executeBindings tests, so the
			// listener is attached on the next pass.
			mDirtyFlags = 0x8L;
		}
		requestRebind();
	}
}
