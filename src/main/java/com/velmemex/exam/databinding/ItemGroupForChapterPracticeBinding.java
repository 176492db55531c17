/*
 * Holds the course name TextView and arrow ImageView of a course row bound to a
 * ChapterPracticeItemViewModel. Static factories inflate item_group_for_chapter_practice or attach
 * to an existing view of it. Each factory ends in ViewDataBinding.inflateInternal or bind with
 * that layout ID. setGroupViewModel is left to the subclass, which records the model and schedules
 * the view writes.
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
 * Binding for item_group_for_chapter_practice: a course row that opens its sections.
 */
public abstract class ItemGroupForChapterPracticeBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.TextView itemGroupCourseName;

  @NonNull
  public final android.widget.ImageView itemGroupIco;

  /**
   * Written by the subclass's setGroupViewModel, which raises BR.groupViewModel after storing it;
   * the getter returns it unchanged, null included.
   */
  @Bindable
  protected com.velmemex.exam.viewModel.ChapterPracticeItemViewModel mGroupViewModel;

  /**
   * _localFieldCount is the number of observables the subclass registers. The two views are stored
   * by position, so the TextView must precede the ImageView.
   */
  protected ItemGroupForChapterPracticeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.widget.TextView itemGroupCourseName,
      android.widget.ImageView itemGroupIco) {
    super(_bindingComponent, _root, _localFieldCount);
    this.itemGroupCourseName = itemGroupCourseName;
    this.itemGroupIco = itemGroupIco;
  }

  public abstract void setGroupViewModel(@Nullable com.velmemex.exam.viewModel.ChapterPracticeItemViewModel groupViewModel);

  @Nullable
  public com.velmemex.exam.viewModel.ChapterPracticeItemViewModel getGroupViewModel() {
    return mGroupViewModel;
  }

  /**
   * Uses the default binding component. With attachToRoot true the row is added to root; otherwise
   * root, which may be null, only supplies layout parameters.
   */
  @NonNull
  public static ItemGroupForChapterPracticeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemGroupForChapterPracticeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemGroupForChapterPracticeBinding>inflateInternal(inflater, R.layout.item_group_for_chapter_practice, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent, so the row carries no parent layout parameters until it is added to
   * one.
   */
  @NonNull
  public static ItemGroupForChapterPracticeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemGroupForChapterPracticeBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<ItemGroupForChapterPracticeBinding>inflateInternal(inflater, R.layout.item_group_for_chapter_practice, null, false, component);
  }

  /**
   * The view must come from item_group_for_chapter_practice, because that layout ID is what the
   * base bind uses to choose the binding class.
   */
  public static ItemGroupForChapterPracticeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemGroupForChapterPracticeBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemGroupForChapterPracticeBinding)bind(component, view, R.layout.item_group_for_chapter_practice);
  }
}
