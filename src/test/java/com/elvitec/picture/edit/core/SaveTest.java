package com.elvitec.picture.edit.core;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.graphics.BitmapFactory;

import com.elvitec.picture.edit.PictureEditActivity;
import com.elvitec.picture.edit.result.FinishActivity;
import com.elvitec.picture.entity.EntranceEntity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.io.File;

/** Save writes a file of the source's pixel size and opens the finish page with its path. */
@RunWith(RobolectricTestRunner.class)
public class SaveTest {

    @Test
    public void saveWritesThePictureAtTheSourceSizeAndOpensTheFinishPage() throws Exception {
        PictureEditActivity activity = EditorTestScreen.open(EditorTestScreen.photo());

        activity.binding.bottomTab.saveView.performClick();
        Intent[] started = new Intent[1];
        EditorTestScreen.waitUntil(() -> started[0] != null || (started[0] = shadowOf(activity).getNextStartedActivity()) != null);

        assertEquals(FinishActivity.class.getName(), started[0].getComponent().getClassName());
        EntranceEntity entrance = (EntranceEntity) started[0].getExtras().getSerializable("ENTRANCE_KEY");
        assertNotNull(entrance);
        File saved = new File(entrance.getPath());
        assertTrue(saved.exists());
        BitmapFactory.Options options = new BitmapFactory.Options();
        options.inJustDecodeBounds = true;
        BitmapFactory.decodeFile(saved.getAbsolutePath(), options);
        // scaled back by the width ratio, so the height may differ by the rounding of the shown size
        assertEquals(600, options.outWidth);
        assertEquals(800, options.outHeight, 2);
        assertEquals(3, entrance.getJumpEntrance());
    }
}
