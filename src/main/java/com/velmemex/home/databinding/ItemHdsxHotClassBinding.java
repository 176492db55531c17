/*
 * Exposes five named views of item_hdsx_hot_class (cover image, fit-people text, price, study
 * count, title) and a bindable HdsxRecommendViewModel slot, whose setter is left abstract for a
 * subclass. The static inflate overloads create a new binding from the layout, and bind wraps a
 * view that is already inflated. Each overload without a component forwards to its deprecated twin
 * with DataBindingUtil.getDefaultComponent().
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
import com.velmemex.home.viewModel.HdsxRecommendViewModel;

public abstract class ItemHdsxHotClassBinding extends ViewDataBinding {
  @NonNull
  public final RoundedImageView itemClassImage;

  @NonNull
  public final TextView itemClassIntroduce;

  @NonNull
  public final TextView itemClassPrice;

  @NonNull
  public final TextView itemClassStudyCount;

  @NonNull
  public final TextView itemClassTitleName;

  /**
   * Null until setRecommendViewModel stores a value; getRecommendViewModel returns it unchanged.
   */
  @Bindable
  protected HdsxRecommendViewModel mRecommendViewModel;

  /**
   * The view parameters are ordered alphabetically by field name, not by position in the layout,
   * so callers must match each view to its name carefully. _localFieldCount sets how many
   * observable slots the subclass may register.
   */
  protected ItemHdsxHotClassBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RoundedImageView itemClassImage, TextView itemClassIntroduce, TextView itemClassPrice,
      TextView itemClassStudyCount, TextView itemClassTitleName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.itemClassImage = itemClassImage;
    this.itemClassIntroduce = itemClassIntroduce;
    this.itemClassPrice = itemClassPrice;
    this.itemClassStudyCount = itemClassStudyCount;
    this.itemClassTitleName = itemClassTitleName;
  }

  public abstract void setRecommendViewModel(HdsxRecommendViewModel recommendViewModel);

  public HdsxRecommendViewModel getRecommendViewModel() {
    return mRecommendViewModel;
  }

  @NonNull
  public static ItemHdsxHotClassBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemHdsxHotClassBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the inflated view is added to root; with false, root only supplies
    // layout parameters.
    return ViewDataBinding.<ItemHdsxHotClassBinding>inflateInternal(inflater, R.layout.item_hdsx_hot_class, root, attachToRoot, component);
  }

  @NonNull
  public static ItemHdsxHotClassBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemHdsxHotClassBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent, so the view comes back detached and without parent layout params.
    return ViewDataBinding.<ItemHdsxHotClassBinding>inflateInternal(inflater, R.layout.item_hdsx_hot_class, null, false, component);
  }

  public static ItemHdsxHotClassBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemHdsxHotClassBinding bind(@NonNull View view, @Nullable Object component) {
    // Only valid for a view inflated from item_hdsx_hot_class; the result is cast to this type.
    return (ItemHdsxHotClassBinding)bind(component, view, R.layout.item_hdsx_hot_class);
  }
}
