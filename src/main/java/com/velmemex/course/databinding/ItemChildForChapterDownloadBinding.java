/*
 * Types the download page's section row: the section name and state texts, the
 * DownloadItemViewModel slot, and static ways to inflate or bind item_child_for_chapter_download.
 * A subclass fills the two views through the constructor and supplies the setter that applies the
 * view model.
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
 * Binding for item_child_for_chapter_download: one section of the download page.
 */
public abstract class ItemChildForChapterDownloadBinding extends ViewDataBinding {
  /**
   * Public and final so code holding the binding can reach the text directly; set once by the
   * constructor.
   */
  @NonNull
  public final android.widget.TextView itemChildSectionName;

  @NonNull
  public final android.widget.TextView itemChildState;

  /**
   * Protected so the subclass setter can write it; read back through getDownloadChildrenModel,
   * null until set.
   */
  @Bindable
  protected com.velmemex.course.viewModel.DownloadItemViewModel mDownloadChildrenModel;

  /**
   * Views arrive in the order name, then state, so a subclass must pass its view array entries in
   * that order.
   */
  protected ItemChildForChapterDownloadBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.widget.TextView itemChildSectionName,
      android.widget.TextView itemChildState) {
    super(_bindingComponent, _root, _localFieldCount);
    this.itemChildSectionName = itemChildSectionName;
    this.itemChildState = itemChildState;
  }

  public abstract void setDownloadChildrenModel(@Nullable com.velmemex.course.viewModel.DownloadItemViewModel downloadChildrenModel);

  @Nullable
  public com.velmemex.course.viewModel.DownloadItemViewModel getDownloadChildrenModel() {
    return mDownloadChildrenModel;
  }

  @NonNull
  public static ItemChildForChapterDownloadBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Uses DataBindingUtil's default component; the deprecated overload below takes an explicit
    // one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemChildForChapterDownloadBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemChildForChapterDownloadBinding>inflateInternal(inflater, R.layout.item_child_for_chapter_download, root, attachToRoot, component);
  }

  @NonNull
  public static ItemChildForChapterDownloadBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemChildForChapterDownloadBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflates with no parent and attachToRoot false, so the caller must add the returned root
    // view itself.
    return ViewDataBinding.<ItemChildForChapterDownloadBinding>inflateInternal(inflater, R.layout.item_child_for_chapter_download, null, false, component);
  }

  public static ItemChildForChapterDownloadBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemChildForChapterDownloadBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view was inflated from item_child_for_chapter_download.
    return (ItemChildForChapterDownloadBinding)bind(component, view, R.layout.item_child_for_chapter_download);
  }
}
