/*
 * Holds the list_item_call_place_holder layout, whose root is itself the placeholder TextView, so
 * getRoot and placeHolderText return the same view.
 */
package com.daltadex.teams.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.daltadex.teams.R;

public final class ListItemCallPlaceHolderBinding implements ViewBinding {
    @NonNull
    public final TextView placeHolderText;
    @NonNull
    private final TextView rootView;

    private ListItemCallPlaceHolderBinding(@NonNull TextView rootView, @NonNull TextView placeHolderText) {
        this.rootView = rootView;
        this.placeHolderText = placeHolderText;
    }

    @NonNull
    public TextView getRoot() {
        return this.rootView;
    }

    @NonNull
    public static ListItemCallPlaceHolderBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ListItemCallPlaceHolderBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflating against parent without attaching gives the view parent's layout parameters.
        // attachToParent true requires a non-null parent for addView.
        View root = inflater.inflate(R.layout.list_item_call_place_holder, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ListItemCallPlaceHolderBinding bind(@NonNull View rootView) {
        // A null view throws NullPointerException with the message rootView. A root that is not a
        // TextView fails the cast below with a ClassCastException.
        if (rootView != null) {
            TextView textView = (TextView) rootView;
            return new ListItemCallPlaceHolderBinding(textView, textView);
        }
        throw new NullPointerException("rootView");
    }
}
