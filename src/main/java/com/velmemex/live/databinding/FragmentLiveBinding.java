/*
 * Abstract binding for the fragment_live layout. It exposes the tab indicator, the refresh layout,
 * a RecyclerView, a no-data LinearLayout and the binding of an included register layout, plus the
 * bound LiveViewModel. The static inflate and bind overloads all end in ViewDataBinding's
 * inflateInternal or bind with R.layout.fragment_live. A subclass supplies the view references and
 * implements setLiveViewModel along with the binding pass.
 */
package com.velmemex.live.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.velmemex.base.databinding.CommonLiveRegisterBinding;
import com.velmemex.live.R;
import com.velmemex.live.viewmodel.LiveViewModel;

import net.lucode.hackware.magicindicator.MagicIndicator;

public abstract class FragmentLiveBinding extends ViewDataBinding {
  /**
   * Binding object of an included layout rather than a plain view; its own views are reached
   * through it.
   */
  @NonNull
  public final CommonLiveRegisterBinding commonRegister;

  @NonNull
  public final MagicIndicator fragmentLiveTabLayout;

  @NonNull
  public final SmartRefreshLayout messageFresh;

  @NonNull
  public final RecyclerView moreChapterRecycler;

  @NonNull
  public final LinearLayout noDataView;

  @Bindable
  protected LiveViewModel mLiveViewModel;

  /**
   * _localFieldCount is the number of observable model fields the subclass tracks.
   */
  protected FragmentLiveBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CommonLiveRegisterBinding commonRegister, MagicIndicator fragmentLiveTabLayout,
      SmartRefreshLayout messageFresh, RecyclerView moreChapterRecycler, LinearLayout noDataView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.commonRegister = commonRegister;
    this.fragmentLiveTabLayout = fragmentLiveTabLayout;
    this.messageFresh = messageFresh;
    this.moreChapterRecycler = moreChapterRecycler;
    this.noDataView = noDataView;
  }

  /**
   * Implemented by the subclass, which is expected to store the model and schedule a rebind; null
   * is allowed by the annotation.
   */
  public abstract void setLiveViewModel(@Nullable LiveViewModel liveViewModel);

  @Nullable
  public LiveViewModel getLiveViewModel() {
    // Returns null until a model has been set.
    return mLiveViewModel;
  }

  @NonNull
  public static FragmentLiveBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with DataBindingUtil's default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentLiveBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is true, the inflated root is added to root as its child.
    return ViewDataBinding.<FragmentLiveBinding>inflateInternal(inflater, R.layout.fragment_live, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentLiveBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentLiveBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent and attachToRoot false, the new root is returned detached.
    return ViewDataBinding.<FragmentLiveBinding>inflateInternal(inflater, R.layout.fragment_live, null, false, component);
  }

  public static FragmentLiveBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentLiveBinding bind(@NonNull View view, @Nullable Object component) {
    // Wraps a view already inflated from fragment_live instead of inflating a new one.
    return (FragmentLiveBinding)bind(component, view, R.layout.fragment_live);
  }
}
