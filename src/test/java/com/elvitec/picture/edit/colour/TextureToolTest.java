package com.elvitec.picture.edit.colour;

import static org.junit.Assert.assertEquals;

import android.graphics.Bitmap;

import androidx.recyclerview.widget.RecyclerView;

import com.elvitec.picture.edit.PictureEditActivity;
import com.elvitec.picture.edit.core.EditorTestScreen;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import app.databinding.TextureBinding;
import contentserver.ContentServer;

/** A texture (the server's first: solid #d4a373 "牛皮纸") is multiplied over the picture. */
@RunWith(RobolectricTestRunner.class)
public class TextureToolTest {

    @After
    public void stopServer() {
        ContentServer.stop();
    }

    @Test
    public void aTextureBlendsOverThePicture() throws Exception {
        ContentServer.start();
        PictureEditActivity activity = EditorTestScreen.open(EditorTestScreen.photo());
        Bitmap original = activity.viewModel.templateBitmap.get();
        // the box panel's texture entry
        activity.showTextureFragment();
        EditorTestScreen.waitUntil(() -> activity.textureFragment != null && activity.textureFragment.binding != null
                && list(activity).findViewHolderForAdapterPosition(0) != null);

        list(activity).findViewHolderForAdapterPosition(0).itemView.performClick();
        EditorTestScreen.waitUntil(() -> activity.viewModel.templateBitmap.get() != original);

        int x = original.getWidth() / 2;
        int y = original.getHeight() / 2;
        int[] before = EditorTestScreen.rgb(original, x, y);
        int[] after = EditorTestScreen.rgb(activity.viewModel.templateBitmap.get(), x, y);
        int[] texture = {0xd4, 0xa3, 0x73};
        for (int i = 0; i < 3; i++) {
            assertEquals("channel " + i, before[i] * texture[i] / 255f, after[i], 3f);
        }
    }

    private static RecyclerView list(PictureEditActivity activity) {
        return ((TextureBinding) activity.textureFragment.binding).secondListView;
    }
}
