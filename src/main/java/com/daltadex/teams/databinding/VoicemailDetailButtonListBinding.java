/*
 * Gives typed access to the three SizedDrawableTextView buttons of voicemail_detail_button_list
 * through plain view binding. inflate builds the tree, optionally adds it to a parent, and hands
 * it to bind. bind looks up the forward, reply-all and reply buttons by id in that order. An
 * instance is created only when all three are found; otherwise the first missing id is reported in
 * a NullPointerException.
 */
package com.daltadex.teams.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.daltadex.teams.R;
import com.daltadex.teams.ui.widget.SizedDrawableTextView;

public final class VoicemailDetailButtonListBinding implements ViewBinding {
    /**
     * Root of the layout, a LinearLayoutCompat, returned by getRoot.
     */
    @NonNull
    private final LinearLayoutCompat rootView;

    @NonNull
    public final SizedDrawableTextView forwardButton;

    @NonNull
    public final SizedDrawableTextView replyAllButton;

    @NonNull
    public final SizedDrawableTextView replyButton;

    private VoicemailDetailButtonListBinding(@NonNull LinearLayoutCompat rootView,
            @NonNull SizedDrawableTextView forwardButton,
            @NonNull SizedDrawableTextView replyAllButton,
            @NonNull SizedDrawableTextView replyButton) {
        this.rootView = rootView;
        this.forwardButton = forwardButton;
        this.replyAllButton = replyAllButton;
        this.replyButton = replyButton;
    }

    @Override
    @NonNull
    public LinearLayoutCompat getRoot() {
        return rootView;
    }

    @NonNull
    public static VoicemailDetailButtonListBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates without a parent, leaving the root unattached.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static VoicemailDetailButtonListBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Passing false makes the call return the layout's root rather than the parent, so bind
        // always receives the LinearLayoutCompat.
        View root = inflater.inflate(R.layout.voicemail_detail_button_list, parent, false);
        if (attachToParent) {
            // Throws a NullPointerException if attachToParent is true and parent is null.
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static VoicemailDetailButtonListBinding bind(@NonNull View rootView) {
        // id holds the view looked up last, so a missing one can be reported by name
        int id;
        missingId: {
            // The order of the lookups decides which id is reported when more than one is missing;
            // forwardButton is checked first.
            id = R.id.forwardButton;
            SizedDrawableTextView forwardButton = ViewBindings.findChildViewById(rootView, id);
            if (forwardButton == null) {
                break missingId;
            }

            id = R.id.replyAllButton;
            SizedDrawableTextView replyAllButton = ViewBindings.findChildViewById(rootView, id);
            if (replyAllButton == null) {
                break missingId;
            }

            id = R.id.replyButton;
            SizedDrawableTextView replyButton = ViewBindings.findChildViewById(rootView, id);
            if (replyButton == null) {
                break missingId;
            }

            // The cast fails with ClassCastException unless the root is a LinearLayoutCompat.
            return new VoicemailDetailButtonListBinding((LinearLayoutCompat) rootView,
                    forwardButton, replyAllButton, replyButton);
        }
        // For example, if only replyButton is absent, id still holds R.id.replyButton and its
        // resource name ends the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
