/*
 * Wraps the input_host_key_layout view tree in an object with typed fields for its root
 * LinearLayout and two child views, host_key_input and input_host_key. Both inflate overloads end
 * in bind. bind looks up each child by id under the given root and builds the holder only when
 * every one is found; otherwise it throws a NullPointerException naming the first missing id. All
 * fields are final, so one binding stays tied to the single view tree it was built from.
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

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.daltadex.teams.R;

public final class InputHostKeyLayoutBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final TextInputLayout hostKeyInput;

    @NonNull
    public final TextInputEditText inputHostKey;

    private InputHostKeyLayoutBinding(@NonNull LinearLayout rootView, @NonNull TextInputLayout hostKeyInput,
            @NonNull TextInputEditText inputHostKey) {
        this.rootView = rootView;
        this.hostKeyInput = hostKeyInput;
        this.inputHostKey = inputHostKey;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static InputHostKeyLayoutBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent and no attaching. The root therefore gets no layout params from
        // a container, and the caller must add getRoot() somewhere itself.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static InputHostKeyLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Always inflates with attachToRoot false and then adds the view explicitly. When
        // attachToParent is true, parent must be non-null or the addView call throws.
        View root = inflater.inflate(R.layout.input_host_key_layout, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static InputHostKeyLayoutBinding bind(@NonNull View rootView) {
        // Looks up each required child; the first missing one ends up in the exception below.
        int id;
        missingId: {
            id = R.id.host_key_input;
            TextInputLayout hostKeyInput = ViewBindings.findChildViewById(rootView, id);
            if (hostKeyInput == null) {
                break missingId;
            }
            id = R.id.input_host_key;
            TextInputEditText inputHostKey = ViewBindings.findChildViewById(rootView, id);
            if (inputHostKey == null) {
                break missingId;
            }
            // The cast requires the layout root to be a LinearLayout; any other root type throws
            // ClassCastException here.
            return new InputHostKeyLayoutBinding((LinearLayout) rootView, hostKeyInput,
                    inputHostKey);
        }
        // id still holds the value tried last. For example, if host_key_input is found but
        // input_host_key is not, the message carries input_host_key's full resource name in
        // package:type/entry form.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
