/*
 * Binds one live-course order item to a HomeLiveCourseItemViewModel. It shows the course image,
 * booked-people count, start time, course and section name, and a status text whose wording
 * depends on whether the course is bought and, if not, whether it is booked. Three things only
 * record a bit in mDirtyFlags and request a rebind: setting the view model (0x2), a change
 * notification from its liveEntity ObservableField (0x1) and invalidateAll (0x4). executeBindings
 * then takes and clears the bits, reads the LiveListResp once, builds the strings and writes the
 * views. It reattaches the two click commands only on the 0x2 or 0x4 bits.
 */
package com.velmemex.home.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.velmemex.home.BR;
import com.velmemex.home.R;

public class ItemLiveCourseOrderBindingImpl extends ItemLiveCourseOrderBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slot 7 is filled by view id, not by binding tag; the other seven slots come from tags in
        // the layout.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.item_live_order_count_image, 7);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    /**
     * Clicking this container runs the view model's toLiveClick command.
     */
    @NonNull
    private final android.widget.RelativeLayout mboundView1;
    /**
     * Shows courseName and sectionName joined by a colon.
     */
    @NonNull
    private final android.widget.TextView mboundView3;
    /**
     * Holds the status text; clicking it runs the view model's orderClick command.
     */
    @NonNull
    private final android.widget.TextView mboundView6;

    /**
     * mapBindings fills eight slots: tagged views at 0 to 6 and the id-mapped order-count image at
     * 7.
     */
    public ItemLiveCourseOrderBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private ItemLiveCourseOrderBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 7 becomes itemLiveOrderCountImage, slot 2 the cover, slot 5 the booked count and
        // slot 4 the start time.
        super(bindingComponent, root, 1
            , (android.widget.ImageView) bindings[7]
            , (com.makeramen.roundedimageview.RoundedImageView) bindings[2]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[4]
            );
        // itemLiveOrderCountImage is not in this list because it was found by id and carries no
        // binding tag to clear.
        this.liveCourseImage.setTag(null);
        this.liveOrderCount.setTag(null);
        this.liveTime.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.RelativeLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView6 = (android.widget.TextView) bindings[6];
        this.mboundView6.setTag(null);
        setRootTag(root);
        // Sets 0x4 so the first pass computes every value and attaches both click commands.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Assigns 0x4 outright; because it lies inside both the 0x7 and 0x6 masks, any
            // narrower pending bits are covered.
            mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Any id other than liveCourseModel is rejected with false and leaves the binding
        // untouched.
        if (BR.liveCourseModel == variableId) {
            setLiveCourseModel((com.velmemex.home.viewModel.HomeLiveCourseItemViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setLiveCourseModel(@Nullable com.velmemex.home.viewModel.HomeLiveCourseItemViewModel LiveCourseModel) {
        this.mLiveCourseModel = LiveCourseModel;
        synchronized(this) {
            // Bit 0x2 reaches both the value block and the click-command block.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.liveCourseModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeLiveCourseModelLiveEntity((androidx.databinding.ObservableField<com.velmemex.home.response.LiveListResp>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeLiveCourseModelLiveEntity(androidx.databinding.ObservableField<com.velmemex.home.response.LiveListResp> LiveCourseModelLiveEntity, int fieldId) {
        // Only BR._all, the id ObservableField.set notifies with, marks the item dirty; other ids
        // return false and request nothing.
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
        // Taking and zeroing the bits under the lock means changes that arrive mid-bind set new
        // bits for another pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String liveCourseModelLiveEntityGetCourseName = null;
        com.velmemex.home.viewModel.HomeLiveCourseItemViewModel liveCourseModel = mLiveCourseModel;
        boolean liveCourseModelLiveEntityIsBuy = false;
        java.lang.String liveCourseModelLiveEntityGetLiveTime = null;
        java.lang.String liveCourseModelLiveEntitySectionName = null;
        java.lang.String liveCourseModelLiveEntityGetCourseImg = null;
        int liveCourseModelLiveEntityGetBookedPeople = 0;
        com.velmemex.home.response.LiveListResp liveCourseModelLiveEntityGetValue = null;
        androidx.databinding.ObservableField<com.velmemex.home.response.LiveListResp> liveCourseModelLiveEntity = null;
        boolean liveCourseModelLiveEntityIsBooked = false;
        java.lang.String stringLivetime = null;
        java.lang.String stringBookedpeople = null;
        java.lang.String stringCourseNameSectionName = null;
        int defaultLiveCourseImage = 0;
        me.goldze.mvvmhabit.binding.command.BindingCommand liveCourseModelToLiveClick = null;
        me.goldze.mvvmhabit.binding.command.BindingCommand liveCourseModelOrderClick = null;
        java.lang.String liveCourseModelLiveEntityIsBookedText = null;
        java.lang.String liveCourseModelLiveEntityIsBuyText = null;

        if ((dirtyFlags & 0x7L) != 0) {



                if (liveCourseModel != null) {
                    // read liveCourseModel.liveEntity
                    liveCourseModelLiveEntity = liveCourseModel.liveEntity;
                    // read liveCourseModel.toLiveClick
                    liveCourseModelToLiveClick = liveCourseModel.toLiveClick;
                    // read liveCourseModel.orderClick
                    liveCourseModelOrderClick = liveCourseModel.orderClick;
                }


                defaultLiveCourseImage = com.velmemex.res.R.mipmap.top_default_live_course;

                // liveEntity is registered as local field 0 on every pass, so change callbacks
                // follow whichever ObservableField the view model now holds.
                updateRegistration(0, liveCourseModelLiveEntity);


                if (liveCourseModelLiveEntity != null) {
                    // read liveCourseModel.liveEntity.get()
                    liveCourseModelLiveEntityGetValue = liveCourseModelLiveEntity.get();
                }


                // With no LiveListResp, the strings stay null, the count stays 0 and isBuy stays
                // false. Java string concatenation below then writes the word null into the texts,
                // giving null:null for the title line.
                if (liveCourseModelLiveEntityGetValue != null) {
                    // read liveCourseModel.liveEntity.get().sectionName
                    liveCourseModelLiveEntitySectionName = liveCourseModelLiveEntityGetValue.getSectionName();
                    // read liveCourseModel.liveEntity.get().isBuy
                    liveCourseModelLiveEntityIsBuy = liveCourseModelLiveEntityGetValue.isBuy();
                    // read liveCourseModel.liveEntity.get().liveTime
                    liveCourseModelLiveEntityGetLiveTime = liveCourseModelLiveEntityGetValue.getLiveTime();
                    // read liveCourseModel.liveEntity.get().bookedPeople
                    liveCourseModelLiveEntityGetBookedPeople = liveCourseModelLiveEntityGetValue.getBookedPeople();
                    // read liveCourseModel.liveEntity.get().courseImg
                    liveCourseModelLiveEntityGetCourseImg = liveCourseModelLiveEntityGetValue.getCourseImg();
                    // read liveCourseModel.liveEntity.get().courseName
                    liveCourseModelLiveEntityGetCourseName = liveCourseModelLiveEntityGetValue.getCourseName();
                }
            // Bit 0x20 marks the not-bought branch and gates the isBooked read below; no setter or
            // invalidateAll puts it into mDirtyFlags.
            if((dirtyFlags & 0x7L) != 0) {
                if(liveCourseModelLiveEntityIsBuy) {
                        dirtyFlags |= 0x40L;
                }
                else {
                        dirtyFlags |= 0x20L;
                }
            }


                // read (liveCourseModel.liveEntity.get().liveTime + " 开播")
                stringLivetime = (liveCourseModelLiveEntityGetLiveTime + " 开播");
                // read ("预约人数："+liveCourseModel.liveEntity.get().bookedPeople + "人")
                stringBookedpeople = ("预约人数："+liveCourseModelLiveEntityGetBookedPeople + "人");
                // read (liveCourseModel.liveEntity.get().courseName+":"+liveCourseModel.liveEntity.get().sectionName)
                stringCourseNameSectionName = (liveCourseModelLiveEntityGetCourseName+":"+liveCourseModelLiveEntitySectionName);
        }
        // isBooked matters only when the course is not bought, so it is read only in that case;
        // for a bought course it stays false and the booked text stays null.
        if ((dirtyFlags & 0x20L) != 0) {



                if (liveCourseModelLiveEntityGetValue != null) {
                    // read liveCourseModel.liveEntity.get().isBooked
                    liveCourseModelLiveEntityIsBooked = liveCourseModelLiveEntityGetValue.isBooked();
                }
            if((dirtyFlags & 0x20L) != 0) {
                if(liveCourseModelLiveEntityIsBooked) {
                        dirtyFlags |= 0x10L;
                }
                else {
                        dirtyFlags |= 0x8L;
                }
            }

                // read liveCourseModel.liveEntity.get().isBooked ? "已预约" : "立即预约"
                liveCourseModelLiveEntityIsBookedText = ((liveCourseModelLiveEntityIsBooked) ? "已预约" : "立即预约");
        }

        // For example, isBuy true shows 等待上课 whatever isBooked is. With isBuy false, isBooked true
        // shows 已预约 and isBooked false shows 立即预约.
        if ((dirtyFlags & 0x7L) != 0) {

                // read liveCourseModel.liveEntity.get().isBuy ? ("等待上课") : (liveCourseModel.liveEntity.get().isBooked ? "已预约" : "立即预约")
                liveCourseModelLiveEntityIsBuyText = ((liveCourseModelLiveEntityIsBuy) ? ("等待上课") : (liveCourseModelLiveEntityIsBookedText));
        }
        if ((dirtyFlags & 0x7L) != 0) {

            // Passes courseImg and the placeholder resource to the library image adapter.
            me.goldze.mvvmhabit.binding.viewadapter.image.ViewAdapter.setImageUri(this.liveCourseImage, liveCourseModelLiveEntityGetCourseImg, defaultLiveCourseImage);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.liveOrderCount, stringBookedpeople);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.liveTime, stringLivetime);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, stringCourseNameSectionName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView6, liveCourseModelLiveEntityIsBuyText);
        }
        // The 0x6 mask leaves out the liveEntity bit: the commands come from the view model, so a
        // changed LiveListResp cannot change them.
        if ((dirtyFlags & 0x6L) != 0) {

            // The whole card container runs toLiveClick, and the status text runs orderClick.
            me.goldze.mvvmhabit.binding.viewadapter.view.ViewAdapter.onClickCommand(this.mboundView1, liveCourseModelToLiveClick, false);
            me.goldze.mvvmhabit.binding.viewadapter.view.ViewAdapter.onClickCommand(this.mboundView6, liveCourseModelOrderClick, false);
        }
    }
    // dirty flag: 0x1 liveEntity, 0x2 view model, 0x4 all
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
