/*
 * Declares the data-binding entry points for the spaceball layout. It has no view fields and no
 * variables, so a binding of it tracks only the root. Every inflate and bind overload ends in
 * ViewDataBinding.inflateInternal or ViewDataBinding.bind with this layout's resource id, and the
 * library selects the concrete implementation. Overloads without a component argument supply
 * DataBindingUtil's default component.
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

public abstract class FragmentDummySpaceballBinding extends ViewDataBinding {

    /**
     * The local field count is passed on to the base class. The implementation passes 0 because
     * this layout observes no fields.
     */
    protected FragmentDummySpaceballBinding(Object _bindingComponent, View _root, int _localFieldCount
    ) {
        super(_bindingComponent, _root, _localFieldCount);
    }

    @NonNull
    public static FragmentDummySpaceballBinding inflate(@NonNull LayoutInflater inflater,
                                                        ViewGroup root,
                                                        boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FragmentDummySpaceballBinding inflate(@NonNull LayoutInflater inflater,
                                                        @Nullable ViewGroup root,
                                                        boolean attachToRoot,
                                                        @Nullable Object component
    ) {
        // The cast relies on the library returning the binding registered for this layout id. With
        // attachToRoot true, the inflated view is added to root.
        return (FragmentDummySpaceballBinding) ViewDataBinding.inflateInternal(
            inflater,
            R.layout.fragment_dummy_spaceball,
            root,
            attachToRoot,
            component);
    }

    @NonNull

    public static FragmentDummySpaceballBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FragmentDummySpaceballBinding inflate(@NonNull LayoutInflater inflater,
                                                        @Nullable Object component
    ) {
        // With no parent and attachToRoot false, the tree stays detached, and the caller must add
        // getRoot() to a container.
        return (FragmentDummySpaceballBinding) ViewDataBinding.inflateInternal(
            inflater,
            R.layout.fragment_dummy_spaceball,
            null,
            false,
            component);
    }

    @NonNull

    public static FragmentDummySpaceballBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FragmentDummySpaceballBinding bind(@NonNull View view,
                                                     @Nullable Object component) {
        // This wraps a view that is already inflated. The lookup is keyed by this layout's
        // resource id, so the view should be the root of that layout.
        return (FragmentDummySpaceballBinding) ViewDataBinding.bind(component, view, R.layout.fragment_dummy_spaceball);
    }
}
