/*
 * Drives the finish page opened on a saved picture. openFinish builds it with the picture's path
 * and runs the main looper. Tests cover the preview size, the Weibo share hand-off, the gallery
 * for another picture, and a recommended template through its detail page into smart cutout. The
 * last test closes pages back to home, once through the action bar and once through back's dialog.
 * Tests that need recommended templates start the content server, and the method run after each
 * test stops it.
 */
package com.elvitec.picture.edit.core;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Bundle;

import androidx.recyclerview.widget.RecyclerView;

import com.angogo.framework.AppManager;
import com.elvitec.picture.R;
import com.elvitec.picture.cutout.SmartCutoutActivity;
import com.elvitec.picture.edit.result.FinishActivity;
import com.elvitec.picture.entity.EntranceEntity;
import com.elvitec.picture.entity.LabelSourceEntity;
import com.elvitec.picture.gallery.detail.GalleryActivity;
import com.elvitec.picture.home.HomeActivity;
import com.elvitec.picture.home.HomeScreen;
import com.elvitec.picture.temple.TemplateDetailActivity;
import com.elvitec.picture.widget.dialog.ShareDialog;
import com.sina.weibo.sdk.share.ShareTransActivity;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import java.io.File;

import app.databinding.FinishActivityBinding;
import app.databinding.TemplateDetailBindingImpl;
import contentserver.ContentServer;

/** The finish page: its preview, share, "edit another" and the recommended templates. */
@RunWith(RobolectricTestRunner.class)
public class FinishPageTest {

    /**
     * Stops the server after every test, including tests that never started it.
     */
    @After
    public void stopServer() {
        ContentServer.stop();
    }

