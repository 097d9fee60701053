/*
 * Declares the binding type for the clear/choose custom status list item layout, exposing its
 * header AppCompatTextView and a plain View as public final fields. Static inflate overloads
 * create the view tree from R.layout.list_item_clear_choose_custom_status, either under a given
 * parent or with none. The bind overloads attach the binding to a view that already exists. Every
 * overload without a component delegates to a deprecated one, using DataBindingUtil's default
 * component.
 */
package com.daltadex.teams.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.daltadex.teams.R;

public abstract class ListItemClearChooseCustomStatusBinding extends ViewDataBinding {
    @NonNull
    public final AppCompatTextView chooseStatusHeader;
    @NonNull
    public final View topMostDividerLine;


    /**
     * The concrete subclass supplies both views from its bindings array and passes 0 observable
     * slots.
     */
    protected ListItemClearChooseCustomStatusBinding(Object _bindingComponent, View _root, int _localFieldCount
        , AppCompatTextView chooseStatusHeader
        , View topMostDividerLine
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.chooseStatusHeader = chooseStatusHeader;
        this.topMostDividerLine = topMostDividerLine;
    }

    @NonNull
    public static ListItemClearChooseCustomStatusBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // With attachToRoot true the new view is added to root; with false, root is used only for
        // layout params.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ListItemClearChooseCustomStatusBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<ListItemClearChooseCustomStatusBinding>inflateInternal(inflater, R.layout.list_item_clear_choose_custom_status, root, attachToRoot, component);
    }



    @NonNull
    public static ListItemClearChooseCustomStatusBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ListItemClearChooseCustomStatusBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // With no parent, the layout root's own layout params are not applied, and the caller must
        // add the returned view itself.
        return ViewDataBinding.<ListItemClearChooseCustomStatusBinding>inflateInternal(inflater, R.layout.list_item_clear_choose_custom_status, null, false, component);
    }

    public static ListItemClearChooseCustomStatusBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ListItemClearChooseCustomStatusBinding bind(@NonNull View view, @Nullable Object component) {
         return (ListItemClearChooseCustomStatusBinding)bind(component, view, R.layout.list_item_clear_choose_custom_status);
    }

}
