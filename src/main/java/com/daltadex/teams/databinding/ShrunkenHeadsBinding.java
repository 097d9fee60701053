/*
 * Declares the data binding type for the shrunken_heads layout, which exposes one LinearLayout as
 * avatarContainer. Every static inflate and bind entry point resolves to a ViewDataBinding call
 * keyed by R.layout.shrunken_heads. Callers that pass no component get DataBindingUtil's default
 * one, and the library creates the concrete instance for that layout id.
 */
package com.daltadex.teams.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.daltadex.teams.R;

public abstract class ShrunkenHeadsBinding extends ViewDataBinding {
    @NonNull
    public final LinearLayout avatarContainer;

    /**
     * Each field is final and set once here, after the superclass has stored the component, root
     * view and local field count.
     */
    protected ShrunkenHeadsBinding(Object _bindingComponent, View _root, int _localFieldCount,
                                   LinearLayout avatarContainer) {
        super(_bindingComponent, _root, _localFieldCount);
        this.avatarContainer = avatarContainer;
    }

    @NonNull
    public static ShrunkenHeadsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
                                               boolean attachToRoot) {
        // Behaves like the four-argument overload with the default component; when attachToRoot is
        // true the inflated view is added to root.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ShrunkenHeadsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
                                               boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<ShrunkenHeadsBinding>inflateInternal(inflater, R.layout.shrunken_heads, root, attachToRoot, component);
    }

    @NonNull
    public static ShrunkenHeadsBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ShrunkenHeadsBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Without a parent, the root's layout attributes are not turned into layout params, and
        // the caller must attach the view itself.
        return ViewDataBinding.<ShrunkenHeadsBinding>inflateInternal(inflater, R.layout.shrunken_heads, null, false, component);
    }

    public static ShrunkenHeadsBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ShrunkenHeadsBinding bind(@NonNull View view, @Nullable Object component) {
        // The result is cast to this type, so view must be the root of shrunken_heads.
        return (ShrunkenHeadsBinding)bind(component, view, R.layout.shrunken_heads);
    }
}
