/*
 * Wraps the lobby participant header row: a check box, an info icon and a title text inside a
 * LinearLayout root. The inflate overloads build the view and hand it to bind. bind finds each
 * child by id in a fixed order, reuses the root as listItem, and throws naming the first id it
 * cannot find.
 */
package com.daltadex.teams.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.daltadex.teams.R;

public final class LobbyParticipantHeaderBinding implements ViewBinding {

    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final CheckBox checkBox;

    @NonNull
    public final ImageView infoIcon;

    /**
     * Same object as rootView; bind passes the root for both.
     */
    @NonNull
    public final LinearLayout listItem;

    @NonNull
    public final TextView titleName;

    private LobbyParticipantHeaderBinding(@NonNull LinearLayout rootView, @NonNull CheckBox checkBox,
        @NonNull ImageView infoIcon, @NonNull LinearLayout listItem, @NonNull TextView titleName) {
        this.rootView = rootView;
        this.checkBox = checkBox;
        this.infoIcon = infoIcon;
        this.listItem = listItem;
        this.titleName = titleName;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static LobbyParticipantHeaderBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflated detached, with no parent to derive layout params from.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static LobbyParticipantHeaderBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.lobby_participant_header, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static LobbyParticipantHeaderBinding bind(@NonNull View rootView) {
        // A missing required view breaks out to the exception below.
        int id;
        // Lookups run check_box, info_icon, then title_name. A missing check box is reported even
        // if the later views are absent too.
        missingId: {
            id = R.id.check_box;
            CheckBox checkBox = ViewBindings.findChildViewById(rootView, id);
            if (checkBox == null) {
                break missingId;
            }
            id = R.id.info_icon;
            ImageView infoIcon = ViewBindings.findChildViewById(rootView, id);
            if (infoIcon == null) {
                break missingId;
            }
            // listItem is the root itself, so a root that is not a LinearLayout fails this cast
            // rather than taking the missing-view path.
            LinearLayout listItem = (LinearLayout) rootView;

            id = R.id.title_name;
            TextView titleName = ViewBindings.findChildViewById(rootView, id);
            if (titleName == null) {
                break missingId;
            }

            return new LobbyParticipantHeaderBinding(listItem, checkBox, infoIcon, listItem, titleName);
        }
        String missingId = rootView.getResources().getResourceName(id);
        // The NullPointerException carries the full resource name of the missing id.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
