/*
 * Keeps the evaluation page's views in step with an EvalutationDialogViewModel through one word of
 * dirty flags. Setting the model, or a change in its feedback or textSize field, sets a bit and
 * asks for a rebind. executeBindings takes and clears the bits under the lock, re-reads what those
 * bits cover and writes it to the views, including the click commands for the close icon and the
 * submit button. Text typed into the EditText comes back through an inverse listener that stores
 * it in feedback. The rating bar, star tip and title layout are only passed up as fields and are
 * bound to nothing here.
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
import com.velmemex.live.viewmodel.EvalutationDialogViewModel;

import me.goldze.mvvmhabit.binding.command.BindingCommand;
import me.goldze.mvvmhabit.binding.viewadapter.view.ViewAdapter;

/**
 * Binds the evaluation page to EvalutationDialogViewModel: the feedback text both ways, its
 * "n/100" counter, and the close and submit commands. The stars are read by the fragment from the
 * rating bar.
 */
public class EvalutationDialogFragmentBindingImpl extends EvalutationDialogFragmentBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Gives the title layout, rating bar and star tip slots 5, 6 and 7, after slots 0 to 4,
        // which hold the views with bound expressions or commands.
        sViewsWithIds.put(R.id.eva_title_layout, 5);
        sViewsWithIds.put(R.id.eva_rating_bar, 6);
        sViewsWithIds.put(R.id.eva_star_tip, 7);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.ImageView mboundView1;
    @NonNull
    private final android.widget.EditText mboundView2;
    @NonNull
    private final android.widget.TextView mboundView3;
    @NonNull
    private final android.widget.Button mboundView4;
    // Inverse Binding Event Handlers
    private InverseBindingListener mboundView2androidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of evalutationDialogViewModel.feedback.get()
            String callbackArg_0 = TextViewBindingAdapter.getTextString(mboundView2);
            // localize variables for thread safety
            EvalutationDialogViewModel evalutationDialogViewModel = mEvalutationDialogViewModel;

            // With no model, or a null feedback field, typed text is stored nowhere.
            if (evalutationDialogViewModel != null) {
                ObservableField<String> evalutationDialogViewModelFeedback = evalutationDialogViewModel.feedback;
                if (evalutationDialogViewModelFeedback != null) {
                    // The set notifies slot 0, so onFieldChange marks flag 0x1 and a later pass
                    // reloads feedback into the EditText.
                    evalutationDialogViewModelFeedback.set(callbackArg_0);
                }
            }
        }
    };

    public EvalutationDialogFragmentBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Locates eight views, slots 0 to 7, by binding tag or by the ids in sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private EvalutationDialogFragmentBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Two observable slots: 0 feedback and 1 textSize. The commands are plain fields with no
        // slot.
        super(bindingComponent, root, 2
            , (android.widget.RatingBar) bindings[6]
            , (android.widget.TextView) bindings[7]
            , (android.widget.RelativeLayout) bindings[5]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.ImageView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.EditText) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (android.widget.Button) bindings[4];
        this.mboundView4.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets only flag 0x8, which maps to no expression; every mask in executeBindings
                // includes it, so a full pass rebinds everything and installs the text watcher.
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
        if (BR.evalutationDialogViewModel == variableId) {
            setEvalutationDialogViewModel((EvalutationDialogViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setEvalutationDialogViewModel(@Nullable EvalutationDialogViewModel EvalutationDialogViewModel) {
        this.mEvalutationDialogViewModel = EvalutationDialogViewModel;
        synchronized(this) {
            // Flag 0x4 is in the command, feedback and textSize masks, so a new or null model
            // refreshes all of them and moves the field registrations.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.evalutationDialogViewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Handlers only mark a flag; returning true lets the base class schedule the rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeEvalutationDialogViewModelFeedback((ObservableField<String>) object, fieldId);
            case 1 :
                return onChangeEvalutationDialogViewModelTextSize((ObservableField<String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeEvalutationDialogViewModelFeedback(ObservableField<String> EvalutationDialogViewModelFeedback, int fieldId) {
        // ObservableField.set notifies with BR._all; any other id returns false.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeEvalutationDialogViewModelTextSize(ObservableField<String> EvalutationDialogViewModelTextSize, int fieldId) {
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
            // Copying and clearing under the lock lets a change that lands mid-pass set a fresh
            // bit for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        ObservableField<String> evalutationDialogViewModelFeedback = null;
        String evalutationDialogViewModelFeedbackGet = null;
        ObservableField<String> evalutationDialogViewModelTextSize = null;
        String evalutationDialogViewModelTextSizeGet = null;
        BindingCommand evalutationDialogViewModelCloseCommand = null;
        BindingCommand evalutationDialogViewModelSubmitEvaCommand = null;
        EvalutationDialogViewModel evalutationDialogViewModel = mEvalutationDialogViewModel;

        if ((dirtyFlags & 0xfL) != 0) {


            // Mask 0xc is 0x4 (model set) or 0x8 (full pass). Commands are read only here, so a
            // command replaced on the same model object takes effect only after the model is set
            // again or invalidateAll runs.
            if ((dirtyFlags & 0xcL) != 0) {

                    if (evalutationDialogViewModel != null) {
                        // read evalutationDialogViewModel.closeCommand
                        evalutationDialogViewModelCloseCommand = evalutationDialogViewModel.closeCommand;
                        // read evalutationDialogViewModel.submitEvaCommand
                        evalutationDialogViewModelSubmitEvaCommand = evalutationDialogViewModel.submitEvaCommand;
                    }
            }
            // Mask 0xd adds 0x1. A feedback change leaves the flags at 0x1: 0x1 & 0xd is non-zero,
            // so feedback is re-read, while 0x1 & 0xc is zero, so the commands are not rebound.
            if ((dirtyFlags & 0xdL) != 0) {

                    if (evalutationDialogViewModel != null) {
                        // read evalutationDialogViewModel.feedback
                        evalutationDialogViewModelFeedback = evalutationDialogViewModel.feedback;
                    }
                    // Runs even with a null field, so a listener left on a previous model's
                    // feedback is dropped.
                    updateRegistration(0, evalutationDialogViewModelFeedback);


                    if (evalutationDialogViewModelFeedback != null) {
                        // read evalutationDialogViewModel.feedback.get()
                        evalutationDialogViewModelFeedbackGet = evalutationDialogViewModelFeedback.get();
                    }
            }
            if ((dirtyFlags & 0xeL) != 0) {

                    if (evalutationDialogViewModel != null) {
                        // read evalutationDialogViewModel.textSize
                        evalutationDialogViewModelTextSize = evalutationDialogViewModel.textSize;
                    }
                    updateRegistration(1, evalutationDialogViewModelTextSize);


                    if (evalutationDialogViewModelTextSize != null) {
                        // read evalutationDialogViewModel.textSize.get()
                        evalutationDialogViewModelTextSizeGet = evalutationDialogViewModelTextSize.get();
                    }
            }
        }
        // batch finished
        if ((dirtyFlags & 0xcL) != 0) {
            // api target 1

            ViewAdapter.onClickCommand(this.mboundView1, evalutationDialogViewModelCloseCommand, false);
            // The submit button gets true as the last argument and the close icon gets false; with
            // no model, both receive null commands.
            ViewAdapter.onClickCommand(this.mboundView4, evalutationDialogViewModelSubmitEvaCommand, true);
        }
        if ((dirtyFlags & 0xdL) != 0) {
            // api target 1

            TextViewBindingAdapter.setText(this.mboundView2, evalutationDialogViewModelFeedbackGet);
        }
        // Flag 0x8 comes only from invalidateAll, so the inverse listener is attached on full
        // passes and not on each text change.
        if ((dirtyFlags & 0x8L) != 0) {
            // api target 1

            TextViewBindingAdapter.setTextWatcher(this.mboundView2, (TextViewBindingAdapter.BeforeTextChanged)null, (TextViewBindingAdapter.OnTextChanged)null, (TextViewBindingAdapter.AfterTextChanged)null, mboundView2androidTextAttrChanged);
        }
        // Mask 0xe: textSize changed, a model set, or a full pass; the counter text is written to
        // mboundView3.
        if ((dirtyFlags & 0xeL) != 0) {
            // api target 1

            TextViewBindingAdapter.setText(this.mboundView3, evalutationDialogViewModelTextSizeGet);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): evalutationDialogViewModel.feedback
        flag 1 (0x2L): evalutationDialogViewModel.textSize
        flag 2 (0x4L): evalutationDialogViewModel
        flag 3 (0x8L): null
    flag mapping end*/
}
