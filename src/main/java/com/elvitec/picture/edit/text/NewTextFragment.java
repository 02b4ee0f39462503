/*
 * Hosts the full-screen text entry overlay: restores a previously edited text, shows the keyboard,
 * and when the keyboard goes away snapshots the EditText into a bitmap and hands it back through
 * OnSoftStatusListener. setText and the listener setters must run before lazyLoad, because
 * resistSoftKey reads content, color, isBold and listener to fill the views. A
 * SoftKeyboardStateWatcher reports keyboard open and close events to this fragment. A receiver for
 * system-dialog closes turns a Home or recent-apps press into the same close path. The
 * confirm-or-cancel outcome is carried in viewModel.cancelStats between the cancel button and the
 * close callback.
 */
package com.elvitec.picture.edit.text;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.graphics.Bitmap;
import android.graphics.Paint;
import android.graphics.Typeface;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.text.Layout;
import android.text.Selection;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.RelativeLayout;

import androidx.annotation.Nullable;

import app.databinding.TextEditBinding;

import com.angogo.framework.BaseFragment;
import com.cyranor.widget.RingView;
import com.elvitec.picture.R;
import com.elvitec.picture.egl.helper.BitmapHelper;
import com.elvitec.picture.widget.SoftKeyboardStateWatcher;

public class NewTextFragment extends BaseFragment<TextEditBinding, NewTextFragmentViewModel> implements SoftKeyboardStateWatcher.SoftKeyboardStateListener {

    public int textSize = 500;
    public RingView.OnCheckColorListener listener;

    /**
     * Callbacks to the host: newTextSoftShow on every keyboard opening, and newTextSoftClose once
     * per close with the final style, the text, and its rendered bitmap (null when the text is
     * empty).
     */
    public interface OnSoftStatusListener {
        void newTextSoftShow();

        void newTextSoftClose(boolean isConfirm, boolean isBold, String content, Bitmap bitmap, int color, int lineHeight);
    }

    public OnSoftStatusListener onSoftStatusListener;
    public int color;
    public boolean isBold;

    public String content;
    /**
     * True once the keyboard-closed path has run and false again when it reopens, so the Home-key
     * receiver does not report a second close.
     */
    public boolean isClose;
    public int line;
    public int lineHeight;
    public SoftKeyboardStateWatcher softKeyboardStateWatcher;

    @Override
    public void stopLoad() {

    }

    /**
     * Detaches any watcher left from an earlier load before building a new one, so the fragment is
     * not registered twice and does not get duplicate open and close callbacks.
     */
    @Override
    public void lazyLoad() {
        if (softKeyboardStateWatcher != null) {
            softKeyboardStateWatcher.removeSoftKeyboardStateListener(this);
            softKeyboardStateWatcher = null;
        }
        resistSoftKey();
    }

    /**
     * Returns the zero-based layout line that holds the selection start, and 1 when there is no
     * selection or the EditText has not been laid out yet.
     */
    public int getCurrentCursorLine(EditText editText) {
        int selectionStart = Selection.getSelectionStart(editText.getText());
        Layout layout = editText.getLayout();

        if (selectionStart != -1 && layout != null) {
            return layout.getLineForOffset(selectionStart);
        }
        return 1;
    }

    /**
     * ascent is negative and descent positive, so their difference is the full glyph height,
     * rounded up; e.g. ascent -46.4 and descent 12.2 give 58.6, returned as 59.
     */
    public int getFontHeight(float fontSize) {
        Paint paint = new Paint();
        paint.setTextSize(fontSize);
        Paint.FontMetrics fm = paint.getFontMetrics();
        return (int) Math.ceil(fm.descent - fm.ascent);
    }


    public BroadcastReceiver mHomeKeyEventReceiver = new BroadcastReceiver() {
        public String reasonKey = "reason";
        public String homeKeyReason = "homekey";
        public String recentAppsReason = "recentapps";

        // Only the home-key and recent-apps reasons count; in that case the keyboard is hidden
        // and, unless the close was already handled, the watcher is told to fire
        // onSoftKeyboardClosed so the text is still delivered.
        @Override
        public void onReceive(Context context, Intent intent) {
            String action = intent.getAction();
            if (action.equals(Intent.ACTION_CLOSE_SYSTEM_DIALOGS)) {
                String reason = intent.getStringExtra(reasonKey);
                if (TextUtils.equals(reason, homeKeyReason) || TextUtils.equals(reason, recentAppsReason) ) {
                    //按下Home键
                    SoftKeyboardStateWatcher.hideInput(getActivity());
                    if (!isClose){
                        softKeyboardStateWatcher.notifyOnSoftKeyboardClosed();
                    }

                }
            }
        }
    };

