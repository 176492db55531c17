/*
 * Keeps the ask dialog's three bound views in step with a SubmitAskDialogViewModel through one
 * word of dirty flags. Setting the model, or a change in one of its observable fields, sets a bit
 * and asks for a rebind. executeBindings then takes and clears the bits under the lock, re-reads
 * only the fields whose bits are set, moves the listener registrations to them and writes the
 * values into the views. Text typed into the EditText comes back through an inverse listener that
 * stores it in questionContent, which in turn marks that field dirty.
 */
package com.velmemex.live.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.velmemex.live.BR;
import com.velmemex.live.R;
import com.velmemex.live.viewmodel.SubmitAskDialogViewModel;

/**
 * Binds the ask dialog to SubmitAskDialogViewModel: the section name, the question text (both
 * ways, so typing updates questionContent and with it the counter) and the "n/100" counter.
 */
public class ActivitySubmitAskDialogBindingImpl extends ActivitySubmitAskDialogBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Gives the close icon and submit button slots 4 and 5 of the bindings array, after slots
        // 0 to 3, which hold the views with bound expressions, so the constructor can fetch them
        // by index.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.submit_ask_close, 4);
        sViewsWithIds.put(R.id.submit_ask_button, 5);
    }
    // views
    @NonNull
    private final android.widget.TextView mboundView1;
    @NonNull
    private final android.widget.EditText mboundView2;
    @NonNull
    private final android.widget.TextView mboundView3;
    // Inverse Binding Event Handlers
    private InverseBindingListener mboundView2androidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of submitAskDialogModel.questionContent.get()
            String callbackArg_0 = TextViewBindingAdapter.getTextString(mboundView2);
            // localize variables for thread safety
            SubmitAskDialogViewModel submitAskDialogModel = mSubmitAskDialogModel;

            // With no model, or a null questionContent, typed text is stored nowhere, so edits
            // made before the model is set are not kept.
            if (submitAskDialogModel != null) {
                ObservableField<String> submitAskDialogModelQuestionContent = submitAskDialogModel.questionContent;
                if (submitAskDialogModelQuestionContent != null) {
                    // The set notifies slot 1, so onFieldChange marks flag 0x2 and a later pass
                    // reloads questionContent into the EditText.
                    submitAskDialogModelQuestionContent.set(callbackArg_0);
                }
            }
        }
    };

    public ActivitySubmitAskDialogBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Locates six views, slots 0 to 5, by binding tag or by the ids in sViewsWithIds, and
        // hands that array to the private constructor.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private ActivitySubmitAskDialogBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Three observable slots, one per watched field: 0 sectionName, 1 questionContent, 2
        // textSize, the same numbers used by onFieldChange and updateRegistration.
        super(bindingComponent, root, 3
            , (android.widget.RelativeLayout) bindings[0]
            , (android.widget.Button) bindings[5]
            , (android.widget.ImageView) bindings[4]
            );
        this.askParentView.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.EditText) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        // Tags the root with this binding, then invalidateAll schedules the first full pass.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets only flag 0x10, which maps to no expression; every mask in executeBindings
                // includes it, so a full pass rewrites all three views and also installs the text
                // watcher, which no other flag does.
                mDirtyFlags = 0x10L;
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
        if (BR.submitAskDialogModel == variableId) {
            setSubmitAskDialogModel((SubmitAskDialogViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setSubmitAskDialogModel(@Nullable SubmitAskDialogViewModel SubmitAskDialogModel) {
        this.mSubmitAskDialogModel = SubmitAskDialogModel;
        synchronized(this) {
            // Flag 0x8 is in the sectionName, questionContent and textSize masks, so a new or null
            // model reloads all three fields and moves their registrations.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(BR.submitAskDialogModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Each handler only marks a flag; returning true lets the base class schedule the rebind
        // that applies it.
        switch (localFieldId) {
            case 0 :
                return onChangeSubmitAskDialogModelSectionName((ObservableField<String>) object, fieldId);
            case 1 :
                return onChangeSubmitAskDialogModelQuestionContent((ObservableField<String>) object, fieldId);
            case 2 :
                return onChangeSubmitAskDialogModelTextSize((ObservableField<String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeSubmitAskDialogModelSectionName(ObservableField<String> SubmitAskDialogModelSectionName, int fieldId) {
        // ObservableField.set notifies with BR._all, so only that id counts; any other id returns
        // false and changes nothing.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeSubmitAskDialogModelQuestionContent(ObservableField<String> SubmitAskDialogModelQuestionContent, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeSubmitAskDialogModelTextSize(ObservableField<String> SubmitAskDialogModelTextSize, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and clearing under the lock means a change that arrives mid-pass sets a
            // fresh bit for the next pass rather than being wiped.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        ObservableField<String> submitAskDialogModelSectionName = null;
        String submitAskDialogModelSectionNameGet = null;
        ObservableField<String> submitAskDialogModelQuestionContent = null;
        String submitAskDialogModelQuestionContentGet = null;
        ObservableField<String> submitAskDialogModelTextSize = null;
        String submitAskDialogModelTextSizeGet = null;
        SubmitAskDialogViewModel submitAskDialogModel = mSubmitAskDialogModel;

        if ((dirtyFlags & 0x1fL) != 0) {


            // Mask 0x19 is 0x1 (sectionName changed), 0x8 (model set) or 0x10 (full pass). A model
            // swap leaves the flags at 0x8, and 0x8 & 0x19 is non-zero, so the section name is
            // read again; a questionContent change, 0x2, skips this block.
            if ((dirtyFlags & 0x19L) != 0) {

                    if (submitAskDialogModel != null) {
                        // read submitAskDialogModel.sectionName
                        submitAskDialogModelSectionName = submitAskDialogModel.sectionName;
                    }
                    // Runs even with a null field, so a listener left on a previous model's field
                    // is dropped.
                    updateRegistration(0, submitAskDialogModelSectionName);


                    // With no model or a null field, the value stays null and the TextView is
                    // cleared.
                    if (submitAskDialogModelSectionName != null) {
                        // read submitAskDialogModel.sectionName.get()
                        submitAskDialogModelSectionNameGet = submitAskDialogModelSectionName.get();
                    }
            }
            if ((dirtyFlags & 0x1aL) != 0) {

                    if (submitAskDialogModel != null) {
                        // read submitAskDialogModel.questionContent
                        submitAskDialogModelQuestionContent = submitAskDialogModel.questionContent;
                    }
                    updateRegistration(1, submitAskDialogModelQuestionContent);


                    if (submitAskDialogModelQuestionContent != null) {
                        // read submitAskDialogModel.questionContent.get()
                        submitAskDialogModelQuestionContentGet = submitAskDialogModelQuestionContent.get();
                    }
            }
            if ((dirtyFlags & 0x1cL) != 0) {

                    if (submitAskDialogModel != null) {
                        // read submitAskDialogModel.textSize
                        submitAskDialogModelTextSize = submitAskDialogModel.textSize;
                    }
                    updateRegistration(2, submitAskDialogModelTextSize);


                    if (submitAskDialogModelTextSize != null) {
                        // read submitAskDialogModel.textSize.get()
                        submitAskDialogModelTextSizeGet = submitAskDialogModelTextSize.get();
                    }
            }
        }
        // batch finished
        if ((dirtyFlags & 0x19L) != 0) {
            // api target 1

            TextViewBindingAdapter.setText(this.mboundView1, submitAskDialogModelSectionNameGet);
        }
        if ((dirtyFlags & 0x1aL) != 0) {
            // api target 1

            TextViewBindingAdapter.setText(this.mboundView2, submitAskDialogModelQuestionContentGet);
        }
        // Flag 0x10 comes only from invalidateAll, so the inverse listener is attached on full
        // passes and not on each text change.
        if ((dirtyFlags & 0x10L) != 0) {
            // api target 1

            TextViewBindingAdapter.setTextWatcher(this.mboundView2, (TextViewBindingAdapter.BeforeTextChanged)null, (TextViewBindingAdapter.OnTextChanged)null, (TextViewBindingAdapter.AfterTextChanged)null, mboundView2androidTextAttrChanged);
        }
        // Mask 0x1c: textSize changed, a model set, or a full pass.
        if ((dirtyFlags & 0x1cL) != 0) {
            // api target 1

            TextViewBindingAdapter.setText(this.mboundView3, submitAskDialogModelTextSizeGet);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): submitAskDialogModel.sectionName
        flag 1 (0x2L): submitAskDialogModel.questionContent
        flag 2 (0x4L): submitAskDialogModel.textSize
        flag 3 (0x8L): submitAskDialogModel
        flag 4 (0x10L): null
    flag mapping end*/
}
