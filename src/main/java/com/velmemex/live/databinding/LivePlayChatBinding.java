package com.velmemex.live.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.velmemex.live.R;
import com.velmemex.live.view.PasteEditText;
import com.velmemex.live.viewmodel.LivePlayChatViewModel;

import org.kymjs.kjframe.widget.RoundImageView;

/**
 * Binding for the live_play_chat layout.
 */
public abstract class LivePlayChatBinding extends ViewDataBinding {
    @NonNull
    public final LinearLayout fragmentBottomChatLl;
    @NonNull
    public final LinearLayout fragmentChatMemberLl;
    @NonNull
    public final PasteEditText fragmentLiveChatContentEt;
    @NonNull
    public final RelativeLayout fragmentLiveChatMessageRl;
    @NonNull
    public final RecyclerView fragmentLiveChatMessageRlv;
    @NonNull
    public final LinearLayout fragmentLiveChatNoLiveLl;
    @NonNull
    public final ImageView fragmentLiveChatPhizImg;
    @NonNull
    public final LinearLayout fragmentLiveChatSendLl;
    @NonNull
    public final RelativeLayout fragmentLiveChatSendRl;
    @NonNull
    public final TextView fragmentLiveChatSendTv;
    @NonNull
    public final RoundImageView fragmentLiveChatTopHeadRimg;
    @NonNull
    public final ImageView fragmentLiveCloseImg;
    @NonNull
    public final TextView fragmentLiveTopContentTv;
    @NonNull
    public final RelativeLayout fragmentLiveTopRl;
    @NonNull
    public final TextView fragmentLiveUserName;
    @NonNull
    public final LinearLayout llFaceContainer;
    @NonNull
    public final LinearLayout lySend;
    @NonNull
    public final LinearLayout more;
    @NonNull
    public final LinearLayout topMessageTop;
    @NonNull
    public final ViewPager vPager;
    @NonNull
    public final View view;
    /**
     * Current view model; it is only readable through the getter and is set by the generated
     * subclass.
     */
    @Bindable
    protected LivePlayChatViewModel mLivePlayChatViewModel;

    /**
     * _localFieldCount tells the base class how many observable fields the subclass listens to;
     * the view arguments are stored in the order given.
     */
    protected LivePlayChatBinding(Object _bindingComponent, View _root, int _localFieldCount,
            LinearLayout fragmentBottomChatLl, LinearLayout fragmentChatMemberLl,
            PasteEditText fragmentLiveChatContentEt, RelativeLayout fragmentLiveChatMessageRl,
            RecyclerView fragmentLiveChatMessageRlv, LinearLayout fragmentLiveChatNoLiveLl,
            ImageView fragmentLiveChatPhizImg, LinearLayout fragmentLiveChatSendLl,
            RelativeLayout fragmentLiveChatSendRl, TextView fragmentLiveChatSendTv,
            RoundImageView fragmentLiveChatTopHeadRimg, ImageView fragmentLiveCloseImg,
            TextView fragmentLiveTopContentTv, RelativeLayout fragmentLiveTopRl,
            TextView fragmentLiveUserName, LinearLayout llFaceContainer, LinearLayout lySend,
            LinearLayout more, LinearLayout topMessageTop, ViewPager vPager, View view) {
        super(_bindingComponent, _root, _localFieldCount);
        this.fragmentBottomChatLl = fragmentBottomChatLl;
        this.fragmentChatMemberLl = fragmentChatMemberLl;
        this.fragmentLiveChatContentEt = fragmentLiveChatContentEt;
        this.fragmentLiveChatMessageRl = fragmentLiveChatMessageRl;
        this.fragmentLiveChatMessageRlv = fragmentLiveChatMessageRlv;
        this.fragmentLiveChatNoLiveLl = fragmentLiveChatNoLiveLl;
        this.fragmentLiveChatPhizImg = fragmentLiveChatPhizImg;
        this.fragmentLiveChatSendLl = fragmentLiveChatSendLl;
        this.fragmentLiveChatSendRl = fragmentLiveChatSendRl;
        this.fragmentLiveChatSendTv = fragmentLiveChatSendTv;
        this.fragmentLiveChatTopHeadRimg = fragmentLiveChatTopHeadRimg;
        this.fragmentLiveCloseImg = fragmentLiveCloseImg;
        this.fragmentLiveTopContentTv = fragmentLiveTopContentTv;
        this.fragmentLiveTopRl = fragmentLiveTopRl;
        this.fragmentLiveUserName = fragmentLiveUserName;
        this.llFaceContainer = llFaceContainer;
        this.lySend = lySend;
        this.more = more;
        this.topMessageTop = topMessageTop;
        this.vPager = vPager;
        this.view = view;
    }

