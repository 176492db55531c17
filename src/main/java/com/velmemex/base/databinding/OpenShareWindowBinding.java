/*
 * Abstract binding for R.layout.open_share_window, the share panel. It exposes the panel's
 * RecyclerView grid and two RelativeLayouts as final fields and holds the ShareViewModel that a
 * subclass binds. The constructor receives the views the subclass pulled from its mapped view
 * array, so every field refers to a view of this layout. The inflate overloads go through
 * ViewDataBinding.inflateInternal with this layout id, and the bind overloads wrap a panel that
 * was already inflated. Overloads with no component pass DataBindingUtil.getDefaultComponent().
 */
package com.velmemex.base.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.velmemex.base.R;
import com.velmemex.base.viewModel.ShareViewModel;

import androidx.recyclerview.widget.RecyclerView;

/**
 * Base binding for the share panel.
 */
public abstract class OpenShareWindowBinding extends ViewDataBinding {
  /**
   * The grid that the subclass fills from the view model's list.
   */
  @NonNull
  public final RecyclerView gridView1;

  /**
   * Has an id but no binding expression, so the subclass finds it by its id rather than by a
   * layout tag.
   */
  @NonNull
  public final RelativeLayout relShareTop;

  /**
   * The layout's root view, which the subclass takes from index 0.
   */
  @NonNull
  public final RelativeLayout windowOutRelative;

  /**
   * Stays null until setShareViewModel runs in the subclass.
   */
  @Bindable
  protected ShareViewModel mShareViewModel;

  protected OpenShareWindowBinding(Object _bindingComponent, View _root, int _localFieldCount, RecyclerView gridView1, RelativeLayout relShareTop, RelativeLayout windowOutRelative) {
    super(_bindingComponent, _root, _localFieldCount);
    this.gridView1 = gridView1;
    this.relShareTop = relShareTop;
    this.windowOutRelative = windowOutRelative;
  }

  public abstract void setShareViewModel(@Nullable ShareViewModel shareViewModel);

  @Nullable
  public ShareViewModel getShareViewModel() {
    return mShareViewModel;
  }

  /**
   * With attachToRoot false, the caller adds the returned root itself.
   */
  @NonNull
  public static OpenShareWindowBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent to avoid causing too many compilation errors if
   * compilation fails for another reason.
   */
  @NonNull
  @Deprecated
  public static OpenShareWindowBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<OpenShareWindowBinding>inflateInternal(inflater, R.layout.open_share_window, root, attachToRoot, component);
  }

  /**
   * No parent is given, so the panel's root gets no parent layout parameters at inflation.
   */
  @NonNull
  public static OpenShareWindowBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static OpenShareWindowBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<OpenShareWindowBinding>inflateInternal(inflater, R.layout.open_share_window, null, false, component);
  }

  /**
   * The view must already be inflated from open_share_window.
   */
  public static OpenShareWindowBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static OpenShareWindowBinding bind(@NonNull View view, @Nullable Object component) {
    return (OpenShareWindowBinding)bind(component, view, R.layout.open_share_window);
  }
}
