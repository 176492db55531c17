/*
 * Exposes the image, ll and name views of the item_home_recommend_class layout as public final
 * fields and holds its two bindable variables, a click listener and a RecClass. The setters are
 * abstract, so storing a value and scheduling a rebind is left to the subclass, while the getters
 * only return the protected fields. The static inflate and bind methods are the ways to obtain an
 * instance; all reach inflateInternal or bind with R.layout.item_home_recommend_class and use the
 * default binding component unless one is passed.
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

import com.makeramen.roundedimageview.RoundedImageView;
import com.velmemex.home.R;
import com.velmemex.home.response.RecommendListByHomeTypeResponse;

/**
 * Binding for one recommended class of the selected home category: the class (recommend) and the
 * listener that receives a tap on the row.
 */
public abstract class ItemHomeRecommendClassBinding extends ViewDataBinding {
  /**
   * Assigned once in the constructor and never replaced, so callers may keep the reference for as
   * long as the binding lives.
   */
  @NonNull
  public final RoundedImageView image;

  @NonNull
  public final LinearLayout ll;

  @NonNull
  public final TextView name;

  /**
   * Null until setListener runs; getListener returns the field as it is.
   */
  @Bindable
  protected RecommendListByHomeTypeResponse.RecClass.OnItemClickListener mListener;

  /**
   * The bound class; null before setRecommend runs.
   */
  @Bindable
  protected RecommendListByHomeTypeResponse.RecClass mRecommend;

  /**
   * The three views come from the subclass, which supplies them from the views it mapped out of
   * the layout.
   */
  protected ItemHomeRecommendClassBinding(Object _bindingComponent, View _root, int
      _localFieldCount, RoundedImageView image, LinearLayout ll, TextView name) {
    super(_bindingComponent, _root, _localFieldCount);
    this.image = image;
    this.ll = ll;
    this.name = name;
  }

  /**
   * Abstract: how a new listener or class reaches the views is decided by the subclass.
   */
  public abstract void setListener(@Nullable
      RecommendListByHomeTypeResponse.RecClass.OnItemClickListener listener);

  @Nullable
  public RecommendListByHomeTypeResponse.RecClass.OnItemClickListener getListener() {
    return mListener;
  }

  public abstract void setRecommend(@Nullable RecommendListByHomeTypeResponse.RecClass recommend);

  @Nullable
  public RecommendListByHomeTypeResponse.RecClass getRecommend() {
    return mRecommend;
  }

  @NonNull
  public static ItemHomeRecommendClassBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemHomeRecommendClassBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, root only supplies layout parameters and the caller adds the view
    // later.
    return ViewDataBinding.<ItemHomeRecommendClassBinding>inflateInternal(inflater,
        R.layout.item_home_recommend_class, root, attachToRoot, component);
  }

  @NonNull
  public static ItemHomeRecommendClassBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemHomeRecommendClassBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent and no attach: the returned root gets no layout parameters from a parent until it
    // is added to one.
    return ViewDataBinding.<ItemHomeRecommendClassBinding>inflateInternal(inflater,
        R.layout.item_home_recommend_class, null, false, component);
  }

  public static ItemHomeRecommendClassBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemHomeRecommendClassBinding bind(@NonNull View view, @Nullable Object component) {
    // The result is cast to this type, so view must be the root of an item_home_recommend_class
    // layout.
    return (ItemHomeRecommendClassBinding)bind(component, view, R.layout.item_home_recommend_class);
  }
}
