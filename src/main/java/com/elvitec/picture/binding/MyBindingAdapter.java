/*
 * Static adapters that data binding calls to hand view-model values to views when it evaluates
 * layout attributes. Adapter setters skip null and skip setting the object a view already holds,
 * so a rebind causes no needless reset. Listener setters that add to a list first remove the same
 * instance, so rebinding never registers it twice. Single-listener setters pass null through,
 * which clears the listener. A resource id of 0 is ignored.
 */
package com.elvitec.picture.binding;

import android.annotation.SuppressLint;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.text.TextWatcher;
import android.text.method.LinkMovementMethod;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.core.widget.NestedScrollView;
import androidx.databinding.BindingAdapter;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.SimpleItemAnimator;
import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;
import androidx.viewpager2.widget.ViewPager2;

import com.agg.next.common.commonwidget.indicator.MagicIndicator;
import com.cyranor.widget.BottomTab;
import com.cyranor.widget.NewSeekBarTab;
import com.cyranor.widget.NotNetWidget;
import com.cyranor.widget.ProcessLoading;
import com.cyranor.widget.RingView;
import com.cyranor.widget.SuccessLoading;
import com.elvitec.picture.entity.MoveData;
import com.elvitec.picture.widget.FixedViewPager;
import com.elvitec.picture.widget.GalleryActionBar;
import com.elvitec.picture.widget.MoveView;
import com.elvitec.picture.widget.ScrollViewPager;
import com.github.chrisbanes.photoview.PhotoView;
import com.xiaopo.flying.sticker.BitmapStickerIcon;
import com.xiaopo.flying.sticker.StickerView;

import java.util.ArrayList;
import java.util.List;

/**
 * 数据绑定用到的静态适配方法：把视图模型里的值交给各个视图。
 * A null value leaves the view as it is unless a method says otherwise.
 */
public class MyBindingAdapter {

    // ---------------------------------------------------------------- RecyclerView

    @BindingAdapter("adapter")
    public static void setAdapter(RecyclerView recyclerView, RecyclerView.Adapter<?> adapter) {
        // Re-setting even the same adapter would make RecyclerView swap it in again and lay the
        // list out afresh, so the identity check skips that on each rebind.
        if (adapter != null && recyclerView.getAdapter() != adapter) {
            recyclerView.setAdapter(adapter);
        }
    }

    @BindingAdapter("mAdapter")
    public static void setMAdapter(RecyclerView recyclerView, RecyclerView.Adapter<?> adapter) {
        // A second attribute name with the same behaviour as adapter.
        setAdapter(recyclerView, adapter);
    }

    @BindingAdapter("layoutManager")
    public static void setLayoutManager(RecyclerView recyclerView, RecyclerView.LayoutManager layoutManager) {
        // A null manager keeps the current one.
        if (layoutManager != null && recyclerView.getLayoutManager() != layoutManager) {
            recyclerView.setLayoutManager(layoutManager);
        }
    }

    /**
     * Adds the decoration once: binding the same one again does not double the spacing.
     */
    @BindingAdapter("itemDecoration")
    public static void setItemDecoration(RecyclerView recyclerView, RecyclerView.ItemDecoration decoration) {
        if (decoration == null) {
            return;
        }
        // Removing first makes the call repeatable: with decoration D bound twice, the list still
        // holds D once, so its offsets are not added twice. Removing a decoration that is not
        // present changes nothing.
        recyclerView.removeItemDecoration(decoration);
        recyclerView.addItemDecoration(decoration);
    }

    /**
     * false: items are not animated when they change (no flicker on notifyItemChanged).
     */
    @BindingAdapter("rcvAnimation")
    public static void rcvAnimation(RecyclerView recyclerView, boolean animation) {
        // Only a SimpleItemAnimator, such as the default one, has this switch; a custom animator
        // or a null one is left unchanged, because instanceof is false for null.
        RecyclerView.ItemAnimator animator = recyclerView.getItemAnimator();
        if (animator instanceof SimpleItemAnimator) {
            ((SimpleItemAnimator) animator).setSupportsChangeAnimations(animation);
        }
    }

    @BindingAdapter("rcvScrollListener")
    public static void setRcvScrollListener(RecyclerView recyclerView, RecyclerView.OnScrollListener listener) {
        if (listener != null) {
            // Without this removal, a listener bound twice would be called twice on each scroll.
            recyclerView.removeOnScrollListener(listener);
            recyclerView.addOnScrollListener(listener);
        }
    }

    @BindingAdapter("netScrollerListener")
    public static void setNetScrollerListener(NestedScrollView scrollView, NestedScrollView.OnScrollChangeListener listener) {
        // Null removes the listener.
        scrollView.setOnScrollChangeListener(listener);
    }

