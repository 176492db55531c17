/*
 * Fills a recommended-class list item from a HomeRecommendViewModel: course image, title, audience
 * text, current and original prices prefixed with ¥, learner count, and a click command on the
 * whole row. The setter and the observed field set bits in mDirtyFlags (0x2 for a new model, 0x1
 * for a new RecommendClass in the field, 0x4 from invalidateAll) and request a rebind, and
 * executeBindings consumes those bits. The original price is shown only when it is non-empty and
 * differs from the class price. The audience text hides when StringUtils.isEmpty reports it empty.
 */
package com.velmemex.home.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.velmemex.base.binding.BindingAdapter;
import com.velmemex.home.BR;
import com.velmemex.home.R;

import me.goldze.mvvmhabit.binding.command.BindingCommand;
import me.goldze.mvvmhabit.binding.viewadapter.image.ViewAdapter;
import me.goldze.mvvmhabit.utils.StringUtils;

public class ItemYdyHotClassBindingImpl extends ItemYdyHotClassBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        // tv_study carries no binding expression, so it has no binding tag; mapBindings finds it
        // by id and stores it at index 7.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tv_study, 7);
    }

    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public ItemYdyHotClassBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Eight slots: indices 0 to 6 are the tagged row and data views, and 7 is tv_study.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private ItemYdyHotClassBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Indices follow the binding tags, not the parameter order: index 2 is the title, and 3 to
        // 6 are the introduce, original price, price and study count views.
        super(bindingComponent, root, 1
            , (android.widget.ImageView) bindings[1]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[7]
            );
        // tvStudy is not cleared here because it never received a binding tag.
        this.itemClassImage.setTag(null);
        this.itemClassIntroduce.setTag(null);
        this.itemClassOriginalPrice.setTag(null);
        this.itemClassPrice.setTag(null);
        this.itemClassStudyCount.setTag(null);
        this.itemClassTitleName.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x4 passes both the 0x7 and the 0x6 tests, so the first pass fills every view and
            // binds the click command.
            mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        if (BR.recommendViewModel == variableId) {
            setRecommendViewModel((com.velmemex.home.viewModel.HomeRecommendViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setRecommendViewModel(@Nullable com.velmemex.home.viewModel.HomeRecommendViewModel RecommendViewModel) {
        this.mRecommendViewModel = RecommendViewModel;
        synchronized (this) {
            // 0x2 passes both tests, so a new model rebinds the click command as well as all item
            // views.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.recommendViewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeRecommendViewModelField((androidx.databinding.ObservableField<com.velmemex.home.bean.RecommendClass>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeRecommendViewModelField(androidx.databinding.ObservableField<com.velmemex.home.bean.RecommendClass> RecommendViewModelField, int fieldId) {
        // A new RecommendClass set on the field arrives as BR._all and sets 0x1. That bit passes
        // only the 0x7 test, so the item views refresh while the click listener stays as bound.
        if (fieldId == BR._all) {
            synchronized (this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            // Taking and zeroing the bits under the lock keeps changes made during this pass for
            // the next rebind.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.velmemex.home.viewModel.HomeRecommendViewModel recommendViewModel = mRecommendViewModel;
        // These defaults apply when there is no model or no entity: 0 learners, null strings and
        // false flags.
        int recommendViewModelFieldGetClassPeople = 0;
        java.lang.String recommendViewModelFieldGetOriginalPrice = null;
        androidx.databinding.ObservableField<com.velmemex.home.bean.RecommendClass> recommendViewModelField = null;
        java.lang.String recommendViewModelFieldGetFitPeople = null;
        java.lang.String classNumberJavaLangStringRecommendViewModelFieldGetClassPeople = null;
        int itemClassOriginalPriceVisibility = 0;
        int recommendViewModelFieldGetFitPeopleAndroidVisibilityGONERecommend = 0;
        boolean recommendViewModelFieldGetOriginalPriceEmpty = false;
        boolean recommendViewModelFieldGetOriginalPriceEqualsClassPrice = false;
        boolean recommendViewModelFieldGetOriginalPriceHidden = false;
        com.velmemex.home.bean.RecommendClass recommendViewModelFieldGet = null;
        boolean javaLangStringRecommendViewModelFieldGetFitPeople = false;
        BindingCommand toClassIntro = null;
        java.lang.String priceSymbolAppendRecommendViewModelFieldGetOriginalPrice = null;
        java.lang.String priceSymbolAppendRecommendViewModelFieldGetClassPrice = null;
        java.lang.String recommendViewModelFieldGetClassImg = null;
        int recommendViewModelFieldGetClassImgAndroidDrawableTopDefaultRecommendImageRecommend = 0;
        java.lang.String recommendViewModelFieldGetClassName = null;
        java.lang.String recommendViewModelFieldGetClassPrice = null;

        // Every data view is refreshed on any of the three bits; reading the command is further
        // limited to 0x6.
        if ((dirtyFlags & 0x7L) != 0) {
            // read com.velmemex.res.R.mipmap.top_default_recommend_image
            recommendViewModelFieldGetClassImgAndroidDrawableTopDefaultRecommendImageRecommend = com.velmemex.res.R.mipmap.top_default_recommend_image;

            // The command is read again only when the model itself changed or everything was
            // invalidated.
            if ((dirtyFlags & 0x6L) != 0) {

                if (recommendViewModel != null) {
                    // read recommendViewModel.toClassIntro
                    toClassIntro = recommendViewModel.toClassIntro;
                }
            }
                if (recommendViewModel != null) {
                    // read recommendViewModel.field
                    recommendViewModelField = recommendViewModel.field;
                }
                // Slot 0 always follows the current model's field; with no model null is
                // registered, which removes the old listener.
                updateRegistration(0, recommendViewModelField);


                if (recommendViewModelField != null) {
                    // read recommendViewModel.field.get()
                    recommendViewModelFieldGet = recommendViewModelField.get();
                }


                // Without an entity the count stays 0, so the study count line reads "0"; with
                // classPrice "99" the price line becomes "¥99".
                if (recommendViewModelFieldGet != null) {
                    // read recommendViewModel.field.get().classPeople
                    recommendViewModelFieldGetClassPeople = recommendViewModelFieldGet.getClassPeople();
                    // read recommendViewModel.field.get().originalPrice
                    recommendViewModelFieldGetOriginalPrice = recommendViewModelFieldGet.getOriginalPrice();
                    // read recommendViewModel.field.get().fitPeople
                    recommendViewModelFieldGetFitPeople = recommendViewModelFieldGet.getFitPeople();
                    // read recommendViewModel.field.get().className
                    recommendViewModelFieldGetClassName = recommendViewModelFieldGet.getClassName();
                    // read recommendViewModel.field.get().classImg
                    recommendViewModelFieldGetClassImg = recommendViewModelFieldGet.getClassImg();
                    // read recommendViewModel.field.get().classPrice
                    recommendViewModelFieldGetClassPrice = recommendViewModelFieldGet.getClassPrice();
                }


                // read "" + recommendViewModel.field.get().classPeople
                classNumberJavaLangStringRecommendViewModelFieldGetClassPeople = "" + recommendViewModelFieldGetClassPeople;
                // read "¥" + recommendViewModel.field.get().originalPrice
                priceSymbolAppendRecommendViewModelFieldGetOriginalPrice = "¥" + recommendViewModelFieldGetOriginalPrice;
                // read StringUtils.isEmpty(recommendViewModel.field.get().fitPeople)
                javaLangStringRecommendViewModelFieldGetFitPeople = StringUtils.isEmpty(recommendViewModelFieldGetFitPeople);
                // read "¥" + recommendViewModel.field.get().classPrice
                priceSymbolAppendRecommendViewModelFieldGetClassPrice = "¥" + recommendViewModelFieldGetClassPrice;
            // Bits 0x10 and 0x8 record which audience branch was taken; the visibility value
            // itself is computed further down from the same boolean.
            if((dirtyFlags & 0x7L) != 0) {
                if(javaLangStringRecommendViewModelFieldGetFitPeople) {
                        dirtyFlags |= 0x10L;
                }
                else {
                        dirtyFlags |= 0x8L;
                }
            }

            // Example: originalPrice "" makes this true, sets 0x40 below and hides the original
            // price without comparing prices.
            if (recommendViewModelFieldGetOriginalPrice != null) {
                // read recommendViewModel.field.get().originalPrice.isEmpty()
                recommendViewModelFieldGetOriginalPriceEmpty = recommendViewModelFieldGetOriginalPrice.isEmpty();
            }
            if((dirtyFlags & 0x7L) != 0) {
                if(recommendViewModelFieldGetOriginalPriceEmpty) {
                        dirtyFlags |= 0x40L;
                }
                else {
                        // 0x20 marks a non-empty original price, the only case in which the
                        // equality test below runs.
                        dirtyFlags |= 0x20L;
                }
            }


                // read (StringUtils.isEmpty(recommendViewModel.field.get().fitPeople)) ? View.GONE : View.VISIBLE
                recommendViewModelFieldGetFitPeopleAndroidVisibilityGONERecommend = ((javaLangStringRecommendViewModelFieldGetFitPeople) ? (View.GONE) : (View.VISIBLE));
        }

        // Example: originalPrice "120" and classPrice "99" set 0x20, equals is false, and the
        // original price stays VISIBLE as "¥120"; with "99" and "99" equals is true, so it becomes
        // GONE.
        if ((dirtyFlags & 0x20L) != 0) {

                if (recommendViewModelFieldGetOriginalPrice != null) {
                    // read recommendViewModel.field.get().originalPrice.equals(recommendViewModel.field.get().classPrice)
                    recommendViewModelFieldGetOriginalPriceEqualsClassPrice = recommendViewModelFieldGetOriginalPrice.equals(recommendViewModelFieldGetClassPrice);
                }
        }

        if ((dirtyFlags & 0x7L) != 0) {
            // read originalPrice.isEmpty() ? true : originalPrice.equals(classPrice)
            recommendViewModelFieldGetOriginalPriceHidden = ((recommendViewModelFieldGetOriginalPriceEmpty) ? (true) : (recommendViewModelFieldGetOriginalPriceEqualsClassPrice));
            // Bits 0x100 and 0x80 record the hidden or shown outcome; only
            // itemClassOriginalPriceVisibility reaches the views.
            if(recommendViewModelFieldGetOriginalPriceHidden) {
                    dirtyFlags |= 0x100L;
            }
            else {
                    dirtyFlags |= 0x80L;
            }

            itemClassOriginalPriceVisibility = ((recommendViewModelFieldGetOriginalPriceHidden) ? (View.GONE) : (View.VISIBLE));
        }
        if ((dirtyFlags & 0x7L) != 0) {

            // classImg is loaded into the course image, with the default recommend image resource
            // passed alongside it.
            ViewAdapter.setImageUri(this.itemClassImage, recommendViewModelFieldGetClassImg, recommendViewModelFieldGetClassImgAndroidDrawableTopDefaultRecommendImageRecommend);
            TextViewBindingAdapter.setText(this.itemClassIntroduce, recommendViewModelFieldGetFitPeople);
            // GONE removes the audience line from the layout whenever StringUtils.isEmpty judged
            // fitPeople empty.
            this.itemClassIntroduce.setVisibility(recommendViewModelFieldGetFitPeopleAndroidVisibilityGONERecommend);
            TextViewBindingAdapter.setText(this.itemClassOriginalPrice, priceSymbolAppendRecommendViewModelFieldGetOriginalPrice);
            // Visibility comes from the hidden flag, so the original price appears only when it is
            // non-empty and differs from the class price.
            this.itemClassOriginalPrice.setVisibility(itemClassOriginalPriceVisibility);
            BindingAdapter.setStrikeTextFlag(this.itemClassOriginalPrice, recommendViewModelFieldGetFitPeople);
            TextViewBindingAdapter.setText(this.itemClassPrice, priceSymbolAppendRecommendViewModelFieldGetClassPrice);
            // Example: classPeople 1520 is shown as "1520", with no separators added.
            TextViewBindingAdapter.setText(this.itemClassStudyCount, classNumberJavaLangStringRecommendViewModelFieldGetClassPeople);
            TextViewBindingAdapter.setText(this.itemClassTitleName, recommendViewModelFieldGetClassName);
        }
        if ((dirtyFlags & 0x6L) != 0) {

            // The listener is bound only on 0x2 or 0x4, so field changes keep the click listener
            // already in place.
            me.goldze.mvvmhabit.binding.viewadapter.view.ViewAdapter.onClickCommand(this.mboundView0, toClassIntro, false);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
