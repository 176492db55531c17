/*
 * Backs one paper row in a list of wrong-answer or collected papers. A click packs the paper's
 * course id, paper id and display options into a Bundle, then starts ExaminationActivity through
 * the parent WrongOrCollectionQuestionsViewModel.
 */
package com.velmemex.exam.viewModel;

import android.os.Bundle;
import android.view.View;

import androidx.databinding.ObservableField;

import com.velmemex.exam.activity.ExaminationActivity;
import com.velmemex.exam.entity.WrongOrCollectionPaperEntity;

import me.goldze.mvvmhabit.base.ItemViewModel;

public class TestOrMockQuestionViewModel extends ItemViewModel<ViewPagerItemViewModel> {

    //试卷数据
    public ObservableField<WrongOrCollectionPaperEntity> entity = new ObservableField<>();
    //数据类型
    private int paperType;
    private int layoutType;

    private WrongOrCollectionQuestionsViewModel mViewModel;

    public TestOrMockQuestionViewModel(ViewPagerItemViewModel viewModel, WrongOrCollectionPaperEntity dataEntity
            , int layoutType, int paperType, WrongOrCollectionQuestionsViewModel parentViewModel) {
        super(viewModel);
        entity.set(dataEntity);
        this.layoutType = layoutType;
        this.paperType = paperType;
        mViewModel = parentViewModel;
    }

    /**
     * Display mode and title are read from the parent's layoutType at click time, not from this
     * item's own layoutType field.
     */
    public View.OnClickListener onItemClick = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            Bundle bundle = new Bundle();
            bundle.putInt("CourseId", entity.get().getCourseId());
            bundle.putInt("PaperId", entity.get().getTestPaperId());
            bundle.putInt("QuestionType", 0);
            // ShowType is 1 when the parent's layoutType is 3, and 2 for every other value.
            bundle.putInt("ShowType", mViewModel.layoutType == 3 ? 1 : 2);
            bundle.putInt("Type", paperType);
            bundle.putInt("showAnswer", 0);

            // Only parent layoutType 4 adds a title string; all other layouts leave the title for
            // the exam screen to choose.
            if (mViewModel.layoutType == 4) {
                bundle.putString("title", "错题查看");
            }
            startExaminationActivity(bundle);
        }
    };

    /**
     * The parent view model starts the screen, so this row needs no Context of its own.
     */
    private void startExaminationActivity(Bundle data) {
        mViewModel.startActivity(ExaminationActivity.class, data);
    }
}
