/*
 * Checks the course page of the current class: its courses, chapters and progress text, and the
 * detail page. It also checks switching courses through the more-courses page, and that a section
 * stays closed until earlier ones are watched. openCourses and click are package-level helpers
 * that CoursePracticeFragmentTest also uses to reach the same page. New pages open in
 * ContainerActivity, which AppHost.follow hands back so each page's content can be searched.
 */
package com.velmemex.course.fragment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;

import android.content.Intent;
import android.view.View;

import com.google.gson.JsonObject;
import com.velmemex.course.activity.CoursePlayActivity;
import com.velmemex.host.AppHost;
import com.velmemex.main.activity.MainActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import backend.BackendServer;
import me.goldze.mvvmhabit.base.ContainerActivity;

/** The course catalogue of the current class, opened from the study tab's menu. */
@RunWith(RobolectricTestRunner.class)
public class CourseFragmentTest {

    /** Opens the main screen's study tab and its "课程学习" menu item; returns the course page's content. */
    static View openCourses() {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        AppHost.selectTab(main.findViewById(com.velmemex.main.R.id.main_pager_bottom_tab),
                main.getString(com.velmemex.main.R.string.bottom_menu_study));
        View content = main.findViewById(android.R.id.content);
        // The menu item exists only after the study tab loads, hence the wait on its text.
        AppHost.waitFor(() -> AppHost.findText(content, "课程学习") != null);
        click(AppHost.findText(content, "课程学习"));
        View page = AppHost.follow(ContainerActivity.class).findViewById(android.R.id.content);
        // Callers get the page only once the second section's title shows, so its catalogue has
        // loaded.
        AppHost.waitFor(() -> AppHost.findText(page, "第二节 高处作业安全") != null);
        return page;
    }

    /** Clicks the view, or the nearest parent that takes clicks, as a finger on it would. */
    static void click(View view) {
        // Climbs from the given view to the first ancestor with a click listener, so a text inside
        // a row clicks the row.
        while (!view.hasOnClickListeners()) {
            view = (View) view.getParent();
        }
        view.performClick();
        // Gives AppHost.waitFor one run after the click, before the caller checks its effects.
        AppHost.waitFor(() -> true);
    }

    @Test
    public void listsTheClassCoursesWithDetailsAndOpensASection() {
        AppHost.savedLogin();
        View page = openCourses();
        assertNotNull(AppHost.findText(page, "建筑施工安全管理"));
        assertNotNull(AppHost.findText(page, "安全生产法律法规"));
        assertNotNull(AppHost.findText(page, "第一章 施工现场安全"));
        assertNotNull(AppHost.findText(page, "已学习45%"));

        // The name on the course card opens a detail page that shows the course name and a title.
        click(AppHost.findText(page, "王建国"));
        View detail = AppHost.follow(ContainerActivity.class).findViewById(android.R.id.content);
        assertNotNull(AppHost.findText(detail, "建筑施工安全管理"));
        assertNotNull(AppHost.findText(detail, "高级工程师"));

        // The course page is still searched; section 502 starts the player with its section and
        // its course, 401.
        click(AppHost.findText(page, "第二节 高处作业安全"));
        Intent play = AppHost.started(CoursePlayActivity.class);
        assertEquals(502, play.getIntExtra("KEY_SECTION_ID", 0));
        assertEquals(401, play.getIntExtra("KEY_COURSE_ID", 0));
    }

    @Test
    public void moreCoursesSwitchTheCourseShown() {
        BackendServer server = AppHost.server();
        AppHost.savedLogin();
        for (int id = 405; id <= 407; id++) {
            // Copies of the first course with ids 405 to 407 lengthen the list; deepCopy leaves
            // the original unchanged.
            JsonObject course = server.data().getAsJsonArray("Courses").get(0).getAsJsonObject().deepCopy();
            course.addProperty("CourseId", id);
            course.addProperty("CourseName", "安全专题" + id);
            server.data().getAsJsonArray("Courses").add(course);
        }
        View page = openCourses();
        click(AppHost.findText(page, "更多课程"));
        View more = AppHost.follow(ContainerActivity.class).findViewById(android.R.id.content);
        // Waiting for 407, the last course added, means the whole list has loaded.
        AppHost.waitFor(() -> AppHost.findText(more, "安全专题407") != null);
        click(AppHost.findText(more, "安全生产法律法规"));
        // Choosing course 402 swaps the page's catalogue: its first section shows and section 502
        // is gone.
        AppHost.waitFor(() -> AppHost.findText(page, "第一节 安全生产法概述") != null);
        assertNull(AppHost.findText(page, "第二节 高处作业安全"));
        // The second GetCourseInfo request, index 1, is the one for the newly chosen course.
        AppHost.waitFor(() -> server.received("Course/GetCourseInfo").size() > 1);
        assertEquals(402, server.received("Course/GetCourseInfo").get(1).get("CourseId").getAsInt());
    }

    @Test
    public void aSectionLockedByTheWatchOrderGivesTheRuleMessage() {
        AppHost.savedLogin();
        View page = openCourses();
        // The second chapter is opened before its first section can be found.
        click(AppHost.findText(page, "第二章 专项作业安全"));
        AppHost.waitFor(() -> AppHost.findText(page, "第一节 基坑作业安全") != null);
        click(AppHost.findText(page, "第一节 基坑作业安全"));
        assertEquals("前序小节还未看完,请按小节顺序观看", ShadowToast.getTextOfLatestToast());
        AppHost.waitFor(() -> true);
        // Draining every started intent and finding no player shows that the locked section opened
        // nothing.
        for (Intent next = AppHost.nextStarted(); next != null; next = AppHost.nextStarted()) {
            assertNotEquals(CoursePlayActivity.class.getName(), next.getComponent().getClassName());
        }
    }
}
