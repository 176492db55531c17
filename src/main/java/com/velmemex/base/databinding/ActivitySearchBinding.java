/*
 * Holds typed references to the activity_search views (the cancel text, the refresh layout and the
 * search input) and the SearchViewModel variable. Its static factories inflate activity_search or
 * bind a view that is already inflated. The short overloads pass DataBindingUtil's default
 * component to the longer ones. The views are final and set once in the constructor, and the view
 * model changes only through the abstract setter.
 */
package com.velmemex.base.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.velmemex.base.R;
import com.velmemex.base.viewModel.SearchViewModel;

/**
 * Base binding for the class search screen.
 */
public abstract class ActivitySearchBinding extends ViewDataBinding {
  /**
   * The view fields are public and final, so callers use these views directly and the references
   * never change.
   */
  @NonNull
  public final TextView searchCancel;

  @NonNull
  public final SmartRefreshLayout searchSmartRefreshView;

  @NonNull
  public final EditText searchTextView;

  /**
   * This field is protected so the subclass setter can store it. getSearchViewModel returns null
   * before any call.
   */
  @Bindable
  protected SearchViewModel mSearchViewModel;

  /**
   * _localFieldCount tells the base class how many observable fields the subclass may register.
   */
  protected ActivitySearchBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView searchCancel, SmartRefreshLayout searchSmartRefreshView, EditText searchTextView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.searchCancel = searchCancel;
    this.searchSmartRefreshView = searchSmartRefreshView;
    this.searchTextView = searchTextView;
  }

  /**
   * An implementation must store the value, mark it dirty and request a rebind.
   */
  public abstract void setSearchViewModel(@Nullable SearchViewModel searchViewModel);

  @Nullable
  public SearchViewModel getSearchViewModel() {
    return mSearchViewModel;
  }

  @NonNull
  public static ActivitySearchBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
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
  public static ActivitySearchBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // The root supplies layout parameters and is the attach target only when attachToRoot is true.
    return ViewDataBinding.<ActivitySearchBinding>inflateInternal(inflater, R.layout.activity_search, root, attachToRoot, component);
  }

  @NonNull
  public static ActivitySearchBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivitySearchBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // No parent is given, so the caller must attach the returned root itself.
    return ViewDataBinding.<ActivitySearchBinding>inflateInternal(inflater, R.layout.activity_search, null, false, component);
  }

  public static ActivitySearchBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivitySearchBinding bind(@NonNull View view, @Nullable Object component) {
    // This looks up the binding registered for the activity_search layout. The cast assumes that
    // layout maps to this type.
    return (ActivitySearchBinding)bind(component, view, R.layout.activity_search);
  }
}
