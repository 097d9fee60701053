/*
 * Declares the typed holder for the list_item_call_queue_agent_status layout, exposing six views:
 * the root ConstraintLayout as listItem, a radio button with a title and a description, and a
 * spinner inside its own ConstraintLayout. A subclass constructor fills the fields once. The
 * static factories either inflate the layout or bind an existing view, each routing through a
 * ViewDataBinding helper with this layout id and casting the result. The overloads without a
 * component forward DataBindingUtil's default component to the deprecated variants.
 */
package com.daltadex.teams.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RadioButton;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.daltadex.teams.R;

public abstract class ListItemCallQueueAgentStatusBinding extends ViewDataBinding {
    @NonNull
    public final TextView acdStatusDescription;
    @NonNull
    public final TextView acdStatusTitle;
    @NonNull
    public final ConstraintLayout listItem;
    @NonNull
    public final RadioButton radioButton;
    @NonNull
    public final Spinner unavailableCodeSpinner;
    @NonNull
    public final ConstraintLayout unavailableCodeSpinnerLayout;

    /**
     * Views must arrive in this parameter order. The int goes to ViewDataBinding as its count of
     * observed local fields.
     */
    protected ListItemCallQueueAgentStatusBinding(Object obj, View view, int i, TextView acdStatusDescription, TextView acdStatusTitle, ConstraintLayout listItem, RadioButton radioButton, Spinner unavailableCodeSpinner, ConstraintLayout unavailableCodeSpinnerLayout) {
        super(obj, view, i);
        this.acdStatusDescription = acdStatusDescription;
        this.acdStatusTitle = acdStatusTitle;
        this.listItem = listItem;
        this.radioButton = radioButton;
        this.unavailableCodeSpinner = unavailableCodeSpinner;
        this.unavailableCodeSpinnerLayout = unavailableCodeSpinnerLayout;
    }

    @NonNull
    public static ListItemCallQueueAgentStatusBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, boolean z) {
        return inflate(layoutInflater, viewGroup, z, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ListItemCallQueueAgentStatusBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, boolean z, @Nullable Object obj) {
        // When viewGroup is given it supplies layout parameters, and z decides whether the new
        // root is attached to it.
        return (ListItemCallQueueAgentStatusBinding) ViewDataBinding.inflateInternal(layoutInflater, R.layout.list_item_call_queue_agent_status, viewGroup, z, obj);
    }

    @NonNull
    public static ListItemCallQueueAgentStatusBinding inflate(@NonNull LayoutInflater layoutInflater) {
        return inflate(layoutInflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ListItemCallQueueAgentStatusBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable Object obj) {
        // Passing no parent and false yields a detached root with no layout parameters taken from
        // a container.
        return (ListItemCallQueueAgentStatusBinding) ViewDataBinding.inflateInternal(layoutInflater, R.layout.list_item_call_queue_agent_status, null, false, obj);
    }

    public static ListItemCallQueueAgentStatusBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ListItemCallQueueAgentStatusBinding bind(@NonNull View view, @Nullable Object obj) {
        // The library's static bind resolves view under this layout id, and the cast assumes that
        // id maps to this class.
        return (ListItemCallQueueAgentStatusBinding) bind(obj, view, R.layout.list_item_call_queue_agent_status);
    }
}
