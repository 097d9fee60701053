/*
 * Abstract binding for the list_item_message_ack layout. It exposes the count text, the
 * acknowledgement RecyclerView and the seen-by label, holds the bound MessageItem, and offers
 * static factories that inflate or bind the layout. setMessage is left to the subclass, which
 * stores the item, marks it dirty and schedules the rebind that fills the count.
 */
package com.daltadex.teams.databinding;

import android.view.LayoutInflater;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

public abstract class ListItemMessageAckBinding extends ViewDataBinding {
    @NonNull
    public final android.widget.TextView messageAckCount;
    @NonNull
    public final androidx.recyclerview.widget.RecyclerView messageAckList;
    @NonNull
    public final android.widget.TextView textViewSeenBy;


@Bindable protected com.daltadex.teams.ui.messages.nativemessages.model.MessageItem mMessage;

    protected ListItemMessageAckBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.TextView messageAckCount
        , androidx.recyclerview.widget.RecyclerView messageAckList
        , android.widget.TextView textViewSeenBy
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.messageAckCount = messageAckCount;
        this.messageAckList = messageAckList;
        this.textViewSeenBy = textViewSeenBy;
    }
    /**
     * Implementations must store the value in mMessage, since getMessage reads that field.
     */
    public abstract void setMessage(@Nullable com.daltadex.teams.ui.messages.nativemessages.model.MessageItem Message);
    @Nullable
    public com.daltadex.teams.ui.messages.nativemessages.model.MessageItem getMessage() {
        return mMessage;
    }
    //static methods
    public static ListItemMessageAckBinding inflate(LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot) {
        // Overloads without a component use DataBindingUtil's default component.
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ListItemMessageAckBinding inflate(LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot, Object bindingComponent) {
        return androidx.databinding.ViewDataBinding.<ListItemMessageAckBinding>inflateInternal(inflater, com.daltadex.teams.R.layout.list_item_message_ack, root, attachToRoot, bindingComponent);
    }
    public static ListItemMessageAckBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ListItemMessageAckBinding inflate(LayoutInflater inflater, Object bindingComponent) {
        // Inflates with no parent and without attaching.
        return androidx.databinding.ViewDataBinding.<ListItemMessageAckBinding>inflateInternal(inflater, com.daltadex.teams.R.layout.list_item_message_ack, null, false, bindingComponent);
    }
    public static ListItemMessageAckBinding bind(@NonNull View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ListItemMessageAckBinding bind(@NonNull View view, Object bindingComponent) {
        // Binds an existing view; the cast assumes it was inflated from this layout.
        return (ListItemMessageAckBinding)bind(bindingComponent, view, com.daltadex.teams.R.layout.list_item_message_ack);
    }
}
