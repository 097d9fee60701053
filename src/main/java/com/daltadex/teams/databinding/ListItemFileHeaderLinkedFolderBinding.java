/*
 * Declares the typed binding for the linked-folder header row: a header bar with a title, a
 * subtitle, a settings icon and a guideline, plus two bindable strings for the folder title and
 * its author. Static inflate and bind helpers create the layout or attach to one that already
 * exists. Both setters are abstract. ListItemFileHeaderLinkedFolderBindingImpl writes the title
 * into the title view and formats the author into the subtitle through a string resource.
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

public abstract class ListItemFileHeaderLinkedFolderBinding extends ViewDataBinding {
    /**
     * The guideline and settings icon are exposed to callers, but this binding writes no value
     * into them.
     */
    @NonNull
    public final androidx.constraintlayout.widget.Guideline horizontalGuideline;
    @NonNull
    public final android.widget.LinearLayout linkedFolderHeaderBar;
    @NonNull
    public final android.widget.ImageView linkedFolderSettings;
    @NonNull
    public final android.widget.TextView subtitle;
    @NonNull
    public final android.widget.TextView title;
    // variables
    @Bindable
    protected String mLinkedFilesHeaderAuthor;
    @Bindable
    protected String mLinkedFilesHeaderTitle;
    /**
     * The views arrive in declaration order from the subclass, which casts them out of its
     * mapBindings slots. The order of its super call must match this signature.
     */
    protected ListItemFileHeaderLinkedFolderBinding(Object _bindingComponent, View _root, int _localFieldCount
        , androidx.constraintlayout.widget.Guideline horizontalGuideline
        , android.widget.LinearLayout linkedFolderHeaderBar
        , android.widget.ImageView linkedFolderSettings
        , android.widget.TextView subtitle
        , android.widget.TextView title
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.horizontalGuideline = horizontalGuideline;
        this.linkedFolderHeaderBar = linkedFolderHeaderBar;
        this.linkedFolderSettings = linkedFolderSettings;
        this.subtitle = subtitle;
        this.title = title;

    }

    /**
     * Returns the stored value, not the view's text, so it reflects the last setter call even
     * before a rebind runs.
     */
    @Nullable
    public String getLinkedFilesHeaderTitle() {
        return mLinkedFilesHeaderTitle;
    }

    @Nullable
    public String getLinkedFilesHeaderAuthor() {
        return mLinkedFilesHeaderAuthor;
    }

    /**
     * Each implementation sets its own dirty bit and reports its own property id, so the two
     * strings can change independently.
     */
    public abstract void setLinkedFilesHeaderTitle(@Nullable String LinkedFilesHeaderTitle);
    public abstract void setLinkedFilesHeaderAuthor(@Nullable String LinkedFilesHeaderAuthor);

    @NonNull
    public static ListItemFileHeaderLinkedFolderBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    /** @deprecated use {@link #inflate(LayoutInflater, ViewGroup, boolean)} */
    @NonNull
    @Deprecated
    public static ListItemFileHeaderLinkedFolderBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // Inflates the linked-folder layout under root and attaches it only when attachToRoot is
        // true.
        return (ListItemFileHeaderLinkedFolderBinding)androidx.databinding.ViewDataBinding.inflateInternal(inflater, R.layout.list_item_file_header_linked_folder, root, attachToRoot, component);
    }

    @NonNull
    public static ListItemFileHeaderLinkedFolderBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    /** @deprecated use {@link #inflate(LayoutInflater)} */
    @NonNull
    @Deprecated
    public static ListItemFileHeaderLinkedFolderBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable Object component) {
        // No parent and no attaching; the caller adds the root itself.
        return (ListItemFileHeaderLinkedFolderBinding)androidx.databinding.ViewDataBinding.inflateInternal(inflater, R.layout.list_item_file_header_linked_folder, null, false, component);
    }

    @NonNull
    public static ListItemFileHeaderLinkedFolderBinding bind(@NonNull android.view.View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    /** @deprecated use {@link #bind(View)} */
    @Deprecated
    public static ListItemFileHeaderLinkedFolderBinding bind(@NonNull android.view.View view, @Nullable Object component) {
        // Binds a view already inflated from the linked-folder layout.
        return (ListItemFileHeaderLinkedFolderBinding)bind(component, view, R.layout.list_item_file_header_linked_folder);
    }

}
