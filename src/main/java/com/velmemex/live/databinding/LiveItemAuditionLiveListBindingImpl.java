/*
 * Binds one audition-live list row to an ItemAuditionLiveListViewModel. The constructor maps the
 * row's views. Each change to the view model variable, or to one of its four observables, sets a
 * bit in mDirtyFlags and requests a rebind. executeBindings takes and clears those bits under the
 * object lock, reads only the values whose bits are set, and writes the results to the views. The
 * bits are 0x1 for field, 0x2 for statusImageVisible, 0x4 for liveStatusText and 0x8 for
 * liveMaskAlpha, matching registration ids 0 to 3; 0x10 means the model was replaced and 0x20
 * means a full invalidation.
 */
package com.velmemex.live.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ObservableField;
import androidx.databinding.ObservableFloat;
import androidx.databinding.ObservableInt;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.velmemex.live.BR;
import com.velmemex.live.R;
import com.velmemex.live.entity.AuditionLiveEntity;
import com.velmemex.live.viewmodel.ItemAuditionLiveListViewModel;

import me.goldze.mvvmhabit.binding.command.BindingCommand;
import me.goldze.mvvmhabit.binding.viewadapter.image.ViewAdapter;
import me.goldze.mvvmhabit.utils.StringUtils;

public class LiveItemAuditionLiveListBindingImpl extends LiveItemAuditionLiveListBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Views that carry no binding expression but still need a slot in the bindings array;
     * item_live_time_image takes slot 10.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        sViewsWithIds.put(R.id.item_live_time_image, 10);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout itemLiveRoot;
    /**
     * These views are held only by this class, not the parent binding; together with itemLiveRoot
     * they take slots 0, 4 and 5.
     */
    @NonNull
    private final android.widget.TextView liveStatusTv;
    @NonNull
    private final android.widget.TextView signedUpTv;

    public LiveItemAuditionLiveListBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 11 is the size of the bindings array, slots 0 to 10: eight views are passed to the
        // parent and three are kept here.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    private LiveItemAuditionLiveListBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 4 is the number of observables this binding can register, matching ids 0 to 3 in
        // updateRegistration. Array slots are passed by position in the order the parent
        // constructor declares its view parameters.
        super(bindingComponent, root, 4
            , (android.widget.ImageView) bindings[1]
            , (android.widget.TextView) bindings[6]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[7]
            , (android.widget.ImageView) bindings[10]
            , (android.widget.ImageView) bindings[2]
            );
        // Clears each view's tag once the view has been found and stored in the bindings array.
        this.itemLiveCover.setTag(null);
        this.itemLiveName.setTag(null);
        this.itemLiveStateImage.setTag(null);
        this.itemLiveTeacher.setTag(null);
        this.itemLiveTeacherName.setTag(null);
        this.itemLiveTime.setTag(null);
        this.liveMask.setTag(null);
        this.itemLiveRoot = (android.widget.LinearLayout) bindings[0];
        this.itemLiveRoot.setTag(null);
        this.liveStatusTv = (android.widget.TextView) bindings[4];
        this.liveStatusTv.setTag(null);
        this.signedUpTv = (android.widget.TextView) bindings[5];
        this.signedUpTv.setTag(null);
        // Stores this binding on the root view so it can be looked up from that view later.
        setRootTag(root);
        // Marks everything dirty so the first executeBindings writes every view, including the
        // fixed image and text set only under bit 0x20.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This assigns rather than ORs, because 0x20 alone makes every block in
                // executeBindings run; each block's mask includes it, so other pending bits would
                // add nothing.
                mDirtyFlags = 0x20L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any bit still set means a rebind was requested that executeBindings has not yet
            // consumed.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only the audition item view model id is accepted. Any other id changes nothing and
        // returns false, so the caller knows this layout has no such variable.
        if (BR.auditionItemViewModel == variableId) {
            setAuditionItemViewModel((com.velmemex.live.viewmodel.ItemAuditionLiveListViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setAuditionItemViewModel(@Nullable com.velmemex.live.viewmodel.ItemAuditionLiveListViewModel AuditionItemViewModel) {
        this.mAuditionItemViewModel = AuditionItemViewModel;
        synchronized(this) {
            // Bit 0x10 makes every observable block rerun on the next pass. That re-registers the
            // new model's observables in place of the previous ones.
            mDirtyFlags |= 0x10L;
        }
        // Observers of this binding are told the variable changed before the rebind is scheduled.
        notifyPropertyChanged(BR.auditionItemViewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the id given to updateRegistration in executeBindings. Returning true
        // lets the base class request a rebind; an unknown id returns false.
        switch (localFieldId) {
            case 0 :
                return onChangeAuditionItemViewModelField((androidx.databinding.ObservableField<com.velmemex.live.entity.AuditionLiveEntity>) object, fieldId);
            case 1 :
                return onChangeAuditionItemViewModelStatusImageVisible((androidx.databinding.ObservableInt) object, fieldId);
            case 2 :
                return onChangeAuditionItemViewModelLiveStatusText((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 3 :
                return onChangeAuditionItemViewModelLiveMaskAlpha((androidx.databinding.ObservableFloat) object, fieldId);
        }
        return false;
    }
    /**
     * Only a whole-object change (BR._all) marks the row dirty; any other property id returns
     * false and causes no rebind. The three handlers below follow the same rule with their own
     * bit.
     */
    private boolean onChangeAuditionItemViewModelField(androidx.databinding.ObservableField<com.velmemex.live.entity.AuditionLiveEntity> AuditionItemViewModelField, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeAuditionItemViewModelStatusImageVisible(androidx.databinding.ObservableInt AuditionItemViewModelStatusImageVisible, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeAuditionItemViewModelLiveStatusText(androidx.databinding.ObservableField<java.lang.String> AuditionItemViewModelLiveStatusText, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeAuditionItemViewModelLiveMaskAlpha(androidx.databinding.ObservableFloat AuditionItemViewModelLiveMaskAlpha, int fieldId) {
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
        long dirtyFlags = 0;
        // Reading and clearing under the lock means a change that arrives while views are being
        // written sets fresh bits for another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // The model is read once into a local so the whole pass uses one instance. Every value
        // below keeps its default (null, false or 0) when the model or an observable is null.
        ItemAuditionLiveListViewModel auditionItemViewModel = mAuditionItemViewModel;
        AuditionLiveEntity auditionItemViewModelFieldGet = null;
        BindingCommand auditionItemViewModelOnItemClick = null;
        String auditionItemViewModelFieldLiveTime = null;
        String auditionItemViewModelFieldTeacherName = null;
        boolean auditionItemViewModelFieldIsBuy = false;
        String auditionItemViewModelFieldCourseImg = null;
        String auditionItemViewModelFieldSectionName = null;
        int auditionItemViewModelFieldTeacherNameIsEmptyViewGONEViewVISIBLE = 0;
        int auditionItemViewModelStatusImageVisibleGet = 0;
        String auditionItemViewModelLiveStatusTextGet = null;
        float auditionItemViewModelLiveMaskAlphaGet = 0f;

        // 0x3f is the union of the six persistent bits. Higher bits are set only on this local
        // copy, to record branch outcomes for this pass.
        if ((dirtyFlags & 0x3fL) != 0) {


            // onItemClick is a plain field with no registration, so it is reread only when the
            // model is replaced or everything is invalidated.
            if ((dirtyFlags & 0x30L) != 0) {

                    // read auditionItemViewModel.onItemClick
                    auditionItemViewModelOnItemClick = auditionItemViewModel != null ? auditionItemViewModel.onItemClick : null;
            }
            // 0x31 covers a field change, a replaced model or a full invalidation. For example,
            // after setAuditionItemViewModel only 0x10 is set; 0x10 & 0x31 is nonzero, so the
            // entity is read again.
            if ((dirtyFlags & 0x31L) != 0) {

                    // read auditionItemViewModel.field
                    ObservableField<AuditionLiveEntity> auditionItemViewModelField = auditionItemViewModel != null ? auditionItemViewModel.field : null;
                    // Id 0 routes later changes of this ObservableField to onFieldChange case 0;
                    // passing null drops the previous registration.
                    updateRegistration(0, auditionItemViewModelField);


                    if (auditionItemViewModelField != null) {
                        // read auditionItemViewModel.field.get()
                        auditionItemViewModelFieldGet = auditionItemViewModelField.get();
                    }


                    if (auditionItemViewModelFieldGet != null) {
                        // read auditionItemViewModel.field.get().liveTime
                        auditionItemViewModelFieldLiveTime = auditionItemViewModelFieldGet.getLiveTime();
                        // read auditionItemViewModel.field.get().teacherName
                        auditionItemViewModelFieldTeacherName = auditionItemViewModelFieldGet.getTeacherName();
                        // read auditionItemViewModel.field.get().isBuy
                        auditionItemViewModelFieldIsBuy = auditionItemViewModelFieldGet.isBuy();
                        // read auditionItemViewModel.field.get().courseImg
                        auditionItemViewModelFieldCourseImg = auditionItemViewModelFieldGet.getCourseImg();
                        // read auditionItemViewModel.field.get().sectionName
                        auditionItemViewModelFieldSectionName = auditionItemViewModelFieldGet.getSectionName();
                    }
                if((dirtyFlags & 0x31L) != 0) {
                    // isBuy picks the branch bit: 0x800 when bought, 0x400 otherwise. Only 0x800
                    // is read later, to decide whether liveType is fetched.
                    if(auditionItemViewModelFieldIsBuy) {
                            dirtyFlags |= 0x800L;
                    }
                    else {
                            dirtyFlags |= 0x400L;
                    }
                }


                    // read StringUtils.isEmpty(auditionItemViewModel.field.get().teacherName)
                    boolean auditionItemViewModelFieldTeacherNameIsEmpty = StringUtils.isEmpty(auditionItemViewModelFieldTeacherName);
                // An empty teacher name hides the teacher label with GONE, while a non-empty one
                // shows it. The name text itself is still written further down.
                if((dirtyFlags & 0x31L) != 0) {
                    if(auditionItemViewModelFieldTeacherNameIsEmpty) {
                            dirtyFlags |= 0x200L;
                    }
                    else {
                            dirtyFlags |= 0x100L;
                    }
                }


                    // read StringUtils.isEmpty(auditionItemViewModel.field.get().teacherName) ? View.GONE : View.VISIBLE
                    auditionItemViewModelFieldTeacherNameIsEmptyViewGONEViewVISIBLE = ((auditionItemViewModelFieldTeacherNameIsEmpty) ? (View.GONE) : (View.VISIBLE));
            }
            if ((dirtyFlags & 0x32L) != 0) {


                    // read auditionItemViewModel.statusImageVisible
                    ObservableInt auditionItemViewModelStatusImageVisible = auditionItemViewModel != null ? auditionItemViewModel.statusImageVisible : null;
                    // Id 1 routes statusImageVisible changes to case 1. The int read here goes
                    // straight to setVisibility, so the model must store View.VISIBLE,
                    // View.INVISIBLE or View.GONE.
                    updateRegistration(1, auditionItemViewModelStatusImageVisible);


                    if (auditionItemViewModelStatusImageVisible != null) {
                        // read auditionItemViewModel.statusImageVisible.get()
                        auditionItemViewModelStatusImageVisibleGet = auditionItemViewModelStatusImageVisible.get();
                    }
            }
            // Id 2 tracks the status text the same way; with no model, the text passed on is null.
            if ((dirtyFlags & 0x34L) != 0) {


                    // read auditionItemViewModel.liveStatusText
                    ObservableField<String> auditionItemViewModelLiveStatusText = null;
                    if (auditionItemViewModel != null) {
                        auditionItemViewModelLiveStatusText = auditionItemViewModel.liveStatusText;
                    }
                    updateRegistration(2, auditionItemViewModelLiveStatusText);


                    if (auditionItemViewModelLiveStatusText != null) {
                        // read auditionItemViewModel.liveStatusText.get()
                        auditionItemViewModelLiveStatusTextGet = auditionItemViewModelLiveStatusText.get();
                    }
            }
            // Id 3 tracks the mask alpha; with no model, the alpha stays 0f, which makes the mask
            // fully transparent.
            if ((dirtyFlags & 0x38L) != 0) {


                    // read auditionItemViewModel.liveMaskAlpha
                    ObservableFloat auditionItemViewModelLiveMaskAlpha = auditionItemViewModel != null ? auditionItemViewModel.liveMaskAlpha : null;
                    updateRegistration(3, auditionItemViewModelLiveMaskAlpha);


                    if (auditionItemViewModelLiveMaskAlpha != null) {
                        // read auditionItemViewModel.liveMaskAlpha.get()
                        auditionItemViewModelLiveMaskAlphaGet = auditionItemViewModelLiveMaskAlpha.get();
                    }
            }
        }
        // batch finished

        boolean auditionItemViewModelFieldLiveTypeEquals1 = false;
        // Both values stay false and GONE unless the field block ran for a bought item.
        int auditionItemViewModelFieldIsBuyLiveTypeViewVISIBLEViewGONE = 0;

        // flag 0x800 is only set when the item has been bought
        if ((dirtyFlags & 0x800L) != 0) {

            // read auditionItemViewModel.field.get().liveType == 1
            auditionItemViewModelFieldLiveTypeEquals1 = (auditionItemViewModelFieldGet != null ? auditionItemViewModelFieldGet.getLiveType() : 0) == 1;
        }
        // With isBuy true and liveType 1, the result is true and signedUpTv is VISIBLE. With isBuy
        // true and liveType 2, it is false. With isBuy false, liveType is never read and the label
        // is GONE.
        if ((dirtyFlags & 0x31L) != 0) {

            // read auditionItemViewModel.field.get().isBuy ? auditionItemViewModel.field.get().liveType == 1 : false
            boolean auditionItemViewModelFieldIsBuyLiveTypeEquals1 = auditionItemViewModelFieldIsBuy ? auditionItemViewModelFieldLiveTypeEquals1 : false;
            if((dirtyFlags & 0x31L) != 0) {
                if(auditionItemViewModelFieldIsBuyLiveTypeEquals1) {
                        dirtyFlags |= 0x80L;
                }
                else {
                        dirtyFlags |= 0x40L;
                }
            }

            // read (isBuy && liveType == 1) ? View.VISIBLE : View.GONE
            auditionItemViewModelFieldIsBuyLiveTypeViewVISIBLEViewGONE = ((auditionItemViewModelFieldIsBuyLiveTypeEquals1) ? (View.VISIBLE) : (View.GONE));
        }
        // batch finished
        if ((dirtyFlags & 0x31L) != 0) {
            // api target 1

            ViewAdapter.setImageUri(this.itemLiveCover, auditionItemViewModelFieldCourseImg, R.mipmap.default_play_video_image);
            // The entity-derived views are rewritten together on bit 0x1, 0x10 or 0x20. The cover
            // is given a default image resource alongside the course image address.
            TextViewBindingAdapter.setText(this.itemLiveName, auditionItemViewModelFieldSectionName);
            this.itemLiveTeacher.setVisibility(auditionItemViewModelFieldTeacherNameIsEmptyViewGONEViewVISIBLE);
            TextViewBindingAdapter.setText(this.itemLiveTeacherName, auditionItemViewModelFieldTeacherName);
            TextViewBindingAdapter.setText(this.itemLiveTime, auditionItemViewModelFieldLiveTime);
            // Visible only for bought items whose liveType is 1, as computed above.
            this.signedUpTv.setVisibility(auditionItemViewModelFieldIsBuyLiveTypeViewVISIBLEViewGONE);
        }
        // Runs on bit 0x2, or when the model is replaced or everything is invalidated.
        if ((dirtyFlags & 0x32L) != 0) {
            // api target 1

            this.itemLiveStateImage.setVisibility(auditionItemViewModelStatusImageVisibleGet);
        }
        // The GIF and the label text do not depend on the model, so they are written only on a
        // full invalidation, which the constructor triggers once.
        if ((dirtyFlags & 0x20L) != 0) {
            // api target 1

            ViewAdapter.setImageGif(this.itemLiveStateImage, R.mipmap.live);
            TextViewBindingAdapter.setText(this.signedUpTv, "\u5df2\u62a5\u540d");
        }
        if ((dirtyFlags & 0x38L) != 0) {
            // api target 1

            if(getBuildSdkInt() >= 11) {
                // View.setAlpha exists only from API level 11, hence the build check; on older
                // builds the mask keeps its current alpha.
                this.liveMask.setAlpha(auditionItemViewModelLiveMaskAlphaGet);
            }
        }
        // The click command is rebound only on model replacement or full invalidation, matching
        // when onItemClick was read.
        if ((dirtyFlags & 0x30L) != 0) {
            // api target 1

            me.goldze.mvvmhabit.binding.viewadapter.view.ViewAdapter.onClickCommand(this.itemLiveRoot, auditionItemViewModelOnItemClick, false);
        }
        // Written on bit 0x4, on model replacement or on full invalidation.
        if ((dirtyFlags & 0x34L) != 0) {
            // api target 1

            TextViewBindingAdapter.setText(this.liveStatusTv, auditionItemViewModelLiveStatusTextGet);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
