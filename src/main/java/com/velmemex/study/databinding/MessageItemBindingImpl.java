/*
 * Fills one message row from a MessageItemViewModel: title, content, date and subject texts, the
 * visibility of a read marker, and click commands for the row and its delete view. The only
 * triggers for a rebind are setting the view model and invalidating. No observables are
 * registered, so onFieldChange never requests one. Each executeBindings pass reads the view
 * model's messageInfo once and rewrites every view from it.
 */
package com.velmemex.study.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.velmemex.study.BR;

public class MessageItemBindingImpl extends MessageItemBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * There is no id map, so all eight bound views are found through the binding tags the layout
     * places on them.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = null;
    // views
    @NonNull
    private final com.velmemex.base.view.RvSlideLayout mboundView0;
    @NonNull
    private final android.widget.ImageView mboundView2;
    @NonNull
    private final android.widget.TextView mboundView5;

    /**
     * mapBindings fills an 8-slot array that the private constructor casts into view references.
     */
    public MessageItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private MessageItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Passing 0 local fields means this binding listens to no observables, which is why
        // onFieldChange has no cases. Slot order: 4 content, 6 date, 7 delete view, 1 row layout,
        // 3 title; slots 0, 2 and 5 are kept private here.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[7]
            , (android.widget.RelativeLayout) bindings[1]
            , (android.widget.TextView) bindings[3]
            );
        this.content.setTag(null);
        this.date.setTag(null);
        this.deletelayout.setTag(null);
        this.itemlayout.setTag(null);
        this.mboundView0 = (com.velmemex.base.view.RvSlideLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView2 = (android.widget.ImageView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView5 = (android.widget.TextView) bindings[5];
        this.mboundView5.setTag(null);
        this.title.setTag(null);
        // Attaches the binding to the root view, then invalidateAll schedules the first fill.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x2 alone satisfies the single 0x3 test in executeBindings, so an
                // invalidation rewrites every view.
                mDirtyFlags = 0x2L;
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
        // Any other id returns false and leaves the binding unchanged.
        if (BR.messageItemViewModel == variableId) {
            setMessageItemViewModel((com.velmemex.study.viewmodel.MessageItemViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setMessageItemViewModel(@Nullable com.velmemex.study.viewmodel.MessageItemViewModel MessageItemViewModel) {
        this.mMessageItemViewModel = MessageItemViewModel;
        synchronized(this) {
            // Bit 0x1, like 0x2, falls in the 0x3 mask, so a new view model rebinds all views on
            // the next pass.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.messageItemViewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // With no registered observables there is no slot to handle, so every call returns false.
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copy and clear under the lock so bits set by a concurrent setter wait for the next
            // pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String messageItemViewModelMessageInfoTitle = null;
        com.velmemex.study.bean.MessageInfoBean.Message messageItemViewModelMessageInfo = null;
        java.lang.String messageItemViewModelMessageInfoDate = null;
        java.lang.String messageItemViewModelMessageInfoSubject = null;
        int messageItemViewModelMessageInfoHasReadBooleanFalse = 0;
        me.goldze.mvvmhabit.binding.command.BindingCommand messageItemViewModelShowDetailCommand = null;
        boolean messageItemViewModelMessageInfoSubjectStringIsEmptyMessageItemViewModelMessageInfoSubject = false;
        com.velmemex.study.viewmodel.MessageItemViewModel messageItemViewModel = mMessageItemViewModel;
        java.lang.String messageItemViewModelMessageInfoContent = null;
        me.goldze.mvvmhabit.binding.command.BindingCommand messageItemViewModelDeleteCommand = null;
        boolean messageItemViewModelMessageInfoHasRead = false;
        int messageItemViewModelMessageInfoSubjectStringIsEmptyMessageItemViewModelMessageInfoSubjectViewVISIBLEViewGONE = 0;

        // Both dirty bits lead to the same full rewrite; this binding has no partial update path.
        if ((dirtyFlags & 0x3L) != 0) {



                if (messageItemViewModel != null) {
                    // read messageItemViewModel.showDetailCommand
                    messageItemViewModelShowDetailCommand = messageItemViewModel.showDetailCommand;
                    // read messageItemViewModel.messageInfo
                    messageItemViewModelMessageInfo = messageItemViewModel.messageInfo;
                    // read messageItemViewModel.deleteCommand
                    messageItemViewModelDeleteCommand = messageItemViewModel.deleteCommand;
                }


                // With a null view model or null messageInfo, all texts stay null, hasRead stays
                // false and the subject check sees null.
                if (messageItemViewModelMessageInfo != null) {
                    // read messageItemViewModel.messageInfo.title
                    messageItemViewModelMessageInfoTitle = messageItemViewModelMessageInfo.getTitle();
                    // read messageItemViewModel.messageInfo.content
                    messageItemViewModelMessageInfoContent = messageItemViewModelMessageInfo.getContent();
                    // read messageItemViewModel.messageInfo.hasRead
                    messageItemViewModelMessageInfoHasRead = messageItemViewModelMessageInfo.isHasRead();
                    // read messageItemViewModel.messageInfo.date
                    messageItemViewModelMessageInfoDate = messageItemViewModelMessageInfo.getDate();
                    // read messageItemViewModel.messageInfo.subject
                    messageItemViewModelMessageInfoSubject = messageItemViewModelMessageInfo.getSubject();
                }
            if((dirtyFlags & 0x3L) != 0) {
                if(messageItemViewModelMessageInfoHasRead) {
                        dirtyFlags |= 0x8L;
                }
                else {
                        dirtyFlags |= 0x4L;
                }
            }


                // read messageItemViewModel.messageInfo.hasRead ? 4 : 0
                messageItemViewModelMessageInfoHasReadBooleanFalse = ((messageItemViewModelMessageInfoHasRead) ? (4) : (0));


                // read StringUtils.isEmpty(messageItemViewModel.messageInfo.subject)
                messageItemViewModelMessageInfoSubjectStringIsEmptyMessageItemViewModelMessageInfoSubject = me.goldze.mvvmhabit.utils.StringUtils.isEmpty(messageItemViewModelMessageInfoSubject);
            if((dirtyFlags & 0x3L) != 0) {
                if(messageItemViewModelMessageInfoSubjectStringIsEmptyMessageItemViewModelMessageInfoSubject) {
                        dirtyFlags |= 0x20L;
                }
                else {
                        dirtyFlags |= 0x10L;
                }
            }


            if ((dirtyFlags & 0x3L) != 0) {

                    // read StringUtils.isEmpty(messageItemViewModel.messageInfo.subject) ? View.GONE : View.VISIBLE
                    messageItemViewModelMessageInfoSubjectStringIsEmptyMessageItemViewModelMessageInfoSubjectViewVISIBLEViewGONE = ((messageItemViewModelMessageInfoSubjectStringIsEmptyMessageItemViewModelMessageInfoSubject) ? (View.GONE) : (View.VISIBLE));
            }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.content, messageItemViewModelMessageInfoContent);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.date, messageItemViewModelMessageInfoDate);
            // The delete view and the row layout each get their own command; both commands are
            // null when the view model is null.
            me.goldze.mvvmhabit.binding.viewadapter.view.ViewAdapter.onClickCommand(this.deletelayout, messageItemViewModelDeleteCommand, false);
            me.goldze.mvvmhabit.binding.viewadapter.view.ViewAdapter.onClickCommand(this.itemlayout, messageItemViewModelShowDetailCommand, false);
            this.mboundView2.setVisibility(messageItemViewModelMessageInfoHasReadBooleanFalse);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView5, messageItemViewModelMessageInfoSubject);
            this.mboundView5.setVisibility(messageItemViewModelMessageInfoSubjectStringIsEmptyMessageItemViewModelMessageInfoSubjectViewVISIBLEViewGONE);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.title, messageItemViewModelMessageInfoTitle);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): messageItemViewModel
        flag 1 (0x2L): null
        flag 2 (0x4L): messageItemViewModel.messageInfo.hasRead ? 4 : 0, false branch
        flag 3 (0x8L): messageItemViewModel.messageInfo.hasRead ? 4 : 0, true branch
        flag 4 (0x10L): StringUtils.isEmpty(messageItemViewModel.messageInfo.subject) ? View.GONE : View.VISIBLE, false branch
        flag 5 (0x20L): StringUtils.isEmpty(messageItemViewModel.messageInfo.subject) ? View.GONE : View.VISIBLE, true branch
    flag mapping end*/
}
