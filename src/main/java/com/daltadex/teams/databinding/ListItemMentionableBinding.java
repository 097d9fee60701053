/*
 * Base type for a mentionable list row: a FrameLayout for a custom avatar, an AvatarView, a
 * display name and a sub-header. It also holds three bindable inputs: a click listener, a
 * Mentionable item and a MentionableViewModel. The getters return the stored fields, while the
 * setters are abstract, so a subclass decides how each value marks the binding dirty. Static
 * inflate and bind overloads create or attach an instance for list_item_mentionable and use
 * DataBindingUtil's default component when none is given.
 */
package com.daltadex.teams.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.daltadex.teams.R;

public abstract class ListItemMentionableBinding extends ViewDataBinding {
    /**
     * A container separate from mentionAvatar; it is typed as FrameLayout so children can be added
     * to it.
     */
    @NonNull
    public final FrameLayout customAvatar;
    @NonNull
    public final TextView displayName;
    @NonNull
    public final com.daltadex.teams.ui.avatars.AvatarView mentionAvatar;
    @NonNull
    public final TextView subHeader;
    /**
     * Returned by getCl and set only through the subclass's setCl; null is allowed.
     */
    @Bindable
    protected android.view.View.OnClickListener mCl;
    /**
     * The row's item, returned by getMentionable; null is allowed.
     */
    @Bindable
    protected com.daltadex.teams.ui.views.Mentionable mMentionable;
    /**
     * The view model, returned by getVm; null is allowed.
     */
    @Bindable
    protected com.daltadex.teams.ui.views.MentionableViewModel mVm;

    /**
     * The subclass passes in the four views already cast from its mapped slot array.
     */
    protected ListItemMentionableBinding(Object _bindingComponent, View _root, int _localFieldCount
        , FrameLayout customAvatar
        , TextView displayName
        , com.daltadex.teams.ui.avatars.AvatarView mentionAvatar
        , TextView subHeader
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.customAvatar = customAvatar;
        this.displayName = displayName;
        this.mentionAvatar = mentionAvatar;
        this.subHeader = subHeader;
    }

    /**
     * Implementations store the listener and request a rebind.
     */
    public abstract void setCl(@Nullable android.view.View.OnClickListener Cl);

    @Nullable
    public android.view.View.OnClickListener getCl() {
        return mCl;
    }

    /**
     * Implementations store the item and request a rebind.
     */
    public abstract void setMentionable(@Nullable com.daltadex.teams.ui.views.Mentionable Mentionable);

    @Nullable
    public com.daltadex.teams.ui.views.Mentionable getMentionable() {
        return mMentionable;
    }

    /**
     * Implementations store the view model and request a rebind.
     */
    public abstract void setVm(@Nullable com.daltadex.teams.ui.views.MentionableViewModel Vm);

    @Nullable
    public com.daltadex.teams.ui.views.MentionableViewModel getVm() {
        return mVm;
    }

    @NonNull
    public static ListItemMentionableBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ListItemMentionableBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        // The cast holds because inflateInternal builds the binding registered for
        // list_item_mentionable.
        return (ListItemMentionableBinding)androidx.databinding.ViewDataBinding.inflateInternal(inflater, R.layout.list_item_mentionable, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static ListItemMentionableBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ListItemMentionableBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        // Inflates detached, with no parent and no attachment.
        return (ListItemMentionableBinding)androidx.databinding.ViewDataBinding.inflateInternal(inflater, R.layout.list_item_mentionable, null, false, bindingComponent);
    }
    @NonNull
    public static ListItemMentionableBinding bind(@NonNull View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ListItemMentionableBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        // The view must have been inflated from list_item_mentionable for the cast to hold.
        return (ListItemMentionableBinding)bind(bindingComponent, view, R.layout.list_item_mentionable);
    }
}
