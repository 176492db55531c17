/*
 * Declares the abstract binding for the item_menu layout. It exposes no named views, only two
 * bindable variables: an OnItemClickListener and a CategoryItem. Subclasses implement both setters
 * and the getters read the stored fields. Every inflate and bind overload routes to
 * ViewDataBinding with the item_menu layout id.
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
import com.velmemex.home.response.IndexClassificationResponse.Category.CategoryItem;
import com.velmemex.home.response.IndexClassificationResponse.Category.CategoryItem.OnItemClickListener;

public abstract class ItemMenuBinding extends ViewDataBinding {
  /**
   * Read by getListener; only the subclass's setListener writes it.
   */
  @Bindable
  protected OnItemClickListener mListener;

  @Bindable
  protected CategoryItem mCategoryItem;

  /**
   * Takes no view arguments because the binding exposes no views by name.
   */
  protected ItemMenuBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public abstract void setListener(@Nullable OnItemClickListener listener);

  @Nullable
  public OnItemClickListener getListener() {
    return mListener;
  }

  public abstract void setCategoryItem(@Nullable CategoryItem categoryItem);

  @Nullable
  public CategoryItem getCategoryItem() {
    return mCategoryItem;
  }

  @NonNull
  public static ItemMenuBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The attachable inflate overload ends here; the two-argument form below inflates with no parent
   * and attachToRoot set to false.
   */
  @NonNull
  @Deprecated
  public static ItemMenuBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemMenuBinding>inflateInternal(inflater, R.layout.item_menu, root, attachToRoot, component);
  }

  @NonNull
  public static ItemMenuBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemMenuBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemMenuBinding>inflateInternal(inflater, R.layout.item_menu, null, false, component);
  }

  /**
   * Binds a view already inflated from item_menu, using the default component.
   */
  public static ItemMenuBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemMenuBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemMenuBinding)bind(component, view, R.layout.item_menu);
  }
}
