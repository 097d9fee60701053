package com.daltadex.teams.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

/**
 * Base for a reaction row that holds a single LottieAnimationView. In
 * ListItemReactionAnimationBindingImpl that view is also the root. No bindable variables are
 * declared.
 */
public abstract class ListItemReactionAnimationBinding extends ViewDataBinding {
    @NonNull
    public final com.airbnb.lottie.LottieAnimationView reactionEmoji;
    protected ListItemReactionAnimationBinding(Object _bindingComponent, View _root, int _localFieldCount
        , com.airbnb.lottie.LottieAnimationView reactionEmoji
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.reactionEmoji = reactionEmoji;
    }

    @NonNull
    public static ListItemReactionAnimationBinding inflate(@NonNull LayoutInflater inflater) {
        // Uses the default DataBindingComponent. The view is inflated with no parent and is not
        // attached.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    /**
     * This method receives DataBindingComponent instance as type Object and is kept for
     * backwards compatibility. Please migrate to {@link #inflate(LayoutInflater)}.
     */
    @NonNull
    @Deprecated
    public static ListItemReactionAnimationBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        return (ListItemReactionAnimationBinding)ViewDataBinding.<ListItemReactionAnimationBinding>inflateInternal(inflater, com.daltadex.teams.R.layout.list_item_reaction_animation, null, false, bindingComponent);
    }
    @NonNull
    public static ListItemReactionAnimationBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // The given parent is attached to only when attachToParent is true.
        return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
    }
    /**
     * This method receives DataBindingComponent instance as type Object and is kept for
     * backwards compatibility. Please migrate to {@link #inflate(LayoutInflater, ViewGroup, boolean)}.
     */
    @NonNull
    @Deprecated
    public static ListItemReactionAnimationBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object bindingComponent) {
        return (ListItemReactionAnimationBinding)ViewDataBinding.<ListItemReactionAnimationBinding>inflateInternal(inflater, com.daltadex.teams.R.layout.list_item_reaction_animation, parent, attachToParent, bindingComponent);
    }
    @NonNull
    public static ListItemReactionAnimationBinding bind(@NonNull View view) {
        // The view is expected to be the root of a list_item_reaction_animation layout.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    /**
     * This method receives DataBindingComponent instance as type Object and is kept for
     * backwards compatibility. Please migrate to {@link #bind(View)}.
     */
    @NonNull
    @Deprecated
    public static ListItemReactionAnimationBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        return (ListItemReactionAnimationBinding)bind(bindingComponent, view, com.daltadex.teams.R.layout.list_item_reaction_animation);
    }
}
