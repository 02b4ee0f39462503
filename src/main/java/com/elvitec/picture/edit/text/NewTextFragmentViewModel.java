package com.elvitec.picture.edit.text;

import android.app.Application;

import androidx.annotation.NonNull;
import androidx.databinding.ObservableField;

import com.angogo.framework.BaseViewModel;
import com.angogo.framework.bus.SingleLiveEvent;

/**
 * 文字编辑fragmentViewModel: the typed text (two-way bound to the edit box) and the three buttons
 * of the panel, bold, cancel and confirm, handed to NewTextFragment as events.
 */
public class NewTextFragmentViewModel extends BaseViewModel {

    /**
     * The text in the edit box.
     */
    public ObservableField<String> editText = new ObservableField<>();
    /**
     * Each event flips bold on or off.
     */
    public SingleLiveEvent<Void> bold = new SingleLiveEvent<>();
    /**
     * Close the keyboard without keeping the text.
     */
    public SingleLiveEvent<Void> cancel = new SingleLiveEvent<>();
    /**
     * Close the keyboard and keep the text.
     */
    public SingleLiveEvent<Void> softClose = new SingleLiveEvent<>();
    /**
     * True while the coming keyboard close is a cancel.
     */
    public boolean cancelStats;

    public NewTextFragmentViewModel(@NonNull Application application) {
        super(application);
    }

    public void checkBold() {
        bold.setValue(null);
    }

    public void cancel() {
        cancel.setValue(null);
    }

    public void comfirm() {
        softClose.setValue(null);
    }
}
