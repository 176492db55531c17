/*
 * Binds the message screen's layout to a MessageViewModel. A RecyclerView shows whichever of the
 * view model's two item lists the isTip flag selects, and an observable int sets the visibility of
 * the no-data view. Setting the view model or invalidating sets bits in mDirtyFlags and asks the
 * library for a rebind. executeBindings later consumes those bits, re-reads only the affected
 * view-model fields and re-registers listeners on them. Listener callbacks arrive through
 * onFieldChange, whose local field ids 0 to 4 each map to one dirty bit, so an observable change
 * repaints only the views that depend on it.
 */
package com.velmemex.study.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.velmemex.study.BR;
import com.velmemex.study.R;

/**
 * Every read and write of mDirtyFlags synchronizes on the instance, so setters and listener
 * callbacks can mark work while a rebind is taking its snapshot of the bits.
 */
public class MessageFragmentBindingImpl extends MessageFragmentBinding  {

    /**
     * There are no included layouts, so mapBindings has none to resolve.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps the layout's view ids to slots 3 to 9 of the bindings array; slots 0 to 2 have no entry
     * here and are found through the binding tags that the layout gives to views carrying
     * expressions.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        sViewsWithIds.put(R.id.activity_common_title_bar_left, 3);
        sViewsWithIds.put(R.id.edit, 4);
        sViewsWithIds.put(R.id.tabs, 5);
        sViewsWithIds.put(R.id.message_fresh, 6);
        sViewsWithIds.put(R.id.delete_all, 7);
        sViewsWithIds.put(R.id.main_divider, 8);
        sViewsWithIds.put(R.id.read_all, 9);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    /**
     * mapBindings walks root once and fills a 10-element array indexed by slot, which the private
     * constructor then casts into typed view references.
     */
    public MessageFragmentBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    /**
     * The casts must match the slot numbers: bindings[1] is the RecyclerView and bindings[2] the
     * no-data layout, the two views executeBindings writes. The 5 is the number of observable
     * slots this binding can listen to, matching ids 0 to 4 in onFieldChange.
     */
    private MessageFragmentBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 5
            , (android.widget.ImageView) bindings[3]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[4]
            , (android.view.View) bindings[8]
            , (com.scwang.smartrefresh.layout.SmartRefreshLayout) bindings[6]
            , (androidx.recyclerview.widget.RecyclerView) bindings[1]
            , (android.widget.LinearLayout) bindings[2]
            , (android.widget.TextView) bindings[9]
            , (net.lucode.hackware.magicindicator.MagicIndicator) bindings[5]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clearing the tags removes the binding markers from the views once they have been
        // resolved into fields.
        this.mboundView0.setTag(null);
        this.moreChapterRecycler.setTag(null);
        this.noDataView.setTag(null);
        // Stores this binding on the root view so DataBindingUtil can find it again from that
        // view.
        setRootTag(root);
        // Schedules the first executeBindings; the all-ones initial value of mDirtyFlags is
        // overwritten here with 0x40.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Only bit 0x40 is set, yet every mask tested in executeBindings (0x7f, 0x7e,
                // 0x61, 0x40) contains it. One invalidation therefore re-reads every field and
                // also installs the layout and line managers, which no other bit triggers.
                mDirtyFlags = 0x40L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any remaining bit, including 0x40 from invalidateAll, means executeBindings still
            // has work to do.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Only the messageViewModel variable belongs to this layout; any other id leaves the
        // binding untouched and returns false, while a value of the wrong type for that id throws
        // ClassCastException at the cast.
        boolean variableSet = true;
        if (BR.messageViewModel == variableId) {
            setMessageViewModel((com.velmemex.study.viewmodel.MessageViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setMessageViewModel(@Nullable com.velmemex.study.viewmodel.MessageViewModel MessageViewModel) {
        this.mMessageViewModel = MessageViewModel;
        synchronized(this) {
            // Bit 0x20 lies in both the 0x7e and 0x61 masks, so a new view model re-reads the
            // lists, isTip and visible on the next pass.
            mDirtyFlags |= 0x20L;
        }
        // Observers of this binding's messageViewModel property are notified now; the views
        // themselves change only when the scheduled executeBindings runs.
        notifyPropertyChanged(BR.messageViewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateRegistration in executeBindings: 0 visible, 1
        // tip list, 2 isTip, 3 the list chosen by isTip, 4 system list. Returning true tells the
        // library a rebind is needed.
        switch (localFieldId) {
            case 0 :
                return onChangeMessageViewModelVisible((androidx.databinding.ObservableInt) object, fieldId);
            case 1 :
                return onChangeMessageViewModelObservableTipList((androidx.databinding.ObservableList<me.goldze.mvvmhabit.base.ItemViewModel>) object, fieldId);
            case 2 :
                return onChangeMessageViewModelIsTip((androidx.databinding.ObservableBoolean) object, fieldId);
            case 3 :
                return onChangeMessageViewModelIsTipMessageViewModelObservableTipListMessageViewModelObservableSystemList((androidx.databinding.ObservableList<me.goldze.mvvmhabit.base.ItemViewModel>) object, fieldId);
            case 4 :
                return onChangeMessageViewModelObservableSystemList((androidx.databinding.ObservableList<me.goldze.mvvmhabit.base.ItemViewModel>) object, fieldId);
        }
        // Unknown slots report no change, so no rebind is requested.
        return false;
    }
    private boolean onChangeMessageViewModelVisible(androidx.databinding.ObservableInt MessageViewModelVisible, int fieldId) {
        // Only a BR._all notification sets the bit; any other property id is ignored and returns
        // false, requesting no rebind.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeMessageViewModelObservableTipList(androidx.databinding.ObservableList<me.goldze.mvvmhabit.base.ItemViewModel> MessageViewModelObservableTipList, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeMessageViewModelIsTip(androidx.databinding.ObservableBoolean MessageViewModelIsTip, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    /**
     * The list at slot 3 is the same object as whichever list the isTip branch picked, so a change
     * to it sets 0x8, which falls in the 0x7e mask and re-sets the adapter.
     */
    private boolean onChangeMessageViewModelIsTipMessageViewModelObservableTipListMessageViewModelObservableSystemList(androidx.databinding.ObservableList<me.goldze.mvvmhabit.base.ItemViewModel> MessageViewModelIsTipMessageViewModelObservableTipListMessageViewModelObservableSystemList, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeMessageViewModelObservableSystemList(androidx.databinding.ObservableList<me.goldze.mvvmhabit.base.ItemViewModel> MessageViewModelObservableSystemList, int fieldId) {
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
        // Copying and clearing mDirtyFlags under the lock means bits set during this pass stay for
        // the next rebind instead of being wiped.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        int messageViewModelVisibleValue = 0;
        me.tatarka.bindingcollectionadapter2.ItemBinding messageViewModelItemBinding = null;
        androidx.databinding.ObservableBoolean messageViewModelIsTip = null;
        // Read once into a local so every branch of this pass works with the same view model even
        // if setMessageViewModel runs meanwhile.
        com.velmemex.study.viewmodel.MessageViewModel messageViewModel = mMessageViewModel;
        com.velmemex.base.adapter.RvAdapter messageViewModelMessageAdapter = null;
        boolean messageViewModelIsTipJavaLangObjectNullBooleanFalse = false;
        androidx.databinding.ObservableInt messageViewModelVisible = null;
        androidx.databinding.ObservableList messageViewModelObservableTipList = null;
        androidx.databinding.ObservableList messageViewModelIsTipMessageViewModelObservableTipList1MessageViewModelObservableSystemListJavaLangObjectNull = null;
        androidx.databinding.ObservableList<me.goldze.mvvmhabit.base.ItemViewModel> messageViewModelObservableSystemList = null;

        // 0x7f covers bits 0 to 6, every bit setters and listeners can put in mDirtyFlags; the
        // branch bits 0x80 and 0x100 are only ever set on the local copy below.
        if ((dirtyFlags & 0x7fL) != 0) {

            // 0x7e excludes only the visible bit, so a pass where only 0x1 is set skips this block
            // and leaves the adapter alone.
            if ((dirtyFlags & 0x7eL) != 0) {

                if (messageViewModel != null) {
                    // read messageViewModel.itemBinding
                    messageViewModelItemBinding = messageViewModel.itemBinding;
                    // read messageViewModel.isTip
                    messageViewModelIsTip = messageViewModel.isTip;
                    // read messageViewModel.mMessageAdapter
                    messageViewModelMessageAdapter = messageViewModel.mMessageAdapter;
                }
                // Registers isTip at slot 2 so toggling it reaches onFieldChange and sets 0x4;
                // with a null view model null is registered, dropping any earlier listener at that
                // slot.
                updateRegistration(2, messageViewModelIsTip);


                if (messageViewModelIsTip != null) {
                    // read messageViewModel.isTip.get()
                    messageViewModelIsTipJavaLangObjectNullBooleanFalse = messageViewModelIsTip.get();
                }
                // A null isTip counts as false. With isTip true, 0x100 is set and only
                // observableTipList is read and registered at slot 1; otherwise 0x80 selects
                // observableSystemList at slot 4.
                if(messageViewModelIsTipJavaLangObjectNullBooleanFalse) {
                        dirtyFlags |= 0x100L;
                }
                else {
                        dirtyFlags |= 0x80L;
                }
            }


            // 0x61 is the visible bit plus the view-model and invalidate bits, so noDataView is
            // updated when visible changes, when the view model is replaced, or on a full
            // invalidation.
            if ((dirtyFlags & 0x61L) != 0) {
                    if (messageViewModel != null) {
                        // read messageViewModel.visible
                        messageViewModelVisible = messageViewModel.visible;
                    }
                    updateRegistration(0, messageViewModelVisible);


                    // With a null view model or null visible the value stays 0, View.VISIBLE, and
                    // is passed to setVisibility as is.
                    if (messageViewModelVisible != null) {
                        // read messageViewModel.visible.get()
                        messageViewModelVisibleValue = messageViewModelVisible.get();
                    }
            }
        }

        if ((dirtyFlags & 0x100L) != 0) {

                if (messageViewModel != null) {
                    // read messageViewModel.observableTipList
                    messageViewModelObservableTipList = messageViewModel.observableTipList;
                }
                updateRegistration(1, messageViewModelObservableTipList);
        }

        if ((dirtyFlags & 0x80L) != 0) {

                if (messageViewModel != null) {
                    // read messageViewModel.observableSystemList
                    messageViewModelObservableSystemList = messageViewModel.observableSystemList;
                }
                updateRegistration(4, messageViewModelObservableSystemList);
        }

        // The picked list is null when the view model is null; registering it at slot 3 makes its
        // changes set 0x8 and re-run this block.
        if ((dirtyFlags & 0x7eL) != 0) {

                // read messageViewModel.isTip ? messageViewModel.observableTipList : messageViewModel.observableSystemList
                messageViewModelIsTipMessageViewModelObservableTipList1MessageViewModelObservableSystemListJavaLangObjectNull = ((messageViewModelIsTipJavaLangObjectNullBooleanFalse) ? (messageViewModelObservableTipList) : (messageViewModelObservableSystemList));
                updateRegistration(3, messageViewModelIsTipMessageViewModelObservableTipList1MessageViewModelObservableSystemListJavaLangObjectNull);
        }
        // The layout manager and vertical divider lines are installed only on invalidation, since
        // nothing else sets 0x40.
        if ((dirtyFlags & 0x40L) != 0) {

                me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapters.setLayoutManager(this.moreChapterRecycler, me.tatarka.bindingcollectionadapter2.LayoutManagers.linear());
                me.goldze.mvvmhabit.binding.viewadapter.recyclerview.ViewAdapter.setLineManager(this.moreChapterRecycler, me.goldze.mvvmhabit.binding.viewadapter.recyclerview.LineManagers.vertical());
        }
        if ((dirtyFlags & 0x7eL) != 0) {

            // Runs on the same 0x7e bits as the list choice, so toggling isTip swaps the
            // RecyclerView's items to the other list.
            me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapters.setAdapter(this.moreChapterRecycler, messageViewModelItemBinding, messageViewModelIsTipMessageViewModelObservableTipList1MessageViewModelObservableSystemListJavaLangObjectNull, messageViewModelMessageAdapter, (me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapter.ItemIds)null, (me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapter.ViewHolderFactory)null);
        }
        if ((dirtyFlags & 0x61L) != 0) {

            // The int is used directly as a visibility, so the view model must hold a View
            // visibility constant there.
            this.noDataView.setVisibility(messageViewModelVisibleValue);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): messageViewModel.visible
        flag 1 (0x2L): messageViewModel.observableTipList
        flag 2 (0x4L): messageViewModel.isTip
        flag 3 (0x8L): messageViewModel.isTip ? messageViewModel.observableTipList : messageViewModel.observableSystemList
        flag 4 (0x10L): messageViewModel.observableSystemList
        flag 5 (0x20L): messageViewModel
        flag 6 (0x40L): null
        flag 7 (0x80L): messageViewModel.isTip ? messageViewModel.observableTipList : messageViewModel.observableSystemList, false branch
        flag 8 (0x100L): messageViewModel.isTip ? messageViewModel.observableTipList : messageViewModel.observableSystemList, true branch
    flag mapping end*/
}
