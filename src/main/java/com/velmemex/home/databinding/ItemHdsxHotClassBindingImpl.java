/*
 * Drives the hot-class item views from an HdsxRecommendViewModel. Three events set a bit in
 * mDirtyFlags and ask for a rebind: setting the view model sets 0x2, a change of its observable
 * field sets 0x1, and invalidateAll sets 0x4. executeBindings takes those flags under the lock and
 * reads the current RecommendClass from the field. It then sets the image, title, study count,
 * price and fit-people text, and toggles two groups of views by buy state. The root runs
 * toClassIntro and the bought-only text runs toStudy.
 */
package com.velmemex.home.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.velmemex.home.BR;
import com.velmemex.res.R;

import me.goldze.mvvmhabit.utils.StringUtils;

public class ItemHdsxHotClassBindingImpl extends ItemHdsxHotClassBinding {

    /**
     * Both stay null: the layout has no included sub-layouts and no views tracked only by id.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    /**
     * LinearLayout at index 5, shown only while the class is not bought.
     */
    @NonNull
    private final android.widget.LinearLayout mboundView5;
    /**
     * Space at index 7, shown only when the class is bought, together with mboundView8.
     */
    @NonNull
    private final android.widget.Space mboundView7;
    /**
     * TextView at index 8. It is shown only when the class is bought, and tapping it runs toStudy.
     */
    @NonNull
    private final android.widget.TextView mboundView8;

