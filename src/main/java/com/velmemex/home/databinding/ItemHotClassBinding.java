/*
 * Declares the views of the item_hot_class layout: a rounded image and text views for
 * introduction, price, learner count and title. It also holds one bindable HomeRecommendViewModel,
 * whose setter a concrete subclass supplies. Instances come from inflating that layout with one of
 * the inflate overloads or from bind on a view already inflated from it. Overloads without a
 * component use the default data binding component.
 */
package com.velmemex.home.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.makeramen.roundedimageview.RoundedImageView;
import com.velmemex.home.R;
import com.velmemex.home.viewModel.HomeRecommendViewModel;

public abstract class ItemHotClassBinding extends ViewDataBinding {
    @NonNull
    public final RoundedImageView itemClassImage;
    @NonNull
    public final TextView itemClassIntroduce;
    @NonNull
    public final TextView itemClassPrice;
    @NonNull
    public final TextView itemClassStudyCount;
    @NonNull
    public final TextView itemClassTitleName;
    /**
     * Held here so getRecommendViewModel can return it; it stays null until a subclass setter
     * stores a value.
     */
    @Bindable
    protected HomeRecommendViewModel mRecommendViewModel;

    /**
     * Each view is assigned once here and, being final, stays the same for the life of the
     * binding.
     */
    protected ItemHotClassBinding(Object _bindingComponent, View _root, int _localFieldCount,
        RoundedImageView itemClassImage, TextView itemClassIntroduce, TextView itemClassPrice,
        TextView itemClassStudyCount, TextView itemClassTitleName) {
        super(_bindingComponent, _root, _localFieldCount);
        this.itemClassImage = itemClassImage;
        this.itemClassIntroduce = itemClassIntroduce;
        this.itemClassPrice = itemClassPrice;
        this.itemClassStudyCount = itemClassStudyCount;
        this.itemClassTitleName = itemClassTitleName;
    }

    public abstract void setRecommendViewModel(@Nullable HomeRecommendViewModel recommendViewModel);

    @Nullable
    public HomeRecommendViewModel getRecommendViewModel() {
        return mRecommendViewModel;
    }

    @NonNull
    public static ItemHotClassBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ItemHotClassBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // The parent supplies layout parameters, and the root is added to it only when
        // attachToRoot is true.
        return ViewDataBinding.<ItemHotClassBinding>inflateInternal(inflater, R.layout.item_hot_class, root, attachToRoot, component);
    }

    @NonNull
    public static ItemHotClassBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ItemHotClassBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable Object component) {
        // Inflates with no parent, so the root stays detached and gets no parent layout
        // parameters.
        return ViewDataBinding.<ItemHotClassBinding>inflateInternal(inflater, R.layout.item_hot_class, null, false, component);
    }

    public static ItemHotClassBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ItemHotClassBinding bind(@NonNull View view, @Nullable Object component) {
        // Resolves the binding for the view by this layout id and casts it, so the view must come
        // from item_hot_class.
        return (ItemHotClassBinding)bind(component, view, R.layout.item_hot_class);
    }
}
