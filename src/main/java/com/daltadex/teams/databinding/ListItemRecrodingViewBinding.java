/*
 * Abstract binding for a list row built around a VoiceClipPlayerView, with one bindable long-click
 * listener. The static inflate and bind methods create or attach the binding for the
 * list_item_recroding_view layout through ViewDataBinding. A subclass implements the setter that
 * stores the listener, and the getter returns the stored value.
 */
package com.daltadex.teams.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.daltadex.teams.ui.voiceclips.VoiceClipPlayerView;

public abstract class ListItemRecrodingViewBinding extends ViewDataBinding {
    @NonNull
    public final VoiceClipPlayerView voiceClipView;
    /**
     * This stays null until setMessageContentLongClickListener runs, and only subclasses write it.
     */
    @Bindable
    protected android.view.View.OnLongClickListener mMessageContentLongClickListener;
    protected ListItemRecrodingViewBinding(Object _bindingComponent, View _root, int _localFieldCount
        , VoiceClipPlayerView voiceClipView
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.voiceClipView = voiceClipView;
    }
    /**
     * The setter is abstract, so the concrete binding decides how the listener reaches the view;
     * the getter below only reads the stored field.
     */
    public abstract void setMessageContentLongClickListener(@Nullable android.view.View.OnLongClickListener MessageContentLongClickListener);
    @Nullable
    public android.view.View.OnLongClickListener getMessageContentLongClickListener() {
        return mMessageContentLongClickListener;
    }

    @NonNull
    public static ListItemRecrodingViewBinding inflate(@NonNull LayoutInflater inflater) {
        // Delegates to the deprecated overload with the default component, which can be null.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    /**
     * This method receives DataBindingComponent instance as type Object and is kept for
     * backwards compatibility. Please migrate to {@link #inflate(LayoutInflater)}.
     */
    @NonNull
    @Deprecated
    public static ListItemRecrodingViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        // There is no parent and no attachment, so the caller must add the returned root to a view
        // hierarchy itself.
        return (ListItemRecrodingViewBinding)ViewDataBinding.<ListItemRecrodingViewBinding>inflateInternal(inflater, com.daltadex.teams.R.layout.list_item_recroding_view, null, false, bindingComponent);
    }
    @NonNull
    public static ListItemRecrodingViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Passing the parent lets layout params resolve even when attachToParent is false.
        return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
    }
    /**
     * This method receives DataBindingComponent instance as type Object and is kept for
     * backwards compatibility. Please migrate to {@link #inflate(LayoutInflater, ViewGroup, boolean)}.
     */
    @NonNull
    @Deprecated
    public static ListItemRecrodingViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object bindingComponent) {
        return (ListItemRecrodingViewBinding)ViewDataBinding.<ListItemRecrodingViewBinding>inflateInternal(inflater, com.daltadex.teams.R.layout.list_item_recroding_view, parent, attachToParent, bindingComponent);
    }
    @NonNull
    public static ListItemRecrodingViewBinding bind(@NonNull View view) {
        // Wraps an existing view of this layout instead of inflating a new one.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    /**
     * This method receives DataBindingComponent instance as type Object and is kept for
     * backwards compatibility. Please migrate to {@link #bind(View)}.
     */
    @NonNull
    @Deprecated
    public static ListItemRecrodingViewBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        // The layout id selects which binding class DataBindingUtil builds for the given view.
        return (ListItemRecrodingViewBinding)bind(bindingComponent, view, com.daltadex.teams.R.layout.list_item_recroding_view);
    }
}
