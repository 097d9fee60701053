/*
 * Holds the three views of a device row (the row LinearLayout, its image and its name text) as
 * final fields. Static factories inflate R.layout.list_item_device or bind an already inflated
 * view. No bindable variables are declared. The overloads without a component pass
 * DataBindingUtil's default component to the deprecated overloads, which do the actual inflate or
 * bind and cast the result to this type.
 */
package com.daltadex.teams.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.daltadex.teams.R;

public abstract class ListItemDeviceBinding extends ViewDataBinding {

    protected ListItemDeviceBinding(Object _bindingComponent, View _root, int _localFieldCount
        , LinearLayout device
        , ImageView deviceImage
        , TextView deviceName
        ) {
        // The views are assigned once here and cannot change afterwards; a subclass supplies them
        // from its mapped view array.
        super(_bindingComponent, _root, _localFieldCount);
        this.device = device;
        this.deviceImage = deviceImage;
        this.deviceName = deviceName;
    }
    // holder fields
    public final LinearLayout device;
    public final ImageView deviceImage;
    public final TextView deviceName;

    @NonNull
    public static ListItemDeviceBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ListItemDeviceBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // With a null parent and attachToRoot false, the returned binding's root has no parent.
        return (ListItemDeviceBinding)androidx.databinding.ViewDataBinding.inflateInternal(inflater, R.layout.list_item_device, null, false, component);
    }
    @NonNull
    public static ListItemDeviceBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ListItemDeviceBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return (ListItemDeviceBinding)androidx.databinding.ViewDataBinding.inflateInternal(inflater, R.layout.list_item_device, root, attachToRoot, component);
    }
    @NonNull
    public static ListItemDeviceBinding bind(@NonNull View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Nullable
    @Deprecated
    public static ListItemDeviceBinding bind(@NonNull View view, @Nullable Object component) {
        // Unlike the inflate overloads this one is marked @Nullable, so callers must handle a null
        // result.
        return (ListItemDeviceBinding)bind(component, view, R.layout.list_item_device);
    }
}
