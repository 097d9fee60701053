/*
 * Gives typed access to the nine views of the exo_player_control_view layout. These include play
 * and pause ImageViews, position and duration TextViews, a plain View named as a progress
 * placeholder, a volume AppCompatImageView, two Guidelines, and the ConstraintLayout that holds
 * them. The static inflate overloads inflate the layout, and bind wraps a view already inflated
 * from it. Each route goes through ViewDataBinding with the fixed layout id and casts the result
 * to this abstract type. The fields are public and final, so callers read the views directly after
 * either route returns.
 */
package com.daltadex.teams.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.daltadex.teams.R;

public abstract class ExoPlayerControlViewBinding extends ViewDataBinding {

    @NonNull
    public final TextView exoDuration;

    @NonNull
    public final ImageView exoPause;

    @NonNull
    public final ImageView exoPlay;

    @NonNull
    public final TextView exoPosition;

    @NonNull
    public final View exoProgressPlaceholder;

    @NonNull
    public final ConstraintLayout fullScreenVideoPlayerControllerContainer;

    @NonNull
    public final AppCompatImageView fullScreenVideoPlayerVolumeBtn;

    @NonNull
    public final Guideline leftGuideline;

    @NonNull
    public final Guideline rightGuideline;

    /**
     * Each view argument is assigned unchanged to its public final field, so a subclass must pass
     * the views in this parameter order. _localFieldCount is handed to ViewDataBinding as the
     * number of observed fields.
     */
    protected ExoPlayerControlViewBinding(Object _bindingComponent, View _root,
            int _localFieldCount,
            TextView exoDuration,
            ImageView exoPause,
            ImageView exoPlay,
            TextView exoPosition,
            View exoProgressPlaceholder,
            ConstraintLayout fullScreenVideoPlayerControllerContainer,
            AppCompatImageView fullScreenVideoPlayerVolumeBtn,
            Guideline leftGuideline,
            Guideline rightGuideline) {
        super(_bindingComponent, _root, _localFieldCount);
        this.exoDuration = exoDuration;
        this.exoPause = exoPause;
        this.exoPlay = exoPlay;
        this.exoPosition = exoPosition;
        // The placeholder is typed only as View, so callers get no widget-specific methods through
        // this field.
        this.exoProgressPlaceholder = exoProgressPlaceholder;
        this.fullScreenVideoPlayerControllerContainer = fullScreenVideoPlayerControllerContainer;
        this.fullScreenVideoPlayerVolumeBtn = fullScreenVideoPlayerVolumeBtn;
        // Guidelines are stored like any other view and can be read from these fields.
        this.leftGuideline = leftGuideline;
        this.rightGuideline = rightGuideline;
    }

    @NonNull
    public static ExoPlayerControlViewBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        // Fills in the default binding component from DataBindingUtil and defers to the overload
        // that takes one. When attachToRoot is true the inflated tree is added to root; when
        // false, root only informs layout params.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ExoPlayerControlViewBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot,
            @Nullable Object component) {
        // inflateInternal inflates the layout id and returns the binding created for the new root,
        // typed as this class.
        return ViewDataBinding.<ExoPlayerControlViewBinding>inflateInternal(inflater, R.layout.exo_player_control_view, root, attachToRoot, component);
    }

    @NonNull
    public static ExoPlayerControlViewBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates without a parent, so the returned root is detached until the caller adds it to
        // a hierarchy.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ExoPlayerControlViewBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        // A null parent and attachToRoot false give the same detached result as the one-argument
        // overload.
        return ViewDataBinding.<ExoPlayerControlViewBinding>inflateInternal(inflater, R.layout.exo_player_control_view, null, false, component);
    }

    public static ExoPlayerControlViewBinding bind(@NonNull View view) {
        // Wraps an existing view inflated from this layout, using the default component.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ExoPlayerControlViewBinding bind(@NonNull View view,
            @Nullable Object component) {
        // The cast assumes the binding found for this view and layout id belongs to a subclass of
        // this type.
        return (ExoPlayerControlViewBinding)bind(component, view, R.layout.exo_player_control_view);
    }
}
