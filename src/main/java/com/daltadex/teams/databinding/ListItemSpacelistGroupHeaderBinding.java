/*
 * Declares the binding for the space-list group header row. It holds the inflated layout's
 * collapse button, favourite and notification icons, parent layout and title, and stores three
 * bindable values: a long-click listener, a context-click listener and a BrickletHeaderViewModel.
 * Getters return the stored values, but the setters are abstract, so a subclass decides how a new
 * value reaches the views. Every inflate and bind overload ends in inflateInternal or bind with
 * the list_item_spacelist_group_header layout. The overloads without a component pass
 * DataBindingUtil's default component.
 */
package com.daltadex.teams.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.daltadex.teams.R;

public abstract class ListItemSpacelistGroupHeaderBinding extends ViewDataBinding {

    @NonNull
    public final AppCompatImageView collapseButton;
    @NonNull
    public final AppCompatImageView favouriteIcon;
    @NonNull
    public final AppCompatImageView notificationIcon;
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout parentLayout;
    @NonNull
    public final TextView title;
    /**
     * Bindable fields are protected so a subclass setter can store the new value before scheduling
     * a rebind; the getters only read them back.
     */
    @Bindable
    protected android.view.View.OnLongClickListener mLongClickListener;
    @Bindable
    protected android.view.View.OnContextClickListener mContextClickListener;
    @Bindable
    protected com.daltadex.teams.ui.messages.BrickletHeaderViewModel mVm;

    /**
     * The subclass passes these views already cast from its mapped bindings array;
     * _localFieldCount goes straight to ViewDataBinding.
     */
    protected ListItemSpacelistGroupHeaderBinding(Object _bindingComponent, View _root, int _localFieldCount
        , AppCompatImageView collapseButton
        , AppCompatImageView favouriteIcon
        , AppCompatImageView notificationIcon
        , androidx.constraintlayout.widget.ConstraintLayout parentLayout
        , TextView title
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.collapseButton = collapseButton;
        this.favouriteIcon = favouriteIcon;
        this.notificationIcon = notificationIcon;
        this.parentLayout = parentLayout;
        this.title = title;
    }

    public android.view.View.OnLongClickListener getLongClickListener() {
        return mLongClickListener;
    }

    public abstract void setLongClickListener(@Nullable android.view.View.OnLongClickListener longClickListener);

    public android.view.View.OnContextClickListener getContextClickListener() {
        return mContextClickListener;
    }

    public abstract void setContextClickListener(@Nullable android.view.View.OnContextClickListener contextClickListener);

    public com.daltadex.teams.ui.messages.BrickletHeaderViewModel getVm() {
        return mVm;
    }

    public abstract void setVm(@Nullable com.daltadex.teams.ui.messages.BrickletHeaderViewModel vm);

    @NonNull
    public static ListItemSpacelistGroupHeaderBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ListItemSpacelistGroupHeaderBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        return (ListItemSpacelistGroupHeaderBinding)inflateInternal(inflater, R.layout.list_item_spacelist_group_header, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static ListItemSpacelistGroupHeaderBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ListItemSpacelistGroupHeaderBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        // Inflates with no parent and without attaching, so the returned root is not added to any
        // view group.
        return (ListItemSpacelistGroupHeaderBinding)inflateInternal(inflater, R.layout.list_item_spacelist_group_header, null, false, bindingComponent);
    }
    @NonNull
    public static ListItemSpacelistGroupHeaderBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ListItemSpacelistGroupHeaderBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        return (ListItemSpacelistGroupHeaderBinding)bind(bindingComponent, view, R.layout.list_item_spacelist_group_header);
    }
}
