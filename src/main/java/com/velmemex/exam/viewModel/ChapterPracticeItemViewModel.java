/*
 * Backs one row of the chapter practice list, which keeps course rows and section rows together in
 * one flat list owned by ChapterPracticeViewModel. A course row's click flips its own open state
 * and shows or hides every section row that has the same course id. Visibility is stored on each
 * section row, so a course row never holds its children.
 */
package com.velmemex.exam.viewModel;

import android.os.Bundle;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ObservableField;
import androidx.databinding.ObservableInt;

import com.velmemex.exam.activity.ExaminationActivity;
import com.velmemex.exam.entity.PracticeBaseModel;

import me.goldze.mvvmhabit.base.ItemViewModel;

/**
 * A row of the chapter practice list: a course (mType 0) that opens and closes its sections, or a
 * section (mType 1) that opens its practice.
 */
public class ChapterPracticeItemViewModel extends ItemViewModel<ChapterPracticeViewModel> {

    public ObservableField<PracticeBaseModel> allData = new ObservableField<>();
    public ObservableField<Boolean> isDropDown = new ObservableField<>(false);
    public ObservableInt childIsShow = new ObservableInt(View.GONE);
    public int mType;
    private int mCourseId;

    public ChapterPracticeItemViewModel(@NonNull ChapterPracticeViewModel viewModel, PracticeBaseModel model, int courseId, int type) {
        super(viewModel);
        allData.set(model);
        mCourseId = courseId;
        mType = type;
    }

    /**
     * Toggles from the current state and treats a null isDropDown as closed. For example, when
     * course 12 is closed, a click opens it and sets every type 1 row with course id 12 to
     * VISIBLE, leaving other courses untouched. The whole list is scanned on every click.
     */
    public View.OnClickListener onParentClick = v -> {
        boolean open = !Boolean.TRUE.equals(isDropDown.get());
        isDropDown.set(open);
        for (ChapterPracticeItemViewModel item : viewModel.items) {
            if (item.mType == 1 && item.mCourseId == mCourseId) {
                item.childIsShow.set(open ? View.VISIBLE : View.GONE);
            }
        }
    };

    /**
     * Sends the section id under the PaperId key; allData must hold a model here, because its
     * value is dereferenced without a check.
     */
    public View.OnClickListener onChildClick = v -> {
        Bundle bundle = new Bundle();
        bundle.putInt("CourseId", mCourseId);
        bundle.putInt("PaperId", allData.get().getSectionId());
        bundle.putInt("QuestionType", 0);
        bundle.putInt("ShowType", 0);
        bundle.putInt("Type", 3);
        bundle.putInt("showAnswer", 0);
        bundle.putBoolean("is_practice", true);
        viewModel.startActivity(ExaminationActivity.class, bundle);
    };
}
