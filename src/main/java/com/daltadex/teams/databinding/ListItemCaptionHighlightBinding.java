/*
 * Binds the list_item_caption_highlight layout to a holder with eight view references: an avatar,
 * a speaker name with its container and edit icon, a label, content and a timestamp, plus the
 * root. inflate only inflates without attaching, adds the view when asked, and passes the root to
 * bind. bind looks up seven child ids in a fixed order and throws an exception naming the first
 * absent one. The root LinearLayout is both getRoot and the container field.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.daltadex.teams.R;
import com.daltadex.teams.ui.avatars.AvatarView;

public final class ListItemCaptionHighlightBinding implements ViewBinding {
    @NonNull
    public final AvatarView avatarView;
    @NonNull
    public final LinearLayout container;
    @NonNull
    public final TextView content;
    @NonNull
    public final TextView displayName;
    @NonNull
    public final ConstraintLayout displayNameContainer;
    @NonNull
    public final ImageView editSpeakerNameIcon;
    @NonNull
    public final TextView label;
    /**
     * Kept private and exposed only through getRoot.
     */
    @NonNull
    private final LinearLayout rootView;
    @NonNull
    public final TextView timestamp;

    /**
     * Takes each view already resolved by bind. The constructor only stores them and performs no
     * checks.
     */
    private ListItemCaptionHighlightBinding(@NonNull LinearLayout rootView, @NonNull AvatarView avatarView, @NonNull LinearLayout container, @NonNull TextView content, @NonNull TextView displayName, @NonNull ConstraintLayout displayNameContainer, @NonNull ImageView editSpeakerNameIcon, @NonNull TextView label, @NonNull TextView timestamp) {
        this.rootView = rootView;
        this.avatarView = avatarView;
        this.container = container;
        this.content = content;
        this.displayName = displayName;
        this.displayNameContainer = displayNameContainer;
        this.editSpeakerNameIcon = editSpeakerNameIcon;
        this.label = label;
        this.timestamp = timestamp;
    }

    @NonNull
    public LinearLayout getRoot() {
        return this.rootView;
    }

    @NonNull
    public static ListItemCaptionHighlightBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ListItemCaptionHighlightBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // When parent is given it supplies layout parameters without attaching. attachToParent
        // true needs a non-null parent to add the view.
        View root = inflater.inflate(R.layout.list_item_caption_highlight, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ListItemCaptionHighlightBinding bind(@NonNull View rootView) {
        // id holds the view id currently being looked up, for the error message
        int id = R.id.avatarView;
        // Each lookup must succeed before the next id is tried, so the nesting order here is the
        // order in which missing views are reported.
        AvatarView avatarView = (AvatarView) ViewBindings.findChildViewById(rootView, id);
        if (avatarView != null) {
            // container is the root itself rather than a child found by id. A root that is not a
            // LinearLayout fails this cast.
            LinearLayout container = (LinearLayout) rootView;
            id = R.id.content;
            TextView content = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (content != null) {
                id = R.id.display_name;
                TextView displayName = (TextView) ViewBindings.findChildViewById(rootView, id);
                if (displayName != null) {
                    id = R.id.display_name_container;
                    ConstraintLayout displayNameContainer = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
                    if (displayNameContainer != null) {
                        id = R.id.edit_speaker_name_icon;
                        ImageView editSpeakerNameIcon = (ImageView) ViewBindings.findChildViewById(rootView, id);
                        if (editSpeakerNameIcon != null) {
                            id = R.id.label;
                            TextView label = (TextView) ViewBindings.findChildViewById(rootView, id);
                            if (label != null) {
                                id = R.id.timestamp;
                                TextView timestamp = (TextView) ViewBindings.findChildViewById(rootView, id);
                                if (timestamp != null) {
                                    // Reached only after all seven lookups succeed. The casts
                                    // assume each id names the declared widget type, and rootView
                                    // is passed both as the root and as container.
                                    return new ListItemCaptionHighlightBinding((LinearLayout) rootView, avatarView, container, content, displayName, displayNameContainer, editSpeakerNameIcon, label, timestamp);
                                }
                            }
                        }
                    }
                }
            }
        }
        // id names the lookup that failed; for example, a layout lacking the timestamp view passes
        // six checks and then throws with R.id.timestamp's resource name.
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }
}
