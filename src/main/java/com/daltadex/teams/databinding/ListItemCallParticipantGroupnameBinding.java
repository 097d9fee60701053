/*
 * Wraps an inflated list_item_call_participant_groupname layout in a holder with direct references
 * to its header views, resolved once. inflate always inflates without attaching, adds the view
 * itself only when asked, and then defers to bind. bind looks up four child ids in a fixed order
 * and throws an exception naming the first one that is absent. The root LinearLayout is exposed
 * twice, through getRoot and as participantListGroupView.
 */
package com.daltadex.teams.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageButton;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.daltadex.teams.R;
import com.daltadex.teams.ui.views.CheckableImageView;

public final class ListItemCallParticipantGroupnameBinding implements ViewBinding {
    @NonNull
    public final AppCompatImageButton externalUser;
    @NonNull
    public final AppCompatButton groupActionButton;
    @NonNull
    public final TextView participantGroupName;
    @NonNull
    public final LinearLayout participantListGroupView;
    @NonNull
    public final CheckableImageView participantsCollapseToggle;
    @NonNull
    private final LinearLayout rootView;

    private ListItemCallParticipantGroupnameBinding(@NonNull LinearLayout rootView, @NonNull AppCompatImageButton externalUser, @NonNull AppCompatButton groupActionButton, @NonNull TextView participantGroupName, @NonNull LinearLayout participantListGroupView, @NonNull CheckableImageView participantsCollapseToggle) {
        this.rootView = rootView;
        this.externalUser = externalUser;
        this.groupActionButton = groupActionButton;
        this.participantGroupName = participantGroupName;
        this.participantListGroupView = participantListGroupView;
        this.participantsCollapseToggle = participantsCollapseToggle;
    }

    @NonNull
    public LinearLayout getRoot() {
        return this.rootView;
    }

    @NonNull
    public static ListItemCallParticipantGroupnameBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ListItemCallParticipantGroupnameBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflating with attachToRoot false lets parent supply layout parameters while the view
        // stays detached. attachToParent true then adds it, which requires a non-null parent.
        View root = inflater.inflate(R.layout.list_item_call_participant_groupname, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ListItemCallParticipantGroupnameBinding bind(@NonNull View rootView) {
        // id holds the view id currently being looked up, for the error message
        int id = R.id.externalUser;
        AppCompatImageButton externalUser = (AppCompatImageButton) ViewBindings.findChildViewById(rootView, id);
        if (externalUser != null) {
            id = R.id.groupActionButton;
            AppCompatButton groupActionButton = (AppCompatButton) ViewBindings.findChildViewById(rootView, id);
            if (groupActionButton != null) {
                id = R.id.participantGroupName;
                TextView participantGroupName = (TextView) ViewBindings.findChildViewById(rootView, id);
                if (participantGroupName != null) {
                    // The root view itself serves as the group view, so it is not looked up by id.
                    // A root that is not a LinearLayout fails here with a ClassCastException.
                    LinearLayout participantListGroupView = (LinearLayout) rootView;
                    id = R.id.participantsCollapseToggle;
                    CheckableImageView participantsCollapseToggle = (CheckableImageView) ViewBindings.findChildViewById(rootView, id);
                    if (participantsCollapseToggle != null) {
                        // Reached only when all four lookups found a view. The casts above assume
                        // each id refers to the named widget type.
                        return new ListItemCallParticipantGroupnameBinding((LinearLayout) rootView, externalUser, groupActionButton, participantGroupName, participantListGroupView, participantsCollapseToggle);
                    }
                }
            }
        }
        // id still holds the lookup that failed; for example, a layout without groupActionButton
        // throws with that resource's full name. findChildViewById searches only the views below
        // rootView.
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }
}
