/*
 * Drives the main screen to the study tab under Robolectric and checks where each of its taps
 * leads. The test logs in through AppHost, finds the study fragment's view with studyTab, and then
 * uses clickIcon, shown and click to tap rows and collect the Intent each tap starts. Each click
 * waits for one started screen from AppHost.nextStarted, so taps and reads alternate in order.
 * studyTab and click are public static, so they can be called from outside this class.
 */
package com.velmemex.study.fragment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.velmemex.host.AppHost;
import com.velmemex.main.activity.MainActivity;
import com.velmemex.study.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import me.goldze.mvvmhabit.base.ContainerActivity;

/** The study tab: its menu icons for the current class with the unread count, the recent study and the exam calendar. */
@RunWith(RobolectricTestRunner.class)
public class StudyFragmentTest {

    @Test
    public void eachMenuIconOpensWhatItsTypeOpens() {
        AppHost.savedLogin();
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        View tab = studyTab(main);
        RecyclerView menu = tab.findViewById(R.id.rv);
        // The menu fills in asynchronously, so every check below waits until the "消息中心" label is
        // laid out; findText returning null means the label is not shown yet.
        AppHost.waitFor(() -> AppHost.findText(menu, "消息中心") != null);
        // the unread count shows on the message icon only
        assertNotNull(AppHost.findText((View) AppHost.findText(menu, "消息中心").getParent(), "2"));
        // Searching from the label's parent limits the match to that icon's own cell, so a "2"
        // elsewhere in the menu does not count for this icon.
        assertNull(AppHost.findText((View) AppHost.findText(menu, "课程学习").getParent(), "2"));

        // Each pair is an icon label and the fragment class name its container page must carry;
        // the check only needs that name somewhere in the extras' text, not under a particular
        // key.
        String[][] containers = {{"课程学习", "com.velmemex.course.fragment.CourseFragment"},
                {"试卷试题", "com.velmemex.exam.fragment.ExamBankFragment"},
                {"消息中心", MessageFragment.class.getName()}, {"离线缓存", DownLoadFragment.class.getName()}};
        for (String[] icon : containers) {
            // clickIcon scrolls first, because a row that is off screen may not be bound and would
            // not be found.
            Intent opened = clickIcon(menu, icon[0]);
            assertEquals(ContainerActivity.class.getName(), opened.getComponent().getClassName());
            assertTrue(icon[0], opened.getExtras().toString().contains(icon[1]));
        }
        // The remaining icons start their own activities directly rather than a ContainerActivity
        // page.
        assertEquals("com.velmemex.exam.online.activity.OnlineExamActivity", clickIcon(menu, "在线考试").getComponent().getClassName());
        assertEquals("com.velmemex.study.activity.ScheduleActivity", clickIcon(menu, "课表").getComponent().getClassName());
        Intent material = clickIcon(menu, "资料库");
        assertEquals("com.velmemex.base.activity.H5Activity", material.getComponent().getClassName());
        // Only the end of the H5 URL is fixed: the title parameter must come last.
        assertTrue(material.getStringExtra("H5Url").endsWith("&title=资料库"));

        // the recent study card opens the player at its section
        Intent play = click(AppHost.findText(tab, "第二节 高处作业安全"));
        assertEquals("com.velmemex.course.activity.CoursePlayActivity", play.getComponent().getClassName());
        // The default of 0 makes a missing extra fail the comparison instead of throwing.
        assertEquals(502, play.getIntExtra("KEY_SECTION_ID", 0));
        assertEquals(401, play.getIntExtra("KEY_COURSE_ID", 0));

        Intent calendar = click(AppHost.findText(tab, main.getString(R.string.study_exam_calendar)));
        assertTrue(calendar.getExtras().toString().contains("com.velmemex.exam.fragment.ExamCalendarFragment"));
    }

    /** The study tab's view, opened from the main screen's bottom bar. */
    public static View studyTab(MainActivity main) {
        // The fragment search below depends on the bottom bar having switched to the study page,
        // so that its fragment is attached to the activity's fragment manager.
        AppHost.selectTab(main.findViewById(com.velmemex.main.R.id.main_pager_bottom_tab),
                main.getString(com.velmemex.main.R.string.bottom_menu_study));
        for (androidx.fragment.app.Fragment fragment : main.getSupportFragmentManager().getFragments()) {
            if (fragment instanceof StudyFragment) {
                return fragment.getView();
            }
        }
        // Reached only when no attached fragment is a StudyFragment.
        throw new AssertionError("no study tab");
    }

    /** Scrolls the menu to the icon with this name, clicks it and returns the screen it started. */
    private static Intent clickIcon(RecyclerView menu, String name) {
        return click(shown(menu, name));
    }

    /** Scrolls the list until a row shows this text, as a user would, and returns that view (or null). */
    static View shown(RecyclerView list, String text) {
        // Tries each adapter position in turn and stops early once the text is found. The bound is
        // the item count, so a text in no row ends with null after the last position. Waiting for
        // layout after each scroll lets the newly bound rows be searched.
        for (int i = 0; AppHost.findText(list, text) == null && i < list.getAdapter().getItemCount(); i++) {
            list.scrollToPosition(i);
            AppHost.waitFor(() -> !list.isLayoutRequested());
        }
        return AppHost.findText(list, text);
    }

    /** Clicks the row that holds this view, as a user taps it, and returns the screen it started. */
    public static Intent click(View view) {
        // Climbs from the matched label to the nearest ancestor with a click listener, since the
        // listener sits on the row rather than on the text.
        while (!view.hasOnClickListeners()) {
            view = (View) view.getParent();
        }
        view.performClick();
        // The one-element array lets the lambda store the Intent it polled, because a lambda can
        // only capture effectively final locals; click blocks until some start is seen.
        Intent[] started = new Intent[1];
        AppHost.waitFor(() -> (started[0] = AppHost.nextStarted()) != null);
        return started[0];
    }
}
