/*
 * Keeps feedback_fragment in step with a FeedbackViewModel. The feedback field is shown in
 * feedbackContent and receives the user's edits back, textSize is shown in mboundView2, and
 * submitFeedbackCommand is wired to the button. Field notifications, view model replacement and
 * invalidateAll each set a bit in mDirtyFlags under the lock and request a rebind. executeBindings
 * then takes the bits and refreshes only the views they concern. The first pass, forced by the
 * constructor, writes everything and installs the text watcher.
 */
package com.velmemex.user.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.velmemex.user.BR;

/**
 * Binds the feedback form: the text both ways, the character count and the submit button.
 */
public class FeedbackFragmentBindingImpl extends FeedbackFragmentBinding {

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
    private final android.widget.TextView mboundView2;
    @NonNull
    private final android.widget.Button mboundView3;
    // Inverse Binding Event Handlers
    private androidx.databinding.InverseBindingListener mfeedbackContentandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        // Fires on each edit of feedbackContent. The text goes into feedback, whose notification
        // sets 0x1; the rebind's setText then finds the text unchanged, so typing does not loop.
        // With no view model or a null field, the edit is dropped.
        @Override
        public void onChange() {
            // Inverse of feedbackViewModel.feedback.get()
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(feedbackContent);
            // localize variables for thread safety
            com.velmemex.user.viewmodel.FeedbackViewModel feedbackViewModel = mFeedbackViewModel;
            if (feedbackViewModel != null) {
                androidx.databinding.ObservableField<java.lang.String> field = feedbackViewModel.feedback;
                if (field != null) {
                    field.set(callbackArg_0);
                }
            }
        }
    };

    public FeedbackFragmentBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 4 is the bound view count, indices 0 to 3, which mapBindings fills from the inflated
        // tree.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private FeedbackFragmentBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 2 registration slots: slot 0 for feedback and slot 1 for textSize.
        super(bindingComponent, root, 2
            , (android.widget.EditText) bindings[1]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.feedbackContent.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.Button) bindings[3];
        this.mboundView3.setTag(null);
        setRootTag(root);
        // listeners
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x8 alone matches masks 0xd, 0xe, 0xc and 0x8, so the next pass rebinds every
                // view and installs the watcher.
                mDirtyFlags = 0x8L;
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
        // Only BR.feedbackViewModel is taken; other ids return false without any change.
        if (BR.feedbackViewModel == variableId) {
            setFeedbackViewModel((com.velmemex.user.viewmodel.FeedbackViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setFeedbackViewModel(@Nullable com.velmemex.user.viewmodel.FeedbackViewModel FeedbackViewModel) {
        this.mFeedbackViewModel = FeedbackViewModel;
        synchronized(this) {
            // 0x4 is in masks 0xd, 0xe and 0xc. A new or null view model therefore re-reads both
            // fields, moves the registrations and rebinds the submit command, but leaves the
            // watcher in place.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.feedbackViewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slots match the updateRegistration calls in executeBindings; returning true makes the
        // base class schedule a rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeFeedbackViewModelFeedback((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeFeedbackViewModelTextSize((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeFeedbackViewModelFeedback(androidx.databinding.ObservableField<java.lang.String> FeedbackViewModelFeedback, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeFeedbackViewModelTextSize(androidx.databinding.ObservableField<java.lang.String> FeedbackViewModelTextSize, int fieldId) {
        // Only the BR._all notification sent by ObservableField.set marks textSize dirty.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Reading and clearing under the lock keeps a change that lands during the pass from
            // being lost: it sets a new bit and gets its own rebind.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.velmemex.user.viewmodel.FeedbackViewModel feedbackViewModel = mFeedbackViewModel;
        me.goldze.mvvmhabit.binding.command.BindingCommand feedbackViewModelSubmitFeedbackCommand = null;
        androidx.databinding.ObservableField<java.lang.String> feedbackViewModelFeedback = null;
        java.lang.String feedbackViewModelFeedbackGet = null;
        androidx.databinding.ObservableField<java.lang.String> feedbackViewModelTextSize = null;
        java.lang.String feedbackViewModelTextSizeGet = null;

        // Example: a textSize notification leaves 0x2, which matches only 0xe, so just
        // mboundView2's text is rewritten and the other two views are skipped.
        if ((dirtyFlags & 0xfL) != 0) {

            if ((dirtyFlags & 0xdL) != 0) {
                    if (feedbackViewModel != null) {
                        // read feedbackViewModel.feedback
                        feedbackViewModelFeedback = feedbackViewModel.feedback;
                    }
                    // Moves slot 0's listener to the current feedback field, or drops it when the
                    // field or view model is null.
                    updateRegistration(0, feedbackViewModelFeedback);

                    if (feedbackViewModelFeedback != null) {
                        // read feedbackViewModel.feedback.get()
                        feedbackViewModelFeedbackGet = feedbackViewModelFeedback.get();
                    }
            }

            if ((dirtyFlags & 0xeL) != 0) {
                    if (feedbackViewModel != null) {
                        // read feedbackViewModel.textSize
                        feedbackViewModelTextSize = feedbackViewModel.textSize;
                    }
                    updateRegistration(1, feedbackViewModelTextSize);

                    if (feedbackViewModelTextSize != null) {
                        // read feedbackViewModel.textSize.get()
                        feedbackViewModelTextSizeGet = feedbackViewModelTextSize.get();
                    }
            }
            // The command is read only on view model replacement or full invalidation, not on
            // field changes.
            if ((dirtyFlags & 0xcL) != 0) {
                    if (feedbackViewModel != null) {
                        // read feedbackViewModel.submitFeedbackCommand
                        feedbackViewModelSubmitFeedbackCommand = feedbackViewModel.submitFeedbackCommand;
                    }
            }
        }
        if ((dirtyFlags & 0xdL) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.feedbackContent, feedbackViewModelFeedbackGet);
        }
        if ((dirtyFlags & 0xeL) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, feedbackViewModelTextSizeGet);
        }
        if ((dirtyFlags & 0xcL) != 0) {

            me.goldze.mvvmhabit.binding.viewadapter.view.ViewAdapter.onClickCommand(this.mboundView3, feedbackViewModelSubmitFeedbackCommand, false);
        }
        if ((dirtyFlags & 0x8L) != 0) {

            // Installed only under 0x8. The listener reads mFeedbackViewModel at each edit, so
            // later view models reuse the same watcher.
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.feedbackContent, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, mfeedbackContentandroidTextAttrChanged);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): feedbackViewModel.feedback
        flag 1 (0x2L): feedbackViewModel.textSize
        flag 2 (0x4L): feedbackViewModel
        flag 3 (0x8L): null
    flag mapping end*/
}
