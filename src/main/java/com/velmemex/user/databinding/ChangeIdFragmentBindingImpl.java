/*
 * Keeps a change-ID screen's views in step with a ChangeIdViewModel: a title view, an EditText, an
 * image and a button. Setting the view model, a change to its changeType or cardNo observable, or
 * invalidateAll each set a bit in mDirtyFlags and request a rebind. executeBindings later takes
 * and clears those bits and refreshes only the views they touch. changeType picks the title, hint
 * and length limit, cardNo fills the EditText, and the two commands become click handlers. Typing
 * in the EditText flows back into cardNo through the inverse listener, which the first full bind
 * attaches.
 */
package com.velmemex.user.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ObservableField;
import androidx.databinding.ObservableInt;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.velmemex.base.view.CustomTitleView;
import com.velmemex.user.BR;
import com.velmemex.user.R;
import com.velmemex.user.viewmodel.ChangeIdViewModel;

import me.goldze.mvvmhabit.binding.command.BindingCommand;
import me.goldze.mvvmhabit.binding.viewadapter.view.ViewAdapter;

public class ChangeIdFragmentBindingImpl extends ChangeIdFragmentBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Both are null because the layout includes no other binding layouts and no view is looked
        // up by its plain id, so mapBindings finds all five views by their binding tags.
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final RelativeLayout mboundView0;
    /**
     * Clicking this image runs the view model's clearIdCommand, wired in executeBindings.
     */
    @NonNull
    private final ImageView mboundView3;
    /**
     * Clicking this button runs the view model's changeCommand, wired in executeBindings.
     */
    @NonNull
    private final Button mboundView4;
    // Inverse Binding Event Handlers
    private InverseBindingListener mOldEtIdandroidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of ChangeIdViewModel.cardNo.get()
            String callbackArg_0 = TextViewBindingAdapter.getTextString(etId);
            // localize variables for thread safety
            ChangeIdViewModel changeIdViewModel = mChangeIdViewModel;

            // If no view model or no cardNo field is bound yet, the write is skipped, so typed
            // text then lives only in the view.
            if (changeIdViewModel != null) {
                ObservableField<String> changeIdViewModelCardNo = changeIdViewModel.cardNo;
                if (changeIdViewModelCardNo != null) {
                    // Setting cardNo notifies local field 1, which marks bit 0x2 and schedules a
                    // rebind that pushes this same text back into etId.
                    changeIdViewModelCardNo.set(callbackArg_0);
                }
            }
        }
    };

    // going to use a combination of bit flags of the above set.
    private long mDirtyFlags = -1L;

    /**
     * mapBindings collects five views, indexed 0 to 4 by their binding tags, and the private
     * constructor takes them from that array.
     */
    public ChangeIdFragmentBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private ChangeIdFragmentBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 2 is the count of observed local fields: 0 is changeType and 1 is cardNo, matching
        // the ids in onFieldChange and updateRegistration.
        super(bindingComponent, root, 2
            , (CustomTitleView) bindings[1]
            , (EditText) bindings[2]
            );
        // Clears the binding tags that mapBindings relied on, now that each view is held in a
        // field.
        this.activityResetPasswordTitle.setTag(null);
        this.etId.setTag(null);
        this.mboundView0 = (RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView3 = (ImageView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (Button) bindings[4];
        this.mboundView4.setTag(null);
        setRootTag(root);
        // Marks everything dirty so the first executeBindings fills every view and attaches the
        // text watcher.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x8 means full refresh; it alone attaches the inverse text watcher, and each
                // of the masks 0xd, 0xc and 0xe includes it.
                mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit, including 0x8 right after construction, means executeBindings still has
            // work to do.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only changeIdViewModel is accepted; any other id returns false and changes nothing.
        if (BR.changeIdViewModel == variableId) {
            setChangeIdViewModel((ChangeIdViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setChangeIdViewModel(@Nullable ChangeIdViewModel ChangeIdViewModel) {
        this.mChangeIdViewModel = ChangeIdViewModel;
        synchronized(this) {
            // Bit 0x4 marks the view model as replaced, which refreshes everything read from it
            // (masks 0xd, 0xc, 0xe) but does not reattach the text watcher.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.changeIdViewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Ids 0 and 1 come from updateRegistration in executeBindings; any other id is ignored.
        switch (localFieldId) {
            case 0 :
                return onChangeChangeIdViewModelChangeType((ObservableInt) object, fieldId);
            case 1 :
                return onChangeChangeIdViewModelCardNo((ObservableField<String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeChangeIdViewModelChangeType(ObservableInt ChangeIdViewModelChangeType, int fieldId) {
        // Only a whole-value change (BR._all, which set() on ObservableInt reports) marks bit 0x1;
        // returning true asks for a rebind.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeChangeIdViewModelCardNo(ObservableField<String> ChangeIdViewModelCardNo, int fieldId) {
        // Same rule for cardNo, marking bit 0x2.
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
        // Takes and clears the bits under the lock, so a change arriving mid-pass sets fresh bits
        // and triggers another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        ObservableInt changeIdViewModelChangeType = null;
        int changeIdViewModelChangeTypeGet = 0;
        boolean changeIdViewModelChangeTypeEqual1 = false;
        boolean changeIdViewModelChangeTypeEqual2 = false;
        boolean changeIdViewModelChangeTypeEqual1OrEqual2 = false;
        ObservableField<String> changeIdViewModelCardNo = null;
        String changeIdViewModelCardNoGet = null;
        BindingCommand changeIdViewModelClearIdCommand = null;
        BindingCommand changeIdViewModelChangeCommand = null;
        String titleName = null;
        String hint = null;
        int maxLength = 0;
        ChangeIdViewModel changeIdViewModel = mChangeIdViewModel;

        // Bits are 0x1 changeType, 0x2 cardNo, 0x4 view model, 0x8 full refresh; higher bits are
        // only added locally below to record which branch of changeType each derived value needs.
        if ((dirtyFlags & 0xfL) != 0) {
            if ((dirtyFlags & 0xdL) != 0) {
                if (changeIdViewModel != null) {
                    // read ChangeIdViewModel.changeType
                    changeIdViewModelChangeType = changeIdViewModel.changeType;
                }
                // Registers the current changeType under local field 0 so its later changes reach
                // onFieldChange; with a null view model nothing is watched and changeType reads as
                // 0.
                updateRegistration(0, changeIdViewModelChangeType);

                if (changeIdViewModelChangeType != null) {
                    // read ChangeIdViewModel.changeType.get()
                    changeIdViewModelChangeTypeGet = changeIdViewModelChangeType.get();
                }

                // read ChangeIdViewModel.changeType == 1
                changeIdViewModelChangeTypeEqual1 = (changeIdViewModelChangeTypeGet) == (1);
                // changeType 1 settles title and hint directly; any other value sets 0x40 (title)
                // and 0x1000 (hint) so the changeType == 2 test below runs.
                if(changeIdViewModelChangeTypeEqual1) {
                        dirtyFlags |= 0x80L;
                        dirtyFlags |= 0x200L;
                        dirtyFlags |= 0x2000L;
                }
                else {
                        dirtyFlags |= 0x40L;
                        dirtyFlags |= 0x100L;
                        dirtyFlags |= 0x1000L;
                }
            }
            // The commands are plain fields, not observables, so they are read again only when the
            // view model is replaced or on a full refresh.
            if ((dirtyFlags & 0xcL) != 0) {
                if (changeIdViewModel != null) {
                    // read ChangeIdViewModel.clearIdCommand
                    changeIdViewModelClearIdCommand = changeIdViewModel.clearIdCommand;
                    // read ChangeIdViewModel.changeCommand
                    changeIdViewModelChangeCommand = changeIdViewModel.changeCommand;
                }
            }
            if ((dirtyFlags & 0xeL) != 0) {
                if (changeIdViewModel != null) {
                    // read ChangeIdViewModel.cardNo
                    changeIdViewModelCardNo = changeIdViewModel.cardNo;
                }
                // Registers cardNo under local field 1, so edits to it, including those from the
                // inverse listener, mark bit 0x2.
                updateRegistration(1, changeIdViewModelCardNo);

                if (changeIdViewModelCardNo != null) {
                    // read ChangeIdViewModel.cardNo.get()
                    changeIdViewModelCardNoGet = changeIdViewModelCardNo.get();
                }
            }
        }
        // Runs only when changeType is not 1. For example changeType 2 gives the nickname title
        // and hint, while changeType 0 or 3 gives the change-ID title and input-ID hint.
        if ((dirtyFlags & 0x1140L) != 0) {
            // read ChangeIdViewModel.changeType == 2
            changeIdViewModelChangeTypeEqual2 = (changeIdViewModelChangeTypeGet) == (2);
            if ((dirtyFlags & 0x40L) != 0) {
                if (changeIdViewModelChangeTypeEqual2) {
                        dirtyFlags |= 0x20L;
                }
                else {
                        dirtyFlags |= 0x10L;
                }
            }
            if ((dirtyFlags & 0x1000L) != 0) {
                if (changeIdViewModelChangeTypeEqual2) {
                        dirtyFlags |= 0x8000L;
                }
                else {
                        dirtyFlags |= 0x4000L;
                }
            }
            if ((dirtyFlags & 0x40L) != 0) {
                // read ChangeIdViewModel.changeType == 2 ? @string/mine_user_change_nickname : @string/mine_user_change_id
                titleName = this.activityResetPasswordTitle.getResources().getString((changeIdViewModelChangeTypeEqual2) ? (R.string.mine_user_change_nickname) : (R.string.mine_user_change_id));
            }
            if ((dirtyFlags & 0x1000L) != 0) {
                // read ChangeIdViewModel.changeType == 2 ? @string/mine_user_input_nickname : @string/mine_user_input_id
                hint = this.etId.getResources().getString((changeIdViewModelChangeTypeEqual2) ? (R.string.mine_user_input_nickname) : (R.string.mine_user_input_id));
            }
        }
        // For changeType 1 the name strings replace whatever titleName and hint held. The limit is
        // 20 for types 1 and 2, else 18; e.g. changeType 0 yields 18, and so does a null view
        // model.
        if ((dirtyFlags & 0xdL) != 0) {
            // read ChangeIdViewModel.changeType == 1 ? @string/mine_user_change_name : titleName
            if (changeIdViewModelChangeTypeEqual1) {
                titleName = this.activityResetPasswordTitle.getResources().getString(R.string.mine_user_change_name);
            }
            changeIdViewModelChangeTypeEqual1OrEqual2 = changeIdViewModelChangeTypeEqual1 || changeIdViewModelChangeTypeEqual2;
            // read ChangeIdViewModel.changeType == 1 ? @string/mine_user_input_name : hint
            if (changeIdViewModelChangeTypeEqual1) {
                hint = this.etId.getResources().getString(R.string.mine_user_input_name);
            }
            if (changeIdViewModelChangeTypeEqual1OrEqual2) {
                dirtyFlags |= 0x800L;
            } else {
                dirtyFlags |= 0x400L;
            }
            // read (ChangeIdViewModel.changeType == 1 || ChangeIdViewModel.changeType == 2) ? 20 : 18
            maxLength = ((changeIdViewModelChangeTypeEqual1OrEqual2) ? (20) : (18));
        }
        // batch finished
        if ((dirtyFlags & 0xdL) != 0) {
                // These four setters share mask 0xd, so title, hint and limit always change
                // together.
                this.activityResetPasswordTitle.setTitleName(titleName);
                this.etId.setHint(hint);
                // The same number serves as both the width in ems and the character limit.
                this.etId.setMaxEms(maxLength);
                TextViewBindingAdapter.setMaxLength(this.etId, maxLength);
        }
        if ((dirtyFlags & 0xeL) != 0) {
            // A null view model or cardNo passes null text here.
            TextViewBindingAdapter.setText(this.etId, changeIdViewModelCardNoGet);
        }
        if ((dirtyFlags & 0x8L) != 0) {
            // Attached only on a full refresh; the listener reads mChangeIdViewModel at each
            // keystroke, so replacing the view model needs no new watcher.
            TextViewBindingAdapter.setTextWatcher(this.etId, (TextViewBindingAdapter.BeforeTextChanged)null, (TextViewBindingAdapter.OnTextChanged)null, (TextViewBindingAdapter.AfterTextChanged)null, mOldEtIdandroidTextAttrChanged);
        }
        if ((dirtyFlags & 0xcL) != 0) {
            ViewAdapter.onClickCommand(this.mboundView3, changeIdViewModelClearIdCommand, false);
            ViewAdapter.onClickCommand(this.mboundView4, changeIdViewModelChangeCommand, false);
        }
    }
}
