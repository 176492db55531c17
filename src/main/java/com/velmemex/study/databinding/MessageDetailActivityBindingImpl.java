/*
 * Binds a MessageDetailViewModel to the detail screen through one dirty bitmask. Bits 0x1 to 0x8
 * mark changes in the questionContent, title, submit and content observable fields, 0x10 marks a
 * new view model, and 0x20 a full refresh. Field changes arrive in onFieldChange, which routes
 * each local field id to a handler that sets its bit. executeBindings then rereads only the parts
 * whose mask matches, re-registers those fields, and writes text, visibility and the submit
 * command to the views. Whether the question text is empty decides which of two views is shown.
 */
package com.velmemex.study.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.velmemex.study.BR;
import com.velmemex.study.R;

public class MessageDetailActivityBindingImpl extends MessageDetailActivityBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Views without binding tags are found by id and placed in slots 5 to 9, after the tagged
        // views in slots 0 to 4. The ten-slot count passed to mapBindings must cover all of them.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.status_bar_view, 5);
        sViewsWithIds.put(R.id.activity_reset_password_title, 6);
        sViewsWithIds.put(R.id.message_detail_sl, 7);
        sViewsWithIds.put(R.id.info_detail, 8);
        sViewsWithIds.put(R.id.activity_info_detail_noinfoview, 9);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.LinearLayout mboundView3;

    public MessageDetailActivityBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private MessageDetailActivityBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot order is 0 root LinearLayout, 1 title text view, 2 content text view, 3 inner
        // LinearLayout and 4 submit button. The value 4 is the number of observable fields and
        // matches the four cases of onFieldChange.
        super(bindingComponent, root, 4
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[1]
            , (com.velmemex.base.view.NoInfoView) bindings[9]
            , (android.widget.Button) bindings[4]
            , (com.velmemex.base.view.CustomTitleView) bindings[6]
            , (com.velmemex.base.jsBridge.BridgeWebView) bindings[8]
            , (android.widget.ScrollView) bindings[7]
            , (android.view.View) bindings[5]
            );
        this.activityInfoDetailContentTv.setTag(null);
        this.activityInfoDetailInfoTitleTv.setTag(null);
        this.activityInfoDetailSubmitBtn.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView3 = (android.widget.LinearLayout) bindings[3];
        this.mboundView3.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // The 0x20 bit alone lies inside every mask in executeBindings (0x3f, 0x31, 0x32,
                // 0x34, 0x38, 0x30), so it forces a full rebind.
                mDirtyFlags = 0x20L;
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
        if (BR.messageDetailViewModel == variableId) {
            setMessageDetailViewModel((com.velmemex.study.viewmodel.MessageDetailViewModel) variable);
        }
        else {
            // Any other variable id is reported as not handled. A value of the wrong type fails
            // the cast.
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setMessageDetailViewModel(@Nullable com.velmemex.study.viewmodel.MessageDetailViewModel MessageDetailViewModel) {
        this.mMessageDetailViewModel = MessageDetailViewModel;
        synchronized(this) {
            // Bit 0x10 sits in every per-field mask, so a new view model makes every field be read
            // and registered again.
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(BR.messageDetailViewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local ids 0 to 3 are the ids given to updateRegistration for questionContent, title,
        // submit and content. The object argument is the field that changed.
        switch (localFieldId) {
            case 0 :
                return onChangeMessageDetailViewModelQuestionContent((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeMessageDetailViewModelTitle((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 2 :
                return onChangeMessageDetailViewModelSubmit((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 3 :
                return onChangeMessageDetailViewModelContent((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeMessageDetailViewModelQuestionContent(androidx.databinding.ObservableField<java.lang.String> MessageDetailViewModelQuestionContent, int fieldId) {
        // Only BR._all, the id an ObservableField reports when its value is set, marks the bit.
        // Returning true lets the base class schedule a rebind, while false leaves the bindings
        // untouched; the three handlers below follow the same rule.
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeMessageDetailViewModelTitle(androidx.databinding.ObservableField<java.lang.String> MessageDetailViewModelTitle, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeMessageDetailViewModelSubmit(androidx.databinding.ObservableField<java.lang.String> MessageDetailViewModelSubmit, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeMessageDetailViewModelContent(androidx.databinding.ObservableField<java.lang.String> MessageDetailViewModelContent, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // The mask is read and cleared under the lock, so changes arriving mid-bind set new bits
        // for the next pass.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String messageDetailViewModelTitleGet = null;
        int messageDetailViewModelQuestionContentEmptyMboundView3AndroidViewGONEMboundView3AndroidViewVisible = 0;
        java.lang.String messageDetailViewModelSubmitGet = null;
        int messageDetailViewModelQuestionContentEmptyActivityInfoDetailContentTvAndroidViewVisibleActivityInfoDetailContentTvAndroidViewGONE = 0;
        me.goldze.mvvmhabit.binding.command.BindingCommand messageDetailViewModelCommitCommand = null;
        java.lang.String messageDetailViewModelQuestionContentGet = null;
        androidx.databinding.ObservableField<java.lang.String> messageDetailViewModelTitle = null;
        androidx.databinding.ObservableField<java.lang.String> messageDetailViewModelQuestionContent = null;
        androidx.databinding.ObservableField<java.lang.String> messageDetailViewModelSubmit = null;
        androidx.databinding.ObservableField<java.lang.String> messageDetailViewModelContent = null;
        com.velmemex.study.viewmodel.MessageDetailViewModel messageDetailViewModel = mMessageDetailViewModel;
        java.lang.String messageDetailViewModelContentGet = null;
        boolean messageDetailViewModelQuestionContentEmpty = false;

        // 0x3f is the union of bits 0 to 5. Example: setting title gives dirtyFlags 0x2, which
        // passes this test and 0x32 but not 0x31, 0x34, 0x38 or 0x30. Only the title text is
        // reread and written.
        if ((dirtyFlags & 0x3fL) != 0) {


                if ((dirtyFlags & 0x32L) != 0) {
                    if (messageDetailViewModel != null) {
                        // read messageDetailViewModel.title
                        messageDetailViewModelTitle = messageDetailViewModel.title;
                    }
                    // Observes the current title field under local id 1, so later sets reach
                    // onFieldChange case 1. When no view model is set, the null argument drops the
                    // previous registration.
                    updateRegistration(1, messageDetailViewModelTitle);

                    if (messageDetailViewModelTitle != null) {
                        messageDetailViewModelTitleGet = messageDetailViewModelTitle.get();
                    }
                }
                if ((dirtyFlags & 0x31L) != 0) {
                    if (messageDetailViewModel != null) {
                        // read messageDetailViewModel.questionContent
                        messageDetailViewModelQuestionContent = messageDetailViewModel.questionContent;
                    }
                    // When the view model is replaced, this moves observation under id 0 to the
                    // new model's questionContent field.
                    updateRegistration(0, messageDetailViewModelQuestionContent);

                    if (messageDetailViewModelQuestionContent != null) {
                        messageDetailViewModelQuestionContentGet = messageDetailViewModelQuestionContent.get();
                    }


                    // read StringUtils.isEmpty(messageDetailViewModel.questionContent.get())
                    messageDetailViewModelQuestionContentEmpty = me.goldze.mvvmhabit.utils.StringUtils.isEmpty(messageDetailViewModelQuestionContentGet);
                if((dirtyFlags & 0x31L) != 0) {
                    // These bits are set only on the local copy and record which branch the
                    // visibility values below took.
                    if(messageDetailViewModelQuestionContentEmpty) {
                            dirtyFlags |= 0x80L;
                            dirtyFlags |= 0x200L;
                    }
                    else {
                            dirtyFlags |= 0x40L;
                            dirtyFlags |= 0x100L;
                    }
                }


                    // questionContent empty ? View.GONE : View.VISIBLE
                    messageDetailViewModelQuestionContentEmptyMboundView3AndroidViewGONEMboundView3AndroidViewVisible = ((messageDetailViewModelQuestionContentEmpty) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
                    // questionContent empty ? View.VISIBLE : View.GONE
                    messageDetailViewModelQuestionContentEmptyActivityInfoDetailContentTvAndroidViewVisibleActivityInfoDetailContentTvAndroidViewGONE = ((messageDetailViewModelQuestionContentEmpty) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                }
                // Mask 0x34 is the submit bit plus the view-model and refresh bits. A null field
                // leaves the button text null.
                if ((dirtyFlags & 0x34L) != 0) {
                    if (messageDetailViewModel != null) {
                        // read messageDetailViewModel.submit
                        messageDetailViewModelSubmit = messageDetailViewModel.submit;
                    }
                    updateRegistration(2, messageDetailViewModelSubmit);

                    if (messageDetailViewModelSubmit != null) {
                        messageDetailViewModelSubmitGet = messageDetailViewModelSubmit.get();
                    }
                }
                if ((dirtyFlags & 0x38L) != 0) {
                    if (messageDetailViewModel != null) {
                        // read messageDetailViewModel.content
                        messageDetailViewModelContent = messageDetailViewModel.content;
                    }
                    updateRegistration(3, messageDetailViewModelContent);

                    if (messageDetailViewModelContent != null) {
                        messageDetailViewModelContentGet = messageDetailViewModelContent.get();
                    }
                }
                // commitCommand is a plain field, not an observable one. It is read again only
                // when the view model is replaced or all bindings are invalidated (mask 0x30).
                if ((dirtyFlags & 0x30L) != 0) {
                    if (messageDetailViewModel != null) {
                        // read messageDetailViewModel.commitCommand
                        messageDetailViewModelCommitCommand = messageDetailViewModel.commitCommand;
                    }
                }
        }
        // When StringUtils.isEmpty reports the question empty, the content text view becomes
        // VISIBLE and the LinearLayout in slot 3 GONE. Otherwise the reverse happens, so exactly
        // one of the two shows.
        if ((dirtyFlags & 0x31L) != 0) {

            this.activityInfoDetailContentTv.setVisibility(messageDetailViewModelQuestionContentEmptyActivityInfoDetailContentTvAndroidViewVisibleActivityInfoDetailContentTvAndroidViewGONE);
            this.mboundView3.setVisibility(messageDetailViewModelQuestionContentEmptyMboundView3AndroidViewGONEMboundView3AndroidViewVisible);
        }
        if ((dirtyFlags & 0x38L) != 0) {

            // The content view shows the content field. questionContent is read only to decide the
            // visibility above.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.activityInfoDetailContentTv, messageDetailViewModelContentGet);
        }
        if ((dirtyFlags & 0x32L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.activityInfoDetailInfoTitleTv, messageDetailViewModelTitleGet);
        }
        if ((dirtyFlags & 0x34L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.activityInfoDetailSubmitBtn, messageDetailViewModelSubmitGet);
        }
        if ((dirtyFlags & 0x30L) != 0) {

            // Runs only under mask 0x30. With no view model the command passed is null.
            me.goldze.mvvmhabit.binding.viewadapter.view.ViewAdapter.onClickCommand(this.activityInfoDetailSubmitBtn, messageDetailViewModelCommitCommand, false);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): messageDetailViewModel.questionContent
        flag 1 (0x2L): messageDetailViewModel.title
        flag 2 (0x4L): messageDetailViewModel.submit
        flag 3 (0x8L): messageDetailViewModel.content
        flag 4 (0x10L): messageDetailViewModel
        flag 5 (0x20L): null
        flag 6 (0x40L), flag 8 (0x100L): messageDetailViewModel.questionContent not empty
        flag 7 (0x80L), flag 9 (0x200L): messageDetailViewModel.questionContent empty
    flag mapping end*/
}
