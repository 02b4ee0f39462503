/*
 * Checks that SingleLiveEvent delivers each set value only once. A value goes to the observer
 * registered first, and an observer added after "open" was handled receives neither that value nor
 * the later "close".
 */
package com.angogo.framework.bus;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import androidx.annotation.NonNull;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LifecycleRegistry;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class SingleLiveEventTest {

    /** A screen that is on screen. */
    private static class ResumedOwner implements LifecycleOwner {
        /**
         * A LifecycleRegistry starts INITIALIZED; moving it straight to RESUMED makes observers on
         * this owner active at once, so setValue reaches them right away.
         */
        private final LifecycleRegistry registry = new LifecycleRegistry(this);

        ResumedOwner() {
            registry.setCurrentState(Lifecycle.State.RESUMED);
        }

        @NonNull
        @Override
        public Lifecycle getLifecycle() {
            return registry;
        }
    }

    /** Each value reaches one observer once; an observer added later does not get an event already handled. */
    @Test
    public void eachValueIsDeliveredOnce() {
        SingleLiveEvent<String> event = new SingleLiveEvent<>();
        List<String> first = new ArrayList<>();
        event.observe(new ResumedOwner(), first::add);

        event.setValue("open");
        List<String> later = new ArrayList<>();
        event.observe(new ResumedOwner(), later::add);
        // Both observers are active when "close" is set, yet only the first one receives it.
        event.setValue("close");

        assertEquals(Arrays.asList("open", "close"), first);
        assertTrue(later.isEmpty());
    }
}
