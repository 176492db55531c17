/*
 * Keeps the profile layout in step with a UserInfoViewModel through a bit set of dirty flags.
 * Setting the model, or a change to one of its seven observable string fields, sets a bit and asks
 * for a rebind. executeBindings later takes and clears the whole set under the lock, rereads only
 * the fields whose bits are set, and pushes them to the avatar, the six text rows and the row
 * click commands. Each field is registered in its own local slot, 0 to 6, so a change event
 * reaches onFieldChange with the slot number that selects the bit to set.
 */
package com.velmemex.user.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.velmemex.user.BR;

/**
 * Binds the profile page: avatar, real name, nickname, sex, age, phone and ID card number, each
 * row opening its editor.
 */
public class UserInfoFragmentBindingImpl extends UserInfoFragmentBinding {

    /**
     * Both are null, so mapBindings locates the fifteen views by their binding tags, with no
     * included layouts and no views looked up by id.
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
    @NonNull
    private final android.widget.RelativeLayout mboundView1;
    @NonNull
    private final android.widget.RelativeLayout mboundView3;
    @NonNull
    private final android.widget.TextView mboundView4;
    @NonNull
    private final android.widget.RelativeLayout mboundView5;
    @NonNull
    private final android.widget.TextView mboundView6;
    @NonNull
    private final android.widget.RelativeLayout mboundView7;
    @NonNull
    private final android.widget.TextView mboundView8;
    @NonNull
    private final android.widget.RelativeLayout mboundView9;
    @NonNull
    private final android.widget.TextView mboundView10;
    @NonNull
    private final android.widget.RelativeLayout mboundView11;
    @NonNull
    private final android.widget.TextView mboundView12;
    @NonNull
    private final android.widget.RelativeLayout mboundView13;
    @NonNull
    private final android.widget.TextView mboundView14;

    /**
     * mapBindings walks the root and returns an array of 15 views indexed by tag number; the
     * private constructor then casts each slot to its view type.
     */
    public UserInfoFragmentBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds));
    }
    private UserInfoFragmentBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Seven observable slots, one for each view model field registered in executeBindings;
        // index 2 of the array is the avatar, handed to the base class as userHead.
        super(bindingComponent, root, 7
            , (org.kymjs.kjframe.widget.RoundImageView) bindings[2]
            );
        // Each view's tag is cleared once it is taken from the array, removing the marker
        // mapBindings used to find it.
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.RelativeLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.userHead.setTag(null);
        this.mboundView3 = (android.widget.RelativeLayout) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (android.widget.TextView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (android.widget.RelativeLayout) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView6 = (android.widget.TextView) bindings[6];
        this.mboundView6.setTag(null);
        this.mboundView7 = (android.widget.RelativeLayout) bindings[7];
        this.mboundView7.setTag(null);
        this.mboundView8 = (android.widget.TextView) bindings[8];
        this.mboundView8.setTag(null);
        this.mboundView9 = (android.widget.RelativeLayout) bindings[9];
        this.mboundView9.setTag(null);
        this.mboundView10 = (android.widget.TextView) bindings[10];
        this.mboundView10.setTag(null);
        this.mboundView11 = (android.widget.RelativeLayout) bindings[11];
        this.mboundView11.setTag(null);
        this.mboundView12 = (android.widget.TextView) bindings[12];
        this.mboundView12.setTag(null);
        this.mboundView13 = (android.widget.RelativeLayout) bindings[13];
        this.mboundView13.setTag(null);
        this.mboundView14 = (android.widget.TextView) bindings[14];
        this.mboundView14.setTag(null);
        // Marks the root as belonging to this binding, so a later bind on the same root can find
        // this instance rather than creating a new one.
        setRootTag(root);
        // listeners
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This overwrites rather than ORs. Flag 8 alone is enough, because every mask in
                // executeBindings includes 0x100, and the assignment also replaces the all-ones
                // start value of mDirtyFlags.
                mDirtyFlags = 0x100L;
        }
        // Schedules executeBindings instead of running it here, so views are not updated inside
        // this call.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit counts as pending until executeBindings zeroes the field, including the
            // 0x100 left by the constructor.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only the userInfoViewModel id is accepted. Any other id leaves the binding untouched and
        // returns false so the caller can tell it was ignored. A value of the wrong type under
        // this id throws ClassCastException at the cast.
        if (BR.userInfoViewModel == variableId) {
            setUserInfoViewModel((com.velmemex.user.viewmodel.UserInfoViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setUserInfoViewModel(@Nullable com.velmemex.user.viewmodel.UserInfoViewModel UserInfoViewModel) {
        // The field is written before the lock is taken; the flag set inside the lock is what
        // makes executeBindings reread the model.
        this.mUserInfoViewModel = UserInfoViewModel;
        synchronized(this) {
            // Flag 7 is part of every mask in executeBindings. A new model, or null, therefore
            // refreshes all seven fields, the avatar and all seven click commands.
            mDirtyFlags |= 0x80L;
        }
        // Tells observers of this binding itself that its userInfoViewModel property changed.
        notifyPropertyChanged(BR.userInfoViewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot passed to updateRegistration in executeBindings. Slot 3, for
        // example, is always the sex field and sets 0x8.
        switch (localFieldId) {
            case 0 :
                return onChangeUserInfoViewModelPicUrl((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeUserInfoViewModelRealName((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 2 :
                return onChangeUserInfoViewModelNickName((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 3 :
                return onChangeUserInfoViewModelSex((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 4 :
                return onChangeUserInfoViewModelAge((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 5 :
                return onChangeUserInfoViewModelPhone((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 6 :
                return onChangeUserInfoViewModelCardNo((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
        }
        // An unknown slot reports no change, so no rebind follows.
        return false;
    }
    private boolean onChangeUserInfoViewModelPicUrl(androidx.databinding.ObservableField<java.lang.String> UserInfoViewModelPicUrl, int fieldId) {
        // Only a whole-value change marks the field: BR._all is the id ObservableField sends on
        // set. Returning true makes the base class request a rebind, and any other field id is
        // ignored.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeUserInfoViewModelRealName(androidx.databinding.ObservableField<java.lang.String> UserInfoViewModelRealName, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeUserInfoViewModelNickName(androidx.databinding.ObservableField<java.lang.String> UserInfoViewModelNickName, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeUserInfoViewModelSex(androidx.databinding.ObservableField<java.lang.String> UserInfoViewModelSex, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeUserInfoViewModelAge(androidx.databinding.ObservableField<java.lang.String> UserInfoViewModelAge, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeUserInfoViewModelPhone(androidx.databinding.ObservableField<java.lang.String> UserInfoViewModelPhone, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeUserInfoViewModelCardNo(androidx.databinding.ObservableField<java.lang.String> UserInfoViewModelCardNo, int fieldId) {
        // cardNo sets 0x40, the highest field bit; flag 7 above it belongs to the model reference
        // itself.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Taking and zeroing the flags in one locked step means a change that arrives during
            // this pass sets a fresh bit and gets its own rebind instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Read once into a local, so every step of this pass uses the same model reference even if
        // the setter runs meanwhile.
        com.velmemex.user.viewmodel.UserInfoViewModel userInfoViewModel = mUserInfoViewModel;
        me.goldze.mvvmhabit.binding.command.BindingCommand userInfoViewModelChangeHead = null;
        me.goldze.mvvmhabit.binding.command.BindingCommand userInfoViewModelChangeName = null;
        me.goldze.mvvmhabit.binding.command.BindingCommand userInfoViewModelChangeNickName = null;
        me.goldze.mvvmhabit.binding.command.BindingCommand userInfoViewModelChangeSex = null;
        me.goldze.mvvmhabit.binding.command.BindingCommand userInfoViewModelChangeAge = null;
        me.goldze.mvvmhabit.binding.command.BindingCommand userInfoViewModelChangePhone = null;
        me.goldze.mvvmhabit.binding.command.BindingCommand userInfoViewModelChangeId = null;
        androidx.databinding.ObservableField<java.lang.String> userInfoViewModelPicUrl = null;
        java.lang.String userInfoViewModelPicUrlGet = null;
        androidx.databinding.ObservableField<java.lang.String> userInfoViewModelRealName = null;
        java.lang.String userInfoViewModelRealNameGet = null;
        androidx.databinding.ObservableField<java.lang.String> userInfoViewModelNickName = null;
        java.lang.String userInfoViewModelNickNameGet = null;
        androidx.databinding.ObservableField<java.lang.String> userInfoViewModelSex = null;
        java.lang.String userInfoViewModelSexGet = null;
        androidx.databinding.ObservableField<java.lang.String> userInfoViewModelAge = null;
        java.lang.String userInfoViewModelAgeGet = null;
        androidx.databinding.ObservableField<java.lang.String> userInfoViewModelPhone = null;
        java.lang.String userInfoViewModelPhoneGet = null;
        androidx.databinding.ObservableField<java.lang.String> userInfoViewModelCardNo = null;
        java.lang.String userInfoViewModelCardNoGet = null;

        // 0x1ff covers all nine flags, and every later mask is a subset of it; with no bit set,
        // nothing is read.
        if ((dirtyFlags & 0x1ffL) != 0) {

            // 0x181 combines flag 0 (picUrl), flag 7 (model) and flag 8 (full invalidation). For
            // example, after picUrl.set(...) only 0x1 is set, so only this block and the avatar
            // write below run while the six text rows keep their text.
            if ((dirtyFlags & 0x181L) != 0) {
                    if (userInfoViewModel != null) {
                        // read userInfoViewModel.picUrl
                        userInfoViewModelPicUrl = userInfoViewModel.picUrl;
                    }
                    // Registers the current picUrl field in slot 0 in place of any earlier one, so
                    // a replaced model's field stops triggering rebinds. With a null model it
                    // registers null, leaving slot 0 unwatched.
                    updateRegistration(0, userInfoViewModelPicUrl);

                    // A null model or field leaves the value null, and the write below applies
                    // that null.
                    if (userInfoViewModelPicUrl != null) {
                        // read userInfoViewModel.picUrl.get()
                        userInfoViewModelPicUrlGet = userInfoViewModelPicUrl.get();
                    }
            }

            if ((dirtyFlags & 0x182L) != 0) {
                    if (userInfoViewModel != null) {
                        // read userInfoViewModel.realName
                        userInfoViewModelRealName = userInfoViewModel.realName;
                    }
                    updateRegistration(1, userInfoViewModelRealName);

                    if (userInfoViewModelRealName != null) {
                        // read userInfoViewModel.realName.get()
                        userInfoViewModelRealNameGet = userInfoViewModelRealName.get();
                    }
            }

            if ((dirtyFlags & 0x184L) != 0) {
                    if (userInfoViewModel != null) {
                        // read userInfoViewModel.nickName
                        userInfoViewModelNickName = userInfoViewModel.nickName;
                    }
                    updateRegistration(2, userInfoViewModelNickName);

                    if (userInfoViewModelNickName != null) {
                        // read userInfoViewModel.nickName.get()
                        userInfoViewModelNickNameGet = userInfoViewModelNickName.get();
                    }
            }

            if ((dirtyFlags & 0x188L) != 0) {
                    if (userInfoViewModel != null) {
                        // read userInfoViewModel.sex
                        userInfoViewModelSex = userInfoViewModel.sex;
                    }
                    updateRegistration(3, userInfoViewModelSex);

                    if (userInfoViewModelSex != null) {
                        // read userInfoViewModel.sex.get()
                        userInfoViewModelSexGet = userInfoViewModelSex.get();
                    }
            }

            if ((dirtyFlags & 0x190L) != 0) {
                    if (userInfoViewModel != null) {
                        // read userInfoViewModel.age
                        userInfoViewModelAge = userInfoViewModel.age;
                    }
                    updateRegistration(4, userInfoViewModelAge);

                    if (userInfoViewModelAge != null) {
                        // read userInfoViewModel.age.get()
                        userInfoViewModelAgeGet = userInfoViewModelAge.get();
                    }
            }

            if ((dirtyFlags & 0x1a0L) != 0) {
                    if (userInfoViewModel != null) {
                        // read userInfoViewModel.phone
                        userInfoViewModelPhone = userInfoViewModel.phone;
                    }
                    updateRegistration(5, userInfoViewModelPhone);

                    if (userInfoViewModelPhone != null) {
                        // read userInfoViewModel.phone.get()
                        userInfoViewModelPhoneGet = userInfoViewModelPhone.get();
                    }
            }

            // cardNo follows the same read, register and get steps in slot 6 under mask 0x1c0.
            if ((dirtyFlags & 0x1c0L) != 0) {
                    if (userInfoViewModel != null) {
                        // read userInfoViewModel.cardNo
                        userInfoViewModelCardNo = userInfoViewModel.cardNo;
                    }
                    updateRegistration(6, userInfoViewModelCardNo);

                    if (userInfoViewModelCardNo != null) {
                        // read userInfoViewModel.cardNo.get()
                        userInfoViewModelCardNoGet = userInfoViewModelCardNo.get();
                    }
            }
            // The click commands are plain fields, not observables, so only a new model (0x80) or
            // a full invalidation (0x100) rereads them; a null model leaves all seven null.
            if ((dirtyFlags & 0x180L) != 0) {
                    if (userInfoViewModel != null) {
                        // read userInfoViewModel.changeHead
                        userInfoViewModelChangeHead = userInfoViewModel.changeHead;
                        // read userInfoViewModel.changeName
                        userInfoViewModelChangeName = userInfoViewModel.changeName;
                        // read userInfoViewModel.changeNickName
                        userInfoViewModelChangeNickName = userInfoViewModel.changeNickName;
                        // read userInfoViewModel.changeSex
                        userInfoViewModelChangeSex = userInfoViewModel.changeSex;
                        // read userInfoViewModel.changeAge
                        userInfoViewModelChangeAge = userInfoViewModel.changeAge;
                        // read userInfoViewModel.changePhone
                        userInfoViewModelChangePhone = userInfoViewModel.changePhone;
                        // read userInfoViewModel.changeId
                        userInfoViewModelChangeId = userInfoViewModel.changeId;
                    }
            }
        }
        // Each write below uses the same mask as its read above, so a view is only touched when
        // its value was actually reread.
        if ((dirtyFlags & 0x181L) != 0) {

            // Passes the mipmap default head together with the URL; a null URL, as with no model,
            // is handed to the adapter unchanged.
            me.goldze.mvvmhabit.binding.viewadapter.image.ViewAdapter.setImageUri(this.userHead, userInfoViewModelPicUrlGet, com.velmemex.res.R.mipmap.mine_default_head);
        }
        if ((dirtyFlags & 0x182L) != 0) {

            // The real-name text pairs with row mboundView3, whose click runs changeName. Each
            // later row pairs the same way: the odd-numbered view is the clickable row and the
            // next even-numbered view holds its text.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView4, userInfoViewModelRealNameGet);
        }
        if ((dirtyFlags & 0x184L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView6, userInfoViewModelNickNameGet);
        }
        if ((dirtyFlags & 0x188L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView8, userInfoViewModelSexGet);
        }
        if ((dirtyFlags & 0x190L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView10, userInfoViewModelAgeGet);
        }
        if ((dirtyFlags & 0x1a0L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView12, userInfoViewModelPhoneGet);
        }
        if ((dirtyFlags & 0x1c0L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView14, userInfoViewModelCardNoGet);
        }
        if ((dirtyFlags & 0x180L) != 0) {

            // Row mboundView1, which holds the avatar, runs changeHead. Each row gets its own
            // command, and with a null model all seven receive null.
            me.goldze.mvvmhabit.binding.viewadapter.view.ViewAdapter.onClickCommand(this.mboundView1, userInfoViewModelChangeHead, false);
            me.goldze.mvvmhabit.binding.viewadapter.view.ViewAdapter.onClickCommand(this.mboundView3, userInfoViewModelChangeName, false);
            me.goldze.mvvmhabit.binding.viewadapter.view.ViewAdapter.onClickCommand(this.mboundView5, userInfoViewModelChangeNickName, false);
            me.goldze.mvvmhabit.binding.viewadapter.view.ViewAdapter.onClickCommand(this.mboundView7, userInfoViewModelChangeSex, false);
            me.goldze.mvvmhabit.binding.viewadapter.view.ViewAdapter.onClickCommand(this.mboundView9, userInfoViewModelChangeAge, false);
            me.goldze.mvvmhabit.binding.viewadapter.view.ViewAdapter.onClickCommand(this.mboundView11, userInfoViewModelChangePhone, false);
            me.goldze.mvvmhabit.binding.viewadapter.view.ViewAdapter.onClickCommand(this.mboundView13, userInfoViewModelChangeId, false);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): userInfoViewModel.picUrl
        flag 1 (0x2L): userInfoViewModel.realName
        flag 2 (0x4L): userInfoViewModel.nickName
        flag 3 (0x8L): userInfoViewModel.sex
        flag 4 (0x10L): userInfoViewModel.age
        flag 5 (0x20L): userInfoViewModel.phone
        flag 6 (0x40L): userInfoViewModel.cardNo
        flag 7 (0x80L): userInfoViewModel
        flag 8 (0x100L): null
    flag mapping end*/
}
