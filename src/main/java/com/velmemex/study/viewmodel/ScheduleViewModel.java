/*
 * Holds the bindable state for a schedule screen: a year text field, a list of month item view
 * models bound through item_month_view, and a list of course item view models bound through
 * item_schedule_course_list. Both lists start empty and are filled by callers, and the constructor
 * only passes the application to its base.
 */
package com.velmemex.study.viewmodel;

import android.app.Application;

import androidx.databinding.ObservableArrayList;
import androidx.databinding.ObservableField;
import androidx.databinding.ObservableList;

import com.velmemex.study.BR;
import com.velmemex.study.R;

import me.goldze.mvvmhabit.base.BaseViewModel;
import me.tatarka.bindingcollectionadapter2.ItemBinding;

public class ScheduleViewModel extends BaseViewModel {
    /**
     * Starts with no value, so any view bound to it shows nothing until a caller sets the year
     * text.
     */
    public ObservableField<String> year = new ObservableField<>();

    //给RecyclerView添加ObservableList
    public ObservableList<MonthViewItemViewModel> items = new ObservableArrayList<>();

    //给RecyclerView添加ItemBinding
    public ItemBinding<MonthViewItemViewModel> itemBinding = ItemBinding.of(BR.monthViewModel, R.layout.item_month_view);

    //给RecyclerView添加ObservableList
    public ObservableArrayList<ScheduleCourseListViewModel> courseList = new ObservableArrayList<>();
    //给RecyclerView添加ItemBinding
    public ItemBinding<ScheduleCourseListViewModel> courseItemBinding = ItemBinding.of(com.velmemex.study.BR.courseListViewModel, R.layout.item_schedule_course_list);
    //记录 当前选中的年份
    public int selectedYear;


    public ScheduleViewModel(Application application) {
        super(application);
    }


}
