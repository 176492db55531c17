/*
 * Declares the two text views and the PracticeViewModel slot for the second section-row layout,
 * plus static inflate and bind entry points; a concrete subclass fills the fields and implements
 * setChildrenModel2. Overloads without a component use DataBindingUtil.getDefaultComponent(), and
 * the inflater-only form inflates with no parent and no attach.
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
 * Binding for item_child_for_chapter_practice2: a section row that opens its questions.
 */
public abstract class ItemChildForChapterPractice2Binding extends ViewDataBinding {
  /**
   * Both text fields are final and assigned once in the constructor, from views the subclass
   * looked up.
   */
  @NonNull
  public final android.widget.TextView itemChildQuestionCount2;

  @NonNull
  public final android.widget.TextView itemChildSectionName2;

  /**
   * Written only through the subclass setter; getChildrenModel2 returns null until then.
   */
  @Bindable
  protected com.velmemex.exam.viewModel.PracticeViewModel mChildrenModel2;

  protected ItemChildForChapterPractice2Binding(Object _bindingComponent, View _root, int _localFieldCount,
      android.widget.TextView itemChildQuestionCount2,
      android.widget.TextView itemChildSectionName2) {
    // _localFieldCount tells the base class how many observed-field slots the subclass will
    // register.
    super(_bindingComponent, _root, _localFieldCount);
    this.itemChildQuestionCount2 = itemChildQuestionCount2;
    this.itemChildSectionName2 = itemChildSectionName2;
  }

  public abstract void setChildrenModel2(@Nullable com.velmemex.exam.viewModel.PracticeViewModel childrenModel2);

  @Nullable
  public com.velmemex.exam.viewModel.PracticeViewModel getChildrenModel2() {
    return mChildrenModel2;
  }

  @NonNull
  public static ItemChildForChapterPractice2Binding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemChildForChapterPractice2Binding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemChildForChapterPractice2Binding>inflateInternal(inflater, R.layout.item_child_for_chapter_practice2, root, attachToRoot, component);
  }

  @NonNull
  public static ItemChildForChapterPractice2Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemChildForChapterPractice2Binding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<ItemChildForChapterPractice2Binding>inflateInternal(inflater, R.layout.item_child_for_chapter_practice2, null, false, component);
  }

  public static ItemChildForChapterPractice2Binding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemChildForChapterPractice2Binding bind(@NonNull View view, @Nullable Object component) {
    // The base bind result is cast to this type, so the view must come from
    // item_child_for_chapter_practice2.
    return (ItemChildForChapterPractice2Binding)bind(component, view, R.layout.item_child_for_chapter_practice2);
  }
}
