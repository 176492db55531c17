/*
 * Sets FlavourApplication.applicationId before building the main screen, so the home tab shows the
 * entries that id selects. It then taps those entries and checks which screen starts and with
 * which extras. openHome takes the server and saved login again for each flavour, so one test can
 * open two flavours in turn. content waits for a text before returning a screen's content view, so
 * later findText calls see a loaded list. Recorded request bodies confirm the teacher and class
 * ids the screens send.
 */
package com.velmemex.home.fragment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.view.View;

import com.velmemex.base.activity.ClassIntroWithPlayerActivity;
import com.velmemex.base.activity.ExamH5Activity;
import com.velmemex.base.activity.H5Activity;
import com.velmemex.educationapp.FlavourApplication;
import com.velmemex.home.R;
import com.velmemex.home.activity.ActivityRegistrationActivity;
import com.velmemex.host.AppHost;
import com.velmemex.live.activity.LiveListActivity;
import com.velmemex.live.activity.LiveReviewListActivity;
import com.velmemex.main.activity.MainActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import backend.BackendServer;
import me.goldze.mvvmhabit.base.ContainerActivity;

/**
 * The home tab's entries that the app's flavours show (the code selects them by application id):
 * their menus, famous teachers (bailong), audition classes (ydy's menu icons) and activity
 * registration (fzzy).
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = FlavourApplication.class)
public class HomeFlavoursTest {

    private BackendServer server;

    /** The logged-in main screen of that flavour on its home tab, once the text is shown. */
    private View openHome(String applicationId, String shown) {
        // Set before MainActivity is built, because the home entries depend on the application id.
        FlavourApplication.applicationId = applicationId;
        server = AppHost.server();
        AppHost.savedLogin();
        View home = Robolectric.buildActivity(MainActivity.class).setup().get().findViewById(android.R.id.content);
        AppHost.waitFor(() -> AppHost.findText(home, shown) != null);
        return home;
    }

    private static View content(Activity screen, String shown) {
        View content = screen.findViewById(android.R.id.content);
        AppHost.waitFor(() -> AppHost.findText(content, shown) != null);
        return content;
    }

    @Test
    public void theFlavoursMenusOpenTheScreensTheirCodeNames() {
        View fz = openHome("com.fzzy.educationapp", "会员权益");
        // Each of these menu texts must start an H5Activity, checked after every tap.
        for (String menu : new String[]{"专长课程", "资料库", "通知", "名师经方", "会员权益"}) {
            AppHost.tapText(fz, menu);
            assertNotNull(menu, AppHost.started(H5Activity.class));
        }
        AppHost.tapText(fz, "名师直播");
        assertNotNull(AppHost.started(LiveReviewListActivity.class));
        AppHost.tapText(fz, "模拟考试");
        assertNotNull(AppHost.started(ExamH5Activity.class));
        View ydy = openHome("com.ydy.educationapp", "在线直播");
        for (String icon : new String[]{"考试资讯", "免费资料"}) {
            AppHost.tapText(ydy, icon);
            assertNotNull(icon, AppHost.started(H5Activity.class));
        }
        AppHost.tapText(ydy, "在线直播");
        // The live entry opens the live list with Type 0; the default of -1 would show the extra
        // was missing.
        assertEquals(0, AppHost.started(LiveListActivity.class).getIntExtra("Type", -1));
        AppHost.tapText(ydy, "模拟考试");
        assertNotNull(AppHost.started(ExamH5Activity.class));
    }

    @Test
    public void moreTeachersListsTheFamousTeachersAndATeachersCourses() {
        View home = openHome("com.bailong.educationapp", "王建国");
        // Searching within the teacher section's parent picks that section's "更多" rather than any
        // other on the home tab.
        AppHost.tapText((View) home.findViewById(R.id.cl_teacher).getParent(), "更多");
        View list = content(AppHost.follow(ContainerActivity.class), "李晓梅");
        assertNotNull(AppHost.findText(list, "王建国"));
        // The teacher list holds only the institution's famous teachers, so one teacher must not
        // appear.
        assertNull(AppHost.findText(list, "陈志强"));
        AppHost.tapText(list, "李晓梅");
        View detail = content(AppHost.follow(ContainerActivity.class), "消防设施基础知识");
        assertNotNull(AppHost.findText(detail, "安全生产法律法规"));
        assertNotNull(AppHost.findText(detail, "注册安全工程师，长期讲授安全生产法律法规与消防设施课程。"));
        // The tapped teacher's id, 302, is the one sent for the course list.
        assertEquals(302, server.received("Course/TeacherCourseList").get(0).get("TeacherId").getAsInt());
    }

    @Test
    public void theAuditionIconListsAuditionClassesThatOpenTheirIntroOrStartLearning() {
        View home = openHome("com.ydy.educationapp", "试听专区");
        AppHost.tapText(home, "试听专区");
        Activity audition = AppHost.follow(ContainerActivity.class);
        View list = content(audition, "消防设施操作员（初级）精讲班");
        AppHost.tapText(list, "消防设施操作员（初级）精讲班");
        // Tapping a class name opens its intro with classId 13. Tapping "去学习" instead submits
        // class 11 and closes the audition list.
        assertEquals(13, AppHost.started(ClassIntroWithPlayerActivity.class).getIntExtra("classId", 0));
        AppHost.tapText(list, "去学习");
        AppHost.waitFor(() -> !server.received("Course/SubmitSelectedClass").isEmpty());
        assertEquals(11, server.received("Course/SubmitSelectedClass").get(0).get("ClassId").getAsInt());
        assertTrue(audition.isFinishing());
    }

    @Test
    public void activityRegistrationListsTheActivitiesClasses() {
        View home = openHome("com.fzzy.educationapp", "活动报名");
        AppHost.tapText(home, "活动报名");
        ActivityRegistrationActivity registration = AppHost.follow(ActivityRegistrationActivity.class);
        View list = content(registration, "焊工技能提升班");
        AppHost.tapText(list, "焊工技能提升班");
        // Tapping a class title opens its intro; tapping another class submits class 12 as the
        // selection and finishes the registration screen.
        assertEquals(15, AppHost.started(ClassIntroWithPlayerActivity.class).getIntExtra("classId", 0));
        AppHost.tapText(list, "电工实操二班");
        AppHost.waitFor(registration::isFinishing);
        assertEquals(12, server.received("Course/SubmitSelectedClass").get(0).get("ClassId").getAsInt());
    }
}
