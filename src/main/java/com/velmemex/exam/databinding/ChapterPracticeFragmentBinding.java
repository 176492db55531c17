/*
 * Declares the typed handle for the chapter practice layout: public references to its back image,
 * list and empty-state text, plus one bindable ChapterPracticeViewModel slot. Every static inflate
 * and bind overload ends in ViewDataBinding with R.layout.chapter_practice_fragment. The caller
 * then passes a view model to the abstract setter, which the subclass implements to store it and
 * mark the views for rebinding.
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
 * Binding for chapter_practice_fragment: the chapter practice list.
 */
public abstract class ChapterPracticeFragmentBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.ImageView chapterPracticeBack;

  @NonNull
  public final androidx.recyclerview.widget.RecyclerView chapterPracticeList;

  @NonNull
  public final android.widget.TextView chapterPracticeNoData;

  @Bindable
  protected com.velmemex.exam.viewModel.ChapterPracticeViewModel mChapterPracticeViewModel;

  /**
   * The local field count reserves that many observable slots for updateRegistration in the
   * subclass. The views arrive already found in the inflated tree.
   */
  protected ChapterPracticeFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.widget.ImageView chapterPracticeBack,
      androidx.recyclerview.widget.RecyclerView chapterPracticeList,
      android.widget.TextView chapterPracticeNoData) {
    super(_bindingComponent, _root, _localFieldCount);
    this.chapterPracticeBack = chapterPracticeBack;
    this.chapterPracticeList = chapterPracticeList;
    this.chapterPracticeNoData = chapterPracticeNoData;
  }

  public abstract void setChapterPracticeViewModel(@Nullable com.velmemex.exam.viewModel.ChapterPracticeViewModel chapterPracticeViewModel);

  @Nullable
  public com.velmemex.exam.viewModel.ChapterPracticeViewModel getChapterPracticeViewModel() {
    return mChapterPracticeViewModel;
  }

  @NonNull
  public static ChapterPracticeFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Falls through to the deprecated overload with the default component, which stays null unless
    // DataBindingUtil.setDefaultComponent was called.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ChapterPracticeFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ChapterPracticeFragmentBinding>inflateInternal(inflater, R.layout.chapter_practice_fragment, root, attachToRoot, component);
  }

  @NonNull
  public static ChapterPracticeFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ChapterPracticeFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Passes no parent and attachToRoot false, so the new root is returned detached.
    return ViewDataBinding.<ChapterPracticeFragmentBinding>inflateInternal(inflater, R.layout.chapter_practice_fragment, null, false, component);
  }

  public static ChapterPracticeFragmentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ChapterPracticeFragmentBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of a chapter_practice_fragment layout, because the layout id picks
    // the class that the cast expects.
    return (ChapterPracticeFragmentBinding)bind(component, view, R.layout.chapter_practice_fragment);
  }
}
