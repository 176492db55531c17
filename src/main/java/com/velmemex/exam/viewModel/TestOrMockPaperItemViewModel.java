/*
 * Backs one paper row in the test or mock paper list. The constructor derives every display field
 * once from the entity and the paper type. A tap opens ExaminationActivity for the paper and
 * passes the paper type as the exam Type.
 */
package com.velmemex.exam.viewModel;

import android.os.Bundle;
import android.view.View;

import androidx.databinding.ObservableField;
import androidx.databinding.ObservableInt;

import com.velmemex.exam.activity.ExaminationActivity;
import com.velmemex.exam.entity.TestOrMockPaperListEntity;

import me.goldze.mvvmhabit.base.ItemViewModel;
import me.goldze.mvvmhabit.binding.command.BindingAction;
import me.goldze.mvvmhabit.binding.command.BindingCommand;

public class TestOrMockPaperItemViewModel extends ItemViewModel<TestOrMockPaperViewModel> {
    public ObservableField<TestOrMockPaperListEntity> entity = new ObservableField<>();
    public ObservableInt visibleOfYear = new ObservableInt(View.VISIBLE);
    public ObservableField<String> paperYear = new ObservableField<>();
    public ObservableField<String> paperName = new ObservableField<>();
    public ObservableField<String> doneCount = new ObservableField<>();
    public ObservableField<Integer> count = new ObservableField<>(-1);
    public ObservableField<String> maxScore = new ObservableField<>("");

    private int paperType;
    private int mCourseId;

    public TestOrMockPaperItemViewModel(TestOrMockPaperViewModel viewModel, TestOrMockPaperListEntity entity, int paperType, int courseId) {
        super(viewModel);
        this.entity.set(entity);
        this.paperType = paperType;
        // Paper type 1 hides the year, and any other type shows it.
        visibleOfYear.set(paperType == 1 ? View.GONE : View.VISIBLE);
        paperYear.set(String.valueOf(entity.getYear()));
        paperName.set(entity.getTestPaperName());
        mCourseId = courseId;
        // A negative count marks a paper as not done, so count becomes 0 and the not-done label
        // shows. Otherwise the count is shown: with 3, doneCount becomes 已做过3次 and count is set to
        // -1.
        if (entity.getTestPaperCount() < 0) {
            count.set(0);
            doneCount.set("未完成");
        } else {
            doneCount.set(String.format("%s%d%s", "已做过", entity.getTestPaperCount(), "次"));
            count.set(-1);
        }

        maxScore.set(entity.getMaxScore());
    }

    public BindingCommand onItemClick = new BindingCommand(new BindingAction() {
        @Override
        public void call() {
            Bundle bundle = new Bundle();
            bundle.putInt("CourseId", mCourseId);
            bundle.putInt("PaperId", entity.get().getTestPaperId());
            bundle.putInt("QuestionType", 0);
            bundle.putInt("ShowType", 0);
            // Type carries the paperType given to the constructor, the same value that decides
            // whether the year shows.
            bundle.putInt("Type", paperType);
            bundle.putInt("showAnswer", 0);
            startExaminationActivity(bundle);
        }
    });

    private void startExaminationActivity(Bundle bundle) {
        viewModel.startActivity(ExaminationActivity.class, bundle);
    }

}