    // ---------------------------------------------------------------- GalleryActionBar

    @BindingAdapter("actionListener")
    public static void setActionListener(GalleryActionBar actionBar, GalleryActionBar.ActionListener listener) {
        // A null listener is passed on to the action bar, as are the other values in this group.
        actionBar.setActionListener(listener);
    }

    @BindingAdapter("actionCkListener")
    public static void setActionCkListener(GalleryActionBar actionBar, GalleryActionBar.CheckBoxListener listener) {
        actionBar.setCheckBoxListener(listener);
    }

    @BindingAdapter("actionSaveListener")
    public static void setActionSaveListener(GalleryActionBar actionBar, GalleryActionBar.OnActionSaveListener listener) {
        actionBar.setOnActionSaveListener(listener);
    }

    @BindingAdapter("centerTitle")
    public static void setCenterTitle(GalleryActionBar actionBar, String title) {
        actionBar.setCenterTitle(title);
    }

    @BindingAdapter("centerRes")
    public static void setCenterRes(GalleryActionBar actionBar, int res) {
        actionBar.setCenterRes(res);
    }

    // ---------------------------------------------------------------- ViewPager / ViewPager2

    @BindingAdapter("vPagerAdapter")
    public static void setVPagerAdapter(FixedViewPager viewPager, PagerAdapter adapter) {
        // ViewPager.setAdapter tears down the pages and returns to page 0 even when the adapter is
        // the same one, so rebinding unchanged data would lose the current page without this
        // check.
        if (adapter != null && viewPager.getAdapter() != adapter) {
            viewPager.setAdapter(adapter);
        }
    }

    @BindingAdapter("vPageListener")
    public static void setVPageListener(FixedViewPager viewPager, ViewPager.OnPageChangeListener listener) {
        if (listener != null) {
            // Remove-then-add keeps one registration per listener across rebinds.
            viewPager.removeOnPageChangeListener(listener);
            viewPager.addOnPageChangeListener(listener);
        }
    }

    /**
     * Jumps to the page without the slide animation (a preview opens on the picture that was tapped).
     */
    @BindingAdapter("vPageCurrentItem")
    public static void setVPageCurrentItem(FixedViewPager viewPager, int index) {
        if (viewPager.getCurrentItem() != index) {
            // Passing false jumps to the page without the smooth scroll. The check skips the call
            // when binding re-evaluates the same index.
            viewPager.setCurrentItem(index, false);
        }
    }

    @BindingAdapter("pagerAdapter")
    public static void setPagerAdapter(ScrollViewPager viewPager, PagerAdapter adapter) {
        if (adapter != null && viewPager.getAdapter() != adapter) {
            viewPager.setAdapter(adapter);
        }
    }

    @BindingAdapter("pageCurrentItem")
    public static void setPageCurrentItem(ScrollViewPager viewPager, int index) {
        if (viewPager.getCurrentItem() != index) {
            // The one-argument setCurrentItem animates the move once the pager has been laid out,
            // unlike vPageCurrentItem, which always jumps.
            viewPager.setCurrentItem(index);
        }
    }

    @BindingAdapter("pagerTouch")
    public static void setPagerTouch(ScrollViewPager viewPager, boolean touch) {
        viewPager.setTouch(touch);
    }

    @BindingAdapter("scroller")
    public static void setScroller(ScrollViewPager viewPager, ViewPager.OnPageChangeListener listener) {
        if (listener != null) {
            // The same remove-then-add as vPageListener, for the ScrollViewPager.
            viewPager.removeOnPageChangeListener(listener);
            viewPager.addOnPageChangeListener(listener);
        }
    }

    @BindingAdapter("viewPagerTer")
    public static void setViewPagerTer(ViewPager2 viewPager, RecyclerView.Adapter<?> adapter) {
        // The same identity check as the other adapter setters, for ViewPager2.
        if (adapter != null && viewPager.getAdapter() != adapter) {
            viewPager.setAdapter(adapter);
        }
    }

    @BindingAdapter("vpListener")
    public static void setVpListener(ViewPager2 viewPager, ViewPager2.OnPageChangeCallback callback) {
        if (callback != null) {
            // Unregistering first means a callback bound again is called only once per page
            // change.
            viewPager.unregisterOnPageChangeCallback(callback);
            viewPager.registerOnPageChangeCallback(callback);
        }
    }

    /**
     * The tab strip's background colour.
     */
    @BindingAdapter("navigatorColor")
    public static void setNavigatorColor(MagicIndicator magicIndicator, int color) {
        // The value is a colour int, applied as is, not a resource id.
        magicIndicator.setBackgroundColor(color);
    }

    // ---------------------------------------------------------------- touch, selection, images

