/*
 * Declares the typed binding for the item_ydy_hot_class layout: public references to its image and
 * six text views, the HomeRecommendViewModel variable, and static helpers that inflate the layout
 * or bind a view that already exists. Every helper ends in ViewDataBinding.inflateInternal or bind
 * with this layout's id. The abstract setter is supplied by the concrete subclass, which also
 * keeps the views in step with the model.
 */
package com.velmemex.home.databinding;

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

import com.velmemex.home.R;
import com.velmemex.home.viewModel.HomeRecommendViewModel;

public abstract class ItemYdyHotClassBinding extends ViewDataBinding {
    @NonNull
    public final ImageView itemClassImage;
    @NonNull
    public final TextView itemClassIntroduce;
    @NonNull
    public final TextView itemClassOriginalPrice;
    @NonNull
    public final TextView itemClassPrice;
    @NonNull
    public final TextView itemClassStudyCount;
    @NonNull
    public final TextView itemClassTitleName;
    @NonNull
    public final TextView tvStudy;
    /**
     * Only the subclass setter writes this field, and it stays null until a model is set;
     * getRecommendViewModel returns it.
     */
    @Bindable
    protected HomeRecommendViewModel mRecommendViewModel;

    /**
     * The subclass passes views it found in the inflated layout; their order here is not the order
     * of the binding array, so each argument must match its field by position.
     */
    protected ItemYdyHotClassBinding(Object _bindingComponent, View _root, int _localFieldCount
        , ImageView itemClassImage, TextView itemClassIntroduce, TextView itemClassOriginalPrice
        , TextView itemClassPrice, TextView itemClassStudyCount, TextView itemClassTitleName
        , TextView tvStudy) {
        super(_bindingComponent, _root, _localFieldCount);
        this.itemClassImage = itemClassImage;
        this.itemClassIntroduce = itemClassIntroduce;
        this.itemClassOriginalPrice = itemClassOriginalPrice;
        this.itemClassPrice = itemClassPrice;
        this.itemClassStudyCount = itemClassStudyCount;
        this.itemClassTitleName = itemClassTitleName;
        this.tvStudy = tvStudy;
    }

    public abstract void setRecommendViewModel(@Nullable HomeRecommendViewModel viewModel);

    @Nullable
    public HomeRecommendViewModel getRecommendViewModel() {
        return mRecommendViewModel;
    }

    @NonNull
    public static ItemYdyHotClassBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses DataBindingUtil's default component, which is null unless the app has set one.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ItemYdyHotClassBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<ItemYdyHotClassBinding>inflateInternal(inflater, R.layout.item_ydy_hot_class, root, attachToRoot, component);
    }
    @NonNull
    public static ItemYdyHotClassBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ItemYdyHotClassBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Inflates with no parent and without attaching, so the caller must add the returned root
        // to a view tree itself.
        return ViewDataBinding.<ItemYdyHotClassBinding>inflateInternal(inflater, R.layout.item_ydy_hot_class, null, false, component);
    }
    public static ItemYdyHotClassBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ItemYdyHotClassBinding bind(@NonNull View view, @Nullable Object component) {
        // Expects a view inflated from item_ydy_hot_class; the layout id chooses which binding
        // class is created for it.
        return (ItemYdyHotClassBinding)bind(component, view, R.layout.item_ydy_hot_class);
    }
}
