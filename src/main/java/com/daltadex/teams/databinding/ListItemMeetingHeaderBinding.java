/*
 * Holds the three views of the meeting list header layout (the date text, the no-events card and
 * that card's text) and the factory methods that inflate the layout or bind an existing view. It
 * declares no bindable variable, so callers set these views themselves. Every factory ends in
 * ViewDataBinding.inflateInternal or bind with the list_item_meeting_header layout id, and those
 * without a component use DataBindingUtil's default one.
 */
package com.daltadex.teams.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.daltadex.teams.R;

public abstract class ListItemMeetingHeaderBinding extends ViewDataBinding {
    @NonNull
    public final TextView meetingDate;
    @NonNull
    public final CardView meetingNoEventsLayout;
    @NonNull
    public final TextView meetinghubNoEventsText;

    /**
     * Only stores the views found by the subclass's lookup. With no variables, the subclass passes
     * a local field count of 0.
     */
    protected ListItemMeetingHeaderBinding(Object _bindingComponent, View _root, int _localFieldCount
        , TextView meetingDate
        , CardView meetingNoEventsLayout
        , TextView meetinghubNoEventsText
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.meetingDate = meetingDate;
        this.meetingNoEventsLayout = meetingNoEventsLayout;
        this.meetinghubNoEventsText = meetinghubNoEventsText;
    }
    @NonNull
    public static ListItemMeetingHeaderBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Delegates to the deprecated overload with DataBindingUtil's default component.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ListItemMeetingHeaderBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        // root supplies layout parameters to the inflated views, and the layout is added to it
        // only when attachToRoot is true.
        return (ListItemMeetingHeaderBinding)ViewDataBinding.inflateInternal(inflater, R.layout.list_item_meeting_header, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static ListItemMeetingHeaderBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ListItemMeetingHeaderBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        // Inflates with no parent, so the caller must attach the returned root.
        return (ListItemMeetingHeaderBinding)ViewDataBinding.inflateInternal(inflater, R.layout.list_item_meeting_header, null, false, bindingComponent);
    }
    @NonNull
    public static ListItemMeetingHeaderBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ListItemMeetingHeaderBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        // The view must have been inflated from the meeting list header layout.
        return (ListItemMeetingHeaderBinding)bind(bindingComponent, view, R.layout.list_item_meeting_header);
    }
}
