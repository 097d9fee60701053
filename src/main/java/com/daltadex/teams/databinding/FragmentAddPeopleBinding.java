/*
 * Declares the typed handles for the fragment_add_people layout and the static entry points that
 * create them. Each inflate or bind overload ends in a ViewDataBinding call keyed to
 * R.layout.fragment_add_people. It passes either the caller's component or the default one from
 * DataBindingUtil, and the result is cast to this type. Fields are set once in the constructor and
 * never reassigned. Several of them are bindings of included layouts rather than views, so the
 * child views of those layouts are reached through them. The concrete subclass fills the fields
 * and handles rebinding.
 */
package com.daltadex.teams.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.compose.ui.platform.ComposeView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.daltadex.teams.R;

public abstract class FragmentAddPeopleBinding extends ViewDataBinding {
    @NonNull
    public final MaterialButton addMeetingParticipants;
    @NonNull
    public final LinearLayoutCompat buttonContainer;
    @NonNull
    public final MaterialButton cancel;
    @NonNull
    public final ComposeView crossLaunchNativeSmsBanner;
    /**
     * This is a nested data binding. The subclass registers it as a contained binding, so a rebind
     * it requests is handled through this binding.
     */
    @NonNull
    public final ListItemAddPeopleDirectCallBinding directCall;
    @NonNull
    public final View divider;
    /**
     * The empty-state handles and loading are plain bindings of included layouts, built from their
     * root views by the subclass.
     */
    @NonNull
    public final EmptyEnterEmailBinding emptyEnterEmail;
    @NonNull
    public final EmptyBinding emptyMessage;
    @NonNull
    public final EmptySubmitEmailBinding emptySubmitEmail;
    @NonNull
    public final TextView header;
    @NonNull
    public final RecyclerView list;
    @NonNull
    public final LoadingBinding loading;
    @NonNull
    public final MaterialButton ok;
    @NonNull
    public final TextInputEditText recipients;
    @NonNull
    public final TextInputLayout recipientsLayout;
    @NonNull
    public final RecyclerView selected;
    @NonNull
    public final ComposeView smsErrorDialog;
    @NonNull
    public final ImageButton switchKeypadButton;

    @NonNull
    public final android.widget.TextView notFound;

    /**
     * localFieldCount tells ViewDataBinding how many observed slots to track; the subclass passes
     * 1, the slot it uses for directCall. Arguments are stored purely by position, so each view
     * must be passed to its matching parameter.
     */
    protected FragmentAddPeopleBinding(Object bindingComponent, View view, int localFieldCount, MaterialButton addMeetingParticipants, LinearLayoutCompat buttonContainer, MaterialButton cancel, ComposeView crossLaunchNativeSmsBanner, ListItemAddPeopleDirectCallBinding directCall, View divider, EmptyEnterEmailBinding emptyEnterEmail, EmptyBinding emptyMessage, EmptySubmitEmailBinding emptySubmitEmail, TextView header, RecyclerView list, LoadingBinding loading, MaterialButton ok, TextInputEditText recipients, TextInputLayout recipientsLayout, RecyclerView selected, ComposeView smsErrorDialog, ImageButton switchKeypadButton, android.widget.TextView notFound) {
        super(bindingComponent, view, localFieldCount);
        this.addMeetingParticipants = addMeetingParticipants;
        this.buttonContainer = buttonContainer;
        this.cancel = cancel;
        this.crossLaunchNativeSmsBanner = crossLaunchNativeSmsBanner;
        this.directCall = directCall;
        this.divider = divider;
        this.emptyEnterEmail = emptyEnterEmail;
        this.emptyMessage = emptyMessage;
        this.emptySubmitEmail = emptySubmitEmail;
        this.header = header;
        this.list = list;
        this.loading = loading;
        this.ok = ok;
        this.recipients = recipients;
        this.recipientsLayout = recipientsLayout;
        this.selected = selected;
        this.smsErrorDialog = smsErrorDialog;
        this.switchKeypadButton = switchKeypadButton;
        this.notFound = notFound;
    }

    /**
     * Inflates with no parent and without attaching, using the default binding component.
     */
    public static FragmentAddPeopleBinding inflate(@NonNull LayoutInflater layoutInflater) {
        return inflate(layoutInflater, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Binds an existing view with the default component.
     */
    public static FragmentAddPeopleBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    /**
     * With attachToParent true, the inflated root is added to viewGroup; with false, viewGroup
     * only supplies layout parameters.
     */
    @Deprecated
    public static FragmentAddPeopleBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, boolean attachToParent, @Nullable Object component) {
        return (FragmentAddPeopleBinding) ViewDataBinding.inflateInternal(layoutInflater, R.layout.fragment_add_people, viewGroup, attachToParent, component);
    }

    @Deprecated
    public static FragmentAddPeopleBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable Object component) {
        return (FragmentAddPeopleBinding) ViewDataBinding.inflateInternal(layoutInflater, R.layout.fragment_add_people, null, false, component);
    }

    /**
     * Forwards to the four-argument overload with the default component.
     */
    public static FragmentAddPeopleBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, boolean attachToParent) {
        return inflate(layoutInflater, viewGroup, attachToParent, DataBindingUtil.getDefaultComponent());
    }

    /**
     * The layout id tells the library which binding class to create for a view that is already
     * inflated.
     */
    @Deprecated
    public static FragmentAddPeopleBinding bind(@NonNull View view, @Nullable Object component) {
        return (FragmentAddPeopleBinding) bind(component, view, R.layout.fragment_add_people);
    }
}
