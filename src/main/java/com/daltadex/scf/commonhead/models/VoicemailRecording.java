/*
 * Groups the labels, buttons and alerts used while recording a voicemail: three Label, eight
 * Button, four MessageAlertEx and three MessageAlert fields. It is a Parcelable value object. Its
 * Parcel constructor and writeToParcel walk the eighteen fields in the same order, and equals and
 * hashCode cover all eighteen. toString shows only titleLabel.
 */
package com.daltadex.scf.commonhead.models;

import android.os.Parcel;
import android.os.Parcelable;

import com.daltadex.scf.LogHelper;
import com.daltadex.scf.ModelConstants;

import java.util.Objects;

public class VoicemailRecording implements Parcelable {

    public Label titleLabel;
    public Label subjectLabel;
    public Label sendtoLabel;
    public Button recordButton;
    public Button pauseButton;
    public Button resumeButton;
    public Button finishButton;
    public Button retryButton;
    public Button playButton;
    public Button sendButton;
    public Button cancelButton;
    public MessageAlertEx sendError;
    public MessageAlertEx sendTimeout;
    public MessageAlertEx sendServiceDisconnected;
    public MessageAlertEx fetchAttachmentError;
    public MessageAlert reachMaxRecordingTime;
    public MessageAlert micNotAvailable;
    public MessageAlert noMicAccessPermission;

    /**
     * Each label and alert gets its own new instance, but all eight buttons start out holding the
     * one ModelConstants.EMPTY_BUTTON reference. To change a button, assign a new object to its
     * field rather than editing the shared one in place. With init false every field stays null.
     */
    public VoicemailRecording(boolean init) {
        if(init){
            titleLabel = new Label();
            subjectLabel = new Label();
            sendtoLabel = new Label();
            recordButton = ModelConstants.EMPTY_BUTTON;
            pauseButton = ModelConstants.EMPTY_BUTTON;
            resumeButton = ModelConstants.EMPTY_BUTTON;
            finishButton = ModelConstants.EMPTY_BUTTON;
            retryButton = ModelConstants.EMPTY_BUTTON;
            playButton = ModelConstants.EMPTY_BUTTON;
            sendButton = ModelConstants.EMPTY_BUTTON;
            cancelButton = ModelConstants.EMPTY_BUTTON;
            sendError = new MessageAlertEx();
            sendTimeout = new MessageAlertEx();
            sendServiceDisconnected = new MessageAlertEx();
            fetchAttachmentError = new MessageAlertEx();
            reachMaxRecordingTime = new MessageAlert();
            micNotAvailable = new MessageAlert();
            noMicAccessPermission = new MessageAlert();
        }
    }

    public VoicemailRecording() {
        this(true);
    }

    /**
     * The read order must follow writeToParcel exactly: three labels, eight buttons, four
     * MessageAlertEx values, then three MessageAlert values. A mismatch casts a value to the wrong
     * class and fails with ClassCastException.
     */
    public VoicemailRecording(Parcel in) {
        ClassLoader classLoader = getClass().getClassLoader();
        titleLabel = (Label)in.readValue(classLoader);
        subjectLabel = (Label)in.readValue(classLoader);
        sendtoLabel = (Label)in.readValue(classLoader);
        recordButton = (Button)in.readValue(classLoader);
        pauseButton = (Button)in.readValue(classLoader);
        resumeButton = (Button)in.readValue(classLoader);
        finishButton = (Button)in.readValue(classLoader);
        retryButton = (Button)in.readValue(classLoader);
        playButton = (Button)in.readValue(classLoader);
        sendButton = (Button)in.readValue(classLoader);
        cancelButton = (Button)in.readValue(classLoader);
        sendError = (MessageAlertEx)in.readValue(classLoader);
        sendTimeout = (MessageAlertEx)in.readValue(classLoader);
        sendServiceDisconnected = (MessageAlertEx)in.readValue(classLoader);
        fetchAttachmentError = (MessageAlertEx)in.readValue(classLoader);
        reachMaxRecordingTime = (MessageAlert)in.readValue(classLoader);
        micNotAvailable = (MessageAlert)in.readValue(classLoader);
        noMicAccessPermission = (MessageAlert)in.readValue(classLoader);
    }

