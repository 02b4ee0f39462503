/*
 * Checks that the template view model refuses a downloaded template zip whose checksum does not
 * match the item's packageMd5. A real item for label 12 is fetched from the content server, its
 * packageMd5 is replaced, and it is put alone into the adapter. It is then passed to
 * updateTemplate with a listener that records any applied location. Once the view model's downing
 * flag reads false, the test expects no listener call, neither the zip nor its unzipped folder on
 * disk, and the item's downloading flag cleared.
 */
package com.elvitec.picture.edit.colour;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.graphics.Bitmap;

import com.elvitec.picture.edit.PictureEditActivity;
import com.elvitec.picture.edit.core.EditorTestScreen;
import com.elvitec.picture.edit.template.TemplateFragmentViewModel;
import com.elvitec.picture.entity.EntranceEntity;
import com.elvitec.picture.entity.LabelSourceEntity;
import com.elvitec.picture.entity.LocationEntity;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.io.File;
import java.util.List;
import java.util.concurrent.atomic.AtomicReference;

import app.edit.listener.TemplateListener;
import app.support.PrefKeys;
import contentserver.ContentServer;
import io.reactivex.Observable;
import lib.data.api.transformer.ResultTransformers;
import com.elvitec.client.DataService;

/** A template zip whose MD5 differs from the item's packageMd5 is refused: deleted, nothing applied. */
@RunWith(RobolectricTestRunner.class)
public class TemplateMd5Test {

    /**
     * Each test starts the content server itself, so stopping it here keeps it from serving the
     * next test.
     */
    @After
    public void stopServer() {
        ContentServer.stop();
    }

    /** A zip whose MD5 differs from the item's packageMd5 is deleted and nothing is applied. */
    @Test
    public void aZipWithAWrongMd5IsRefused() throws Exception {
        ContentServer.start();
        // Grants storage permission and waits out the deletion of an earlier test's download
        // folder, so the zip is not written into a folder about to vanish.
        EditorTestScreen.grantStorage();
        // the server's item with another MD5 than its zip's
        com.google.gson.JsonObject json = new com.google.gson.Gson().toJsonTree(firstTemplateOf(12)).getAsJsonObject();
        // Only packageMd5 is replaced, so the item still names the server's real zip and template.
        json.addProperty("packageMd5", "00000000000000000000000000000000");
        // Rebuilds a LabelSourceEntity from the edited JSON tree, giving a new item rather than
        // changing the one fetched.
        LabelSourceEntity item = new com.google.gson.Gson().fromJson(json, LabelSourceEntity.class);
        TemplateFragmentViewModel viewModel = new TemplateFragmentViewModel(RuntimeEnvironment.getApplication());
        // The adapter then holds just this item, at position 0, which updateTemplate gets below;
        // wrapping in an ArrayList hands the adapter a list it can change.
        viewModel.picAdapter.get().setNewInstance(new java.util.ArrayList<>(java.util.Collections.singletonList(item)));
        // Stays null unless updateTemplate is called back, so a null after the wait means nothing
        // was applied.
        AtomicReference<LocationEntity> applied = new AtomicReference<>();
        viewModel.setOnTemplateListener(new TemplateListener() {
            @Override
            public void updateTemplate(LocationEntity locationEntity, LabelSourceEntity labelSource) {
                applied.set(locationEntity);
            }

            @Override
            public void clearTemplate() {
            }

            @Override
            public void closeTemplate() {
            }
        });

        // Starts the download, check and apply path for the item at adapter position 0.
        viewModel.updateTemplate(item, 0, true);
        // Polls by running the main looper; if the flag never clears, waitUntil fails with "timed
        // out".
        EditorTestScreen.waitUntil(() -> !viewModel.downing);

        assertNull(applied.get());
        // The refused zip must be deleted, not merely left unused.
        assertFalse(new File(PrefKeys.TEMPLATE_DIR + item.getTemplateName() + ".zip").exists());
        // No folder means the zip was never unzipped.
        assertFalse(new File(PrefKeys.TEMPLATE_DIR + item.getTemplateName()).exists());
        // The item must not stay marked as downloading after the refusal.
        assertFalse(item.getTemplateDownloading());
    }

    /**
     * Returns the server's first template for the label, blocking until the list arrives.
     */
    private static LabelSourceEntity firstTemplateOf(int labelId) throws Exception {
        Observable<List<LabelSourceEntity>> call = DataService.getInstance().labelSourceList(1, labelId, 1, 10, false, 1, false)
                .compose(ResultTransformers.handleResult());
        AtomicReference<List<LabelSourceEntity>> result = new AtomicReference<>();
        // Errors are only printed and result stays null, so a failed call surfaces as a timeout in
        // the wait below.
        call.subscribe(result::set, Throwable::printStackTrace);
        EditorTestScreen.waitUntil(() -> result.get() != null);
        // The test's mismatch only means something if the server's item carries a packageMd5 to
        // replace.
        assertNotNull(result.get().get(0).getPackageMd5());
        return result.get().get(0);
    }
}
