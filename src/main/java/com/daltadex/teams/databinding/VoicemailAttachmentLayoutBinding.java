/*
 * Holds typed references to the views of voicemail_attachment_layout using plain view binding.
 * inflate builds the view tree and hands it to bind. bind looks up each required child by id in a
 * fixed order and, if all are present, wraps them with the root in a new instance. The first
 * missing child stops the search and is reported by resource name in a NullPointerException. The
 * fields are final and set only by the private constructor, which bind calls only after every
 * lookup succeeds, so an instance always refers to one complete tree.
 */
package com.daltadex.teams.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.TextView;
import android.widget.ViewFlipper;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.compose.ui.platform.ComposeView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.daltadex.teams.R;
import com.daltadex.teams.ui.widget.SizedDrawableButton;

public final class VoicemailAttachmentLayoutBinding implements ViewBinding {
    /**
     * Returned by getRoot; kept private, unlike the child views.
     */
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final ViewFlipper actionFlipper;

    @NonNull
    public final ProgressBar attachmentPlayProgress;

    @NonNull
    public final ComposeView avatar;

    @NonNull
    public final TextView dateAndDuration;

    @NonNull
    public final ProgressBar fetchVmProgress;

    @NonNull
    public final TextView name;

    @NonNull
    public final SizedDrawableButton playRecord;

    @NonNull
    public final LinearLayoutCompat senderTextContainer;

    private VoicemailAttachmentLayoutBinding(@NonNull ConstraintLayout rootView,
            @NonNull ViewFlipper actionFlipper, @NonNull ProgressBar attachmentPlayProgress,
            @NonNull ComposeView avatar, @NonNull TextView dateAndDuration,
            @NonNull ProgressBar fetchVmProgress, @NonNull TextView name,
            @NonNull SizedDrawableButton playRecord,
            @NonNull LinearLayoutCompat senderTextContainer) {
        this.rootView = rootView;
        this.actionFlipper = actionFlipper;
        this.attachmentPlayProgress = attachmentPlayProgress;
        this.avatar = avatar;
        this.dateAndDuration = dateAndDuration;
        this.fetchVmProgress = fetchVmProgress;
        this.name = name;
        this.playRecord = playRecord;
        this.senderTextContainer = senderTextContainer;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static VoicemailAttachmentLayoutBinding inflate(@NonNull LayoutInflater inflater) {
        // No parent, so the root gets no container layout params and is not attached.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static VoicemailAttachmentLayoutBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflated with attachToRoot false so the call returns the layout's own root rather than
        // the parent, which is what bind needs. Attaching is done separately below.
        View root = inflater.inflate(R.layout.voicemail_attachment_layout, parent, false);
        if (attachToParent) {
            // parent must be non-null whenever attachToParent is true, or this throws a
            // NullPointerException.
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static VoicemailAttachmentLayoutBinding bind(@NonNull View rootView) {
        // id holds the view looked up last, so a missing one can be reported by name
        int id;
        missingId: {
            id = R.id.actionFlipper;
            // Lookups stop at the first null, so only one missing view is reported even if several
            // are absent.
            ViewFlipper actionFlipper = ViewBindings.findChildViewById(rootView, id);
            if (actionFlipper == null) {
                break missingId;
            }

            id = R.id.attachment_play_progress;
            ProgressBar attachmentPlayProgress = ViewBindings.findChildViewById(rootView, id);
            if (attachmentPlayProgress == null) {
                break missingId;
            }

            id = R.id.avatar;
            ComposeView avatar = ViewBindings.findChildViewById(rootView, id);
            if (avatar == null) {
                break missingId;
            }

            id = R.id.date_and_duration;
            TextView dateAndDuration = ViewBindings.findChildViewById(rootView, id);
            if (dateAndDuration == null) {
                break missingId;
            }

            id = R.id.fetch_vm_progress;
            ProgressBar fetchVmProgress = ViewBindings.findChildViewById(rootView, id);
            if (fetchVmProgress == null) {
                break missingId;
            }

            id = R.id.name;
            TextView name = ViewBindings.findChildViewById(rootView, id);
            if (name == null) {
                break missingId;
            }

            id = R.id.playRecord;
            SizedDrawableButton playRecord = ViewBindings.findChildViewById(rootView, id);
            if (playRecord == null) {
                break missingId;
            }

            id = R.id.sender_text_container;
            LinearLayoutCompat senderTextContainer = ViewBindings.findChildViewById(rootView, id);
            if (senderTextContainer == null) {
                break missingId;
            }

            // The cast throws ClassCastException if the passed root is not a ConstraintLayout.
            return new VoicemailAttachmentLayoutBinding((ConstraintLayout) rootView, actionFlipper,
                    attachmentPlayProgress, avatar, dateAndDuration, fetchVmProgress, name,
                    playRecord, senderTextContainer);
        }
        // id still holds the id of the lookup that failed. For example, if avatar is missing, the
        // message ends with its resource name, of the form package:id/avatar.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
