/*
 * Declares the binding for the photo_label layout. It exposes the photo ImageView and holds the
 * FaceRecognitionViewModel, while a subclass supplies setViewModel and the code that writes the
 * views. Every static inflate and bind method ends in a ViewDataBinding call for
 * R.layout.photo_label. The shorter variants pass DataBindingUtil's default component.
 */
package com.velmemex.base.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.velmemex.base.R;
import com.velmemex.base.viewModel.FaceRecognitionViewModel;

/**
 * Base binding for the taken photo and its label on the face recognition screen.
 */
public abstract class PhotoLabelBinding extends ViewDataBinding {
  /**
   * The subclass fills this from the view mapped to R.id.photo_image. The layout's other views
   * stay private to that subclass.
   */
  @NonNull
  public final ImageView photoImage;

  /**
   * Holds the last value given to setViewModel and is returned unchanged by getViewModel. It may
   * be null.
   */
  @Bindable
  protected FaceRecognitionViewModel mViewModel;

  protected PhotoLabelBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageView photoImage) {
    super(_bindingComponent, _root, _localFieldCount);
    this.photoImage = photoImage;
  }

  public abstract void setViewModel(@Nullable FaceRecognitionViewModel viewModel);

  @Nullable
  public FaceRecognitionViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static PhotoLabelBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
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
  public static PhotoLabelBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // The binding is created from the photo_label layout under the given root. It is attached to
    // that root only when attachToRoot is true.
    return ViewDataBinding.<PhotoLabelBinding>inflateInternal(inflater, R.layout.photo_label, root, attachToRoot, component);
  }

  @NonNull
  public static PhotoLabelBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static PhotoLabelBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflates with no parent and without attaching, so no layout params come from a root.
    return ViewDataBinding.<PhotoLabelBinding>inflateInternal(inflater, R.layout.photo_label, null, false, component);
  }

  public static PhotoLabelBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static PhotoLabelBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view was inflated from photo_label, the layout id passed to bind.
    return (PhotoLabelBinding)bind(component, view, R.layout.photo_label);
  }
}