    /**
     * true: the layout takes the touches that reach it (nothing behind it gets them, e.g. an overlay
     * while a request runs); false: they pass on.
     */
    @SuppressLint("ClickableViewAccessibility")
    @BindingAdapter("rlTouch")
    public static void setRlTouch(RelativeLayout layout, boolean touch) {
        // The lambda captures the value at bind time, and each rebind installs a new listener.
        // Returning true consumes the event before the layout's own touch handling runs, so a
        // click listener on the layout itself does not fire either.
        layout.setOnTouchListener((v, event) -> touch);
    }

    @BindingAdapter("rlTouchListener")
    public static void setRlTouchListener(RelativeLayout layout, View.OnTouchListener listener) {
        // A view holds one OnTouchListener, so on the same layout this and rlTouch replace each
        // other, and the last one bound wins.
        layout.setOnTouchListener(listener);
    }

    @BindingAdapter("ivTouchListener")
    public static void setIvTouchListener(ImageView imageView, View.OnTouchListener listener) {
        // Both image-view touch attributes set the same single listener, so the later one replaces
        // the earlier.
        imageView.setOnTouchListener(listener);
    }

    @BindingAdapter("touch")
    public static void setTouch(ImageView imageView, View.OnTouchListener listener) {
        imageView.setOnTouchListener(listener);
    }

    @BindingAdapter("selected")
    public static void setSelected(TextView textView, boolean selected) {
        // Selection drives selector drawables and colour state lists. selected and textSelected
        // behave the same.
        textView.setSelected(selected);
    }

    @BindingAdapter("textSelected")
    public static void setTextSelected(TextView textView, boolean selected) {
        textView.setSelected(selected);
    }

    @BindingAdapter("imageViewSelected")
    public static void setImageViewSelected(ImageView imageView, boolean selected) {
        imageView.setSelected(selected);
    }

    @BindingAdapter("textEnable")
    public static void setTextEnable(TextView textView, boolean enable) {
        // A disabled view also stops taking clicks.
        textView.setEnabled(enable);
    }

    @BindingAdapter("ivRes")
    public static void setIvRes(ImageView imageView, int res) {
        // Zero means no resource, so 0 keeps the current image instead of clearing it.
        if (res != 0) {
            imageView.setImageResource(res);
        }
    }

    @BindingAdapter("ivBG")
    public static void setIvBG(ImageView imageView, int res) {
        // The same rule for the background: 0 keeps the current one.
        if (res != 0) {
            imageView.setBackgroundResource(res);
        }
    }

    @BindingAdapter("ivBitmap")
    public static void setIvBitmap(ImageView imageView, Bitmap bitmap) {
        // A recycled bitmap cannot be drawn, so it is skipped and the old image stays; null also
        // keeps the old image.
        if (bitmap != null && !bitmap.isRecycled()) {
            imageView.setImageBitmap(bitmap);
        }
    }

    @BindingAdapter("zoomEnable")
    public static void setZoomEnable(PhotoView photoView, boolean enable) {
        // False turns off PhotoView's pinch and double-tap zoom.
        photoView.setZoomable(enable);
    }

    // ---------------------------------------------------------------- text

    @BindingAdapter("checkBoxListener")
    public static void setCheckBoxListener(CheckBox checkBox, CompoundButton.OnCheckedChangeListener listener) {
        // Null removes the check-change listener.
        checkBox.setOnCheckedChangeListener(listener);
    }

    @BindingAdapter("editListener")
    public static void setEditListener(EditText editText, TextWatcher watcher) {
        if (watcher != null) {
            // Remove-then-add keeps one registration of the watcher, so one edit never runs it
            // twice.
            editText.removeTextChangedListener(watcher);
            editText.addTextChangedListener(watcher);
        }
    }

    /**
     * true: links (ClickableSpan) in the text can be tapped, without the grey tap highlight.
     */
    @BindingAdapter("spanTextConfig")
    public static void spanTextConfig(TextView textView, boolean config) {
        if (config) {
            // LinkMovementMethod routes taps to the spans. False leaves the current movement
            // method in place; it does not remove it.
            textView.setMovementMethod(LinkMovementMethod.getInstance());
            textView.setHighlightColor(Color.TRANSPARENT);
        }
    }

    @BindingAdapter("height")
    public static void setHeight(RelativeLayout layout, int height) {
        // The height is in pixels, and MATCH_PARENT or WRAP_CONTENT work too. A layout with no
        // params yet, before it joins a parent, is left unchanged.
        ViewGroup.LayoutParams params = layout.getLayoutParams();
        if (params != null) {
            params.height = height;
            layout.setLayoutParams(params);
        }
    }

    // ---------------------------------------------------------------- app widgets

