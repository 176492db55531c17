/*
 * Wraps one course statistics entry as a list row. On the continue command it routes to the course
 * player with that entry's course, chapter and section ids and its course name.
 */
package com.velmemex.user.viewmodel;

import android.os.Bundle;

import androidx.databinding.ObservableField;

import com.alibaba.android.arouter.launcher.ARouter;
import com.velmemex.user.bean.CourseStatisticsBean;

import me.goldze.mvvmhabit.base.ItemViewModel;
import me.goldze.mvvmhabit.binding.command.BindingAction;
import me.goldze.mvvmhabit.binding.command.BindingCommand;

public class StudyStatDetailAdapterViewModel extends ItemViewModel<StudyStatisticsDetailViewModel> {

    public ObservableField<CourseStatisticsBean.CourseListBean> field = new ObservableField<>();

    public StudyStatDetailAdapterViewModel(StudyStatisticsDetailViewModel viewModel, CourseStatisticsBean.CourseListBean courseListBean) {
        super(viewModel);
        // The command reads this field when tapped, so it opens whichever bean the field holds at
        // that moment.
        field.set(courseListBean);
    }

    //继续学习
    public BindingCommand continueStudyCommand = new BindingCommand(new BindingAction() {
        @Override
        public void call() {
            Bundle bundle = new Bundle();
            bundle.putInt("KEY_COURSE_ID", field.get().getCourseId());
            bundle.putInt("KEY_CHAPTER_ID", field.get().getChapterId());
            bundle.putInt("KEY_SECTION_ID", field.get().getSectionId());
            bundle.putString("KEY_COURSE_NAME", field.get().getCourseName());
            // The player is always opened at page index 0.
            bundle.putInt("KEY_COURSE_PAGE_INDEX", 0);
            // The route string must match the route registered for the player, or ARouter will not
            // find a destination.
            ARouter.getInstance().build("/courseActivity/coursePlay")
                    .with(bundle)
                    .navigation();
        }
    });
}
