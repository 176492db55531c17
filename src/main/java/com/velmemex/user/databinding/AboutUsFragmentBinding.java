/*
 * Declares the typed view holder for the about_us_fragment layout. The factory methods either
 * inflate that layout or wrap an already inflated view, and the data binding runtime returns the
 * concrete subclass for it. The subclass passes the five views to the constructor, which stores
 * them in final fields, and implements setAboutUsViewModel to store the view model that the getter
 * reads back.
 */
package com.velmemex.user.databinding;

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

import com.velmemex.user.R;
import com.velmemex.user.viewmodel.AboutUsViewModel;

/**
 * Holds the logo, about text, version and the two agreement links of about_us_fragment and the
 * bound AboutUsViewModel; the concrete subclass does the binding.
 */
public abstract class AboutUsFragmentBinding extends ViewDataBinding {
  @NonNull
  public final ImageView activityAboutUsImg;

  @NonNull
  public final TextView activityAboutUsTv;

  @NonNull
  public final TextView activityAboutUsVersionNameTv;

  @NonNull
  public final TextView privacyProtocol;

  @NonNull
  public final TextView userAgreement;

  /**
   * Written only by the subclass setter, which also schedules a rebind.
   */
  @Bindable
  protected AboutUsViewModel mAboutUsViewModel;

  /**
   * The five view fields are final and set only here, so each keeps pointing to the same view for
   * the binding's lifetime.
   */
  protected AboutUsFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageView activityAboutUsImg, TextView activityAboutUsTv, TextView activityAboutUsVersionNameTv, TextView privacyProtocol, TextView userAgreement) {
    // _localFieldCount is the number of observable slots the subclass may register.
    super(_bindingComponent, _root, _localFieldCount);
    this.activityAboutUsImg = activityAboutUsImg;
    this.activityAboutUsTv = activityAboutUsTv;
    this.activityAboutUsVersionNameTv = activityAboutUsVersionNameTv;
    this.privacyProtocol = privacyProtocol;
    this.userAgreement = userAgreement;
  }

  public abstract void setAboutUsViewModel(@Nullable AboutUsViewModel aboutUsViewModel);

  /**
   * Returns null until a view model has been set, and again after it is set to null.
   */
  @Nullable
  public AboutUsViewModel getAboutUsViewModel() {
    return mAboutUsViewModel;
  }

  /**
   * Passes the default component on. When root is given and attachToRoot is false, root only
   * supplies layout params and the view is not added to it.
   */
  @NonNull
  public static AboutUsFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static AboutUsFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<AboutUsFragmentBinding>inflateInternal(inflater, R.layout.about_us_fragment, root, attachToRoot, component);
  }

  /**
   * Inflates with a null root and no attaching, so the layout params written on the layout's root
   * element are not applied until it is added to a parent.
   */
  @NonNull
  public static AboutUsFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static AboutUsFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<AboutUsFragmentBinding>inflateInternal(inflater, R.layout.about_us_fragment, null, false, component);
  }

  public static AboutUsFragmentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static AboutUsFragmentBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view was inflated from about_us_fragment.
    return (AboutUsFragmentBinding)bind(component, view, R.layout.about_us_fragment);
  }
}
