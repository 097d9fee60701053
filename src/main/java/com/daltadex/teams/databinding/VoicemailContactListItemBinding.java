/*
 * Wraps the views of voicemail_contact_list_item with plain view binding: a LinearLayout root
 * holding an avatar ComposeView and a contact-name TextView. inflate creates the tree and passes
 * it to bind. bind checks for both children in order and throws a NullPointerException naming the
 * first one missing. The root itself is exposed a second time as listItem.
 */
package com.daltadex.teams.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.compose.ui.platform.ComposeView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.daltadex.teams.R;

public final class VoicemailContactListItemBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final ComposeView avatar;

    @NonNull
    public final TextView contactName;

    @NonNull
    public final LinearLayout listItem;

    private VoicemailContactListItemBinding(@NonNull LinearLayout rootView,
            @NonNull ComposeView avatar, @NonNull TextView contactName,
            @NonNull LinearLayout listItem) {
        this.rootView = rootView;
        this.avatar = avatar;
        this.contactName = contactName;
        this.listItem = listItem;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static VoicemailContactListItemBinding inflate(@NonNull LayoutInflater inflater) {
        // Detached inflate with no parent.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static VoicemailContactListItemBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.voicemail_contact_list_item, parent, false);
        if (attachToParent) {
            // Requires a non-null parent whenever attachToParent is true.
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static VoicemailContactListItemBinding bind(@NonNull View rootView) {
        // id holds the view looked up last, so a missing one can be reported by name
        int id;
        missingId: {
            id = R.id.avatar;
            ComposeView avatar = ViewBindings.findChildViewById(rootView, id);
            if (avatar == null) {
                break missingId;
            }

            id = R.id.contact_name;
            TextView contactName = ViewBindings.findChildViewById(rootView, id);
            if (contactName == null) {
                break missingId;
            }

            // No lookup is needed here: listItem is the root view itself, so it can never be
            // missing and is the same object getRoot returns.
            LinearLayout listItem = (LinearLayout) rootView;

            // Throws ClassCastException if the passed view is not a LinearLayout.
            return new VoicemailContactListItemBinding((LinearLayout) rootView, avatar, contactName,
                    listItem);
        }
        // id names the lookup that failed. For example, it holds contact_name if the avatar was
        // found but the text view was not.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
