/*
 * Keeps a class-list screen's views in step with a UserClassViewModel. The view model is set
 * through setVariable or setUserClassViewModel. Its observable fields are registered in five local
 * slots, 0 to 4, whose change callbacks set bits in mDirtyFlags, and each setter or callback then
 * asks for a rebind. executeBindings takes and clears the flags under the lock, recomputes only
 * the values whose masks match, and pushes them to two header rows, a label, a clickable view and
 * the recycler. The type value picks which list feeds the recycler and which empty-state rows
 * show, so it is read on every pass that has any dirty bit.
 */
package com.velmemex.user.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableInt;
import androidx.databinding.ObservableList;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.velmemex.base.adapter.RvAdapter;
import com.velmemex.user.BR;
import com.velmemex.user.R;
import com.velmemex.user.viewmodel.UserClassViewModel;

import me.goldze.mvvmhabit.base.ItemViewModel;
import me.goldze.mvvmhabit.binding.command.BindingCommand;
import me.goldze.mvvmhabit.binding.viewadapter.recyclerview.LineManagers;
import me.goldze.mvvmhabit.binding.viewadapter.recyclerview.ViewAdapter;
import me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapter;
import me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapters;
import me.tatarka.bindingcollectionadapter2.ItemBinding;
import me.tatarka.bindingcollectionadapter2.LayoutManagers;

/**
 * Holds five bound views besides the three kept in the parent class. Indices 0 to 5 in the
 * bindings array come from binding tags, and indices 6 and 7 come from view ids.
 */
