/*
 * Declares the typed views and the single bindable HomeRecommendViewModel for the
 * item_home_ydy_recommend_class layout, and leaves setRecommendViewModel to a concrete subclass
 * that also schedules the rebind. Callers get an instance by inflating the layout through one of
 * the inflate overloads or by attaching to an already inflated view with bind. The overloads
 * without a component argument pass the default data binding component.
 */
package com.velmemex.home.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.velmemex.home.R;
import com.velmemex.home.viewModel.HomeRecommendViewModel;

public abstract class ItemHomeYdyRecommendClassBinding extends ViewDataBinding {
    @NonNull
    public final ImageView itemClassImage;
    @NonNull
    public final TextView itemClassIntroduce;
    @NonNull
    public final TextView itemClassTitleName;
    @NonNull
    public final LinearLayout ll;
    @NonNull
    public final TextView tvStudy;
    /**
     * Protected so the subclass setter can store it; getRecommendViewModel returns the last value
     * set, which is null until a setter runs.
     */
    @Bindable
    protected HomeRecommendViewModel mRecommendViewModel;

    /**
     * The views arrive already resolved from the inflated tree, and the local field count tells
     * the parent how many observable slots to reserve.
     */
    protected ItemHomeYdyRecommendClassBinding(Object _bindingComponent, View _root, int _localFieldCount,
        ImageView itemClassImage, TextView itemClassIntroduce, TextView itemClassTitleName,
        LinearLayout ll, TextView tvStudy) {
        super(_bindingComponent, _root, _localFieldCount);
        this.itemClassImage = itemClassImage;
        this.itemClassIntroduce = itemClassIntroduce;
        this.itemClassTitleName = itemClassTitleName;
        this.ll = ll;
        this.tvStudy = tvStudy;
    }

    public abstract void setRecommendViewModel(@Nullable HomeRecommendViewModel recommendViewModel);

    @Nullable
    public HomeRecommendViewModel getRecommendViewModel() {
        return mRecommendViewModel;
    }

    @NonNull
    public static ItemHomeYdyRecommendClassBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ItemHomeYdyRecommendClassBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // With attachToRoot false the parent only supplies layout parameters and the returned root
        // is not added to it.
        return ViewDataBinding.<ItemHomeYdyRecommendClassBinding>inflateInternal(inflater, R.layout.item_home_ydy_recommend_class, root, attachToRoot, component);
    }

    @NonNull
    public static ItemHomeYdyRecommendClassBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ItemHomeYdyRecommendClassBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable Object component) {
        // A null parent with false inflates a detached tree that gets no parent layout parameters.
        return ViewDataBinding.<ItemHomeYdyRecommendClassBinding>inflateInternal(inflater, R.layout.item_home_ydy_recommend_class, null, false, component);
    }

    public static ItemHomeYdyRecommendClassBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ItemHomeYdyRecommendClassBinding bind(@NonNull View view, @Nullable Object component) {
        // Resolves the binding for this layout id and casts it, so the view must have been
        // inflated from item_home_ydy_recommend_class.
        return (ItemHomeYdyRecommendClassBinding)bind(component, view, R.layout.item_home_ydy_recommend_class);
    }
}