    /**
     * Objects.equals checks reference identity before calling equals, so buttons that still share
     * EMPTY_BUTTON match on identity alone.
     */
    @Override
    public boolean equals(Object obj) {
        if (this == obj) return true;
        if (obj == null || getClass() != obj.getClass()) return false;
        VoicemailRecording entity = (VoicemailRecording) obj;
        return Objects.equals(titleLabel, entity.titleLabel) &&
                Objects.equals(subjectLabel, entity.subjectLabel) &&
                Objects.equals(sendtoLabel, entity.sendtoLabel) &&
                Objects.equals(recordButton, entity.recordButton) &&
                Objects.equals(pauseButton, entity.pauseButton) &&
                Objects.equals(resumeButton, entity.resumeButton) &&
                Objects.equals(finishButton, entity.finishButton) &&
                Objects.equals(retryButton, entity.retryButton) &&
                Objects.equals(playButton, entity.playButton) &&
                Objects.equals(sendButton, entity.sendButton) &&
                Objects.equals(cancelButton, entity.cancelButton) &&
                Objects.equals(sendError, entity.sendError) &&
                Objects.equals(sendTimeout, entity.sendTimeout) &&
                Objects.equals(sendServiceDisconnected, entity.sendServiceDisconnected) &&
                Objects.equals(fetchAttachmentError, entity.fetchAttachmentError) &&
                Objects.equals(reachMaxRecordingTime, entity.reachMaxRecordingTime) &&
                Objects.equals(micNotAvailable, entity.micNotAvailable) &&
                Objects.equals(noMicAccessPermission, entity.noMicAccessPermission);
    }


    @Override
    public int hashCode() {
        // Runs eighteen rounds of seed = 31*seed + Objects.hash(field), starting from 7. With
        // every field null, each round adds 31, giving 248 after the first round. The int wraps
        // well before the eighteenth round, which only scrambles the value.
        int seed = 7;
                seed = 31 * seed + Objects.hash(titleLabel);
                seed = 31 * seed + Objects.hash(subjectLabel);
                seed = 31 * seed + Objects.hash(sendtoLabel);
                seed = 31 * seed + Objects.hash(recordButton);
                seed = 31 * seed + Objects.hash(pauseButton);
                seed = 31 * seed + Objects.hash(resumeButton);
                seed = 31 * seed + Objects.hash(finishButton);
                seed = 31 * seed + Objects.hash(retryButton);
                seed = 31 * seed + Objects.hash(playButton);
                seed = 31 * seed + Objects.hash(sendButton);
                seed = 31 * seed + Objects.hash(cancelButton);
                seed = 31 * seed + Objects.hash(sendError);
                seed = 31 * seed + Objects.hash(sendTimeout);
                seed = 31 * seed + Objects.hash(sendServiceDisconnected);
                seed = 31 * seed + Objects.hash(fetchAttachmentError);
                seed = 31 * seed + Objects.hash(reachMaxRecordingTime);
                seed = 31 * seed + Objects.hash(micNotAvailable);
                seed = 31 * seed + Objects.hash(noMicAccessPermission);
        return seed;
    }

    @Override
    public String toString() {
        // Only titleLabel is passed to LogHelper.debugStringValue; the other seventeen fields
        // never appear in the output.
        return String.format("VoicemailRecording{" +
                "titleLabel=%s}", LogHelper.debugStringValue("titleLabel", titleLabel));
    }

    /**
     * 0 declares that the flattened form holds no file descriptors.
     */
    public int describeContents() {
        return 0;
    }

    /**
     * writeValue tags each entry with its type, so null fields are written and come back as null.
     * The order here is the contract the Parcel constructor reads against.
     */
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeValue(titleLabel);
        dest.writeValue(subjectLabel);
        dest.writeValue(sendtoLabel);
        dest.writeValue(recordButton);
        dest.writeValue(pauseButton);
        dest.writeValue(resumeButton);
        dest.writeValue(finishButton);
        dest.writeValue(retryButton);
        dest.writeValue(playButton);
        dest.writeValue(sendButton);
        dest.writeValue(cancelButton);
        dest.writeValue(sendError);
        dest.writeValue(sendTimeout);
        dest.writeValue(sendServiceDisconnected);
        dest.writeValue(fetchAttachmentError);
        dest.writeValue(reachMaxRecordingTime);
        dest.writeValue(micNotAvailable);
        dest.writeValue(noMicAccessPermission);
    }

    /**
     * The unqualified Creator is the Parcelable.Creator interface inherited through implements
     * Parcelable. Android finds it by the field name CREATOR.
     */
    public static final Creator<VoicemailRecording> CREATOR = new Creator<VoicemailRecording>() {
        public VoicemailRecording createFromParcel(Parcel in) {
            return new VoicemailRecording(in);
        }

        public VoicemailRecording[] newArray(int size) {
            return new VoicemailRecording[size];
        }

    };
}
