/*
 * Connects the exam H5 screen to its view model. The only bound value is the view model's url,
 * which is pushed into the bridge web view through BridgeWebViewAdapter.setUrl. Setting the view
 * model, or a change in the url ObservableField, only sets a dirty bit and requests a rebind.
 * executeBindings then reads the bits, re-registers the url listener and applies the url. All bits
 * live in mDirtyFlags, which every method reads or writes under the object's lock.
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
import com.velmemex.base.viewModel.ExamH5ViewModel;

/**
 * Binding for the exam H5 page: the web view loads the view model's url; the title bar views are
 * mapped by id and driven by the activity. Bit 0x1 is url, 0x2 the view model, 0x4 a full rebind.
 */
public class ActivityExamH5BindingImpl extends ActivityExamH5Binding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Views with no bound expression are found by id, and each value is the slot the view
        // takes in the array from mapBindings, which is the order they are passed to the
        // superclass constructor below.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.progress_bar, 2);
        sViewsWithIds.put(R.id.right_click_view, 3);
        sViewsWithIds.put(R.id.title_left_image, 4);
        sViewsWithIds.put(R.id.title_name, 5);
        sViewsWithIds.put(R.id.title_right_image, 6);
        sViewsWithIds.put(R.id.title_sub_name, 7);
        sViewsWithIds.put(R.id.title_view, 8);
    }
    // views
    @NonNull
    private final LinearLayout mboundView0;

    public ActivityExamH5BindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Nine slots: 0 is the root LinearLayout, 1 the web view that carries a binding
        // expression, and 2 to 8 the views listed in sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private ActivityExamH5BindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One local field: the view model's url.
        super(bindingComponent, root, 1
            , (me.zhanghai.android.materialprogressbar.MaterialProgressBar) bindings[2]
            , (android.widget.LinearLayout) bindings[3]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.TextView) bindings[5]
            , (android.widget.ImageView) bindings[6]
            , (android.widget.TextView) bindings[7]
            , (android.widget.RelativeLayout) bindings[8]
            , (com.velmemex.base.jsBridge.BridgeWebView) bindings[1]
            );
        this.mboundView0 = (LinearLayout) bindings[0];
        // Bound views are located through their tags while mapping; once held in fields, those
        // tags are cleared.
        this.mboundView0.setTag(null);
        this.webView.setTag(null);
        // Tags the root with this binding so the binding can later be looked up from the view.
        setRootTag(root);
        // Starts with a full rebind, so the first pass applies the url even before a view model is
        // set, and the url is then null.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Overwrites rather than ORs, because bit 0x4 alone falls inside the only mask in
                // executeBindings, so everything is recomputed.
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
        if (BR.examH5ViewModel == variableId) {
            setExamH5ViewModel((ExamH5ViewModel) variable);
        }
        else {
            // Any id other than examH5ViewModel returns false and stores nothing.
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setExamH5ViewModel(@Nullable ExamH5ViewModel ExamH5ViewModel) {
        this.mExamH5ViewModel = ExamH5ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        // Listeners on the binding's own examH5ViewModel property are told at once; the view
        // itself changes only in the scheduled executeBindings pass.
        notifyPropertyChanged(BR.examH5ViewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Local field 0 is the url observable registered by updateRegistration(0, ...) in
                // executeBindings; any other id is not handled.
                return onChangeExamH5ViewModelUrl((ObservableField<String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeExamH5ViewModelUrl(ObservableField<String> ExamH5ViewModelUrl, int fieldId) {
        // Only a whole-object change marks the url dirty; ObservableField.set reports this as
        // BR._all. Other field ids return false and cause no rebind.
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
            // Flags are copied and cleared in one locked step, so a change arriving during this
            // pass sets a fresh bit and schedules another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        ObservableField<String> examH5ViewModelUrl = null;
        ExamH5ViewModel examH5ViewModel = mExamH5ViewModel;
        String examH5ViewModelUrlGet = null;

        // 0x7 covers all three bits, so a url change, a new view model or a full rebind all reread
        // the url. Example: setting the view model gives 0x2, and 0x2 & 0x7 = 0x2, so the block
        // runs.
        if ((dirtyFlags & 0x7L) != 0) {



                if (examH5ViewModel != null) {
                    // read examH5ViewModel.url
                    examH5ViewModelUrl = examH5ViewModel.url;
                }
                // Moves listener 0 to the current view model's url observable, or removes it when
                // the view model is null, so changes in a replaced view model's url no longer
                // reach this binding.
                updateRegistration(0, examH5ViewModelUrl);


                if (examH5ViewModelUrl != null) {
                    // read examH5ViewModel.url.get()
                    examH5ViewModelUrlGet = examH5ViewModelUrl.get();
                }
        }
        // batch finished
        if ((dirtyFlags & 0x7L) != 0) {
            // api target 1

            BridgeWebViewAdapter.setUrl(this.webView, examH5ViewModelUrlGet);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): examH5ViewModel.url
        flag 1 (0x2L): examH5ViewModel
        flag 2 (0x4L): null
    flag mapping end*/
    //end
}
