/*
 * Base type for a filter row binding. It holds the row RelativeLayout and its title text as final
 * fields and declares two bindable variables, a click listener and a SpaceFilter. Their setters
 * are abstract, so a subclass implements them to mark the row for rebinding, while the getters
 * return the stored fields directly. Static factories inflate R.layout.list_item_filter or bind an
 * existing view, with the component-less overloads forwarding DataBindingUtil's default component.
 */
package com.daltadex.teams.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.daltadex.teams.R;
import com.daltadex.teams.ui.filters.SpaceFilter;

public abstract class ListItemFilterBinding extends ViewDataBinding {

    protected ListItemFilterBinding(Object _bindingComponent, View _root, int _localFieldCount
        , RelativeLayout filterItem
        , TextView title
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.filterItem = filterItem;
        this.title = title;
    }
    // variables
    @Bindable
    protected View.OnClickListener mListener;
    @Bindable
    protected SpaceFilter mSf;
    // holder fields
    public final RelativeLayout filterItem;
    public final TextView title;

    /**
     * Implementations store the value and then request a rebind; assigning the field directly
     * skips both.
     */
    public abstract void setListener(@Nullable View.OnClickListener listener);
    @Nullable
    public View.OnClickListener getListener() {
        return mListener;
    }
    public abstract void setSf(@Nullable SpaceFilter sf);
    @Nullable
    public SpaceFilter getSf() {
        return mSf;
    }

    @NonNull
    public static ListItemFilterBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ListItemFilterBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return (ListItemFilterBinding)androidx.databinding.ViewDataBinding.inflateInternal(inflater, R.layout.list_item_filter, null, false, component);
    }
    @NonNull
    public static ListItemFilterBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ListItemFilterBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return (ListItemFilterBinding)androidx.databinding.ViewDataBinding.inflateInternal(inflater, R.layout.list_item_filter, root, attachToRoot, component);
    }
    @NonNull
    public static ListItemFilterBinding bind(@NonNull View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Nullable
    @Deprecated
    public static ListItemFilterBinding bind(@NonNull View view, @Nullable Object component) {
        // Marked @Nullable, unlike the inflate overloads, so a null result must be handled.
        return (ListItemFilterBinding)bind(component, view, R.layout.list_item_filter);
    }
}
