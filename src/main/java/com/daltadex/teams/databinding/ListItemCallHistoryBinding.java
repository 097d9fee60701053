/*
 * Gives typed access to the fourteen views of the list_item_call_history layout and holds one
 * bindable input, a CallHistory item exposed as vm. The static inflate and bind methods build an
 * instance through ViewDataBinding for that layout resource. setVm is left to a subclass, which
 * stores the item and schedules a rebind of the row.
 */
package com.daltadex.teams.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.daltadex.teams.R;
import com.daltadex.teams.ui.avatars.AvatarView;
import com.daltadex.teams.ui.calls.callhistory.CallHistory;

public abstract class ListItemCallHistoryBinding extends ViewDataBinding {

    @NonNull
    public final AvatarView avatarView;

    @NonNull
    public final Barrier barrier;

    @NonNull
    public final AppCompatImageButton call;

    @NonNull
    public final TextView callDescription;

    @NonNull
    public final LinearLayout callLayout;

    @NonNull
    public final CheckBox checkbox;

    @NonNull
    public final ConstraintLayout conversationListItem;

    @NonNull
    public final TextView count;

    @NonNull
    public final TextView date;

    @NonNull
    public final FrameLayout frameLayout;

    @NonNull
    public final ConstraintLayout historyInfoContainer;

    @NonNull
    public final AppCompatImageView outgoingCallIcon;

    @NonNull
    public final TextView time;

    @NonNull
    public final TextView title;

    /**
     * Single source for every bound value in the row; getVm returns it exactly as last set,
     * possibly null.
     */
    @Bindable
    protected CallHistory mVm;

    /**
     * Views arrive already located in the inflated hierarchy; _localFieldCount reserves the
     * observable slots the subclass watches.
     */
    protected ListItemCallHistoryBinding(Object _bindingComponent, View _root, int _localFieldCount,
            AvatarView avatarView, Barrier barrier, AppCompatImageButton call, TextView callDescription,
            LinearLayout callLayout, CheckBox checkbox, ConstraintLayout conversationListItem, TextView count,
            TextView date, FrameLayout frameLayout, ConstraintLayout historyInfoContainer,
            AppCompatImageView outgoingCallIcon, TextView time, TextView title) {
        super(_bindingComponent, _root, _localFieldCount);
        this.avatarView = avatarView;
        this.barrier = barrier;
        this.call = call;
        this.callDescription = callDescription;
        this.callLayout = callLayout;
        this.checkbox = checkbox;
        this.conversationListItem = conversationListItem;
        this.count = count;
        this.date = date;
        this.frameLayout = frameLayout;
        this.historyInfoContainer = historyInfoContainer;
        this.outgoingCallIcon = outgoingCallIcon;
        this.time = time;
        this.title = title;
    }

    /**
     * Implementations store the item and request a rebind rather than updating the views at once.
     */
    public abstract void setVm(@Nullable CallHistory vm);

    @Nullable
    public CallHistory getVm() {
        return mVm;
    }

    /**
     * Uses the default binding component; when attachToRoot is false, root only supplies layout
     * parameters.
     */
    @NonNull
    public static ListItemCallHistoryBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ListItemCallHistoryBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<ListItemCallHistoryBinding>inflateInternal(inflater,
                R.layout.list_item_call_history, root, attachToRoot, component);
    }

    /**
     * No parent is given, so the row is created detached and its root layout parameters are not
     * resolved against a parent.
     */
    @NonNull
    public static ListItemCallHistoryBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ListItemCallHistoryBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        return ViewDataBinding.<ListItemCallHistoryBinding>inflateInternal(inflater,
                R.layout.list_item_call_history, null, false, component);
    }

    /**
     * Expects the root view of an inflated list_item_call_history layout, because the binding is
     * looked up for that layout resource.
     */
    public static ListItemCallHistoryBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ListItemCallHistoryBinding bind(@NonNull View view, @Nullable Object component) {
        return (ListItemCallHistoryBinding)bind(component, view, R.layout.list_item_call_history);
    }
}
