/*
 * Gives typed access to the interpreter_more_option_popup_window layout. Its ConstraintLayout root
 * holds a divider view and two ConstraintLayout rows, each with an image and a text. Callers
 * inflate it through either inflate overload, or pass an already inflated view to bind. bind
 * searches for seven child ids in a fixed order and stops at the first one not found, raising a
 * NullPointerException that names it. The root is cast rather than searched and is exposed both as
 * getRoot() and as llMoreControl. All fields are final, so if a view is later replaced in the
 * tree, the binding still points at the old one.
 */
package com.daltadex.teams.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.daltadex.teams.R;

public final class InterpreterMoreOptionPopupWindowBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final View dividerView;

    @NonNull
    public final ImageView handoverImageView;

    @NonNull
    public final ConstraintLayout handoverLayout;

    @NonNull
    public final TextView handoverTextView;

    @NonNull
    public final ImageView interpretationImageView;

    @NonNull
    public final ConstraintLayout interpretationLayout;

    @NonNull
    public final TextView interpretationTextView;

    @NonNull
    public final ConstraintLayout llMoreControl;

    private InterpreterMoreOptionPopupWindowBinding(@NonNull ConstraintLayout rootView,
            @NonNull View dividerView, @NonNull ImageView handoverImageView,
            @NonNull ConstraintLayout handoverLayout, @NonNull TextView handoverTextView,
            @NonNull ImageView interpretationImageView,
            @NonNull ConstraintLayout interpretationLayout,
            @NonNull TextView interpretationTextView,
            @NonNull ConstraintLayout llMoreControl) {
        this.rootView = rootView;
        this.dividerView = dividerView;
        this.handoverImageView = handoverImageView;
        this.handoverLayout = handoverLayout;
        this.handoverTextView = handoverTextView;
        this.interpretationImageView = interpretationImageView;
        this.interpretationLayout = interpretationLayout;
        this.interpretationTextView = interpretationTextView;
        this.llMoreControl = llMoreControl;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static InterpreterMoreOptionPopupWindowBinding inflate(
            @NonNull LayoutInflater inflater) {
        // Passing null and false leaves the new root unattached and without parent layout params;
        // the caller must add getRoot() to a container itself.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static InterpreterMoreOptionPopupWindowBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot is passed as false even when attaching is requested, so the parent only
        // shapes layout params here. The explicit addView below does the attaching, which means a
        // true flag with a null parent throws NullPointerException.
        View root = inflater.inflate(R.layout.interpreter_more_option_popup_window, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static InterpreterMoreOptionPopupWindowBinding bind(@NonNull View rootView) {
        // Looks up each required child; the first missing one ends up in the exception below.
        int id;
        missingId: {
            // The order of these lookups decides which id is reported. If both divider_view and
            // handover_text_view are absent, only divider_view is named, because the block is left
            // at the first failure.
            id = R.id.divider_view;
            View dividerView = ViewBindings.findChildViewById(rootView, id);
            if (dividerView == null) {
                break missingId;
            }
            id = R.id.handover_image_view;
            ImageView handoverImageView = ViewBindings.findChildViewById(rootView, id);
            if (handoverImageView == null) {
                break missingId;
            }
            id = R.id.handover_layout;
            ConstraintLayout handoverLayout = ViewBindings.findChildViewById(rootView, id);
            if (handoverLayout == null) {
                break missingId;
            }
            id = R.id.handover_text_view;
            TextView handoverTextView = ViewBindings.findChildViewById(rootView, id);
            if (handoverTextView == null) {
                break missingId;
            }
            id = R.id.interpretation_image_view;
            ImageView interpretationImageView = ViewBindings.findChildViewById(rootView, id);
            if (interpretationImageView == null) {
                break missingId;
            }
            id = R.id.interpretation_layout;
            ConstraintLayout interpretationLayout = ViewBindings.findChildViewById(rootView, id);
            if (interpretationLayout == null) {
                break missingId;
            }
            id = R.id.interpretation_text_view;
            TextView interpretationTextView = ViewBindings.findChildViewById(rootView, id);
            if (interpretationTextView == null) {
                break missingId;
            }
            // llMoreControl is the root view itself, so no lookup can fail for it. A root of
            // another type throws ClassCastException here rather than the NullPointerException
            // below.
            ConstraintLayout llMoreControl = (ConstraintLayout) rootView;

            return new InterpreterMoreOptionPopupWindowBinding((ConstraintLayout) rootView, dividerView, handoverImageView, handoverLayout, handoverTextView, interpretationImageView, interpretationLayout, interpretationTextView, llMoreControl);
        }
        // getResourceName turns the last id tried into its package:type/entry name. For example,
        // if interpretation_text_view was the only view not found, the message ends in
        // id/interpretation_text_view.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
