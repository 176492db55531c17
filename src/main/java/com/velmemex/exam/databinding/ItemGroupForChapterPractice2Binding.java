/*
 * Holds the course name TextView and arrow ImageView of a course row bound to a PracticeViewModel.
 * Static factories inflate item_group_for_chapter_practice2 or attach to an existing view of it.
 * Every factory ends in ViewDataBinding.inflateInternal or bind with that layout ID.
 * setGroupViewModel2 is left to the subclass, which stores the model and schedules the view
 * writes.
 */
package com.velmemex.exam.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.velmemex.exam.R;

/**
 * Binding for item_group_for_chapter_practice2: a course row that opens its sections.
 */
public abstract class ItemGroupForChapterPractice2Binding extends ViewDataBinding {
  @NonNull
  public final android.widget.TextView itemGroupCourseName2;

  @NonNull
  public final android.widget.ImageView itemGroupIco2;

  /**
   * Written by the subclass's setGroupViewModel2, which raises BR.groupViewModel2 after storing
   * it; the getter returns it as is, null included.
   */
  @Bindable
  protected com.velmemex.exam.viewModel.PracticeViewModel mGroupViewModel2;

  /**
   * _localFieldCount tells the base class how many observables the subclass will register. The
   * TextView and ImageView are stored by position, so callers must keep this order.
   */
  protected ItemGroupForChapterPractice2Binding(Object _bindingComponent, View _root, int _localFieldCount,
      android.widget.TextView itemGroupCourseName2,
      android.widget.ImageView itemGroupIco2) {
    super(_bindingComponent, _root, _localFieldCount);
    this.itemGroupCourseName2 = itemGroupCourseName2;
    this.itemGroupIco2 = itemGroupIco2;
  }

  public abstract void setGroupViewModel2(@Nullable com.velmemex.exam.viewModel.PracticeViewModel groupViewModel2);

  @Nullable
  public com.velmemex.exam.viewModel.PracticeViewModel getGroupViewModel2() {
    return mGroupViewModel2;
  }

  /**
   * Uses the default binding component. attachToRoot true adds the row to root; false only borrows
   * root's layout parameters, and root may be null.
   */
  @NonNull
  public static ItemGroupForChapterPractice2Binding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemGroupForChapterPractice2Binding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemGroupForChapterPractice2Binding>inflateInternal(inflater, R.layout.item_group_for_chapter_practice2, root, attachToRoot, component);
  }

  /**
   * Inflates without a parent, so the row has no parent layout parameters until it is added to
   * one.
   */
  @NonNull
  public static ItemGroupForChapterPractice2Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemGroupForChapterPractice2Binding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<ItemGroupForChapterPractice2Binding>inflateInternal(inflater, R.layout.item_group_for_chapter_practice2, null, false, component);
  }

  /**
   * The view must have been inflated from item_group_for_chapter_practice2, since that layout ID
   * selects the binding class in the base bind.
   */
  public static ItemGroupForChapterPractice2Binding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemGroupForChapterPractice2Binding bind(@NonNull View view, @Nullable Object component) {
    return (ItemGroupForChapterPractice2Binding)bind(component, view, R.layout.item_group_for_chapter_practice2);
  }
}
