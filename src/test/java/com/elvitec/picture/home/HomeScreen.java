package com.elvitec.picture.home;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.graphics.Rect;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.viewpager.widget.ViewPager;

import com.elvitec.picture.entity.EntranceEntity;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

import java.time.Duration;
import java.util.function.BooleanSupplier;
import java.util.function.Predicate;

/** The home screen as the splash opens it, and what a finger and the tests need on it. */
public final class HomeScreen {

    private HomeScreen() {
    }

    public static HomeActivity open() {
        HomeActivity home = Robolectric.buildActivity(HomeActivity.class).setup().get();
        idle();
        return home;
    }

    /** The pager that holds the three home pages. */
    public static ViewPager pager(HomeActivity home) {
        ViewPager pager = find(home.getWindow().getDecorView(), ViewPager.class);
        assertNotNull(pager);
        return pager;
    }

    /** The resumed fragment of this class in the manager (or its children), or null. */
    public static <T extends Fragment> T resumed(FragmentManager manager, Class<T> type) {
        for (Fragment fragment : manager.getFragments()) {
            if (type.isInstance(fragment) && fragment.isResumed()) {
                return type.cast(fragment);
            }
            T child = fragment.isAdded() ? resumed(fragment.getChildFragmentManager(), type) : null;
            if (child != null) {
                return child;
            }
        }
        return null;
    }

    /** The shown home page after checkBottom(page). */
    public static <T extends Fragment> T showPage(HomeActivity home, int page, Class<T> type) {
        home.viewModel.checkBottom(page);
        waitUntil(() -> resumed(home.getSupportFragmentManager(), type) != null);
        // The pager scrolls there frame by frame (its computeScroll runs on each drawn frame).
        ViewPager pager = pager(home);
        waitUntil(() -> {
            pager.computeScroll();
            return pager.getScrollX() == page * pager.getWidth();
        });
        return resumed(home.getSupportFragmentManager(), type);
    }

    /**
     * A finger's tap on the middle of the view's shown part (scrolled into sight first, as a user
     * scrolls), dispatched to its window as a touch: it reaches whatever the screen shows there.
     */
    public static void tap(View view) {
        view.requestRectangleOnScreen(new Rect(0, 0, view.getWidth(), view.getHeight()), true);
        idle();
        Rect shown = new Rect();
        assertTrue("not on screen: " + view, view.getGlobalVisibleRect(shown) && shown.height() > 0);
        long now = SystemClock.uptimeMillis();
        view.getRootView().dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, shown.exactCenterX(), shown.exactCenterY(), 0));
        view.getRootView().dispatchTouchEvent(MotionEvent.obtain(now, now + 50, MotionEvent.ACTION_UP, shown.exactCenterX(), shown.exactCenterY(), 0));
        idle();
    }

    /** The shown text view with this text under the view. */
    public static TextView text(View view, String text) {
        return find(view, TextView.class, shown -> shown.isShown() && text.equals(shown.getText().toString()));
    }

    public static <T extends View> T find(View view, Class<T> type) {
        return find(view, type, any -> true);
    }

    private static <T extends View> T find(View view, Class<T> type, Predicate<T> wanted) {
        if (type.isInstance(view) && wanted.test(type.cast(view))) {
            return type.cast(view);
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                T found = find(((ViewGroup) view).getChildAt(i), type, wanted);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    public static Intent nextStarted(Class<?> expected) {
        Intent next = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertNotNull("nothing started, expected " + expected.getSimpleName(), next);
        assertEquals(expected.getName(), next.getComponent().getClassName());
        return next;
    }

    public static EntranceEntity entrance(Intent intent) {
        return (EntranceEntity) intent.getSerializableExtra("ENTRANCE_KEY");
    }

    /** Runs the main looper (and lets the server answer) until the condition holds. */
    public static void waitUntil(BooleanSupplier condition) {
        for (int i = 0; i < 500 && !condition.getAsBoolean(); i++) {
            idle();
            try {
                Thread.sleep(10);
            } catch (InterruptedException e) {
                throw new AssertionError(e);
            }
        }
        idle();
        if (!condition.getAsBoolean()) {
            throw new AssertionError("condition not reached");
        }
    }

    public static void idle() {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
    }
}
