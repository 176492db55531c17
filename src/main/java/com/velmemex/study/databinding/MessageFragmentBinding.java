/*
 * Declares the typed binding for the message_fragment layout. It holds final references to nine
 * views: a title-bar ImageView, the deleteAll, edit and readAll text views, a divider, a
 * SmartRefreshLayout, a RecyclerView, a no-data LinearLayout and a MagicIndicator. It also holds
 * one bindable MessageViewModel, stored by the subclass's setter and returned by the getter.
 * Inflate and bind overloads without a component pass DataBindingUtil.getDefaultComponent() to the
 * overloads that inflate or bind R.layout.message_fragment.
 */
package com.velmemex.study.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.velmemex.study.R;
import com.velmemex.study.viewmodel.MessageViewModel;

import net.lucode.hackware.magicindicator.MagicIndicator;

public abstract class MessageFragmentBinding extends ViewDataBinding {
  @NonNull
  public final ImageView activityCommonTitleBarLeft;

  @NonNull
  public final TextView deleteAll;

  @NonNull
  public final TextView edit;

  @NonNull
  public final View mainDivider;

  @NonNull
  public final SmartRefreshLayout messageFresh;

  @NonNull
  public final RecyclerView moreChapterRecycler;

  @NonNull
  public final LinearLayout noDataView;

  @NonNull
  public final TextView readAll;

  @NonNull
  public final MagicIndicator tabs;

  @Bindable
  protected MessageViewModel mMessageViewModel;

  /**
   * Each view arrives already resolved and is assigned once. The parameter order must match the
   * order of the subclass's super call.
   */
  protected MessageFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView activityCommonTitleBarLeft, TextView deleteAll, TextView edit, View mainDivider,
      SmartRefreshLayout messageFresh, RecyclerView moreChapterRecycler, LinearLayout noDataView,
      TextView readAll, MagicIndicator tabs) {
    super(_bindingComponent, _root, _localFieldCount);
    this.activityCommonTitleBarLeft = activityCommonTitleBarLeft;
    this.deleteAll = deleteAll;
    this.edit = edit;
    this.mainDivider = mainDivider;
    this.messageFresh = messageFresh;
    this.moreChapterRecycler = moreChapterRecycler;
    this.noDataView = noDataView;
    this.readAll = readAll;
    this.tabs = tabs;
  }

  /**
   * Left abstract. The getter below only returns mMessageViewModel, so an implementation must
   * store the value there for the getter to see it.
   */
  public abstract void setMessageViewModel(@Nullable MessageViewModel messageViewModel);

  @Nullable
  public MessageViewModel getMessageViewModel() {
    return mMessageViewModel;
  }

  @NonNull
  public static MessageFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static MessageFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the new view is added to root at once; with false, root only supplies
    // layout parameters.
    return ViewDataBinding.inflateInternal(inflater, R.layout.message_fragment, root, attachToRoot, component);
  }

  @NonNull
  public static MessageFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static MessageFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.message_fragment, null, false, component);
  }

  @NonNull
  public static MessageFragmentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static MessageFragmentBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast depends on the view coming from R.layout.message_fragment, the layout id the base
    // bind resolves against.
    return (MessageFragmentBinding)bind(component, view, R.layout.message_fragment);
  }
}
