/*
 * Each tab holds its name, course id and a selected flag. A click finds the tab's index in the
 * parent's observableNameList and broadcasts that index through Messenger under
 * TEXT_COURSE_CHANGE_REFRESH. The tab never changes isSelected itself, so the selection only moves
 * if a receiver updates the flags.
 */
package com.velmemex.exam.viewModel;

import androidx.annotation.NonNull;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;

import me.goldze.mvvmhabit.base.ItemViewModel;
import me.goldze.mvvmhabit.binding.command.BindingCommand;
import me.goldze.mvvmhabit.bus.Messenger;

/**
 * One course tab above the paper list; a click tells the list (by tab position) to show that
 * course's papers.
 */
public class TestCourseNameViewModel extends ItemViewModel<CourseNameBaseViewModel> {

    public ObservableField<String> courseName = new ObservableField<>("");
    public ObservableBoolean isSelected = new ObservableBoolean(false);
    private final int courseId;

    public BindingCommand itemClick = new BindingCommand(() -> {
        int position = viewModel.observableNameList.indexOf(TestCourseNameViewModel.this);
        // Skips a tab that is no longer in the list (index -1) and the tab that is already
        // selected, so tapping the current tab sends nothing.
        if (position < 0 || isSelected.get()) {
            return;
        }
        Messenger.getDefault().send(position, "TEXT_COURSE_CHANGE_REFRESH");
    });

    public TestCourseNameViewModel(@NonNull CourseNameBaseViewModel viewModel, String name, int courseId, boolean selected) {
        super(viewModel);
        this.courseName.set(name);
        this.courseId = courseId;
        this.isSelected.set(selected);
    }

    public int getCourseId() {
        return courseId;
    }
}
