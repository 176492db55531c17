/*
 * Binds a PointsOrderConfirmViewModel to a points-order confirm layout. It copies six observable
 * fields into text, visibility and an image, and three click commands onto views. Changes arrive
 * in two ways: setPointsOrderConfirmViewModel sets bit 0x40, and field callbacks through
 * onFieldChange set bits 0x1 to 0x20. Each sets a bit in mDirtyFlags and asks for a rebind.
 * executeBindings takes and clears that mask under the lock, then recomputes only the groups whose
 * own bit or the shared 0xc0 bits are set. Reads all happen before any view is written.
 */
package com.velmemex.user.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.velmemex.user.BR;

import me.goldze.mvvmhabit.binding.command.BindingCommand;

public class PointsOrderConfirmFragmentBindingImpl extends PointsOrderConfirmFragmentBinding {

    /**
     * Both tables are null, so mapBindings finds views only through their binding tags; the layout
     * has no included layouts and no views looked up by id alone.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    /**
     * Shown only when isDefaultAddress is true; a click on it runs updateReceiveAddress.
     */
    @NonNull
    private final android.widget.LinearLayout mboundView1;
    /**
     * Receives the bare points number, such as "120".
     */
    @NonNull
    private final android.widget.TextView mboundView10;
    /**
     * A click on it runs toOrderDetail.
     */
    @NonNull
    private final android.widget.TextView mboundView11;
    /**
     * Receives the phone of the address in showAddress.
     */
    @NonNull
    private final android.widget.TextView mboundView3;
    /**
     * Receives the entireAddress string.
     */
    @NonNull
    private final android.widget.TextView mboundView4;
    /**
     * Shown only when isDefaultAddress is false or null, the opposite of mboundView1.
     */
    @NonNull
    private final android.widget.LinearLayout mboundView5;
    /**
     * A click on it runs toReceiveAddress.
     */
    @NonNull
    private final android.widget.TextView mboundView6;
    /**
     * Receives the points number with a fixed text suffix appended.
     */
    @NonNull
    private final android.widget.TextView mboundView9;

