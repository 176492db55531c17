/*
 * Holds the top bar layout's view handles and its TopBarViewModel slot, and offers static
 * factories that inflate or bind the top_bar_view layout. The overloads without a component pass
 * DataBindingUtil's default component on to the overloads that take one, and these call
 * inflateInternal or bind with the top_bar_view layout id. TopBarViewBindingImpl supplies
 * setTopBarViewModel, which stores into mTopBarViewModel and schedules the rebind that reads it.
 */
package com.velmemex.base.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.velmemex.base.R;
import com.velmemex.base.viewModel.TopBarViewModel;

public abstract class TopBarViewBinding extends ViewDataBinding {
  /**
   * Each view is final and assigned once in the constructor, in the order the implementing
   * constructor passes them from its bindings array.
   */
  @NonNull
  public final TextView chooseClass;

  @NonNull
  public final LinearLayout llChooseClass;

  @NonNull
  public final TextView myClass;

  @NonNull
  public final RelativeLayout topBar;

  @NonNull
  public final ImageView topBarCalendar;

  @NonNull
  public final ImageView topBarLogoImageView;

  @NonNull
  public final ImageView topBarRightIco;

  @NonNull
  public final RelativeLayout topBarRightLayout;

  @NonNull
  public final TextView topBarTextView;

  @Bindable
  protected TopBarViewModel mTopBarViewModel;

  /**
   * _localFieldCount is the number of observable slots the subclass registers.
   * TopBarViewBindingImpl passes 6.
   */
  protected TopBarViewBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView chooseClass, LinearLayout llChooseClass, TextView myClass, RelativeLayout topBar,
      ImageView topBarCalendar, ImageView topBarLogoImageView, ImageView topBarRightIco,
      RelativeLayout topBarRightLayout, TextView topBarTextView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.chooseClass = chooseClass;
    this.llChooseClass = llChooseClass;
    this.myClass = myClass;
    this.topBar = topBar;
    this.topBarCalendar = topBarCalendar;
    this.topBarLogoImageView = topBarLogoImageView;
    this.topBarRightIco = topBarRightIco;
    this.topBarRightLayout = topBarRightLayout;
    this.topBarTextView = topBarTextView;
  }

  public abstract void setTopBarViewModel(@Nullable TopBarViewModel topBarViewModel);

  @Nullable
  public TopBarViewModel getTopBarViewModel() {
    return mTopBarViewModel;
  }

  /**
   * Uses the default component. root and attachToRoot keep their LayoutInflater meaning.
   */
  @NonNull
  public static TopBarViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static TopBarViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<TopBarViewBinding>inflateInternal(inflater, R.layout.top_bar_view, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent and does not attach the result.
   */
  @NonNull
  public static TopBarViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static TopBarViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<TopBarViewBinding>inflateInternal(inflater, R.layout.top_bar_view, null, false, component);
  }

  /**
   * Wraps a view already inflated from top_bar_view instead of inflating a new one.
   */
  @NonNull
  public static TopBarViewBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static TopBarViewBinding bind(@NonNull View view, @Nullable Object component) {
    return (TopBarViewBinding)bind(component, view, R.layout.top_bar_view);
  }
}
