/*
 * Declares the face recognition binding's views and view model variable, plus the static entry
 * points that inflate or attach the activity_face_recognition layout. The concrete subclass
 * supplies setFaceNewViewModel and the actual value bindings.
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
import com.velmemex.base.view.RecordAutoFitTextureView;
import com.velmemex.base.viewModel.FaceRecognitionViewModel;

/**
 * Base binding for the face recognition screen: camera preview, the tips and the photo label.
 */
public abstract class ActivityFaceRecognitionBinding extends ViewDataBinding {
  @NonNull
  public final RecordAutoFitTextureView faceTextureView;

  /**
   * This is the binding of an included layout, not a plain view; the subclass sets its root's
   * visibility and hands it the view model.
   */
  @NonNull
  public final FragmentFaceRecognitionTipsBinding faceTips;

  @NonNull
  public final PhotoLabelBinding photoLabel;

  @Bindable
  protected FaceRecognitionViewModel mFaceNewViewModel;

  /**
   * _localFieldCount is how many observables the subclass can register; the three views arrive
   * already found in the layout.
   */
  protected ActivityFaceRecognitionBinding(Object _bindingComponent, View _root, int _localFieldCount, RecordAutoFitTextureView faceTextureView, FragmentFaceRecognitionTipsBinding faceTips, PhotoLabelBinding photoLabel) {
    super(_bindingComponent, _root, _localFieldCount);
    this.faceTextureView = faceTextureView;
    this.faceTips = faceTips;
    this.photoLabel = photoLabel;
  }

  /**
   * The subclass stores the value, marks it dirty and requests a rebind.
   */
  public abstract void setFaceNewViewModel(@Nullable FaceRecognitionViewModel faceNewViewModel);

  @Nullable
  public FaceRecognitionViewModel getFaceNewViewModel() {
    return mFaceNewViewModel;
  }

  @NonNull
  public static ActivityFaceRecognitionBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Falls back to the default DataBindingComponent held by DataBindingUtil, which may be null.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent to avoid causing too many compilation errors if
   * compilation fails for another reason.
   */
  @NonNull
  @Deprecated
  public static ActivityFaceRecognitionBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // Inflates activity_face_recognition and returns its binding; with attachToRoot false, root
    // only supplies layout parameters.
    return ViewDataBinding.<ActivityFaceRecognitionBinding>inflateInternal(inflater, R.layout.activity_face_recognition, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityFaceRecognitionBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root view is inflated without a container's layout parameters and is not
    // attached.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityFaceRecognitionBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<ActivityFaceRecognitionBinding>inflateInternal(inflater, R.layout.activity_face_recognition, null, false, component);
  }

  public static ActivityFaceRecognitionBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityFaceRecognitionBinding bind(@NonNull View view, @Nullable Object component) {
    // Attaches to a view already inflated from activity_face_recognition; the cast assumes that
    // layout.
    return (ActivityFaceRecognitionBinding)bind(component, view, R.layout.activity_face_recognition);
  }
}
