/*
 * Holds typed handles for the fragment_all_people_search_page layout: a nested binding for the
 * empty-result container, the result list, and the ConstraintLayout that holds the empty
 * container. The static factories send every inflate or bind to ViewDataBinding with this layout
 * id. They use DataBindingUtil's default component when none is given and cast the result to this
 * type.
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

import com.daltadex.teams.R;

public abstract class FragmentAllPeopleSearchPageBinding extends ViewDataBinding {
    @NonNull
    public final SearchListEmptyContainerBinding emptySearchListContainer;
    @NonNull
    public final RecyclerView searchList;
    @NonNull
    public final ConstraintLayout searchListContainer;

    /**
     * The subclass passes localFieldCount 1, the slot it uses to observe emptySearchListContainer.
     */
    protected FragmentAllPeopleSearchPageBinding(Object bindingComponent, View view, int localFieldCount, SearchListEmptyContainerBinding emptySearchListContainer, RecyclerView searchList, ConstraintLayout searchListContainer) {
        super(bindingComponent, view, localFieldCount);
        this.emptySearchListContainer = emptySearchListContainer;
        this.searchList = searchList;
        this.searchListContainer = searchListContainer;
    }

    /**
     * Inflates unattached, with no parent, through the two-argument overload.
     */
    public static FragmentAllPeopleSearchPageBinding inflate(@NonNull LayoutInflater layoutInflater) {
        return inflate(layoutInflater, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Binds an existing view with the default component.
     */
    public static FragmentAllPeopleSearchPageBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    /**
     * With attachToParent true, the root is added to viewGroup; false leaves it detached.
     */
    @Deprecated
    public static FragmentAllPeopleSearchPageBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, boolean attachToParent, @Nullable Object component) {
        return (FragmentAllPeopleSearchPageBinding) ViewDataBinding.inflateInternal(layoutInflater, R.layout.fragment_all_people_search_page, viewGroup, attachToParent, component);
    }

    @Deprecated
    public static FragmentAllPeopleSearchPageBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable Object component) {
        return (FragmentAllPeopleSearchPageBinding) ViewDataBinding.inflateInternal(layoutInflater, R.layout.fragment_all_people_search_page, null, false, component);
    }

    /**
     * Forwards to the four-argument form with the default component.
     */
    public static FragmentAllPeopleSearchPageBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, boolean attachToParent) {
        return inflate(layoutInflater, viewGroup, attachToParent, DataBindingUtil.getDefaultComponent());
    }

    /**
     * The layout id lets the library pick the binding class for an existing view.
     */
    @Deprecated
    public static FragmentAllPeopleSearchPageBinding bind(@NonNull View view, @Nullable Object component) {
        return (FragmentAllPeopleSearchPageBinding) bind(component, view, R.layout.fragment_all_people_search_page);
    }
}
