/*
 * A full-screen notice closes itself three seconds after it is shown, or on the first touch on its
 * root frame. The close is posted to a handler shared by all instances when the dialog shows, and
 * removed when it is dismissed. Because of this, a dialog closed early by touch leaves no pending
 * close behind.
 */
package com.elvitec.picture.widget.dialog;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.app.Dialog;
import android.os.Bundle;
import android.os.Handler;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;

import app.databinding.FrameBinding;

import com.elvitec.picture.R;

public class PersonFaceDialog extends Dialog {
    public Activity context;
    public FrameBinding binding;
    /**
     * This static Handler is shared by all instances and bound to the looper of the thread that
     * first loads the class. Each instance cancels only its own pending post on dismiss.
     */
    public static Handler handler = new Handler();
    /**
     * One Runnable per instance, so removeCallbacks removes exactly the post this dialog made.
     */
    private final Runnable autoClose = this::dismiss;
    public PersonFaceDialog(@NonNull Activity context) {
        super(context, R.style.Dialog_Fullscreen);
        this.context = context;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        LayoutInflater inflater = LayoutInflater.from(context);
        binding = DataBindingUtil.inflate(inflater, R.layout.face_warm_dialog, null, false);
        setContentView(binding.getRoot());
        binding.rootFrame.setOnTouchListener(new View.OnTouchListener() {
            @SuppressLint("ClickableViewAccessibility")
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                // Any touch event on the root, starting with the first down event, dismisses;
                // returning false leaves the event unconsumed.
                dismiss();
                return false;
            }
        });
        setOnShowListener(dialog -> {
            // Posted on every show, so a dialog shown again gets a fresh three-second delay.
            handler.postDelayed(autoClose,3000);
        });

        setOnDismissListener(dialog -> {
            handler.removeCallbacks(autoClose);
        });
    }

    public interface OnPersonFaceInterface {

    }
    public OnPersonFaceInterface listener;
    /**
     * Stores the listener and returns this for chaining; the shown code never calls it.
     */
    public PersonFaceDialog setOnPersonFaceDialogListener(OnPersonFaceInterface listener) {
        this.listener = listener;
        return this;
    }
    /**
     * Returns this for chaining after show.
     */
    public PersonFaceDialog setShow() {
        show();
        return this;
    }

}
