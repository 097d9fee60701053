/*
 * Base type for the mention list header layout, holding a divider view and a title TextView, with
 * no bindable variables. Static inflate and bind overloads create or attach an instance for
 * list_item_mention_header and use DataBindingUtil's default component when none is passed. The
 * concrete subclass supplies the mapped views.
 */
package com.daltadex.teams.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.daltadex.teams.R;

public abstract class ListItemMentionHeaderBinding extends ViewDataBinding {
    /**
     * Typed as a plain View, so only View members are available through this field.
     */
    @NonNull
    public final View divider;
    @NonNull
    public final TextView mentionHeaderTitle;

    /**
     * The subclass passes in views it has already cast from its mapped slots.
     */
    protected ListItemMentionHeaderBinding(Object _bindingComponent, View _root, int _localFieldCount
        , View divider
        , TextView mentionHeaderTitle
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.divider = divider;
        this.mentionHeaderTitle = mentionHeaderTitle;
    }

    @NonNull
    public static ListItemMentionHeaderBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ListItemMentionHeaderBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        // The cast holds because inflateInternal builds the binding registered for
        // list_item_mention_header.
        return (ListItemMentionHeaderBinding)androidx.databinding.ViewDataBinding.inflateInternal(inflater, R.layout.list_item_mention_header, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static ListItemMentionHeaderBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ListItemMentionHeaderBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        // Inflates detached, with no parent and no attachment.
        return (ListItemMentionHeaderBinding)androidx.databinding.ViewDataBinding.inflateInternal(inflater, R.layout.list_item_mention_header, null, false, bindingComponent);
    }
    @NonNull
    public static ListItemMentionHeaderBinding bind(@NonNull View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ListItemMentionHeaderBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        // The view must have been inflated from list_item_mention_header for the cast to hold.
        return (ListItemMentionHeaderBinding)bind(bindingComponent, view, R.layout.list_item_mention_header);
    }
}
