/*
 * Declares the typed handle for the user class layout. It holds the title bar, a MagicIndicator
 * tab strip, the moreChapterRecycler list and the bound UserClassViewModel. Inflate and bind
 * overloads without a component pass DataBindingUtil's default component on to the overloads that
 * take one, which inflate or bind the user_class_fragment layout. Subclasses implement
 * setUserClassViewModel, which has to store the model in mUserClassViewModel for
 * getUserClassViewModel to return it.
 */
package com.velmemex.user.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.velmemex.base.view.CustomTitleView;
import com.velmemex.user.R;
import com.velmemex.user.viewmodel.UserClassViewModel;

import net.lucode.hackware.magicindicator.MagicIndicator;

public abstract class UserClassFragmentBinding extends ViewDataBinding {

    @NonNull
    public final CustomTitleView activityResetPasswordTitle;
    @NonNull
    public final MagicIndicator fragmentUserClassTabLayout;
    @NonNull
    public final RecyclerView moreChapterRecycler;

    /**
     * Stays null until setUserClassViewModel runs; the getter returns this field directly.
     */
    @Bindable
    protected UserClassViewModel mUserClassViewModel;

    /**
     * The three views arrive already found by the caller; _localFieldCount tells the base how many
     * observable fields the subclass will watch.
     */
    protected UserClassFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount,
         CustomTitleView activityResetPasswordTitle, MagicIndicator fragmentUserClassTabLayout,
         RecyclerView moreChapterRecycler) {
        super(_bindingComponent, _root, _localFieldCount);
        this.activityResetPasswordTitle = activityResetPasswordTitle;
        this.fragmentUserClassTabLayout = fragmentUserClassTabLayout;
        this.moreChapterRecycler = moreChapterRecycler;
    }

    public abstract void setUserClassViewModel(@Nullable UserClassViewModel userClassViewModel);

    @Nullable
    public UserClassViewModel getUserClassViewModel() {
        return mUserClassViewModel;
    }

    @NonNull
    public static UserClassFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // With attachToRoot true the inflated layout is added to root; with false, root only
        // serves as the parent context for inflation.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    /**
     * This version of the method is not recommended for use.
     */
    @Deprecated
    @NonNull
    public static UserClassFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<UserClassFragmentBinding>inflateInternal(inflater, R.layout.user_class_fragment, root, attachToRoot, component);
    }

    @NonNull
    public static UserClassFragmentBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent and no attach, so the caller must add getRoot() to a view tree
        // itself.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    /**
     * This version of the method is not recommended for use.
     */
    @Deprecated
    @NonNull
    public static UserClassFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Both inflate paths end in inflateInternal keyed on the user_class_fragment layout.
        return ViewDataBinding.<UserClassFragmentBinding>inflateInternal(inflater, R.layout.user_class_fragment, null, false, component);
    }

    public static UserClassFragmentBinding bind(@NonNull View view) {
        // Wraps a view already inflated from this layout instead of inflating again.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    /**
     * This version of the method is not recommended for use.
     */
    @Deprecated
    public static UserClassFragmentBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast is needed because the base bind returns a general ViewDataBinding.
        return (UserClassFragmentBinding)bind(component, view, R.layout.user_class_fragment);
    }
}
