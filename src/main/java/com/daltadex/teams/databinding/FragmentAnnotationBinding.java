/*
 * Wraps the fragment_annotation layout, whose root FrameLayout is exposed both as the binding root
 * and as annotationFragment. It resolves two required children, the AnnotationLayout and the
 * VideoTextureView. inflate always inflates unattached and hands the root to bind, which looks up
 * the children in order and throws on the first one missing.
 */
package com.daltadex.teams.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.daltadex.teams.R;
import com.daltadex.teams.ui.calls.incall.annotation.AnnotationLayout;
import com.daltadex.teams.ui.calls.video.VideoTextureView;

public final class FragmentAnnotationBinding implements ViewBinding {
    @NonNull
    public final FrameLayout annotationFragment;
    @NonNull
    public final AnnotationLayout annotationLayer;
    @NonNull
    private final FrameLayout rootView;
    @NonNull
    public final VideoTextureView shareContainer;

    private FragmentAnnotationBinding(@NonNull FrameLayout rootView, @NonNull FrameLayout annotationFragment, @NonNull AnnotationLayout annotationLayer, @NonNull VideoTextureView shareContainer) {
        this.rootView = rootView;
        this.annotationFragment = annotationFragment;
        this.annotationLayer = annotationLayer;
        this.shareContainer = shareContainer;
    }

    @NonNull
    public static FragmentAnnotationBinding inflate(@NonNull LayoutInflater layoutInflater) {
        return inflate(layoutInflater, null, false);
    }

    @NonNull
    public static FragmentAnnotationBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, boolean attachToParent) {
        // Inflating with attachToParent false returns the layout root itself, which bind casts to
        // FrameLayout. viewGroup must be non-null when attachToParent is true.
        View root = layoutInflater.inflate(R.layout.fragment_annotation, viewGroup, false);
        if (attachToParent) {
            viewGroup.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentAnnotationBinding bind(@NonNull View view) {
        // Any root that is not a FrameLayout throws ClassCastException here.
        FrameLayout frameLayout = (FrameLayout) view;
        int id = R.id.annotation_layer;
        AnnotationLayout annotationLayout = (AnnotationLayout) ViewBindings.findChildViewById(view, id);
        if (annotationLayout != null) {
            // id is reassigned before the second lookup so the error below names whichever child
            // failed. For example, a missing shareContainer reports R.id.shareContainer, not
            // annotation_layer.
            id = R.id.shareContainer;
            VideoTextureView videoTextureView = (VideoTextureView) ViewBindings.findChildViewById(view, id);
            if (videoTextureView != null) {
                return new FragmentAnnotationBinding(frameLayout, frameLayout, annotationLayout, videoTextureView);
            }
        }
        // Reached only when a lookup returns null.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
    }

    @NonNull
    public FrameLayout getRoot() {
        return this.rootView;
    }
}