    public ItemHdsxHotClassBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Nine tagged views, indices 0 to 8, are gathered; index 0 is the root LinearLayout.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private ItemHdsxHotClassBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Index 1 is the image, 4 the fit-people text, 6 the price, 3 the study count and 2 the
        // title, following the base constructor's alphabetical parameter order. The leading 1
        // reserves the single observable slot.
        super(bindingComponent, root, 1
            , (com.makeramen.roundedimageview.RoundedImageView) bindings[1]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[2]
            );
        // Clearing the tags removes the markers mapBindings used to locate these views.
        this.itemClassImage.setTag(null);
        this.itemClassIntroduce.setTag(null);
        this.itemClassPrice.setTag(null);
        this.itemClassStudyCount.setTag(null);
        this.itemClassTitleName.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView5 = (android.widget.LinearLayout) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView7 = (android.widget.Space) bindings[7];
        this.mboundView7.setTag(null);
        this.mboundView8 = (android.widget.TextView) bindings[8];
        this.mboundView8.setTag(null);
        // Links the root to this binding so bind and DataBindingUtil lookups return this instance.
        setRootTag(root);
        // Queues the first full bind; nothing is shown until executeBindings runs.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigning 0x4 marks everything stale and also replaces the all-ones start value
                // of mDirtyFlags.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // A nonzero value means a change is still waiting for executeBindings.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Any other variable id is rejected with false, and nothing is stored.
        if (BR.recommendViewModel == variableId) {
            setRecommendViewModel((com.velmemex.home.viewModel.HdsxRecommendViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setRecommendViewModel(@Nullable com.velmemex.home.viewModel.HdsxRecommendViewModel RecommendViewModel) {
        this.mRecommendViewModel = RecommendViewModel;
        synchronized(this) {
            // Bit 0x2: the view model itself changed, which affects both the data views and the
            // click commands.
            mDirtyFlags |= 0x2L;
        }
        // Notifies listeners of this binding's recommendViewModel property before the rebind is
        // queued.
        notifyPropertyChanged(BR.recommendViewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Slot 0 holds the view model's field; any other slot is reported as unchanged.
                return onChangeRecommendViewModelField((androidx.databinding.ObservableField<com.velmemex.home.bean.RecommendClass>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeRecommendViewModelField(androidx.databinding.ObservableField<com.velmemex.home.bean.RecommendClass> RecommendViewModelField, int fieldId) {
        // Only a whole-value notification (BR._all, as ObservableField.set sends) sets bit 0x1 and
        // returns true so a rebind follows. Other ids return false.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
                    return true;
        }
            return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Swapping the flags out under the lock lets changes that arrive mid-bind queue a new
            // pass instead of being cleared.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.velmemex.home.viewModel.HdsxRecommendViewModel recommendViewModel = mRecommendViewModel;
        java.lang.String recommendViewModelFieldClassPrice = null;
        int recommendViewModelFieldBuyViewGONEViewVISIBLE = 0;
        boolean recommendViewModelFieldBuy = false;
        me.goldze.mvvmhabit.binding.command.BindingCommand recommendViewModelToStudy = null;
        java.lang.String recommendViewModelFieldClassNameJavaLangString = null;
        androidx.databinding.ObservableField<com.velmemex.home.bean.RecommendClass> recommendViewModelField = null;
        java.lang.String recommendViewModelFieldClassPeopleStringPeopleLearn = null;
        java.lang.String recommendViewModelFieldClassImg = null;
        com.velmemex.home.bean.RecommendClass recommendViewModelFieldGetRecommendViewModelField = null;
        java.lang.String recommendViewModelFieldFitPeople = null;
        int recommendViewModelFieldClassPeople = 0;
        int recommendViewModelFieldBuyViewVISIBLEViewGONE1 = 0;
        int recommendViewModelFieldFitPeopleEmptyViewGONEViewVISIBLE = 0;
        boolean recommendViewModelFieldFitPeopleEmpty = false;
        me.goldze.mvvmhabit.binding.command.BindingCommand recommendViewModelToClassIntro = null;

        // Any of the three dirty bits recomputes every derived value. A null view model, field or
        // item leaves the strings null, the count 0 and the buy flag false.
        if ((dirtyFlags & 0x7L) != 0) {


                if (recommendViewModel != null) {
                    // read recommendViewModel.field
                    recommendViewModelField = recommendViewModel.field;
                    // read recommendViewModel.toStudy
                    recommendViewModelToStudy = recommendViewModel.toStudy;
                    // read recommendViewModel.toClassIntro
                    recommendViewModelToClassIntro = recommendViewModel.toClassIntro;
                }
                // Re-registers slot 0 on whatever field is current, null included, so later field
                // changes reach onFieldChange.
                updateRegistration(0, recommendViewModelField);


                if (recommendViewModelField != null) {
                    // read recommendViewModel.field.get()
                    recommendViewModelFieldGetRecommendViewModelField = recommendViewModelField.get();
                }


                if (recommendViewModelFieldGetRecommendViewModelField != null) {
                    // read recommendViewModel.field.get().classPrice
                    recommendViewModelFieldClassPrice = recommendViewModelFieldGetRecommendViewModelField.getClassPrice();
                    // read recommendViewModel.field.get().classImg
                    recommendViewModelFieldClassImg = recommendViewModelFieldGetRecommendViewModelField.getClassImg();
                    // read recommendViewModel.field.get().fitPeople
                    recommendViewModelFieldFitPeople = recommendViewModelFieldGetRecommendViewModelField.getFitPeople();
                    // read recommendViewModel.field.get().isBuy()
                    recommendViewModelFieldBuy = recommendViewModelFieldGetRecommendViewModelField.isBuy();
                    // read recommendViewModel.field.get().className
                    recommendViewModelFieldClassNameJavaLangString = recommendViewModelFieldGetRecommendViewModelField.getClassName();
                    // read recommendViewModel.field.get().classPeople
                    recommendViewModelFieldClassPeople = recommendViewModelFieldGetRecommendViewModelField.getClassPeople();
                }
            if((dirtyFlags & 0x7L) != 0) {
                if(recommendViewModelFieldBuy) {
                        dirtyFlags |= 0x40L;
                        dirtyFlags |= 0x100L;
                }
                else {
                        dirtyFlags |= 0x20L;
                        dirtyFlags |= 0x80L;
                }
            }


                // read StringUtils.isEmpty(recommendViewModel.field.get().fitPeople)
                recommendViewModelFieldFitPeopleEmpty = StringUtils.isEmpty(recommendViewModelFieldFitPeople);
                // read recommendViewModel.field.get().isBuy() ? View.VISIBLE : View.GONE
                recommendViewModelFieldBuyViewVISIBLEViewGONE1 = ((recommendViewModelFieldBuy) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                // read recommendViewModel.field.get().isBuy() ? View.GONE : View.VISIBLE
                recommendViewModelFieldBuyViewGONEViewVISIBLE = ((recommendViewModelFieldBuy) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
            if((dirtyFlags & 0x7L) != 0) {
                if(recommendViewModelFieldFitPeopleEmpty) {
                        dirtyFlags |= 0x10L;
                }
                else {
                        dirtyFlags |= 0x8L;
                }
            }
                // read ("已有"+recommendViewModel.field.get().classPeople+"人学习")
                recommendViewModelFieldClassPeopleStringPeopleLearn = ("已有"+recommendViewModelFieldClassPeople)+"人学习";
                // read StringUtils.isEmpty(recommendViewModel.field.get().fitPeople) ? View.GONE : View.VISIBLE
                recommendViewModelFieldFitPeopleEmptyViewGONEViewVISIBLE = ((recommendViewModelFieldFitPeopleEmpty) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
        }
        // Example: with isBuy false, mboundView5 is VISIBLE while mboundView7 and mboundView8 are
        // GONE; isBuy true flips all three. classPeople 35 gives the study text: fixed prefix,
        // then "35", then fixed suffix. itemClassIntroduce is hidden whenever StringUtils.isEmpty
        // reports fitPeople empty.
        if ((dirtyFlags & 0x7L) != 0) {

            me.goldze.mvvmhabit.binding.viewadapter.image.ViewAdapter.setImageUri(this.itemClassImage, recommendViewModelFieldClassImg, R.mipmap.top_default_recommend_image);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.itemClassIntroduce, recommendViewModelFieldFitPeople);
            this.itemClassIntroduce.setVisibility(recommendViewModelFieldFitPeopleEmptyViewGONEViewVISIBLE);
            // The price string is shown as the item gives it, with no currency prefix added.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.itemClassPrice, recommendViewModelFieldClassPrice);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.itemClassStudyCount, recommendViewModelFieldClassPeopleStringPeopleLearn);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.itemClassTitleName, recommendViewModelFieldClassNameJavaLangString);
            // mboundView5 takes the inverse of the buy flag, while mboundView7 and mboundView8
            // take the direct value, so only one of the two groups is visible at a time.
            this.mboundView5.setVisibility(recommendViewModelFieldBuyViewGONEViewVISIBLE);
            this.mboundView7.setVisibility(recommendViewModelFieldBuyViewVISIBLEViewGONE1);
            this.mboundView8.setVisibility(recommendViewModelFieldBuyViewVISIBLEViewGONE1);
        }
        // Mask 0x6 leaves out field-only changes, because both commands come from the view model
        // rather than the field item.
        if ((dirtyFlags & 0x6L) != 0) {

            // Tapping anywhere on the item runs toClassIntro; null commands are passed when no
            // view model is set.
            me.goldze.mvvmhabit.binding.viewadapter.view.ViewAdapter.onClickCommand(this.mboundView0, recommendViewModelToClassIntro, false);
            me.goldze.mvvmhabit.binding.viewadapter.view.ViewAdapter.onClickCommand(this.mboundView8, recommendViewModelToStudy, false);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
