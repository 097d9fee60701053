/*
 * Gives typed access to the two views of the edit_team_property layout, a name TextView and a
 * value EditText. Callers get an instance from the static inflate methods or by calling bind on a
 * view inflated from this layout. Each route resolves the binding through ViewDataBinding and
 * casts it to this abstract type.
 */
package com.daltadex.teams.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.daltadex.teams.R;

public abstract class EditTeamPropertyBinding extends ViewDataBinding {

    @NonNull
    public final TextView name;

    @NonNull
    public final EditText value;

    /**
     * Stores both views unchanged; subclasses must pass name before value.
     */
    protected EditTeamPropertyBinding(Object _bindingComponent, View _root, int _localFieldCount,
            TextView name,
            EditText value) {
        super(_bindingComponent, _root, _localFieldCount);
        this.name = name;
        this.value = value;
    }

    @NonNull
    public static EditTeamPropertyBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        // Supplies the default binding component and delegates; with attachToRoot true the new
        // tree is added under root.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static EditTeamPropertyBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot,
            @Nullable Object component) {
        // inflateInternal inflates the fixed layout id and returns the binding for the root view
        // it created.
        return ViewDataBinding.<EditTeamPropertyBinding>inflateInternal(inflater, R.layout.edit_team_property, root, attachToRoot, component);
    }

    @NonNull
    public static EditTeamPropertyBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent, so the result is detached.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static EditTeamPropertyBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        // A null parent and attachToRoot false leave the inflated tree outside any hierarchy.
        return ViewDataBinding.<EditTeamPropertyBinding>inflateInternal(inflater, R.layout.edit_team_property, null, false, component);
    }

    public static EditTeamPropertyBinding bind(@NonNull View view) {
        // Wraps a view already inflated from this layout, using the default component.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static EditTeamPropertyBinding bind(@NonNull View view,
            @Nullable Object component) {
        // The cast expects the binding found for this view and layout id to be a subclass of this
        // type.
        return (EditTeamPropertyBinding)bind(component, view, R.layout.edit_team_property);
    }
}
