/*
 * A binding base for item_home_category that has no view fields of its own. It holds two bindable
 * variables, an IndexHeadLabel and its OnItemClickListener, whose setters are abstract and whose
 * getters return the stored values. The static inflate overloads build the binding from the
 * layout, and bind wraps an existing view. The forms without a component pass
 * DataBindingUtil.getDefaultComponent().
 */
package com.velmemex.home.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.velmemex.home.R;
import com.velmemex.home.response.IndexHeadLabelResponse;

public abstract class ItemHomeCategoryBinding extends ViewDataBinding {
  /**
   * Null until setLabel stores a label; getLabel returns it as is.
   */
  @Bindable
  protected IndexHeadLabelResponse.IndexHeadLabel mLabel;

  /**
   * Held separately from mLabel; null until setListener stores one.
   */
  @Bindable
  protected IndexHeadLabelResponse.IndexHeadLabel.OnItemClickListener mListener;

  /**
   * No views are passed in, so the layout's views are reached only through getRoot() or a
   * subclass.
   */
  protected ItemHomeCategoryBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public abstract void setLabel(IndexHeadLabelResponse.IndexHeadLabel Label);

  public IndexHeadLabelResponse.IndexHeadLabel getLabel() {
    return mLabel;
  }

  public abstract void setListener(
      IndexHeadLabelResponse.IndexHeadLabel.OnItemClickListener Listener);

  public IndexHeadLabelResponse.IndexHeadLabel.OnItemClickListener getListener() {
    return mListener;
  }

  @NonNull
  public static ItemHomeCategoryBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemHomeCategoryBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the view is added to root; with false, root only supplies layout
    // parameters.
    return ViewDataBinding.<ItemHomeCategoryBinding>inflateInternal(inflater, R.layout.item_home_category, root, attachToRoot, component);
  }

  @NonNull
  public static ItemHomeCategoryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemHomeCategoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is used, so the returned view is detached and has no parent layout params.
    return ViewDataBinding.<ItemHomeCategoryBinding>inflateInternal(inflater, R.layout.item_home_category, null, false, component);
  }

  public static ItemHomeCategoryBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemHomeCategoryBinding bind(@NonNull View view, @Nullable Object component) {
    // Only valid for a view inflated from item_home_category; the result is cast to this type.
    return (ItemHomeCategoryBinding)bind(component, view, R.layout.item_home_category);
  }
}