    /**
     * mapBindings walks the root's tagged views into an array of 12 slots indexed by tag number,
     * then the private constructor below takes that array.
     */
    public PointsOrderConfirmFragmentBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }
    /**
     * Slots 7, 2 and 8 go to the superclass as roundImageView, textView2 and textView3. The 6 is
     * the number of observable slots, matching registration ids 0 to 5 in onFieldChange.
     */
    private PointsOrderConfirmFragmentBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 6
            , (com.makeramen.roundedimageview.RoundedImageView) bindings[7]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[8]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // The binding tags are cleared once the views are mapped, since they are only needed by
        // mapBindings.
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.LinearLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView10 = (android.widget.TextView) bindings[10];
        this.mboundView10.setTag(null);
        this.mboundView11 = (android.widget.TextView) bindings[11];
        this.mboundView11.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (android.widget.TextView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (android.widget.LinearLayout) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView6 = (android.widget.TextView) bindings[6];
        this.mboundView6.setTag(null);
        this.mboundView9 = (android.widget.TextView) bindings[9];
        this.mboundView9.setTag(null);
        this.roundImageView.setTag(null);
        this.textView2.setTag(null);
        this.textView3.setTag(null);
        // Stores this binding on the root view so the library can find it again from that view.
        setRootTag(root);
        // Marks everything dirty so the first executeBindings fills every view.
        invalidateAll();
    }

    /**
     * Overwrites any pending bits with 0x80. Every group mask in executeBindings includes 0x80, so
     * the next pass recomputes and writes all views.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                // The lock pairs with the snapshot in executeBindings, so a flag set here is not
                // lost while a pass is clearing the mask.
                mDirtyFlags = 0x80L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit, including one added by a field callback after the last pass, means the
            // views are out of date.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Only BR.pointsOrderConfirmViewModel is accepted; any other id returns false and the value is
     * ignored. A value of the wrong type fails at the cast.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.pointsOrderConfirmViewModel == variableId) {
            setPointsOrderConfirmViewModel((com.velmemex.user.viewmodel.PointsOrderConfirmViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * The field is assigned before bit 0x40 is set, so a pass started by this call reads the new
     * model. Null is allowed: the pass then finds no fields, so texts become null, the image gets
     * a null uri and mboundView5 is shown.
     */
    public void setPointsOrderConfirmViewModel(@Nullable com.velmemex.user.viewmodel.PointsOrderConfirmViewModel PointsOrderConfirmViewModel) {
        this.mPointsOrderConfirmViewModel = PointsOrderConfirmViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x40L;
        }
        // Tells observers of this binding that its own bindable property changed; this is separate
        // from the view rebind requested next.
        notifyPropertyChanged(BR.pointsOrderConfirmViewModel);
        super.requestRebind();
    }

    /**
     * localFieldId is the slot given to updateRegistration in executeBindings, so the slot numbers
     * here must match those calls. An unknown slot returns false and no rebind is scheduled.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangePointsOrderConfirmViewModelIsDefaultAddress((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
            case 1 :
                return onChangePointsOrderConfirmViewModelShowAddress((androidx.databinding.ObservableField<com.velmemex.user.bean.PointsAddressListBean.AddressList>) object, fieldId);
            case 2 :
                return onChangePointsOrderConfirmViewModelEntireAddress((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 3 :
                return onChangePointsOrderConfirmViewModelGoodsPoints((androidx.databinding.ObservableField<java.lang.Integer>) object, fieldId);
            case 4 :
                return onChangePointsOrderConfirmViewModelGoodsImage((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 5 :
                return onChangePointsOrderConfirmViewModelGoodsName((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
        }
        return false;
    }
    /**
     * Only BR._all, the id ObservableField.set reports for a whole-value change, sets bit 0x1.
     * Returning true tells the base class to schedule a rebind; any other id is ignored.
     */
    private boolean onChangePointsOrderConfirmViewModelIsDefaultAddress(androidx.databinding.ObservableField<java.lang.Boolean> PointsOrderConfirmViewModelIsDefaultAddress, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * Same pattern with bit 0x2, which reruns the name and phone group.
     */
    private boolean onChangePointsOrderConfirmViewModelShowAddress(androidx.databinding.ObservableField<com.velmemex.user.bean.PointsAddressListBean.AddressList> PointsOrderConfirmViewModelShowAddress, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    /**
     * Same pattern with bit 0x4, for the entire-address text.
     */
    private boolean onChangePointsOrderConfirmViewModelEntireAddress(androidx.databinding.ObservableField<java.lang.String> PointsOrderConfirmViewModelEntireAddress, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    /**
     * Same pattern with bit 0x8, for both points texts.
     */
    private boolean onChangePointsOrderConfirmViewModelGoodsPoints(androidx.databinding.ObservableField<java.lang.Integer> PointsOrderConfirmViewModelGoodsPoints, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    /**
     * Same pattern with bit 0x10, for the goods image.
     */
    private boolean onChangePointsOrderConfirmViewModelGoodsImage(androidx.databinding.ObservableField<java.lang.String> PointsOrderConfirmViewModelGoodsImage, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    /**
     * Same pattern with bit 0x20, for the goods name.
     */
    private boolean onChangePointsOrderConfirmViewModelGoodsName(androidx.databinding.ObservableField<java.lang.String> PointsOrderConfirmViewModelGoodsName, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }

    /**
     * The mask is copied and zeroed under the lock. A change that arrives during this pass sets a
     * fresh bit and causes another pass instead of being wiped.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Every input starts as null, false or 0. When the view model or one of its fields is
        // null, the views receive these defaults rather than failing.
        java.lang.String javaLangStringValueOfPointsOrderConfirmViewModelGoodsPointsGet = null;
        androidx.databinding.ObservableField<java.lang.Integer> pointsOrderConfirmViewModelGoodsPoints = null;
        boolean androidxDatabindingViewDataBindingSafeUnboxPointsOrderConfirmViewModelIsDefaultAddressGet = false;
        com.velmemex.user.viewmodel.PointsOrderConfirmViewModel pointsOrderConfirmViewModel = mPointsOrderConfirmViewModel;
        androidx.databinding.ObservableField<java.lang.String> pointsOrderConfirmViewModelGoodsImage = null;
        BindingCommand toOrderDetail = null;
        java.lang.Integer pointsOrderConfirmViewModelGoodsPointsGet = null;
        java.lang.String pointsOrderConfirmViewModelGoodsNameGet = null;
        BindingCommand toReceiveAddress = null;
        com.velmemex.user.bean.PointsAddressListBean.AddressList pointsOrderConfirmViewModelShowAddressGet = null;
        java.lang.String pointsOrderConfirmViewModelGoodsPointsText = null;
        java.lang.String pointsOrderConfirmViewModelGoodsImageGet = null;
        java.lang.String pointsOrderConfirmViewModelEntireAddressGet = null;
        java.lang.Boolean pointsOrderConfirmViewModelIsDefaultAddressGet = null;
        androidx.databinding.ObservableField<com.velmemex.user.bean.PointsAddressListBean.AddressList> pointsOrderConfirmViewModelShowAddress = null;
        androidx.databinding.ObservableField<java.lang.Boolean> pointsOrderConfirmViewModelIsDefaultAddress = null;
        androidx.databinding.ObservableField<java.lang.String> pointsOrderConfirmViewModelEntireAddress = null;
        int pointsOrderConfirmViewModelIsDefaultAddressViewGONEViewVISIBLE = 0;
        BindingCommand updateReceiveAddress = null;
        androidx.databinding.ObservableField<java.lang.String> pointsOrderConfirmViewModelGoodsName = null;
        java.lang.String pointsOrderConfirmViewModelShowAddressGetName = null;
        java.lang.String pointsOrderConfirmViewModelShowAddressGetPhone = null;
        int pointsOrderConfirmViewModelIsDefaultAddressViewVISIBLEViewGONE = 0;

        // 0xff covers all eight pending bits; with none set, no view is touched.
        if ((dirtyFlags & 0xffL) != 0) {


                // Each group tests its own bit together with 0xc0, the new-model and
                // invalidate-all bits. For example, 0xc1 is bit 0x1 plus 0xc0, so a new view model
                // also recomputes this group.
                if ((dirtyFlags & 0xc1L) != 0) {

                        if (pointsOrderConfirmViewModel != null) {
                            // read PointsOrderConfirmViewModel.isDefaultAddress
                            pointsOrderConfirmViewModelIsDefaultAddress = pointsOrderConfirmViewModel.isDefaultAddress;
                        }
                        // Moves the slot 0 listener to the current field, or drops it when the
                        // field is null. Changes to a field of a replaced view model then stop
                        // reaching this binding.
                        updateRegistration(0, pointsOrderConfirmViewModelIsDefaultAddress);


                        if (pointsOrderConfirmViewModelIsDefaultAddress != null) {
                            // read PointsOrderConfirmViewModel.isDefaultAddress.get()
                            pointsOrderConfirmViewModelIsDefaultAddressGet = pointsOrderConfirmViewModelIsDefaultAddress.get();
                        }


                        // a null value counts as false
                        androidxDatabindingViewDataBindingSafeUnboxPointsOrderConfirmViewModelIsDefaultAddressGet = androidx.databinding.ViewDataBinding.safeUnbox(pointsOrderConfirmViewModelIsDefaultAddressGet);
                    if ((dirtyFlags & 0xc1L) != 0) {
                        if (androidxDatabindingViewDataBindingSafeUnboxPointsOrderConfirmViewModelIsDefaultAddressGet) {
                                dirtyFlags |= 0x200L;
                                dirtyFlags |= 0x800L;
                        }
                        else {
                                dirtyFlags |= 0x100L;
                                dirtyFlags |= 0x400L;
                        }
                    }


                        // read PointsOrderConfirmViewModel.isDefaultAddress.get() ? View.GONE : View.VISIBLE
                        pointsOrderConfirmViewModelIsDefaultAddressViewGONEViewVISIBLE = ((androidxDatabindingViewDataBindingSafeUnboxPointsOrderConfirmViewModelIsDefaultAddressGet) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
                        // read PointsOrderConfirmViewModel.isDefaultAddress.get() ? View.VISIBLE : View.GONE
                        pointsOrderConfirmViewModelIsDefaultAddressViewVISIBLEViewGONE = ((androidxDatabindingViewDataBindingSafeUnboxPointsOrderConfirmViewModelIsDefaultAddressGet) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                }
                if ((dirtyFlags & 0xc2L) != 0) {

                        if (pointsOrderConfirmViewModel != null) {
                            // read PointsOrderConfirmViewModel.showAddress
                            pointsOrderConfirmViewModelShowAddress = pointsOrderConfirmViewModel.showAddress;
                        }
                        // Slot 1 follows the showAddress field itself; changes inside the
                        // AddressList object it holds are not observed here.
                        updateRegistration(1, pointsOrderConfirmViewModelShowAddress);


                        if (pointsOrderConfirmViewModelShowAddress != null) {
                            // read PointsOrderConfirmViewModel.showAddress.get()
                            pointsOrderConfirmViewModelShowAddressGet = pointsOrderConfirmViewModelShowAddress.get();
                        }


                        // When the field or its value is null, name and phone stay null, and both
                        // texts are cleared.
                        if (pointsOrderConfirmViewModelShowAddressGet != null) {
                            // read PointsOrderConfirmViewModel.showAddress.get().name
                            pointsOrderConfirmViewModelShowAddressGetName = pointsOrderConfirmViewModelShowAddressGet.getName();
                            // read PointsOrderConfirmViewModel.showAddress.get().phone
                            pointsOrderConfirmViewModelShowAddressGetPhone = pointsOrderConfirmViewModelShowAddressGet.getPhone();
                        }
                }
                if ((dirtyFlags & 0xc4L) != 0) {

                        if (pointsOrderConfirmViewModel != null) {
                            // read PointsOrderConfirmViewModel.entireAddress
                            pointsOrderConfirmViewModelEntireAddress = pointsOrderConfirmViewModel.entireAddress;
                        }
                        updateRegistration(2, pointsOrderConfirmViewModelEntireAddress);


                        if (pointsOrderConfirmViewModelEntireAddress != null) {
                            // read PointsOrderConfirmViewModel.entireAddress.get()
                            pointsOrderConfirmViewModelEntireAddressGet = pointsOrderConfirmViewModelEntireAddress.get();
                        }
                }
                if ((dirtyFlags & 0xc8L) != 0) {

                        if (pointsOrderConfirmViewModel != null) {
                            // read PointsOrderConfirmViewModel.goodsPoints
                            pointsOrderConfirmViewModelGoodsPoints = pointsOrderConfirmViewModel.goodsPoints;
                        }
                        updateRegistration(3, pointsOrderConfirmViewModelGoodsPoints);


                        if (pointsOrderConfirmViewModelGoodsPoints != null) {
                            // read PointsOrderConfirmViewModel.goodsPoints.get()
                            pointsOrderConfirmViewModelGoodsPointsGet = pointsOrderConfirmViewModelGoodsPoints.get();
                        }


                        // read String.valueOf(PointsOrderConfirmViewModel.goodsPoints.get()), a null value counts as 0
                        javaLangStringValueOfPointsOrderConfirmViewModelGoodsPointsGet = java.lang.String.valueOf(androidx.databinding.ViewDataBinding.safeUnbox(pointsOrderConfirmViewModelGoodsPointsGet));
                        // read String.valueOf(PointsOrderConfirmViewModel.goodsPoints.get()) + "积分"
                        pointsOrderConfirmViewModelGoodsPointsText = javaLangStringValueOfPointsOrderConfirmViewModelGoodsPointsGet + "积分";
                }
                // 0xd0 is the goodsImage bit 0x10 plus 0xc0.
                if ((dirtyFlags & 0xd0L) != 0) {

                        if (pointsOrderConfirmViewModel != null) {
                            // read PointsOrderConfirmViewModel.goodsImage
                            pointsOrderConfirmViewModelGoodsImage = pointsOrderConfirmViewModel.goodsImage;
                        }
                        updateRegistration(4, pointsOrderConfirmViewModelGoodsImage);


                        if (pointsOrderConfirmViewModelGoodsImage != null) {
                            // read PointsOrderConfirmViewModel.goodsImage.get()
                            pointsOrderConfirmViewModelGoodsImageGet = pointsOrderConfirmViewModelGoodsImage.get();
                        }
                }
                // The commands are plain fields with no registration, so only 0xc0 reloads them.
                // Assigning a new command on the same view model reaches the views only after
                // setPointsOrderConfirmViewModel or invalidateAll.
                if ((dirtyFlags & 0xc0L) != 0) {

                        if (pointsOrderConfirmViewModel != null) {
                            // read PointsOrderConfirmViewModel.toOrderDetail
                            toOrderDetail = pointsOrderConfirmViewModel.toOrderDetail;
                            // read PointsOrderConfirmViewModel.updateReceiveAddress
                            updateReceiveAddress = pointsOrderConfirmViewModel.updateReceiveAddress;
                            // read PointsOrderConfirmViewModel.toReceiveAddress
                            toReceiveAddress = pointsOrderConfirmViewModel.toReceiveAddress;
                        }
                }
                // 0xe0 is the goodsName bit 0x20 plus 0xc0.
                if ((dirtyFlags & 0xe0L) != 0) {

                        if (pointsOrderConfirmViewModel != null) {
                            // read PointsOrderConfirmViewModel.goodsName
                            pointsOrderConfirmViewModelGoodsName = pointsOrderConfirmViewModel.goodsName;
                        }
                        updateRegistration(5, pointsOrderConfirmViewModelGoodsName);


                        if (pointsOrderConfirmViewModelGoodsName != null) {
                            // read PointsOrderConfirmViewModel.goodsName.get()
                            pointsOrderConfirmViewModelGoodsNameGet = pointsOrderConfirmViewModelGoodsName.get();
                        }
                }
        }
        // Each write uses the same mask as the read group that produced its value. A view is
        // therefore written only when its input may have changed, and never with a value this pass
        // skipped.
        if ((dirtyFlags & 0xc1L) != 0) {

            this.mboundView1.setVisibility(pointsOrderConfirmViewModelIsDefaultAddressViewVISIBLEViewGONE);
            this.mboundView5.setVisibility(pointsOrderConfirmViewModelIsDefaultAddressViewGONEViewVISIBLE);
        }
        // The click commands are rebound together whenever the view model is replaced or all
        // bindings are invalidated.
        if ((dirtyFlags & 0xc0L) != 0) {

            me.goldze.mvvmhabit.binding.viewadapter.view.ViewAdapter.onClickCommand(this.mboundView1, updateReceiveAddress, false);
            me.goldze.mvvmhabit.binding.viewadapter.view.ViewAdapter.onClickCommand(this.mboundView11, toOrderDetail, false);
            me.goldze.mvvmhabit.binding.viewadapter.view.ViewAdapter.onClickCommand(this.mboundView6, toReceiveAddress, false);
        }
        if ((dirtyFlags & 0xc8L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView10, javaLangStringValueOfPointsOrderConfirmViewModelGoodsPointsGet);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView9, pointsOrderConfirmViewModelGoodsPointsText);
        }
        // textView2 shows the name and mboundView3 the phone; both come from the same showAddress
        // value.
        if ((dirtyFlags & 0xc2L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, pointsOrderConfirmViewModelShowAddressGetPhone);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textView2, pointsOrderConfirmViewModelShowAddressGetName);
        }
        if ((dirtyFlags & 0xc4L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView4, pointsOrderConfirmViewModelEntireAddressGet);
        }
        // The image uri may be null when goodsImage or its value is null.
        if ((dirtyFlags & 0xd0L) != 0) {

            me.goldze.mvvmhabit.binding.viewadapter.image.ViewAdapter.setImageUri(this.roundImageView, pointsOrderConfirmViewModelGoodsImageGet, 0);
        }
        if ((dirtyFlags & 0xe0L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textView3, pointsOrderConfirmViewModelGoodsNameGet);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): pointsOrderConfirmViewModel.isDefaultAddress
        flag 1 (0x2L): pointsOrderConfirmViewModel.showAddress
        flag 2 (0x4L): pointsOrderConfirmViewModel.entireAddress
        flag 3 (0x8L): pointsOrderConfirmViewModel.goodsPoints
        flag 4 (0x10L): pointsOrderConfirmViewModel.goodsImage
        flag 5 (0x20L): pointsOrderConfirmViewModel.goodsName
        flag 6 (0x40L): pointsOrderConfirmViewModel
        flag 7 (0x80L): invalidate all
    flag mapping end*/
}
