/*
 * Exposes three named views of the item_fz_hot_class layout (class name text, price text, rounded
 * cover image) and one bindable HomeMutiRecommendViewModel slot, whose setter is left abstract for
 * a subclass. The static inflate overloads build a new binding from the layout, while bind wraps a
 * view tree that is already inflated. Every overload that takes no component forwards to its
 * deprecated twin, passing DataBindingUtil.getDefaultComponent().
 */
package com.velmemex.home.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.makeramen.roundedimageview.RoundedImageView;
import com.velmemex.home.R;
import com.velmemex.home.viewModel.HomeMutiRecommendViewModel;

public abstract class ItemFzHotClassBinding extends ViewDataBinding {
  @NonNull
  public final TextView className;

  @NonNull
  public final TextView price;

  @NonNull
  public final RoundedImageView riv;

  /**
   * Null until setRecommendItemViewModel stores a value; the getter returns it unchanged.
   */
  @Bindable
  protected HomeMutiRecommendViewModel mRecommendItemViewModel;

  /**
   * _localFieldCount is the number of observable slots the subclass will listen on. The three
   * views arrive already located, so the fields can be final.
   */
  protected ItemFzHotClassBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView className, TextView price, RoundedImageView riv) {
    super(_bindingComponent, _root, _localFieldCount);
    this.className = className;
    this.price = price;
    this.riv = riv;
  }

  public abstract void setRecommendItemViewModel(HomeMutiRecommendViewModel recommendItemViewModel);

  public HomeMutiRecommendViewModel getRecommendItemViewModel() {
    return mRecommendItemViewModel;
  }

  @NonNull
  public static ItemFzHotClassBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemFzHotClassBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the inflated view is added to root; with false, root only supplies
    // layout parameters and the caller adds the view.
    return ViewDataBinding.<ItemFzHotClassBinding>inflateInternal(inflater, R.layout.item_fz_hot_class, root, attachToRoot, component);
  }

  @NonNull
  public static ItemFzHotClassBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemFzHotClassBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the root view is created detached and without parent layout params.
    return ViewDataBinding.<ItemFzHotClassBinding>inflateInternal(inflater, R.layout.item_fz_hot_class, null, false, component);
  }

  public static ItemFzHotClassBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemFzHotClassBinding bind(@NonNull View view, @Nullable Object component) {
    // Only valid for a view inflated from item_fz_hot_class; the result is cast to this type.
    return (ItemFzHotClassBinding)bind(component, view, R.layout.item_fz_hot_class);
  }
}
