/*
 * Backs one row in a paged practice list. A parent tap toggles the visibility of every sibling row
 * with type 1 and the same course id, which it finds by scanning the owning
 * ViewPagerItemViewModel's list. A child tap opens ExaminationActivity for the row's section
 * through the WrongOrCollectionQuestionsViewModel it was given.
 */
package com.velmemex.exam.viewModel;

import android.os.Bundle;
import android.view.View;

import androidx.databinding.ObservableField;
import androidx.databinding.ObservableInt;

import com.velmemex.exam.activity.ExaminationActivity;
import com.velmemex.exam.entity.PracticeBaseModel;

import me.goldze.mvvmhabit.base.ItemViewModel;

public class PracticeViewModel extends ItemViewModel<ViewPagerItemViewModel> {
    public ObservableField<PracticeBaseModel> allData = new ObservableField<>();

    private int mCourseId;
    /**
     * Rows of type 1 are the ones shown or hidden when a row of the same course is toggled.
     */
    public int mType;
    private boolean isExpanded = false;
    private ViewPagerItemViewModel pagerItemViewModel;
    public ObservableField<Boolean> isDropDown = new ObservableField<>(false);
    public ObservableInt childIsShow = new ObservableInt(View.GONE);
    private int layoutType;
    private WrongOrCollectionQuestionsViewModel model;
    private int paperType;

    public PracticeViewModel(ViewPagerItemViewModel viewModel, PracticeBaseModel practiceBaseModel, int courseId, int type, int layoutType, WrongOrCollectionQuestionsViewModel model, int paperType) {
        super(viewModel);
        allData.set(practiceBaseModel);
        mCourseId = courseId;
        mType = type;
        pagerItemViewModel = viewModel;
        this.layoutType = layoutType;
        this.model = model;
        this.paperType = paperType;
    }

    public void openFirst() {
        // Every element of the list is cast to PracticeViewModel, so the list must hold only these
        // rows. Matching rows follow this row's flag as it was before the flip. For example, while
        // collapsed (false) they are set VISIBLE, and then the flag and isDropDown become true.
        for (ItemViewModel vm : pagerItemViewModel.observableArrayList) {
            PracticeViewModel viewModel = (PracticeViewModel) vm;
            if (viewModel.mType == 1 && viewModel.mCourseId == mCourseId) {
                if (isExpanded) {
                    viewModel.childIsShow.set(View.GONE);
                } else {
                    viewModel.childIsShow.set(View.VISIBLE);
                }
            }
        }
        isExpanded = !isExpanded;

        isDropDown.set(isExpanded);
    }

    /**
     * Runs the same toggle as openFirst, triggered by a click.
     */
    public View.OnClickListener onParentClick = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            for (ItemViewModel vm : pagerItemViewModel.observableArrayList) {
                PracticeViewModel viewModel = (PracticeViewModel) vm;
                if (viewModel.mType == 1 && viewModel.mCourseId == mCourseId) {
                    if (isExpanded) {
                        viewModel.childIsShow.set(View.GONE);
                    } else {
                        viewModel.childIsShow.set(View.VISIBLE);
                    }
                }
            }
            isExpanded = !isExpanded;

            isDropDown.set(isExpanded);
        }
    };

    public View.OnClickListener onChildClick = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            Bundle bundle = new Bundle();
            bundle.putInt("CourseId", mCourseId);
            bundle.putInt("PaperId", allData.get().getSectionId());
            bundle.putInt("QuestionType", 0);
            // ShowType and the title depend on the owning list's layoutType, not on the layoutType
            // stored in this row. A value of 3 gives ShowType 1 and any other value gives 2, and 4
            // also adds a title.
            bundle.putInt("ShowType", model.layoutType == 3 ? 1 : 2);
            bundle.putInt("Type", paperType);
            bundle.putInt("showAnswer", 0);

            if (model.layoutType == 4) {
                bundle.putString("title", "错题查看");
            }

            startExaminationActivity(bundle);
        }
    };

    private void startExaminationActivity(Bundle bundle) {
        model.startActivity(ExaminationActivity.class, bundle);
    }

    public boolean isExpanded() {
        return isExpanded;
    }

    /**
     * Sets only the flag. Sibling visibility and isDropDown stay as they are until the next
     * toggle.
     */
    public void setExpanded(boolean expanded) {
        isExpanded = expanded;
    }


}
