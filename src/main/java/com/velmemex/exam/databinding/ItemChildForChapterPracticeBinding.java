/*
 * Declares the section-name and question-count text views and the ChapterPracticeItemViewModel
 * slot for the item_child_for_chapter_practice row, with static inflate and bind entry points; a
 * concrete subclass supplies the views and implements setChildrenModel. Overloads without a
 * component fall back to DataBindingUtil.getDefaultComponent(), and the inflater-only form
 * inflates with no parent and no attach.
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
 * Binding for item_child_for_chapter_practice: a section row that opens its questions.
 */
public abstract class ItemChildForChapterPracticeBinding extends ViewDataBinding {
  /**
   * Set once in the constructor; the subclass decides which layout view lands here.
   */
  @NonNull
  public final android.widget.TextView itemChildQuestionCount;

  @NonNull
  public final android.widget.TextView itemChildSectionName;

  /**
   * Holds the view model only after the subclass setter runs; getChildrenModel returns null before
   * that.
   */
  @Bindable
  protected com.velmemex.exam.viewModel.ChapterPracticeItemViewModel mChildrenModel;

  protected ItemChildForChapterPracticeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.widget.TextView itemChildQuestionCount,
      android.widget.TextView itemChildSectionName) {
    // _localFieldCount tells the base class how many observed-field slots the subclass will
    // register.
    super(_bindingComponent, _root, _localFieldCount);
    this.itemChildQuestionCount = itemChildQuestionCount;
    this.itemChildSectionName = itemChildSectionName;
  }

  public abstract void setChildrenModel(@Nullable com.velmemex.exam.viewModel.ChapterPracticeItemViewModel childrenModel);

  @Nullable
  public com.velmemex.exam.viewModel.ChapterPracticeItemViewModel getChildrenModel() {
    return mChildrenModel;
  }

  @NonNull
  public static ItemChildForChapterPracticeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemChildForChapterPracticeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemChildForChapterPracticeBinding>inflateInternal(inflater, R.layout.item_child_for_chapter_practice, root, attachToRoot, component);
  }

  @NonNull
  public static ItemChildForChapterPracticeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemChildForChapterPracticeBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<ItemChildForChapterPracticeBinding>inflateInternal(inflater, R.layout.item_child_for_chapter_practice, null, false, component);
  }

  public static ItemChildForChapterPracticeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemChildForChapterPracticeBinding bind(@NonNull View view, @Nullable Object component) {
    // Casting the base bind result means the view must come from item_child_for_chapter_practice.
    return (ItemChildForChapterPracticeBinding)bind(component, view, R.layout.item_child_for_chapter_practice);
  }
}
