/*
 * Declares the views and view model variable of the face recording screen, plus the static ways to
 * inflate or attach activity_face_record. The value bindings and setRecordViewModel come from the
 * concrete subclass.
 */
package com.velmemex.base.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.VideoView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.velmemex.base.R;
import com.velmemex.base.view.RecordAutoFitTextureView;
import com.velmemex.base.viewModel.FaceRecordViewModel;

/**
 * Base binding for the face video recording screen: camera preview and playback of the recording.
 */
public abstract class ActivityFaceRecordBinding extends ViewDataBinding {
  /**
   * Preview surface, passed in from the slot the subclass fills by id.
   */
  @NonNull
  public final RecordAutoFitTextureView textureView;

  /**
   * No value is bound to it in this binding; it is only exposed to code that holds the binding.
   */
  @NonNull
  public final VideoView videoView;

  @Bindable
  protected FaceRecordViewModel mRecordViewModel;

  /**
   * _localFieldCount is how many observables the subclass may register; both views arrive already
   * found in the layout.
   */
  protected ActivityFaceRecordBinding(Object _bindingComponent, View _root, int _localFieldCount, RecordAutoFitTextureView textureView, VideoView videoView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.textureView = textureView;
    this.videoView = videoView;
  }

  /**
   * The subclass stores the value, marks it dirty and requests a rebind.
   */
  public abstract void setRecordViewModel(@Nullable FaceRecordViewModel recordViewModel);

  @Nullable
  public FaceRecordViewModel getRecordViewModel() {
    return mRecordViewModel;
  }

  @NonNull
  public static ActivityFaceRecordBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Uses the default DataBindingComponent from DataBindingUtil, which may be null.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent to avoid causing too many compilation errors if
   * compilation fails for another reason.
   */
  @NonNull
  @Deprecated
  public static ActivityFaceRecordBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // Inflates activity_face_record; with attachToRoot false, root only supplies layout
    // parameters.
    return ViewDataBinding.<ActivityFaceRecordBinding>inflateInternal(inflater, R.layout.activity_face_record, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityFaceRecordBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the view gets no container layout parameters and is not attached.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityFaceRecordBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<ActivityFaceRecordBinding>inflateInternal(inflater, R.layout.activity_face_record, null, false, component);
  }

  public static ActivityFaceRecordBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityFaceRecordBinding bind(@NonNull View view, @Nullable Object component) {
    // Attaches to a view already inflated from activity_face_record; the cast assumes that layout.
    return (ActivityFaceRecordBinding)bind(component, view, R.layout.activity_face_record);
  }
}
