/*
 * Abstract binding for the list_item_message_ack_last_seen layout. It exposes the avatar view, the
 * progress dots and a progress overlay, holds the bound AckItem and its click listener, and
 * provides static factories that inflate or bind the layout. Both setters are implemented by the
 * subclass, which raises a separate dirty bit for each property and requests a rebind.
 */
package com.daltadex.teams.databinding;

import android.view.LayoutInflater;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

public abstract class ListItemMessageAckLastSeenBinding extends ViewDataBinding {
    @NonNull
    public final com.daltadex.teams.ui.avatars.AvatarView ackAvatar;
    @NonNull
    public final com.daltadex.teams.ui.messages.nativemessages.DotProgressBars ackProgressDots;
    @NonNull
    public final android.view.View ackProgressOverlay;

@Bindable protected android.view.View.OnClickListener mAckItemClickListener;
@Bindable protected com.daltadex.teams.ui.messages.nativemessages.model.AckItem mAckItem;

    /**
     * The three views arrive already found by the subclass; ackProgressDots is only exposed and is
     * never written by a binding pass.
     */
    protected ListItemMessageAckLastSeenBinding(Object _bindingComponent, View _root, int _localFieldCount
        , com.daltadex.teams.ui.avatars.AvatarView ackAvatar
        , com.daltadex.teams.ui.messages.nativemessages.DotProgressBars ackProgressDots
        , android.view.View ackProgressOverlay
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.ackAvatar = ackAvatar;
        this.ackProgressDots = ackProgressDots;
        this.ackProgressOverlay = ackProgressOverlay;
    }
    /**
     * Implementations must store into mAckItemClickListener, which the getter reads.
     */
    public abstract void setAckItemClickListener(@Nullable android.view.View.OnClickListener AckItemClickListener);
    @Nullable
    public android.view.View.OnClickListener getAckItemClickListener() {
        return mAckItemClickListener;
    }
    /**
     * Implementations must store into mAckItem; the subclass also observes this item's avatar
     * LiveData.
     */
    public abstract void setAckItem(@Nullable com.daltadex.teams.ui.messages.nativemessages.model.AckItem AckItem);
    @Nullable
    public com.daltadex.teams.ui.messages.nativemessages.model.AckItem getAckItem() {
        return mAckItem;
    }
    //static methods
    public static ListItemMessageAckLastSeenBinding inflate(LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot) {
        // Overloads without a component use DataBindingUtil's default component.
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ListItemMessageAckLastSeenBinding inflate(LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot, Object bindingComponent) {
        return androidx.databinding.ViewDataBinding.<ListItemMessageAckLastSeenBinding>inflateInternal(inflater, com.daltadex.teams.R.layout.list_item_message_ack_last_seen, root, attachToRoot, bindingComponent);
    }
    public static ListItemMessageAckLastSeenBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ListItemMessageAckLastSeenBinding inflate(LayoutInflater inflater, Object bindingComponent) {
        // Inflates with no parent and without attaching.
        return androidx.databinding.ViewDataBinding.<ListItemMessageAckLastSeenBinding>inflateInternal(inflater, com.daltadex.teams.R.layout.list_item_message_ack_last_seen, null, false, bindingComponent);
    }
    public static ListItemMessageAckLastSeenBinding bind(@NonNull View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ListItemMessageAckLastSeenBinding bind(@NonNull View view, Object bindingComponent) {
        // Binds an existing view; the cast assumes it was inflated from this layout.
        return (ListItemMessageAckLastSeenBinding)bind(bindingComponent, view, com.daltadex.teams.R.layout.list_item_message_ack_last_seen);
    }
}
