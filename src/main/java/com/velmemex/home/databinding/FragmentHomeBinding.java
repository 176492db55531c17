/*
 * Declares the typed binding for fragment_home. The subclass constructor passes in the banner, the
 * SmartRefreshLayout, the menu and library TextViews, a LinearLayout and seven RecyclerViews, and
 * they are stored as public final fields for the fragment to set up in code. The HomeViewModel
 * goes in through the abstract setHomeViewModel, under the variable name homeViewModel, and is
 * read back through getHomeViewModel. Every inflate and bind overload resolves to the
 * fragment_home layout id, with the default binding component unless one is passed.
 */
package com.velmemex.home.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.velmemex.home.R;
import com.velmemex.home.viewModel.HomeViewModel;
import com.youth.banner.Banner;

/**
 * Binding for the fragment_home layout; each final field holds a view with an id in that layout
 * and is set once in the constructor.
 */
public abstract class FragmentHomeBinding extends ViewDataBinding {
  @NonNull
  public final TextView clTeacher;

  @NonNull
  public final RecyclerView fzHotClassRecycleView;

  @NonNull
  public final TextView fzLibrary;

  @NonNull
  public final TextView fzMockExam;

  @NonNull
  public final RecyclerView hdsxClassRecycleView;

  @NonNull
  public final Banner homeBanner;

  @NonNull
  public final SmartRefreshLayout homeSmartRefreshView;

  @NonNull
  public final RecyclerView hotClassRecycleView;

  @NonNull
  public final RecyclerView liveCourseRecycleView;

  @NonNull
  public final LinearLayout llFz;

  @NonNull
  public final TextView menuAudition;

  @NonNull
  public final TextView menuExam;

  @NonNull
  public final TextView menuMaterial;

  @NonNull
  public final TextView menuMsg;

  @NonNull
  public final RecyclerView rv;

  @NonNull
  public final RecyclerView rvHi;

  @NonNull
  public final RecyclerView rvRecommend;

  /**
   * Holds the model last given to setHomeViewModel; null until then.
   */
  @Bindable
  protected HomeViewModel mHomeViewModel;

  protected FragmentHomeBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView
      clTeacher, RecyclerView fzHotClassRecycleView, TextView fzLibrary, TextView fzMockExam,
      RecyclerView hdsxClassRecycleView, Banner homeBanner, SmartRefreshLayout homeSmartRefreshView,
      RecyclerView hotClassRecycleView, RecyclerView liveCourseRecycleView, LinearLayout llFz,
      TextView menuAudition, TextView menuExam, TextView menuMaterial, TextView menuMsg,
      RecyclerView rv, RecyclerView rvHi, RecyclerView rvRecommend) {
    // _localFieldCount is the number of observable fields the subclass will watch, and it is
    // passed straight to ViewDataBinding.
    super(_bindingComponent, _root, _localFieldCount);
    this.clTeacher = clTeacher;
    this.fzHotClassRecycleView = fzHotClassRecycleView;
    this.fzLibrary = fzLibrary;
    this.fzMockExam = fzMockExam;
    this.hdsxClassRecycleView = hdsxClassRecycleView;
    this.homeBanner = homeBanner;
    this.homeSmartRefreshView = homeSmartRefreshView;
    this.hotClassRecycleView = hotClassRecycleView;
    this.liveCourseRecycleView = liveCourseRecycleView;
    this.llFz = llFz;
    this.menuAudition = menuAudition;
    this.menuExam = menuExam;
    this.menuMaterial = menuMaterial;
    this.menuMsg = menuMsg;
    this.rv = rv;
    this.rvHi = rvHi;
    this.rvRecommend = rvRecommend;
  }

  public abstract void setHomeViewModel(@Nullable HomeViewModel homeViewModel);

  @Nullable
  public HomeViewModel getHomeViewModel() {
    return mHomeViewModel;
  }

  @NonNull
  public static FragmentHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component; when attachToRoot is false, the parent is used only for layout
    // parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The deprecated overloads take the component explicitly; the others pass
    // DataBindingUtil.getDefaultComponent().
    return ViewDataBinding.<FragmentHomeBinding>inflateInternal(inflater, R.layout.fragment_home,
        root, attachToRoot, component);
  }

  @NonNull
  public static FragmentHomeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the root comes back detached and without parent layout parameters.
    return ViewDataBinding.<FragmentHomeBinding>inflateInternal(inflater, R.layout.fragment_home,
        null, false, component);
  }

  /**
   * Convenience form that uses the default binding component.
   */
  public static FragmentHomeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentHomeBinding bind(@NonNull View view, @Nullable Object component) {
    // Expects the root of a fragment_home inflation, since the cast assumes the binding made for
    // that layout.
    return (FragmentHomeBinding)bind(component, view, R.layout.fragment_home);
  }
}
