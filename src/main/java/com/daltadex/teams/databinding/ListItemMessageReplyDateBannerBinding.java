/*
 * Declares the binding type for the reply date banner row. The root ConstraintLayout, the
 * MessageStreamDateBanner and two plain line views are exposed as final fields. The row's
 * MessageItem is held as bindable state behind an abstract setter, so a concrete subclass decides
 * how it reaches the views. Static inflate and bind factories create or wrap views of
 * R.layout.list_item_message_reply_date_banner and return them typed as this class.
 */
package com.daltadex.teams.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.daltadex.teams.R;
import com.daltadex.teams.ui.datepill.MessageStreamDateBanner;
import com.daltadex.teams.ui.messages.nativemessages.model.MessageItem;

public abstract class ListItemMessageReplyDateBannerBinding extends ViewDataBinding {
    public final ConstraintLayout replydateBannerView;
    /**
     * Shows the banner text taken from the message.
     */
    public final MessageStreamDateBanner replydatebanner;
    /**
     * A plain view whose background is colored from the message's banner text color.
     */
    public final View rightreplyDateBannerLine;
    /**
     * A plain view whose background is the message's thread side-line drawable.
     */
    public final View threadedMessageLine;
    @Bindable
    protected MessageItem mMessage;

    public MessageItem getMessage() {
        return mMessage;
    }

    /**
     * The concrete subclass stores the message in mMessage, which getMessage returns.
     */
    public abstract void setMessage(MessageItem message);

    /**
     * Stores the four views the concrete subclass found in the inflated layout and passes
     * localFieldCount up as the number of observed slots.
     */
    protected ListItemMessageReplyDateBannerBinding(Object component, View root, int localFieldCount, ConstraintLayout replydateBannerView, MessageStreamDateBanner replydatebanner, View rightreplyDateBannerLine, View threadedMessageLine) {
        super(component, root, localFieldCount);
        this.replydateBannerView = replydateBannerView;
        this.replydatebanner = replydatebanner;
        this.rightreplyDateBannerLine = rightreplyDateBannerLine;
        this.threadedMessageLine = threadedMessageLine;
    }

    /**
     * Uses the default DataBindingComponent; attachToRoot decides whether the inflated row is
     * added to root straight away.
     */
    public static ListItemMessageReplyDateBannerBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    /**
     * This method receives DataBindingComponent instance as type Object instead of
     * type DataBindingComponent.
     *
     * @deprecated use {@link #inflate(LayoutInflater, ViewGroup, boolean)} instead.
    */
    @Deprecated
    public static ListItemMessageReplyDateBannerBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, Object component) {
        return (ListItemMessageReplyDateBannerBinding)ViewDataBinding.inflateInternal(inflater, R.layout.list_item_message_reply_date_banner, root, attachToRoot, component);
    }

    /**
     * Inflates with no parent, so the caller must add the returned root to a container.
     */
    public static ListItemMessageReplyDateBannerBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    /**
     * This method receives DataBindingComponent instance as type Object instead of
     * type DataBindingComponent.
     *
     * @deprecated use {@link #inflate(LayoutInflater)} instead.
    */
    @Deprecated
    public static ListItemMessageReplyDateBannerBinding inflate(LayoutInflater inflater, Object component) {
        return (ListItemMessageReplyDateBannerBinding)ViewDataBinding.inflateInternal(inflater, R.layout.list_item_message_reply_date_banner, null, false, component);
    }

    /**
     * Wraps a view already inflated from this layout instead of creating a new one.
     */
    public static ListItemMessageReplyDateBannerBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    /**
     * This method receives DataBindingComponent instance as type Object instead of
     * type DataBindingComponent.
     *
     * @deprecated use {@link #bind(View)} instead.
    */
    @Deprecated
    public static ListItemMessageReplyDateBannerBinding bind(View view, Object component) {
        return (ListItemMessageReplyDateBannerBinding)bind(component, view, R.layout.list_item_message_reply_date_banner);
    }
}
