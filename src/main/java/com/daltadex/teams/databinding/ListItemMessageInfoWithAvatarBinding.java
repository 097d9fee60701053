/*
 * Abstract binding for a message info row with an avatar. It exposes eleven views: the avatar,
 * sender, published time and message text, plus layout helpers such as the header group,
 * guidelines, gap views and the threaded line. It also holds three bindable values, two click
 * listeners and a MessageItem. The static inflate and bind factories create instances through
 * ViewDataBinding with layout list_item_message_info_with_avatar, and a subclass implements each
 * abstract setter to apply its value to these views.
 */
package com.daltadex.teams.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.daltadex.teams.ui.messages.nativemessages.model.MessageItem;

public abstract class ListItemMessageInfoWithAvatarBinding extends ViewDataBinding {
    /**
     * The fields are final and set once in the constructor in parameter order. Several parameters
     * share a type (View, Guideline, AppCompatTextView), so a subclass that passes them in the
     * wrong order would still compile.
     */
    public final com.daltadex.teams.ui.avatars.AvatarView avatarView;
    public final View bottomGap;
    public final androidx.constraintlayout.widget.Group messageHeaderGroup;
    public final androidx.constraintlayout.widget.ConstraintLayout messageItemView;
    public final  androidx.appcompat.widget.AppCompatTextView messageText;
    public final androidx.constraintlayout.widget.Guideline paddingStartBodyGuideline;
    public final androidx.constraintlayout.widget.Guideline paddingStartGuideline;
    public final  androidx.appcompat.widget.AppCompatTextView publishedTime;
    public final  androidx.appcompat.widget.AppCompatTextView sender;
    public final  View threadedMessageLine;
    public final View topGap;

    /**
     * Two separate listeners are kept; which view each one ends up on is decided by the subclass.
     */
    @Bindable
    protected View.OnClickListener mMessageClickListener;
    @Bindable
    protected View.OnClickListener mMessageAvatarClickListener;
    @Bindable
    protected MessageItem mMessage;

    /**
     * Hands the root and field count to ViewDataBinding, then only assigns fields; nothing here
     * reads the views.
     */
    protected ListItemMessageInfoWithAvatarBinding(Object _bindingComponent, View _root, int _localFieldCount
        ,  com.daltadex.teams.ui.avatars.AvatarView avatarView,  View bottomGap,  androidx.constraintlayout.widget.Group messageHeaderGroup,  androidx.constraintlayout.widget.ConstraintLayout messageItemView,  androidx.appcompat.widget.AppCompatTextView messageText,  androidx.constraintlayout.widget.Guideline paddingStartBodyGuideline,  androidx.constraintlayout.widget.Guideline paddingStartGuideline,  androidx.appcompat.widget.AppCompatTextView publishedTime,  androidx.appcompat.widget.AppCompatTextView sender,  View threadedMessageLine,  View topGap
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.avatarView = avatarView;
        this.bottomGap = bottomGap;
        this.messageHeaderGroup = messageHeaderGroup;
        this.messageItemView = messageItemView;
        this.messageText = messageText;
        this.paddingStartBodyGuideline = paddingStartBodyGuideline;
        this.paddingStartGuideline = paddingStartGuideline;
        this.publishedTime = publishedTime;
        this.sender = sender;
        this.threadedMessageLine = threadedMessageLine;
        this.topGap = topGap;
    }

    public abstract void setMessageAvatarClickListener(View.OnClickListener MessageAvatarClickListener);
    /**
     * Each getter returns the last value stored by the subclass's setter, or null if nothing was
     * set.
     */
    public View.OnClickListener getMessageAvatarClickListener() {
        return mMessageAvatarClickListener;
    }
    public abstract void setMessage(MessageItem Message);
    public MessageItem getMessage() {
        return mMessage;
    }

    public abstract void setMessageClickListener(View.OnClickListener MessageClickListener);
    public View.OnClickListener getMessageClickListener() {
        return mMessageClickListener;
    }

    public static ListItemMessageInfoWithAvatarBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
                // Wraps the deprecated overload with DataBindingUtil's default component, so
                // callers need not pass one.
                return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ListItemMessageInfoWithAvatarBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, Object component) {
        // Inflates list_item_message_info_with_avatar under root and, when attachToRoot is true,
        // adds the result to root.
        return androidx.databinding.ViewDataBinding.<ListItemMessageInfoWithAvatarBinding>inflateInternal(inflater, com.daltadex.teams.R.layout.list_item_message_info_with_avatar, root, attachToRoot, component);
    }
    public static ListItemMessageInfoWithAvatarBinding inflate(LayoutInflater inflater) {
                return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ListItemMessageInfoWithAvatarBinding inflate(LayoutInflater inflater, Object component) {
        // With no parent and attachToRoot false, the caller must attach the returned root view
        // itself.
        return androidx.databinding.ViewDataBinding.<ListItemMessageInfoWithAvatarBinding>inflateInternal(inflater, com.daltadex.teams.R.layout.list_item_message_info_with_avatar, null, false, component);
    }
        public static ListItemMessageInfoWithAvatarBinding bind(View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

        @Deprecated
        public static ListItemMessageInfoWithAvatarBinding bind(View view, Object component) {
        // The cast holds only for a view whose layout is list_item_message_info_with_avatar.
        return (ListItemMessageInfoWithAvatarBinding)bind(component, view, com.daltadex.teams.R.layout.list_item_message_info_with_avatar);
    }
}
