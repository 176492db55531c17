/*
 * Turns one online exam into display strings for its row and passes a click on to the parent view
 * model's enterExam with the stored exam.
 */
package com.velmemex.exam.online.viewModel;

import androidx.annotation.NonNull;
import androidx.databinding.ObservableField;

import com.velmemex.exam.R;
import com.velmemex.exam.response.GetTestPaperListResponse;

import me.goldze.mvvmhabit.base.ItemViewModel;
import me.goldze.mvvmhabit.binding.command.BindingCommand;

/**
 * One online exam: name, time and state; a click enters it.
 */
public class OnlineExamItemViewModel extends ItemViewModel<OnlineExamViewModel> {

    public ObservableField<GetTestPaperListResponse.OnlineExam> entity = new ObservableField<>();
    public ObservableField<String> paperName = new ObservableField<>("");
    public ObservableField<String> examTime = new ObservableField<>("");
    public ObservableField<String> status = new ObservableField<>("");

    /**
     * Reads entity when clicked, which gives the exam set in the constructor.
     */
    public BindingCommand itemClick = new BindingCommand(() -> viewModel.enterExam(entity.get()));

    public OnlineExamItemViewModel(@NonNull OnlineExamViewModel viewModel, GetTestPaperListResponse.OnlineExam exam) {
        super(viewModel);
        entity.set(exam);
        paperName.set(exam.getPaperName());
        // Start time, end time and duration are formatted into the exam_online_time string.
        examTime.set(viewModel.getApplication().getString(R.string.exam_online_time, exam.getStartTime(), exam.getEndTime(), exam.getDuration()));
        // Status 0 shows the not-started text, 1 the going text, and any other value the finished
        // text.
        int state = exam.getStatus() == 0 ? R.string.exam_online_not_start
                : exam.getStatus() == 1 ? R.string.exam_online_going : R.string.exam_online_finished;
        status.set(viewModel.getApplication().getString(state));
    }
}
