/*
 * Declares the typed binding for the registration class list item. It exposes the cover image,
 * title, study count, study icon, price and intro views, along with one bindable item view model.
 * Instances come from inflate or bind, setRecommendViewModel assigns the model, and the concrete
 * subclass renders it. The factories without a component argument forward to deprecated twins that
 * use the default data binding component and resolve the layout by its fixed resource id.
 */
package com.velmemex.home.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.makeramen.roundedimageview.RoundedImageView;
import com.velmemex.home.R;
import com.velmemex.home.viewModel.ActivityRegistrationItemViewModel;

public abstract class ItemFzActivityRegistrationClassBinding extends ViewDataBinding {
  @NonNull
  public final RoundedImageView itemClassImage;

  @NonNull
  public final TextView itemClassIntroduce;

  @NonNull
  public final TextView itemClassPrice;

  @NonNull
  public final TextView itemClassStudyCount;

  @NonNull
  public final ImageView itemClassStudyImage;

  @NonNull
  public final TextView itemClassTitleName;

  /**
   * Bound model, null until one is assigned. getRecommendViewModel reads it and the concrete
   * setter writes it.
   */
  @Bindable
  protected ActivityRegistrationItemViewModel mRecommendViewModel;

  /**
   * Takes the six views the subclass has already located. The local field count says how many
   * observables the binding may register.
   */
  protected ItemFzActivityRegistrationClassBinding(Object _bindingComponent, View _root,
      int _localFieldCount, RoundedImageView itemClassImage, TextView itemClassIntroduce,
      TextView itemClassPrice, TextView itemClassStudyCount, ImageView itemClassStudyImage,
      TextView itemClassTitleName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.itemClassImage = itemClassImage;
    this.itemClassIntroduce = itemClassIntroduce;
    this.itemClassPrice = itemClassPrice;
    this.itemClassStudyCount = itemClassStudyCount;
    this.itemClassStudyImage = itemClassStudyImage;
    this.itemClassTitleName = itemClassTitleName;
  }

  /**
   * The implementation stores the model, flags it as changed and requests a rebind. Null is
   * accepted.
   */
  public abstract void setRecommendViewModel(@Nullable ActivityRegistrationItemViewModel recommendViewModel);

  @Nullable
  public ActivityRegistrationItemViewModel getRecommendViewModel() {
    return mRecommendViewModel;
  }

  @NonNull
  public static ItemFzActivityRegistrationClassBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Overload that carries an explicit binding component. With attachToRoot set to true, the
   * inflated item is added to root.
   */
  @NonNull
  @Deprecated
  public static ItemFzActivityRegistrationClassBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemFzActivityRegistrationClassBinding>inflateInternal(inflater, R.layout.item_fz_activity_registration_class, root, attachToRoot, component);
  }

  @NonNull
  public static ItemFzActivityRegistrationClassBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflates with no parent, so the view is not attached and its XML layout parameters are not
   * resolved against a parent.
   */
  @NonNull
  @Deprecated
  public static ItemFzActivityRegistrationClassBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemFzActivityRegistrationClassBinding>inflateInternal(inflater, R.layout.item_fz_activity_registration_class, null, false, component);
  }

  public static ItemFzActivityRegistrationClassBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Binds a view already inflated from this layout and casts the library's generic result to this
   * type.
   */
  @Deprecated
  public static ItemFzActivityRegistrationClassBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (ItemFzActivityRegistrationClassBinding)bind(component, view, R.layout.item_fz_activity_registration_class);
  }
}
