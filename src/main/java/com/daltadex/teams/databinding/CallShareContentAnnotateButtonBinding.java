/*
 * Gives typed access to the call_share_content_annotate_button layout, whose root view is itself
 * the annotation button, so both fields refer to the same ImageButton.
 */
package com.daltadex.teams.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.daltadex.teams.R;

public final class CallShareContentAnnotateButtonBinding implements ViewBinding {
    @NonNull
    private final ImageButton rootView;

    @NonNull
    public final ImageButton annotationButton;

    private CallShareContentAnnotateButtonBinding(@NonNull ImageButton rootView,
            @NonNull ImageButton annotationButton) {
        this.rootView = rootView;
        this.annotationButton = annotationButton;
    }

    @Override
    @NonNull
    public ImageButton getRoot() {
        return rootView;
    }

    @NonNull
    public static CallShareContentAnnotateButtonBinding inflate(
            @NonNull LayoutInflater inflater) {
        // Inflates with no parent, so the button stays detached.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static CallShareContentAnnotateButtonBinding inflate(
            @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflates with attachToRoot false so the parent only supplies layout params, then adds
        // the view by hand when asked. Passing attachToParent true with a null parent ends in a
        // NullPointerException at addView.
        View root = inflater.inflate(R.layout.call_share_content_annotate_button, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static CallShareContentAnnotateButtonBinding bind(@NonNull View rootView) {
        // This check only throws with the parameter name. A root that is not an ImageButton fails
        // the casts below with a ClassCastException.
        if (rootView == null) {
            throw new NullPointerException("rootView");
        }

        ImageButton annotationButton = (ImageButton) rootView;

        return new CallShareContentAnnotateButtonBinding((ImageButton) rootView, annotationButton);
    }
}
