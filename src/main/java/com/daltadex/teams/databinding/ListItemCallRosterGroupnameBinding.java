/*
 * Declares the typed holder for list_item_call_roster_groupname, whose two views are a group name
 * TextView and the root LinearLayout. The static inflate and bind factories all reach
 * ViewDataBinding helpers with this layout id and cast the result. The shorter overloads forward
 * DataBindingUtil's default component.
 */
package com.daltadex.teams.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.daltadex.teams.R;

public abstract class ListItemCallRosterGroupnameBinding extends ViewDataBinding {
    @NonNull
    public final TextView rosterGroupName;
    @NonNull
    public final LinearLayout rosterListGroupView;

    /**
     * Arguments are stored as given. The int reaches ViewDataBinding as its count of observed
     * local fields.
     */
    protected ListItemCallRosterGroupnameBinding(Object obj, View view, int i, TextView rosterGroupName, LinearLayout rosterListGroupView) {
        super(obj, view, i);
        this.rosterGroupName = rosterGroupName;
        this.rosterListGroupView = rosterListGroupView;
    }

    @NonNull
    public static ListItemCallRosterGroupnameBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, boolean z) {
        return inflate(layoutInflater, viewGroup, z, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ListItemCallRosterGroupnameBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, boolean z, @Nullable Object obj) {
        // When viewGroup is present it provides layout parameters, and z controls whether the
        // inflated root is attached to it.
        return (ListItemCallRosterGroupnameBinding) ViewDataBinding.inflateInternal(layoutInflater, R.layout.list_item_call_roster_groupname, viewGroup, z, obj);
    }

    @NonNull
    public static ListItemCallRosterGroupnameBinding inflate(@NonNull LayoutInflater layoutInflater) {
        return inflate(layoutInflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ListItemCallRosterGroupnameBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable Object obj) {
        // With a null parent and false, the root stays detached and receives no layout parameters
        // from a parent.
        return (ListItemCallRosterGroupnameBinding) ViewDataBinding.inflateInternal(layoutInflater, R.layout.list_item_call_roster_groupname, null, false, obj);
    }

    public static ListItemCallRosterGroupnameBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ListItemCallRosterGroupnameBinding bind(@NonNull View view, @Nullable Object obj) {
        // The cast assumes the binding found for this layout id is of this class.
        return (ListItemCallRosterGroupnameBinding) bind(obj, view, R.layout.list_item_call_roster_groupname);
    }
}
