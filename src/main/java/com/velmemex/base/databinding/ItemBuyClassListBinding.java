/*
 * Declares the binding type for the item_buy_class_list layout. It exposes the image, name, intro,
 * learner-count and fire views as final fields, plus a nullable BuyClassListViewModel slot. The
 * subclass passes in the views it looked up through the constructor. The static inflate and bind
 * factories all resolve to item_buy_class_list and cast the result to this type.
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
import com.velmemex.base.viewModel.BuyClassListViewModel;

public abstract class ItemBuyClassListBinding extends ViewDataBinding {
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
    public final ImageView fire;
    // variables
    @Bindable
    protected BuyClassListViewModel mBuyClassModel;

    /**
     * The five views arrive already resolved by the subclass. They are assigned once here and
     * never replaced, so holders can keep references to them.
     */
    protected ItemBuyClassListBinding(Object _bindingComponent, View _root, int _localFieldCount
        , RoundedImageView classImage, TextView classIntro, TextView className, TextView classPeopleCount, ImageView fire) {
        super(_bindingComponent, _root, _localFieldCount);
        this.classImage = classImage;
        this.classIntro = classIntro;
        this.className = className;
        this.classPeopleCount = classPeopleCount;
        this.fire = fire;
    }

    /**
     * ItemBuyClassListBindingImpl stores the model and schedules a rebind. getBuyClassModel reads
     * that field back and returns null until the field is set.
     */
    public abstract void setBuyClassModel(@Nullable BuyClassListViewModel BuyClassModel);

    @Nullable
    public BuyClassListViewModel getBuyClassModel() {
        return mBuyClassModel;
    }

    public static ItemBuyClassListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses the default DataBindingComponent from DataBindingUtil. The overload that takes an
        // explicit component is marked deprecated.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ItemBuyClassListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        return (ItemBuyClassListBinding) ViewDataBinding.inflateInternal(inflater, R.layout.item_buy_class_list, root, attachToRoot, bindingComponent);
    }
    public static ItemBuyClassListBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ItemBuyClassListBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        // Inflates without a parent and without attaching, so the caller adds the root view to a
        // container itself.
        return (ItemBuyClassListBinding) ViewDataBinding.inflateInternal(inflater, R.layout.item_buy_class_list, null, false, bindingComponent);
    }
    public static ItemBuyClassListBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ItemBuyClassListBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        return (ItemBuyClassListBinding)bind(bindingComponent, view, R.layout.item_buy_class_list);
    }
}
