/*
 * Checks that SoftKeyboardStateWatcher.showInput focuses an EditText and shows the soft keyboard,
 * and that hideInput hides it, reading the state from Robolectric's shadow InputMethodManager.
 */
package com.elvitec.picture.widget;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class SoftKeyboardStateWatcherTest {

    /** The text tools open the keyboard on their field and hide it again when they close. */
    @Test
    public void showInputFocusesTheFieldAndHideInputClosesTheKeyboard() {
        Activity activity = Robolectric.setupActivity(Activity.class);
        EditText editText = new EditText(activity);
        // The field must be in the activity's content so it can take focus.
        activity.setContentView(editText);
        InputMethodManager manager = (InputMethodManager) activity.getSystemService(Activity.INPUT_METHOD_SERVICE);

        SoftKeyboardStateWatcher.showInput(editText, activity);
        assertTrue(editText.hasFocus());
        // Visibility is read from the shadow manager, which records show and hide requests.
        assertTrue(shadowOf(manager).isSoftInputVisible());

        SoftKeyboardStateWatcher.hideInput(activity);
        // Hiding is asked through the activity alone, without the field.
        assertFalse(shadowOf(manager).isSoftInputVisible());
    }
}
