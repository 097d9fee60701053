/*
 * Binds the full-screen share layout: a ConstraintLayout root holding a remote video container and
 * a share container, plus a guideline and a self-video container that some layout variants leave
 * out. bind checks the required children in order and throws, naming the first one that is absent.
 * The optional children are stored as null when they are not found. The inflate overloads build
 * the view tree and pass its root to bind.
 */
package com.daltadex.teams.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.daltadex.teams.R;
import com.daltadex.teams.ui.calls.incall.SelfVideoLayout;
import com.daltadex.teams.ui.calls.incall.ShareLayout;
import com.daltadex.teams.ui.calls.incall.VideoDragLayout;

public final class CallShareFullScreenLayoutBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final ConstraintLayout callConstrain;

    /**
     * Null when the inflated variant has no guideline, so callers must check it before use.
     */
    @Nullable
    public final Guideline guideline;

    @NonNull
    public final VideoDragLayout remoteVideoContainer;

    /**
     * Also null in variants that have no self-video container.
     */
    @Nullable
    public final SelfVideoLayout selfVideoContainer;

    @NonNull
    public final ShareLayout shareContainer;

    private CallShareFullScreenLayoutBinding(@NonNull ConstraintLayout rootView,
            @NonNull ConstraintLayout callConstrain, @Nullable Guideline guideline,
            @NonNull VideoDragLayout remoteVideoContainer,
            @Nullable SelfVideoLayout selfVideoContainer, @NonNull ShareLayout shareContainer) {
        this.rootView = rootView;
        this.callConstrain = callConstrain;
        this.guideline = guideline;
        this.remoteVideoContainer = remoteVideoContainer;
        this.selfVideoContainer = selfVideoContainer;
        this.shareContainer = shareContainer;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static CallShareFullScreenLayoutBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static CallShareFullScreenLayoutBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflated detached so the parent only supplies layout params. It is added afterwards only
        // when attachToParent is true, which needs a non-null parent.
        View root = inflater.inflate(R.layout.call_share_full_screen_layout, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static CallShareFullScreenLayoutBinding bind(@NonNull View rootView) {
        int id;
        // Each required lookup stores its id before searching, so breaking out of this block
        // leaves id naming the missing view for the exception below.
        missingId: {
            // The root itself serves as callConstrain, so both fields hold the same
            // ConstraintLayout. A root of any other type fails this cast.
            ConstraintLayout callConstrain = (ConstraintLayout) rootView;

            // optional view, may be absent in some layout variants
            Guideline guideline = ViewBindings.findChildViewById(rootView, R.id.guideline);

            // Required view: a null result skips construction and jumps to the exception.
            id = R.id.remoteVideoContainer;
            VideoDragLayout remoteVideoContainer = ViewBindings.findChildViewById(rootView, id);
            if (remoteVideoContainer == null) {
                break missingId;
            }

            // optional view, may be absent in some layout variants
            SelfVideoLayout selfVideoContainer = ViewBindings.findChildViewById(rootView, R.id.selfVideoContainer);

            id = R.id.shareContainer;
            ShareLayout shareContainer = ViewBindings.findChildViewById(rootView, id);
            if (shareContainer == null) {
                break missingId;
            }

            return new CallShareFullScreenLayoutBinding((ConstraintLayout) rootView, callConstrain,
                    guideline, remoteVideoContainer, selfVideoContainer, shareContainer);
        }
        // Reached only through a break. Turns the recorded id into its full resource name in
        // package:type/entry form; for example, a missing shareContainer gives a name ending in
        // id/shareContainer.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
