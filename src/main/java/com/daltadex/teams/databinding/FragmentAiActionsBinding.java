/*
 * Wraps the fragment_ai_actions layout, whose root MaterialCardView also serves as
 * bottomSheetCardView, and resolves its single required child, the ComposeView with id
 * compose_view. Both inflate overloads inflate without attaching, optionally add the root to the
 * parent, and then go through bind, which fails fast when the child is absent.
 */
package com.daltadex.teams.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.compose.ui.platform.ComposeView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.card.MaterialCardView;
import com.daltadex.teams.R;

public final class FragmentAiActionsBinding implements ViewBinding {
    @NonNull
    public final MaterialCardView bottomSheetCardView;
    @NonNull
    public final ComposeView composeView;
    @NonNull
    private final MaterialCardView rootView;

    private FragmentAiActionsBinding(@NonNull MaterialCardView rootView, @NonNull MaterialCardView bottomSheetCardView, @NonNull ComposeView composeView) {
        this.rootView = rootView;
        this.bottomSheetCardView = bottomSheetCardView;
        this.composeView = composeView;
    }

    @NonNull
    public static FragmentAiActionsBinding inflate(@NonNull LayoutInflater layoutInflater) {
        return inflate(layoutInflater, null, false);
    }

    @NonNull
    public static FragmentAiActionsBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, boolean attachToParent) {
        // Inflating with attachToParent false returns the layout root itself, so bind can cast it.
        // viewGroup must be non-null when attachToParent is true.
        View root = layoutInflater.inflate(R.layout.fragment_ai_actions, viewGroup, false);
        if (attachToParent) {
            viewGroup.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentAiActionsBinding bind(@NonNull View view) {
        // The cast assumes the view passed in is the layout root; any other view type throws
        // ClassCastException.
        MaterialCardView materialCardView = (MaterialCardView) view;
        int id = R.id.compose_view;
        ComposeView composeView = (ComposeView) ViewBindings.findChildViewById(view, id);
        if (composeView != null) {
            return new FragmentAiActionsBinding(materialCardView, materialCardView, composeView);
        }
        // Reached only when the child is missing; the message names its resource id.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
    }

    @NonNull
    public MaterialCardView getRoot() {
        return this.rootView;
    }
}
