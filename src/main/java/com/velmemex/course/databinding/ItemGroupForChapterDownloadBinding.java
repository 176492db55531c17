/*
 * Gives typed access to the views of the item_group_for_chapter_download layout, which are the
 * course-name TextView and the icon ImageView, and holds its one DownloadItemViewModel variable.
 * Callers get instances only through the static inflate and bind methods. These pass the layout id
 * to ViewDataBinding and return the concrete subclass for that layout, which implements the setter
 * and turns the variable into view state.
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
 * Binding for item_group_for_chapter_download: a chapter header of the download page.
 */
public abstract class ItemGroupForChapterDownloadBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.TextView itemGroupCourseName;

  @NonNull
  public final android.widget.ImageView itemGroupIco;

  /**
   * Written by the subclass's setDownloadGroupViewModel and read back by
   * getDownloadGroupViewModel; it stays null until a view model is set.
   */
  @Bindable
  protected com.velmemex.course.viewModel.DownloadItemViewModel mDownloadGroupViewModel;

  /**
   * The views arrive already located inside _root; _localFieldCount tells ViewDataBinding how many
   * observables the subclass will watch.
   */
  protected ItemGroupForChapterDownloadBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.widget.TextView itemGroupCourseName,
      android.widget.ImageView itemGroupIco) {
    super(_bindingComponent, _root, _localFieldCount);
    this.itemGroupCourseName = itemGroupCourseName;
    this.itemGroupIco = itemGroupIco;
  }

  public abstract void setDownloadGroupViewModel(@Nullable com.velmemex.course.viewModel.DownloadItemViewModel downloadGroupViewModel);

  @Nullable
  public com.velmemex.course.viewModel.DownloadItemViewModel getDownloadGroupViewModel() {
    return mDownloadGroupViewModel;
  }

  @NonNull
  public static ItemGroupForChapterDownloadBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemGroupForChapterDownloadBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is false, root only supplies layout parameters and the returned root view
    // is not added to it.
    return ViewDataBinding.<ItemGroupForChapterDownloadBinding>inflateInternal(inflater, R.layout.item_group_for_chapter_download, root, attachToRoot, component);
  }

  @NonNull
  public static ItemGroupForChapterDownloadBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemGroupForChapterDownloadBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // No parent is given, so the inflated root gets no parent layout parameters and is never
    // attached.
    return ViewDataBinding.<ItemGroupForChapterDownloadBinding>inflateInternal(inflater, R.layout.item_group_for_chapter_download, null, false, component);
  }

  public static ItemGroupForChapterDownloadBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemGroupForChapterDownloadBinding bind(@NonNull View view, @Nullable Object component) {
    // Wraps a view that already exists instead of inflating one; the cast holds only when the view
    // came from this layout.
    return (ItemGroupForChapterDownloadBinding)bind(component, view, R.layout.item_group_for_chapter_download);
  }
}
