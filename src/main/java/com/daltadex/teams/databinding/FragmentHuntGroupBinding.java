/*
 * Provides the typed binding for the hunt group layout, exposing only a Switch for the hunt group
 * state and a phone service indicator TextView. It declares no bindable variables, so callers read
 * and change these views directly through the public final fields. The static inflate and bind
 * factories all resolve to the fragment_hunt_group layout, and the overloads without a component
 * forward DataBindingUtil's default one.
 */
package com.daltadex.teams.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Switch;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.daltadex.teams.R;

public abstract class FragmentHuntGroupBinding extends ViewDataBinding {
    /**
     * The base class records the root and component first; the two views are then fixed for the
     * binding's life.
     */
    protected FragmentHuntGroupBinding(Object _bindingComponent, View _root, int _localFieldCount, Switch huntGroupStateToggle, TextView phoneServiceIndicator) {
        super(_bindingComponent, _root, _localFieldCount);
        this.huntGroupStateToggle = huntGroupStateToggle;
        this.phoneServiceIndicator = phoneServiceIndicator;
    }

    @NonNull
    public final Switch huntGroupStateToggle;
    @NonNull
    public final TextView phoneServiceIndicator;

    @NonNull
    public static FragmentHuntGroupBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FragmentHuntGroupBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return (FragmentHuntGroupBinding) ViewDataBinding.inflateInternal(inflater, R.layout.fragment_hunt_group, root, attachToRoot, component);
    }

    @NonNull
    public static FragmentHuntGroupBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FragmentHuntGroupBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Inflates with no parent at all, so the root view has no parent layout parameters.
        return (FragmentHuntGroupBinding) ViewDataBinding.inflateInternal(inflater, R.layout.fragment_hunt_group, null, false, component);
    }

    public static FragmentHuntGroupBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static FragmentHuntGroupBinding bind(@NonNull View view, @Nullable Object component) {
        // Wraps a view already inflated from fragment_hunt_group instead of inflating a new one.
        return (FragmentHuntGroupBinding)bind(component, view, R.layout.fragment_hunt_group);
    }
}