    /**
     * Opens the finish page as the editor's save would, with entrance 3 and the saved picture's
     * path in ENTRANCE_KEY.
     */
    private static FinishActivity openFinish(File saved) {
        // Storage permission is granted before the page is built, so it can read the saved file.
        EditorTestScreen.grantStorage();
        Bundle bundle = new Bundle();
        bundle.putSerializable("ENTRANCE_KEY", new EntranceEntity().setPath(saved.getAbsolutePath())
                .setInsertType(0).setJumpEntrance(3).setTemplateId(-1).setLabelId(-1));
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), FinishActivity.class).putExtras(bundle);
        FinishActivity activity = Robolectric.buildActivity(FinishActivity.class, intent).setup().get();
        // Lets the page load its preview and lay out before callers measure it.
        EditorTestScreen.idle();
        return activity;
    }

    /** The saved picture is previewed as large as the page above its bottom bar allows, and its view takes that size. */
    @Test
    public void previewFillsThePage() throws Exception {
        FinishActivity activity = openFinish(EditorTestScreen.photo());
        FinishActivityBinding binding = (FinishActivityBinding) activity.binding;
        Bitmap preview = activity.viewModel.bitmap;

        // The room for the preview is the bottom layout's height less a 43 dp strip turned into
        // pixels; at density 2 that strip is 86 px.
        int room = binding.bottomLayout.getHeight() - Math.round(43 * activity.getResources().getDisplayMetrics().density);
        // One pixel of tolerance absorbs rounding in the page's own scaling.
        assertEquals(room, preview.getHeight(), 1);
        assertEquals(preview.getHeight(), binding.previewView.getHeight());
        assertEquals(preview.getWidth(), binding.previewView.getWidth());
    }

    /** 分享 → 新浪微博: the saved picture goes out through the Weibo API the page made. */
    @Test
    public void shareHandsTheSavedPictureToWeibo() throws Exception {
        File saved = EditorTestScreen.photo();
        FinishActivity activity = openFinish(saved);

        ((FinishActivityBinding) activity.binding).shareButton.performClick();
        EditorTestScreen.idle();
        ((ShareDialog) ShadowDialog.getLatestDialog()).weiBoButton.performClick();
        EditorTestScreen.idle();

        // The Weibo share starts for a result, so it is read from the started-for-result queue.
        Intent share = shadowOf(activity).getNextStartedActivityForResult().intent;
        assertEquals(ShareTransActivity.class.getName(), share.getComponent().getClassName());
        // The path handed to Weibo must be the saved file itself.
        assertEquals(saved.getAbsolutePath(), share.getStringExtra(ShareTransActivity.EXTRA_IMAGE_PATH));
    }

    @Test
    public void continueOpensTheSinglePictureGallery() throws Exception {
        FinishActivity activity = openFinish(EditorTestScreen.photo());
        // Drops anything started while the page opened, so the next read is the insert button's
        // start.
        shadowOf(activity).clearNextStartedActivities();

        ((FinishActivityBinding) activity.binding).insertButton.performClick();
        EditorTestScreen.idle();

        Intent started = shadowOf(activity).getNextStartedActivity();
        assertEquals(GalleryActivity.class.getName(), started.getComponent().getClassName());
        EntranceEntity entrance = (EntranceEntity) started.getExtras().getSerializable("ENTRANCE_KEY");
        // The gallery is opened with jump entrance 10.
        assertEquals(10, entrance.getJumpEntrance());
    }

    /** A recommended template opens its detail, which shows it and lets it be used. */
    @Test
    public void recommendedTemplateOpensItsDetail() throws Exception {
        ContentServer.start();
        FinishActivity activity = openFinish(EditorTestScreen.photo());
        RecyclerView list = activity.findViewById(R.id.choiceness_list);
        // Waits for both the recommended list data and a bound first row, because the click needs
        // a view holder.
        EditorTestScreen.waitUntil(() -> activity.viewModel.choicenessAdapter.get().getData().size() > 0
                && list.findViewHolderForAdapterPosition(0) != null);
        shadowOf(activity).clearNextStartedActivities();

        list.findViewHolderForAdapterPosition(0).itemView.performClick();
        EditorTestScreen.idle();

        Intent started = shadowOf(activity).getNextStartedActivity();
        assertEquals(TemplateDetailActivity.class.getName(), started.getComponent().getClassName());
        EntranceEntity entrance = (EntranceEntity) started.getExtras().getSerializable("ENTRANCE_KEY");
        LabelSourceEntity template = activity.viewModel.choicenessAdapter.get().getData().get(0);
        // The detail page receives the tapped template's id.
        assertEquals(template.getId(), entrance.getTemplateId());

        // the detail shows that (smart cutout) template, and "use" opens the cutout with it
        TemplateDetailActivity detail = Robolectric.buildActivity(TemplateDetailActivity.class, started).setup().get();
        TemplateDetailBindingImpl page = (TemplateDetailBindingImpl) detail.binding;
        // The detail page loads its template asynchronously, so current() is null until it
        // arrives.
        EditorTestScreen.waitUntil(() -> detail.viewModel.current() != null);
        assertEquals(template.getId(), detail.viewModel.current().getId());
        assertEquals(template.getTemplateName(), page.actionBar.titleText.getText().toString());
        // The use button opens smart cutout for the same template id.
        page.insertText.performClick();
        EditorTestScreen.idle();

        Intent use = shadowOf(detail).getNextStartedActivity();
        assertEquals(SmartCutoutActivity.class.getName(), use.getComponent().getClassName());
        assertEquals(template.getId(), ((EntranceEntity) use.getExtras().getSerializable("ENTRANCE_KEY")).getTemplateId());
    }

    /** 回到首页, by the action bar's 首页 or by back and its dialog's button, closes the cutout and finish pages under the finish page. */
    @Test
    public void homeClosesTheCutoutPageUnderIt() throws Exception {
        ContentServer.start();
        // Runs the same setup twice, first through the action bar's 首页 and then through back and
        // its dialog.
        for (boolean byBack : new boolean[]{false, true}) {
            // a recommended smart-cutout template's 使用模板 leaves the first finish page under the cutout
            FinishActivity earlier = openFinish(EditorTestScreen.photo());
            Intent intent = new Intent(RuntimeEnvironment.getApplication(), SmartCutoutActivity.class)
                    .putExtra("ENTRANCE_KEY", new EntranceEntity().setPath(EditorTestScreen.photo().getAbsolutePath())
                            .setLabelId(0).setTemplateId(-1).setJumpEntrance(11));
            SmartCutoutActivity cutout = Robolectric.buildActivity(SmartCutoutActivity.class, intent).setup().get();
            FinishActivity activity = openFinish(EditorTestScreen.photo());
            // Checked before the tap: a new HomeActivity start is expected only when none was
            // tracked already.
            boolean homeOpen = AppManager.getAppManager().getActivity(HomeActivity.class) != null;
            shadowOf(activity).clearNextStartedActivities();
            // The cutout page must still be open, so finishing it below is caused by the home
            // action.
            assertFalse(cutout.isFinishing());

            if (byBack) {
                activity.onBackPressed();
                EditorTestScreen.idle();
                HomeScreen.tap(HomeScreen.text(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "回到首页"));
            } else {
                HomeScreen.tap(HomeScreen.text(activity.binding.getRoot(), "首页"));
            }
            EditorTestScreen.idle();

            // Going home finishes the cutout page and both finish pages.
            assertTrue(cutout.isFinishing());
            assertTrue(earlier.isFinishing());
            assertTrue(activity.isFinishing());
            if (!homeOpen) {
                assertEquals(HomeActivity.class.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
            }
        }
    }
}
