/*
 * Robolectric tests cover the template detail page against a local ContentServer that runs only
 * between each test's start and stop hooks. open() builds the entrance a category tile would pass
 * (template id, label 12, name, jump entrance 2, retouch) and puts it both directly and nested
 * under the BUNDLE key. It then waits until the pager has two pages and shows the expected one.
 * The tests check that "use" opens the gallery with changed entrance fields, and that the collect
 * button, for a signed-in user, follows and changes the collection held on the server.
 */
package com.elvitec.picture.temple;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.os.Bundle;

import com.angogo.framework.BaseViewModel;
import com.elvitec.client.DataService;
import com.elvitec.login.Login;
import com.elvitec.picture.entity.LabelSourceEntity;
import com.elvitec.TestPictureApplication;
import com.elvitec.picture.entity.EntranceEntity;
import com.elvitec.picture.gallery.detail.GalleryActivity;
import com.elvitec.picture.home.HomeScreen;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import java.util.List;

import app.databinding.TemplateDetailBindingImpl;
import contentserver.ContentServer;

/** Template detail, opened the way a category tile opens it. */
@RunWith(RobolectricTestRunner.class)
@Config(application = TestPictureApplication.class)
public class TemplateDetailActivityTest {

    @Before
    public void startServer() throws Exception {
        // Started before each test so the page's data requests have a server to reach.
        ContentServer.start();
    }

    @After
    public void stopServer() {
        // Stopped after each test so the next test starts a fresh server.
        ContentServer.stop();
    }

    /** Opened at the tapped template, "use" opens the gallery with that template's entrance fields. */
    @Test
    public void useOpensTheGalleryWithTheTemplate() {
        // Template 202 is on page 1, and its name becomes the action bar title.
        TemplateDetailBindingImpl binding = open(202, "fresh_sky", 1);
        assertEquals("fresh_sky", binding.actionBar.titleText.getText().toString());

        binding.insertText.performClick();
        HomeScreen.idle();

        EntranceEntity entrance = HomeScreen.entrance(HomeScreen.nextStarted(GalleryActivity.class));
        assertEquals(202, entrance.getTemplateId());
        assertEquals(12, entrance.getLabelId());
        assertEquals("fresh_sky", entrance.getTemplateName());
        // The gallery entrance switches from jump entrance 2 to 5 and gains the detail flag, a
        // crop width of 600 and a null label source, while id, label and name carry over.
        assertEquals(5, entrance.getJumpEntrance());
        assertTrue(entrance.isRetouch());
        assertTrue(entrance.isDetail());
        assertEquals(600, entrance.getLocationEntity().getCropWidth());
        assertNull(entrance.getLabelSourceEntity());
    }

    /** Signed in, the collect button shows the server's state and uncollects / collects there. */
    @Test
    public void collectAndUncollectOnTheServer() {
        // The app's own login, with the Weibo answer of the server's first user (who collected 201).
        Login.getInstance().getWeiBoUserInfo("wb-token-5001", "5001");
        // Sign-in is asynchronous; the page is opened only after login completes, so it loads the
        // collect state for that user.
        HomeScreen.waitUntil(() -> Login.getInstance().isLogin());
        TemplateDetailBindingImpl binding = open(201, "fresh_mint", 0);
        // Template 201 starts collected, so the icon must turn selected once the state arrives.
        HomeScreen.waitUntil(() -> binding.leftIcon.isSelected());

        // Each tap on previewLayout toggles the collection; the test waits for the icon and then
        // asks the server directly.
        binding.previewLayout.performClick();
        HomeScreen.waitUntil(() -> !binding.leftIcon.isSelected());
        assertFalse(collected(201));

        binding.previewLayout.performClick();
        HomeScreen.waitUntil(() -> binding.leftIcon.isSelected());
        assertTrue(collected(201));
    }

    /** Template detail as a category tile starts it, shown at the tapped template's page. */
    private static TemplateDetailBindingImpl open(int templateId, String name, int page) {
        Bundle bundle = new Bundle();
        // The same bundle goes in as plain extras and also under BUNDLE, so either way of reading
        // the intent finds the entrance.
        bundle.putSerializable("ENTRANCE_KEY", new EntranceEntity().setTemplateId(templateId).setLabelId(12)
                .setTemplateName(name).setJumpEntrance(2).setRetouch(true));
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), TemplateDetailActivity.class)
                .putExtras(bundle).putExtra(BaseViewModel.ParameterField.BUNDLE, bundle);
        TemplateDetailActivity detail = Robolectric.buildActivity(TemplateDetailActivity.class, intent).setup().get();
        TemplateDetailBindingImpl binding = (TemplateDetailBindingImpl) detail.binding;
        // Waits for two pages and the requested current page, since the templates arrive from the
        // server after setup.
        HomeScreen.waitUntil(() -> binding.pager.getAdapter() != null && binding.pager.getAdapter().getItemCount() == 2
                && binding.pager.getCurrentItem() == page);
        return binding;
    }

    /** Whether the server's collection of the signed-in user holds the template. */
    private static boolean collected(int templateId) {
        // Blocks the test thread on the first answer for page 1 of the collection, using the
        // signed-in user's access token.
        List<LabelSourceEntity> list = DataService.getInstance().collectList(1, Login.getInstance().getAccessToken())
                .blockingFirst().getData();
        // A linear scan by id; only the first page of the collection is checked.
        for (LabelSourceEntity entity : list) {
            if (entity.getId() == templateId) {
                return true;
            }
        }
        return false;
    }
}