    private void resistSoftKey() {
        try {
            // Registration failures are swallowed so the editor can still open; release later
            // unregisters the same receiver object.
            getActivity().registerReceiver(mHomeKeyEventReceiver, new IntentFilter(Intent.ACTION_CLOSE_SYSTEM_DIALOGS));
        } catch (Exception e) {
            e.printStackTrace();
        }
        if (binding != null) {
            binding.ringView.setOnCheckColorListener(listener);
            // The ring reports a color resource id, which is resolved both for the live text color
            // and for the stored color passed back on close.
            binding.ringView.setOnCurrentCheckColorListener((color) -> {
                if (binding != null) {
                    binding.editText.setTextColor(getResources().getColor(color));
                }
                this.color = getResources().getColor(color);
            });

            binding.editText.setVisibility(View.VISIBLE);
            binding.editText.setText(content);
            binding.editText.setTypeface(isBold ? Typeface.DEFAULT_BOLD : Typeface.DEFAULT);
            binding.iconView.setSelected(isBold);
            // Puts the cursor after the restored text so typing continues at its end.
            if (!TextUtils.isEmpty(content)) {
                binding.editText.setSelection(content.length());
            }
            // 0 means no color has been set, and -1 is opaque white as an ARGB int; both show the
            // ring's white default, while any other stored color is applied to the text as is.
            if (color == 0 || color == -1) {
                binding.ringView.setDefault(R.color.white);
            } else {
                binding.editText.setTextColor(color);
                binding.ringView.setDefault(this.color);
            }
        }
        // The watcher is attached to the root view before the keyboard is requested, so this
        // fragment is already listening when the keyboard opens.
        softKeyboardStateWatcher = new SoftKeyboardStateWatcher(binding.getRoot(), getActivity());
        softKeyboardStateWatcher.addSoftKeyboardStateListener(this);
        SoftKeyboardStateWatcher.showInput(binding.editText,getActivity());
    }


    @Override
    public int initContentView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return R.layout.new_text_fragment_layout;
    }

    @Override
    public int initVariableId() {
        return 15;
    }

    @Override
    public void initViewObservable() {
        // Each bold event flips the flag and keeps the icon's selected state and the typeface in
        // step with it.
        viewModel.bold.observe(this, unused -> {
            this.isBold = !isBold;
            binding.iconView.setSelected(isBold);
            binding.editText.setTypeface(isBold ? Typeface.DEFAULT_BOLD : Typeface.DEFAULT);
        });
        viewModel.cancel.observe(this, unused -> {
            // Marks the session as cancelled before hiding the keyboard, so the close callback
            // reports isConfirm as false.
            viewModel.cancelStats = true;
            SoftKeyboardStateWatcher.hideInput(getActivity());
        });
        // Hides the keyboard without setting cancelStats, so the close is reported as a confirm.
        viewModel.softClose.observe(this, unused -> {
            SoftKeyboardStateWatcher.hideInput(getActivity());
        });
    }

    public void setOnSoftStatusListener(OnSoftStatusListener onSoftStatusListener) {
        this.onSoftStatusListener = onSoftStatusListener;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        release();
    }

    @Override
    public void onSoftKeyboardClosed() {
        isClose = true;
        if (onSoftStatusListener != null) {
            // Cursor and background are removed only while the bitmap is captured, so the snapshot
            // holds just the text, and the background is restored afterwards.
            binding.editText.setCursorVisible(false);
            Drawable background = binding.editText.getBackground();
            binding.editText.setBackground(null);
            Bitmap bitmap = null;
            if (!TextUtils.isEmpty(viewModel.editText.get())) {
                bitmap = BitmapHelper.loadBitmapFromView(binding.editText);
            }

            binding.editText.setBackground(background);
            binding.editText.setVisibility(View.GONE);

                onSoftStatusListener.newTextSoftClose(!viewModel.cancelStats, isBold, viewModel.editText.get(), bitmap, color, lineHeight);
            // Resets the flag so the next editing session defaults to confirm.
            viewModel.cancelStats = false;
        }
    }

    @Override
    public void onSoftKeyboardOpened(int keyboardHeightInPx) {
        isClose = false;
        binding.editText.setFocusable(true);
        binding.editText.setFocusableInTouchMode(true);
        binding.editText.setCursorVisible(true);
        binding.editText.requestFocus();
        if (onSoftStatusListener != null) {
            onSoftStatusListener.newTextSoftShow();
        }
        // Lifts the scroller by giving it a bottom margin equal to the keyboard height.
        RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams) binding.scrollerWidget.getLayoutParams();
        layoutParams.setMargins(0, 0, 0, keyboardHeightInPx);
        binding.scrollerWidget.setLayoutParams(layoutParams);
    }

    public void setOnCheckColorListener(RingView.OnCheckColorListener listener) {
        this.listener = listener;
    }

    /**
     * Stores the values that resistSoftKey applies on the next lazyLoad; line is kept but not read
     * in this class.
     */
    public void setText(String content, int color, boolean isBold, int line) {
        this.content = content;
        this.color = color;
        this.isBold = isBold;
        this.line = line;
    }

    public void release() {
        // unregisterReceiver throws when the receiver is not registered, for example if
        // registration failed; the catch keeps onDestroy from crashing.
        try {
            if (softKeyboardStateWatcher != null) {
                softKeyboardStateWatcher.removeSoftKeyboardStateListener(this);
                softKeyboardStateWatcher = null;
            }
            if (getActivity() != null && mHomeKeyEventReceiver != null){
                getActivity().unregisterReceiver(mHomeKeyEventReceiver);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
