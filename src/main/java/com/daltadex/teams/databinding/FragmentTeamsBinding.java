/*
 * Gives typed access to the fragment_teams layout: its root ConstraintLayout, a list, an action
 * button, a loading view, and the binding of an included empty-state layout. Every inflate
 * overload ends in ViewDataBinding.inflateInternal with the fragment_teams id, and every bind
 * overload ends in ViewDataBinding.bind. Both use DataBindingUtil's default component when none is
 * given. The concrete subclass locates each view and hands it to the protected constructor.
 */
package com.daltadex.teams.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.daltadex.teams.R;

public abstract class FragmentTeamsBinding extends ViewDataBinding {
    @NonNull
    public final FragmentTeamsEmptyBinding empty;
    @NonNull
    public final FloatingActionButton fab;
    @NonNull
    public final View loading;
    @NonNull
    public final ConstraintLayout main;
    @NonNull
    public final RecyclerView teamList;

    /**
     * The int is ViewDataBinding's count of observed local fields; the subclass passes 1, for the
     * included binding.
     */
    protected FragmentTeamsBinding(Object obj, View view, int i, FragmentTeamsEmptyBinding fragmentTeamsEmptyBinding, FloatingActionButton floatingActionButton, View view2, ConstraintLayout constraintLayout, RecyclerView recyclerView) {
        super(obj, view, i);
        this.empty = fragmentTeamsEmptyBinding;
        // Registering the empty-state binding as contained makes this binding its parent, so
        // rebind requests from the included layout go through this one.
        setContainedBinding(this.empty);
        this.fab = floatingActionButton;
        this.loading = view2;
        this.main = constraintLayout;
        this.teamList = recyclerView;
    }

    @NonNull
    public static FragmentTeamsBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, boolean z) {
        return inflate(layoutInflater, viewGroup, z, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static FragmentTeamsBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, boolean z, @Nullable Object obj) {
        // The parent and the boolean are passed through as the inflater's parent and
        // attach-to-parent arguments.
        return (FragmentTeamsBinding) ViewDataBinding.inflateInternal(layoutInflater, R.layout.fragment_teams, viewGroup, z, obj);
    }

    @NonNull
    public static FragmentTeamsBinding inflate(@NonNull LayoutInflater layoutInflater) {
        return inflate(layoutInflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static FragmentTeamsBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable Object obj) {
        // Returns a root that is attached to no parent, leaving the caller to add it.
        return (FragmentTeamsBinding) ViewDataBinding.inflateInternal(layoutInflater, R.layout.fragment_teams, null, false, obj);
    }

    public static FragmentTeamsBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static FragmentTeamsBinding bind(@NonNull View view, @Nullable Object obj) {
        // Binds a view that already holds this layout instead of inflating a new one.
        return (FragmentTeamsBinding) bind(obj, view, R.layout.fragment_teams);
    }
}
