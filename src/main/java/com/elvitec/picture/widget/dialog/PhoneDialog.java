/*
 * Shows a phone number and opens the system dialer prefilled with it when the action view is
 * tapped. The dialog closes after that tap, or when the title is tapped. The dialer opens through
 * ACTION_DIAL, so no call is placed without the user's confirmation.
 */
package com.elvitec.picture.widget.dialog;

import android.app.Activity;
import android.app.Dialog;
import android.content.ActivityNotFoundException;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;

import app.databinding.BottomBarBinding;

import com.elvitec.picture.R;

public class PhoneDialog extends Dialog implements DialogInterface.OnDismissListener{

    /**
     * phone comes from the constructor; it is shown in the subtitle and used to build the dialer
     * URI.
     */
    public String phone,content = "",rightContent ="",leftContent = "";
    public Activity context;

    public PhoneDialog(@NonNull Activity context,String phone) {
        super(context, R.style.Dialog_Fullscreen);
        this.phone = phone;
        this.context = context;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        LayoutInflater inflater = LayoutInflater.from(context);
        BottomBarBinding binding = DataBindingUtil.inflate(inflater, R.layout.phone_dialog, null, false);
        setContentView(binding.getRoot());
        binding.subtitleView.setText(phone);
        binding.titleView.setOnClickListener(v -> {

        });
        binding.actionView.setOnClickListener(v -> {
            // The number is appended to "tel:", so "123" becomes tel:123.
            Intent dialIntent = new Intent("android.intent.action.DIAL", Uri.parse("tel:" + phone));
            // If no app handles the dial intent, the exception is ignored, and the dialog still
            // dismisses.
            try {
                context.startActivity(dialIntent);
            } catch (ActivityNotFoundException ignored) {
                // No app on this device handles the dial action.
            }
            dismiss();
        });
        // A view holds only one click listener, so this one replaces the empty listener set above.
        binding.titleView.setOnClickListener(v -> {dismiss();});
        // The dialog registers itself, so onDismiss below runs on every dismissal.
        setOnDismissListener(this);
    }

    @Override
    public void onDismiss(DialogInterface dialog) {

    }
}
