/*
 * Shares the course-name strip between paper list screens. observableNameList holds the tab rows,
 * bound through test_course_name_item, and TestCourseNameViewModel looks itself up in this list
 * when clicked. nameAdapter stays null until a subclass creates it.
 */
package com.velmemex.exam.viewModel;

import android.app.Application;

import androidx.annotation.NonNull;
import androidx.databinding.ObservableArrayList;
import androidx.databinding.ObservableList;

import com.velmemex.exam.BR;
import com.velmemex.exam.R;
import com.velmemex.exam.adapter.TestCourseNameAdapter;

import me.goldze.mvvmhabit.base.BaseViewModel;
import me.goldze.mvvmhabit.base.ItemViewModel;
import me.tatarka.bindingcollectionadapter2.ItemBinding;

/**
 * Base of the paper lists that show a strip of the class's courses above the list; the subclass
 * fills observableNameList and creates the adapter.
 */
public class CourseNameBaseViewModel extends BaseViewModel {

    public TestCourseNameAdapter nameAdapter;
    public ObservableList<ItemViewModel> observableNameList = new ObservableArrayList<>();
    public ItemBinding<ItemViewModel> itemNameBinding = ItemBinding.of(BR.testCourseNameViewModel, R.layout.test_course_name_item);

    public CourseNameBaseViewModel(@NonNull Application application) {
        super(application);
    }
}
