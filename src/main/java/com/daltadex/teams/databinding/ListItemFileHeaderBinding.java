/*
 * Declares the typed binding for a file-list header row: one title TextView and a filesHeaderText
 * variable. Static inflate and bind helpers create the header layout or attach to one that already
 * exists. The setter is abstract; ListItemFileHeaderBindingImpl stores the text and schedules the
 * rebind that writes it into title.
 */
package com.daltadex.teams.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.daltadex.teams.R;

public abstract class ListItemFileHeaderBinding extends ViewDataBinding {
    @NonNull
    public final android.widget.TextView title;
    // variables
    @Bindable
    protected String mFilesHeaderText;
    /**
     * Receives the title view already taken from the subclass's binding slots. _localFieldCount is
     * the number of observed fields the subclass tracks.
     */
    protected ListItemFileHeaderBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.TextView title
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.title = title;

    }

    @Nullable
    public String getFilesHeaderText() {
        return mFilesHeaderText;
    }

    /**
     * Implementations store the value and request a rebind. The getter above only returns the
     * stored field and never reads the view.
     */
    public abstract void setFilesHeaderText(@Nullable String FilesHeaderText);

    @NonNull
    public static ListItemFileHeaderBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        // Passes the default component from DataBindingUtil; the four-argument form does the
        // inflating.
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    /** @deprecated use {@link #inflate(LayoutInflater, ViewGroup, boolean)} */
    @NonNull
    @Deprecated
    public static ListItemFileHeaderBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return (ListItemFileHeaderBinding)androidx.databinding.ViewDataBinding.inflateInternal(inflater, R.layout.list_item_file_header, root, attachToRoot, component);
    }

    @NonNull
    public static ListItemFileHeaderBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    /** @deprecated use {@link #inflate(LayoutInflater)} */
    @NonNull
    @Deprecated
    public static ListItemFileHeaderBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable Object component) {
        // Inflates with no parent and without attaching, so the caller must add the returned root
        // to a view group.
        return (ListItemFileHeaderBinding)androidx.databinding.ViewDataBinding.inflateInternal(inflater, R.layout.list_item_file_header, null, false, component);
    }

    @NonNull
    public static ListItemFileHeaderBinding bind(@NonNull android.view.View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    /** @deprecated use {@link #bind(View)} */
    @Deprecated
    public static ListItemFileHeaderBinding bind(@NonNull android.view.View view, @Nullable Object component) {
        // Binds a view already inflated from the header layout, matched by that layout id.
        return (ListItemFileHeaderBinding)bind(component, view, R.layout.list_item_file_header);
    }

}
