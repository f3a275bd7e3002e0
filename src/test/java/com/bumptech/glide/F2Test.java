/*
 * Robolectric tests for static helpers on f_2: colour conversion between L* and ARGB, a logging
 * facade gated by the static logLevel, shortName on component names, and
 * callPoolingContainerOnRelease over a view tree.
 */
package com.bumptech.glide;

import static org.junit.Assert.*;

import android.content.ComponentName;
import android.graphics.Color;
import android.util.Log;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import com.aaa.android.mobile.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLog;

import v0.PoolingListenerHolder;

@RunWith(RobolectricTestRunner.class)
public class F2Test {

    @Test
    public void colourMaths() {
        assertEquals(18.418f, f_2.middleGrayLuminance(), 0.001f);
        // L* values just inside 0 and 100 must clamp to opaque black and opaque white.
        assertEquals(0xFF000000, f_2.argbFromLstar(0.5f));
        assertEquals(0xFFFFFFFF, f_2.argbFromLstar(99.5f));
        // L* 50 must give a neutral grey: equal red, green and blue, with red at 119 give or take
        // 1.
        int grey = f_2.argbFromLstar(50f);
        assertEquals(Color.red(grey), Color.green(grey));
        assertEquals(Color.green(grey), Color.blue(grey));
        assertEquals(119, Color.red(grey), 1);
        assertEquals(0f, f_2.linearized(0), 0f);
    }

    @Test
    public void logFacadeAndNames() {
        // ShadowLog is shared across tests, so it is cleared before counting.
        ShadowLog.clear();
        f_2.error("T", "error");
        f_2.warn("T", "warn");
        f_2.debug("T", "debug");
        // Only error and warn are recorded; debug falls below the level in force.
        assertEquals(2, ShadowLog.getLogsForTag("T").size());
        assertEquals(Log.ERROR, ShadowLog.getLogsForTag("T").get(0).type);
        // logLevel is static and shared, so it is lowered only around the verbose call and set to
        // WARN after it.
        f_2.logLevel = Log.VERBOSE;
        f_2.verbose("T", "verbose");
        f_2.logLevel = Log.WARN;
        assertEquals(Log.VERBOSE, ShadowLog.getLogsForTag("T").get(2).type);

        assertEquals("sync", f_2.shortName(new ComponentName("a", "a.b.SyncService")));
        assertEquals("mitv", f_2.shortName(new ComponentName("a", "MainActivityService")));
        assertEquals(0, f_2.o(5));
    }

    @Test
    public void releasesEveryView() {
        FrameLayout root = new FrameLayout(RuntimeEnvironment.getApplication());
        LinearLayout inner = new LinearLayout(root.getContext());
        View leaf = new View(root.getContext());
        inner.addView(leaf);
        root.addView(inner);
        PoolingListenerHolder existing = new PoolingListenerHolder();
        int[] told = { 0 };
        existing.add(() -> told[0]++);
        // inner already carries a holder with one listener; the release must reuse that holder,
        // give every other view a new one, and call the listener exactly once.
        inner.setTag(R.id.pooling_container_listener_holder_tag, existing);
        f_2.callPoolingContainerOnRelease(root);
        for (View view : new View[] { root, inner, leaf }) {
            assertTrue(view.getTag(R.id.pooling_container_listener_holder_tag) instanceof PoolingListenerHolder);
        }
        assertSame(existing, inner.getTag(R.id.pooling_container_listener_holder_tag));
        assertEquals(1, told[0]);
    }
}
