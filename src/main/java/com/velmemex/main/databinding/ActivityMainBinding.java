/*
 * Exposes the main screen's status bar, fragment container and bottom tab strip as final fields,
 * with the top bar as a nested binding and the main view model as the variable. The static inflate
 * and bind helpers all resolve to R.layout.activity_main.
 */
package com.velmemex.main.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.velmemex.base.databinding.TopBarViewBinding;
import com.velmemex.main.R;
import com.velmemex.main.viewmodel.MainViewModel;

import me.majiajie.pagerbottomtabstrip.PageNavigationView;

/**
 * Generated base for activity_main: the status bar, the included top bar, the fragment container
 * and the bottom tab strip, with the MainViewModel variable.
 */
public abstract class ActivityMainBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout mainFrameLayout;

  @NonNull
  public final PageNavigationView mainPagerBottomTab;

  @NonNull
  public final View mainStatusBarView;

  /**
   * The top bar comes from an included layout, so it is held as a child binding, and its views are
   * reached through that binding's own fields. ActivityMainBindingImpl passes the main view model
   * to it.
   */
  @NonNull
  public final TopBarViewBinding mainTopBar;

  /**
   * Null until setMainViewModel runs. getMainViewModel returns whatever was last stored.
   */
  @Bindable
  protected MainViewModel mMainViewModel;

  /**
   * The arguments are in alphabetical field order. The subclass passes 1 as _localFieldCount, for
   * the top bar binding it observes.
   */
  protected ActivityMainBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout mainFrameLayout, PageNavigationView mainPagerBottomTab, View mainStatusBarView,
      TopBarViewBinding mainTopBar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.mainFrameLayout = mainFrameLayout;
    this.mainPagerBottomTab = mainPagerBottomTab;
    this.mainStatusBarView = mainStatusBarView;
    this.mainTopBar = mainTopBar;
  }

  public abstract void setMainViewModel(@Nullable MainViewModel mainViewModel);

  @Nullable
  public MainViewModel getMainViewModel() {
    return mMainViewModel;
  }

  @NonNull
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses DataBindingUtil's default component, which is null unless the app sets one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Every inflate path ends in inflateInternal with activity_main, with or without a parent.
    return ViewDataBinding.<ActivityMainBinding>inflateInternal(inflater, R.layout.activity_main, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent and attachToRoot false, the root comes back detached, and the caller must
    // attach it.
    return ViewDataBinding.<ActivityMainBinding>inflateInternal(inflater, R.layout.activity_main, null, false, component);
  }

  public static ActivityMainBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityMainBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view came from activity_main. A view from another layout does not give
    // this type.
    return (ActivityMainBinding)bind(component, view, R.layout.activity_main);
  }
}
