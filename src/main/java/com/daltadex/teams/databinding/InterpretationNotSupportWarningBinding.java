/*
 * Holds typed references into the interpretation_not_support_warning layout: an error text, a
 * warning icon and the LinearLayout root. The root is exposed twice, as the private root and as
 * warningArea. inflate creates the view tree and passes it to bind, which finds error_text and
 * warning_icon below the root. If either is absent, bind throws a NullPointerException naming the
 * first one missing. The resulting object never reassigns its fields and refers only to this one
 * inflated tree.
 */
package com.daltadex.teams.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.daltadex.teams.R;

public final class InterpretationNotSupportWarningBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final TextView errorText;

    @NonNull
    public final LinearLayout warningArea;

    @NonNull
    public final ImageView warningIcon;

    private InterpretationNotSupportWarningBinding(@NonNull LinearLayout rootView,
            @NonNull TextView errorText, @NonNull LinearLayout warningArea,
            @NonNull ImageView warningIcon) {
        this.rootView = rootView;
        this.errorText = errorText;
        this.warningArea = warningArea;
        this.warningIcon = warningIcon;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static InterpretationNotSupportWarningBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static InterpretationNotSupportWarningBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent only supplies layout params during inflation; attaching happens through the
        // addView below. That call needs a non-null parent whenever attachToParent is true.
        View root = inflater.inflate(R.layout.interpretation_not_support_warning, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static InterpretationNotSupportWarningBinding bind(@NonNull View rootView) {
        // Looks up each required child; the first missing one ends up in the exception below.
        int id;
        missingId: {
            id = R.id.error_text;
            TextView errorText = ViewBindings.findChildViewById(rootView, id);
            if (errorText == null) {
                break missingId;
            }
            // warningArea is not looked up; it is the root itself, so warningArea and getRoot()
            // return the same object. A root that is not a LinearLayout fails here with
            // ClassCastException, before warning_icon is checked.
            LinearLayout warningArea = (LinearLayout) rootView;

            id = R.id.warning_icon;
            ImageView warningIcon = ViewBindings.findChildViewById(rootView, id);
            if (warningIcon == null) {
                break missingId;
            }
            return new InterpretationNotSupportWarningBinding((LinearLayout) rootView, errorText,
                    warningArea, warningIcon);
        }
        // If error_text is missing, id is still error_text's id and warning_icon is never
        // searched, so only the first absent view is ever reported.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
