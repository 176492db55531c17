/*
 * Backs one daily-practice row. The constructor stores the entity and context, then initView sets
 * the title, action and correct-rate labels once, based on whether the practice was started and on
 * its right rate. A tap on the row runs doPracticeCommand, which builds the launch extras and asks
 * the parent view model to open ExaminationActivity. The labels are not recomputed if the entity
 * changes later.
 */
package com.velmemex.exam.viewModel;

import android.content.Context;
import android.os.Bundle;

import androidx.databinding.ObservableField;

import com.velmemex.base.utils.UserInfoUtils;
import com.velmemex.exam.R;
import com.velmemex.exam.activity.ExaminationActivity;
import com.velmemex.exam.entity.DailyPracticeInfoEntity;

import me.goldze.mvvmhabit.base.ItemViewModel;
import me.goldze.mvvmhabit.binding.command.BindingAction;
import me.goldze.mvvmhabit.binding.command.BindingCommand;

public class DailyPracticeItemViewModel extends ItemViewModel<DailyPracticeViewModel> {
    public ObservableField<DailyPracticeInfoEntity> entity = new ObservableField<>();
    public ObservableField<String> title = new ObservableField<>("");
    public ObservableField<String> action = new ObservableField<>("");
    public ObservableField<String> correctRate = new ObservableField<>("");

    private Context mContext;
    private DailyPracticeViewModel mViewModel;

    public DailyPracticeItemViewModel(DailyPracticeViewModel viewModel, DailyPracticeInfoEntity entity, Context context) {
        super(viewModel);
        this.entity.set(entity);
        this.mContext = context;
        this.mViewModel = viewModel;

        initView();
    }

    private void initView() {
        // initView needs a non-null entity and context. The constructor calls it only after both
        // are set, so moving the call earlier would fail on null.
        if (entity.get().isHasStart()) {
            correctRate.set(mContext.getString(R.string.correct_rate_text));

            // Only a rate of 100 or more counts as good: 100 gives daily_good, while 99 gives
            // daily_no_good.
            if (entity.get().getRightRate() >= 100) {
                title.set(mContext.getString(R.string.daily_good));
            } else {
                title.set(mContext.getString(R.string.daily_no_good));
            }

            action.set(mContext.getString(R.string.immediately_review_text));
        } else {
            // For rows not yet started, the rate is zeroed on the entity object itself, so any
            // other holder of that same object also reads 0.
            entity.get().setRightRate(0);
            correctRate.set(mContext.getString(R.string.no_finish));
            action.set(mContext.getString(R.string.immediately_do_text));
            title.set(mContext.getString(R.string.daily_not_finish));
        }
    }

    public BindingCommand doPracticeCommand = new BindingCommand(new BindingAction() {
        @Override
        public void call() {
            Bundle bundle = new Bundle();
            // The course id comes from the stored daily-practice course id, not from the entity.
            // Only the paper id is taken from this row.
            bundle.putInt("CourseId", UserInfoUtils.getDailyPracticeCourseId());
            bundle.putInt("PaperId", entity.get().getExamId());
            bundle.putInt("QuestionType", 0);
            bundle.putInt("ShowType", 0);
            bundle.putInt("Type", 4);
            bundle.putInt("showAnswer", 0);
            startExaminationActivity(bundle);
        }
    });

    private void startExaminationActivity(Bundle bundle) {
        viewModel.startActivity(ExaminationActivity.class, bundle);
    }

}
