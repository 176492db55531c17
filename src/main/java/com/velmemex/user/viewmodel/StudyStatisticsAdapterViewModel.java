/*
 * Item view model for one class card. When built, it copies a ClassListBean into observable fields
 * and derives two flags from it: whether the class still runs and whether it has a study time. Its
 * command routes to the class details screen with that class's id.
 */
package com.velmemex.user.viewmodel;

import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;

import com.alibaba.android.arouter.launcher.ARouter;
import com.velmemex.user.bean.ClassStatisticsBean;

import me.goldze.mvvmhabit.base.ItemViewModel;
import me.goldze.mvvmhabit.binding.command.BindingAction;
import me.goldze.mvvmhabit.binding.command.BindingCommand;
import me.goldze.mvvmhabit.utils.StringUtils;

/**
 * One class of the study statistics list: cover, name, course count, study time and whether the
 * class still runs. A tap opens the per-course statistics of the class.
 */
public class StudyStatisticsAdapterViewModel extends ItemViewModel<StudyStatisticsViewModel> {

    /**
     * This is set once in the constructor and never changed afterwards, so the command can read it
     * without a null check.
     */
    public ObservableField<ClassStatisticsBean.ClassListBean> field = new ObservableField<>();
    /**
     * True while the class runs ("进行中"), false once it has ended.
     */
    public ObservableBoolean courseVisible = new ObservableBoolean(true);
    /**
     * True when the class has a study time to show; otherwise the row says it was not studied yet.
     */
    public ObservableBoolean watchedDurationBoolean = new ObservableBoolean(false);

    public StudyStatisticsAdapterViewModel(StudyStatisticsViewModel viewModel, ClassStatisticsBean.ClassListBean classListBean) {
        super(viewModel);
        field.set(classListBean);
        // The constructor dereferences the bean at once, so a null bean throws here.
        courseVisible.set(!classListBean.isEnd());
        // An empty study-time string gives false, which makes the row show the not-yet-studied
        // text.
        watchedDurationBoolean.set(!StringUtils.isEmpty(classListBean.getWatchedDuration()));
    }

    //班级学习详情
    public BindingCommand StudyDetailCommand = new BindingCommand(new BindingAction() {
        @Override
        public void call() {
            // The class id travels under the key "classIdSelect", which the details screen must
            // read under the same name.
            ARouter.getInstance().build("/user/studyDetail")
                    .withInt("classIdSelect", field.get().getClassId())
                    .navigation();
        }
    });
}
