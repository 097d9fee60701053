/*
 * Holds one meeting summary's content (ids, publish time, edit and display flags, a nested editor,
 * feedback URLs, notes, action items and formatted strings) and carries it across Android Parcels.
 * The Parcel constructor reads the fifteen fields in exactly the order writeToParcel writes them,
 * so the two must always change together. CREATOR is what Android calls to rebuild an instance.
 * equals and hashCode cover all fifteen fields, so instances compare by value, while toString
 * shows only the container id.
 */
package com.daltadex.scf.commonhead.models;

import android.annotation.SuppressLint;
import android.os.Parcel;
import android.os.Parcelable;

import com.daltadex.scf.LogHelper;
import com.daltadex.scf.ModelConstants;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;
import java.util.UUID;

/// <summary>
/// An entity object for the meeting summary content entity.
/// </summary>
public class MeetingSummaryContent implements Parcelable {

    public UUID meetingContainerId;
    public long publishedTime = 0;
    public UUID summaryId;
    public UUID actionItemId;
    public boolean hasEditPrivilege = false;
    public MeetingSummaryEditor actionItemEditor;
    public MeetingSummaryFeedbackUrls feedbackUrls;
    public MeetingNotes meetingNotes;
    public List<MeetingActionItem> actionItems;
    public SummaryFormattedStrings formattedStrings;
    public boolean isNewFormatActionItems = false;
    public String combinedActionItemsString = "";
    public String combinedOriginItemsString = "";
    public boolean canContinueOnWhiteboard = false;
    public boolean isFallback = false;


    /**
     * With init true, every UUID becomes ModelConstants.EMPTY_UUID and each nested object and the
     * action item list is freshly allocated, so callers can read them without null checks. With
     * init false those reference fields stay null. The strings still hold "", the flags false and
     * publishedTime 0, because field initializers run either way.
     */
    public MeetingSummaryContent(boolean init) {
        if (init) {
            meetingContainerId = ModelConstants.EMPTY_UUID;
            summaryId = ModelConstants.EMPTY_UUID;
            actionItemId = ModelConstants.EMPTY_UUID;
            actionItemEditor = new MeetingSummaryEditor();
            feedbackUrls = new MeetingSummaryFeedbackUrls();
            meetingNotes = new MeetingNotes();
            actionItems = new ArrayList<>(0);
            formattedStrings = new SummaryFormattedStrings();
            combinedActionItemsString = "";
            combinedOriginItemsString = "";
        }
    }

    public MeetingSummaryContent() {
        this(true);
    }

    /**
     * Rebuilds an instance written by writeToParcel, reading values strictly in write order;
     * reading out of order shifts every later field and makes the casts fail. The class loader of
     * this class is passed so readValue can locate the nested Parcelable types and their CREATOR
     * fields.
     */
    public MeetingSummaryContent(Parcel in) {
        ClassLoader classLoader = getClass().getClassLoader();
        meetingContainerId = (UUID) in.readValue(classLoader);
        // The cast unboxes a Long, which writeToParcel always supplies by boxing the primitive
        // field. The boolean reads below rely on the same pairing.
        publishedTime = (long) in.readValue(classLoader);
        summaryId = (UUID) in.readValue(classLoader);
        actionItemId = (UUID) in.readValue(classLoader);
        hasEditPrivilege = (boolean) in.readValue(classLoader);
        actionItemEditor = (MeetingSummaryEditor) in.readValue(classLoader);
        feedbackUrls = (MeetingSummaryFeedbackUrls) in.readValue(classLoader);
        meetingNotes = (MeetingNotes) in.readValue(classLoader);
        actionItems = (List<MeetingActionItem>) in.readValue(classLoader);
        formattedStrings = (SummaryFormattedStrings) in.readValue(classLoader);
        isNewFormatActionItems = (boolean) in.readValue(classLoader);
        combinedActionItemsString = (String) in.readValue(classLoader);
        combinedOriginItemsString = (String) in.readValue(classLoader);
        canContinueOnWhiteboard = (boolean) in.readValue(classLoader);
        isFallback = (boolean) in.readValue(classLoader);
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;
        MeetingSummaryContent content = (MeetingSummaryContent) o;
        // Primitive fields are boxed for Objects.equals, which matches ==. A null reference equals
        // only null.
        return Objects.equals(meetingContainerId, content.meetingContainerId) &&
                Objects.equals(publishedTime, content.publishedTime) &&
                Objects.equals(summaryId, content.summaryId) &&
                Objects.equals(actionItemId, content.actionItemId) &&
                Objects.equals(hasEditPrivilege, content.hasEditPrivilege) &&
                Objects.equals(actionItemEditor, content.actionItemEditor) &&
                Objects.equals(feedbackUrls, content.feedbackUrls) &&
                Objects.equals(meetingNotes, content.meetingNotes) &&
                Objects.equals(actionItems, content.actionItems) &&
                Objects.equals(formattedStrings, content.formattedStrings) &&
                Objects.equals(isNewFormatActionItems, content.isNewFormatActionItems) &&
                Objects.equals(combinedActionItemsString, content.combinedActionItemsString) &&
                Objects.equals(combinedOriginItemsString, content.combinedOriginItemsString) &&
                Objects.equals(canContinueOnWhiteboard, content.canContinueOnWhiteboard) &&
                Objects.equals(isFallback, content.isFallback);
    }

