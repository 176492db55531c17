/*
 * Exposes the catalogue tab's views (course name, download, evaluation and play/pause texts and
 * the expandable chapter list) together with the CourseCatalogViewModel slot and static ways to
 * inflate or bind fragment_course_catalog. A subclass fills the view fields through the
 * constructor and supplies the setter. Callers get a typed binding from inflate or bind and then
 * set the view model on it.
 */
package com.velmemex.course.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.velmemex.course.R;

/**
 * Binding for fragment_course_catalog: the catalogue tab of the play screen.
 */
public abstract class FragmentCourseCatalogBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.TextView catalogCourseName;

  @NonNull
  public final android.widget.TextView catalogDownload;

  @NonNull
  public final android.widget.TextView catalogEvaluation;

  /**
   * Held like the other views, but the subclass binds no value to it, so filling the chapter list
   * is left to the code that holds the binding.
   */
  @NonNull
  public final android.widget.ExpandableListView catalogList;

  @NonNull
  public final android.widget.TextView catalogPlayPause;

  /**
   * Written by the subclass setter and read through getCatalogViewModel; null until a view model
   * is set.
   */
  @Bindable
  protected com.velmemex.course.viewModel.course.CourseCatalogViewModel mCatalogViewModel;

  /**
   * The five views must be passed in this order; _localFieldCount tells ViewDataBinding how many
   * observables the subclass will register.
   */
  protected FragmentCourseCatalogBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.widget.TextView catalogCourseName,
      android.widget.TextView catalogDownload,
      android.widget.TextView catalogEvaluation,
      android.widget.ExpandableListView catalogList,
      android.widget.TextView catalogPlayPause) {
    super(_bindingComponent, _root, _localFieldCount);
    this.catalogCourseName = catalogCourseName;
    this.catalogDownload = catalogDownload;
    this.catalogEvaluation = catalogEvaluation;
    this.catalogList = catalogList;
    this.catalogPlayPause = catalogPlayPause;
  }

  public abstract void setCatalogViewModel(@Nullable com.velmemex.course.viewModel.course.CourseCatalogViewModel catalogViewModel);

  @Nullable
  public com.velmemex.course.viewModel.course.CourseCatalogViewModel getCatalogViewModel() {
    return mCatalogViewModel;
  }

  /**
   * Delegates to the component overload with DataBindingUtil's default component.
   */
  @NonNull
  public static FragmentCourseCatalogBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentCourseCatalogBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates fragment_course_catalog and returns its binding typed as this
    // class.
    return ViewDataBinding.<FragmentCourseCatalogBinding>inflateInternal(inflater, R.layout.fragment_course_catalog, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentCourseCatalogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentCourseCatalogBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<FragmentCourseCatalogBinding>inflateInternal(inflater, R.layout.fragment_course_catalog, null, false, component);
  }

  public static FragmentCourseCatalogBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Returns the binding for a view already inflated from fragment_course_catalog; the cast fails
   * if the view belongs to another layout.
   */
  @Deprecated
  public static FragmentCourseCatalogBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentCourseCatalogBinding)bind(component, view, R.layout.fragment_course_catalog);
  }
}
