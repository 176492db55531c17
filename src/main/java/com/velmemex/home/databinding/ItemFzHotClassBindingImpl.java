/*
 * Keeps the hot-class item views in step with a HomeMutiRecommendViewModel. Each of three events
 * sets a bit in mDirtyFlags and requests a rebind: setting the view model sets 0x2, a change of
 * its observable field sets 0x1, and invalidateAll sets 0x4. executeBindings takes and clears
 * those bits under the instance lock. It then writes the class name, learner count, price, cover
 * image and buy-dependent visibility into the views. It also attaches the view model's click
 * commands to the root and to the text shown only for bought classes.
 */
package com.velmemex.home.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.velmemex.home.BR;
import com.velmemex.res.R;

public class ItemFzHotClassBindingImpl extends ItemFzHotClassBinding {

    /**
     * Both stay null: the layout has no included sub-layouts and no views tracked only by id, so
     * mapBindings works purely from binding tags.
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
    private final android.widget.RelativeLayout mboundView0;
    /**
     * Text view at binding index 3 that shows the learner count.
     */
    @NonNull
    private final android.widget.TextView mboundView3;
    /**
     * Text view at binding index 5. It is visible only when the class is bought, and it runs the
     * toStudy command.
     */
    @NonNull
    private final android.widget.TextView mboundView5;

