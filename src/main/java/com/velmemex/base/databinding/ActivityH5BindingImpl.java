/*
 * Keeps the activity_h5 views in step with an H5ActivityViewModel. Setting the view model, or
 * changing its url field, sets bits in mDirtyFlags and requests a rebind. executeBindings later
 * reads and clears those bits under the lock and pushes only the affected values. The url is an
 * ObservableField watched as local field 0, and it is registered again on every pass, so a
 * replaced view model moves the listener to its own url. The url goes to the web view through
 * BridgeWebViewAdapter, and the signUp command goes to the sign-up button's click handler.
 */
package com.velmemex.base.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;

import com.velmemex.base.BR;
import com.velmemex.base.R;
import com.velmemex.base.adapter.BridgeWebViewAdapter;
import com.velmemex.base.viewModel.H5ActivityViewModel;

/**
 * Binding for the general H5 page: the web view loads the view model's url and the sign-up button
 * runs its signUp command; the title bar is mapped by id and driven by the activity. Bit 0x1 is url, 0x2 the view model, 0x4 a full rebind.
 */
public class ActivityH5BindingImpl extends ActivityH5Binding  {

    /**
     * This is null because activity_h5 includes no layouts that need their own bindings.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps the ids of views that have no bound value to slots in the bindings array. Slots 3
        // to 5 match the casts in the private constructor, and slots 0 to 2 are found by tag.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.status_bar_view, 3);
        sViewsWithIds.put(R.id.title_view, 4);
        sViewsWithIds.put(R.id.progress_bar, 5);
    }
    // views
    @NonNull
    private final LinearLayout mboundView0;

    public ActivityH5BindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 6 is the size of the bindings array: one slot for each view, numbered 0 to 5.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private ActivityH5BindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One local field: the view model's url.
        super(bindingComponent, root, 1
            , (android.widget.TextView) bindings[2]
            , (me.zhanghai.android.materialprogressbar.MaterialProgressBar) bindings[5]
            , (android.view.View) bindings[3]
            , (com.velmemex.base.view.CustomTitleView) bindings[4]
            , (com.velmemex.base.jsBridge.BridgeWebView) bindings[1]
            );
        // The bound views lose their lookup tags once they are found. setRootTag then ties this
        // binding to the root view.
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.immediatelySignUp.setTag(null);
        this.webView.setTag(null);
        setRootTag(root);
        // This sets the full-rebind bit, so the first executeBindings pass pushes the url and the
        // click command even when no view model was ever set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigning replaces the all-ones starting value. 0x4 alone matches both the 0x7
                // and the 0x6 masks in executeBindings, so every value is rebound.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit counts as pending, including the all-ones value the field starts with.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only BR.h5ActivityViewModel is accepted. Any other id returns false and changes nothing.
        // A value of the wrong type throws ClassCastException.
        if (BR.h5ActivityViewModel == variableId) {
            setH5ActivityViewModel((H5ActivityViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setH5ActivityViewModel(@Nullable H5ActivityViewModel H5ActivityViewModel) {
        this.mH5ActivityViewModel = H5ActivityViewModel;
        synchronized(this) {
            // 0x2 refreshes both the url and the click command, because both are read from the
            // view model.
            mDirtyFlags |= 0x2L;
        }
        // This tells anyone observing this binding that the variable changed, before the rebind is
        // requested.
        notifyPropertyChanged(BR.h5ActivityViewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field 0 is the url. Any other id returns false and causes no rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeH5ActivityViewModelUrl((ObservableField<String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeH5ActivityViewModelUrl(ObservableField<String> H5ActivityViewModelUrl, int fieldId) {
        // Only BR._all marks the url dirty. Returning true tells the base class to schedule a
        // rebind.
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
        // The bits are copied and cleared under the lock. A change that arrives during the pass
        // sets new bits and causes another rebind instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        ObservableField<String> h5ActivityViewModelUrl = null;
        H5ActivityViewModel h5ActivityViewModel = mH5ActivityViewModel;
        String h5ActivityViewModelUrlGet = null;
        me.goldze.mvvmhabit.binding.command.BindingCommand h5ActivityViewModelSignUp = null;

        // 0x7 means url, view model or full rebind. For example, a url change alone (0x1) enters
        // this block and refreshes the web view, but it skips the signUp read, which needs 0x6.
        if ((dirtyFlags & 0x7L) != 0) {



                if ((dirtyFlags & 0x6L) != 0) {

                        // With a null view model the command stays null, and so does the url.
                        if (h5ActivityViewModel != null) {
                            // read h5ActivityViewModel.signUp
                            h5ActivityViewModelSignUp = h5ActivityViewModel.signUp;
                        }
                }
                if (h5ActivityViewModel != null) {
                    // read h5ActivityViewModel.url
                    h5ActivityViewModelUrl = h5ActivityViewModel.url;
                }
                // Registering null drops the earlier listener, so a cleared or replaced view model
                // stops url updates from the old field.
                updateRegistration(0, h5ActivityViewModelUrl);


                // A null field leaves the url null, and null is what is passed to the web view.
                if (h5ActivityViewModelUrl != null) {
                    // read h5ActivityViewModel.url.get()
                    h5ActivityViewModelUrlGet = h5ActivityViewModelUrl.get();
                }
        }
        // batch finished
        if ((dirtyFlags & 0x7L) != 0) {
            // api target 1

            BridgeWebViewAdapter.setUrl(this.webView, h5ActivityViewModelUrlGet);
        }
        // Only a new view model or a full rebind re-wires the click. A url change alone leaves the
        // existing listener in place.
        if ((dirtyFlags & 0x6L) != 0) {
            // api target 1

            me.goldze.mvvmhabit.binding.viewadapter.view.ViewAdapter.onClickCommand(this.immediatelySignUp, h5ActivityViewModelSignUp, false);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): h5ActivityViewModel.url
        flag 1 (0x2L): h5ActivityViewModel
        flag 2 (0x4L): null
    flag mapping end*/
    //end
}
