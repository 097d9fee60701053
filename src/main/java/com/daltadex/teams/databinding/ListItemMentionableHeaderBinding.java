/*
 * Abstract binding for the list_item_mentionable_header layout. It exposes the layout's single
 * title TextView and static factories that inflate or bind that layout through the data binding
 * base class.
 */
package com.daltadex.teams.databinding;

import android.view.LayoutInflater;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class ListItemMentionableHeaderBinding extends ViewDataBinding {
    @NonNull
    public final android.widget.TextView title;

    /**
     * The local field count is passed through to ViewDataBinding, and the title view is supplied
     * by the subclass after it has been found.
     */
    protected ListItemMentionableHeaderBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.TextView title
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.title = title;
    }
    //static methods
    public static ListItemMentionableHeaderBinding inflate(LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot) {
        // Overloads without a component use DataBindingUtil's default component.
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ListItemMentionableHeaderBinding inflate(LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot, Object bindingComponent) {
        // inflateInternal inflates the fixed layout id and returns its binding; attachToRoot
        // decides whether the new view is added to root.
        return androidx.databinding.ViewDataBinding.<ListItemMentionableHeaderBinding>inflateInternal(inflater, com.daltadex.teams.R.layout.list_item_mentionable_header, root, attachToRoot, bindingComponent);
    }
    public static ListItemMentionableHeaderBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ListItemMentionableHeaderBinding inflate(LayoutInflater inflater, Object bindingComponent) {
        // Inflates with no parent and without attaching.
        return androidx.databinding.ViewDataBinding.<ListItemMentionableHeaderBinding>inflateInternal(inflater, com.daltadex.teams.R.layout.list_item_mentionable_header, null, false, bindingComponent);
    }
    public static ListItemMentionableHeaderBinding bind(@NonNull View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ListItemMentionableHeaderBinding bind(@NonNull View view, Object bindingComponent) {
        // Binds an existing view; the cast assumes the view was inflated from this layout.
        return (ListItemMentionableHeaderBinding)bind(bindingComponent, view, com.daltadex.teams.R.layout.list_item_mentionable_header);
    }
}
