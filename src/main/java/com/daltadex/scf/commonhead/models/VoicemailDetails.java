/*
 * Gathers what a voicemail details view shows: the record, a subtitle label, attachment state and
 * list, and a set of action buttons. The sixteen fields are written to a Parcel in declaration
 * order and read back in that same order by the Parcel constructor. A new field therefore needs
 * the same position in both, and an entry in equals and hashCode. toString reports only the
 * record.
 */
package com.daltadex.scf.commonhead.models;

import android.os.Parcel;
import android.os.Parcelable;

import com.daltadex.scf.LogHelper;
import com.daltadex.scf.ModelConstants;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

public class VoicemailDetails implements Parcelable {
    public static final Creator<VoicemailDetails> CREATOR = new Creator<VoicemailDetails>() {
        public VoicemailDetails createFromParcel(Parcel source) {
            return new VoicemailDetails(source);
        }

        public VoicemailDetails[] newArray(int size) {
            return new VoicemailDetails[size];
        }
    };

    public VoicemailRecord record;
    public Label detailsSubtitleLabel;
    public VoicemailAttachmentState attachmentState;
    public List<VoicemailAttachment> attachments;
    public Button callButton;
    public Button audioCallButton;
    public Button videoCallButton;
    public Button markReadButton;
    public Button smsChatButton;
    public Button recoverButton;
    public Button moreButton;
    public DeleteVoicmailButton deleteButton;
    public Button replyButton;
    public Button replyAllButton;
    public Button forwardButton;
    public Button messageButton;

    public VoicemailDetails(boolean callDefaultInit) {
        if (callDefaultInit) {
            // With true, every field gets a non-null value. With false, all sixteen stay null.
            record = new VoicemailRecord();
            detailsSubtitleLabel = new Label();
            attachmentState = VoicemailAttachmentState.values()[0];
            attachments = new ArrayList<>(0);
            // Eleven Button fields take ModelConstants.EMPTY_BUTTON rather than new instances, so
            // they refer to whatever that constant holds.
            callButton = ModelConstants.EMPTY_BUTTON;
            audioCallButton = ModelConstants.EMPTY_BUTTON;
            videoCallButton = ModelConstants.EMPTY_BUTTON;
            markReadButton = ModelConstants.EMPTY_BUTTON;
            smsChatButton = ModelConstants.EMPTY_BUTTON;
            recoverButton = ModelConstants.EMPTY_BUTTON;
            moreButton = ModelConstants.EMPTY_BUTTON;
            // deleteButton has its own type and gets a fresh DeleteVoicmailButton instead of the
            // empty button.
            deleteButton = new DeleteVoicmailButton();
            replyButton = ModelConstants.EMPTY_BUTTON;
            replyAllButton = ModelConstants.EMPTY_BUTTON;
            forwardButton = ModelConstants.EMPTY_BUTTON;
            messageButton = ModelConstants.EMPTY_BUTTON;
        }
    }

    public VoicemailDetails() {
        this(true);
    }

    public VoicemailDetails(Parcel source) {
        ClassLoader loader = this.getClass().getClassLoader();
        record = (VoicemailRecord)source.readValue(loader);
        detailsSubtitleLabel = (Label)source.readValue(loader);
        attachmentState = (VoicemailAttachmentState)source.readValue(loader);
        // Unchecked cast. Parcel returns a generic list, and each attachment is rebuilt with this
        // class loader.
        attachments = (List<VoicemailAttachment>)source.readValue(loader);
        callButton = (Button)source.readValue(loader);
        audioCallButton = (Button)source.readValue(loader);
        videoCallButton = (Button)source.readValue(loader);
        markReadButton = (Button)source.readValue(loader);
        smsChatButton = (Button)source.readValue(loader);
        recoverButton = (Button)source.readValue(loader);
        moreButton = (Button)source.readValue(loader);
        // The twelfth value, between moreButton and replyButton, matches writeToParcel. A value
        // here that isn't a DeleteVoicmailButton fails the cast with ClassCastException.
        deleteButton = (DeleteVoicmailButton)source.readValue(loader);
        replyButton = (Button)source.readValue(loader);
        replyAllButton = (Button)source.readValue(loader);
        forwardButton = (Button)source.readValue(loader);
        messageButton = (Button)source.readValue(loader);
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj == null || getClass() != obj.getClass()) {
            return false;
        }
        VoicemailDetails other = (VoicemailDetails)obj;
        // All sixteen fields must match. Each Objects.equals treats two nulls as equal.
        return (Objects.equals(record, other.record) && Objects.equals(detailsSubtitleLabel, other.detailsSubtitleLabel) && Objects.equals(attachmentState, other.attachmentState) && Objects.equals(attachments, other.attachments) && Objects.equals(callButton, other.callButton) && Objects.equals(audioCallButton, other.audioCallButton) && Objects.equals(videoCallButton, other.videoCallButton) && Objects.equals(markReadButton, other.markReadButton) && Objects.equals(smsChatButton, other.smsChatButton) && Objects.equals(recoverButton, other.recoverButton) && Objects.equals(moreButton, other.moreButton) && Objects.equals(deleteButton, other.deleteButton) && Objects.equals(replyButton, other.replyButton) && Objects.equals(replyAllButton, other.replyAllButton) && Objects.equals(forwardButton, other.forwardButton) && Objects.equals(messageButton, other.messageButton));
    }

    @Override
    public int hashCode() {
        int result = 7;
        // Objects.hash(x) is 31 plus x.hashCode(), or 31 for null. With record hash R the first
        // step gives 31*7+31+R = 248+R. Each later field multiplies by 31 and adds its own 31+h.
        result = 31 * result + Objects.hash(record);
        result = 31 * result + Objects.hash(detailsSubtitleLabel);
        result = 31 * result + Objects.hash(attachmentState);
        result = 31 * result + Objects.hash(attachments);
        result = 31 * result + Objects.hash(callButton);
        result = 31 * result + Objects.hash(audioCallButton);
        result = 31 * result + Objects.hash(videoCallButton);
        result = 31 * result + Objects.hash(markReadButton);
        result = 31 * result + Objects.hash(smsChatButton);
        result = 31 * result + Objects.hash(recoverButton);
        result = 31 * result + Objects.hash(moreButton);
        result = 31 * result + Objects.hash(deleteButton);
        result = 31 * result + Objects.hash(replyButton);
        result = 31 * result + Objects.hash(replyAllButton);
        result = 31 * result + Objects.hash(forwardButton);
        result = 31 * result + Objects.hash(messageButton);
        return result;
    }

    @Override
    public String toString() {
        // Only record is included. The buttons and attachments are left out of the string.
        return String.format(
            "VoicemailDetails{record=%s}",
            LogHelper.debugStringValue("record", record)
        );
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // This write order is the read order in the Parcel constructor, so the two must change
        // together.
        dest.writeValue(record);
        dest.writeValue(detailsSubtitleLabel);
        dest.writeValue(attachmentState);
        dest.writeValue(attachments);
        dest.writeValue(callButton);
        dest.writeValue(audioCallButton);
        dest.writeValue(videoCallButton);
        dest.writeValue(markReadButton);
        dest.writeValue(smsChatButton);
        dest.writeValue(recoverButton);
        dest.writeValue(moreButton);
        dest.writeValue(deleteButton);
        dest.writeValue(replyButton);
        dest.writeValue(replyAllButton);
        dest.writeValue(forwardButton);
        dest.writeValue(messageButton);
    }
}
