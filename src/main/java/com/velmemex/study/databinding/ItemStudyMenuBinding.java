/*
 * Declares the typed binding for the item_study_menu layout. It holds the root ConstraintLayout,
 * the image view and the title text view, plus two bindable variables: a menu icon entry and its
 * click listener. Subclasses implement the two setters, while the getters only read the stored
 * fields. Each inflate or bind overload without a component passes
 * DataBindingUtil.getDefaultComponent() to the overload that does the work against
 * R.layout.item_study_menu.
 */
package com.velmemex.study.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.velmemex.study.R;
import com.velmemex.study.entity.HomeMenuIcons;

public abstract class ItemStudyMenuBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout itemHomeMenuLineLayout;

  @NonNull
  public final ImageView tvImage;

  @NonNull
  public final TextView tvTitle;

  @Bindable
  protected HomeMenuIcons.MenuIconListener mListener;

  @Bindable
  protected HomeMenuIcons mMenuIcon;

  /**
   * Takes views the subclass has already resolved, so each final field is assigned once.
   * _localFieldCount is the number of observable fields the subclass watches.
   */
  protected ItemStudyMenuBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout itemHomeMenuLineLayout, ImageView tvImage, TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.itemHomeMenuLineLayout = itemHomeMenuLineLayout;
    this.tvImage = tvImage;
    this.tvTitle = tvTitle;
  }

  public abstract void setListener(@Nullable HomeMenuIcons.MenuIconListener listener);

  @Nullable
  public HomeMenuIcons.MenuIconListener getListener() {
    return mListener;
  }

  public abstract void setMenuIcon(@Nullable HomeMenuIcons menuIcon);

  @Nullable
  public HomeMenuIcons getMenuIcon() {
    return mMenuIcon;
  }

  /**
   * With attachToRoot false the parent only supplies layout parameters, and the caller must add
   * the returned root itself.
   */
  @NonNull
  public static ItemStudyMenuBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemStudyMenuBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.item_study_menu, root, attachToRoot, component);
  }

  @NonNull
  public static ItemStudyMenuBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemStudyMenuBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.item_study_menu, null, false, component);
  }

  @NonNull
  public static ItemStudyMenuBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemStudyMenuBinding bind(@NonNull View view, @Nullable Object component) {
    // The base bind resolves the binding by R.layout.item_study_menu, so the cast holds only for a
    // view inflated from that layout.
    return (ItemStudyMenuBinding)bind(component, view, R.layout.item_study_menu);
  }
}
