/*
 * Keeps the five views of one same-question row in step with a SameAskItemViewModel.
 * setSameAskModel and any set on the model's observable response raise bits in mDirtyFlags and
 * request a rebind. executeBindings then takes and clears those bits under the lock, reads the
 * response once, and pushes text, selected state and the click command to the views. The response
 * field is registered again on every pass, so later sets on it come back through onFieldChange as
 * local field 0.
 */
package com.velmemex.live.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.velmemex.live.BR;
import com.velmemex.live.response.SameAskListResponse;
import com.velmemex.live.viewmodel.SameAskItemViewModel;

import me.goldze.mvvmhabit.binding.command.BindingCommand;
import me.goldze.mvvmhabit.binding.viewadapter.view.ViewAdapter;

/**
 * Binds one same-question row to SameAskItemViewModel: question, asker, "n人同问", and the
 * "同问" button (labelled "已同问" once the user has joined) that runs askCommand.
 */
public class ItemLiveAskListBindingImpl extends ItemLiveAskListBinding  {

    /**
     * Both tables are null because every bound view is reached through its binding tag, so
     * mapBindings only needs the count of 5.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView1;
    @NonNull
    private final android.widget.TextView mboundView2;
    @NonNull
    private final android.widget.TextView mboundView3;
    @NonNull
    private final android.widget.TextView mboundView4;

    public ItemLiveAskListBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private ItemLiveAskListBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One observable is tracked, sameAskModel.response, at local slot 0.
        super(bindingComponent, root, 1
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (android.widget.TextView) bindings[4];
        this.mboundView4.setTag(null);
        // Links the root view to this binding, so a later bind(view) on it returns this instance.
        setRootTag(root);
        // Schedules the first pass and replaces the all-ones value that the field initializer gave
        // mDirtyFlags.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 alone falls inside both masks that executeBindings tests, 0x7 and 0x6, so a
                // full rebind refreshes every view and the click command.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True while a pass is still owed; executeBindings is the only place that zeroes the
            // field.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only the sameAskModel id is accepted; any other id returns false and leaves the binding
        // unchanged.
        if (BR.sameAskModel == variableId) {
            setSameAskModel((SameAskItemViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setSameAskModel(@Nullable SameAskItemViewModel SameAskModel) {
        this.mSameAskModel = SameAskModel;
        synchronized(this) {
            // Bit 0x2 falls inside both 0x7 and 0x6, so replacing the model rewires the click
            // command and also re-reads the response.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.sameAskModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // The cast holds because executeBindings only ever registers the response
                // ObservableField at slot 0.
                return onChangeSameAskModelResponse((ObservableField<SameAskListResponse>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeSameAskModelResponse(ObservableField<SameAskListResponse> SameAskModelResponse, int fieldId) {
        // Only BR._all, the id that ObservableField reports on set, counts as a change; returning
        // true is what makes the base class request a rebind.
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
            // Copying and zeroing the flags under one lock means a change that arrives during this
            // pass raises fresh bits and gets its own pass, instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        SameAskItemViewModel sameAskModel = mSameAskModel;
        ObservableField<SameAskListResponse> sameAskModelResponse = null;
        SameAskListResponse sameAskModelResponseGet = null;
        String sameAskModelResponseContent = null;
        String sameAskModelResponseNickName = null;
        int sameAskModelResponseAskCount = 0;
        String sameAskModelResponseAskCountText = null;
        boolean sameAskModelResponseCountAdded = false;
        String sameAskModelResponseCountAddedText = null;
        BindingCommand sameAskModelAskCommand = null;

        // 0x7 joins the response, model and full-rebind bits, so any of them re-reads the whole
        // response.
        if ((dirtyFlags & 0x7L) != 0) {


            // askCommand is a plain field, not an observable, so it is read only when the model
            // was replaced or on a full rebind, never for a response change alone.
            if ((dirtyFlags & 0x6L) != 0) {

                    if (sameAskModel != null) {
                        // read sameAskModel.askCommand
                        sameAskModelAskCommand = sameAskModel.askCommand;
                    }
            }

                if (sameAskModel != null) {
                    // read sameAskModel.response
                    sameAskModelResponse = sameAskModel.response;
                }
                // Registering the current response, even null, moves the listener off the previous
                // model's response, so that object no longer triggers rebinds.
                updateRegistration(0, sameAskModelResponse);


                if (sameAskModelResponse != null) {
                    // read sameAskModel.response.get()
                    sameAskModelResponseGet = sameAskModelResponse.get();
                }


                // A null model, response or response value leaves the defaults: null content and
                // nickname, count 0 and countAdded false.
                if (sameAskModelResponseGet != null) {
                    // read sameAskModel.response.get().content
                    sameAskModelResponseContent = sameAskModelResponseGet.getContent();
                    // read sameAskModel.response.get().nickName
                    sameAskModelResponseNickName = sameAskModelResponseGet.getNickName();
                    // read sameAskModel.response.get().askCount
                    sameAskModelResponseAskCount = sameAskModelResponseGet.getAskCount();
                    // read sameAskModel.response.get().countAdded
                    sameAskModelResponseCountAdded = sameAskModelResponseGet.isCountAdded();
                }
            if((dirtyFlags & 0x7L) != 0) {
                if(sameAskModelResponseCountAdded) {
                        dirtyFlags |= 0x10L;
                }
                else {
                        dirtyFlags |= 0x8L;
                }
            }


                // read (sameAskModel.response.get().askCount) + ("人同问")
                sameAskModelResponseAskCountText = (sameAskModelResponseAskCount) + ("\u4eba\u540c\u95ee");
                // read sameAskModel.response.get().countAdded ? "已同问" : "同问"
                sameAskModelResponseCountAddedText = ((sameAskModelResponseCountAdded) ? ("\u5df2\u540c\u95ee") : ("\u540c\u95ee"));
        }
        // batch finished
        if ((dirtyFlags & 0x7L) != 0) {
            // api target 1

            TextViewBindingAdapter.setText(this.mboundView1, sameAskModelResponseContent);
            TextViewBindingAdapter.setText(this.mboundView2, sameAskModelResponseNickName);
            // The count label is the askCount number plus a fixed suffix. For askCount 12 it reads
            // "12" plus the suffix; with no response it still reads "0" plus the suffix, never
            // blank.
            TextViewBindingAdapter.setText(this.mboundView3, sameAskModelResponseAskCountText);
            TextViewBindingAdapter.setText(this.mboundView4, sameAskModelResponseCountAddedText);
            // Selected mirrors countAdded, so a state-list background can show the joined look;
            // with no response it is false.
            this.mboundView4.setSelected(sameAskModelResponseCountAdded);
        }
        // With a null model the command passed here is null.
        if ((dirtyFlags & 0x6L) != 0) {
            // api target 1

            ViewAdapter.onClickCommand(this.mboundView4, sameAskModelAskCommand, false);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): sameAskModel.response
        flag 1 (0x2L): sameAskModel
        flag 2 (0x4L): null
        flag 3 (0x8L): sameAskModel.response.get().countAdded ? "已同问" : "同问"
        flag 4 (0x10L): sameAskModel.response.get().countAdded ? "已同问" : "同问"
    flag mapping end*/
}
