/*
 * Holds the rows, empty-state flag and fixed title of one pager page, and picks each row's layout
 * from its class.
 */
package com.velmemex.exam.viewModel;

import android.app.Application;

import androidx.annotation.NonNull;
import androidx.databinding.ObservableArrayList;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableList;

import com.velmemex.exam.BR;
import com.velmemex.exam.R;

import me.goldze.mvvmhabit.base.BaseViewModel;
import me.goldze.mvvmhabit.base.ItemViewModel;
import me.tatarka.bindingcollectionadapter2.ItemBinding;

/**
 * One page of the wrong/collected questions screen: papers (TestOrMockQuestionViewModel rows) or
 * chapters (PracticeViewModel course rows with their section rows).
 */
public class ViewPagerItemViewModel extends BaseViewModel {

    public final String title;
    public ObservableList<ItemViewModel> observableArrayList = new ObservableArrayList<>();
    /**
     * Order matters: the paper check runs first, and the last branch catches every other
     * ItemViewModel, so an unexpected row type is drawn with the group layout rather than failing.
     */
    public ItemBinding<ItemViewModel> itemBinding = ItemBinding.of((itemBinding, position, item) -> {
        if (item instanceof TestOrMockQuestionViewModel) {
            itemBinding.set(BR.testOrMockViewModel, R.layout.item_test_or_mock_question);
        } else if (item instanceof PracticeViewModel && ((PracticeViewModel) item).mType == 1) {
            itemBinding.set(BR.childrenModel2, R.layout.item_child_for_chapter_practice2);
        } else {
            itemBinding.set(BR.groupViewModel2, R.layout.item_group_for_chapter_practice2);
        }
    });
    public ObservableBoolean noDataVisible = new ObservableBoolean(false);

    public ViewPagerItemViewModel(@NonNull Application application, String title) {
        super(application);
        this.title = title;
    }
}
