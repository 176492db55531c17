/*
 * Binds the user profile fragment's views to a UserViewModel through a 64-bit dirty-flag mask. The
 * constructor maps the inflated view tree into 37 slots, stores the bound views and calls
 * invalidateAll, which schedules a first full pass. Changes to the view model's observable fields
 * arrive through onFieldChange, which sets one low bit per field, while setUserViewModel sets bit
 * 0x100 instead. executeBindings reads and clears the mask under the object lock and recomputes
 * only the values whose masks intersect it. It then pushes texts, visibilities, images and click
 * commands to the views, and finally runs the included login layout's own binding.
 */
package com.velmemex.user.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.velmemex.user.BR;

/**
 * Views passed to the superclass constructor (slots 4, 7, 8, 10 and 29 to 36) are reached through
 * its fields, such as head, message or commonLogin. The remaining bound views are held here as
 * mboundView fields, each named by its slot index.
 */
public class FragmentUserBindingImpl extends FragmentUserBinding {

    /**
     * Tells mapBindings that view slot 1 hosts an included common_to_login layout, and that its
     * binding lands in slot 29 of the array.
     */
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps view ids to slots 30 to 36 for views that carry an id but no binding expression, so
     * mapBindings finds them by id rather than by tag.
     */
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // 37 must equal the slot count passed to mapBindings; every index used in the constructor
        // stays below it.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(37);
        // The three arrays are parallel: include tag name, target slot and layout resource, one
        // entry per include inside slot 1.
        sIncludes.setIncludes(1, 
            new String[] {"common_to_login"},
            new int[] {29},
            new int[] {com.velmemex.base.R.layout.common_to_login});
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.velmemex.user.R.id.sex_icon, 30);
        sViewsWithIds.put(com.velmemex.user.R.id.my_points, 31);
        sViewsWithIds.put(com.velmemex.user.R.id.study_statistics, 32);
        sViewsWithIds.put(com.velmemex.user.R.id.about_us, 33);
        sViewsWithIds.put(com.velmemex.user.R.id.feedback, 34);
        sViewsWithIds.put(com.velmemex.user.R.id.edit_password, 35);
        sViewsWithIds.put(com.velmemex.user.R.id.system_option, 36);
    }
    // views
    @NonNull
    private final android.widget.ScrollView mboundView0;
    /**
     * Slot 1, the container that holds the included login layout according to sIncludes.
     */
    @NonNull
    private final android.widget.LinearLayout mboundView1;
    @NonNull
    private final android.widget.LinearLayout mboundView11;
    @NonNull
    private final android.widget.TextView mboundView12;
    @NonNull
    private final android.widget.LinearLayout mboundView13;
    @NonNull
    private final android.widget.TextView mboundView14;
    @NonNull
    private final android.widget.TextView mboundView15;
    /**
     * Sign-in control: its click runs signIn, and its image switches between the signed and
     * unsigned backgrounds.
     */
    @NonNull
    private final android.widget.ImageView mboundView16;
    @NonNull
    private final android.widget.TextView mboundView17;
    @NonNull
    private final android.widget.TextView mboundView18;
    @NonNull
    private final android.widget.TextView mboundView19;
    /**
     * Visible only while login is true; the included login layout and mboundView28 always take the
     * opposite visibility.
     */
    @NonNull
    private final android.widget.LinearLayout mboundView2;
    @NonNull
    private final android.widget.RelativeLayout mboundView20;
    /**
     * Shares the isMyPoints visibility value with mboundView20, so both appear or disappear
     * together.
     */
    @NonNull
    private final android.view.View mboundView21;
    @NonNull
    private final android.widget.RelativeLayout mboundView22;
    @NonNull
    private final android.widget.RelativeLayout mboundView23;
    @NonNull
    private final android.widget.RelativeLayout mboundView24;
    @NonNull
    private final android.widget.RelativeLayout mboundView25;
    @NonNull
    private final android.widget.RelativeLayout mboundView26;
    @NonNull
    private final android.widget.TextView mboundView27;
    @NonNull
    private final com.velmemex.base.view.CustomTitleView mboundView28;
    @NonNull
    private final android.widget.ImageView mboundView3;
    /**
     * Shows the message count as text. It becomes INVISIBLE rather than GONE when the count is
     * zero or no user data is loaded, so its layout space is kept.
     */
    @NonNull
    private final android.widget.TextView mboundView5;
    @NonNull
    private final android.widget.RelativeLayout mboundView6;
    /**
     * Shows the phone only when a real name is present; tvPhone shows the same phone in the
     * opposite case, so the number appears in exactly one place.
     */
    @NonNull
    private final android.widget.TextView mboundView9;

    /**
     * mapBindings walks root into a 37-element array using the include and id tables above, and
     * the private constructor then consumes that array.
     */
    public FragmentUserBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 37, sIncludes, sViewsWithIds));
    }
    /**
     * Every bound view is read from a fixed slot index, so these indices must match the slots
     * mapBindings assigned.
     */
    private FragmentUserBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 8 is the number of local observable ids this binding uses: 0 to 6 for the view model's
        // fields and 7 for the included login binding, matching the cases in onFieldChange.
        super(bindingComponent, root, 8
            , (android.widget.TextView) bindings[33]
            , (com.velmemex.base.databinding.CommonToLoginBinding) bindings[29]
            , (android.widget.TextView) bindings[35]
            , (android.widget.TextView) bindings[34]
            , (org.kymjs.kjframe.widget.RoundImageView) bindings[7]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.TextView) bindings[31]
            , (android.widget.TextView) bindings[8]
            , (android.widget.ImageView) bindings[30]
            , (android.widget.TextView) bindings[32]
            , (android.widget.TextView) bindings[36]
            , (android.widget.TextView) bindings[10]
            );
        // Registers the included login binding as contained by this one before any binding pass
        // runs.
        setContainedBinding(this.commonLogin);
        // Clearing each bound view's tag removes the marker mapBindings used to locate it.
        this.head.setTag(null);
        this.mboundView0 = (android.widget.ScrollView) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.LinearLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView11 = (android.widget.LinearLayout) bindings[11];
        this.mboundView11.setTag(null);
        this.mboundView12 = (android.widget.TextView) bindings[12];
        this.mboundView12.setTag(null);
        this.mboundView13 = (android.widget.LinearLayout) bindings[13];
        this.mboundView13.setTag(null);
        this.mboundView14 = (android.widget.TextView) bindings[14];
        this.mboundView14.setTag(null);
        this.mboundView15 = (android.widget.TextView) bindings[15];
        this.mboundView15.setTag(null);
        this.mboundView16 = (android.widget.ImageView) bindings[16];
        this.mboundView16.setTag(null);
        this.mboundView17 = (android.widget.TextView) bindings[17];
        this.mboundView17.setTag(null);
        this.mboundView18 = (android.widget.TextView) bindings[18];
        this.mboundView18.setTag(null);
        this.mboundView19 = (android.widget.TextView) bindings[19];
        this.mboundView19.setTag(null);
        this.mboundView2 = (android.widget.LinearLayout) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView20 = (android.widget.RelativeLayout) bindings[20];
        this.mboundView20.setTag(null);
        this.mboundView21 = (android.view.View) bindings[21];
        this.mboundView21.setTag(null);
        this.mboundView22 = (android.widget.RelativeLayout) bindings[22];
        this.mboundView22.setTag(null);
        this.mboundView23 = (android.widget.RelativeLayout) bindings[23];
        this.mboundView23.setTag(null);
        this.mboundView24 = (android.widget.RelativeLayout) bindings[24];
        this.mboundView24.setTag(null);
        this.mboundView25 = (android.widget.RelativeLayout) bindings[25];
        this.mboundView25.setTag(null);
        this.mboundView26 = (android.widget.RelativeLayout) bindings[26];
        this.mboundView26.setTag(null);
        this.mboundView27 = (android.widget.TextView) bindings[27];
        this.mboundView27.setTag(null);
        this.mboundView28 = (com.velmemex.base.view.CustomTitleView) bindings[28];
        this.mboundView28.setTag(null);
        this.mboundView3 = (android.widget.ImageView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView5 = (android.widget.TextView) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView6 = (android.widget.RelativeLayout) bindings[6];
        this.mboundView6.setTag(null);
        this.mboundView9 = (android.widget.TextView) bindings[9];
        this.mboundView9.setTag(null);
        this.message.setTag(null);
        this.realname.setTag(null);
        this.tvPhone.setTag(null);
        // Stores this binding on the root view so it can later be looked up from that view.
        setRootTag(root);
        // Schedules the first full pass; this replaces the all-ones initial mask with bit 0x200
        // alone.
        invalidateAll();
    }

    /**
     * Assigns rather than ORs bit 0x200. Every section mask in executeBindings (0x37f, 0x300,
     * 0x301 to 0x340) contains that bit, so the next pass recomputes every value and rewrites
     * every view. The included binding is invalidated as well, and then a rebind is requested.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x200L;
        }
        commonLogin.invalidateAll();
        requestRebind();
    }

    /**
     * Reports pending work when this mask is non-zero or the included login binding still has
     * work. The lock is released before the child is asked.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (commonLogin.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    /**
     * Accepts only the userViewModel id and returns false for any other id, so callers can tell
     * the value was ignored. A value of another type fails the cast with ClassCastException; null
     * is stored as is.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.userViewModel == variableId) {
            setUserViewModel((com.velmemex.user.viewmodel.UserViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Stores the new model without registering any of its fields; those registrations are moved in
     * executeBindings through updateRegistration.
     */
    @Override
    public void setUserViewModel(@Nullable com.velmemex.user.viewmodel.UserViewModel UserViewModel) {
        this.mUserViewModel = UserViewModel;
        synchronized(this) {
            // Bit 0x100 is in every section mask, so swapping the view model refreshes all values
            // and rebinds every click command on the next pass.
            mDirtyFlags |= 0x100L;
        }
        // Tells observers of this binding that the variable changed, before the rebind is
        // scheduled.
        notifyPropertyChanged(BR.userViewModel);
        super.requestRebind();
    }

    /**
     * Passes the same owner to the included login binding, so both observe under one lifecycle.
     */
    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        commonLogin.setLifecycleOwner(lifecycleOwner);
    }

    /**
     * localFieldId is the id given to updateRegistration (0 to 6), or 7 for the included binding.
     * A true result tells the base class to schedule a rebind; unknown ids return false and change
     * nothing.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeUserViewModelPhone((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeUserViewModelRealName((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 2 :
                return onChangeUserViewModelIsMyPoints((androidx.databinding.ObservableBoolean) object, fieldId);
            case 3 :
                return onChangeUserViewModelLogin((androidx.databinding.ObservableBoolean) object, fieldId);
            case 4 :
                return onChangeUserViewModelPicUrl((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 5 :
                return onChangeUserViewModelUserData((androidx.databinding.ObservableField<com.velmemex.user.response.GetUserDataResponse>) object, fieldId);
            case 6 :
                return onChangeUserViewModelSigned((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
            case 7 :
                return onChangeCommonLogin((com.velmemex.base.databinding.CommonToLoginBinding) object, fieldId);
        }
        return false;
    }
    /**
     * All handlers below follow one pattern. Only a whole-object change (BR._all, which
     * ObservableField.set and ObservableBoolean.set send) marks the handler's bit and returns
     * true. Any other property id returns false and leaves the mask untouched.
     */
    private boolean onChangeUserViewModelPhone(androidx.databinding.ObservableField<java.lang.String> UserViewModelPhone, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeUserViewModelRealName(androidx.databinding.ObservableField<java.lang.String> UserViewModelRealName, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeUserViewModelIsMyPoints(androidx.databinding.ObservableBoolean UserViewModelIsMyPoints, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeUserViewModelLogin(androidx.databinding.ObservableBoolean UserViewModelLogin, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeUserViewModelPicUrl(androidx.databinding.ObservableField<java.lang.String> UserViewModelPicUrl, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeUserViewModelUserData(androidx.databinding.ObservableField<com.velmemex.user.response.GetUserDataResponse> UserViewModelUserData, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeUserViewModelSigned(androidx.databinding.ObservableField<java.lang.Boolean> UserViewModelSigned, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    /**
     * The included binding renders its own changes through executeBindingsOn at the end of
     * executeBindings.
     */
    private boolean onChangeCommonLogin(com.velmemex.base.databinding.CommonToLoginBinding CommonLogin, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }

    /**
     * Works in two phases: it first reads every value whose section mask intersects the snapshot,
     * then writes only to the views whose mask matches. Example: after the phone field is set, the
     * snapshot is 0x1. Masks 0x37f and 0x301 match, so only the phone is read and written to
     * mboundView9 and tvPhone; every other section is skipped.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Snapshot and clear under the lock, so a change that arrives during the pass sets fresh
        // bits for the next pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Read once into a local, so every section of this pass sees the same view model.
        com.velmemex.user.viewmodel.UserViewModel userViewModel = mUserViewModel;
        // These defaults are what the views receive when the view model or one of its fields is
        // null: 0, false or null.
        int mineDefaultHead = 0;
        java.lang.String phone = null;
        java.lang.String realName = null;
        java.lang.String picUrl = null;
        int realNameIsEmptyViewGONEVISIBLE = 0;
        int realNameIsEmptyViewVISIBLEGONE = 0;
        int isMyPointsViewVISIBLEGONE = 0;
        int loginViewGONEVISIBLE = 0;
        int loginViewVISIBLEGONE = 0;
        boolean userDataIsNull = false;
        int userDataGetMessageCount = 0;
        java.lang.String messageCountString = null;
        java.lang.String classCollectCountString = null;
        java.lang.String signInDaysString = null;
        java.lang.String classBuyCountString = null;
        boolean signedGet = false;
        boolean messageHidden = false;
        int signButtonBg = 0;
        int signedButtonBg = 0;
        int signButtonImage = 0;
        int messageViewINVISIBLEVISIBLE = 0;
        me.goldze.mvvmhabit.binding.command.BindingCommand signIn = null;
        me.goldze.mvvmhabit.binding.command.BindingCommand systemSettingCommand = null;
        me.goldze.mvvmhabit.binding.command.BindingCommand clickScan = null;
        me.goldze.mvvmhabit.binding.command.BindingCommand clickClosed = null;
        me.goldze.mvvmhabit.binding.command.BindingCommand myStudyStatisticsCommand = null;
        me.goldze.mvvmhabit.binding.command.BindingCommand clickSaved = null;
        me.goldze.mvvmhabit.binding.command.BindingCommand logoutCommand = null;
        me.goldze.mvvmhabit.binding.command.BindingCommand aboutUsCommand = null;
        me.goldze.mvvmhabit.binding.command.BindingCommand showUserInfoCommand = null;
        me.goldze.mvvmhabit.binding.command.BindingCommand myPointsCommand = null;
        me.goldze.mvvmhabit.binding.command.BindingCommand clickMessage = null;
        me.goldze.mvvmhabit.binding.command.BindingCommand changPasswordCommand = null;
        me.goldze.mvvmhabit.binding.command.BindingCommand clickPayed = null;
        me.goldze.mvvmhabit.binding.command.BindingCommand clickWaitForPay = null;
        me.goldze.mvvmhabit.binding.command.BindingCommand clickOrdered = null;
        me.goldze.mvvmhabit.binding.command.BindingCommand showFeedbackCommand = null;

        // The placeholder resource is set whenever the picture url section runs, so it always
        // travels with the url passed to setImageUri.
        if ((dirtyFlags & 0x310L) != 0) {
            mineDefaultHead = com.velmemex.res.R.mipmap.mine_default_head;
        }

        // 0x37f covers the field bits 0x1 to 0x40 plus 0x100 and 0x200, so a snapshot holding only
        // 0x80 skips every read.
        if ((dirtyFlags & 0x37fL) != 0) {


            // Click commands are plain fields, not observables. They are read only when the view
            // model is replaced or everything is invalidated, so a command reassigned later on the
            // same model is not picked up until then.
            if ((dirtyFlags & 0x300L) != 0) {

                    if (userViewModel != null) {
                        // read the click commands of userViewModel
                        signIn = userViewModel.signIn;
                        systemSettingCommand = userViewModel.systemSettingCommand;
                        clickScan = userViewModel.clickScan;
                        clickClosed = userViewModel.clickClosed;
                        myStudyStatisticsCommand = userViewModel.myStudyStatisticsCommand;
                        clickSaved = userViewModel.clickSaved;
                        logoutCommand = userViewModel.logoutCommand;
                        aboutUsCommand = userViewModel.aboutUsCommand;
                        showUserInfoCommand = userViewModel.showUserInfoCommand;
                        myPointsCommand = userViewModel.myPointsCommand;
                        clickMessage = userViewModel.clickMessage;
                        changPasswordCommand = userViewModel.changPasswordCommand;
                        clickPayed = userViewModel.clickPayed;
                        clickWaitForPay = userViewModel.clickWaitForPay;
                        clickOrdered = userViewModel.clickOrdered;
                        showFeedbackCommand = userViewModel.showFeedbackCommand;
                    }
            }
            if ((dirtyFlags & 0x301L) != 0) {
                androidx.databinding.ObservableField<java.lang.String> userViewModelPhone = null;

                    if (userViewModel != null) {
                        // read userViewModel.phone
                        userViewModelPhone = userViewModel.phone;
                    }
                    // Points the listener for local id 0 at the current phone field, so after a
                    // view model swap, changes come from the new field instead of the old one.
                    updateRegistration(0, userViewModelPhone);


                    if (userViewModelPhone != null) {
                        // read userViewModel.phone.get()
                        phone = userViewModelPhone.get();
                    }
            }
            // An empty or null real name (per StringUtils.isEmpty) hides mboundView9 and realname
            // and shows tvPhone; a non-empty name does the reverse.
            if ((dirtyFlags & 0x302L) != 0) {
                androidx.databinding.ObservableField<java.lang.String> userViewModelRealName = null;
                boolean realNameIsEmpty = false;

                    if (userViewModel != null) {
                        // read userViewModel.realName
                        userViewModelRealName = userViewModel.realName;
                    }
                    updateRegistration(1, userViewModelRealName);


                    if (userViewModelRealName != null) {
                        // read userViewModel.realName.get()
                        realName = userViewModelRealName.get();
                    }
                    // read StringUtils.isEmpty(userViewModel.realName.get())
                    realNameIsEmpty = me.goldze.mvvmhabit.utils.StringUtils.isEmpty(realName);
                // The high bits set here go only into the local snapshot, never into mDirtyFlags.
                // They record which branch of the visibility choice was taken.
                if((dirtyFlags & 0x302L) != 0) {
                    if (realNameIsEmpty) {
                            dirtyFlags |= 0x8000L;
                            dirtyFlags |= 0x800000L;
                    }
                    else {
                            dirtyFlags |= 0x4000L;
                            dirtyFlags |= 0x400000L;
                    }
                }
                    // read StringUtils.isEmpty(userViewModel.realName.get()) ? View.GONE : View.VISIBLE
                    realNameIsEmptyViewGONEVISIBLE = ((realNameIsEmpty) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
                    // read StringUtils.isEmpty(userViewModel.realName.get()) ? View.VISIBLE : View.GONE
                    realNameIsEmptyViewVISIBLEGONE = ((realNameIsEmpty) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }
            // isMyPoints true makes mboundView20 and mboundView21 VISIBLE and false makes them
            // GONE; a null field counts as false.
            if ((dirtyFlags & 0x304L) != 0) {
                androidx.databinding.ObservableBoolean userViewModelIsMyPoints = null;
                boolean isMyPointsGet = false;

                    if (userViewModel != null) {
                        // read userViewModel.isMyPoints
                        userViewModelIsMyPoints = userViewModel.isMyPoints;
                    }
                    updateRegistration(2, userViewModelIsMyPoints);


                    if (userViewModelIsMyPoints != null) {
                        // read userViewModel.isMyPoints.get()
                        isMyPointsGet = userViewModelIsMyPoints.get();
                    }
                if((dirtyFlags & 0x304L) != 0) {
                    if (isMyPointsGet) {
                            dirtyFlags |= 0x2000000L;
                    }
                    else {
                            dirtyFlags |= 0x1000000L;
                    }
                }
                    // read userViewModel.isMyPoints.get() ? View.VISIBLE : View.GONE
                    isMyPointsViewVISIBLEGONE = ((isMyPointsGet) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }
            // login true makes the included login layout GONE, mboundView2 VISIBLE and
            // mboundView28 GONE, and false swaps each one. A null model or field counts as logged
            // out, so the login layout shows.
            if ((dirtyFlags & 0x308L) != 0) {
                androidx.databinding.ObservableBoolean userViewModelLogin = null;
                boolean loginGet = false;

                    if (userViewModel != null) {
                        // read userViewModel.login
                        userViewModelLogin = userViewModel.login;
                    }
                    updateRegistration(3, userViewModelLogin);


                    if (userViewModelLogin != null) {
                        // read userViewModel.login.get()
                        loginGet = userViewModelLogin.get();
                    }
                if((dirtyFlags & 0x308L) != 0) {
                    if (loginGet) {
                            dirtyFlags |= 0x2000L;
                            dirtyFlags |= 0x20000L;
                    }
                    else {
                            dirtyFlags |= 0x1000L;
                            dirtyFlags |= 0x10000L;
                    }
                }
                    // read userViewModel.login.get() ? View.GONE : View.VISIBLE
                    loginViewGONEVISIBLE = ((loginGet) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
                    // read userViewModel.login.get() ? View.VISIBLE : View.GONE
                    loginViewVISIBLEGONE = ((loginGet) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }
            if ((dirtyFlags & 0x310L) != 0) {
                androidx.databinding.ObservableField<java.lang.String> userViewModelPicUrl = null;

                    if (userViewModel != null) {
                        // read userViewModel.picUrl
                        userViewModelPicUrl = userViewModel.picUrl;
                    }
                    updateRegistration(4, userViewModelPicUrl);


                    if (userViewModelPicUrl != null) {
                        // read userViewModel.picUrl.get()
                        picUrl = userViewModelPicUrl.get();
                    }
            }
            // When userData is null, all four counts keep 0 and every count text becomes "0".
            // Concatenating with the empty string turns each int into its decimal text; for
            // example, 12 becomes "12".
            if ((dirtyFlags & 0x320L) != 0) {
                androidx.databinding.ObservableField<com.velmemex.user.response.GetUserDataResponse> userViewModelUserData = null;
                com.velmemex.user.response.GetUserDataResponse userData = null;
                int userDataGetClassCollectCount = 0;
                int userDataGetSignInDays = 0;
                int userDataGetClassBuyCount = 0;

                    if (userViewModel != null) {
                        // read userViewModel.userData
                        userViewModelUserData = userViewModel.userData;
                    }
                    updateRegistration(5, userViewModelUserData);


                    if (userViewModelUserData != null) {
                        // read userViewModel.userData.get()
                        userData = userViewModelUserData.get();
                    }
                    if (userData != null) {
                        // read userViewModel.userData.get().getMessageCount()
                        userDataGetMessageCount = userData.getMessageCount();
                        // read userViewModel.userData.get().getClassCollectCount()
                        userDataGetClassCollectCount = userData.getClassCollectCount();
                        // read userViewModel.userData.get().getSignInDays()
                        userDataGetSignInDays = userData.getSignInDays();
                        // read userViewModel.userData.get().getClassBuyCount()
                        userDataGetClassBuyCount = userData.getClassBuyCount();
                    }
                    // read userViewModel.userData.get() == null
                    userDataIsNull = (userData) == (null);
                // Bit 0x100000 (data present) lets the count-is-zero test further down run. Bit
                // 0x200000 marks the null case, where that test is skipped and the message is
                // hidden directly.
                if((dirtyFlags & 0x320L) != 0) {
                    if (userDataIsNull) {
                            dirtyFlags |= 0x200000L;
                    }
                    else {
                            dirtyFlags |= 0x100000L;
                    }
                }
                    // read ("") + (userViewModel.userData.get().getMessageCount())
                    messageCountString = ("") + (userDataGetMessageCount);
                    // read ("") + (userViewModel.userData.get().getClassCollectCount())
                    classCollectCountString = ("") + (userDataGetClassCollectCount);
                    // read ("") + (userViewModel.userData.get().getSignInDays())
                    signInDaysString = ("") + (userDataGetSignInDays);
                    // read ("") + (userViewModel.userData.get().getClassBuyCount())
                    classBuyCountString = ("") + (userDataGetClassBuyCount);
            }
            // safeUnbox turns a null Boolean, or a missing field, into false, so an unknown state
            // shows the unsigned button.
            if ((dirtyFlags & 0x340L) != 0) {
                androidx.databinding.ObservableField<java.lang.Boolean> userViewModelSigned = null;

                    if (userViewModel != null) {
                        // read userViewModel.signed
                        userViewModelSigned = userViewModel.signed;
                    }
                    updateRegistration(6, userViewModelSigned);


                    // read userViewModel.signed.get()
                    signedGet = androidx.databinding.ViewDataBinding.safeUnbox(userViewModelSigned != null ? userViewModelSigned.get() : null);
                // The branch bit chooses which of the two button resources is loaded further down;
                // only the chosen one is read.
                if((dirtyFlags & 0x340L) != 0) {
                    if (signedGet) {
                            dirtyFlags |= 0x80000L;
                    }
                    else {
                            dirtyFlags |= 0x40000L;
                    }
                }
            }
        }

        // Runs only when user data exists. With messageCount 0 the badge is hidden; with 3 it
        // stays visible.
        if ((dirtyFlags & 0x100000L) != 0) {
            // read userViewModel.userData.get().getMessageCount() == 0
            messageHidden = (userDataGetMessageCount) == (0);
        }
        if ((dirtyFlags & 0x40000L) != 0) {
            signButtonBg = com.velmemex.res.R.mipmap.sign_button_bg;
        }
        if ((dirtyFlags & 0x80000L) != 0) {
            signedButtonBg = com.velmemex.res.R.mipmap.signed_button_bg;
        }
        // Example: signed true set 0x80000, so signedButtonBg was loaded and is chosen here;
        // signed false set 0x40000, so sign_button_bg is used.
        if ((dirtyFlags & 0x340L) != 0) {
            // read userViewModel.signed.get() ? signed_button_bg : sign_button_bg
            signButtonImage = ((signedGet) ? (signedButtonBg) : (signButtonBg));
        }
        // Null user data forces hidden; otherwise the count test decides. Hidden maps to INVISIBLE
        // and shown maps to VISIBLE.
        if ((dirtyFlags & 0x320L) != 0) {
            // read userViewModel.userData.get() == null ? true : userViewModel.userData.get().getMessageCount() == 0
            messageHidden = ((userDataIsNull) ? (true) : (messageHidden));
            if((dirtyFlags & 0x320L) != 0) {
                if (messageHidden) {
                        dirtyFlags |= 0x800L;
                }
                else {
                        dirtyFlags |= 0x400L;
                }
            }
            messageViewINVISIBLEVISIBLE = ((messageHidden) ? (android.view.View.INVISIBLE) : (android.view.View.VISIBLE));
        }

        // View writes start here. Each is gated by the same mask as the value it uses, so a view
        // is touched only when its input may have changed.
        if ((dirtyFlags & 0x308L) != 0) {

            this.commonLogin.getRoot().setVisibility(loginViewGONEVISIBLE);
            this.mboundView2.setVisibility(loginViewVISIBLEGONE);
            this.mboundView28.setVisibility(loginViewGONEVISIBLE);
        }
        if ((dirtyFlags & 0x300L) != 0) {

            // The included login layout receives this same view model, so its bindings read from
            // this fragment's model.
            this.commonLogin.setRegisterViewModel(userViewModel);
            // Each clickable row is wired to the matching command read above; with a null view
            // model, all of these commands are null.
            me.goldze.mvvmhabit.binding.viewadapter.view.ViewAdapter.onClickCommand(this.mboundView11, clickOrdered, false);
            me.goldze.mvvmhabit.binding.viewadapter.view.ViewAdapter.onClickCommand(this.mboundView13, clickSaved, false);
            me.goldze.mvvmhabit.binding.viewadapter.view.ViewAdapter.onClickCommand(this.mboundView16, signIn, false);
            me.goldze.mvvmhabit.binding.viewadapter.view.ViewAdapter.onClickCommand(this.mboundView17, clickWaitForPay, false);
            me.goldze.mvvmhabit.binding.viewadapter.view.ViewAdapter.onClickCommand(this.mboundView18, clickPayed, false);
            me.goldze.mvvmhabit.binding.viewadapter.view.ViewAdapter.onClickCommand(this.mboundView19, clickClosed, false);
            me.goldze.mvvmhabit.binding.viewadapter.view.ViewAdapter.onClickCommand(this.mboundView20, myPointsCommand, false);
            me.goldze.mvvmhabit.binding.viewadapter.view.ViewAdapter.onClickCommand(this.mboundView22, myStudyStatisticsCommand, false);
            me.goldze.mvvmhabit.binding.viewadapter.view.ViewAdapter.onClickCommand(this.mboundView23, aboutUsCommand, false);
            me.goldze.mvvmhabit.binding.viewadapter.view.ViewAdapter.onClickCommand(this.mboundView24, showFeedbackCommand, false);
            me.goldze.mvvmhabit.binding.viewadapter.view.ViewAdapter.onClickCommand(this.mboundView25, changPasswordCommand, false);
            me.goldze.mvvmhabit.binding.viewadapter.view.ViewAdapter.onClickCommand(this.mboundView26, systemSettingCommand, false);
            me.goldze.mvvmhabit.binding.viewadapter.view.ViewAdapter.onClickCommand(this.mboundView27, logoutCommand, false);
            me.goldze.mvvmhabit.binding.viewadapter.view.ViewAdapter.onClickCommand(this.mboundView3, clickScan, false);
            me.goldze.mvvmhabit.binding.viewadapter.view.ViewAdapter.onClickCommand(this.mboundView6, showUserInfoCommand, false);
            me.goldze.mvvmhabit.binding.viewadapter.view.ViewAdapter.onClickCommand(this.message, clickMessage, false);
        }
        if ((dirtyFlags & 0x310L) != 0) {

            // Passes picUrl for head together with mineDefaultHead as the fallback resource
            // argument.
            me.goldze.mvvmhabit.binding.viewadapter.image.ViewAdapter.setImageUri(this.head, picUrl, mineDefaultHead);
        }
        if ((dirtyFlags & 0x320L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView12, classBuyCountString);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView14, classCollectCountString);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView15, signInDaysString);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView5, messageCountString);
            // Visibility is set together with the text, so the count and its hidden state are
            // updated in the same pass after a userData change.
            this.mboundView5.setVisibility(messageViewINVISIBLEVISIBLE);
        }
        if ((dirtyFlags & 0x340L) != 0) {

            me.goldze.mvvmhabit.binding.viewadapter.image.ViewAdapter.setImageSrc(this.mboundView16, signButtonImage);
        }
        if ((dirtyFlags & 0x304L) != 0) {

            this.mboundView20.setVisibility(isMyPointsViewVISIBLEGONE);
            this.mboundView21.setVisibility(isMyPointsViewVISIBLEGONE);
        }
        // The phone goes to both views; the realName section decides which of them is visible.
        if ((dirtyFlags & 0x301L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView9, phone);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvPhone, phone);
        }
        // realname reuses the visibility value of mboundView9, so both hide together when the name
        // is empty while tvPhone appears.
        if ((dirtyFlags & 0x302L) != 0) {

            this.mboundView9.setVisibility(realNameIsEmptyViewGONEVISIBLE);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.realname, realName);
            this.realname.setVisibility(realNameIsEmptyViewGONEVISIBLE);
            this.tvPhone.setVisibility(realNameIsEmptyViewVISIBLEGONE);
        }
        // Runs the included login binding's pending work last, after setRegisterViewModel has
        // handed it the current model.
        executeBindingsOn(commonLogin);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): userViewModel.phone
        flag 1 (0x2L): userViewModel.realName
        flag 2 (0x4L): userViewModel.isMyPoints
        flag 3 (0x8L): userViewModel.login
        flag 4 (0x10L): userViewModel.picUrl
        flag 5 (0x20L): userViewModel.userData
        flag 6 (0x40L): userViewModel.signed
        flag 7 (0x80L): commonLogin
        flag 8 (0x100L): userViewModel
        flag 9 (0x200L): null
        flag 10 (0x400L): userViewModel.userData.get() == null || messageCount == 0 ? View.INVISIBLE : View.VISIBLE
        flag 11 (0x800L): userViewModel.userData.get() == null || messageCount == 0 ? View.INVISIBLE : View.VISIBLE
        flag 12 (0x1000L): userViewModel.login.get() ? View.GONE : View.VISIBLE
        flag 13 (0x2000L): userViewModel.login.get() ? View.GONE : View.VISIBLE
        flag 14 (0x4000L): StringUtils.isEmpty(userViewModel.realName.get()) ? View.GONE : View.VISIBLE
        flag 15 (0x8000L): StringUtils.isEmpty(userViewModel.realName.get()) ? View.GONE : View.VISIBLE
        flag 16 (0x10000L): userViewModel.login.get() ? View.VISIBLE : View.GONE
        flag 17 (0x20000L): userViewModel.login.get() ? View.VISIBLE : View.GONE
        flag 18 (0x40000L): userViewModel.signed.get() ? signed_button_bg : sign_button_bg
        flag 19 (0x80000L): userViewModel.signed.get() ? signed_button_bg : sign_button_bg
        flag 20 (0x100000L): userViewModel.userData.get() == null
        flag 21 (0x200000L): userViewModel.userData.get() == null
        flag 22 (0x400000L): StringUtils.isEmpty(userViewModel.realName.get()) ? View.VISIBLE : View.GONE
        flag 23 (0x800000L): StringUtils.isEmpty(userViewModel.realName.get()) ? View.VISIBLE : View.GONE
        flag 24 (0x1000000L): userViewModel.isMyPoints.get() ? View.VISIBLE : View.GONE
        flag 25 (0x2000000L): userViewModel.isMyPoints.get() ? View.VISIBLE : View.GONE
    flag mapping end*/
}
