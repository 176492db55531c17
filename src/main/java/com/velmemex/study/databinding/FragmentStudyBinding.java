/*
 * Declares the typed binding for the fragment_study layout. It holds the included register
 * binding, the refresh layout and a recycler view as final fields, along with the current
 * StudyViewModel. The static inflate and bind factories fill in the default binding component and
 * delegate to the library with the fragment_study layout id. Subclasses supply setStudyViewModel.
 */
package com.velmemex.study.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.velmemex.study.R;
import com.velmemex.study.viewmodel.StudyViewModel;

public abstract class FragmentStudyBinding extends ViewDataBinding {
    @NonNull
    public final com.velmemex.base.databinding.CommonStudyRegisterBinding commonRegister;
    @NonNull
    public final com.scwang.smartrefresh.layout.SmartRefreshLayout fragmentHomeRefreshLayout;
    @NonNull
    public final androidx.recyclerview.widget.RecyclerView rv;
    /**
     * Written only by the subclass setter and returned as is by the getter, so it stays null until
     * a model is set.
     */
    @Bindable
    protected StudyViewModel mStudyViewModel;
    /**
     * _localFieldCount tells the base class how many observable slots to track; the subclass
     * passes its own count.
     */
    protected FragmentStudyBinding(Object _bindingComponent, View _root, int _localFieldCount
        , com.velmemex.base.databinding.CommonStudyRegisterBinding commonRegister, com.scwang.smartrefresh.layout.SmartRefreshLayout fragmentHomeRefreshLayout
        , androidx.recyclerview.widget.RecyclerView rv
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.commonRegister = commonRegister;
        this.fragmentHomeRefreshLayout = fragmentHomeRefreshLayout;
        this.rv = rv;
    }
    public abstract void setStudyViewModel(@Nullable StudyViewModel studyViewModel);
    @Nullable
    public StudyViewModel getStudyViewModel() {
        return mStudyViewModel;
    }
    @NonNull
    public static FragmentStudyBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Non-deprecated overloads only add the default component and forward to the deprecated
        // ones, which do the work.
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static FragmentStudyBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static FragmentStudyBinding bind(@NonNull View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static FragmentStudyBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // The fixed fragment_study id selects the layout to inflate and the binding class to build
        // for it.
        return ViewDataBinding.<FragmentStudyBinding>inflateInternal(inflater, R.layout.fragment_study, root, attachToRoot, component);
    }
    @NonNull
    @Deprecated
    public static FragmentStudyBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<FragmentStudyBinding>inflateInternal(inflater, R.layout.fragment_study, null, false, component);
    }
    @NonNull
    @Deprecated
    public static FragmentStudyBinding bind(@NonNull View view, @Nullable Object component) {
        // The layout id picks the binding class for an existing view; the cast assumes that the
        // view came from fragment_study.
        return (FragmentStudyBinding)bind(component, view, R.layout.fragment_study);
    }
}
