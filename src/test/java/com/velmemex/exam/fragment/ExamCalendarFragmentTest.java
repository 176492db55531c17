/*
 * Opens the exam calendar from the study tab and checks both of its filters. By default only the
 * exams of the user's classes show, each with its location line. Choosing "全部考试" adds the
 * institution's other exams, while one exam stays hidden under both. It relies on the bank test's
 * shared helpers.
 */
package com.velmemex.exam.fragment;

import static com.velmemex.exam.fragment.ExamBankFragmentTest.content;
import static com.velmemex.exam.fragment.ExamBankFragmentTest.tap;
import static com.velmemex.exam.fragment.ExamBankFragmentTest.waitForText;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;

import com.velmemex.host.AppHost;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import me.goldze.mvvmhabit.base.ContainerActivity;

/** The native exam calendar from the study tab's button: my classes' exams, then all of the institution's. */
@RunWith(RobolectricTestRunner.class)
public class ExamCalendarFragmentTest {

    @Test
    public void showsTheExamsOfMyClassesThenAllOfTheInstitution() {
        AppHost.savedLogin();
        tap(ExamBankFragmentTest.studyTab(), "考试日历");
        ContainerActivity calendar = AppHost.follow(ContainerActivity.class);
        waitForText(calendar, "建筑施工企业安全员（C证）考试");
        assertNotNull(AppHost.findText(content(calendar), "低压电工作业操作证考试"));
        // The location text is shown next to its exam.
        assertNotNull(AppHost.findText(content(calendar), "北京市海淀区学院路1号 考点A"));
        assertNull(AppHost.findText(content(calendar), "消防设施操作员（初级）考试"));
        tap(calendar, "全部考试");
        waitForText(calendar, "消防设施操作员（初级）考试");
        // This exam must be missing even from the full list.
        assertNull(AppHost.findText(content(calendar), "二级建造师执业资格考试"));
    }
}