    @Override
    public int hashCode() {
        // Each step folds one field as 31 * result + Objects.hash(field), where Objects.hash of
        // one value is 31 + its hashCode, or 31 for null. With meetingContainerId null the first
        // step gives 31 * 7 + 31 = 248; int overflow on later steps simply wraps. Every field
        // compared by equals is folded in, so equal objects get equal hashes.
        int result = 7;
        result = 31 * result + Objects.hash(meetingContainerId);
        result = 31 * result + Objects.hash(publishedTime);
        result = 31 * result + Objects.hash(summaryId);
        result = 31 * result + Objects.hash(actionItemId);
        result = 31 * result + Objects.hash(hasEditPrivilege);
        result = 31 * result + Objects.hash(actionItemEditor);
        result = 31 * result + Objects.hash(feedbackUrls);
        result = 31 * result + Objects.hash(meetingNotes);
        result = 31 * result + Objects.hash(actionItems);
        result = 31 * result + Objects.hash(formattedStrings);
        result = 31 * result + Objects.hash(isNewFormatActionItems);
        result = 31 * result + Objects.hash(combinedActionItemsString);
        result = 31 * result + Objects.hash(combinedOriginItemsString);
        result = 31 * result + Objects.hash(canContinueOnWhiteboard);
        result = 31 * result + Objects.hash(isFallback);
        return result;
    }

    @Override
    @SuppressLint("DefaultLocale")
    public String toString() {
        // Only the container id is shown, formatted by LogHelper.debugStringValue; the other
        // fields are left out of the text.
        return String.format("MeetingSummaryContent{" +
            "meetingContainerId=%s" +
            '}', LogHelper.debugStringValue("meetingContainerId", meetingContainerId));
    }

    @Override
    public int describeContents() {
        // 0 declares that no file descriptors are among the written contents.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeValue(meetingContainerId);
        dest.writeValue(publishedTime);
        dest.writeValue(summaryId);
        dest.writeValue(actionItemId);
        dest.writeValue(hasEditPrivilege);
        dest.writeValue(actionItemEditor);
        dest.writeValue(feedbackUrls);
        dest.writeValue(meetingNotes);
        dest.writeValue(actionItems);
        dest.writeValue(formattedStrings);
        dest.writeValue(isNewFormatActionItems);
        dest.writeValue(combinedActionItemsString);
        dest.writeValue(combinedOriginItemsString);
        dest.writeValue(canContinueOnWhiteboard);
        dest.writeValue(isFallback);
    }

    /**
     * Android finds this public static CREATOR by name when unparceling; newArray returns a
     * null-filled array of the given size.
     */
    public static final Creator<MeetingSummaryContent> CREATOR = new Creator<MeetingSummaryContent>() {
        public MeetingSummaryContent createFromParcel(Parcel in) {
            return new MeetingSummaryContent(in);
        }

        public MeetingSummaryContent[] newArray(int size) {
            return new MeetingSummaryContent[size];
        }
    };
}
