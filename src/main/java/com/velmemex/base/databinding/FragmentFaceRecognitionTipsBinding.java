/*
 * Abstract binding for R.layout.fragment_face_recognition_tips that holds the
 * FaceRecognitionViewModel a subclass reads on each rebind. It exposes no view fields, so callers
 * reach the layout only through getRoot() or the bound commands. Every inflate overload funnels
 * into ViewDataBinding.inflateInternal with this layout id, and the bind overloads attach to an
 * existing view. Overloads without a component argument supply
 * DataBindingUtil.getDefaultComponent().
 */
package com.velmemex.base.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.velmemex.base.R;
import com.velmemex.base.viewModel.FaceRecognitionViewModel;

/**
 * Base binding for the tips shown before face recognition starts.
 */
public abstract class FragmentFaceRecognitionTipsBinding extends ViewDataBinding {
  /**
   * Null until setViewModel runs; while it is null the subclass binds no command to either tip
   * view.
   */
  @Bindable
  protected FaceRecognitionViewModel mViewModel;

  protected FragmentFaceRecognitionTipsBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  /**
   * Implementations must store the model in mViewModel so that getViewModel returns it.
   */
  public abstract void setViewModel(@Nullable FaceRecognitionViewModel viewModel);

  @Nullable
  public FaceRecognitionViewModel getViewModel() {
    return mViewModel;
  }

  /**
   * With attachToRoot false, the caller must add the returned root to the parent.
   */
  @NonNull
  public static FragmentFaceRecognitionTipsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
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
  public static FragmentFaceRecognitionTipsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentFaceRecognitionTipsBinding>inflateInternal(inflater, R.layout.fragment_face_recognition_tips, root, attachToRoot, component);
  }

  /**
   * No parent is given, so the root's layout parameters are not resolved against one.
   */
  @NonNull
  public static FragmentFaceRecognitionTipsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentFaceRecognitionTipsBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<FragmentFaceRecognitionTipsBinding>inflateInternal(inflater, R.layout.fragment_face_recognition_tips, null, false, component);
  }

  /**
   * Builds the binding for a view already inflated from this layout, using the default component.
   */
  public static FragmentFaceRecognitionTipsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentFaceRecognitionTipsBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentFaceRecognitionTipsBinding)bind(component, view, R.layout.fragment_face_recognition_tips);
  }
}
