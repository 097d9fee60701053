/*
 * Wraps the loading layout, whose LinearLayout root holds a single progress spinner view. The
 * inflate overloads inflate the layout and pass the root to bind. bind finds the spinner by id and
 * throws, naming the id, when it is absent.
 */
package com.daltadex.teams.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.daltadex.teams.R;
import com.daltadex.teams.ui.views.WebexProgressBar;

public final class LoadingBinding implements ViewBinding {

    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final WebexProgressBar loadingSpinner;

    private LoadingBinding(@NonNull LinearLayout rootView, @NonNull WebexProgressBar loadingSpinner) {
        this.rootView = rootView;
        this.loadingSpinner = loadingSpinner;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static LoadingBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static LoadingBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
        boolean attachToParent) {
        // Inflates against the parent without attaching, then attaches by hand when asked. A true
        // attachToParent with a null parent fails at addView.
        View root = inflater.inflate(R.layout.loading, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static LoadingBinding bind(@NonNull View rootView) {
        // A missing required view breaks out to the exception below.
        int id;
        // The label gives a single exit for every failed lookup; here only loading_spinner can
        // fail.
        missingId: {
            id = R.id.loading_spinner;
            WebexProgressBar loadingSpinner = ViewBindings.findChildViewById(rootView, id);
            if (loadingSpinner == null) {
                break missingId;
            }
            // Casting the root assumes the layout's top view is a LinearLayout.
            return new LoadingBinding((LinearLayout) rootView, loadingSpinner);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
