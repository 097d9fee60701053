/*
 * Wraps the lobby media loading layout, which holds a warning icon, a progress bar and an error
 * message text inside a ConstraintLayout root. inflate creates the view and passes it to bind.
 * bind looks up the three child views by id in order and throws with the first id it cannot find.
 */
package com.daltadex.teams.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.daltadex.teams.R;

public final class LobbyMediaLoadingViewBinding implements ViewBinding {

    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final ImageView ivWarning;

    /**
     * Holds the same object as rootView: bind passes the root for both, so the error container is
     * the whole layout.
     */
    @NonNull
    public final ConstraintLayout lobbyErrorContainer;

    @NonNull
    public final ProgressBar progressBar;

    @NonNull
    public final TextView tvErrorMessage;

    private LobbyMediaLoadingViewBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView ivWarning,
        @NonNull ConstraintLayout lobbyErrorContainer, @NonNull ProgressBar progressBar,
        @NonNull TextView tvErrorMessage) {
        this.rootView = rootView;
        this.ivWarning = ivWarning;
        this.lobbyErrorContainer = lobbyErrorContainer;
        this.progressBar = progressBar;
        this.tvErrorMessage = tvErrorMessage;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static LobbyMediaLoadingViewBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static LobbyMediaLoadingViewBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent is only used for layout params here, and attaching is done below. A true
        // attachToParent therefore needs a non-null parent.
        View root = inflater.inflate(R.layout.lobby_media_loading_view, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static LobbyMediaLoadingViewBinding bind(@NonNull View rootView) {
        // A missing required view breaks out to the exception below.
        int id;
        missingId: {
            id = R.id.iv_warning;
            ImageView ivWarning = ViewBindings.findChildViewById(rootView, id);
            if (ivWarning == null) {
                break missingId;
            }
            // lobbyErrorContainer is not looked up by id. The root, cast once here, fills both the
            // root and container slots, and the cast throws if the root is not a ConstraintLayout.
            ConstraintLayout constraintLayout = (ConstraintLayout) rootView;

            id = R.id.progressBar;
            ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
            if (progressBar == null) {
                break missingId;
            }
            id = R.id.tv_error_message;
            TextView tvErrorMessage = ViewBindings.findChildViewById(rootView, id);
            if (tvErrorMessage == null) {
                break missingId;
            }

            return new LobbyMediaLoadingViewBinding(constraintLayout, ivWarning, constraintLayout,
                progressBar, tvErrorMessage);
        }
        // id still holds the last lookup tried, so the message names the view that was missing.
        // For example, it names tv_error_message when only the text view is absent.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
