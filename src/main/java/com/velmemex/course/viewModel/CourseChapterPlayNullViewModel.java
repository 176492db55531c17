/*
 * Placeholder section row for the play screen's list. The constructor passes every argument
 * unchanged to CoursePlaySectionViewModel, so the row keeps the same section, ids, position and
 * play flag as a real row.
 */
package com.velmemex.course.viewModel;

import android.content.Context;

import com.velmemex.base.bean.CourseWareBean;

/**
 * Placeholder row of a collapsed chapter in the play screen's list; it keeps the section so
 * expanding can restore the real row, and binds an empty layout.
 */
public class CourseChapterPlayNullViewModel extends CoursePlaySectionViewModel<CourseBaseViewModel> {

    public CourseChapterPlayNullViewModel(CourseBaseViewModel viewModel, Context context, CourseWareBean.CourseSection courseSection,
                                          int courseId, int chapterId, int position, boolean isPlay) {
        super(viewModel, context, courseSection, courseId, chapterId, position, isPlay);
    }
}
