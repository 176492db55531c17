/*
 * Course row: the name and selected flag come once from the constructor, and a click hands this
 * row back to MoreCourseViewModel.onItemClick.
 */
package com.velmemex.course.viewModel;

import androidx.annotation.NonNull;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;

import me.goldze.mvvmhabit.base.ItemViewModel;
import me.goldze.mvvmhabit.binding.command.BindingCommand;

/**
 * One course in the "more courses" list; the current course is marked selected.
 */
public class MoreCourseItemViewModel extends ItemViewModel<MoreCourseViewModel> {

    public ObservableField<String> courseName = new ObservableField<>("");
    public ObservableBoolean isSelected = new ObservableBoolean(false);

    /**
     * Field initializers run after super(viewModel), and the lambda reads viewModel only when
     * clicked, so it is set by then.
     */
    public BindingCommand itemClick = new BindingCommand(() -> viewModel.onItemClick(MoreCourseItemViewModel.this));

    public MoreCourseItemViewModel(@NonNull MoreCourseViewModel viewModel, String name, boolean selected) {
        super(viewModel);
        courseName.set(name);
        isSelected.set(selected);
    }
}
