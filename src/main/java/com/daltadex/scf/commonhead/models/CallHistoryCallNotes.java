/*
 * Holds the call-notes data for one history record: note text, ids and link, a header, a fetch
 * state, summary and transcript buttons, and an AI-generated banner. Instances travel as a Parcel:
 * writeToParcel writes twelve values in a fixed order, and the Parcel constructor, reached through
 * CREATOR, reads them back in that same order. The boolean constructor either fills every field
 * with defaults or leaves the four object fields null. equals and hashCode both use all twelve
 * fields, so they stay consistent.
 */
package com.daltadex.scf.commonhead.models;

import android.os.Parcel;
import android.os.Parcelable;

import com.daltadex.scf.LogHelper;
import com.daltadex.scf.ModelConstants;

import java.util.Objects;

/**
 * Represents Call notes and Call Summary button.
 */
public class CallHistoryCallNotes implements Parcelable {

    /** The notes text. Nullable. */
    public String shortNote = "";

    /** Identifier of the short note. Nullable. */
    public String shortNoteId = "";

    /** Url target for the short note. Nullable. */
    public String shortNoteUrl = "";

    /** The call notes header. Nullable. */
    public String callNotesHeader = "";

    /** The call notes header icon. Nullable. */
    public String callNotesHeaderIcon = "";

    /** The container identifier. Nullable. */
    public String containerId = "";

    /** The feedback identifier. Nullable. */
    public String feedbackId = "";

    /** The no content message. Nullable. */
    public String noContentMessage = "";

    /** The state of the call summary and transcript. */
    public SummaryFetchState fetchState;

    /** The call summary button action. */
    public Button callSummaryButton;

    /** The call transcript button action. */
    public Button transcriptButton;

    /** The information for the AI-generated banner. */
    public CallNotesAIGeneratedBanner aiGeneratedBanner;

    /**
     * Returns a string representation of the object.
     * 
     * @return a string representation of the object.
     */
    @Override
    public String toString() {
        // Only shortNote goes into the string, passed through LogHelper.debugStringValue; the
        // other eleven fields never appear in log output.
        return String.format("CallHistoryCallNotes{shortNote=%s}", LogHelper.debugStringValue("shortNote", this.shortNote));
    }