    /**
     * Returns the mLivePlayChatViewModel.
     *
     * @return the mLivePlayChatViewModel.
     */
    public LivePlayChatViewModel getLivePlayChatViewModel() {
        return mLivePlayChatViewModel;
    }

    /**
     * Inflates the view with the default data binding component.
     *
     * @param inflater The inflater used to inflate the view.
     * @param root The parent.
     * @param attachToRoot {@code true} to attach the inflated layout to the {@code parent}, {@code
     * false} otherwise.
     * @return The inflated view.
     */
    @NonNull
    public static LivePlayChatBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses the default component, so custom binding adapters registered as the default apply.
        return inflate(inflater, root, attachToRoot,
                DataBindingUtil.getDefaultComponent());
    }

    /**
     * Inflates the view.
     *
     * @param inflater The inflater used to inflate the view.
     * @param root The parent.
     * @param attachToRoot {@code true} to attach the inflated layout to the {@code parent}, {@code
     * false} otherwise.
     * @param component The data binding component.
     * @return The inflated view.
     * @deprecated Use {@link #inflate(LayoutInflater, ViewGroup, boolean)}.
     */
    @NonNull
    @Deprecated
    public static LivePlayChatBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // Attaching to root follows attachToRoot; a null root means the layout is inflated without
        // parent layout parameters.
        return ViewDataBinding.<LivePlayChatBinding>inflateInternal(inflater, R.layout.live_play_chat, root, attachToRoot, component);
    }

    /**
     * Inflates the view with the default data binding component.
     *
     * @param inflater The inflater used to inflate the view.
     * @return The inflated view.
     */
    @NonNull
    public static LivePlayChatBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Inflates the view without a parent.
     *
     * @param inflater The inflater to use when inflating the view
     * @param component The data binding component.
     * @return The DataBinding root View of the inflated view
     * @deprecated Use {@link #inflate(LayoutInflater)}.
     */
    @NonNull
    @Deprecated
    public static LivePlayChatBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        // Always inflated with no parent and not attached, so the caller must add the root view to
        // a container.
        return (LivePlayChatBinding)ViewDataBinding.inflateInternal(inflater, R.layout.live_play_chat, null, false, component);
    }

    /**
     * Binds the specified view with the default data binding component.
     *
     * @param root The root view of the layout.
     * @return A binding object.
     */
    @NonNull
    public static LivePlayChatBinding bind(@NonNull View root) {
        return bind(root, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Binds the specified view.
     *
     * @param root The root view of the layout.
     * @param component The data binding component.
     * @return A data binding object.
     * @deprecated Use {@link #bind(View)}.
     */
    @NonNull
    @Deprecated
    public static LivePlayChatBinding bind(@NonNull View root,
            @Nullable Object component) {
        // Binds an existing view tree that must have been inflated from live_play_chat; a root
        // from another layout will not map to this class.
        return (LivePlayChatBinding)bind(component, root, R.layout.live_play_chat);
    }

    /**
     * Implemented by the generated subclass, which marks the binding dirty and schedules a rebind.
     */
    public abstract void setLivePlayChatViewModel(
            @Nullable LivePlayChatViewModel livePlayChatViewModel);
}
