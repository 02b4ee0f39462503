/*
 * Robolectric tests for the feedback activity started with no extras, run against the content
 * server, whose stored feedback list the tests read back. One test picks a type, fills in the text
 * and contact fields, submits, and polls for the activity to finish before checking that exactly
 * one entry was stored. The other submits with no text and expects a toast, no finish and nothing
 * stored.
 */
package com.elvitec.picture.home.mypage.feed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import com.elvitec.TestPictureApplication;
import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowToast;

import app.databinding.FeedBackBinding2;
import contentserver.ContentServer;

/** The feedback page as the settings pop-up opens it (no extras). */
@RunWith(RobolectricTestRunner.class)
@Config(application = TestPictureApplication.class)
public class FeedBackActivityTest {

    @Before
    public void startServer() throws Exception {
        ContentServer.start();
    }

    @After
    public void stopServer() {
        ContentServer.stop();
    }

    /** The chosen type, shown apart from the others, the text and the e-mail reach the server, and the page closes. */
    @Test
    public void submittedFeedbackReachesTheServer() throws Exception {
        FeedBackActivity page = Robolectric.buildActivity(FeedBackActivity.class).setup().get();
        FeedBackBinding2 binding = (FeedBackBinding2) page.binding;

        // Choosing orderText should mark it selected and give it a text colour different from
        // titleText's.
        binding.orderText.performClick();
        binding.input.setText("保存的图片变模糊了");
        binding.emailEdit.setText("me@example.com");
        // idle runs the click's posted work before the selection checks.
        idle();
        assertTrue(binding.orderText.isSelected());
        assertFalse(binding.titleText.isSelected());
        assertNotEquals(binding.titleText.getCurrentTextColor(), binding.orderText.getCurrentTextColor());
        binding.requestText.performClick();
        // Submission is asynchronous: at most 500 rounds of 10 ms, about 5 s, stopping early once
        // the page is finishing.
        for (int i = 0; i < 500 && !page.isFinishing(); i++) {
            Thread.sleep(10);
            idle();
        }

        // If the loop ran out of rounds without the page finishing, the test fails here.
        assertTrue(page.isFinishing());
        JsonArray stored = ContentServer.feedback();
        assertEquals(1, stored.size());
        JsonObject feedback = stored.get(0).getAsJsonObject();
        // Choosing orderText is sent as type "4".
        assertEquals("4", feedback.get("type").getAsString());
        assertEquals("保存的图片变模糊了", feedback.get("content").getAsString());
        assertEquals("me@example.com", feedback.get("contact").getAsString());
    }

    /** With no text the page asks for one and sends nothing. */
    @Test
    public void emptyFeedbackIsRefused() {
        FeedBackActivity page = Robolectric.buildActivity(FeedBackActivity.class).setup().get();

        ((FeedBackBinding2) page.binding).requestText.performClick();
        // idle lets the click's validation show its toast before it is read.
        idle();

        assertEquals("请描述您遇到的问题", ShadowToast.getTextOfLatestToast());
        assertFalse(page.isFinishing());
        // The server's feedback list stays empty.
        assertEquals(0, ContentServer.feedback().size());
    }

    private static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }
}
