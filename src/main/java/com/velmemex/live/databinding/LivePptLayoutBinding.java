/*
 * Declares the typed handle for live_ppt_layout. It exposes four views found by id as final
 * fields: a BridgeWebView, a LinearLayout, a MaterialProgressBar and a RelativeLayout. It also
 * holds a bindable LivePPTViewModel slot. The static factories inflate or attach through
 * ViewDataBinding with R.layout.live_ppt_layout, and the resolved subclass passes the mapped views
 * into the constructor, so callers reach them without findViewById.
 */
package com.velmemex.live.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.velmemex.base.jsBridge.BridgeWebView;
import com.velmemex.live.R;
import com.velmemex.live.viewmodel.LivePPTViewModel;

import me.zhanghai.android.materialprogressbar.MaterialProgressBar;

/**
 * Binding for live_ppt_layout: the slides web view with its progress bar, and the empty view.
 */
public abstract class LivePptLayoutBinding extends ViewDataBinding {
  /**
   * Assigned once in the constructor from the view the subclass mapped to examination_web_view;
   * non-null because the layout always contains that id.
   */
  @NonNull
  public final BridgeWebView examinationWebView;

  /**
   * Set from the view mapped to no_data_view.
   */
  @NonNull
  public final LinearLayout noDataView;

  /**
   * Set from the view mapped to progress_bar.
   */
  @NonNull
  public final MaterialProgressBar progressBar;

  /**
   * Set from the view mapped to web_view_parent.
   */
  @NonNull
  public final RelativeLayout webViewParent;

  /**
   * Null until setLivePPTModel stores a model; the getter returns it unchanged.
   */
  @Bindable
  protected LivePPTViewModel mLivePPTModel;

  /**
   * The subclass supplies the views in this parameter order, so each assignment below must stay
   * paired with its parameter name.
   */
  protected LivePptLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
      BridgeWebView examinationWebView,
      LinearLayout noDataView,
      MaterialProgressBar progressBar,
      RelativeLayout webViewParent) {
    super(_bindingComponent, _root, _localFieldCount);
    this.examinationWebView = examinationWebView;
    this.noDataView = noDataView;
    this.progressBar = progressBar;
    this.webViewParent = webViewParent;
  }

  public abstract void setLivePPTModel(@Nullable LivePPTViewModel livePPTModel);

  @Nullable
  public LivePPTViewModel getLivePPTModel() {
    return mLivePPTModel;
  }

  @NonNull
  public static LivePptLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // A non-null root with attachToRoot false only provides layout parameters for the inflated
    // root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LivePptLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<LivePptLayoutBinding>inflateInternal(inflater, R.layout.live_ppt_layout, root, attachToRoot, component);
  }

  @NonNull
  public static LivePptLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LivePptLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Null parent and false: the root is neither attached nor given container layout parameters.
    return ViewDataBinding.<LivePptLayoutBinding>inflateInternal(inflater, R.layout.live_ppt_layout, null, false, component);
  }

  public static LivePptLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LivePptLayoutBinding bind(@NonNull View view, @Nullable Object component) {
    // The binding is looked up by the layout id, so view has to be the root of an inflated
    // live_ppt_layout.
    return (LivePptLayoutBinding)bind(component, view, R.layout.live_ppt_layout);
  }
}
