/*
 * Tab adapter that binds each row as usual, then styles it by hand from the item's isSelected
 * value. The selected tab gets the theme colour and a visible underline; the others get grey text
 * and a hidden line.
 */
package com.velmemex.exam.adapter;

import android.content.Context;

import androidx.databinding.ViewDataBinding;

import com.velmemex.exam.R;
import com.velmemex.exam.databinding.TestCourseNameItemBinding;
import com.velmemex.exam.viewModel.TestCourseNameViewModel;

import me.goldze.mvvmhabit.base.ItemViewModel;
import me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapter;

/**
 * Adapter of the course tabs above the paper list: the selected course is drawn in the theme
 * colour and underlined.
 */
public class TestCourseNameAdapter extends BindingRecyclerViewAdapter<ItemViewModel> {

    private final Context mContext;

    public TestCourseNameAdapter(Context context) {
        this.mContext = context;
    }

    @Override
    public void onBindBinding(ViewDataBinding binding, int variableId, int layoutRes, int position, ItemViewModel item) {
        // super binds the item first; the colour and visibility set afterwards are what remain.
        super.onBindBinding(binding, variableId, layoutRes, position, item);
        // Rows of other layouts or item types are left as super bound them.
        if (binding instanceof TestCourseNameItemBinding && item instanceof TestCourseNameViewModel) {
            // Read only at bind time, so a change to isSelected shows once the row is bound again.
            boolean selected = ((TestCourseNameViewModel) item).isSelected.get();
            TestCourseNameItemBinding itemBinding = (TestCourseNameItemBinding) binding;
            itemBinding.testCourseName.setTextColor(mContext.getResources().getColor(selected ? R.color.main_theme_color : R.color.text_color_gray));
            // INVISIBLE rather than GONE keeps the line's space, so the tab height stays the same.
            itemBinding.testCourseLine.setVisibility(selected ? android.view.View.VISIBLE : android.view.View.INVISIBLE);
        }
    }
}
