/*
 * Binds one live-course list item to a HomeLiveCourseItemViewModel. The model's liveEntity
 * ObservableField holds a LiveListResp that supplies the cover image, title, start time, booking
 * count, status icon and order-button text, and the model's toLiveClick and orderClick commands
 * become click handlers. Setting the model through setVariable or setLiveCourseModel, or a change
 * notification from liveEntity routed through onFieldChange, ORs a bit into mDirtyFlags and
 * requests a rebind. executeBindings later consumes those bits and pushes values to the views.
 * Every read and write of mDirtyFlags happens under synchronized(this), so bits set from another
 * thread are kept until the next pass.
 */
package com.velmemex.home.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ObservableField;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.velmemex.home.BR;
import com.velmemex.home.R;
import com.velmemex.home.response.LiveListResp;
import com.velmemex.home.viewModel.HomeLiveCourseItemViewModel;

import me.goldze.mvvmhabit.binding.command.BindingCommand;
import me.goldze.mvvmhabit.binding.viewadapter.image.ViewAdapter;

public class ItemLiveCourseBindingImpl extends ItemLiveCourseBinding {

    /**
     * No included layouts are used, so mapBindings receives null for them.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // The only id-based entry puts the order-count image into slot 7 of the bindings array;
        // the remaining slots 0 to 6 come from the tagged views of the layout.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.item_live_order_count_image, 7);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout courseLayout;
    @NonNull
    private final android.widget.ImageView liveStatusImage;
    @NonNull
    private final android.widget.TextView courseNameText;
    @NonNull
    private final android.widget.TextView orderButton;

    /**
     * Eight slots are mapped, indices 0 through 7, and the private constructor then casts each one
     * to its concrete view type.
     */
    public ItemLiveCourseBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private ItemLiveCourseBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Local field count 1 matches the single observable, liveEntity, which is tracked as local
        // field id 0; slots 7, 1, 5 and 4 are handed to the base class for its view fields.
        super(bindingComponent, root, 1
            , (android.widget.ImageView) bindings[7]
            , (com.makeramen.roundedimageview.RoundedImageView) bindings[1]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[4]
            );
        // The tags were only needed to find the views during mapping, so they are cleared once
        // each view is held in a field.
        this.liveCourseImage.setTag(null);
        this.liveOrderCount.setTag(null);
        this.liveTime.setTag(null);
        this.courseLayout = (android.widget.LinearLayout) bindings[0];
        this.courseLayout.setTag(null);
        this.liveStatusImage = (android.widget.ImageView) bindings[2];
        this.liveStatusImage.setTag(null);
        this.courseNameText = (android.widget.TextView) bindings[3];
        this.courseNameText.setTag(null);
        this.orderButton = (android.widget.TextView) bindings[6];
        this.orderButton.setTag(null);
        // setRootTag ties this binding to the root view, and invalidateAll then schedules the
        // first full bind.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigning 0x4 replaces any pending bits, and because 0x4 lies inside both the
                // 0x7 and 0x6 masks, the next executeBindings rewrites every view and both click
                // handlers.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit counts as pending, for example the 0x4 left by invalidateAll until
            // executeBindings clears it.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Only BR.liveCourseModel is accepted; any other id leaves the binding unchanged and
        // returns false.
        boolean variableSet = true;
        if (BR.liveCourseModel == variableId) {
            setLiveCourseModel((com.velmemex.home.viewModel.HomeLiveCourseItemViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setLiveCourseModel(@Nullable com.velmemex.home.viewModel.HomeLiveCourseItemViewModel LiveCourseModel) {
        // Bit 0x2 forces the next pass to re-read liveEntity and both click commands, since 0x2
        // falls inside the 0x7 and 0x6 masks.
        this.mLiveCourseModel = LiveCourseModel;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.liveCourseModel);
        // No view is touched here; requestRebind defers the work to executeBindings.
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field id 0 is the liveEntity registration made by updateRegistration in
        // executeBindings; other ids are ignored.
        switch (localFieldId) {
            case 0 :
                return onChangeLiveCourseModelLiveEntity((androidx.databinding.ObservableField<com.velmemex.home.response.LiveListResp>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeLiveCourseModelLiveEntity(androidx.databinding.ObservableField<com.velmemex.home.response.LiveListResp> LiveCourseModelLiveEntity, int fieldId) {
        // Only a whole-object notification (BR._all), which ObservableField.set sends, marks bit
        // 0x1; returning true asks the framework to rebind.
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
        // Bits are copied and cleared in one locked step, so a change that arrives while the views
        // are being written sets fresh bits and triggers another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        String liveCourseModelLiveEntityCourseImg = null;
        ObservableField<LiveListResp> liveCourseModelLiveEntity = null;
        String liveCourseModelLiveEntityLiveTimeText = null;
        int liveCourseModelLiveEntityBookedPeople = 0;
        String liveCourseModelLiveEntityCourseName = null;
        HomeLiveCourseItemViewModel liveCourseModel = mLiveCourseModel;
        String liveCourseModelLiveEntityLiveTime = null;
        boolean liveCourseModelLiveEntityIsBooked = false;
        int liveCourseModelLiveEntityLiveStatusViewVISIBLEViewGONE = 0;
        int liveCourseModelLiveEntityLiveStatusViewGONEViewVISIBLE = 0;
        String liveCourseModelLiveEntityCourseNameSectionName = null;
        String liveCourseModelLiveEntityIsBookedText = null;
        LiveListResp liveCourseModelLiveEntityGet = null;
        String liveCourseModelLiveEntityIsBuyText = null;
        String liveCourseModelLiveEntitySectionName = null;
        boolean liveCourseModelLiveEntityLiveStatusEqual1 = false;
        int liveCourseModelLiveEntityLiveStatus = 0;
        String liveCourseModelLiveEntityBookedPeopleText = null;
        boolean liveCourseModelLiveEntityIsBuy = false;
        int drawableTopDefaultLiveCourse = 0;
        BindingCommand liveCourseModelToLiveClick = null;
        BindingCommand liveCourseModelOrderClick = null;

        // Mask 0x7 covers an entity change, a new model or invalidateAll, and any of them
        // recomputes every display value.
        if ((dirtyFlags & 0x7L) != 0) {
            drawableTopDefaultLiveCourse = com.velmemex.res.R.mipmap.top_default_live_course;

            if (liveCourseModel != null) {
                // read liveCourseModel.liveEntity
                liveCourseModelLiveEntity = liveCourseModel.liveEntity;
            }
            // Registers a listener on the current liveEntity as local field 0, replacing any
            // earlier registration, so that later set() calls on it reach onFieldChange.
            updateRegistration(0, liveCourseModelLiveEntity);

            if (liveCourseModelLiveEntity != null) {
                // read liveCourseModel.liveEntity.get()
                liveCourseModelLiveEntityGet = liveCourseModelLiveEntity.get();
            }

            // If the model, the field or its value is null, the defaults above stay: status 0,
            // isBuy false, count 0 and null strings, which the concatenations below turn into the
            // text "null".
            if (liveCourseModelLiveEntityGet != null) {
                liveCourseModelLiveEntityLiveStatus = liveCourseModelLiveEntityGet.getLiveStatus();
                liveCourseModelLiveEntitySectionName = liveCourseModelLiveEntityGet.getSectionName();
                liveCourseModelLiveEntityIsBuy = liveCourseModelLiveEntityGet.isBuy();
                liveCourseModelLiveEntityLiveTime = liveCourseModelLiveEntityGet.getLiveTime();
                liveCourseModelLiveEntityBookedPeople = liveCourseModelLiveEntityGet.getBookedPeople();
                liveCourseModelLiveEntityCourseImg = liveCourseModelLiveEntityGet.getCourseImg();
                liveCourseModelLiveEntityCourseName = liveCourseModelLiveEntityGet.getCourseName();
            }

            // Branch bits record which side of isBuy was taken, 0x400 for true and 0x200 for
            // false; only 0x200 causes isBooked to be read below.
            if ((dirtyFlags & 0x7L) != 0) {
                if (liveCourseModelLiveEntityIsBuy) {
                        dirtyFlags |= 0x400L;
                }
                else {
                        dirtyFlags |= 0x200L;
                }
            }
            // read liveCourseModel.liveEntity.get().liveStatus == 1
            liveCourseModelLiveEntityLiveStatusEqual1 = (liveCourseModelLiveEntityLiveStatus) == (1);
            // read (liveCourseModel.liveEntity.get().liveTime) + (" 开播")
            liveCourseModelLiveEntityLiveTimeText = (liveCourseModelLiveEntityLiveTime) + (" 开播");
            // read (("预约人数：") + (liveCourseModel.liveEntity.get().bookedPeople)) + ("人")
            liveCourseModelLiveEntityBookedPeopleText = (("预约人数：") + (liveCourseModelLiveEntityBookedPeople)) + ("人");
            // read ((liveCourseModel.liveEntity.get().courseName) + (":")) + (liveCourseModel.liveEntity.get().sectionName)
            liveCourseModelLiveEntityCourseNameSectionName = ((liveCourseModelLiveEntityCourseName) + (":")) + (liveCourseModelLiveEntitySectionName);

            if ((dirtyFlags & 0x7L) != 0) {
                // Bits 0x10 and 0x100 mark liveStatus 1, and 0x8 and 0x80 mark any other value.
                // For example, liveStatus 1 shows the status icon and hides the order button,
                // while status 0 or 2 does the opposite.
                if (liveCourseModelLiveEntityLiveStatusEqual1) {
                        dirtyFlags |= 0x10L;
                        dirtyFlags |= 0x100L;
                }
                else {
                        dirtyFlags |= 0x8L;
                        dirtyFlags |= 0x80L;
                }
            }

            // read liveCourseModel.liveEntity.get().liveStatus == 1 ? View.VISIBLE : View.GONE
            liveCourseModelLiveEntityLiveStatusViewVISIBLEViewGONE = ((liveCourseModelLiveEntityLiveStatusEqual1) ? (View.VISIBLE) : (View.GONE));
            // read liveCourseModel.liveEntity.get().liveStatus == 1 ? View.GONE : View.VISIBLE
            liveCourseModelLiveEntityLiveStatusViewGONEViewVISIBLE = ((liveCourseModelLiveEntityLiveStatusEqual1) ? (View.GONE) : (View.VISIBLE));

            // Click commands are refreshed only for a new model or a full invalidation (mask 0x6);
            // a change inside liveEntity alone leaves the existing handlers in place.
            if ((dirtyFlags & 0x6L) != 0) {
                if (liveCourseModel != null) {
                    // read liveCourseModel.toLiveClick
                    liveCourseModelToLiveClick = liveCourseModel.toLiveClick;
                    // read liveCourseModel.orderClick
                    liveCourseModelOrderClick = liveCourseModel.orderClick;
                }
            }
        }
        // isBooked is read only when isBuy was false; for a bought course the booking text is
        // never used, so it stays null.
        if ((dirtyFlags & 0x200L) != 0) {

                if (liveCourseModelLiveEntityGet != null) {
                    // read liveCourseModel.liveEntity.get().isBooked
                    liveCourseModelLiveEntityIsBooked = liveCourseModelLiveEntityGet.isBooked();
                }

                if ((dirtyFlags & 0x200L) != 0) {
                    if (liveCourseModelLiveEntityIsBooked) {
                            dirtyFlags |= 0x40L;
                    }
                    else {
                            dirtyFlags |= 0x20L;
                    }
                }
                // read liveCourseModel.liveEntity.get().isBooked ? "已预约" : "立即预约"
                liveCourseModelLiveEntityIsBookedText = ((liveCourseModelLiveEntityIsBooked) ? ("已预约") : ("立即预约"));
        }

        // Example: isBuy true gives "等待上课"; isBuy false with isBooked true gives "已预约", and
        // otherwise the text is "立即预约".
        if ((dirtyFlags & 0x7L) != 0) {
                // read liveCourseModel.liveEntity.get().isBuy ? "等待上课" : (liveCourseModel.liveEntity.get().isBooked ? "已预约" : "立即预约")
                liveCourseModelLiveEntityIsBuyText = ((liveCourseModelLiveEntityIsBuy) ? ("等待上课") : (liveCourseModelLiveEntityIsBookedText));
        }
        if ((dirtyFlags & 0x7L) != 0) {
            // The default cover mipmap resource is passed as the third argument together with the
            // courseImg URL.
            ViewAdapter.setImageUri(this.liveCourseImage, liveCourseModelLiveEntityCourseImg, drawableTopDefaultLiveCourse);
            TextViewBindingAdapter.setText(this.liveOrderCount, liveCourseModelLiveEntityBookedPeopleText);
            TextViewBindingAdapter.setText(this.liveTime, liveCourseModelLiveEntityLiveTimeText);
            this.liveStatusImage.setVisibility(liveCourseModelLiveEntityLiveStatusViewVISIBLEViewGONE);
            TextViewBindingAdapter.setText(this.courseNameText, liveCourseModelLiveEntityCourseNameSectionName);
            TextViewBindingAdapter.setText(this.orderButton, liveCourseModelLiveEntityIsBuyText);
            // The order button's visibility is the inverse of the status icon's, so exactly one of
            // the two is shown.
            this.orderButton.setVisibility(liveCourseModelLiveEntityLiveStatusViewGONEViewVISIBLE);
        }
        if ((dirtyFlags & 0x6L) != 0) {
            // The whole row triggers toLiveClick, while the order button alone triggers
            // orderClick.
            me.goldze.mvvmhabit.binding.viewadapter.view.ViewAdapter.onClickCommand(this.courseLayout, liveCourseModelToLiveClick, false);
            me.goldze.mvvmhabit.binding.viewadapter.view.ViewAdapter.onClickCommand(this.orderButton, liveCourseModelOrderClick, false);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): liveCourseModel.liveEntity
        flag 1 (0x2L): liveCourseModel
        flag 2 (0x4L): null
        flags 3-10 (0x8L-0x400L): branches of the conditional expressions
    flag mapping end*/
}