    public ItemFzHotClassBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings gathers the six tagged views into an array indexed by binding index, with
        // index 0 as the root RelativeLayout.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private ItemFzHotClassBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Index 2 is the class name, 4 the price and 1 the rounded image. The leading 1 reserves
        // one observable slot, which is used for the view model's field.
        super(bindingComponent, root, 1
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[4]
            , (com.makeramen.roundedimageview.RoundedImageView) bindings[1]
            );
        // Clearing each tag removes the markers that mapBindings used to find the views.
        this.className.setTag(null);
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView5 = (android.widget.TextView) bindings[5];
        this.mboundView5.setTag(null);
        this.price.setTag(null);
        this.riv.setTag(null);
        // Tags the root with this binding, so the static bind and DataBindingUtil lookups return
        // this instance.
        setRootTag(root);
        // Queues the first full bind; the views show no data until executeBindings runs.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 is the invalidate-everything bit. Assigning it, rather than OR-ing it, also
                // replaces the all-ones start value of mDirtyFlags during construction.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any remaining bit means executeBindings has not yet consumed a change.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only the recommendItemViewModel id is accepted. Any other id returns false, so callers
        // can tell the variable does not belong to this layout.
        if (BR.recommendItemViewModel == variableId) {
            setRecommendItemViewModel((com.velmemex.home.viewModel.HomeMutiRecommendViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setRecommendItemViewModel(@Nullable com.velmemex.home.viewModel.HomeMutiRecommendViewModel RecommendItemViewModel) {
        this.mRecommendItemViewModel = RecommendItemViewModel;
        synchronized(this) {
            // 0x2 marks a new view model, which both the data views and the click commands depend
            // on.
            mDirtyFlags |= 0x2L;
        }
        // Notifies observers of this binding's own recommendItemViewModel property before the
        // rebind is queued.
        notifyPropertyChanged(BR.recommendItemViewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot 0 is the only registered observable; any other slot reports no change.
        switch (localFieldId) {
            case 0 :
                return onChangeRecommendItemViewModelField((androidx.databinding.ObservableField<com.velmemex.home.bean.FZRecommendClass.FZCategory.FZClass>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeRecommendItemViewModelField(androidx.databinding.ObservableField<com.velmemex.home.bean.FZRecommendClass.FZCategory.FZClass> RecommendItemViewModelField, int fieldId) {
        // ObservableField.set notifies with BR._all, so a replaced value sets bit 0x1 and returns
        // true, which makes the base class request a rebind. Other property ids are ignored.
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
            // Reading and zeroing the flags inside the lock matters: a change that arrives while
            // the views are being updated sets fresh bits and triggers another pass instead of
            // being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String recommendItemViewModelFieldClassName = null;
        com.velmemex.home.viewModel.HomeMutiRecommendViewModel recommendItemViewModel = mRecommendItemViewModel;
        boolean recommendItemViewModelFieldBuy = false;
        java.lang.String recommendItemViewModelFieldClassPrice = null;
        int recommendItemViewModelFieldBuyViewVISIBLEViewGONE = 0;
        java.lang.String recommendItemViewModelFieldClassPeopleInt0StringLearn = null;
        java.lang.String recommendItemViewModelFieldClassPricejavaLangStringStringIntArrowJavaLangS = null;
        int recommendItemViewModelFieldClassPeople = 0;
        com.velmemex.home.bean.FZRecommendClass.FZCategory.FZClass recommendItemViewModelFieldGetrecommendItemViewModelField = null;
        androidx.databinding.ObservableField<com.velmemex.home.bean.FZRecommendClass.FZCategory.FZClass> recommendItemViewModelField = null;
        java.lang.String recommendItemViewModelFieldClassImg = null;
        me.goldze.mvvmhabit.binding.command.BindingCommand recommendItemViewModelToClassIntro = null;
        me.goldze.mvvmhabit.binding.command.BindingCommand recommendItemViewModelToStudy = null;

        // Mask 0x7 covers all three causes, so any of them recomputes every derived value. With a
        // null view model, field or field item, the locals keep their null, false and 0 defaults.
        if ((dirtyFlags & 0x7L) != 0) {

                if (recommendItemViewModel != null) {
                    // read recommendItemViewModel.field
                    recommendItemViewModelField = recommendItemViewModel.field;
                    // read recommendItemViewModel.toClassIntro
                    recommendItemViewModelToClassIntro = recommendItemViewModel.toClassIntro;
                    // read recommendItemViewModel.toStudy
                    recommendItemViewModelToStudy = recommendItemViewModel.toStudy;
                }
                // Runs even when the field is null, so slot 0 always tracks whichever field object
                // is current on the view model, including none.
                updateRegistration(0, recommendItemViewModelField);


                if (recommendItemViewModelField != null) {
                    // read recommendItemViewModel.field.get()
                    recommendItemViewModelFieldGetrecommendItemViewModelField = recommendItemViewModelField.get();
                }


                if (recommendItemViewModelFieldGetrecommendItemViewModelField != null) {
                    // read recommendItemViewModel.field.get().className
                    recommendItemViewModelFieldClassName = recommendItemViewModelFieldGetrecommendItemViewModelField.getClassName();
                    // read recommendItemViewModel.field.get().classImg
                    recommendItemViewModelFieldClassImg = recommendItemViewModelFieldGetrecommendItemViewModelField.getClassImg();
                    // read recommendItemViewModel.field.get().isBuy()
                    recommendItemViewModelFieldBuy = recommendItemViewModelFieldGetrecommendItemViewModelField.isBuy();
                    // read recommendItemViewModel.field.get().classPrice
                    recommendItemViewModelFieldClassPrice = recommendItemViewModelFieldGetrecommendItemViewModelField.getClassPrice();
                    // read recommendItemViewModel.field.get().classPeople
                    recommendItemViewModelFieldClassPeople = recommendItemViewModelFieldGetrecommendItemViewModelField.getClassPeople();
                }
            if((dirtyFlags & 0x7L) != 0) {
                if(recommendItemViewModelFieldBuy) {
                        dirtyFlags |= 0x10L;
                }
                else {
                        dirtyFlags |= 0x8L;
                }
            }


                // read ("¥"+ recommendItemViewModel.field.get().classPrice)
                recommendItemViewModelFieldClassPricejavaLangStringStringIntArrowJavaLangS = ("¥"+ recommendItemViewModelFieldClassPrice);
                // read (recommendItemViewModel.field.get().classPeople+"人学习")
                recommendItemViewModelFieldClassPeopleInt0StringLearn = (recommendItemViewModelFieldClassPeople+"人学习");

                // read recommendItemViewModel.field.get().isBuy() ? View.VISIBLE : View.GONE
                recommendItemViewModelFieldBuyViewVISIBLEViewGONE = ((recommendItemViewModelFieldBuy) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        // Example: classPeople 120, classPrice "99" and isBuy true give the count text "120" plus
        // the fixed suffix, the price "¥99", and mboundView5 VISIBLE. With isBuy false,
        // mboundView5 becomes GONE. A null price is concatenated as the text "null".
        if ((dirtyFlags & 0x7L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.className, recommendItemViewModelFieldClassName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, recommendItemViewModelFieldClassPeopleInt0StringLearn);
            this.mboundView5.setVisibility(recommendItemViewModelFieldBuyViewVISIBLEViewGONE);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.price, recommendItemViewModelFieldClassPricejavaLangStringStringIntArrowJavaLangS);
            // Passes the image URL together with a default mipmap resource from the shared res
            // module's R.
            me.goldze.mvvmhabit.binding.viewadapter.image.ViewAdapter.setImageUri(this.riv, recommendItemViewModelFieldClassImg, R.mipmap.top_default_recommend_image);
        }
        // Mask 0x6 skips changes that come only from the field. The commands come from the view
        // model itself, so they are re-attached only when it is replaced or everything is
        // invalidated.
        if ((dirtyFlags & 0x6L) != 0) {

            // A tap on the whole item runs toClassIntro. When no view model is set, null commands
            // are passed through.
            me.goldze.mvvmhabit.binding.viewadapter.view.ViewAdapter.onClickCommand(this.mboundView0, recommendItemViewModelToClassIntro, false);
            me.goldze.mvvmhabit.binding.viewadapter.view.ViewAdapter.onClickCommand(this.mboundView5, recommendItemViewModelToStudy, false);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
