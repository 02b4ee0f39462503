/*
 * Provides the text-sticker panel: an EditText whose changes flow through the view model to a
 * TextStickerListener, plus a font grid. The fragment moves the panel out of the keyboard's way. A
 * SoftKeyboardStateWatcher created once in lazyLoad drives onSoftKeyboardOpened and
 * onSoftKeyboardClosed. The bottom margin worked out on opening is stored in start and used again
 * on closing.
 */
package com.elvitec.picture.edit.textsticker;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.Nullable;

import app.edit.listener.TextStickerListener;
import app.databinding.TextStickerBinding;
import app.common.util.screen.ScreenUtil;

import com.angogo.framework.BaseFragment;
import com.agg.next.common.commonutils.DisplayUtil;
import com.elvitec.picture.R;
import com.elvitec.picture.widget.SoftKeyboardStateWatcher;

public class TextStickerFragment extends BaseFragment<TextStickerBinding, TextStickerFragmentViewModel> implements SoftKeyboardStateWatcher.SoftKeyboardStateListener {

    public SoftKeyboardStateWatcher softKeyboardStateWatcher;
    public TextStickerListener listener;

    /**
     * Margin in pixels worked out on the last keyboard opening and reused when the keyboard
     * closes.
     */
    public int start;

    /**
     * hideSoft and showSoft act only when the watcher exists and the keyboard is in the opposite
     * state.
     */
    public void hideSoft() {
        if (softKeyboardStateWatcher != null && softKeyboardStateWatcher.isSoftKeyboardOpened()) {
            SoftKeyboardStateWatcher.hideInput(getActivity());
        }
    }

    public void showSoft() {
        if (softKeyboardStateWatcher != null && !softKeyboardStateWatcher.isSoftKeyboardOpened()) {
            SoftKeyboardStateWatcher.showInput(binding.editText, getActivity());
        }
    }

    @Override
    public void initViewObservable() {
        viewModel.closeFragment.observe(this,(unused) ->{
            if (softKeyboardStateWatcher != null && softKeyboardStateWatcher.isSoftKeyboardOpened()) {
                SoftKeyboardStateWatcher.hideInput(getActivity());
            }
        });
    }

    @Override
    public int initContentView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return R.layout.text_sticker_fragment_layout;
    }

    @Override
    public int initVariableId() {
        return 33;
    }

    @Override
    public void stopLoad() {

    }

    @Override
    public void lazyLoad() {
        // Clears the text on each load; the listener is handed to the view model before the
        // watcher is created.
        binding.editText.setText("");
        viewModel.setOnTextStickerListener(listener);
        resistSoftKey();
    }


    private void resistSoftKey() {
        // Unlike the text editor fragment, the watcher is built only once and kept across loads.
        if (softKeyboardStateWatcher == null) {
            softKeyboardStateWatcher = new SoftKeyboardStateWatcher(binding.scrollerWidget, getActivity());
            softKeyboardStateWatcher.addSoftKeyboardStateListener(this);
        }
    }


    @Override
    public void onDestroy() {
        super.onDestroy();
        if (softKeyboardStateWatcher != null) {
            softKeyboardStateWatcher.removeSoftKeyboardStateListener(this);
            softKeyboardStateWatcher = null;
        }

    }

    @Override
    public void onSoftKeyboardClosed() {
        if (binding!=null){
            if (binding.scrollerWidget != null) {
                // Resets any vertical offset and applies the stored start value as the top margin.
                binding.scrollerWidget.setY(0);
                FrameLayout.LayoutParams layoutParams = (FrameLayout.LayoutParams) binding.scrollerWidget.getLayoutParams();
                layoutParams.setMargins(0, start, 0, 0);
                binding.scrollerWidget.setLayoutParams(layoutParams);
            }
        }

    }

    @Override
    public void onSoftKeyboardOpened(int keyboardHeightInPx) {
        if (binding!=null){
            if (binding.scrollerWidget != null) {
                // The two limits are 50dp of tolerance and a 243dp reference height.
                int max = DisplayUtil.dip2px(getActivity(), 50);
                int maxY = DisplayUtil.dip2px(getActivity(), 243);
                // A keyboard within 50dp of 243dp is treated as matching the reference, so d adds
                // nothing.
                int d = Math.abs(keyboardHeightInPx - maxY);
                if (d  <= max){
                    d = 0;
                }
                int mar = keyboardHeightInPx + max;
                if (mar >= maxY) {
                    // The screen height cancels out, leaving |243dp - keyboard| + d/2; at density
                    // 1 a 300px keyboard gives d = 57 and start = 57 + 28 = 85, a 200px keyboard
                    // gives d = 0 and start = 43, and a 150px keyboard fails the check above so
                    // the layout is left unchanged.
                    start = Math.abs(ScreenUtil.getScreenHeight(getActivity()) - keyboardHeightInPx - (ScreenUtil.getScreenHeight(getActivity()) - DisplayUtil.dip2px(getActivity(), 243))) + d/2;
                    FrameLayout.LayoutParams layoutParams = (FrameLayout.LayoutParams) binding.scrollerWidget.getLayoutParams();
                    layoutParams.setMargins(0, 0, 0, start);
                    binding.scrollerWidget.setLayoutParams(layoutParams);

                }
            }
        }

    }

    public void setOnTextStickerListener(TextStickerListener listener)
    {
        this.listener = listener;
    }
}
