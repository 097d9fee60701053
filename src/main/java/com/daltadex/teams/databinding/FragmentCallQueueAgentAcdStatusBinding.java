/*
 * Declares the views and static factories for the call queue agent ACD status layout. The
 * constructor stores the root ConstraintLayout, a RecyclerView list and an overlay view as final
 * fields. The inflate overloads call the library's inflateInternal for this layout, and the bind
 * overloads call the library's bind for it. Overloads without a component argument use
 * DataBindingUtil's default component.
 */
package com.daltadex.teams.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.daltadex.teams.R;

/**
 * Abstract; the object actually created by inflation or bind is a generated subclass.
 */
public abstract class FragmentCallQueueAgentAcdStatusBinding extends ViewDataBinding {

    @NonNull
    public final ConstraintLayout callQueueAgentAcdStatusLayout;

    @NonNull
    public final RecyclerView callQueueAgentAcdStatusList;

    @NonNull
    public final View overlayView;

    /**
     * Parameter order matches the order the subclass reads views out of its bindings array.
     */
    protected FragmentCallQueueAgentAcdStatusBinding(Object _bindingComponent, View _root,
            int _localFieldCount, ConstraintLayout callQueueAgentAcdStatusLayout,
            RecyclerView callQueueAgentAcdStatusList, View overlayView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.callQueueAgentAcdStatusLayout = callQueueAgentAcdStatusLayout;
        this.callQueueAgentAcdStatusList = callQueueAgentAcdStatusList;
        this.overlayView = overlayView;
    }

    @NonNull
    public static FragmentCallQueueAgentAcdStatusBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        // Delegates using the default binding component.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FragmentCallQueueAgentAcdStatusBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot,
            @Nullable Object component) {
        // Inflates the layout through the data binding library and returns its generated binding.
        // The view is attached to root only if attachToRoot is true.
        return ViewDataBinding.<FragmentCallQueueAgentAcdStatusBinding>inflateInternal(inflater, R.layout.fragment_call_queue_agent_acd_status, root, attachToRoot, component);
    }

    @NonNull
    public static FragmentCallQueueAgentAcdStatusBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FragmentCallQueueAgentAcdStatusBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        // No parent and no attaching, so the root comes back without parent layout params.
        return ViewDataBinding.<FragmentCallQueueAgentAcdStatusBinding>inflateInternal(inflater, R.layout.fragment_call_queue_agent_acd_status, null, false, component);
    }

    public static FragmentCallQueueAgentAcdStatusBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static FragmentCallQueueAgentAcdStatusBinding bind(@NonNull View view,
            @Nullable Object component) {
        // Binds an existing, already inflated view. The cast relies on the library mapping this
        // layout id to this binding class.
        return (FragmentCallQueueAgentAcdStatusBinding)bind(component, view, R.layout.fragment_call_queue_agent_acd_status);
    }
}
