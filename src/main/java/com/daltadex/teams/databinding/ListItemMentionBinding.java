/*
 * Base type for the mention row layout: avatar, title, timestamp and message views, plus two
 * bindable inputs, a click listener and a Mention model. Static inflate and bind overloads create
 * or attach an instance for list_item_mention and use DataBindingUtil's default component when
 * none is passed. A subclass implements setCl and setVm and fills the views from them.
 */
package com.daltadex.teams.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.daltadex.teams.R;

public abstract class ListItemMentionBinding extends ViewDataBinding {
    @NonNull
    public final com.daltadex.teams.ui.avatars.AvatarView avatar;
    @NonNull
    public final TextView message;
    @NonNull
    public final TextView timestamp;
    @NonNull
    public final TextView title;
    /**
     * Returned by getCl; the subclass attaches it to the row's root and group views, and null
     * clears it.
     */
    @Bindable
    protected android.view.View.OnClickListener mCl;
    /**
     * The model the subclass reads for the title, message, timestamp and avatar LiveData.
     */
    @Bindable
    protected com.daltadex.teams.model.Mention mVm;

    /**
     * The subclass casts the four views from its mapped slot array before calling this.
     */
    protected ListItemMentionBinding(Object _bindingComponent, View _root, int _localFieldCount
        , com.daltadex.teams.ui.avatars.AvatarView avatar
        , TextView message
        , TextView timestamp
        , TextView title
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.avatar = avatar;
        this.message = message;
        this.timestamp = timestamp;
        this.title = title;
    }

    /**
     * Implementations store the listener, set its dirty bit and request a rebind.
     */
    public abstract void setCl(@Nullable android.view.View.OnClickListener Cl);

    @Nullable
    public android.view.View.OnClickListener getCl() {
        return mCl;
    }

    /**
     * Implementations store the model, set its dirty bit and request a rebind.
     */
    public abstract void setVm(@Nullable com.daltadex.teams.model.Mention Vm);

    @Nullable
    public com.daltadex.teams.model.Mention getVm() {
        return mVm;
    }

    @NonNull
    public static ListItemMentionBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ListItemMentionBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        // The cast holds because inflateInternal builds the binding registered for
        // list_item_mention.
        return (ListItemMentionBinding)androidx.databinding.ViewDataBinding.inflateInternal(inflater, R.layout.list_item_mention, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static ListItemMentionBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ListItemMentionBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        // Inflates detached, with no parent and no attachment.
        return (ListItemMentionBinding)androidx.databinding.ViewDataBinding.inflateInternal(inflater, R.layout.list_item_mention, null, false, bindingComponent);
    }
    @NonNull
    public static ListItemMentionBinding bind(@NonNull View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ListItemMentionBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        // The view must have been inflated from list_item_mention for the cast to hold.
        return (ListItemMentionBinding)bind(bindingComponent, view, R.layout.list_item_mention);
    }
}
