/*
 * Declares the bindable variables and the eight bound views of the list_item_flag layout: a Flag
 * view-model, a click listener and a long-click listener. The concrete setters and the rebinding
 * logic are left to a subclass. The static inflate and bind methods funnel into the
 * ViewDataBinding helpers, either with the default binding component or with one that is passed
 * in, and they return whichever subclass those helpers create for the layout.
 */
package com.daltadex.teams.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;

import com.daltadex.teams.R;

/**
 * Callers hold this abstract type, and the layout's binding logic lives in the subclass that the
 * inflate and bind helpers produce.
 */
public abstract class ListItemFlagBinding extends androidx.databinding.ViewDataBinding {

    /**
     * The value most recently given to setVm. The getter returns it as stored, and null is
     * allowed.
     */
    @Bindable
    protected com.daltadex.teams.model.Flag mVm;
    /**
     * The click listener given to setCl, kept so that getCl can return it.
     */
    @Bindable
    protected android.view.View.OnClickListener mCl;
    /**
     * The long-click listener given to setLcl, kept so that getLcl can return it.
     */
    @Bindable
    protected android.view.View.OnLongClickListener mLcl;
    @NonNull
    public final com.daltadex.teams.ui.avatars.AvatarView avatar;
    @NonNull
    public final android.widget.TextView content;
    @NonNull
    public final android.widget.ImageView flag;
    @NonNull
    public final androidx.appcompat.widget.LinearLayoutCompat meetingContainerContent;
    @NonNull
    public final android.widget.TextView meetingContainerTitle;
    @NonNull
    public final android.widget.TextView message;
    @NonNull
    public final android.widget.TextView timestamp;
    @NonNull
    public final android.widget.TextView title;

    /**
     * Stores the views the subclass has already resolved from the layout. _localFieldCount tells
     * the base class how many observable fields it will track.
     */
    protected ListItemFlagBinding(Object _bindingComponent, View _root, int _localFieldCount
        , com.daltadex.teams.ui.avatars.AvatarView avatar
        , android.widget.TextView content
        , android.widget.ImageView flag
        , androidx.appcompat.widget.LinearLayoutCompat meetingContainerContent
        , android.widget.TextView meetingContainerTitle
        , android.widget.TextView message
        , android.widget.TextView timestamp
        , android.widget.TextView title
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.avatar = avatar;
        this.content = content;
        this.flag = flag;
        this.meetingContainerContent = meetingContainerContent;
        this.meetingContainerTitle = meetingContainerTitle;
        this.message = message;
        this.timestamp = timestamp;
        this.title = title;
    }
    /**
     * Implementations store the value and schedule a rebind, so the view updates on the next
     * binding pass rather than at once.
     */
    public abstract void setVm(@Nullable com.daltadex.teams.model.Flag vm);
    @Nullable
    public com.daltadex.teams.model.Flag getVm() {
        return mVm;
    }
    public abstract void setCl(@Nullable android.view.View.OnClickListener cl);
    @Nullable
    public android.view.View.OnClickListener getCl() {
        return mCl;
    }
    public abstract void setLcl(@Nullable android.view.View.OnLongClickListener lcl);
    @Nullable
    public android.view.View.OnLongClickListener getLcl() {
        return mLcl;
    }
    @NonNull
    public static ListItemFlagBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        // Uses the process-wide default component. The four-argument overload below lets a caller
        // supply its own component.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ListItemFlagBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // inflateInternal inflates R.layout.list_item_flag and creates the binding for it.
        // attachToRoot decides whether the new view is added to root.
        return ((ListItemFlagBinding)androidx.databinding.ViewDataBinding.<ListItemFlagBinding>inflateInternal(inflater, R.layout.list_item_flag, root, attachToRoot, component));
    }
    @NonNull
    public static ListItemFlagBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        // Inflates without a parent and without attaching, using the default component.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ListItemFlagBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable Object component) {
        return ((ListItemFlagBinding)androidx.databinding.ViewDataBinding.<ListItemFlagBinding>inflateInternal(inflater, R.layout.list_item_flag, null, false, component));
    }
    @NonNull
    public static ListItemFlagBinding bind(@NonNull android.view.View view) {
        // Binds an already inflated list_item_flag view with the default component.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ListItemFlagBinding bind(@NonNull android.view.View view, @Nullable Object component) {
        // The base bind checks the view against R.layout.list_item_flag and returns a binding for
        // it.
        return (ListItemFlagBinding)bind(component, view, R.layout.list_item_flag);
    }
}
