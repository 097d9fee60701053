/*
 * Describes one feedback action on a meeting summary (container, summary and feedback ids, a
 * summary type, the MeetingSummaryFeedback value and an onlyUpdateFeedbackId flag) and carries it
 * across Android Parcels. The Parcel constructor reads the six fields in the order writeToParcel
 * writes them, and equals and hashCode cover all six.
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
/// An entity object for the meeting summary feedback info entity.
/// </summary>
public class MeetingSummaryFeedbackInfo implements Parcelable {

    public UUID meetingContainerId;
    public UUID meetingSummaryId;
    public UUID feedbackId;
    public MeetingSummaryType summaryType;
    public MeetingSummaryFeedback feedback;
    public boolean onlyUpdateFeedbackId = false;

    /**
     * With init true, the three ids become EMPTY_UUID and both enums take their first declared
     * constant, which for MeetingSummaryFeedback is None. With init false those five fields stay
     * null and onlyUpdateFeedbackId is false.
     */
    public MeetingSummaryFeedbackInfo(boolean init) {
        if (init) {
            meetingContainerId = ModelConstants.EMPTY_UUID;
            meetingSummaryId = ModelConstants.EMPTY_UUID;
            feedbackId = ModelConstants.EMPTY_UUID;
            // values()[0] ties the default to declaration order, so putting a different constant
            // first in MeetingSummaryType changes what new instances start with.
            summaryType = MeetingSummaryType.values()[0];
            feedback = MeetingSummaryFeedback.values()[0];
        }
    }

    public MeetingSummaryFeedbackInfo() {
        this(true);
    }

    /**
     * Reads in writeToParcel's order; the final boolean cast unboxes the Boolean written from
     * onlyUpdateFeedbackId.
     */
    public MeetingSummaryFeedbackInfo(Parcel in) {
        ClassLoader classLoader = getClass().getClassLoader();
        meetingContainerId = (UUID) in.readValue(classLoader);
        meetingSummaryId = (UUID) in.readValue(classLoader);
        feedbackId = (UUID) in.readValue(classLoader);
        summaryType = (MeetingSummaryType) in.readValue(classLoader);
        feedback = (MeetingSummaryFeedback) in.readValue(classLoader);
        onlyUpdateFeedbackId = (boolean) in.readValue(classLoader);
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;
        MeetingSummaryFeedbackInfo info = (MeetingSummaryFeedbackInfo) o;
        return Objects.equals(meetingContainerId, info.meetingContainerId) &&
                Objects.equals(meetingSummaryId, info.meetingSummaryId) &&
                Objects.equals(feedbackId, info.feedbackId) &&
                Objects.equals(summaryType, info.summaryType) &&
                Objects.equals(feedback, info.feedback) &&
                Objects.equals(onlyUpdateFeedbackId, info.onlyUpdateFeedbackId);
    }

    @Override
    public int hashCode() {
        // Enum hashCode is the identity hash, so this value can differ between processes, though
        // within one process it stays consistent with equals.
        int result = 7;
        result = 31 * result + Objects.hash(meetingContainerId);
        result = 31 * result + Objects.hash(meetingSummaryId);
        result = 31 * result + Objects.hash(feedbackId);
        result = 31 * result + Objects.hash(summaryType);
        result = 31 * result + Objects.hash(feedback);
        result = 31 * result + Objects.hash(onlyUpdateFeedbackId);
        return result;
    }

    @Override
    @SuppressLint("DefaultLocale")
    public String toString() {
        // Only the container id is written out, through LogHelper.debugStringValue.
        return String.format("MeetingSummaryFeedbackInfo{" +
            "meetingContainerId=%s" +
            '}', LogHelper.debugStringValue("meetingContainerId", meetingContainerId));
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeValue(meetingContainerId);
        dest.writeValue(meetingSummaryId);
        dest.writeValue(feedbackId);
        dest.writeValue(summaryType);
        dest.writeValue(feedback);
        dest.writeValue(onlyUpdateFeedbackId);
    }

    public static final Creator<MeetingSummaryFeedbackInfo> CREATOR = new Creator<MeetingSummaryFeedbackInfo>() {
        public MeetingSummaryFeedbackInfo createFromParcel(Parcel in) {
            return new MeetingSummaryFeedbackInfo(in);
        }

        public MeetingSummaryFeedbackInfo[] newArray(int size) {
            return new MeetingSummaryFeedbackInfo[size];
        }
    };

}
