/*
 * Binds one recommended-course list item to a HomeRecommendViewModel. It fills an image, title,
 * introduction, price and study-count text, and shows one of two views depending on whether the
 * course is bought. Three things mark the binding dirty: setting the view model (bit 0x2), a
 * change notification from the view model's observable field (bit 0x1, via onFieldChange), and
 * invalidateAll (bit 0x4). Each of these only records a bit in mDirtyFlags and requests a rebind.
 * executeBindings later takes and clears those bits under the object's lock, reads the current
 * RecommendClass once, derives the display values and writes them to the views. It reattaches the
 * click commands only when the view model itself changed or everything was invalidated.
 */
package com.velmemex.home.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.velmemex.home.BR;

import me.goldze.mvvmhabit.utils.StringUtils;

public class ItemHotClassBindingImpl extends ItemHotClassBinding {

    /**
     * There are no included layouts and no id-only views, so mapBindings finds all eight views
     * through their binding tags.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = null;
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    /**
     * This view is shown only while the course is not bought: executeBindings gives it 8
     * (View.GONE) when isBuy is true and 0 (View.VISIBLE) otherwise.
     */
    @NonNull
    private final android.widget.LinearLayout mboundView5;
    /**
     * This is the inverse of mboundView5, shown only for a bought course; clicking it runs the
     * view model's toStudy command.
     */
    @NonNull
    private final android.widget.TextView mboundView7;

