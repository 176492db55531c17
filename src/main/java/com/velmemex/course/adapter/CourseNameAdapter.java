/*
 * Extends the binding-collection RecyclerView adapter so each course-name row is restyled from its
 * view model after normal binding. The row gets its text size from selectSize(), a theme or grey
 * colour, and an underline shown only while the entry is selected.
 */
package com.velmemex.course.adapter;

import android.content.Context;

import androidx.databinding.ViewDataBinding;

import com.velmemex.course.R;
import com.velmemex.course.databinding.CourseNameItemBinding;
import com.velmemex.course.viewModel.CourseNameViewModel;

import me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapter;

/**
 * Adapter of the course name strip: the selected course is drawn larger and in the theme colour.
 */
public class CourseNameAdapter<T> extends BindingRecyclerViewAdapter<T> {

    private final Context mContext;

    public CourseNameAdapter(Context context) {
        this.mContext = context;
    }

    @Override
    public void onBindBinding(ViewDataBinding binding, int variableId, int layoutRes, int position, T item) {
        // Lets the base adapter set the binding variable first; the row is restyled only after
        // that.
        super.onBindBinding(binding, variableId, layoutRes, position, item);
        // Rows of any other binding class or item type keep only the standard binding.
        if (binding instanceof CourseNameItemBinding && item instanceof CourseNameViewModel) {
            CourseNameViewModel viewModel = (CourseNameViewModel) item;
            CourseNameItemBinding itemBinding = (CourseNameItemBinding) binding;
            itemBinding.courseName.setTextSize(viewModel.selectSize());
            itemBinding.courseName.setTextColor(mContext.getResources().getColor(
                    viewModel.isSelected.get() ? R.color.main_theme_color : R.color.text_color_gray));
            // INVISIBLE rather than GONE keeps the underline's space, so rows keep their height
            // when the selection moves.
            itemBinding.courseNameLine.setVisibility(viewModel.isSelected.get() ? android.view.View.VISIBLE : android.view.View.INVISIBLE);
        }
    }
}
