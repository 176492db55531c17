/*
 * Gives typed access to the points_mall_fragment layout by keeping its refresh layout view and the
 * bound PointsMallViewModel. Its static inflate and bind methods build or attach an instance
 * through ViewDataBinding, which picks the concrete subclass for the layout. The setter is
 * abstract so that subclass can mark its own dirty bits when the model changes.
 */
package com.velmemex.user.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.velmemex.user.R;
import com.velmemex.user.viewmodel.PointsMallViewModel;

public abstract class PointsMallFragmentBinding extends ViewDataBinding {
  @NonNull
  public final SmartRefreshLayout srl;

  @Bindable
  protected PointsMallViewModel mPointsMallViewModel;

  protected PointsMallFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      SmartRefreshLayout srl) {
    super(_bindingComponent, _root, _localFieldCount);
    // This is the only view exposed publicly; PointsMallFragmentBindingImpl passes it in from slot
    // 6 of its mapped views.
    this.srl = srl;
  }

  public abstract void setPointsMallViewModel(@Nullable PointsMallViewModel pointsMallViewModel);

  @Nullable
  public PointsMallViewModel getPointsMallViewModel() {
    return mPointsMallViewModel;
  }

  @NonNull
  public static PointsMallFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the app-wide default DataBindingComponent; the overload that takes an explicit
    // component is deprecated.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static PointsMallFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<PointsMallFragmentBinding>inflateInternal(inflater, R.layout.points_mall_fragment, root, attachToRoot, component);
  }

  @NonNull
  public static PointsMallFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static PointsMallFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent, so the root view comes back detached and no parent layout params
    // are applied.
    return ViewDataBinding.<PointsMallFragmentBinding>inflateInternal(inflater, R.layout.points_mall_fragment, null, false, component);
  }

  public static PointsMallFragmentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static PointsMallFragmentBinding bind(@NonNull View view, @Nullable Object component) {
    // Attaches to an already inflated view; the cast relies on that view having been inflated from
    // points_mall_fragment.
    return (PointsMallFragmentBinding)bind(component, view, R.layout.points_mall_fragment);
  }
}
