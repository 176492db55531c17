/*
 * Fills the more-courses list and reports the user's pick. setCourses rebuilds items from a
 * CoursesNameBean and marks the course whose id equals the stored selected id. A click looks up
 * the row's position, broadcasts it through Messenger under "more_course_change_refresh", and
 * closes the page. Receivers get a list index, not a course id, so items keeps the order of
 * getNames().
 */
package com.velmemex.course.viewModel;

import android.app.Application;

import androidx.annotation.NonNull;
import androidx.databinding.ObservableArrayList;
import androidx.databinding.ObservableList;

import com.velmemex.course.BR;
import com.velmemex.course.R;
import com.velmemex.course.Utils.CourseUtils;
import com.velmemex.course.bean.ClassCourseInfoBean;
import com.velmemex.course.bean.CoursesNameBean;

import java.util.List;

import me.goldze.mvvmhabit.base.BaseViewModel;
import me.goldze.mvvmhabit.bus.Messenger;
import me.tatarka.bindingcollectionadapter2.ItemBinding;

/**
 * 更多课程: all courses of the class; picking one tells the course page (by list position) and
 * closes this page.
 */
public class MoreCourseViewModel extends BaseViewModel {

    public ObservableList<MoreCourseItemViewModel> items = new ObservableArrayList<>();
    public ItemBinding<MoreCourseItemViewModel> itemBinding = ItemBinding.of(BR.moreCourseItemViewModel, R.layout.more_course_item_layout);

    public MoreCourseViewModel(@NonNull Application application) {
        super(application);
    }

    public void setCourses(CoursesNameBean coursesNameBean) {
        // Cleared first, so a null bean leaves an empty list rather than old rows.
        items.clear();
        if (coursesNameBean == null) {
            return;
        }
        List<ClassCourseInfoBean> names = coursesNameBean.getNames();
        int selectedId = CourseUtils.getUserSelecCourseID();
        // Each course adds one row; with a selected id of 3, only the row of course 3 is marked.
        for (ClassCourseInfoBean bean : names) {
            items.add(new MoreCourseItemViewModel(this, bean.getCourseName(), bean.getCourseId() == selectedId));
        }
    }

    void onItemClick(MoreCourseItemViewModel item) {
        // -1 if the row is no longer in items, for example after setCourses rebuilt the list; then
        // nothing is sent and the page stays open.
        int position = items.indexOf(item);
        if (position < 0) {
            return;
        }
        Messenger.getDefault().send(position, "more_course_change_refresh");
        finish();
    }
}
