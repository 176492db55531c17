/*
 * Backs one daily-practice entry on the exam bank screen, and its behaviour depends on the entry's
 * practice status. The constructor turns the status into a button label and a color code once. A
 * tap then opens an exam directly, opens the daily practice list, or does nothing, and each launch
 * goes through the ExamBankViewModel passed in.
 */
package com.velmemex.exam.viewModel;

import android.os.Bundle;

import androidx.databinding.ObservableField;

import com.velmemex.base.utils.UserInfoUtils;
import com.velmemex.exam.activity.ExaminationActivity;
import com.velmemex.exam.fragment.DailyPracticeFragment;
import com.velmemex.exam.response.ExamBankResponse;

import me.goldze.mvvmhabit.base.ItemViewModel;
import me.goldze.mvvmhabit.binding.command.BindingAction;
import me.goldze.mvvmhabit.binding.command.BindingCommand;

public class ExamBankPracticeItemViewModel extends ItemViewModel<ExamBankViewModel> {
    public ObservableField<ExamBankResponse.Practice> entity = new ObservableField<>();
    public ObservableField<String> methodString = new ObservableField<>();
    /**
     * This is a plain int, so the binding sees only the value set in the constructor, and later
     * changes raise no update.
     */
    public int methodColor;

    private ExamBankViewModel viewModel;

    public ExamBankPracticeItemViewModel(ExamBankViewModel viewModel, ExamBankResponse.Practice practice) {
        super(viewModel);
        this.viewModel = viewModel;

        entity.set(practice);
        setMethodStringAndColor(practice.getPracticeStatus());
    }

    public BindingCommand onItemClick = new BindingCommand(new BindingAction() {
        @Override
        public void call() {
            // Status 0 opens the exam for this entry's per-day paper with skip_daily set. Status 1
            // opens DailyPracticeFragment in a container. Any other status, such as 2, ignores the
            // tap. Both handled cases store the entry's course id, which
            // DailyPracticeItemViewModel later reads back when it builds its own launch extras.
            switch (entity.get().getPracticeStatus()) {
                case 0:
                    Bundle bundle = new Bundle();
                    bundle.putInt("CourseId", entity.get().getCourseId());
                    bundle.putInt("PaperId", entity.get().getPerDayId());
                    bundle.putInt("QuestionType", 0);
                    bundle.putInt("ShowType", 0);
                    bundle.putInt("Type", 4);
                    bundle.putInt("showAnswer", 0);
                    bundle.putBoolean("skip_daily", true);
                    startExaminationActivity(bundle);
                    UserInfoUtils.setDailyPracticeCourseId(entity.get().getCourseId());

                    break;
                case 1:
                    UserInfoUtils.setDailyPracticeCourseId(entity.get().getCourseId());
                    viewModel.startContainerActivity(DailyPracticeFragment.class.getCanonicalName());
                    break;
                default:
                    break;
            }

        }
    });

    /**
     * For statuses 0, 1 and 2 the color code equals the status. For any other status the label
     * stays null and the color stays 0.
     */
    private void setMethodStringAndColor(int practiceStatus) {
        switch (practiceStatus) {
            case 0:
                methodString.set("开始做题");
                methodColor = 0;
                break;
            case 1:
                methodString.set("再做一次");
                methodColor = 1;
                break;
            case 2:
                methodString.set("暂无题目");
                methodColor = 2;
                break;
            default:
                break;
        }
    }

    private void startExaminationActivity(Bundle bundle) {
        viewModel.startActivity(ExaminationActivity.class, bundle);
    }

}
