/*
 * Keeps the views of the add-address form in step with a PointsAddAddressViewModel through a
 * 64-bit dirty-flag mask. Setting the view model, or a change in any of its six observed
 * ObservableFields, ORs a bit into mDirtyFlags and asks for a rebind. executeBindings then takes
 * and clears that mask under the object lock and refreshes only the views whose masks it touches.
 * The addressId value drives three outputs at once: the visibility of del, the colour of
 * localAddress and its text. isDefault picks the radio image. Each pass re-registers the
 * observable fields to listener slots 0 to 5, and onFieldChange maps callbacks from those same
 * slots back to bits.
 */
package com.velmemex.user.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.velmemex.user.BR;
import com.velmemex.user.R;

import me.goldze.mvvmhabit.binding.viewadapter.image.ViewAdapter;

public class PointsAddNewAddressBindingImpl extends PointsAddNewAddressBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;
  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    // These views have ids but no bound expressions. They are placed in slots 8 and 9 of the
    // bindings array so the constructor can pass them to the superclass.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.ll_pop, 8);
    sViewsWithIds.put(R.id.rtv_receive_info, 9);
  }
  @NonNull
  private final android.widget.ImageView mboundView5;
  @NonNull
  private final android.widget.TextView mboundView6;

  public PointsAddNewAddressBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
    // mapBindings walks the inflated tree and fills a 10-slot array: slots 0 to 7 come from tagged
    // views and slots 8 and 9 from the id table above.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
  }
  private PointsAddNewAddressBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // The 6 is the number of observable listener slots. It matches the localFieldId cases 0 to 5
    // in onFieldChange and the slot numbers passed to updateRegistration in executeBindings.
    super(bindingComponent, root, 6
      , (android.widget.LinearLayout) bindings[7]
      , (android.widget.EditText) bindings[4]
      , (android.widget.LinearLayout) bindings[0]
      , (android.widget.LinearLayout) bindings[8]
      , (android.widget.TextView) bindings[3]
      , (android.widget.EditText) bindings[1]
      , (android.widget.EditText) bindings[2]
      , (com.flyco.roundview.RoundTextView) bindings[9]
      );
    // The tags were only needed by mapBindings to locate these views, so they are cleared once the
    // views are held in fields.
    this.del.setTag(null);
    this.detailAddress.setTag(null);
    this.ll.setTag(null);
    this.localAddress.setTag(null);
    this.mboundView5 = (android.widget.ImageView) bindings[5];
    this.mboundView5.setTag(null);
    this.mboundView6 = (android.widget.TextView) bindings[6];
    this.mboundView6.setTag(null);
    this.receiver.setTag(null);
    this.receiverPhone.setTag(null);
    // Stores this binding on the root view.
    setRootTag(root);
    // The first pass must fill every view, so the full-rebind bit is set before any view model is
    // attached.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Assigning 0x80 replaces any pending bits rather than adding to them. That is enough,
        // because 0x80 lies inside every source mask executeBindings tests (0xff, 0xc9, 0xc1,
        // 0xc2, 0xc4, 0xc0, 0xd0, 0xe0), so the next pass refreshes every view.
        mDirtyFlags = 0x80L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      // Any set bit counts as pending. sIncludes is null, so there are no included bindings to ask
      // as well.
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
    // Only the pointsAddAddressViewModel id is accepted; any other id returns false and changes
    // nothing. A value of the wrong type makes the cast throw ClassCastException.
    if (BR.pointsAddAddressViewModel == variableId) {
      setPointsAddAddressViewModel((com.velmemex.user.viewmodel.PointsAddAddressViewModel) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setPointsAddAddressViewModel(@Nullable com.velmemex.user.viewmodel.PointsAddAddressViewModel PointsAddAddressViewModel) {
    this.mPointsAddAddressViewModel = PointsAddAddressViewModel;
    synchronized(this) {
      // Bit 0x40 is in every view-model mask, so the next pass re-reads all views from the new
      // object. There, updateRegistration moves slots 0 to 5 onto the new object's fields.
      mDirtyFlags |= 0x40L;
    }
    // Notifies observers of this binding's own bindable property; requestRebind then schedules
    // executeBindings.
    notifyPropertyChanged(BR.pointsAddAddressViewModel);
    super.requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // localFieldId is the slot number given to updateRegistration: 0 addressId, 1 isDefault, 2
    // receiver, 3 provinceCityArea, 4 detailAddress, 5 receiverPhone. An unknown slot returns
    // false, so no rebind follows.
    switch (localFieldId) {
      case 0 :
        return onChangePointsAddAddressViewModelAddressId((androidx.databinding.ObservableField<java.lang.Integer>) object, fieldId);
      case 1 :
        return onChangePointsAddAddressViewModelIsDefault((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
      case 2 :
        return onChangePointsAddAddressViewModelReceiver((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
      case 3 :
        return onChangePointsAddAddressViewModelProvinceCityArea((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
      case 4 :
        return onChangePointsAddAddressViewModelDetailAddress((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
      case 5 :
        return onChangePointsAddAddressViewModelReceiverPhone((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
    }
    return false;
  }
  private boolean onChangePointsAddAddressViewModelAddressId(androidx.databinding.ObservableField<java.lang.Integer> PointsAddAddressViewModelAddressId, int fieldId) {
    // Only a whole-value change (BR._all, which ObservableField.set reports) sets the bit; any
    // other property id is ignored. Returning true tells the base class to schedule a rebind.
    if (fieldId == BR._all) {
      synchronized(this) {
        mDirtyFlags |= 0x1L;
      }
      return true;
    }
    return false;
  }
  private boolean onChangePointsAddAddressViewModelIsDefault(androidx.databinding.ObservableField<java.lang.Boolean> PointsAddAddressViewModelIsDefault, int fieldId) {
    // Bit 0x2 feeds mask 0xc2, which redraws only the radio image.
    if (fieldId == BR._all) {
      synchronized(this) {
        mDirtyFlags |= 0x2L;
      }
      return true;
    }
    return false;
  }
  private boolean onChangePointsAddAddressViewModelReceiver(androidx.databinding.ObservableField<java.lang.String> PointsAddAddressViewModelReceiver, int fieldId) {
    // Bit 0x4 feeds mask 0xc4, which only resets the receiver text.
    if (fieldId == BR._all) {
      synchronized(this) {
        mDirtyFlags |= 0x4L;
      }
      return true;
    }
    return false;
  }
  private boolean onChangePointsAddAddressViewModelProvinceCityArea(androidx.databinding.ObservableField<java.lang.String> PointsAddAddressViewModelProvinceCityArea, int fieldId) {
    // Bit 0x8 belongs to mask 0xc9, so a region change also re-reads addressId before choosing
    // between the placeholder and the region text.
    if (fieldId == BR._all) {
      synchronized(this) {
        mDirtyFlags |= 0x8L;
      }
      return true;
    }
    return false;
  }
  private boolean onChangePointsAddAddressViewModelDetailAddress(androidx.databinding.ObservableField<java.lang.String> PointsAddAddressViewModelDetailAddress, int fieldId) {
    // Bit 0x10 feeds mask 0xd0, which only resets detailAddress.
    if (fieldId == BR._all) {
      synchronized(this) {
        mDirtyFlags |= 0x10L;
      }
      return true;
    }
    return false;
  }
  private boolean onChangePointsAddAddressViewModelReceiverPhone(androidx.databinding.ObservableField<java.lang.String> PointsAddAddressViewModelReceiverPhone, int fieldId) {
    // Bit 0x20 feeds mask 0xe0, which only resets receiverPhone.
    if (fieldId == BR._all) {
      synchronized(this) {
        mDirtyFlags |= 0x20L;
      }
      return true;
    }
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    // The mask is copied and zeroed under the lock. A field change that lands while this pass runs
    // therefore sets a fresh bit and triggers another pass, rather than being cleared unseen.
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    androidx.databinding.ObservableField<java.lang.Boolean> pointsAddAddressViewModelIsDefault = null;
    com.velmemex.user.viewmodel.PointsAddAddressViewModel pointsAddAddressViewModel = mPointsAddAddressViewModel;
    java.lang.Boolean pointsAddAddressViewModelIsDefaultGet = null;
    boolean androidxDatabindingViewDataBindingSafeUnboxPointsAddAddressViewModelIsDefault = false;
    me.goldze.mvvmhabit.binding.command.BindingCommand setDefault = null;
    boolean androidxDatabindingViewDataBindingSafeUnboxPointsAddAddressViewModelAddressIdInt0 = false;
    androidx.databinding.ObservableField<java.lang.String> pointsAddAddressViewModelReceiver = null;
    int androidxDatabindingViewDataBindingSafeUnboxPointsAddAddressViewModelAddressIdInt0ViewGONEViewVISIBLE = 0;
    java.lang.String pointsAddAddressViewModelDetailAddressGet = null;
    androidx.databinding.ObservableField<java.lang.Integer> pointsAddAddressViewModelAddressId = null;
    java.lang.Integer pointsAddAddressViewModelAddressIdGet = null;
    androidx.databinding.ObservableField<java.lang.String> pointsAddAddressViewModelDetailAddress = null;
    androidx.databinding.ObservableField<java.lang.String> pointsAddAddressViewModelReceiverPhone = null;
    int pointsAddAddressViewModelIsDefaultMipmapSelYellowRadio = 0;
    int pointsAddAddressViewModelIsDefaultMipmapUnselRadio = 0;
    java.lang.String pointsAddAddressViewModelReceiverPhoneGet = null;
    java.lang.String pointsAddAddressViewModelProvinceCityAreaGet = null;
    androidx.databinding.ObservableField<java.lang.String> pointsAddAddressViewModelProvinceCityArea = null;
    java.lang.String pointsAddAddressViewModelReceiverGet = null;
    java.lang.String pointsAddAddressViewModelAddressIdInt0PleaseInputReceiveAddressPointsAddAddressViewModelProvinceCityAreaGet = null;
    int pointsAddAddressViewModelAddressIdViewTextColorPointsAddAddressViewModelAddressIdViewColorColorTextMainBarTextColor = 0;

    // 0xff covers the eight source bits. The derived bits 0x100 to 0x8000 are ORed only into this
    // local copy, to record which side of each conditional must be loaded.
    if ((dirtyFlags & 0xffL) != 0) {


        // Mask 0xc9 means addressId, provinceCityArea, a new view model or a full rebind.
        if ((dirtyFlags & 0xc9L) != 0) {

                if (pointsAddAddressViewModel != null) {
                    // read pointsAddAddressViewModel.addressId
                    pointsAddAddressViewModelAddressId = pointsAddAddressViewModel.addressId;
                }
                updateRegistration(0, pointsAddAddressViewModelAddressId);


                if (pointsAddAddressViewModelAddressId != null) {
                    // read pointsAddAddressViewModel.addressId.get()
                    pointsAddAddressViewModelAddressIdGet = pointsAddAddressViewModelAddressId.get();
                }


                // read androidx.databinding.ViewDataBinding.safeUnbox(pointsAddAddressViewModel.addressId.get()) == 0
                androidxDatabindingViewDataBindingSafeUnboxPointsAddAddressViewModelAddressIdInt0 = androidx.databinding.ViewDataBinding.safeUnbox(pointsAddAddressViewModelAddressIdGet) == 0;
            // safeUnbox turns a null Integer into 0, as it does when the field or view model is
            // null. For example, addressId null or 0 sets 0x800 (placeholder text), while
            // addressId 12 sets 0x400 (region text).
            if((dirtyFlags & 0xc9L) != 0) {
                if(androidxDatabindingViewDataBindingSafeUnboxPointsAddAddressViewModelAddressIdInt0) {
                        dirtyFlags |= 0x800L;
                }
                else {
                        dirtyFlags |= 0x400L;
                }
            }
                // Mask 0xc1 leaves out provinceCityArea's 0x8, so a region change alone does not
                // recompute the visibility or the colour.
                if ((dirtyFlags & 0xc1L) != 0) {
                    if(androidxDatabindingViewDataBindingSafeUnboxPointsAddAddressViewModelAddressIdInt0) {
                            dirtyFlags |= 0x2000L;
                            dirtyFlags |= 0x8000L;
                    }
                    else {
                            dirtyFlags |= 0x1000L;
                            dirtyFlags |= 0x4000L;
                    }
                }
                // Zero gives GONE and color_text_999999, and nonzero gives VISIBLE and
                // main_title_bar_text_color. The colour is resolved through the resources of
                // localAddress.
                if ((dirtyFlags & 0xc1L) != 0) {

                        // read androidx.databinding.ViewDataBinding.safeUnbox(pointsAddAddressViewModel.addressId.get()) == 0 ? View.GONE : View.VISIBLE
                        androidxDatabindingViewDataBindingSafeUnboxPointsAddAddressViewModelAddressIdInt0ViewGONEViewVISIBLE = ((androidxDatabindingViewDataBindingSafeUnboxPointsAddAddressViewModelAddressIdInt0) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
                        // read androidx.databinding.ViewDataBinding.safeUnbox(pointsAddAddressViewModel.addressId.get()) == 0 ? R.color.color_text_999999 : R.color.main_title_bar_text_color
                        pointsAddAddressViewModelAddressIdViewTextColorPointsAddAddressViewModelAddressIdViewColorColorTextMainBarTextColor = ((androidxDatabindingViewDataBindingSafeUnboxPointsAddAddressViewModelAddressIdInt0) ? (androidx.databinding.ViewDataBinding.getColorFromResource(localAddress, R.color.color_text_999999)) : (androidx.databinding.ViewDataBinding.getColorFromResource(localAddress, R.color.main_title_bar_text_color)));
                }
        }
        // Mask 0xc2 means isDefault, a new view model or a full rebind.
        if ((dirtyFlags & 0xc2L) != 0) {

                if (pointsAddAddressViewModel != null) {
                    // read pointsAddAddressViewModel.isDefault
                    pointsAddAddressViewModelIsDefault = pointsAddAddressViewModel.isDefault;
                }
                updateRegistration(1, pointsAddAddressViewModelIsDefault);


                if (pointsAddAddressViewModelIsDefault != null) {
                    // read pointsAddAddressViewModel.isDefault.get()
                    pointsAddAddressViewModelIsDefaultGet = pointsAddAddressViewModelIsDefault.get();
                }


                // safeUnbox gives false for null, so a missing isDefault takes the 0x100 side,
                // which is unsel_radio.
                androidxDatabindingViewDataBindingSafeUnboxPointsAddAddressViewModelIsDefault = androidx.databinding.ViewDataBinding.safeUnbox(pointsAddAddressViewModelIsDefaultGet);
            if((dirtyFlags & 0xc2L) != 0) {
                if(androidxDatabindingViewDataBindingSafeUnboxPointsAddAddressViewModelIsDefault) {
                        dirtyFlags |= 0x200L;
                }
                else {
                        dirtyFlags |= 0x100L;
                }
            }
        }
        if ((dirtyFlags & 0xc4L) != 0) {

                if (pointsAddAddressViewModel != null) {
                    // read pointsAddAddressViewModel.receiver
                    pointsAddAddressViewModelReceiver = pointsAddAddressViewModel.receiver;
                }
                updateRegistration(2, pointsAddAddressViewModelReceiver);


                if (pointsAddAddressViewModelReceiver != null) {
                    // read pointsAddAddressViewModel.receiver.get()
                    pointsAddAddressViewModelReceiverGet = pointsAddAddressViewModelReceiver.get();
                }
        }
        // setDefault is a plain field, not an observable, so it is read only when the view model
        // is replaced or on a full rebind. Reassigning it on the same view model is not seen.
        if ((dirtyFlags & 0xc0L) != 0) {

                if (pointsAddAddressViewModel != null) {
                    // read pointsAddAddressViewModel.setDefault
                    setDefault = pointsAddAddressViewModel.setDefault;
                }
        }
        if ((dirtyFlags & 0xd0L) != 0) {

                if (pointsAddAddressViewModel != null) {
                    // read pointsAddAddressViewModel.detailAddress
                    pointsAddAddressViewModelDetailAddress = pointsAddAddressViewModel.detailAddress;
                }
                updateRegistration(4, pointsAddAddressViewModelDetailAddress);


                if (pointsAddAddressViewModelDetailAddress != null) {
                    // read pointsAddAddressViewModel.detailAddress.get()
                    pointsAddAddressViewModelDetailAddressGet = pointsAddAddressViewModelDetailAddress.get();
                }
        }
        if ((dirtyFlags & 0xe0L) != 0) {

                if (pointsAddAddressViewModel != null) {
                    // read pointsAddAddressViewModel.receiverPhone
                    pointsAddAddressViewModelReceiverPhone = pointsAddAddressViewModel.receiverPhone;
                }
                updateRegistration(5, pointsAddAddressViewModelReceiverPhone);


                if (pointsAddAddressViewModelReceiverPhone != null) {
                    // read pointsAddAddressViewModel.receiverPhone.get()
                    pointsAddAddressViewModelReceiverPhoneGet = pointsAddAddressViewModelReceiverPhone.get();
                }
        }
    }
        // Only the mipmap for the side chosen above is loaded. The other one stays 0, but the
        // ternary below never picks it.
        if ((dirtyFlags & 0x200L) != 0) {

            pointsAddAddressViewModelIsDefaultMipmapSelYellowRadio = com.velmemex.res.R.mipmap.sel_yellow_radio;
        }
        // provinceCityArea is read and registered to slot 3 only on the nonzero-addressId side
        // (0x400). With addressId 0 the placeholder string is used and this field is not touched
        // in the pass.
        if ((dirtyFlags & 0x400L) != 0) {

                if (pointsAddAddressViewModel != null) {
                    // read pointsAddAddressViewModel.provinceCityArea
                    pointsAddAddressViewModelProvinceCityArea = pointsAddAddressViewModel.provinceCityArea;
                }
                updateRegistration(3, pointsAddAddressViewModelProvinceCityArea);


                if (pointsAddAddressViewModelProvinceCityArea != null) {
                    // read pointsAddAddressViewModel.provinceCityArea.get()
                    pointsAddAddressViewModelProvinceCityAreaGet = pointsAddAddressViewModelProvinceCityArea.get();
                }
        }
        if ((dirtyFlags & 0x100L) != 0) {

            pointsAddAddressViewModelIsDefaultMipmapUnselRadio = com.velmemex.res.R.mipmap.unsel_radio;
        }
        // true shows sel_yellow_radio; false or null shows unsel_radio.
        if ((dirtyFlags & 0xc2L) != 0) {

            ViewAdapter.setImageSrc(this.mboundView5, androidxDatabindingViewDataBindingSafeUnboxPointsAddAddressViewModelIsDefault ? pointsAddAddressViewModelIsDefaultMipmapSelYellowRadio : pointsAddAddressViewModelIsDefaultMipmapUnselRadio);
        }
        // del and localAddress follow the same zero test, so del is hidden exactly when the text
        // is greyed.
        if ((dirtyFlags & 0xc1L) != 0) {

            this.del.setVisibility(androidxDatabindingViewDataBindingSafeUnboxPointsAddAddressViewModelAddressIdInt0ViewGONEViewVISIBLE);
            this.localAddress.setTextColor(pointsAddAddressViewModelAddressIdViewTextColorPointsAddAddressViewModelAddressIdViewColorColorTextMainBarTextColor);
        }
        if ((dirtyFlags & 0xd0L) != 0) {

            // TextViewBindingAdapter.setText leaves the view alone when the new text equals the
            // current text. A null view model gives null text here.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.detailAddress, pointsAddAddressViewModelDetailAddressGet);
        }
        // With a null view model addressId reads as 0, so the placeholder string is shown.
        if ((dirtyFlags & 0xc9L) != 0) {

                // read safeUnbox(pointsAddAddressViewModel.addressId.get()) == 0 ? R.string.please_input_receive_address : pointsAddAddressViewModel.provinceCityArea.get()
                pointsAddAddressViewModelAddressIdInt0PleaseInputReceiveAddressPointsAddAddressViewModelProvinceCityAreaGet = (androidxDatabindingViewDataBindingSafeUnboxPointsAddAddressViewModelAddressIdInt0) ? (localAddress.getResources().getString(R.string.please_input_receive_address)) : (pointsAddAddressViewModelProvinceCityAreaGet);
        }
        if ((dirtyFlags & 0xc9L) != 0) {

            // Worked case: addressId 12 with region text R shows R in main_title_bar_text_color.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.localAddress, pointsAddAddressViewModelAddressIdInt0PleaseInputReceiveAddressPointsAddAddressViewModelProvinceCityAreaGet);
        }
        if ((dirtyFlags & 0xc0L) != 0) {

            // The radio image and the text view beside it run the same setDefault command when
            // clicked.
            me.goldze.mvvmhabit.binding.viewadapter.view.ViewAdapter.onClickCommand(this.mboundView5, setDefault, false);
            me.goldze.mvvmhabit.binding.viewadapter.view.ViewAdapter.onClickCommand(this.mboundView6, setDefault, false);
        }
        if ((dirtyFlags & 0xc4L) != 0) {

            // The receiver text is refreshed only for mask 0xc4.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.receiver, pointsAddAddressViewModelReceiverGet);
        }
        if ((dirtyFlags & 0xe0L) != 0) {

            // The receiverPhone text is refreshed only for mask 0xe0.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.receiverPhone, pointsAddAddressViewModelReceiverPhoneGet);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): pointsAddAddressViewModel.addressId
        flag 1 (0x2L): pointsAddAddressViewModel.isDefault
        flag 2 (0x4L): pointsAddAddressViewModel.receiver
        flag 3 (0x8L): pointsAddAddressViewModel.provinceCityArea
        flag 4 (0x10L): pointsAddAddressViewModel.detailAddress
        flag 5 (0x20L): pointsAddAddressViewModel.receiverPhone
        flag 6 (0x40L): pointsAddAddressViewModel
        flag 7 (0x80L): null
        flag 8 (0x100L): androidx.databinding.ViewDataBinding.safeUnbox(pointsAddAddressViewModel.isDefault.get()) ? mipmap/sel_yellow_radio : mipmap/unsel_radio
        flag 9 (0x200L): androidx.databinding.ViewDataBinding.safeUnbox(pointsAddAddressViewModel.isDefault.get()) ? mipmap/sel_yellow_radio : mipmap/unsel_radio
        flag 10 (0x400L): safeUnbox(pointsAddAddressViewModel.addressId.get()) == 0 ? string/please_input_receive_address : pointsAddAddressViewModel.provinceCityArea.get()
        flag 11 (0x800L): safeUnbox(pointsAddAddressViewModel.addressId.get()) == 0 ? string/please_input_receive_address : pointsAddAddressViewModel.provinceCityArea.get()
        flag 12 (0x1000L): androidx.databinding.ViewDataBinding.safeUnbox(pointsAddAddressViewModel.addressId.get()) == 0 ? color/color_text_999999 : color/main_title_bar_text_color
        flag 13 (0x2000L): androidx.databinding.ViewDataBinding.safeUnbox(pointsAddAddressViewModel.addressId.get()) == 0 ? color/color_text_999999 : color/main_title_bar_text_color
        flag 14 (0x4000L): androidx.databinding.ViewDataBinding.safeUnbox(pointsAddAddressViewModel.addressId.get()) == 0 ? View.GONE : View.VISIBLE
        flag 15 (0x8000L): androidx.databinding.ViewDataBinding.safeUnbox(pointsAddAddressViewModel.addressId.get()) == 0 ? View.GONE : View.VISIBLE
    flag mapping end*/
}
