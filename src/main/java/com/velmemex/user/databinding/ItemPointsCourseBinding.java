/*
 * Abstract binding for the item_points_course layout: it holds the bindable
 * ItemPointsCourseViewModel reference and supplies static factories that inflate or bind that
 * layout. The non-deprecated inflate and bind overloads fall back to DataBindingUtil's default
 * component, while the deprecated ones take the component explicitly and do the work.
 */
package com.velmemex.user.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.velmemex.user.R;
import com.velmemex.user.viewmodel.ItemPointsCourseViewModel;

public abstract class ItemPointsCourseBinding extends ViewDataBinding {
    /**
     * Written only by the subclass setter; read by the getter and by the subclass rebind pass.
     */
    @Bindable
    protected ItemPointsCourseViewModel mItemPointsCourseViewModel;

    /**
     * _localFieldCount is the number of observable slots the subclass registers listeners in.
     */
    protected ItemPointsCourseBinding(Object _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }

    public abstract void setItemPointsCourseViewModel(@Nullable ItemPointsCourseViewModel itemPointsCourseViewModel);

    @Nullable
    public ItemPointsCourseViewModel getItemPointsCourseViewModel() {
        return mItemPointsCourseViewModel;
    }

    @NonNull
    public static ItemPointsCourseBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static ItemPointsCourseBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // With attachToRoot true the inflated view is added to root; with false root only supplies
        // layout parameters.
        return ViewDataBinding.<ItemPointsCourseBinding>inflateInternal(inflater, R.layout.item_points_course, root, attachToRoot, component);
    }
    @NonNull
    public static ItemPointsCourseBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static ItemPointsCourseBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // No parent is passed, so the view comes back detached and without parent layout
        // parameters.
        return ViewDataBinding.<ItemPointsCourseBinding>inflateInternal(inflater, R.layout.item_points_course, null, false, component);
    }
    public static ItemPointsCourseBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ItemPointsCourseBinding bind(@NonNull View view, @Nullable Object component) {
        // Passes this layout's id so the existing view is bound as item_points_course.
        return (ItemPointsCourseBinding)bind(component, view, R.layout.item_points_course);
    }
}
