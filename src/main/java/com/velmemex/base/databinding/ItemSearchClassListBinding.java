/*
 * Declares the binding type for the item_search_class_list layout. It exposes the class image,
 * intro, name, learner-count, price and fire views as final fields and holds a nullable
 * ItemSearchClassViewModel. Subclasses supply the views through the constructor and implement
 * setSearchClassModel. The static inflate and bind factories all load item_search_class_list and
 * cast the result to this type.
 */
package com.velmemex.base.databinding;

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

import com.makeramen.roundedimageview.RoundedImageView;
import com.velmemex.base.R;
import com.velmemex.base.viewModel.ItemSearchClassViewModel;

public abstract class ItemSearchClassListBinding extends ViewDataBinding {
    // views
    @NonNull
    public final RoundedImageView classImage;
    @NonNull
    public final TextView classIntro;
    @NonNull
    public final TextView className;
    @NonNull
    public final TextView classPeopleCount;
    @NonNull
    public final TextView classPrice;
    @NonNull
    public final ImageView fire;
    // variables
    @Bindable
    protected ItemSearchClassViewModel mSearchClassModel;

    /**
     * Compared with the buy-list binding, this adds a classPrice TextView between classPeopleCount
     * and fire in the argument list. A subclass must therefore pass six views in exactly this
     * order.
     */
    protected ItemSearchClassListBinding(Object _bindingComponent, View _root, int _localFieldCount
        , RoundedImageView classImage, TextView classIntro, TextView className, TextView classPeopleCount, TextView classPrice, ImageView fire) {
        super(_bindingComponent, _root, _localFieldCount);
        this.classImage = classImage;
        this.classIntro = classIntro;
        this.className = className;
        this.classPeopleCount = classPeopleCount;
        this.classPrice = classPrice;
        this.fire = fire;
    }

    /**
     * Subclasses store the model in mSearchClassModel. getSearchClassModel returns that field, or
     * null before any call.
     */
    public abstract void setSearchClassModel(@Nullable ItemSearchClassViewModel SearchClassModel);

    @Nullable
    public ItemSearchClassViewModel getSearchClassModel() {
        return mSearchClassModel;
    }

    public static ItemSearchClassListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Passes DataBindingUtil.getDefaultComponent() so callers need not supply a component. The
        // overload that takes one is deprecated.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ItemSearchClassListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        return (ItemSearchClassListBinding) ViewDataBinding.inflateInternal(inflater, R.layout.item_search_class_list, root, attachToRoot, bindingComponent);
    }
    public static ItemSearchClassListBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ItemSearchClassListBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        // With no parent and attachToRoot false, the root view comes back detached for the caller
        // to attach.
        return (ItemSearchClassListBinding) ViewDataBinding.inflateInternal(inflater, R.layout.item_search_class_list, null, false, bindingComponent);
    }
    public static ItemSearchClassListBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ItemSearchClassListBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        // Wraps a view already inflated from item_search_class_list and casts the result to this
        // type.
        return (ItemSearchClassListBinding)bind(bindingComponent, view, R.layout.item_search_class_list);
    }
}
