package com.elvitec.picture.widget.cardview;

import android.content.Context;
import android.util.AttributeSet;

/**
 * The app's card frame (rounded corners, optional shadow), read from the layout's card attributes
 * (app:cardCornerRadius, app:cardElevation, app:cardBackgroundColor ...).
 */
public class CardView extends androidx.cardview.widget.CardView {

    public CardView(Context context) {
        super(context);
    }

    public CardView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public CardView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }
}