    /**
     * mapBindings walks the inflated tree into an eight-slot array indexed by each view's binding
     * tag, and the private constructor then unpacks that array.
     */
    public ItemHotClassBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }

    private ItemHotClassBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the number of observables this binding tracks; slot 0 is the view model's
        // ObservableField, registered in executeBindings. Binding slots 1 to 4 and 6 become the
        // base class's named views, in the order the base constructor takes them.
        super(bindingComponent, root, 1
                , (com.makeramen.roundedimageview.RoundedImageView) bindings[1]
                , (android.widget.TextView) bindings[3]
                , (android.widget.TextView) bindings[6]
                , (android.widget.TextView) bindings[4]
                , (android.widget.TextView) bindings[2]
        );
        // These calls clear the tags used to locate views during mapping, so later getTag calls on
        // these views return null instead of the binding markers.
        this.itemClassImage.setTag(null);
        this.itemClassIntroduce.setTag(null);
        this.itemClassPrice.setTag(null);
        this.itemClassStudyCount.setTag(null);
        this.itemClassTitleName.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView5 = (android.widget.LinearLayout) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView7 = (android.widget.TextView) bindings[7];
        this.mboundView7.setTag(null);
        // Stores this binding on the root view so that a later bind lookup on the same view can
        // return it.
        setRootTag(root);
        // Replaces the all-ones initial flags with 0x4, so the first executeBindings computes
        // every value and attaches both click commands.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Assigns rather than ORs, because 0x4 lies inside both masks used in executeBindings
            // (0x7 and 0x6), so narrower pending bits add nothing.
            mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit, including the field-only 0x1, means the views lag behind the data.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only the recommendViewModel id is accepted; for any other id nothing is stored, and
        // false tells the caller this layout has no such variable.
        if (BR.recommendViewModel == variableId) {
            setRecommendViewModel((com.velmemex.home.viewModel.HomeRecommendViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setRecommendViewModel(@Nullable com.velmemex.home.viewModel.HomeRecommendViewModel RecommendViewModel) {
        // The reference is written outside the lock; only the dirty bits are guarded.
        this.mRecommendViewModel = RecommendViewModel;
        synchronized(this) {
            // Bit 0x2 reaches both the value block and the click-command block in executeBindings.
            mDirtyFlags |= 0x2L;
        }
        // Notifies observers of this binding's bindable recommendViewModel property before the
        // rebind is scheduled.
        notifyPropertyChanged(BR.recommendViewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field id 0 is the only one registered, matching the 1 passed to the super
        // constructor.
        switch (localFieldId) {
            case 0 :
                return onChangeRecommendViewModelField((androidx.databinding.ObservableField<com.velmemex.home.bean.RecommendClass>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeRecommendViewModelField(androidx.databinding.ObservableField<com.velmemex.home.bean.RecommendClass> RecommendViewModelField, int fieldId) {
        // Only whole-object notifications (BR._all, which ObservableField.set sends) mark the item
        // dirty; other ids return false, so no rebind is requested.
        if (fieldId == BR._all) {
            synchronized(this) {
                    // Bit 0x1 makes the next pass re-read the field's value but leaves the click
                    // commands alone, since those come from the view model and not from the field.
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Snapshotting and zeroing under the lock means a change that arrives while the views are
        // being written sets fresh bits and schedules another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String recommendViewModelFieldStudyStatustext = null;
        com.velmemex.home.viewModel.HomeRecommendViewModel recommendViewModel = mRecommendViewModel;
        java.lang.String recommendViewModelFieldStudyprice = null;
        int recommendViewModelFieldIsBuyViewVISIBLEViewGONE = 0;
        int recommendViewModelFieldIsBuyViewGONEViewVISIBLE = 0;
        int recommendViewModelFieldEmptystudyintroduceViewGONEViewVISIBLE = 0;
        int recommendViewModelFieldStudypeopleinUse = 0;
        androidx.databinding.ObservableField<com.velmemex.home.bean.RecommendClass> recommendViewModelField = null;
        boolean recommendViewModelFieldIsBuy = false;
        int defaultRecommendImage = 0;
        java.lang.String recommendViewModelFieldClassImg = null;
        boolean recommendViewModelFieldEmptystudyintroduce = false;
        java.lang.String recommendViewModelFieldStudyintroduce = null;
        com.velmemex.home.bean.RecommendClass recommendViewModelFieldGetValueJavaLangObjectNull = null;
        java.lang.String recommendViewModelFieldCoursename = null;
        me.goldze.mvvmhabit.binding.command.BindingCommand recommendViewModelToClassIntro = null;
        me.goldze.mvvmhabit.binding.command.BindingCommand recommendViewModelToStudy = null;

        // This block runs for any of the three source bits. With a null view model, the field and
        // both commands stay null and every RecommendClass value keeps its default.
        if ((dirtyFlags & 0x7L) != 0) {



                if (recommendViewModel != null) {
                    // read recommendViewModel.field
                    recommendViewModelField = recommendViewModel.field;
                    // read recommendViewModel.toClassIntro
                    recommendViewModelToClassIntro = recommendViewModel.toClassIntro;
                    // read recommendViewModel.toStudy
                    recommendViewModelToStudy = recommendViewModel.toStudy;
                }


                // This placeholder image resource is passed to setImageUri together with the image
                // URL.
                defaultRecommendImage = com.velmemex.res.R.mipmap.top_default_recommend_image;

                // Local field 0 is re-registered on every pass, so if the view model now exposes a
                // different ObservableField, or none, change callbacks follow the current one.
                updateRegistration(0, recommendViewModelField);


                if (recommendViewModelField != null) {
                    // read recommendViewModel.field.get()
                    recommendViewModelFieldGetValueJavaLangObjectNull = recommendViewModelField.get();
                }


                // With no RecommendClass, the count stays 0, isBuy stays false and the strings
                // stay null, so the item renders in the not-bought state.
                if (recommendViewModelFieldGetValueJavaLangObjectNull != null) {
                    // read recommendViewModel.field.get().classPeople
                    recommendViewModelFieldStudypeopleinUse = recommendViewModelFieldGetValueJavaLangObjectNull.getClassPeople();
                    // read recommendViewModel.field.get().fitPeople
                    recommendViewModelFieldStudyintroduce = recommendViewModelFieldGetValueJavaLangObjectNull.getFitPeople();
                    // read recommendViewModel.field.get().isBuy
                    recommendViewModelFieldIsBuy = recommendViewModelFieldGetValueJavaLangObjectNull.isBuy();
                    // read recommendViewModel.field.get().className
                    recommendViewModelFieldCoursename = recommendViewModelFieldGetValueJavaLangObjectNull.getClassName();
                    // read recommendViewModel.field.get().classImg
                    recommendViewModelFieldClassImg = recommendViewModelFieldGetValueJavaLangObjectNull.getClassImg();
                    // read recommendViewModel.field.get().classPrice
                    recommendViewModelFieldStudyprice = recommendViewModelFieldGetValueJavaLangObjectNull.getClassPrice();
                }
            // These extra bits only record which branch was taken; the visibilities below are
            // computed directly from isBuy.
            if((dirtyFlags & 0x7L) != 0) {
                if(recommendViewModelFieldIsBuy) {
                        dirtyFlags |= 0x40L;
                        dirtyFlags |= 0x100L;
                }
                else {
                        dirtyFlags |= 0x20L;
                        dirtyFlags |= 0x80L;
                }
            }


                // read ("已有"+recommendViewModel.field.get().classPeople)
                recommendViewModelFieldStudyStatustext = ("已有"+recommendViewModelFieldStudypeopleinUse);


                // When StringUtils.isEmpty reports true for fitPeople, itemClassIntroduce later
                // gets 8 (View.GONE); otherwise it gets 0 (View.VISIBLE).
                recommendViewModelFieldEmptystudyintroduce = StringUtils.isEmpty(recommendViewModelFieldStudyintroduce);
            if((dirtyFlags & 0x7L) != 0) {
                if(recommendViewModelFieldEmptystudyintroduce) {
                        dirtyFlags |= 0x10L;
                }
                else {
                        dirtyFlags |= 0x8L;
                }
            }
        }

        // Visibility values use the platform constants: 0 for VISIBLE and 8 for GONE. For example,
        // isBuy true gives mboundView7 0 and mboundView5 8. The count text, begun above as the
        // prefix plus the number, gets its suffix here, so classPeople 12 yields 已有12人学习.
        if ((dirtyFlags & 0x7L) != 0) {

                // read recommendViewModel.field.get().isBuy ? View.VISIBLE : View.GONE
                recommendViewModelFieldIsBuyViewVISIBLEViewGONE = (recommendViewModelFieldIsBuy) ? (0) : (8);
                // read recommendViewModel.field.get().isBuy ? View.GONE : View.VISIBLE
                recommendViewModelFieldIsBuyViewGONEViewVISIBLE = (recommendViewModelFieldIsBuy) ? (8) : (0);
                // read ("已有"+recommendViewModel.field.get().classPeople + "人学习")
                recommendViewModelFieldStudyStatustext = (recommendViewModelFieldStudyStatustext + "人学习");
                // read isEmpty(recommendViewModel.field.get().fitPeople) ? View.GONE : View.VISIBLE
                recommendViewModelFieldEmptystudyintroduceViewGONEViewVISIBLE = (recommendViewModelFieldEmptystudyintroduce) ? (8) : (0);
        }

        // All value-driven views are written together whenever any of the three source bits is
        // set.
        if ((dirtyFlags & 0x7L) != 0) {

            // Passes classImg and the placeholder resource to the library image adapter.
            me.goldze.mvvmhabit.binding.viewadapter.image.ViewAdapter.setImageUri(this.itemClassImage, recommendViewModelFieldClassImg, defaultRecommendImage);
            this.itemClassIntroduce.setVisibility(recommendViewModelFieldEmptystudyintroduceViewGONEViewVISIBLE);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.itemClassIntroduce, recommendViewModelFieldStudyintroduce);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.itemClassPrice, recommendViewModelFieldStudyprice);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.itemClassStudyCount, recommendViewModelFieldStudyStatustext);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.itemClassTitleName, recommendViewModelFieldCoursename);
            this.mboundView5.setVisibility(recommendViewModelFieldIsBuyViewGONEViewVISIBLE);
            this.mboundView7.setVisibility(recommendViewModelFieldIsBuyViewVISIBLEViewGONE);
        }
        // The 0x6 mask leaves out the field bit 0x1: a change inside the RecommendClass cannot
        // change the commands, because they are read from the view model.
        if ((dirtyFlags & 0x6L) != 0) {

            // The root container runs toClassIntro and mboundView7 runs toStudy; with a null view
            // model, both receive null commands.
            me.goldze.mvvmhabit.binding.viewadapter.view.ViewAdapter.onClickCommand(this.mboundView0, recommendViewModelToClassIntro, false);
            me.goldze.mvvmhabit.binding.viewadapter.view.ViewAdapter.onClickCommand(this.mboundView7, recommendViewModelToStudy, false);
        }
    }
    // dirty flag: 0x1 field, 0x2 view model, 0x4 all
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
