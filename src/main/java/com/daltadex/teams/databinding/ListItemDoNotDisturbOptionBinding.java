/*
 * Holds the two views of a do-not-disturb option row, a text view and the parent ConstraintLayout,
 * as final fields. Static factories inflate R.layout.list_item_do_not_disturb_option or bind an
 * existing view. No bindable variables are declared. Each overload without a component forwards
 * DataBindingUtil's default component to its deprecated counterpart, which performs the inflate or
 * bind and casts to this type.
 */
package com.daltadex.teams.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.daltadex.teams.R;

public abstract class ListItemDoNotDisturbOptionBinding extends ViewDataBinding {

    protected ListItemDoNotDisturbOptionBinding(Object _bindingComponent, View _root, int _localFieldCount
        , AppCompatTextView optionText
        , ConstraintLayout parentLayout
        ) {
        // The fields are set once; the subclass passes the text from slot 1 and the parent from
        // slot 0 of its mapped array.
        super(_bindingComponent, _root, _localFieldCount);
        this.optionText = optionText;
        this.parentLayout = parentLayout;
    }
    // holder fields
    public final AppCompatTextView optionText;
    public final ConstraintLayout parentLayout;

    @NonNull
    public static ListItemDoNotDisturbOptionBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ListItemDoNotDisturbOptionBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // A null parent with attachToRoot false yields a root view with no parent; the
        // three-argument overload lets a caller supply a parent for layout parameters.
        return (ListItemDoNotDisturbOptionBinding)androidx.databinding.ViewDataBinding.inflateInternal(inflater, R.layout.list_item_do_not_disturb_option, null, false, component);
    }
    @NonNull
    public static ListItemDoNotDisturbOptionBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ListItemDoNotDisturbOptionBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return (ListItemDoNotDisturbOptionBinding)androidx.databinding.ViewDataBinding.inflateInternal(inflater, R.layout.list_item_do_not_disturb_option, root, attachToRoot, component);
    }
    @NonNull
    public static ListItemDoNotDisturbOptionBinding bind(@NonNull View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Nullable
    @Deprecated
    public static ListItemDoNotDisturbOptionBinding bind(@NonNull View view, @Nullable Object component) {
        // Marked @Nullable, so a caller of this overload must check the result.
        return (ListItemDoNotDisturbOptionBinding)bind(component, view, R.layout.list_item_do_not_disturb_option);
    }
}
