/*
 * Declares the views and the bindable header view model of the meeting details header layout,
 * along with factory methods that inflate that layout or attach to an already inflated view. Each
 * factory ends in ViewDataBinding.inflateInternal or bind with the
 * list_item_meeting_details_header layout id and casts the result to this type. Overloads without
 * a component pass DataBindingUtil's default component. setVm is left to a subclass, which also
 * writes the values into the views.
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
import androidx.appcompat.widget.AppCompatButton;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.daltadex.teams.R;
import com.daltadex.teams.ui.meetings.MeetingDetailHeaderViewModel;

/**
 * Thirteen public view fields give callers direct access to every view of the header, including
 * those without binding expressions, such as the three divider lines and the link and description
 * buttons.
 */
public abstract class ListItemMeetingDetailsHeaderBinding extends ViewDataBinding {
    @NonNull
    public final ImageView calendarColor;
    @NonNull
    public final LinearLayout calendarContainer;
    @NonNull
    public final TextView calendarTitle;
    @NonNull
    public final View line1;
    @NonNull
    public final View line2;
    @NonNull
    public final View line3;
    @NonNull
    public final TextView meetingDate;
    @NonNull
    public final AppCompatButton meetingDescription;
    @NonNull
    public final TextView meetingDetailSubject;
    @NonNull
    public final AppCompatButton meetingLink;
    @NonNull
    public final TextView meetingLocation;
    @NonNull
    public final TextView meetingTimeText;
    @NonNull
    public final TextView person;

    /**
     * Filled by the subclass's setVm and returned by getVm. It stays null until a view model is
     * set.
     */
    @Nullable
    @Bindable
    protected MeetingDetailHeaderViewModel mVm;
    /**
     * _localFieldCount tells the base class how many observable slots to reserve. The views arrive
     * already found in the inflated layout and are kept in final fields for the binding's
     * lifetime.
     */
    protected ListItemMeetingDetailsHeaderBinding(Object _bindingComponent, View _root, int _localFieldCount
        , ImageView calendarColor
        , LinearLayout calendarContainer
        , TextView calendarTitle
        , View line1
        , View line2
        , View line3
        , TextView meetingDate
        , AppCompatButton meetingDescription
        , TextView meetingDetailSubject
        , AppCompatButton meetingLink
        , TextView meetingLocation
        , TextView meetingTimeText
        , TextView person
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.calendarColor = calendarColor;
        this.calendarContainer = calendarContainer;
        this.calendarTitle = calendarTitle;
        this.line1 = line1;
        this.line2 = line2;
        this.line3 = line3;
        this.meetingDate = meetingDate;
        this.meetingDescription = meetingDescription;
        this.meetingDetailSubject = meetingDetailSubject;
        this.meetingLink = meetingLink;
        this.meetingLocation = meetingLocation;
        this.meetingTimeText = meetingTimeText;
        this.person = person;
    }
    public abstract void setVm(@Nullable MeetingDetailHeaderViewModel Vm);
    @Nullable
    public MeetingDetailHeaderViewModel getVm() {
        return mVm;
    }

    @NonNull
    public static ListItemMeetingDetailsHeaderBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses the default component, so any binding adapters supplied through it apply to this
        // layout.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ListItemMeetingDetailsHeaderBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        // root supplies layout parameters to the inflated views, and the layout is added to root
        // only when attachToRoot is true.
        return (ListItemMeetingDetailsHeaderBinding)ViewDataBinding.inflateInternal(inflater, R.layout.list_item_meeting_details_header, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static ListItemMeetingDetailsHeaderBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ListItemMeetingDetailsHeaderBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        // Inflates with no parent and without attaching, so the caller must place the returned
        // root view.
        return (ListItemMeetingDetailsHeaderBinding)ViewDataBinding.inflateInternal(inflater, R.layout.list_item_meeting_details_header, null, false, bindingComponent);
    }
    @NonNull
    public static ListItemMeetingDetailsHeaderBinding bind(@NonNull View view) {
        // The view must have been inflated from the meeting details header layout.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ListItemMeetingDetailsHeaderBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        return (ListItemMeetingDetailsHeaderBinding)bind(bindingComponent, view, R.layout.list_item_meeting_details_header);
    }
}
