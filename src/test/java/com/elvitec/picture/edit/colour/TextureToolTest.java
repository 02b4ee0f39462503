package com.elvitec.picture.edit.colour;

import static org.junit.Assert.assertTrue;

import androidx.recyclerview.widget.RecyclerView;

import com.elvitec.picture.edit.PictureEditActivity;
import com.elvitec.picture.edit.core.EditorTestScreen;
import com.elvitec.picture.entity.EntranceEntity;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.io.File;

import javax.imageio.ImageIO;

import app.databinding.TextureBinding;
import contentserver.ContentServer;

/**
 * A template's texture entry opens the editor with the template's texture (fresh_sky: solid
 * #caf0f8) multiplied over the picture and the texture panel open; a texture picked there (the
 * server's first: solid #d4a373 "牛皮纸") replaces it.
 */
@RunWith(RobolectricTestRunner.class)
public class TextureToolTest {

    @After
    public void stopServer() {
        ContentServer.stop();
    }

    @Test
    public void aTextureBlendsOverThePicture() throws Exception {
        ContentServer.start();
        PictureEditActivity activity = EditorTestScreen.openFromTemplateEntry(page -> page.layoutFifth);
        EntranceEntity entrance = (EntranceEntity) activity.getIntent().getSerializableExtra("ENTRANCE_KEY");
        int picture = ImageIO.read(new File(entrance.getPath())).getRGB(300, 400);

        EditorTestScreen.waitUntil(() -> blended(activity, picture, 0xcaf0f8)
                && activity.textureFragment != null && activity.textureFragment.isVisible()
                && list(activity).findViewHolderForAdapterPosition(0) != null);

        list(activity).findViewHolderForAdapterPosition(0).itemView.performClick();
        EditorTestScreen.waitUntil(() -> blended(activity, picture, 0xd4a373));
        assertTrue(blended(activity, picture, 0xd4a373));
    }

    /** Whether the shown picture's middle is the picture's colour multiplied by the texture's. */
    private static boolean blended(PictureEditActivity activity, int picture, int texture) {
        int[] shown = EditorTestScreen.rgb(activity.viewModel.templateBitmap.get(), activity.viewModel.templateBitmap.get().getWidth() / 2,
                activity.viewModel.templateBitmap.get().getHeight() / 2);
        for (int i = 0; i < 3; i++) {
            int shift = 16 - 8 * i;
            if (Math.abs((picture >> shift & 0xff) * (texture >> shift & 0xff) / 255f - shown[i]) > 3) {
                return false;
            }
        }
        return true;
    }

    private static RecyclerView list(PictureEditActivity activity) {
        return ((TextureBinding) activity.textureFragment.binding).secondListView;
    }
}
