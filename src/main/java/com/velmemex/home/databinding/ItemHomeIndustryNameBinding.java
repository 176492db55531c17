/*
 * Declares the two bindable variables of the item_home_industry_name layout and the static ways to
 * get a binding for it. The setters are abstract, so the subclass decides how a new value reaches
 * the views, while the getters only return the protected fields that subclass writes. Every
 * inflate and bind path ends in ViewDataBinding.inflateInternal or bind with
 * R.layout.item_home_industry_name, and uses the default binding component unless one is passed
 * in.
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
import com.velmemex.home.response.IndexClassificationResponse;

/**
 * Binding for one top-level category name of the home category bar: the category and the
 * listener that receives a tap on it. It has no view fields.
 */
public abstract class ItemHomeIndustryNameBinding extends ViewDataBinding {
  /**
   * Written only by the subclass's setCategory; getCategory returns it as it is, and it is null
   * before the first set.
   */
  @Bindable
  protected IndexClassificationResponse.Category mCategory;

  /**
   * Null until setItemClickListener runs; nothing in this class reads it apart from the getter.
   */
  @Bindable
  protected IndexClassificationResponse.Category.OnItemClickListener mItemClickListener;

  protected ItemHomeIndustryNameBinding(Object _bindingComponent, View _root, int _localFieldCount)
      {
    super(_bindingComponent, _root, _localFieldCount);
  }

  /**
   * Abstract because setting a category must do more than store it: the subclass also registers it
   * for change callbacks and marks it dirty.
   */
  public abstract void setCategory(@Nullable IndexClassificationResponse.Category category);

  @Nullable
  public IndexClassificationResponse.Category getCategory() {
    return mCategory;
  }

  public abstract void setItemClickListener(@Nullable
      IndexClassificationResponse.Category.OnItemClickListener itemClickListener);

  @Nullable
  public IndexClassificationResponse.Category.OnItemClickListener getItemClickListener() {
    return mItemClickListener;
  }

  @NonNull
  public static ItemHomeIndustryNameBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot true the new root is added to root; with false, root only supplies layout
    // parameters, as with LayoutInflater.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemHomeIndustryNameBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemHomeIndustryNameBinding>inflateInternal(inflater,
        R.layout.item_home_industry_name, root, attachToRoot, component);
  }

  @NonNull
  public static ItemHomeIndustryNameBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemHomeIndustryNameBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and no attach, so the caller must add the returned root view itself.
    return ViewDataBinding.<ItemHomeIndustryNameBinding>inflateInternal(inflater,
        R.layout.item_home_industry_name, null, false, component);
  }

  public static ItemHomeIndustryNameBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemHomeIndustryNameBinding bind(@NonNull View view, @Nullable Object component) {
    // The result is cast to this type, so view is expected to be the root of an inflated
    // item_home_industry_name layout.
    return (ItemHomeIndustryNameBinding)bind(component, view, R.layout.item_home_industry_name);
  }
}
