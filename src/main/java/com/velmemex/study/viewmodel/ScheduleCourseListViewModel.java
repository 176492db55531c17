/*
 * Wraps one ScheduleCourseList entry for the selected day's lesson list. The entry is exposed as a
 * public field for binding and is never changed here.
 */
package com.velmemex.study.viewmodel;

import com.velmemex.study.entity.ScheduleCourseList;

import me.goldze.mvvmhabit.base.ItemViewModel;

/**
 * One lesson of the selected day in the schedule: start time, name and place.
 */
public class ScheduleCourseListViewModel extends ItemViewModel<ScheduleViewModel> {

    public ScheduleCourseList courseList;

    public ScheduleCourseListViewModel(ScheduleViewModel viewModel, ScheduleCourseList courseList) {
        super(viewModel);
        this.courseList = courseList;
    }
}
