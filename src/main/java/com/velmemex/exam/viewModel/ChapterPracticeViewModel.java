/*
 * Loads the class's chapter practice and flattens it into one list: each course becomes a type 0
 * row followed by one type 1 row per section. Only the first course starts expanded; after that,
 * rows toggle each other through the shared items list.
 */
package com.velmemex.exam.viewModel;

import android.app.Application;

import androidx.annotation.NonNull;
import androidx.databinding.ObservableArrayList;
import androidx.databinding.ObservableBoolean;

import com.velmemex.base.base.BaseObserver;
import com.velmemex.base.utils.RetrofitClient;
import com.velmemex.base.utils.UserClassInfoUtils;
import com.velmemex.base.utils.UserInfoUtils;
import com.velmemex.exam.BR;
import com.velmemex.exam.R;
import com.velmemex.exam.entity.ChapterPracticeEntity;
import com.velmemex.exam.entity.PracticeBaseModel;
import com.velmemex.exam.entity.PracticeCourseAndSectionEntity;
import com.velmemex.exam.request.ChapterPracticeRequest;
import com.velmemex.exam.service.ExamBankService;

import me.goldze.mvvmhabit.base.BaseViewModel;
import me.goldze.mvvmhabit.utils.RxUtils;
import me.tatarka.bindingcollectionadapter2.ItemBinding;

/**
 * 章节练习: the courses of the class with the sections that have practice; the first course
 * starts open.
 */
public class ChapterPracticeViewModel extends BaseViewModel {

    public ObservableArrayList<ChapterPracticeItemViewModel> items = new ObservableArrayList<>();
    /**
     * Chooses the layout for each row: mType 0 binds as a group and any other value binds as a
     * child, so a new row type needs its own branch here.
     */
    public ItemBinding<ChapterPracticeItemViewModel> itemBinding = ItemBinding.of((itemBinding, position, item) -> {
        if (item.mType == 0) {
            itemBinding.set(BR.groupViewModel, R.layout.item_group_for_chapter_practice);
        } else {
            itemBinding.set(BR.childrenModel, R.layout.item_child_for_chapter_practice);
        }
    });
    public ObservableBoolean noDataVisible = new ObservableBoolean(false);

    public ChapterPracticeViewModel(@NonNull Application application) {
        super(application);
    }

    /**
     * Reads the token and the selected class id at call time, so both must be set before this
     * runs.
     */
    public void getPracticeList() {
        ChapterPracticeRequest request = new ChapterPracticeRequest();
        request.setToken(UserInfoUtils.getToken());
        request.setClassId(UserClassInfoUtils.getUserSelectClassId());
        RetrofitClient.getInstance().create(ExamBankService.class)
                .GetPracticeList(request)
                .compose(RxUtils.schedulersTransformer())
                .subscribe(new BaseObserver<ChapterPracticeEntity>(this) {
                    @Override
                    public void onSuccess(ChapterPracticeEntity entity) {
                        // Clears before adding, so a repeated call replaces the rows instead of
                        // appending duplicates.
                        items.clear();
                        // Marks only the first course as open. With courses A and B, A's row opens
                        // and its sections show, while B stays closed and its sections are GONE.
                        boolean first = true;
                        for (PracticeCourseAndSectionEntity course : entity.getCourseList()) {
                            PracticeBaseModel courseModel = new PracticeBaseModel();
                            courseModel.setCourseId(course.getCourseId());
                            courseModel.setCourseName(course.getCourseName());
                            ChapterPracticeItemViewModel group = new ChapterPracticeItemViewModel(ChapterPracticeViewModel.this,
                                    courseModel, course.getCourseId(), 0);
                            group.isDropDown.set(first);
                            items.add(group);
                            for (PracticeBaseModel section : course.getSectionList()) {
                                ChapterPracticeItemViewModel child = new ChapterPracticeItemViewModel(ChapterPracticeViewModel.this,
                                        section, course.getCourseId(), 1);
                                // Visibility is set on each section row because the course row's
                                // click later finds these rows by course id.
                                child.childIsShow.set(first ? android.view.View.VISIBLE : android.view.View.GONE);
                                items.add(child);
                            }
                            first = false;
                        }
                        // Empty only when the server sent no courses; a course with no sections
                        // still adds its group row.
                        noDataVisible.set(items.isEmpty());
                    }
                });
    }
}
