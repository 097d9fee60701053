/*
 * Binds the call_share_layout views, which are inflated straight into a parent the caller supplies
 * instead of under a root of their own, so that parent becomes the binding's root. bind looks up
 * all eleven children in a fixed order and none of them is optional. It stops at the first one
 * missing and throws with that view's resource name.
 */
package com.daltadex.teams.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.daltadex.teams.R;
import com.daltadex.teams.ui.calls.video.ShareTextureView;
import com.daltadex.teams.ui.whiteboard.WhiteboardLayout;

public final class CallShareLayoutBinding implements ViewBinding {
    /**
     * Holds the parent the views were inflated into, typed as a plain View because any container
     * can serve.
     */
    @NonNull
    private final View rootView;

    @NonNull
    public final TextView analysisInfo;

    @NonNull
    public final ImageButton annotation;

    @NonNull
    public final ImageButton editWhiteboard;

    @NonNull
    public final ProgressBar prepareSharing;

    @NonNull
    public final ShareTextureView shareView;

    @NonNull
    public final ImageButton shareViewCollapse;

    @NonNull
    public final ImageButton shareViewExpand;

    @NonNull
    public final TextView warningMessage;

    @NonNull
    public final TextView warningTitle;

    @NonNull
    public final LinearLayout warningView;

    @NonNull
    public final WhiteboardLayout whiteboardLayout;

    private CallShareLayoutBinding(@NonNull View rootView, @NonNull TextView analysisInfo,
            @NonNull ImageButton annotation, @NonNull ImageButton editWhiteboard,
            @NonNull ProgressBar prepareSharing, @NonNull ShareTextureView shareView,
            @NonNull ImageButton shareViewCollapse, @NonNull ImageButton shareViewExpand,
            @NonNull TextView warningMessage, @NonNull TextView warningTitle,
            @NonNull LinearLayout warningView, @NonNull WhiteboardLayout whiteboardLayout) {
        this.rootView = rootView;
        this.analysisInfo = analysisInfo;
        this.annotation = annotation;
        this.editWhiteboard = editWhiteboard;
        this.prepareSharing = prepareSharing;
        this.shareView = shareView;
        this.shareViewCollapse = shareViewCollapse;
        this.shareViewExpand = shareViewExpand;
        this.warningMessage = warningMessage;
        this.warningTitle = warningTitle;
        this.warningView = warningView;
        this.whiteboardLayout = whiteboardLayout;
    }

    @Override
    @NonNull
    public View getRoot() {
        return rootView;
    }

    @NonNull
    public static CallShareLayoutBinding inflate(@NonNull LayoutInflater inflater,
            @NonNull ViewGroup parent) {
        // The parent is mandatory because the layout's views have no root of their own here. A
        // null parent throws with the parameter name before anything is inflated.
        if (parent == null) {
            throw new NullPointerException("parent");
        }
        // The two-argument inflate attaches the views to parent. Its return value is not needed
        // because bind searches parent directly.
        inflater.inflate(R.layout.call_share_layout, parent);
        return bind(parent);
    }

    @NonNull
    public static CallShareLayoutBinding bind(@NonNull View rootView) {
        int id;
        // Each lookup assigns id first, so a break leaves id set to the view that was not found.
        // The order below decides which view is reported when several are missing: if both
        // annotation and warning_title are absent, the message names annotation.
        missingId: {
            id = R.id.analysis_info;
            // findChildViewById searches below rootView and returns null when nothing matches. The
            // result is typed to the declared field.
            TextView analysisInfo = ViewBindings.findChildViewById(rootView, id);
            if (analysisInfo == null) {
                break missingId;
            }

            id = R.id.annotation;
            ImageButton annotation = ViewBindings.findChildViewById(rootView, id);
            if (annotation == null) {
                break missingId;
            }

            id = R.id.editWhiteboard;
            ImageButton editWhiteboard = ViewBindings.findChildViewById(rootView, id);
            if (editWhiteboard == null) {
                break missingId;
            }

            id = R.id.prepare_sharing;
            ProgressBar prepareSharing = ViewBindings.findChildViewById(rootView, id);
            if (prepareSharing == null) {
                break missingId;
            }

            id = R.id.share_view;
            ShareTextureView shareView = ViewBindings.findChildViewById(rootView, id);
            if (shareView == null) {
                break missingId;
            }

            id = R.id.share_view_collapse;
            ImageButton shareViewCollapse = ViewBindings.findChildViewById(rootView, id);
            if (shareViewCollapse == null) {
                break missingId;
            }

            id = R.id.share_view_expand;
            ImageButton shareViewExpand = ViewBindings.findChildViewById(rootView, id);
            if (shareViewExpand == null) {
                break missingId;
            }

            id = R.id.warning_message;
            TextView warningMessage = ViewBindings.findChildViewById(rootView, id);
            if (warningMessage == null) {
                break missingId;
            }

            id = R.id.warning_title;
            TextView warningTitle = ViewBindings.findChildViewById(rootView, id);
            if (warningTitle == null) {
                break missingId;
            }

            id = R.id.warning_view;
            LinearLayout warningView = ViewBindings.findChildViewById(rootView, id);
            if (warningView == null) {
                break missingId;
            }

            id = R.id.whiteboard_layout;
            WhiteboardLayout whiteboardLayout = ViewBindings.findChildViewById(rootView, id);
            if (whiteboardLayout == null) {
                break missingId;
            }

            // Reached only when all eleven lookups found a view, with rootView stored as the root.
            return new CallShareLayoutBinding(rootView, analysisInfo, annotation, editWhiteboard,
                    prepareSharing, shareView, shareViewCollapse, shareViewExpand, warningMessage,
                    warningTitle, warningView, whiteboardLayout);
        }
        // Turns the recorded id into its resource name for the NullPointerException message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
