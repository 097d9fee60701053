/*
 * Declares the binding for the switch details row, exposing its image view and MaterialSwitch as
 * final fields assigned once in the constructor. It has no bindable variables. Each inflate and
 * bind overload reaches inflateInternal or bind with the list_item_switch_details layout. The
 * deprecated overloads take an explicit component, and the others supply DataBindingUtil's
 * default.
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

public abstract class ListItemSwitchDetailsBinding extends ViewDataBinding {

    @NonNull
    public final android.widget.ImageView buttonView;
    @NonNull
    public final com.google.android.material.materialswitch.MaterialSwitch switchButton;

    /**
     * The subclass passes both views already cast from its bindings array; _localFieldCount goes
     * straight to ViewDataBinding.
     */
    protected ListItemSwitchDetailsBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.ImageView buttonView
        , com.google.android.material.materialswitch.MaterialSwitch switchButton
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.buttonView = buttonView;
        this.switchButton = switchButton;
    }

    @NonNull
    public static ListItemSwitchDetailsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // attachToRoot decides whether the row is added to root, which may be null.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ListItemSwitchDetailsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        return (ListItemSwitchDetailsBinding)inflateInternal(inflater, R.layout.list_item_switch_details, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static ListItemSwitchDetailsBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ListItemSwitchDetailsBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        // Inflates with no parent and without attaching the result.
        return (ListItemSwitchDetailsBinding)inflateInternal(inflater, R.layout.list_item_switch_details, null, false, bindingComponent);
    }
    @NonNull
    public static ListItemSwitchDetailsBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ListItemSwitchDetailsBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        return (ListItemSwitchDetailsBinding)bind(bindingComponent, view, R.layout.list_item_switch_details);
    }
}
