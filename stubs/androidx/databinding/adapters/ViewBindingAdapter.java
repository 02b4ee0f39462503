// Stands in for the AndroidX data-binding runtime (androidx.databinding:databinding-adapters), not served here.
package androidx.databinding.adapters;

import android.view.View;

/**
 * Binding adapters for plain View attributes.
 */
public class ViewBindingAdapter {
    /** android:onClick with android:clickable: sets the listener, then the clickable state. */
    public static void setOnClick(View view, View.OnClickListener clickListener, boolean clickable) {
        view.setOnClickListener(clickListener);
        view.setClickable(clickable);
    }
}
