/*
 * Tests VodLimitManager's limits, which are keyed by an id. It also tests the clock that reports a
 * limit's id through a callback when its window runs out. The rest covers static helpers that turn
 * epoch-second windows into display texts and seconds left. Clock tests move time by idling
 * Robolectric's main looper. Text tests fix the default time zone, so the formatted hours are the
 * same on every machine.
 */
package com.velmemex.course.limit;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;
import java.util.TimeZone;

/** The play-limit rules of a course section: the window clock, the limit lookup and the time texts. */
@RunWith(RobolectricTestRunner.class)
public class VodLimitManagerTest {

    @Test
    public void windowClockStopsPlayOneTickBeforeTheWindowCloses() {
        List<Integer> fired = new ArrayList<>();
        VodLimitManager manager = new VodLimitManager();
        assertFalse(manager.hasLimit());
        // The limit is registered under 2, its last argument, so only id 2 is found.
        manager.addLimit(new TimeClockLimit(fired::add, 12, 2));
        assertTrue(manager.hasLimit(2));
        assertFalse(manager.hasLimit(1));
        assertNull(manager.getLimit(1));
        assertEquals(-1, manager.getTimeDurationLeftTime());

        manager.startClock();
        // Nothing fires in the first 5 seconds; within 10 the callback gets id 2, before the full
        // 12 have passed.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(5));
        assertTrue(fired.isEmpty());
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(5));
        assertEquals(List.of(2), fired);

        // a new window resets the clock of the same limit
        manager.getLimit(2).setClock(fired::add, 7, 2);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(5));
        assertEquals(List.of(2, 2), fired);
        manager.destroy();
    }

    @Test
    public void limitTextsDropTheSharedYearAndWindowsInThePastLeaveNoTime() {
        // With Asia/Shanghai fixed, 1709251200 formats as 08:00 on any machine.
        TimeZone.setDefault(TimeZone.getTimeZone("Asia/Shanghai"));
        int start = 1709251200; // 2024-03-01 08:00 +08:00
        int end = start + 3600;
        // A non-empty third argument gives month.day with the time on both sides; an empty one
        // gives the daily form with times only.
        assertEquals("03.01 08:00##03.01 09:00", VodLimitManager.getLimitLearnTime(start, end, "x", 0));
        assertEquals("每天08:00##09:00", VodLimitManager.getLimitLearnTime(start, end, "", 0));
        // An end before the start gives an empty text.
        assertEquals("", VodLimitManager.getLimitLearnTime(end, start, "", 0));
        assertEquals("2024年03月01日 08:00##2024年03月01日 09:00", VodLimitManager.getStringTimeDuration(start, end));
        // A past window leaves -1 through the string form but 0 through the two-number form; a
        // start of 0 gives -1.
        assertEquals(-1, VodLimitManager.getLeftTime(VodLimitManager.getStringTimeDuration(start, end)));
        assertEquals(0, VodLimitManager.getLeftTime(start, end));
        assertEquals(-1, VodLimitManager.getLeftTime(0, end));
    }

    @Test
    public void aWindowThatHasNotOpenedLeavesNoTime() {
        int now = (int) (System.currentTimeMillis() / 1000);
        assertEquals(-1, VodLimitManager.getLeftTime(VodLimitManager.getStringTimeDuration(now + 7200, now + 10800)));
        // Closing an hour from now leaves about 3600 seconds; the range allows for elapsed time
        // and rounding.
        int left = VodLimitManager.getLeftTime(VodLimitManager.getStringTimeDuration(now - 3600, now + 3600));
        assertTrue(left > 3500 && left <= 3660);
    }
}
