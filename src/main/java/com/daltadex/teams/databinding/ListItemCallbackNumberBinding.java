/*
 * Declares the binding type for the callback-number row layout, holding its LinearLayout and
 * number TextView. It also provides factory methods that either inflate that layout or attach to a
 * view already inflated from it. Each overload without a component argument passes
 * DataBindingUtil's default component to its deprecated twin. The data binding runtime creates the
 * concrete subclass for R.layout.list_item_callback_number.
 */
package com.daltadex.teams.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.daltadex.teams.R;

public abstract class ListItemCallbackNumberBinding extends ViewDataBinding {
    @NonNull
    public final LinearLayout callBackNumberListItemLayout;
    @NonNull
    public final TextView callBackNumberListItemNumber;


    /**
     * _localFieldCount is the number of observable slots the base class reserves, and the concrete
     * subclass passes 0.
     */
    protected ListItemCallbackNumberBinding(Object _bindingComponent, View _root, int _localFieldCount
        , LinearLayout callBackNumberListItemLayout
        , TextView callBackNumberListItemNumber
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.callBackNumberListItemLayout = callBackNumberListItemLayout;
        this.callBackNumberListItemNumber = callBackNumberListItemNumber;
    }

    @NonNull
    public static ListItemCallbackNumberBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ListItemCallbackNumberBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<ListItemCallbackNumberBinding>inflateInternal(inflater, R.layout.list_item_callback_number, root, attachToRoot, component);
    }



    @NonNull
    public static ListItemCallbackNumberBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ListItemCallbackNumberBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // The root-less form inflates with no parent and attachToRoot false, so layout params from
        // a parent are not applied and the caller must add the view itself.
        return ViewDataBinding.<ListItemCallbackNumberBinding>inflateInternal(inflater, R.layout.list_item_callback_number, null, false, component);
    }

    public static ListItemCallbackNumberBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ListItemCallbackNumberBinding bind(@NonNull View view, @Nullable Object component) {
         // Looks up the binding for view by this layout id and casts it to this type.
         return (ListItemCallbackNumberBinding)bind(component, view, R.layout.list_item_callback_number);
    }

}