public class UserClassFragmentBindingImpl extends UserClassFragmentBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Views that have ids but no expressions get fixed slots 6 and 7 in the bindings array,
        // which the constructor passes to the parent as the CustomTitleView and the
        // MagicIndicator.
        sViewsWithIds.put(R.id.activity_reset_password_title, 6);
        sViewsWithIds.put(R.id.fragment_user_class_tab_layout, 7);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.LinearLayout mboundView2;
    @NonNull
    private final android.widget.LinearLayout mboundView3;
    @NonNull
    private final android.widget.TextView mboundView4;
    @NonNull
    private final android.widget.TextView mboundView5;

    public UserClassFragmentBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 8 is the size of the bindings array, one slot for each view index 0 through 7, and
        // mapBindings walks the root to fill it.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private UserClassFragmentBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 5 is the number of observable slots, matching registration ids 0 to 4 used in
        // executeBindings and dispatched in onFieldChange. The recycler at index 1 becomes
        // moreChapterRecycler in the parent.
        super(bindingComponent, root, 5
            , (com.velmemex.base.view.CustomTitleView) bindings[6]
            , (net.lucode.hackware.magicindicator.MagicIndicator) bindings[7]
            , (androidx.recyclerview.widget.RecyclerView) bindings[1]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // The tags were only needed to find these views in mapBindings, so each one is cleared
        // once its view is stored.
        this.mboundView0.setTag(null);
        this.mboundView2 = (android.widget.LinearLayout) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.LinearLayout) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (android.widget.TextView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (android.widget.TextView) bindings[5];
        this.mboundView5.setTag(null);
        this.moreChapterRecycler.setTag(null);
        setRootTag(root);
        // Queues a full first pass so every view gets its initial values.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Only the constant bit 0x40 is set, yet every mask tested in executeBindings
                // includes 0x40, so this forces every branch to run on the next pass.
                mDirtyFlags = 0x40L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit means a pass is still owed; sIncludes is null, so there are no included
            // bindings to ask as well.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Any other id leaves the binding unchanged and returns false, telling the caller this
        // layout has no such variable.
        if (BR.userClassViewModel == variableId) {
            setUserClassViewModel((com.velmemex.user.viewmodel.UserClassViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setUserClassViewModel(@Nullable com.velmemex.user.viewmodel.UserClassViewModel UserClassViewModel) {
        this.mUserClassViewModel = UserClassViewModel;
        synchronized(this) {
            // Bit 0x20 is part of every mask in executeBindings, so setting a new view model, or
            // null, recomputes every view.
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(BR.userClassViewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateRegistration: 0 noData, 1 hasSignUpClass, 2
        // type, 3 hasCollection, 4 the list chosen for the recycler. Returning true lets the base
        // class schedule a rebind, and unknown slots return false.
        switch (localFieldId) {
            case 0 :
                return onChangeUserClassViewModelNoData((androidx.databinding.ObservableBoolean) object, fieldId);
            case 1 :
                return onChangeUserClassViewModelHasSignUpClass((androidx.databinding.ObservableList<me.goldze.mvvmhabit.base.ItemViewModel>) object, fieldId);
            case 2 :
                return onChangeUserClassViewModelType((androidx.databinding.ObservableInt) object, fieldId);
            case 3 :
                return onChangeUserClassViewModelHasCollection((androidx.databinding.ObservableList<me.goldze.mvvmhabit.base.ItemViewModel>) object, fieldId);
            case 4 :
                return onChangeUserClassViewModelTypeInt1UserClassViewModelHasSignUpClassUserClassViewModelHasCollection((androidx.databinding.ObservableList<me.goldze.mvvmhabit.base.ItemViewModel>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeUserClassViewModelNoData(androidx.databinding.ObservableBoolean UserClassViewModelNoData, int fieldId) {
        // Only whole-object notifications (BR._all) mark noData dirty; any other field id is
        // ignored and returns false.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeUserClassViewModelHasSignUpClass(androidx.databinding.ObservableList<me.goldze.mvvmhabit.base.ItemViewModel> UserClassViewModelHasSignUpClass, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeUserClassViewModelType(androidx.databinding.ObservableInt UserClassViewModelType, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeUserClassViewModelHasCollection(androidx.databinding.ObservableList<me.goldze.mvvmhabit.base.ItemViewModel> UserClassViewModelHasCollection, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 4 tracks the list actually handed to the adapter, and its bit 0x10 is only in the 0x7e
     * and 0x7f masks, so a change here reruns the adapter branches, including setAdapter.
     */
    private boolean onChangeUserClassViewModelTypeInt1UserClassViewModelHasSignUpClassUserClassViewModelHasCollection(androidx.databinding.ObservableList<me.goldze.mvvmhabit.base.ItemViewModel> UserClassViewModelTypeInt1UserClassViewModelHasSignUpClassUserClassViewModelHasCollection, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and clearing under the lock means a change that arrives during this pass
            // sets fresh bits and triggers another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        UserClassViewModel userClassViewModel = mUserClassViewModel;
        // The defaults stand when the view model is null: type reads as 0, so typeInt1 and
        // typeInt2 stay false, noData reads false, and the missing sign-up list counts as size 0.
        // Traced through, mboundView2 is GONE, mboundView3 is VISIBLE and the recycler is VISIBLE.
        boolean typeInt1 = false;
        boolean typeInt2 = false;
        ItemBinding userClassViewModelItemBinding = null;
        ObservableBoolean userClassViewModelNoData = null;
        boolean userClassViewModelNoDataGet = false;
        ObservableList userClassViewModelHasSignUpClass = null;
        ObservableList<ItemViewModel> userClassViewModelHasCollection = null;
        ObservableList userClassViewModelTypeInt1UserClassViewModelHasSignUpClassUserClassViewModelHasCollection = null;
        ObservableInt userClassViewModelType = null;
        int userClassViewModelTypeGetValue = 0;
        BindingCommand userClassViewModelToSignUp = null;
        RvAdapter userClassViewModelMRvAdapter = null;
        int userClassViewModelNoDataViewGONEViewVISIBLE = 0;
        int userClassViewModelNoDataViewVISIBLEViewGONE = 0;
        int userClassViewModelHasSignUpClassSizeInt0ViewVISIBLEViewGONE = 0;

        // 0x7f covers every flag, so this block runs on any pass that has work.
        if ((dirtyFlags & 0x7fL) != 0) {

            // 0x7e is every flag except noData, so only a noData change alone skips re-reading the
            // adapter and item binding.
            if ((dirtyFlags & 0x7eL) != 0) {
                if (userClassViewModel != null) {
                    // read userClassViewModel.mRvAdapter
                    userClassViewModelMRvAdapter = userClassViewModel.mRvAdapter;
                    // read userClassViewModel.itemBinding
                    userClassViewModelItemBinding = userClassViewModel.itemBinding;
                }
            }
            // 0x61 is noData, the view model or the constants.
            if ((dirtyFlags & 0x61L) != 0) {
                if (userClassViewModel != null) {
                    // read userClassViewModel.noData
                    userClassViewModelNoData = userClassViewModel.noData;
                }
                // Registering slot 0 with the current noData object moves observation to it;
                // passing null drops the listener on a previous object.
                updateRegistration(0, userClassViewModelNoData);
                if (userClassViewModelNoData != null) {
                    // read userClassViewModel.noData.get()
                    userClassViewModelNoDataGet = userClassViewModelNoData.get();
                }
                // read userClassViewModel.noData.get() ? View.GONE : View.VISIBLE
                userClassViewModelNoDataViewGONEViewVISIBLE = userClassViewModelNoDataGet ? View.GONE : View.VISIBLE;
            }
            if ((dirtyFlags & 0x60L) != 0) {
                if (userClassViewModel != null) {
                    // read userClassViewModel.toSignUp
                    userClassViewModelToSignUp = userClassViewModel.toSignUp;
                }
            }
            // type is read and registered on every pass, because typeInt1 and typeInt2 decide
            // which later branches run.
            if (userClassViewModel != null) {
                // read userClassViewModel.type
                userClassViewModelType = userClassViewModel.type;
            }
            updateRegistration(2, userClassViewModelType);
            if (userClassViewModelType != null) {
                // read userClassViewModel.type.get()
                userClassViewModelTypeGetValue = userClassViewModelType.get();
            }
            // read userClassViewModel.type.get() == 1
            typeInt1 = userClassViewModelTypeGetValue == 1;
            // 0x66 is hasSignUpClass, type, the view model or the constants; typeInt2 is only
            // needed then, and otherwise stays false.
            if ((dirtyFlags & 0x66L) != 0) {
                // read userClassViewModel.type.get() == 2
                typeInt2 = userClassViewModelTypeGetValue == 2;
            }
        }
        // noData decides mboundView2 only when type != 1
        if ((dirtyFlags & 0x65L) != 0 && !typeInt1) {
            // noData may be read a second time here. When type is 1 this block is skipped and
            // mboundView2 is hidden anyway.
            if (userClassViewModel != null) {
                // read userClassViewModel.noData
                userClassViewModelNoData = userClassViewModel.noData;
            }
            updateRegistration(0, userClassViewModelNoData);
            if (userClassViewModelNoData != null) {
                // read userClassViewModel.noData.get()
                userClassViewModelNoDataGet = userClassViewModelNoData.get();
            }
            // read userClassViewModel.noData.get() ? View.VISIBLE : View.GONE
            userClassViewModelNoDataViewVISIBLEViewGONE = userClassViewModelNoDataGet ? View.VISIBLE : View.GONE;
        }
        // hasSignUpClass is needed when it is the recycler's list (type 1) or when it decides
        // mboundView3 (type not 2). Example: with type 2, typeInt1 is false and typeInt2 is true,
        // so neither side holds and the list is neither read nor re-registered.
        if (((dirtyFlags & 0x7eL) != 0 && typeInt1) || ((dirtyFlags & 0x66L) != 0 && !typeInt2)) {
            if (userClassViewModel != null) {
                // read userClassViewModel.hasSignUpClass
                userClassViewModelHasSignUpClass = userClassViewModel.hasSignUpClass;
            }
            updateRegistration(1, userClassViewModelHasSignUpClass);
            // Example: type 3 with an empty list gives size 0, so mboundView3 becomes VISIBLE; a
            // null list also counts as size 0.
            if ((dirtyFlags & 0x66L) != 0 && !typeInt2) {
                // read (userClassViewModel.hasSignUpClass.size() == 0) ? View.VISIBLE : View.GONE
                userClassViewModelHasSignUpClassSizeInt0ViewVISIBLEViewGONE = ((userClassViewModelHasSignUpClass != null ? userClassViewModelHasSignUpClass.size() : 0) == 0) ? View.VISIBLE : View.GONE;
            }
        }
        // hasCollection is only read and registered when type is not 1, because only then does it
        // feed the recycler.
        if ((dirtyFlags & 0x7eL) != 0 && !typeInt1) {
            if (userClassViewModel != null) {
                // read userClassViewModel.hasCollection
                userClassViewModelHasCollection = userClassViewModel.hasCollection;
            }
            updateRegistration(3, userClassViewModelHasCollection);
        }
        // Picks the recycler's list: type 1 gives hasSignUpClass and any other type gives
        // hasCollection. Slot 4 then follows whichever list was chosen.
        if ((dirtyFlags & 0x7eL) != 0) {
            // read userClassViewModel.type.get() == 1 ? userClassViewModel.hasSignUpClass : userClassViewModel.hasCollection
            userClassViewModelTypeInt1UserClassViewModelHasSignUpClassUserClassViewModelHasCollection = typeInt1 ? userClassViewModelHasSignUpClass : userClassViewModelHasCollection;
            updateRegistration(4, userClassViewModelTypeInt1UserClassViewModelHasSignUpClassUserClassViewModelHasCollection);
        }
        if ((dirtyFlags & 0x65L) != 0) {
            // Example: type 1 hides mboundView2 whatever noData is, while type 2 with noData true
            // shows it.
            this.mboundView2.setVisibility(typeInt1 ? View.GONE : userClassViewModelNoDataViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0x66L) != 0) {
            // Example: type 2 hides mboundView3, while type 1 with an empty hasSignUpClass shows
            // it.
            this.mboundView3.setVisibility(typeInt2 ? View.GONE : userClassViewModelHasSignUpClassSizeInt0ViewVISIBLEViewGONE);
        }
        // The fixed label text, the linear layout manager and the horizontal line manager are
        // applied only when the constant bit is set, that is on the first pass and after
        // invalidateAll.
        if ((dirtyFlags & 0x40L) != 0) {
            TextViewBindingAdapter.setText(this.mboundView4, "暂无报名班级");
            BindingRecyclerViewAdapters.setLayoutManager(this.moreChapterRecycler, LayoutManagers.linear());
            ViewAdapter.setLineManager(this.moreChapterRecycler, LineManagers.horizontal());
        }
        if ((dirtyFlags & 0x60L) != 0) {
            // The click command comes from toSignUp and is rebound only when the view model or the
            // constants change; false is passed as the adapter's final flag.
            me.goldze.mvvmhabit.binding.viewadapter.view.ViewAdapter.onClickCommand(this.mboundView5, userClassViewModelToSignUp, (boolean) false);
        }
        if ((dirtyFlags & 0x61L) != 0) {
            // The recycler is hidden whenever noData is true, whatever the type.
            this.moreChapterRecycler.setVisibility(userClassViewModelNoDataViewGONEViewVISIBLE);
        }
        if ((dirtyFlags & 0x7eL) != 0) {
            // The item binding, chosen list and view model's adapter are passed together, with no
            // custom item ids or view holder factory supplied.
            BindingRecyclerViewAdapters.setAdapter(this.moreChapterRecycler, userClassViewModelItemBinding, userClassViewModelTypeInt1UserClassViewModelHasSignUpClassUserClassViewModelHasCollection, userClassViewModelMRvAdapter, (BindingRecyclerViewAdapter.ItemIds) null, (BindingRecyclerViewAdapter.ViewHolderFactory) null);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): userClassViewModel.noData
        flag 1 (0x2L): userClassViewModel.hasSignUpClass
        flag 2 (0x4L): userClassViewModel.type
        flag 3 (0x8L): userClassViewModel.hasCollection
        flag 4 (0x10L): userClassViewModel.type.get() == 1 ? userClassViewModel.hasSignUpClass : userClassViewModel.hasCollection
        flag 5 (0x20L): userClassViewModel
        flag 6 (0x40L): constant bindings
    flag mapping end*/
}
