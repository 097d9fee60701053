/*
 * Abstract base for the scheduled-message banner list item layout; it holds final references to
 * the banner's six views. Its static factories either inflate the layout or bind an existing view.
 * Each factory ends in the library's inflateInternal or bind with the layout's resource id, which
 * returns the concrete binding class for that layout. The overloads without a component pass
 * DataBindingUtil's default component.
 */
package com.daltadex.teams.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.daltadex.teams.R;

public abstract class ListItemScheduledMessageBannerBinding extends ViewDataBinding {
    @NonNull
    public final Guideline endGuideline;

    @NonNull
    public final AppCompatImageView expandCollapseScheduledMessageBanner;

    @NonNull
    public final ConstraintLayout scheduledMessageBannerContainer;

    @NonNull
    public final AppCompatTextView scheduledMessageBannerSubtitle;

    @NonNull
    public final AppCompatTextView scheduledMessageBannerTitle;

    @NonNull
    public final Guideline startGuideline;

    /**
     * Receives the views the concrete subclass has already found and stores them. _localFieldCount
     * tells the base class how many observable fields to track.
     */
    protected ListItemScheduledMessageBannerBinding(Object _bindingComponent, View _root,
        int _localFieldCount, Guideline endGuideline, AppCompatImageView expandCollapseScheduledMessageBanner,
        ConstraintLayout scheduledMessageBannerContainer,
        AppCompatTextView scheduledMessageBannerSubtitle,
        AppCompatTextView scheduledMessageBannerTitle, Guideline startGuideline) {
        super(_bindingComponent, _root, _localFieldCount);
        this.endGuideline = endGuideline;
        this.expandCollapseScheduledMessageBanner = expandCollapseScheduledMessageBanner;
        this.scheduledMessageBannerContainer = scheduledMessageBannerContainer;
        this.scheduledMessageBannerSubtitle = scheduledMessageBannerSubtitle;
        this.scheduledMessageBannerTitle = scheduledMessageBannerTitle;
        this.startGuideline = startGuideline;
    }

    /**
     * With attachToRoot false, root only supplies layout parameters, and the caller must add the
     * returned binding's root view itself.
     */
    public static ListItemScheduledMessageBannerBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ListItemScheduledMessageBannerBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return (ListItemScheduledMessageBannerBinding)ViewDataBinding.inflateInternal(inflater, R.layout.list_item_scheduled_message_banner, root, attachToRoot, component);
    }

    /**
     * A convenience form for a detached inflate with the default component; it delegates to the
     * two-argument overload below.
     */
    public static ListItemScheduledMessageBannerBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ListItemScheduledMessageBannerBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable Object component) {
        // Inflates without a parent, so the root view gets no parent layout parameters and is not
        // attached anywhere.
        return (ListItemScheduledMessageBannerBinding)ViewDataBinding.inflateInternal(inflater, R.layout.list_item_scheduled_message_banner, null, false, component);
    }

    public static ListItemScheduledMessageBannerBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    /**
     * The layout id tells the library which binding class to build for the view, and the result is
     * cast to this type.
     */
    @Deprecated
    public static ListItemScheduledMessageBannerBinding bind(@NonNull View view,
        @Nullable Object component) {
        return (ListItemScheduledMessageBannerBinding)bind(component, view, R.layout.list_item_scheduled_message_banner);
    }
}
