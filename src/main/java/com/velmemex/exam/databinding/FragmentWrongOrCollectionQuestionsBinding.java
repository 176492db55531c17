/*
 * Declares the views and the view-model slot for the wrong-or-collection questions screen, plus
 * static entry points to inflate or bind it; a concrete subclass fills the fields and implements
 * the setter. Overloads without a component substitute DataBindingUtil.getDefaultComponent(), and
 * the inflater-only form inflates with no parent and no attach.
 */
package com.velmemex.exam.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.velmemex.exam.R;

/**
 * Binding for fragment_wrong_or_collection_questions: collected or wrong questions by paper and by chapter.
 */
public abstract class FragmentWrongOrCollectionQuestionsBinding extends ViewDataBinding {
  /**
   * The four view fields are final and assigned once in the constructor, from views the subclass
   * looked up in the layout.
   */
  @NonNull
  public final android.widget.ImageView wrongOrCollectionBack;

  @NonNull
  public final androidx.viewpager.widget.ViewPager wrongOrCollectionPager;

  @NonNull
  public final com.google.android.material.tabs.TabLayout wrongOrCollectionTabs;

  @NonNull
  public final android.widget.TextView wrongOrCollectionTitle;

  /**
   * Written only through the subclass setter; getWrongOrCollectionQuestionsViewModel returns null
   * until one is set.
   */
  @Bindable
  protected com.velmemex.exam.viewModel.WrongOrCollectionQuestionsViewModel mWrongOrCollectionQuestionsViewModel;

  protected FragmentWrongOrCollectionQuestionsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.widget.ImageView wrongOrCollectionBack,
      androidx.viewpager.widget.ViewPager wrongOrCollectionPager,
      com.google.android.material.tabs.TabLayout wrongOrCollectionTabs,
      android.widget.TextView wrongOrCollectionTitle) {
    // _localFieldCount tells the base class how many observed-field slots the subclass will
    // register.
    super(_bindingComponent, _root, _localFieldCount);
    this.wrongOrCollectionBack = wrongOrCollectionBack;
    this.wrongOrCollectionPager = wrongOrCollectionPager;
    this.wrongOrCollectionTabs = wrongOrCollectionTabs;
    this.wrongOrCollectionTitle = wrongOrCollectionTitle;
  }

  public abstract void setWrongOrCollectionQuestionsViewModel(@Nullable com.velmemex.exam.viewModel.WrongOrCollectionQuestionsViewModel wrongOrCollectionQuestionsViewModel);

  @Nullable
  public com.velmemex.exam.viewModel.WrongOrCollectionQuestionsViewModel getWrongOrCollectionQuestionsViewModel() {
    return mWrongOrCollectionQuestionsViewModel;
  }

  @NonNull
  public static FragmentWrongOrCollectionQuestionsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentWrongOrCollectionQuestionsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentWrongOrCollectionQuestionsBinding>inflateInternal(inflater, R.layout.fragment_wrong_or_collection_questions, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentWrongOrCollectionQuestionsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentWrongOrCollectionQuestionsBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Passing null as parent with false means the caller must attach the returned root view
    // itself.
    return ViewDataBinding.<FragmentWrongOrCollectionQuestionsBinding>inflateInternal(inflater, R.layout.fragment_wrong_or_collection_questions, null, false, component);
  }

  public static FragmentWrongOrCollectionQuestionsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentWrongOrCollectionQuestionsBinding bind(@NonNull View view, @Nullable Object component) {
    // The base bind result is cast to this type, so the view passed in must come from the
    // fragment_wrong_or_collection_questions layout.
    return (FragmentWrongOrCollectionQuestionsBinding)bind(component, view, R.layout.fragment_wrong_or_collection_questions);
  }
}
