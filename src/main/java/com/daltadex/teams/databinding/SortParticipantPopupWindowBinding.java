/*
 * Declares the data binding type for sort_participant_popup_window, exposing its LinearLayout
 * container and the RecyclerView sortMenus. The six static entry points reduce to two library
 * calls, each keyed by R.layout.sort_participant_popup_window: inflateInternal inflates a new view
 * and bind wraps an existing one. Overloads without a component pass
 * DataBindingUtil.getDefaultComponent(), so ordinary callers never supply one. The library picks
 * the concrete instance from the layout id.
 */
package com.daltadex.teams.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.daltadex.teams.R;

public abstract class SortParticipantPopupWindowBinding extends ViewDataBinding {
    @NonNull
    public final LinearLayout container;
    @NonNull
    public final RecyclerView sortMenus;

    /**
     * _localFieldCount is the number of observable fields the concrete binding watches. The two
     * views are assigned once and never reassigned.
     */
    protected SortParticipantPopupWindowBinding(Object _bindingComponent, View _root, int _localFieldCount,
                                                LinearLayout container,
                                                RecyclerView sortMenus) {
        super(_bindingComponent, _root, _localFieldCount);
        this.container = container;
        this.sortMenus = sortMenus;
    }

    @NonNull
    public static SortParticipantPopupWindowBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
                                                            boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static SortParticipantPopupWindowBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
                                                            boolean attachToRoot, @Nullable Object component) {
        // When attachToRoot is true the inflated tree is added to root. In either case a non-null
        // root supplies the layout params.
        return ViewDataBinding.<SortParticipantPopupWindowBinding>inflateInternal(inflater, R.layout.sort_participant_popup_window, root, attachToRoot, component);
    }

    @NonNull
    public static SortParticipantPopupWindowBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static SortParticipantPopupWindowBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<SortParticipantPopupWindowBinding>inflateInternal(inflater, R.layout.sort_participant_popup_window, null, false, component);
    }

    public static SortParticipantPopupWindowBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static SortParticipantPopupWindowBinding bind(@NonNull View view, @Nullable Object component) {
        // The result is cast to this type, so view must be the root of
        // sort_participant_popup_window.
        return (SortParticipantPopupWindowBinding)bind(component, view, R.layout.sort_participant_popup_window);
    }
}
