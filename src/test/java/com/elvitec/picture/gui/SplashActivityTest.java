/*
 * Robolectric tests of the start-up flow across SplashActivity, ProtocolActivity, InterestActivity
 * and HomeActivity. Robolectric only records started activities, so each step pops the next
 * started intent with nextStarted, checks its target class and builds that activity from it. The
 * USER_AGREEMENT and USER_INTEREST_SHOW preferences choose the route: when they are unset, the
 * splash sends the user to consent and then to the interest page; when both are set, it goes
 * straight home. One test also runs ContentServer and waits for the splash's switch fetch, and
 * another checks that refusing consent twice finishes without storing agreement.
 */
package com.elvitec.picture.gui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Rect;
import android.os.Looper;
import android.view.View;
import android.widget.CheckBox;

import com.agg.next.common.commonutils.PrefsUtil;
import com.elvitec.TestPictureApplication;
import com.elvitec.picture.entity.EntranceEntity;
import com.elvitec.picture.home.HomeActivity;
import com.elvitec.picture.home.HomeScreen;
import com.elvitec.picture.interest.InterestActivity;
import com.elvitec.picture.protocol.ProtocolActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import app.databinding.InterestBinding2;
import app.databinding.ProtocolDialogBinding;
import app.support.PrefKeys;
import app.support.SwitchKeys;
import contentserver.ContentServer;

/** The app's start from its launcher: consent, interest page, home. */
@RunWith(RobolectricTestRunner.class)
@Config(application = TestPictureApplication.class)
public class SplashActivityTest {

    /** First start: consent page, agree, interest page (its last choice on a 360x640dp screen), skip, and home. */
    @Test
    @Config(qualifiers = "w360dp-h640dp")
    public void firstStartGoesThroughConsentAndInterestToHome() {
        // No preferences are set yet, so the splash's first step is the consent page.
        Robolectric.buildActivity(SplashActivity.class, launcher()).setup();
        Intent consentIntent = nextStarted(ProtocolActivity.class);

        ProtocolActivity consent = Robolectric.buildActivity(ProtocolActivity.class, consentIntent).setup().get();
        ProtocolDialogBinding binding = (ProtocolDialogBinding) consent.binding;
        assertEquals("同意", binding.protocolAgreeView.getText().toString());
        binding.protocolAgreeView.performClick();
        idle();
        assertTrue(consent.isFinishing());
        // Agreeing stores USER_AGREEMENT, and the consent page restarts the splash, which now
        // moves on to the interest page.
        assertTrue(PrefsUtil.getInstance().getBoolean(PrefKeys.USER_AGREEMENT, false));
        Intent splashAgain = nextStarted(SplashActivity.class);

        Robolectric.buildActivity(SplashActivity.class, splashAgain).setup();
        InterestActivity interest = Robolectric.buildActivity(InterestActivity.class, nextStarted(InterestActivity.class)).setup().get();
        CheckBox travel = ((InterestBinding2) interest.binding).mboundView15;
        Rect shown = new Rect();
        // A visible rect as tall as the checkbox means this last choice is not clipped by the
        // 640dp screen height.
        assertTrue(travel.getGlobalVisibleRect(shown) && shown.height() == travel.getHeight());
        ((InterestBinding2) interest.binding).mboundView1.performClick(); // 跳过
        idle();
        // Skipping hands control back to the splash with an entrance whose jump entrance is 8.
        Intent fromInterest = nextStarted(SplashActivity.class);
        assertEquals(8, ((EntranceEntity) fromInterest.getSerializableExtra(PrefKeys.ENTRANCE_KEY)).getJumpEntrance());

        // Built from that intent, the splash opens home and finishes itself.
        Activity splash = Robolectric.buildActivity(SplashActivity.class, fromInterest).setup().get();
        nextStarted(HomeActivity.class);
        assertTrue(splash.isFinishing());
    }

    /** Once agreed and past the interest page, a start goes straight to home. */
    @Test
    public void laterStartGoesStraightHome() {
        PrefsUtil.getInstance().putBoolean(PrefKeys.USER_AGREEMENT, true);
        PrefsUtil.getInstance().putBoolean(PrefKeys.USER_INTEREST_SHOW, true);

        Activity splash = Robolectric.buildActivity(SplashActivity.class, launcher()).setup().get();

        nextStarted(HomeActivity.class);
        assertTrue(splash.isFinishing());
    }

    /** The start fetches the module switches and keeps each under its name; the discover page's entries come on. */
    @Test
    public void startFetchesSwitches() throws Exception {
        PrefsUtil.getInstance().putBoolean(PrefKeys.USER_AGREEMENT, true);
        PrefsUtil.getInstance().putBoolean(PrefKeys.USER_INTEREST_SHOW, true);
        // The server is stopped in finally, so a failed wait does not leave it running for later
        // tests.
        ContentServer.start();
        try {
            Robolectric.buildActivity(SplashActivity.class, launcher()).setup();
            // A nonzero SPLASH_GET_SWITCH_LIMIT_TIME marks that the fetch finished; waitUntil
            // polls up to 500 rounds of looper time plus a 10 ms sleep, then fails.
            HomeScreen.waitUntil(() -> PrefsUtil.getInstance().getLong(PrefKeys.SPLASH_GET_SWITCH_LIMIT_TIME, 0) != 0);
        } finally {
            ContentServer.stop();
        }
        assertTrue(PrefsUtil.getInstance().getBoolean(SwitchKeys.FIRST_PAGE_WALLPAPER_SWITCH, false));
        assertTrue(PrefsUtil.getInstance().getBoolean(SwitchKeys.FIRST_PAGE_COMIC_FACE_SWITCH, false));
    }

    /** Disagree shows the second panel; disagreeing again leaves without going on. */
    @Test
    public void disagreeTwiceLeaves() {
        // Built without an intent, the consent page is tested on its own.
        ProtocolActivity consent = Robolectric.buildActivity(ProtocolActivity.class).setup().get();
        ProtocolDialogBinding binding = (ProtocolDialogBinding) consent.binding;

        binding.protocolUnAgreeView.performClick(); // 不同意
        idle();
        assertEquals(View.GONE, binding.linearContainer.getVisibility());
        assertEquals(View.VISIBLE, binding.deterrentContainer.getVisibility());

        binding.deterrentUnAgreeView.performClick(); // 退出应用
        idle();
        assertTrue(consent.isFinishing());
        // Nothing is started after the second refusal, and USER_AGREEMENT stays unset.
        assertNull(shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity());
        assertFalse(PrefsUtil.getInstance().getBoolean(PrefKeys.USER_AGREEMENT, false));
    }

    private static Intent launcher() {
        return new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER)
                .setClass(RuntimeEnvironment.getApplication(), SplashActivity.class);
    }

    /**
     * Each call consumes one recorded start; if none is recorded, next is null and getComponent
     * throws, which fails the test.
     */
    private static Intent nextStarted(Class<?> expected) {
        Intent next = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(expected.getName(), next.getComponent().getClassName());
        return next;
    }

    /**
     * idle runs only tasks already due; it does not move the clock.
     */
    private static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }
}
