/*
 * Declares the binding for a team colour list item, holding its check-mark image and its
 * ConstraintLayout item as final fields set once in the constructor. It has no bindable variables.
 * Every inflate and bind overload leads to inflateInternal or bind with the list_item_team_color
 * layout. The non-deprecated overloads supply DataBindingUtil's default component.
 */
package com.daltadex.teams.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.daltadex.teams.R;

public abstract class ListItemTeamColorBinding extends ViewDataBinding {

    @NonNull
    public final android.widget.ImageView teamColorCheckMark;
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout teamColorItem;

    /**
     * The subclass supplies both views already cast from its bindings array; _localFieldCount is
     * passed to ViewDataBinding unchanged.
     */
    protected ListItemTeamColorBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.ImageView teamColorCheckMark
        , androidx.constraintlayout.widget.ConstraintLayout teamColorItem
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.teamColorCheckMark = teamColorCheckMark;
        this.teamColorItem = teamColorItem;
    }

    @NonNull
    public static ListItemTeamColorBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // attachToRoot decides whether the item is added to root, which may be null.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ListItemTeamColorBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        return (ListItemTeamColorBinding)inflateInternal(inflater, R.layout.list_item_team_color, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static ListItemTeamColorBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ListItemTeamColorBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        // Inflates without a parent and without attaching the result.
        return (ListItemTeamColorBinding)inflateInternal(inflater, R.layout.list_item_team_color, null, false, bindingComponent);
    }
    @NonNull
    public static ListItemTeamColorBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ListItemTeamColorBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        return (ListItemTeamColorBinding)bind(bindingComponent, view, R.layout.list_item_team_color);
    }
}
