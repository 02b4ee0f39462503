package com.elvitec.picture.widget;

import android.app.Activity;
import android.content.Context;
import android.graphics.Rect;
import android.util.TypedValue;
import android.view.View;
import android.view.ViewTreeObserver;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;

import java.util.LinkedList;
import java.util.List;

/**
 * This class detects the state of the on-screen keyboard. The state being either opened or closed. Also, if it's possible, we
 * extract the size of the keyboard, everytime after the keyboard was opened.
 * <p> To check for the state of the keyboard just call {@link #isSoftKeyboardOpened()}. Everytime the keyboard was opened,
 * we also save the last keyboard's size. Then, you can get it by calling {@link #getLastSoftKeyboardHeightInPx()}
 * <p> If you want to receive events from the state, then implement {@link SoftKeyboardStateListener} interface and call
 * {@link #addSoftKeyboardStateListener(SoftKeyboardStateListener)}. Finally if you ever want to stop receiving events we can call
 * {@link #removeSoftKeyboardStateListener(SoftKeyboardStateListener)}.
 */
public class SoftKeyboardStateWatcher implements ViewTreeObserver.OnGlobalLayoutListener {

    /**
     * Optional. When null, the root view's context converts dp.
     */
    public Context mContext;
    /**
     * Interface definition for a callback to be invoked when the on-screen keyboard state changes.
     */
    public interface SoftKeyboardStateListener {
        void onSoftKeyboardOpened(int keyboardHeightInPx);
        void onSoftKeyboardClosed();
    }

    /**
     * Registered keyboard state listeners.
     */
    public final List<SoftKeyboardStateListener> listeners = new LinkedList<>();

    /**
     * The activity root view that is observed.
     */
    public final View activityRootView;

    /**
     * Indicates if the keyboard is opened or closed
     */
    public boolean isSoftKeyboardOpened;

    /**
     * Keeps the last known keyboard height when opened. If it's never been opened it will be zero
     */
    public int lastSoftKeyboardHeightInPx;

    /**
     * @param contentView Activity root view.
     */
    public SoftKeyboardStateWatcher(View contentView) {
        this(contentView, false);
    }

    public SoftKeyboardStateWatcher(View contentView, Context context) {
        this(contentView, false);
        mContext = context;
    }

    /**
     * @param contentView Activity root view.
     * @param isSoftKeyboardOpened Whether keyboard is opened at the time the watcher is initialised.
     */
    public SoftKeyboardStateWatcher(View contentView, boolean isSoftKeyboardOpened) {
        activityRootView = contentView;
        this.isSoftKeyboardOpened = isSoftKeyboardOpened;
        // Registered here. Nothing in this class removes it.
        activityRootView.getViewTreeObserver().addOnGlobalLayoutListener(this);
    }

    @Override
    public void onGlobalLayout() {
        Rect r = new Rect();
        activityRootView.getWindowVisibleDisplayFrame(r);
        // Root height minus the visible frame height. A 2340 px root with a 1500 px frame gives
        // 840, which includes any system bars outside the frame. The 200 dp threshold is 525 px at
        // density 2.625. Only a change of state notifies, and a difference of exactly 200 dp
        // changes nothing.
        int heightDiff = activityRootView.getRootView().getHeight() - (r.bottom - r.top);
        Context context = mContext != null ? mContext : activityRootView.getContext();

        // Confirm keyboard visibility logic
        if (!isSoftKeyboardOpened && heightDiff > dpToPx(context, 200) ) {
            isSoftKeyboardOpened = true;
            notifyOnSoftKeyboardOpened(heightDiff);
        } else if (isSoftKeyboardOpened && heightDiff < dpToPx(context, 200) ) {
            isSoftKeyboardOpened = false;
            notifyOnSoftKeyboardClosed();
        }
    }
    /**
     * Changes the state without notifying. The next layout compares against it.
     */
    public void setIsSoftKeyboardOpened(boolean isSoftKeyboardOpened) {
        this.isSoftKeyboardOpened = isSoftKeyboardOpened;
    }

    public boolean isSoftKeyboardOpened() {
        return isSoftKeyboardOpened;
    }

    public static void showInput(final EditText editText, Activity context){
        editText.requestFocus();
        //调用系统输入法
        InputMethodManager inputManager = (InputMethodManager) context.getSystemService(Activity.INPUT_METHOD_SERVICE);
        inputManager.showSoftInput(editText, InputMethodManager.SHOW_FORCED);
    }
    public static void showInput(final View view, Activity context){
        view.requestFocus();
        //调用系统输入法
        InputMethodManager inputManager = (InputMethodManager) context.getSystemService(Activity.INPUT_METHOD_SERVICE);
        inputManager.showSoftInput(view, InputMethodManager.SHOW_FORCED);
    }
    public static void hideInput(Activity activity){
        InputMethodManager inputManager = (InputMethodManager) activity.getSystemService(Activity.INPUT_METHOD_SERVICE);
        // Null until the window has a decor view. In that case nothing is hidden.
        View view = activity.getWindow().peekDecorView();
        if (view != null) {
            inputManager.hideSoftInputFromWindow(view.getWindowToken(), 0);
        }
    }
    public int getLastSoftKeyboardHeightInPx() {
        return lastSoftKeyboardHeightInPx;
    }

    public void addSoftKeyboardStateListener(SoftKeyboardStateListener listener) {
        listeners.add(listener);
    }

    public void removeSoftKeyboardStateListener(SoftKeyboardStateListener listener) {
        listeners.remove(listener);
    }

    private void notifyOnSoftKeyboardOpened(int keyboardHeightInPx) {
        // This is heightDiff, so it also counts bars outside the visible frame.
        this.lastSoftKeyboardHeightInPx = keyboardHeightInPx;

        // Null entries are skipped. A callback must not add or remove listeners while this loop
        // runs.
        for (SoftKeyboardStateListener listener : listeners) {
            if (listener != null) {
                listener.onSoftKeyboardOpened(keyboardHeightInPx);
            }
        }
    }

    public void notifyOnSoftKeyboardClosed() {
        for (SoftKeyboardStateListener listener : listeners) {
            if (listener != null) {
                listener.onSoftKeyboardClosed();
            }
        }
    }

    public static float dpToPx(Context context, float dp) {
        return TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, dp, context.getResources().getDisplayMetrics());
    }
}
