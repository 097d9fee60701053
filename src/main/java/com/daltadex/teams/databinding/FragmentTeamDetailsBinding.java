/*
 * Gives typed access to the fragment_team_details layout, whose one exposed view is a
 * RecyclerView. Every inflate overload ends in ViewDataBinding.inflateInternal with that layout
 * id, and every bind overload ends in ViewDataBinding.bind for a view that already exists. Both
 * use DataBindingUtil's default component when the caller passes none, and the concrete subclass
 * supplies the list view through the protected constructor.
 */
package com.daltadex.teams.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.daltadex.teams.R;

public abstract class FragmentTeamDetailsBinding extends ViewDataBinding {
    public final RecyclerView teamDetailsList;

    /**
     * The int goes unchanged to ViewDataBinding as its count of locally observed fields.
     */
    protected FragmentTeamDetailsBinding(Object obj, View view, int i, RecyclerView recyclerView) {
        super(obj, view, i);
        this.teamDetailsList = recyclerView;
    }

    @NonNull
    public static FragmentTeamDetailsBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, boolean z) {
        return inflate(layoutInflater, viewGroup, z, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static FragmentTeamDetailsBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, boolean z, @Nullable Object obj) {
        // Inflates the layout and returns its binding, passing the parent and the boolean through
        // as the inflater's parent and attach-to-parent arguments.
        return (FragmentTeamDetailsBinding) ViewDataBinding.inflateInternal(layoutInflater, R.layout.fragment_team_details, viewGroup, z, obj);
    }

    @NonNull
    public static FragmentTeamDetailsBinding inflate(@NonNull LayoutInflater layoutInflater) {
        return inflate(layoutInflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static FragmentTeamDetailsBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable Object obj) {
        // No parent is given and attachment is off, so the caller must place the returned root
        // view itself.
        return (FragmentTeamDetailsBinding) ViewDataBinding.inflateInternal(layoutInflater, R.layout.fragment_team_details, null, false, obj);
    }

    public static FragmentTeamDetailsBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static FragmentTeamDetailsBinding bind(@NonNull View view, @Nullable Object obj) {
        // Binds a view that already holds this layout instead of inflating a new one.
        return (FragmentTeamDetailsBinding) bind(obj, view, R.layout.fragment_team_details);
    }
}
