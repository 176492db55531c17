/*
 * Declares the typed binding for a category header item. It has no public view fields, only one
 * bindable HomeMutiRecommendViewModel. Instances come from inflate or bind, and
 * setRecommendCategoryViewModel hands the model to the concrete subclass, which renders the
 * category title and the more link. Overloads without a component argument delegate to deprecated
 * twins that use the default data binding component and the layout's fixed resource id.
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
import com.velmemex.home.viewModel.HomeMutiRecommendViewModel;

public abstract class ItemFzCategoryHotClassBinding extends ViewDataBinding {
  /**
   * Bound model, null until one is assigned. getRecommendCategoryViewModel reads it.
   */
  @Bindable
  protected HomeMutiRecommendViewModel mRecommendCategoryViewModel;

  /**
   * No views are passed up, because every bound view is private to the subclass.
   */
  protected ItemFzCategoryHotClassBinding(Object _bindingComponent, View _root,
      int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  /**
   * The implementation stores the model, marks it dirty and schedules a rebind. Null is accepted.
   */
  public abstract void setRecommendCategoryViewModel(
      @Nullable HomeMutiRecommendViewModel recommendCategoryViewModel);

  @Nullable
  public HomeMutiRecommendViewModel getRecommendCategoryViewModel() {
    return mRecommendCategoryViewModel;
  }

  @NonNull
  public static ItemFzCategoryHotClassBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemFzCategoryHotClassBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemFzCategoryHotClassBinding>inflateInternal(inflater, R.layout.item_fz_category_hot_class, root, attachToRoot, component);
  }

  @NonNull
  public static ItemFzCategoryHotClassBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemFzCategoryHotClassBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemFzCategoryHotClassBinding>inflateInternal(inflater, R.layout.item_fz_category_hot_class, null, false, component);
  }

  public static ItemFzCategoryHotClassBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Casts the library's generic binding to this type for a view inflated from this layout.
   */
  @Deprecated
  public static ItemFzCategoryHotClassBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemFzCategoryHotClassBinding)bind(component, view, R.layout.item_fz_category_hot_class);
  }
}