    @BindingAdapter("onNRefreshNetWork")
    public static void setOnNRefreshNetWork(NotNetWidget notNetWidget, NotNetWidget.RefreshListener listener) {
        // The widget setters from here to the MoveView group hand their values over unchanged, and
        // null listeners too.
        notNetWidget.setRefreshListener(listener);
    }

    @BindingAdapter("iprocess")
    public static void setIprocess(ProcessLoading processLoading, int process) {
        processLoading.setProcess(process);
    }

    @BindingAdapter("successContentName")
    public static void setSuccessContentName(SuccessLoading successLoading, String name) {
        successLoading.setContentName(name);
    }

    @BindingAdapter("onNewSeeBarTabListener")
    public static void setOnNewSeeBarTabListener(NewSeekBarTab seekBarTab, NewSeekBarTab.OnSeekBarListener listener) {
        seekBarTab.setOnSeekBarListener(listener);
    }

    @BindingAdapter("seekBarProgress")
    public static void setSeekBarProgress(NewSeekBarTab seekBarTab, int progress) {
        seekBarTab.setSeekBarProgress(progress);
    }

    @BindingAdapter("onRingCheckListener")
    public static void setOnRingCheckListener(RingView ringView, RingView.OnCheckColorListener listener) {
        ringView.setOnCheckColorListener(listener);
    }

    @BindingAdapter("onBottomTabListener")
    public static void setOnBottomTabListener(BottomTab bottomTab, BottomTab.OnBottomTabListener listener) {
        bottomTab.setOnBottomTabListener(listener);
    }

    @BindingAdapter("bottomTabClickEnable")
    public static void setBottomTabClickEnable(BottomTab bottomTab, boolean enable) {
        bottomTab.setClickEnable(enable);
    }

    // ---------------------------------------------------------------- MoveView

    @BindingAdapter("bitmap")
    public static void setBitmap(MoveView moveView, Bitmap bitmap) {
        // Unlike ivBitmap, a null or recycled bitmap is passed on without checks.
        moveView.setImageBitmap(bitmap);
    }

    @BindingAdapter("canSelected")
    public static void setCanSelected(MoveView moveView, boolean canSelected) {
        moveView.setCanSelected(canSelected);
    }

    @BindingAdapter("moveData")
    public static void setMoveData(MoveView moveView, MoveData data) {
        // The data object is handed to the view as is; MoveView decides how to use it.
        moveView.setPictureData(data);
    }

    @BindingAdapter("moveListener")
    public static void setMoveListener(MoveView moveView, MoveView.MoveListener listener) {
        moveView.setListener(listener);
    }

    // ---------------------------------------------------------------- StickerView

    /**
     * true: stickers cannot be dragged out of the sticker view.
     */
    @BindingAdapter("stickConfig")
    public static void setStickConfig(StickerView stickerView, boolean config) {
        // False lets stickers move past the view's edges.
        stickerView.setConstrained(config);
    }

    /**
     * The handles on a selected sticker: delete, zoom (scale/rotate) and flip.
     */
    @BindingAdapter({"deleteIcon", "zoomIcon", "flipIcon"})
    public static void setStickIcon(StickerView stickerView, BitmapStickerIcon deleteIcon, BitmapStickerIcon zoomIcon, BitmapStickerIcon flipIcon) {
        // A null icon is dropped rather than kept as a slot. With only delete and zoom given, the
        // list holds two icons; all null gives an empty list, which removes every handle. Data
        // binding calls this adapter only when all three attributes are set on the layout.
        List<BitmapStickerIcon> icons = new ArrayList<>();
        if (deleteIcon != null) {
            icons.add(deleteIcon);
        }
        if (zoomIcon != null) {
            icons.add(zoomIcon);
        }
        if (flipIcon != null) {
            icons.add(flipIcon);
        }
        stickerView.setIcons(icons);
    }

    @BindingAdapter("stickLayoutParams")
    public static void setStickLayoutParams(StickerView stickerView, RelativeLayout.LayoutParams params) {
        // Null keeps the sticker view's current layout params.
        if (params != null) {
            stickerView.setLayoutParams(params);
        }
    }

    @BindingAdapter("stickerListener")
    public static void setStickerListener(StickerView stickerView, StickerView.OnStickerOperationListener listener) {
        // Null is passed on, which clears the operation listener.
        stickerView.setOnStickerOperationListener(listener);
    }

    /**
     * true while the photo under the stickers is selected: the stickers' frame and handles are hidden
     * so only one thing looks selected.
     */
    @BindingAdapter("moveBodeShow")
    public static void moveBodeShow(StickerView stickerView, boolean show) {
        // False does nothing here, so the border and icons stay hidden until something else shows
        // them again.
        if (show) {
            stickerView.setShowBorder(false);
            stickerView.setShowIcons(false);
        }
    }
}
