/*
 * Binds a PayResultEntryViewModel to the pay result screen, which shows an image, a title and a
 * button. The observable fields hasResult and paySuccess, the model itself and an invalidate-all
 * flag each own a bit in mDirtyFlags. Setters and field callbacks set those bits and request a
 * rebind, and executeBindings takes and clears them, then recomputes and applies only the affected
 * values. hasResult decides whether the three views show at all, paySuccess picks the image and
 * both texts, and the button fires the model's toProcess command.
 */
package com.velmemex.base.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.velmemex.base.BR;
import com.velmemex.base.R;
import com.velmemex.base.view.CustomTitleView;
import com.velmemex.base.viewModel.PayResultEntryViewModel;

import me.goldze.mvvmhabit.binding.command.BindingCommand;
import me.goldze.mvvmhabit.binding.viewadapter.image.ViewAdapter;

public class ActivityPayResultBindingImpl extends ActivityPayResultBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Slot 4 of the 5-entry bindings array comes from this id and is passed to the superclass
        // as titleView.
        sViewsWithIds.put(R.id.title_view, 4);
    }
    // views
    @NonNull
    private final LinearLayout rootLayout;
    @NonNull
    private final ImageView resultImage;
    @NonNull
    private final TextView resultTitle;
    @NonNull
    private final TextView resultButton;
    // Dirty flag value
    private long mDirtyFlags = -1L;

    public ActivityPayResultBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private ActivityPayResultBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 2 observable slots: 0 for hasResult and 1 for paySuccess.
        super(bindingComponent, root, 2
            , (CustomTitleView) bindings[4]
            );
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.resultImage = (ImageView) bindings[1];
        this.resultImage.setTag(null);
        this.resultTitle = (TextView) bindings[2];
        this.resultTitle.setTag(null);
        this.resultButton = (TextView) bindings[3];
        this.resultButton.setTag(null);
        setRootTag(root);
        // Replaces the initial -1 flags with 0x8 and schedules the first bind.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x8 alone satisfies each group mask in executeBindings (0xc, 0xd, 0xe), so a
                // full rebind follows.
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
        // Only the payResultViewModel id is accepted; other ids return false, and a non-null value
        // of the wrong type makes the cast throw ClassCastException.
        boolean variableSet = true;
        if (BR.payResultViewModel == variableId) {
            setPayResultViewModel((PayResultEntryViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setPayResultViewModel(@Nullable PayResultEntryViewModel PayResultViewModel) {
        // Bit 0x4 is in all three group masks, so the next pass re-reads hasResult, paySuccess and
        // toProcess from the new model.
        this.mPayResultViewModel = PayResultViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.payResultViewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot 0 maps to bit 0x1 and slot 1 to 0x2; handlers record only BR._all notifications and
        // return false for other field ids.
        switch (localFieldId) {
            case 0 :
                return onChangePayResultViewModelHasResult((ObservableBoolean) object, fieldId);
            case 1 :
                return onChangePayResultViewModelPaySuccess((ObservableBoolean) object, fieldId);
        }
        return false;
    }
    private boolean onChangePayResultViewModelHasResult(ObservableBoolean PayResultViewModelHasResult, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangePayResultViewModelPaySuccess(ObservableBoolean PayResultViewModelPaySuccess, int fieldId) {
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
        // Flags are copied and cleared under the lock so that changes made during binding set new
        // bits for a later pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // localize variables for thread safety
        PayResultEntryViewModel payResultViewModel = mPayResultViewModel;
        // With a null model, hasResult and paySuccess stay false, so the failure texts and image
        // are prepared but all three views are GONE.
        ObservableBoolean payResultViewModelHasResult = null;
        boolean payResultViewModelHasResultGet = false;
        int payResultViewModelHasResultViewVISIBLEViewGONE = 0;
        BindingCommand payResultViewModelToProcess = null;
        ObservableBoolean payResultViewModelPaySuccess = null;
        boolean payResultViewModelPaySuccessGet = false;
        String resultTitleText = null;
        String resultButtonText = null;

        if ((dirtyFlags & 0xfL) != 0) {
            // 0xd is hasResult 0x1 plus the model bit 0x4 and invalidate-all 0x8.
            if ((dirtyFlags & 0xdL) != 0) {
                    if (payResultViewModel != null) {
                        // read PayResultViewModel.hasResult
                        payResultViewModelHasResult = payResultViewModel.hasResult;
                    }
                    updateRegistration(0, payResultViewModelHasResult);


                    if(payResultViewModelHasResult != null) {
                        // read PayResultViewModel.hasResult.get()
                        payResultViewModelHasResultGet = payResultViewModelHasResult.get();
                    }
                    if((dirtyFlags & 0xdL) != 0) {
                        if(payResultViewModelHasResultGet) {
                                dirtyFlags |= 0x800L;
                        }
                        else {
                                dirtyFlags |= 0x400L;
                        }
                    }
                    // read PayResultViewModel.hasResult ? View.VISIBLE : View.GONE
                    payResultViewModelHasResultViewVISIBLEViewGONE = ((payResultViewModelHasResultGet) ? (View.VISIBLE) : (View.GONE));
            }


            // toProcess is a plain field, refreshed only when the model is replaced or everything
            // is invalidated.
            if ((dirtyFlags & 0xcL) != 0) {

                    if (payResultViewModel != null) {
                        // read PayResultViewModel.toProcess
                        payResultViewModelToProcess = payResultViewModel.toProcess;
                    }
            }
            // 0xe is paySuccess 0x2 plus the model and invalidate bits; the title, button text and
            // image all follow from this one boolean.
            if ((dirtyFlags & 0xeL) != 0) {


                    if (payResultViewModel != null) {
                        // read PayResultViewModel.paySuccess
                        payResultViewModelPaySuccess = payResultViewModel.paySuccess;
                    }
                    updateRegistration(1, payResultViewModelPaySuccess);


                    if(payResultViewModelPaySuccess != null) {
                        // read PayResultViewModel.paySuccess.get()
                        payResultViewModelPaySuccessGet = payResultViewModelPaySuccess.get();
                    }
                    // Bits 0x80 and 0x40 record which branch was taken and are read after the
                    // batch to choose the success or failure mipmap.
                    if((dirtyFlags & 0xeL) != 0) {
                        if(payResultViewModelPaySuccessGet) {
                                dirtyFlags |= 0x20L;
                                dirtyFlags |= 0x80L;
                                dirtyFlags |= 0x200L;
                        }
                        else {
                                dirtyFlags |= 0x10L;
                                dirtyFlags |= 0x40L;
                                dirtyFlags |= 0x100L;
                        }
                    }
                    // read PayResultViewModel.paySuccess ? success text : failure text
                    resultTitleText = ((payResultViewModelPaySuccessGet) ? ("\u606d\u559c,\u652f\u4ed8\u6210\u529f\uff01") : ("\u652f\u4ed8\u5931\u8d25,\u8bf7\u91cd\u8bd5\uff01"));
                    // read PayResultViewModel.paySuccess ? study text : retry text
                    resultButtonText = ((payResultViewModelPaySuccessGet) ? ("\u53bb\u5b66\u4e60") : ("\u91cd\u65b0\u652f\u4ed8"));
            }
        }
        // batch finished

        int paySuccessImage = ((dirtyFlags & 0x80L) != 0) ? com.velmemex.res.R.mipmap.pay_result_success : 0;
        // Example: paySuccess true sets 0x80, so the success mipmap is chosen and the failure id
        // stays 0; false sets 0x40 and the reverse happens. When 0xe is clear both ids are 0, and
        // resultImageSrc is 0 and not applied.
        int payFailImage = ((dirtyFlags & 0x40L) != 0) ? com.velmemex.res.R.mipmap.pay_result_fail : 0;
        // read PayResultViewModel.paySuccess ? @mipmap/pay_result_success : @mipmap/pay_result_fail
        int resultImageSrc = ((dirtyFlags & 0xeL) != 0) ? ((payResultViewModelPaySuccessGet) ? paySuccessImage : payFailImage) : 0;

        // The image and both texts are pushed only when paySuccess, the model or invalidate-all
        // changed.
        if ((dirtyFlags & 0xeL) != 0) {
            ViewAdapter.setImageSrc(this.resultImage, resultImageSrc);
            TextViewBindingAdapter.setText(this.resultTitle, resultTitleText);
            TextViewBindingAdapter.setText(this.resultButton, resultButtonText);
        }
        // hasResult false hides all three views with GONE, whatever paySuccess holds.
        if ((dirtyFlags & 0xdL) != 0) {
            this.resultImage.setVisibility(payResultViewModelHasResultViewVISIBLEViewGONE);
            this.resultTitle.setVisibility(payResultViewModelHasResultViewVISIBLEViewGONE);
            this.resultButton.setVisibility(payResultViewModelHasResultViewVISIBLEViewGONE);
        }
        // The button's click is wired to toProcess only when the model is replaced or everything
        // is invalidated.
        if ((dirtyFlags & 0xcL) != 0) {
            me.goldze.mvvmhabit.binding.viewadapter.view.ViewAdapter.onClickCommand(this.resultButton, payResultViewModelToProcess, false);
        }
    }
}
