/*
 * Abstract base for the scheduled-message content row layout. It exposes two text views, an icon
 * image, a plain View field, the root ConstraintLayout and a start guideline. Its static factories
 * inflate the list_item_scheduled_message_content layout or bind an existing view through the
 * library, which returns the concrete class. The overloads without a component parameter pass
 * DataBindingUtil's default component.
 */
package com.daltadex.teams.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.daltadex.teams.R;

public abstract class ListItemScheduledMessageContentBinding extends ViewDataBinding {
    @NonNull
    public final TextView messageContentFileName;

    @NonNull
    public final TextView messageContentFileSize;

    @NonNull
    public final AppCompatImageView messageContentIcon;

    /**
     * Typed as a plain View, so callers get no widget-specific methods on it.
     */
    @NonNull
    public final View messageContentIconTile;

    @NonNull
    public final ConstraintLayout messageContentView;

    @NonNull
    public final Guideline paddingStartGuideline;

    /**
     * Stores the views found by the subclass, after calling the base constructor with the count of
     * observable fields to track.
     */
    protected ListItemScheduledMessageContentBinding(Object _bindingComponent, View _root,
        int _localFieldCount, TextView messageContentFileName, TextView messageContentFileSize,
        AppCompatImageView messageContentIcon, View messageContentIconTile,
        ConstraintLayout messageContentView, Guideline paddingStartGuideline) {
        super(_bindingComponent, _root, _localFieldCount);
        this.messageContentFileName = messageContentFileName;
        this.messageContentFileSize = messageContentFileSize;
        this.messageContentIcon = messageContentIcon;
        this.messageContentIconTile = messageContentIconTile;
        this.messageContentView = messageContentView;
        this.paddingStartGuideline = paddingStartGuideline;
    }

    /**
     * With attachToRoot false, the caller adds the returned root to root; root still supplies
     * layout parameters.
     */
    public static ListItemScheduledMessageContentBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ListItemScheduledMessageContentBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return (ListItemScheduledMessageContentBinding)ViewDataBinding.inflateInternal(inflater, R.layout.list_item_scheduled_message_content, root, attachToRoot, component);
    }

    public static ListItemScheduledMessageContentBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ListItemScheduledMessageContentBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable Object component) {
        // A detached inflate: there is no parent, so there are no parent layout parameters and no
        // attachment.
        return (ListItemScheduledMessageContentBinding)ViewDataBinding.inflateInternal(inflater, R.layout.list_item_scheduled_message_content, null, false, component);
    }

    public static ListItemScheduledMessageContentBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    /**
     * The layout id tells the library which binding to create for the view, and the returned
     * object is cast to this type.
     */
    @Deprecated
    public static ListItemScheduledMessageContentBinding bind(@NonNull View view,
        @Nullable Object component) {
        return (ListItemScheduledMessageContentBinding)bind(component, view, R.layout.list_item_scheduled_message_content);
    }
}
