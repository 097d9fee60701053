/*
 * Wraps the inflated voice clip player row and exposes its two child views, a media player control
 * view and an image view, as typed fields. Callers either use an inflate overload, which ends in
 * bind, or call bind directly on an existing view. bind looks each child up by id and fails with
 * the first id it cannot find.
 */
package com.daltadex.teams.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.media3.ui.PlayerControlView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.daltadex.teams.R;

public final class ListItemVoiceClipMessagePlayerViewBinding implements ViewBinding {

    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final PlayerControlView media3PlayerControllerView;

    @NonNull
    public final AppCompatImageView prepareAndPlay;

    private ListItemVoiceClipMessagePlayerViewBinding(@NonNull ConstraintLayout rootView,
        @NonNull PlayerControlView media3PlayerControllerView, @NonNull AppCompatImageView prepareAndPlay) {
        this.rootView = rootView;
        this.media3PlayerControllerView = media3PlayerControllerView;
        this.prepareAndPlay = prepareAndPlay;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ListItemVoiceClipMessagePlayerViewBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent, so the root gets no layout params from a container and stays
        // detached.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ListItemVoiceClipMessagePlayerViewBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent is passed only so layout params are resolved against it. Attaching is always
        // done by hand below, so a true attachToParent needs a non-null parent.
        View root = inflater.inflate(R.layout.list_item_voice_clip_message_player_view, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ListItemVoiceClipMessagePlayerViewBinding bind(@NonNull View rootView) {
        // A missing required view breaks out to the exception below.
        int id;
        // id is reassigned before each lookup. On a break it therefore still holds the id that
        // failed, and the message below names that view.
        missingId: {
            id = R.id.media3PlayerControllerView;
            PlayerControlView media3PlayerControllerView = ViewBindings.findChildViewById(rootView, id);
            if (media3PlayerControllerView == null) {
                break missingId;
            }
            id = R.id.prepareAndPlay;
            AppCompatImageView prepareAndPlay = ViewBindings.findChildViewById(rootView, id);
            if (prepareAndPlay == null) {
                break missingId;
            }
            // The root itself must be a ConstraintLayout; any other root type makes this cast
            // throw ClassCastException instead of taking the missing-view path.
            return new ListItemVoiceClipMessagePlayerViewBinding((ConstraintLayout) rootView,
                media3PlayerControllerView, prepareAndPlay);
        }
        // getResourceName turns the numeric id into its package:type/name form for the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
