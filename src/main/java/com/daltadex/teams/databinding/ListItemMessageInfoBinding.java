/*
 * Abstract binding for the message info row. It holds the icon and text views and two bindable
 * values, a click listener and a MessageItem. The inflate and bind factories go through
 * ViewDataBinding with layout list_item_message_info, and ListItemMessageInfoBindingImpl
 * implements the abstract setters that push these values onto the views.
 */
package com.daltadex.teams.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.daltadex.teams.ui.messages.nativemessages.model.MessageItem;

public abstract class ListItemMessageInfoBinding extends ViewDataBinding {
    public final androidx.appcompat.widget.AppCompatImageView messageInfoIcon;
    public final androidx.appcompat.widget.AppCompatTextView messageInfoText;

    @Bindable
    protected View.OnClickListener mMessageClickListener;
    @Bindable
    protected MessageItem mMessage;

    /**
     * The views arrive already found and cast by the subclass; _localFieldCount is the number of
     * observable fields that the subclass tracks.
     */
    protected ListItemMessageInfoBinding(Object _bindingComponent, View _root, int _localFieldCount
        ,  androidx.appcompat.widget.AppCompatImageView messageInfoIcon,  androidx.appcompat.widget.AppCompatTextView messageInfoText
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.messageInfoIcon = messageInfoIcon;
        this.messageInfoText = messageInfoText;
    }
    public abstract void setMessageClickListener(View.OnClickListener MessageClickListener);
    /**
     * Returns the last listener stored by the setter, or null before any set.
     */
    public View.OnClickListener getMessageClickListener() {
        return mMessageClickListener;
    }
    public abstract void setMessage(MessageItem Message);
    public MessageItem getMessage() {
        return mMessage;
    }
    public static ListItemMessageInfoBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
                // Supplies DataBindingUtil's default component so callers need not pass one.
                return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ListItemMessageInfoBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, Object component) {
        return androidx.databinding.ViewDataBinding.<ListItemMessageInfoBinding>inflateInternal(inflater, com.daltadex.teams.R.layout.list_item_message_info, root, attachToRoot, component);
    }
    public static ListItemMessageInfoBinding inflate(LayoutInflater inflater) {
                return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ListItemMessageInfoBinding inflate(LayoutInflater inflater, Object component) {
        // With no parent and attachToRoot false, no parent layout params are applied, and the
        // caller must add the returned root view itself.
        return androidx.databinding.ViewDataBinding.<ListItemMessageInfoBinding>inflateInternal(inflater, com.daltadex.teams.R.layout.list_item_message_info, null, false, component);
    }
        public static ListItemMessageInfoBinding bind(View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

        @Deprecated
        public static ListItemMessageInfoBinding bind(View view, Object component) {
        // Returns the binding for a view already inflated from list_item_message_info; the cast
        // assumes that layout.
        return (ListItemMessageInfoBinding)bind(component, view, com.daltadex.teams.R.layout.list_item_message_info);
    }
}
