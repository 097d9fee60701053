/*
 * Holds the feedback and response URLs for a summary's notes and action items, plus the ids of
 * those notes and action items, and carries them across Android Parcels. The Parcel constructor
 * reads the six fields in writeToParcel's order. equals and hashCode cover all six, so two
 * instances match only when every id and string matches.
 */
package com.daltadex.scf.commonhead.models;

import android.annotation.SuppressLint;
import android.os.Parcel;
import android.os.Parcelable;

import com.daltadex.scf.LogHelper;
import com.daltadex.scf.ModelConstants;

import java.util.Objects;
import java.util.UUID;

/// <summary>
/// An entity object for the meeting summary feedback URLs entity.
/// </summary>
public class MeetingSummaryFeedbackUrls implements Parcelable {

    public UUID notesId;
    public UUID actionItemId;
    public String noteFeedbackUrl = "";
    public String actionItemFeedbackUrl = "";
    public String noteResponseUrl = "";
    public String actionItemResponseUrl = "";

    /**
     * init only affects the two ids, setting them to EMPTY_UUID instead of null; the four URL
     * strings start as "" either way through their initializers.
     */
    public MeetingSummaryFeedbackUrls(boolean init) {
        if (init) {
            notesId = ModelConstants.EMPTY_UUID;
            actionItemId = ModelConstants.EMPTY_UUID;
            noteFeedbackUrl = "";
            actionItemFeedbackUrl = "";
            noteResponseUrl = "";
            actionItemResponseUrl = "";
        }
    }

    public MeetingSummaryFeedbackUrls() {
        this(true);
    }

    /**
     * Each read is cast straight to UUID or String in writeToParcel's order. Swapping two writes
     * of the same type would still parse, but it would put the values in the wrong fields.
     */
    public MeetingSummaryFeedbackUrls(Parcel in) {
        ClassLoader classLoader = getClass().getClassLoader();
        notesId = (UUID) in.readValue(classLoader);
        actionItemId = (UUID) in.readValue(classLoader);
        noteFeedbackUrl = (String) in.readValue(classLoader);
        actionItemFeedbackUrl = (String) in.readValue(classLoader);
        noteResponseUrl = (String) in.readValue(classLoader);
        actionItemResponseUrl = (String) in.readValue(classLoader);
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;
        MeetingSummaryFeedbackUrls urls = (MeetingSummaryFeedbackUrls) o;
        return Objects.equals(notesId, urls.notesId) &&
                Objects.equals(actionItemId, urls.actionItemId) &&
                Objects.equals(noteFeedbackUrl, urls.noteFeedbackUrl) &&
                Objects.equals(actionItemFeedbackUrl, urls.actionItemFeedbackUrl) &&
                Objects.equals(noteResponseUrl, urls.noteResponseUrl) &&
                Objects.equals(actionItemResponseUrl, urls.actionItemResponseUrl);
    }

    @Override
    public int hashCode() {
        // Fields fold as 31 * result + Objects.hash(field). Objects.hash gives 31 for both "" and
        // null, so an empty URL and a null one hash alike, though equals still tells them apart.
        int result = 7;
        result = 31 * result + Objects.hash(notesId);
        result = 31 * result + Objects.hash(actionItemId);
        result = 31 * result + Objects.hash(noteFeedbackUrl);
        result = 31 * result + Objects.hash(actionItemFeedbackUrl);
        result = 31 * result + Objects.hash(noteResponseUrl);
        result = 31 * result + Objects.hash(actionItemResponseUrl);
        return result;
    }

    @Override
    @SuppressLint("DefaultLocale")
    public String toString() {
        // Only notesId is shown, through LogHelper.debugStringValue; no URL goes into the text.
        return String.format("MeetingSummaryFeedbackUrls{" +
            "notesId=%s" +
            '}', LogHelper.debugStringValue("notesId", notesId));
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeValue(notesId);
        dest.writeValue(actionItemId);
        dest.writeValue(noteFeedbackUrl);
        dest.writeValue(actionItemFeedbackUrl);
        dest.writeValue(noteResponseUrl);
        dest.writeValue(actionItemResponseUrl);
    }

    /**
     * Android looks up this static CREATOR by name to rebuild instances; newArray returns a
     * null-filled array.
     */
    public static final Creator<MeetingSummaryFeedbackUrls> CREATOR = new Creator<MeetingSummaryFeedbackUrls>() {
        public MeetingSummaryFeedbackUrls createFromParcel(Parcel in) {
            return new MeetingSummaryFeedbackUrls(in);
        }

        public MeetingSummaryFeedbackUrls[] newArray(int size) {
            return new MeetingSummaryFeedbackUrls[size];
        }
    };

}
