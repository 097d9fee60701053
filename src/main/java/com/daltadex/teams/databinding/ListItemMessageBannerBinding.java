/*
 * Holds the views of the message banner row and the bindable MessageItem they show: a banner text
 * between a left and a right line inside a ConstraintLayout. Factory methods inflate
 * list_item_message_banner or bind an existing view through ViewDataBinding.inflateInternal or
 * bind, and those without a component use DataBindingUtil's default one. setMessage is left to the
 * subclass, which stores the message and updates the banner text.
 */
package com.daltadex.teams.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.daltadex.teams.R;
import com.daltadex.teams.ui.messages.nativemessages.model.MessageItem;

public abstract class ListItemMessageBannerBinding extends ViewDataBinding {
    @NonNull
    public final TextView bannerText;
    @NonNull
    public final ConstraintLayout bannerView;
    @NonNull
    public final View leftBannerLine;
    @NonNull
    public final View rightBannerLine;

    /**
     * Set by the subclass's setMessage and returned by getMessage. It stays null until a message
     * is given.
     */
    @Nullable
    @Bindable
    protected MessageItem mMessage;
    /**
     * The four views come from the subclass's lookup in the inflated layout and stay fixed for the
     * binding's lifetime.
     */
    protected ListItemMessageBannerBinding(Object _bindingComponent, View _root, int _localFieldCount
        , TextView bannerText
        , ConstraintLayout bannerView
        , View leftBannerLine
        , View rightBannerLine
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.bannerText = bannerText;
        this.bannerView = bannerView;
        this.leftBannerLine = leftBannerLine;
        this.rightBannerLine = rightBannerLine;
    }
    public abstract void setMessage(@Nullable MessageItem Message);
    @Nullable
    public MessageItem getMessage() {
        return mMessage;
    }

    @NonNull
    public static ListItemMessageBannerBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ListItemMessageBannerBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        // root supplies layout parameters to the inflated views, and the layout is added to it
        // only when attachToRoot is true.
        return (ListItemMessageBannerBinding)ViewDataBinding.inflateInternal(inflater, R.layout.list_item_message_banner, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static ListItemMessageBannerBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ListItemMessageBannerBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        // Inflates detached, so the caller must place the returned root.
        return (ListItemMessageBannerBinding)ViewDataBinding.inflateInternal(inflater, R.layout.list_item_message_banner, null, false, bindingComponent);
    }
    @NonNull
    public static ListItemMessageBannerBinding bind(@NonNull View view) {
        // The view must have been inflated from the message banner layout.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ListItemMessageBannerBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        return (ListItemMessageBannerBinding)bind(bindingComponent, view, R.layout.list_item_message_banner);
    }
}