    /**
     * Parcelable support.
     */
    public static final Creator<CallHistoryCallNotes> CREATOR = new Creator<CallHistoryCallNotes>() {
        @Override
        public CallHistoryCallNotes createFromParcel(Parcel source) {
            // Delegates to the Parcel constructor, which must consume values in exactly the order
            // writeToParcel produced them.
            return new CallHistoryCallNotes(source);
        }

        @Override
        public CallHistoryCallNotes[] newArray(int size) {
            return new CallHistoryCallNotes[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // writeValue tags each entry with its type, so null strings and null nested objects
        // survive the round trip; inserting a field here but not in the reader shifts every later
        // read by one slot.
        dest.writeValue(shortNote);
        dest.writeValue(shortNoteId);
        dest.writeValue(shortNoteUrl);
        dest.writeValue(callNotesHeader);
        dest.writeValue(callNotesHeaderIcon);
        dest.writeValue(containerId);
        dest.writeValue(feedbackId);
        dest.writeValue(noContentMessage);
        dest.writeValue(fetchState);
        dest.writeValue(callSummaryButton);
        dest.writeValue(transcriptButton);
        dest.writeValue(aiGeneratedBanner);
    }

    public CallHistoryCallNotes(Parcel in) {
        // The class's own loader is handed to readValue so that nested model types such as Button
        // and the banner can be resolved.
        ClassLoader loader = getClass().getClassLoader();

        shortNote = (String) in.readValue(loader);
        shortNoteId = (String) in.readValue(loader);
        shortNoteUrl = (String) in.readValue(loader);
        callNotesHeader = (String) in.readValue(loader);
        callNotesHeaderIcon = (String) in.readValue(loader);
        containerId = (String) in.readValue(loader);
        feedbackId = (String) in.readValue(loader);
        noContentMessage = (String) in.readValue(loader);
        // A mismatch in write and read order surfaces here as a ClassCastException rather than as
        // silently wrong data.
        fetchState = (SummaryFetchState) in.readValue(loader);
        callSummaryButton = (Button) in.readValue(loader);
        transcriptButton = (Button) in.readValue(loader);
        aiGeneratedBanner = (CallNotesAIGeneratedBanner) in.readValue(loader);
    }
    
    /**
     * Initializes a new instance from the parameters.
     * 
     * @param initMembers   if set to <c>true</c>, initializes members to default values.
     */
    public CallHistoryCallNotes(boolean initMembers) {
        // With false, only the field initializers run: the eight strings are "", while fetchState,
        // both buttons and the banner stay null.
        if (initMembers) {
            this.shortNote = "";
            this.shortNoteId = "";
            this.shortNoteUrl = "";
            this.callNotesHeader = "";
            this.callNotesHeaderIcon = "";
            this.containerId = "";
            this.feedbackId = "";
            this.noContentMessage = "";
            // The first declared SummaryFetchState constant becomes the default, so reordering
            // that enum changes what new notes start with.
            this.fetchState = SummaryFetchState.values()[0];
            // Both buttons point at the same ModelConstants.EMPTY_BUTTON object, not at separate
            // copies.
            this.callSummaryButton = ModelConstants.EMPTY_BUTTON;
            this.transcriptButton = ModelConstants.EMPTY_BUTTON;
            // The banner, unlike the buttons, is a new object for each instance.
            this.aiGeneratedBanner = new CallNotesAIGeneratedBanner();
        }
    }

    /** Initializes a new instance. */
    public CallHistoryCallNotes() {
        this(true);
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        // The exact getClass comparison means an instance of a subclass is never equal to a plain
        // instance, even with identical fields.
        if (o == null || getClass() != o.getClass()) {
            return false;
        }
        CallHistoryCallNotes other = (CallHistoryCallNotes) o;

        // Objects.equals treats two nulls as equal, so two instances built with false compare
        // equal when their strings match.
        return Objects.equals(this.shortNote, other.shortNote)
                && Objects.equals(this.shortNoteId, other.shortNoteId)
                && Objects.equals(this.shortNoteUrl, other.shortNoteUrl)
                && Objects.equals(this.callNotesHeader, other.callNotesHeader)
                && Objects.equals(this.callNotesHeaderIcon, other.callNotesHeaderIcon)
                && Objects.equals(this.containerId, other.containerId)
                && Objects.equals(this.feedbackId, other.feedbackId)
                && Objects.equals(this.noContentMessage, other.noContentMessage)
                && Objects.equals(this.fetchState, other.fetchState)
                && Objects.equals(this.callSummaryButton, other.callSummaryButton)
                && Objects.equals(this.transcriptButton, other.transcriptButton)
                && Objects.equals(this.aiGeneratedBanner, other.aiGeneratedBanner);
    }

    @Override
    public int hashCode() {
        // Each step multiplies the running value by 31 and adds Objects.hash of one field;
        // Objects.hash(null) is 31, so a null shortNote turns 7 into 7*31+31 = 248 after the first
        // step.
        int hash = 7;
        hash = 31 * hash + Objects.hash(this.shortNote);
        hash = 31 * hash + Objects.hash(this.shortNoteId);
        hash = 31 * hash + Objects.hash(this.shortNoteUrl);
        hash = 31 * hash + Objects.hash(this.callNotesHeader);
        hash = 31 * hash + Objects.hash(this.callNotesHeaderIcon);
        hash = 31 * hash + Objects.hash(this.containerId);
        hash = 31 * hash + Objects.hash(this.feedbackId);
        hash = 31 * hash + Objects.hash(this.noContentMessage);
        hash = 31 * hash + Objects.hash(this.fetchState);
        hash = 31 * hash + Objects.hash(this.callSummaryButton);
        hash = 31 * hash + Objects.hash(this.transcriptButton);
        hash = 31 * hash + Objects.hash(this.aiGeneratedBanner);
        return hash;
    }
}
