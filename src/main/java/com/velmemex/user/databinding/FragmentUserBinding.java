/*
 * Typed holder for the fragment_user layout. The static inflate and bind factories return the
 * concrete subclass that the data-binding runtime creates, and its constructor stores each view
 * with an id, plus the included log-in banner binding, in final fields. A caller sets a
 * UserViewModel through the abstract setUserViewModel and reads it back with getUserViewModel.
 * Each factory without a component argument forwards to its deprecated twin, passing
 * DataBindingUtil.getDefaultComponent().
 */
package com.velmemex.user.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.velmemex.base.databinding.CommonToLoginBinding;
import com.velmemex.user.R;
import com.velmemex.user.viewmodel.UserViewModel;
import org.kymjs.kjframe.widget.RoundImageView;

/**
 * Holds the views of fragment_user that have ids, the included log-in banner and the bound
 * UserViewModel; the concrete subclass does the binding.
 */
public abstract class FragmentUserBinding extends ViewDataBinding {
  @NonNull
  public final TextView aboutUs;

  /**
   * This is a child binding for the included layout, not a View, so the banner's own views are
   * reached through its fields.
   */
  @NonNull
  public final CommonToLoginBinding commonLogin;

  @NonNull
  public final TextView editPassword;

  @NonNull
  public final TextView feedback;

  @NonNull
  public final RoundImageView head;

  @NonNull
  public final ImageView message;

  @NonNull
  public final TextView myPoints;

  @NonNull
  public final TextView realname;

  @NonNull
  public final ImageView sexIcon;

  @NonNull
  public final TextView studyStatistics;

  @NonNull
  public final TextView systemOption;

  @NonNull
  public final TextView tvPhone;

  /**
   * Written only by the subclass setter, which also schedules a rebind.
   */
  @Bindable
  protected UserViewModel mUserViewModel;

  /**
   * Only the subclass calls this, passing the views it found in the inflated tree. The fields are
   * final, so they point at the same views for the life of the binding.
   */
  protected FragmentUserBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView aboutUs, CommonToLoginBinding commonLogin, TextView editPassword, TextView feedback, RoundImageView head, ImageView message, TextView myPoints, TextView realname, ImageView sexIcon, TextView studyStatistics, TextView systemOption, TextView tvPhone) {
    // _localFieldCount is the number of observable slots the subclass may register.
    super(_bindingComponent, _root, _localFieldCount);
    this.aboutUs = aboutUs;
    this.commonLogin = commonLogin;
    this.editPassword = editPassword;
    this.feedback = feedback;
    this.head = head;
    this.message = message;
    this.myPoints = myPoints;
    this.realname = realname;
    this.sexIcon = sexIcon;
    this.studyStatistics = studyStatistics;
    this.systemOption = systemOption;
    this.tvPhone = tvPhone;
  }

  /**
   * The subclass implements this so that storing the model also marks it dirty. Null is accepted.
   */
  public abstract void setUserViewModel(@Nullable UserViewModel userViewModel);

  @Nullable
  public UserViewModel getUserViewModel() {
    // Null until a model has been set.
    return mUserViewModel;
  }

  @NonNull
  public static FragmentUserBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // getDefaultComponent returns whatever component was installed with
    // DataBindingUtil.setDefaultComponent, or null if none was.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentUserBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates fragment_user under root, attaching it only when attachToRoot is
    // true, and returns the binding created for that view tree.
    return ViewDataBinding.<FragmentUserBinding>inflateInternal(inflater, R.layout.fragment_user, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentUserBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentUserBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent, the new root gets no layout params from a container and stays detached.
    return ViewDataBinding.<FragmentUserBinding>inflateInternal(inflater, R.layout.fragment_user, null, false, component);
  }

  public static FragmentUserBinding bind(@NonNull View view) {
    // Binds a view tree that was inflated earlier instead of inflating a new one.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentUserBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view was inflated from fragment_user.
    return (FragmentUserBinding)bind(component, view, R.layout.fragment_user);
  }
}
