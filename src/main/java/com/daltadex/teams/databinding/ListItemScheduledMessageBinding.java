/*
 * Abstract base for the scheduled-message list item layout. It holds final references to the
 * container, a RecyclerView for the message contents, three text views and a guideline. Its static
 * inflate and bind overloads get the concrete binding from the library using the layout resource
 * id. The non-deprecated forms supply DataBindingUtil's default component.
 */
package com.daltadex.teams.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.daltadex.teams.R;

public abstract class ListItemScheduledMessageBinding extends ViewDataBinding {
    @NonNull
    public final ConstraintLayout scheduledMessageContainer;

    /**
     * A nested list. This binding only exposes it, so any adapter and layout manager must be set
     * by the caller.
     */
    @NonNull
    public final RecyclerView scheduledMessageContents;

    @NonNull
    public final AppCompatTextView scheduledMessageText;

    @NonNull
    public final AppCompatTextView scheduledMessageTitle;

    @NonNull
    public final AppCompatTextView scheduledMessageYou;

    @NonNull
    public final Guideline topGuideline;

    /**
     * The views arrive already found by the concrete subclass; each assignment just keeps the
     * reference for callers.
     */
    protected ListItemScheduledMessageBinding(Object _bindingComponent, View _root,
        int _localFieldCount, ConstraintLayout scheduledMessageContainer,
        RecyclerView scheduledMessageContents, AppCompatTextView scheduledMessageText,
        AppCompatTextView scheduledMessageTitle, AppCompatTextView scheduledMessageYou,
        Guideline topGuideline) {
        super(_bindingComponent, _root, _localFieldCount);
        this.scheduledMessageContainer = scheduledMessageContainer;
        this.scheduledMessageContents = scheduledMessageContents;
        this.scheduledMessageText = scheduledMessageText;
        this.scheduledMessageTitle = scheduledMessageTitle;
        this.scheduledMessageYou = scheduledMessageYou;
        this.topGuideline = topGuideline;
    }

    /**
     * With attachToRoot true, the inflated root is added under root; with false, root is used only
     * for layout parameters.
     */
    public static ListItemScheduledMessageBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ListItemScheduledMessageBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return (ListItemScheduledMessageBinding)ViewDataBinding.inflateInternal(inflater, R.layout.list_item_scheduled_message, root, attachToRoot, component);
    }

    public static ListItemScheduledMessageBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ListItemScheduledMessageBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable Object component) {
        // A null parent and attachToRoot false give a detached root with no parent layout
        // parameters.
        return (ListItemScheduledMessageBinding)ViewDataBinding.inflateInternal(inflater, R.layout.list_item_scheduled_message, null, false, component);
    }

    /**
     * Same as the deprecated overload below, called with the default component.
     */
    public static ListItemScheduledMessageBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Wraps a view already inflated from list_item_scheduled_message. The layout id selects the
     * binding class, and the result is cast to this type.
     */
    @Deprecated
    public static ListItemScheduledMessageBinding bind(@NonNull View view,
        @Nullable Object component) {
        return (ListItemScheduledMessageBinding)bind(component, view, R.layout.list_item_scheduled_message);
    }
}
