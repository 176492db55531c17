/*
 * Exercises study statistics through the UI and through one view model. The first test walks the
 * me tab, the class list, a class's detail and the player, each time naming the activity expected
 * next and waiting for backend text before tapping. The second builds course-row view models with
 * no screen at all.
 */
package com.velmemex.user.fragment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;

import android.app.Activity;
import android.content.Intent;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.velmemex.course.activity.CoursePlayActivity;
import com.velmemex.host.AppHost;
import com.velmemex.user.R;
import com.velmemex.user.activity.StudyDetailActivity;
import com.velmemex.user.bean.CourseStatisticsBean;
import com.velmemex.user.viewmodel.StudyStatDetailAdapterViewModel;
import com.velmemex.user.viewmodel.StudyStatisticsDetailViewModel;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import me.goldze.mvvmhabit.base.ContainerActivity;

/** Study statistics, opened from the me tab: classes, then a class's courses, then the player. */
@RunWith(RobolectricTestRunner.class)
public class StudyStatisticsFragmentTest {

    /** The list row that holds this view. */
    private static View row(View view) {
        // Climbs until the parent is the RecyclerView itself, so the result is the list's direct
        // child however deep the given text sits.
        while (!(view.getParent() instanceof RecyclerView)) {
            view = (View) view.getParent();
        }
        return view;
    }

    @Test
    public void aCourseRowOfAClassOpensThePlayer() {
        AppHost.server();
        ((View) AppHost.openTab("我的").findViewById(R.id.study_statistics).getParent()).performClick();
        Activity classes = AppHost.follow(ContainerActivity.class);
        View list = classes.findViewById(android.R.id.content);
        AppHost.waitFor(() -> AppHost.findText(list, "学习时长 41分钟") != null);
        row(AppHost.findText(list, "安全员培训一班")).performClick();
        StudyDetailActivity detail = AppHost.follow(StudyDetailActivity.class);
        View courses = detail.findViewById(android.R.id.content);
        AppHost.waitFor(() -> AppHost.findText(courses, "已学18%") != null);
        assertNotNull(AppHost.findText(courses, "已学100%"));
        // The button is searched only within that course's row, so the tap cannot land on another
        // row's button with the same text.
        AppHost.findText(row(AppHost.findText(courses, "建筑施工安全管理")), "继续学习").performClick();
        Intent play = AppHost.started(CoursePlayActivity.class);
        // getIntExtra returns the default 0 when an extra is absent, so a missing id fails these
        // checks as well.
        assertEquals(401, play.getIntExtra("KEY_COURSE_ID", 0));
        assertEquals(502, play.getIntExtra("KEY_SECTION_ID", 0));
    }

    @Test
    public void aRebuiltRowKeepsItsProgress() {
        CourseStatisticsBean.CourseListBean course = new CourseStatisticsBean.CourseListBean();
        course.setProgress(0.25);
        StudyStatisticsDetailViewModel detail = new StudyStatisticsDetailViewModel(RuntimeEnvironment.getApplication());
        // The same bean goes to two row view models, as when a row is rebound; the zero-delta
        // check holds only if neither construction alters the stored progress.
        new StudyStatDetailAdapterViewModel(detail, course);
        new StudyStatDetailAdapterViewModel(detail, course);
        assertEquals(0.25, course.getProgress(), 0);
    }
}
