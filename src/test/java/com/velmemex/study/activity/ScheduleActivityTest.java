/*
 * Opens ScheduleActivity with the intent fired by the study tab's "课表" entry, after moving two of
 * the server's lessons to one day of the current month. The calendar is only drawn, not built from
 * text views, so the test reads it through Robolectric's canvas history. drawn() renders the view
 * into a bitmap canvas, and dayNumber() finds where a day's number was written. marks() matches
 * small circles to those numbers, and tap() sends a touch at a number's position. The chosen day
 * is then checked by the lesson titles and times the screen lists.
 */
package com.velmemex.study.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;

import com.google.gson.JsonObject;
import com.haibin.calendarview.CalendarView;
import com.velmemex.host.AppHost;
import com.velmemex.main.activity.MainActivity;
import com.velmemex.study.R;
import com.velmemex.study.fragment.StudyFragmentTest;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadow.api.Shadow;
import org.robolectric.shadows.ShadowCanvas;
import org.robolectric.shadows.ShadowLegacyCanvas;

import java.time.LocalDate;
import java.util.ArrayList;
import java.util.List;

import backend.BackendServer;

/** The timetable, opened from the study tab: the month marks the days with lessons, a chosen day lists them. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h800dp")
public class ScheduleActivityTest {

    /**
     * Computed once per test instance; both the lesson day and the month sent in the request
     * follow from it.
     */
    private final LocalDate today = LocalDate.now();
    /** A day of this month other than today, with two lessons of the class; the next one has none. */
    private final int lessonDay = today.getDayOfMonth() == 10 ? 12 : 10;
    private BackendServer server;
    private ScheduleActivity schedule;
    private CalendarView calendar;

    @Before
    public void openTimetable() {
        server = AppHost.server();
        AppHost.savedLogin();
        // ISO form yyyy-MM-dd; a space and the time follow it in LiveTime.
        String day = today.withDayOfMonth(lessonDay).toString();
        // Lessons 601 and 603 both get the lesson day, one in the evening and one in the morning,
        // so that day lists two entries.
        lesson(601).addProperty("LiveTime", day + " 19:30");
        lesson(603).addProperty("LiveTime", day + " 09:00");
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        View tab = StudyFragmentTest.studyTab(main);
        AppHost.waitFor(() -> AppHost.findText(tab, "课表") != null);
        // StudyFragmentTest.click returns the intent the entry would start; building the activity
        // from that intent gives it the same extras a real tap would.
        schedule = Robolectric.buildActivity(ScheduleActivity.class, StudyFragmentTest.click(AppHost.findText(tab, "课表"))).setup().get();
        calendar = schedule.findViewById(R.id.calendar_view);
    }

    @Test
    public void marksTheDaysWithLessonsAndListsAChosenDay() {
        // The calendar is drawn again on every check, so this waits until the loaded month shows
        // exactly one marked day.
        AppHost.waitFor(() -> marks().size() == 1);
        assertEquals(List.of(lessonDay), marks());
        JsonObject asked = server.received("Course/GetCourseHasLiveList").get(0);
        // The month request must carry the selected class, 11, and the current month number.
        assertEquals(11, asked.get("ClassId").getAsInt());
        assertEquals(today.getMonthValue(), asked.get("Month").getAsInt());

        tap(lessonDay);
        View content = schedule.findViewById(android.R.id.content);
        AppHost.waitFor(() -> AppHost.findText(content, "安全员考前直播答疑") != null);
        assertNotNull(AppHost.findText(content, "09:00"));
        assertNotNull(AppHost.findText(content, "脚手架搭设安全要点"));
        assertNotNull(AppHost.findText(content, "19:30"));
        // Once the day's lessons are listed, the no-course text must be absent.
        assertNull(AppHost.findText(content, schedule.getString(R.string.schedule_no_course)));
    }

    @Test
    public void aDayWithoutLessonsShowsTheEmptyView() {
        View content = schedule.findViewById(android.R.id.content);
        // The lesson day is chosen first, so the empty view that follows is a change from a filled
        // list, not the screen's first state.
        tap(lessonDay);
        AppHost.waitFor(() -> AppHost.findText(content, "安全员考前直播答疑") != null);
        // lessonDay + 1 is 11 or 13, a day in the same month that has no lessons.
        tap(lessonDay + 1);
        AppHost.waitFor(() -> AppHost.findText(content, schedule.getString(R.string.schedule_no_course)) != null);
        assertNull(AppHost.findText(content, "安全员考前直播答疑"));
    }

    /**
     * Returns the matching Lives entry itself, so properties added to it change the server's data;
     * the test fails when no entry has that SectionId.
     */
    private JsonObject lesson(int id) {
        for (var live : server.data().getAsJsonArray("Lives")) {
            if (live.getAsJsonObject().get("SectionId").getAsInt() == id) {
                return live.getAsJsonObject();
            }
        }
        throw new AssertionError("no lesson " + id);
    }

    /** The calendar as drawn: its history of numbers and circles. */
    private ShadowLegacyCanvas drawn() {
        // The canvas takes the view's measured size, so this works only after the activity has
        // been laid out under the w360dp-h800dp qualifier.
        Canvas canvas = new Canvas(Bitmap.createBitmap(calendar.getWidth(), calendar.getHeight(), Bitmap.Config.ARGB_8888));
        calendar.draw(canvas);
        return Shadow.extract(canvas);
    }

    /** Where the calendar draws this day's number. */
    private ShadowCanvas.TextHistoryEvent dayNumber(ShadowLegacyCanvas drawn, int day) {
        // Returns the first text event that equals the number, so a number drawn twice is found at
        // its first drawing.
        for (int i = 0; i < drawn.getTextHistoryCount(); i++) {
            if (drawn.getDrawnTextEvent(i).text.equals(String.valueOf(day))) {
                return drawn.getDrawnTextEvent(i);
            }
        }
        throw new AssertionError("day " + day + " not drawn");
    }

    /** The days drawn with a mark: a small dot under the day's number. */
    private List<Integer> marks() {
        ShadowLegacyCanvas drawn = drawn();
        // The grid is taken as six rows, so a cell is a sixth of the view's height; for example, a
        // height of 600 px gives a 100 px cell.
        float cell = calendar.getHeight() / 6f;
        List<Integer> days = new ArrayList<>();
        for (int i = 0; i < drawn.getCirclePaintHistoryCount(); i++) {
            ShadowCanvas.CirclePaintHistoryEvent dot = drawn.getDrawnCircle(i);
            // Only circles with a radius under a fifth of a cell count as dots; a larger circle
            // ends the inner loop at once. Each day of the month is compared, and dayNumber fails
            // the test if any of those days was not drawn.
            for (int day = 1; dot.radius < cell / 5 && day <= today.lengthOfMonth(); day++) {
                ShadowCanvas.TextHistoryEvent number = dayNumber(drawn, day);
                // A dot belongs to a day when it has the number's x and lies within half a cell
                // above or below the number's baseline.
                if (number.x == dot.centerX && dot.centerY > number.y - cell / 2 && dot.centerY < number.y + cell / 2) {
                    days.add(day);
                }
            }
        }
        return days;
    }

    /** Taps the day's number, as a user chooses a day. */
    private void tap(int day) {
        ShadowCanvas.TextHistoryEvent number = dayNumber(drawn(), day);
        long now = SystemClock.uptimeMillis();
        // Touches 2 px above the text baseline so the point falls on the number itself; the up
        // event comes 50 ms after the down, at the same spot, with no movement between them.
        calendar.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, number.x, number.y - 2, 0));
        calendar.dispatchTouchEvent(MotionEvent.obtain(now, now + 50, MotionEvent.ACTION_UP, number.x, number.y - 2, 0));
        AppHost.waitFor(() -> true);
    }
}
