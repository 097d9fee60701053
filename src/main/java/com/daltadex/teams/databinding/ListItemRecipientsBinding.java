package com.daltadex.teams.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

/**
 * Base for a recipient row with an avatar and a display name. No bindable variables are declared,
 * so nothing here sets the content of either view.
 */
public abstract class ListItemRecipientsBinding extends ViewDataBinding {
    @NonNull
    public final com.daltadex.teams.ui.avatars.AvatarView avatarView;
    @NonNull
    public final android.widget.TextView displayName;
    protected ListItemRecipientsBinding(Object _bindingComponent, View _root, int _localFieldCount
        , com.daltadex.teams.ui.avatars.AvatarView avatarView
        , android.widget.TextView displayName
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.avatarView = avatarView;
        this.displayName = displayName;
    }

    @NonNull
    public static ListItemRecipientsBinding inflate(@NonNull LayoutInflater inflater) {
        // Uses the default DataBindingComponent. The view is inflated with no parent and is not
        // attached.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    /**
     * This method receives DataBindingComponent instance as type Object and is kept for
     * backwards compatibility. Please migrate to {@link #inflate(LayoutInflater)}.
     */
    @NonNull
    @Deprecated
    public static ListItemRecipientsBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        return (ListItemRecipientsBinding)ViewDataBinding.<ListItemRecipientsBinding>inflateInternal(inflater, com.daltadex.teams.R.layout.list_item_recipients, null, false, bindingComponent);
    }
    @NonNull
    public static ListItemRecipientsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // The given parent is attached to only when attachToParent is true.
        return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
    }
    /**
     * This method receives DataBindingComponent instance as type Object and is kept for
     * backwards compatibility. Please migrate to {@link #inflate(LayoutInflater, ViewGroup, boolean)}.
     */
    @NonNull
    @Deprecated
    public static ListItemRecipientsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object bindingComponent) {
        return (ListItemRecipientsBinding)ViewDataBinding.<ListItemRecipientsBinding>inflateInternal(inflater, com.daltadex.teams.R.layout.list_item_recipients, parent, attachToParent, bindingComponent);
    }
    @NonNull
    public static ListItemRecipientsBinding bind(@NonNull View view) {
        // The view is expected to be the root of a list_item_recipients layout.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    /**
     * This method receives DataBindingComponent instance as type Object and is kept for
     * backwards compatibility. Please migrate to {@link #bind(View)}.
     */
    @NonNull
    @Deprecated
    public static ListItemRecipientsBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        return (ListItemRecipientsBinding)bind(bindingComponent, view, com.daltadex.teams.R.layout.list_item_recipients);
    }
}
