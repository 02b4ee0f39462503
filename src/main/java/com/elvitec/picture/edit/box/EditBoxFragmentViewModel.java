/*
 * Turns the box panel's two row taps into one-shot events: showTextStickFragment and
 * showTextureFragment each put true on their own SingleLiveEvent, and the view observing them
 * opens the matching panel.
 */
package com.elvitec.picture.edit.box;

import android.app.Application;

import androidx.annotation.NonNull;

import com.angogo.framework.BaseViewModel;
import com.angogo.framework.bus.SingleLiveEvent;

/**
 * Box panel: its two rows open the text sticker panel or the texture panel.
 */
public class EditBoxFragmentViewModel extends BaseViewModel {

    /**
     * The value is always true, so an observer reacts to the event arriving, not to its content.
     */
    public SingleLiveEvent<Boolean> showTextFragment = new SingleLiveEvent<>();
    public SingleLiveEvent<Boolean> showTextureFragment = new SingleLiveEvent<>();

    public EditBoxFragmentViewModel(@NonNull Application application) {
        super(application);
    }

    public void showTextStickFragment() {
        showTextFragment.setValue(true);
    }

    public void showTextureFragment() {
        showTextureFragment.setValue(true);
    }
}
