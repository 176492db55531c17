/*
 * Binds the live chat layout to a LivePlayChatViewModel and shows the view model's observable
 * online-member count in one TextView. The text is that number followed by a fixed suffix string.
 * The setter and the observable's callback only set bits in mDirtyFlags and request a rebind.
 * executeBindings later copies and clears those bits, rereads the count and updates the text. Bit
 * 0x1 marks a count change, 0x2 a new view model and 0x4 a full invalidation.
 */
package com.velmemex.live.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.velmemex.live.BR;
import com.velmemex.live.R;
import com.velmemex.live.viewmodel.LivePlayChatViewModel;

/**
 * Uses one observable slot (the 1 passed to super), slot 0, for groupOnlineMemberCount.
 */
public class LivePlayChatBindingImpl extends LivePlayChatBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;

    static {
        // Slots 3 to 22 are found by view id. Slots 0 to 2 hold the root, the count TextView and
        // the no-live LinearLayout, which mapBindings finds through binding tags.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.fragment_live_chat_message_rl, 3);
        sViewsWithIds.put(R.id.fragment_bottom_chat_ll, 4);
        sViewsWithIds.put(R.id.fragment_live_chat_message_rlv, 5);
        sViewsWithIds.put(R.id.fragment_chat_member_ll, 6);
        sViewsWithIds.put(R.id.fragment_live_top_rl, 7);
        sViewsWithIds.put(R.id.top_message_top, 8);
        sViewsWithIds.put(R.id.fragment_live_chat_top_head_rimg, 9);
        sViewsWithIds.put(R.id.fragment_live_user_name, 10);
        sViewsWithIds.put(R.id.fragment_live_top_content_tv, 11);
        sViewsWithIds.put(R.id.fragment_live_close_img, 12);
        sViewsWithIds.put(R.id.view, 13);
        sViewsWithIds.put(R.id.ly_send, 14);
        sViewsWithIds.put(R.id.fragment_live_chat_send_rl, 15);
        sViewsWithIds.put(R.id.fragment_live_chat_content_et, 16);
        sViewsWithIds.put(R.id.fragment_live_chat_send_ll, 17);
        sViewsWithIds.put(R.id.fragment_live_chat_phiz_img, 18);
        sViewsWithIds.put(R.id.fragment_live_chat_send_tv, 19);
        sViewsWithIds.put(R.id.more, 20);
        sViewsWithIds.put(R.id.ll_face_container, 21);
        sViewsWithIds.put(R.id.vPager, 22);
    }

    @NonNull
    private final android.widget.RelativeLayout mboundView0;
    /**
     * The TextView at slot 1 that displays the member count text.
     */
    @NonNull
    private final android.widget.TextView mboundView1;

    /**
     * Starts with every bit set, but the constructor's invalidateAll replaces it with 0x4 before
     * any pass runs.
     */
    private long mDirtyFlags = -1L;

    public LivePlayChatBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills 23 slots, 0 to 22, from the root's view hierarchy.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 23, sIncludes, sViewsWithIds));
    }

    private LivePlayChatBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the observable slot count. Each array element is cast to the type the parent
        // constructor expects, in that constructor's order.
        super(bindingComponent, root, 1
                , (android.widget.LinearLayout) bindings[4]
                , (android.widget.LinearLayout) bindings[6]
                , (com.velmemex.live.view.PasteEditText) bindings[16]
                , (android.widget.RelativeLayout) bindings[3]
                , (androidx.recyclerview.widget.RecyclerView) bindings[5]
                , (android.widget.LinearLayout) bindings[2]
                , (android.widget.ImageView) bindings[18]
                , (android.widget.LinearLayout) bindings[17]
                , (android.widget.RelativeLayout) bindings[15]
                , (android.widget.TextView) bindings[19]
                , (org.kymjs.kjframe.widget.RoundImageView) bindings[9]
                , (android.widget.ImageView) bindings[12]
                , (android.widget.TextView) bindings[11]
                , (android.widget.RelativeLayout) bindings[7]
                , (android.widget.TextView) bindings[10]
                , (android.widget.LinearLayout) bindings[21]
                , (android.widget.LinearLayout) bindings[14]
                , (android.widget.LinearLayout) bindings[20]
                , (android.widget.LinearLayout) bindings[8]
                , (androidx.viewpager.widget.ViewPager) bindings[22]
                , (android.view.View) bindings[13]
        );
        // Clears the tags mapBindings used to find these views.
        this.fragmentLiveChatNoLiveLl.setTag(null);
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assignment rather than OR: 0x4 alone is enough, because executeBindings tests the
            // 0x7 mask.
            mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Only this one variable id is handled; other ids return false. A value of the wrong type
        // throws ClassCastException from the cast.
        if (BR.livePlayChatViewModel == variableId) {
            setLivePlayChatViewModel((LivePlayChatViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setLivePlayChatViewModel(@Nullable LivePlayChatViewModel LivePlayChatViewModel) {
        // Bit 0x2 makes the next pass read the count observable from the new model and move the
        // slot 0 listener onto it.
        this.mLivePlayChatViewModel = LivePlayChatViewModel;
        synchronized (this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.livePlayChatViewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot 0 is groupOnlineMemberCount; any other slot reports no change.
        switch (localFieldId) {
            case 0:
                return onChangeLivePlayChatViewModelGroupOnlineMemberCount((androidx.databinding.ObservableInt) object, fieldId);
        }
        return false;
    }

    private boolean onChangeLivePlayChatViewModelGroupOnlineMemberCount(androidx.databinding.ObservableInt LivePlayChatViewModelGroupOnlineMemberCount, int fieldId) {
        // ObservableInt reports a set() with BR._all, so only that id marks bit 0x1. Returning
        // true requests the rebind.
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copying and clearing under the lock keeps a change that arrives during the pass as new
        // bits for a further pass.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String livePlayChatViewModelGroupOnlineMemberCountText = null;
        androidx.databinding.ObservableInt livePlayChatViewModelGroupOnlineMemberCount = null;
        com.velmemex.live.viewmodel.LivePlayChatViewModel livePlayChatViewModel = mLivePlayChatViewModel;
        int livePlayChatViewModelGroupOnlineMemberCountGet = 0;

        // All three bits lead to the same work, so one mask covers them.
        if ((dirtyFlags & 0x7L) != 0) {


            if (livePlayChatViewModel != null) {
                // read livePlayChatViewModel.groupOnlineMemberCount
                livePlayChatViewModelGroupOnlineMemberCount = livePlayChatViewModel.groupOnlineMemberCount;
            }
            // Moves the slot 0 listener to the current observable. Passing null unregisters it, so
            // an old model's count no longer triggers rebinds.
            updateRegistration(0, livePlayChatViewModelGroupOnlineMemberCount);


            // With a null model or observable the count stays 0, so the text becomes 0 followed by
            // the suffix.
            if (livePlayChatViewModelGroupOnlineMemberCount != null) {
                // read livePlayChatViewModel.groupOnlineMemberCount.get()
                livePlayChatViewModelGroupOnlineMemberCountGet = livePlayChatViewModelGroupOnlineMemberCount.get();
            }

            // read (livePlayChatViewModel.groupOnlineMemberCount.get()) + ("人")
            livePlayChatViewModelGroupOnlineMemberCountText = (livePlayChatViewModelGroupOnlineMemberCountGet) + ("人");
        }
        // The text comes from integer-to-string concatenation: a count of 12 gives 12 followed by
        // the suffix. TextViewBindingAdapter.setText skips the call when the new text matches what
        // the view already shows.
        if ((dirtyFlags & 0x7L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, livePlayChatViewModelGroupOnlineMemberCountText);
        }
    }
}
