/*
 * Declares the views and the bindable MessageItemViewModel variable of the message_item layout.
 * Its static inflate and bind factories all end in ViewDataBinding's inflate or bind for that
 * layout id, while subclasses supply setMessageItemViewModel and the view updates.
 */
package com.velmemex.study.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.velmemex.study.viewmodel.MessageItemViewModel;

public abstract class MessageItemBinding extends ViewDataBinding {

    // views
    public final TextView content;
    public final TextView date;
    public final TextView deletelayout;
    public final RelativeLayout itemlayout;
    public final TextView title;
    // variables
    @Bindable
    protected MessageItemViewModel mMessageItemViewModel;

    /**
     * Stores view references that a subclass has already resolved from the inflated layout;
     * _localFieldCount tells ViewDataBinding how many observable slots the subclass may register.
     */
    protected MessageItemBinding(Object _bindingComponent, View _root, int _localFieldCount
        , TextView content
        , TextView date
        , TextView deletelayout
        , RelativeLayout itemlayout
        , TextView title
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.content = content;
        this.date = date;
        this.deletelayout = deletelayout;
        this.itemlayout = itemlayout;
        this.title = title;
    }

    //getters and setters
    public abstract void setMessageItemViewModel(@Nullable MessageItemViewModel MessageItemViewModel);
    @Nullable
    public MessageItemViewModel getMessageItemViewModel() {
        // Returns whatever the subclass setter last stored, or null before any call.
        return mMessageItemViewModel;
    }
    //util methods
    @NonNull
    public static MessageItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Passes DataBindingUtil's default component so callers need not supply one.
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static MessageItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
                                             boolean attachToRoot, @Nullable Object bindingComponent) {
        // Inflates message_item into root, attaching only when attachToRoot is true.
        return (MessageItemBinding)ViewDataBinding.inflateInternal(inflater, com.velmemex.study.R.layout.message_item, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static MessageItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static MessageItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        // Inflates with no parent and without attaching, so the caller must add the returned root
        // view itself.
        return (MessageItemBinding)ViewDataBinding.inflateInternal(inflater, com.velmemex.study.R.layout.message_item, null, false, bindingComponent);
    }
    @NonNull
    public static MessageItemBinding bind(@NonNull View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static MessageItemBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        // Wraps a view already inflated from message_item instead of inflating a new one.
        return (MessageItemBinding)bind(bindingComponent, view, com.velmemex.study.R.layout.message_item);
    }
}
