/*
 * Holds the state shown for translating one meeting summary: the summary's ids and type, status
 * flags, badge and button settings, the original and translated text, and an announcement string.
 * All of it lives in public mutable fields. An instance crosses Android component boundaries
 * through a Parcel: writeToParcel writes every field in a fixed order, and the Parcel constructor,
 * reached through CREATOR, reads them back in that same order. equals and hashCode cover every
 * field, so two copies made this way compare equal.
 */
package com.daltadex.scf.commonhead.models;

import android.os.Parcel;
import android.os.Parcelable;

import com.daltadex.scf.LogHelper;
import com.daltadex.scf.ModelConstants;

import java.util.Objects;
import java.util.UUID;

public class MeetingSummaryTranslationInfo implements Parcelable {
    public UUID meetingContainerId;
    public UUID meetingSummaryId;
    public MeetingSummaryType summaryType;
    public boolean isTranslationBadgeVisible;
    public boolean isTranslating;
    public boolean isTranslateSuccess;
    /**
     * isTranslating, isTranslateSuccess and isTranslateFailed are separate booleans, and nothing
     * in this class stops more than one of them from being true at once.
     */
    public boolean isTranslateFailed;
    public String translationBadgeTitle;
    public String translationBadgeTooltip;
    public boolean isTranslationButtonVisible;
    public boolean isTranslationButtonEnabled;
    public boolean isShowUndoTranslationButton;
    public boolean isDiscoveryIndicatorVisible;
    public String translationButtonTooltip;
    public String originalContent;
    public String translatedContent;
    public String stateAnnouncement;
    public boolean isRTLTranslationLanguage;

    /**
     * Called	by the	Android Framework in response	to	a {@link #CREATOR}	method
     */
    public MeetingSummaryTranslationInfo(Parcel incomingParcel) {
        // The class's own loader is passed to every readValue so that the app's own types, such as
        // MeetingSummaryType, can be resolved while reading.
        ClassLoader loader = getClass().getClassLoader();
        // The reads must follow writeToParcel exactly in order and count. If a field is added on
        // only one side, or in a different position, every later value shifts, and a cast such as
        // the Boolean one below fails with ClassCastException.
        meetingContainerId = (java.util.UUID) incomingParcel.readValue(loader);
        meetingSummaryId = (java.util.UUID) incomingParcel.readValue(loader);
        summaryType = (com.daltadex.scf.commonhead.models.MeetingSummaryType) incomingParcel.readValue(loader);
        // writeValue boxes each primitive boolean into a Boolean, so a Boolean comes back here and
        // is unboxed into the primitive field.
        isTranslationBadgeVisible = (java.lang.Boolean) incomingParcel.readValue(loader);
        isTranslating = (java.lang.Boolean) incomingParcel.readValue(loader);
        isTranslateSuccess = (java.lang.Boolean) incomingParcel.readValue(loader);
        isTranslateFailed = (java.lang.Boolean) incomingParcel.readValue(loader);
        translationBadgeTitle = (java.lang.String) incomingParcel.readValue(loader);
        translationBadgeTooltip = (java.lang.String) incomingParcel.readValue(loader);
        isTranslationButtonVisible = (java.lang.Boolean) incomingParcel.readValue(loader);
        isTranslationButtonEnabled = (java.lang.Boolean) incomingParcel.readValue(loader);
        isShowUndoTranslationButton = (java.lang.Boolean) incomingParcel.readValue(loader);
        isDiscoveryIndicatorVisible = (java.lang.Boolean) incomingParcel.readValue(loader);
        translationButtonTooltip = (java.lang.String) incomingParcel.readValue(loader);
        originalContent = (java.lang.String) incomingParcel.readValue(loader);
        translatedContent = (java.lang.String) incomingParcel.readValue(loader);
        stateAnnouncement = (java.lang.String) incomingParcel.readValue(loader);
        isRTLTranslationLanguage = (java.lang.Boolean) incomingParcel.readValue(loader);

    }

    /**
     * Standard	creator	object	using	an	instance	of	this	class
     */
    public static final Creator<MeetingSummaryTranslationInfo> CREATOR = new Creator<MeetingSummaryTranslationInfo>() {

        // Hands the parcel to the Parcel constructor, which consumes the values in write order.
        public MeetingSummaryTranslationInfo createFromParcel(Parcel in) {
            return new MeetingSummaryTranslationInfo(in);
        }

        // Returns an array of the given size with every slot null.
        public MeetingSummaryTranslationInfo[] newArray(int size) {
            return (new MeetingSummaryTranslationInfo[size]);
        }

    };


    /**
     * With true, every field gets a value. With false, meetingContainerId, meetingSummaryId and
     * summaryType stay null and all other fields get the same values as the true branch.
     * isTranslationButtonEnabled starts as true in both branches.
     */
    public MeetingSummaryTranslationInfo(boolean initDefaultValues) {
        if (initDefaultValues) {
            meetingContainerId = ModelConstants.EMPTY_UUID;
            meetingSummaryId = ModelConstants.EMPTY_UUID;
            // The default is the first constant declared in MeetingSummaryType, which is
            // MeetingNotes today, so reordering that enum changes the default.
            summaryType = MeetingSummaryType.values()[0];
            this.isTranslationBadgeVisible = false;
            this.isTranslating = false;
            this.isTranslateSuccess = false;
            this.isTranslateFailed = false;
            this.translationBadgeTitle = "";
            this.translationBadgeTooltip = "";
            this.isTranslationButtonVisible = false;
            this.isTranslationButtonEnabled = true;
            this.isShowUndoTranslationButton = false;
            this.isDiscoveryIndicatorVisible = false;
            this.translationButtonTooltip = "";
            this.originalContent = "";
            this.translatedContent = "";
            this.stateAnnouncement = "";
            this.isRTLTranslationLanguage = false;
        } else {
            isTranslationBadgeVisible = false;
            isTranslating = false;
            isTranslateSuccess = false;
            isTranslateFailed = false;
            translationBadgeTitle = "";
            translationBadgeTooltip = "";
            isTranslationButtonVisible = false;
            isTranslationButtonEnabled = true;
            isShowUndoTranslationButton = false;
            isDiscoveryIndicatorVisible = false;
            translationButtonTooltip = "";
            originalContent = "";
            translatedContent = "";
            stateAnnouncement = "";
            isRTLTranslationLanguage = false;
        }
    }

    public MeetingSummaryTranslationInfo() {
        this(true);
    }

    @Override
    public boolean equals(Object other) {
        if (this == other)
            return true;
        // Comparing with getClass() rather than instanceof means an instance is never equal to an
        // instance of a subclass.
        if ((other == null) || (getClass() != other.getClass())) {
            return false;
        }
        MeetingSummaryTranslationInfo casted = (MeetingSummaryTranslationInfo) other;
        // All 18 fields must match. The booleans are boxed for Objects.equals, and nulls compare
        // equal only to nulls.
        return (Objects.equals(meetingContainerId, casted.meetingContainerId) && Objects.equals(meetingSummaryId, casted.meetingSummaryId)
            && Objects.equals(summaryType, casted.summaryType) && Objects.equals(isTranslationBadgeVisible, casted.isTranslationBadgeVisible)
            && Objects.equals(isTranslating, casted.isTranslating) && Objects.equals(isTranslateSuccess, casted.isTranslateSuccess)
            && Objects.equals(isTranslateFailed, casted.isTranslateFailed)
            && Objects.equals(translationBadgeTitle, casted.translationBadgeTitle)
            && Objects.equals(translationBadgeTooltip, casted.translationBadgeTooltip)
            && Objects.equals(isTranslationButtonVisible, casted.isTranslationButtonVisible)
            && Objects.equals(isTranslationButtonEnabled, casted.isTranslationButtonEnabled)
            && Objects.equals(isShowUndoTranslationButton, casted.isShowUndoTranslationButton)
            && Objects.equals(isDiscoveryIndicatorVisible, casted.isDiscoveryIndicatorVisible)
            && Objects.equals(translationButtonTooltip, casted.translationButtonTooltip)
            && Objects.equals(originalContent, casted.originalContent)
            && Objects.equals(translatedContent, casted.translatedContent)
            && Objects.equals(stateAnnouncement, casted.stateAnnouncement)
            && Objects.equals(isRTLTranslationLanguage, casted.isRTLTranslationLanguage));
    }

    @Override
    public int hashCode() {
        // Objects.hash with a single argument gives 31 plus that value's hashCode, or 31 for null.
        // Each step therefore computes result = 31 * result + 31 + fieldHash, wrapping silently on
        // int overflow. For example, a false isTranslationBadgeVisible contributes 31 + 1237 =
        // 1268 to its step.
        int result = 7;
        result = 31 * result + Objects.hash(meetingContainerId);
        result = 31 * result + Objects.hash(meetingSummaryId);
        result = 31 * result + Objects.hash(summaryType);
        result = 31 * result + Objects.hash(isTranslationBadgeVisible);
        result = 31 * result + Objects.hash(isTranslating);
        result = 31 * result + Objects.hash(isTranslateSuccess);
        result = 31 * result + Objects.hash(isTranslateFailed);
        result = 31 * result + Objects.hash(translationBadgeTitle);
        result = 31 * result + Objects.hash(translationBadgeTooltip);
        result = 31 * result + Objects.hash(isTranslationButtonVisible);
        result = 31 * result + Objects.hash(isTranslationButtonEnabled);
        result = 31 * result + Objects.hash(isShowUndoTranslationButton);
        result = 31 * result + Objects.hash(isDiscoveryIndicatorVisible);
        result = 31 * result + Objects.hash(translationButtonTooltip);
        result = 31 * result + Objects.hash(originalContent);
        result = 31 * result + Objects.hash(translatedContent);
        result = 31 * result + Objects.hash(stateAnnouncement);
        result = 31 * result + Objects.hash(isRTLTranslationLanguage);
        return (result);
    }

    @Override
    public String toString() {
        // Only meetingContainerId appears in the output, so two unequal instances can print
        // identically.
        return String.format("MeetingSummaryTranslationInfo{meetingContainerId=%s}",
                             LogHelper.debugStringValue("meetingContainerId", meetingContainerId)
                            );
    }

    /**
     * Returning zero declares that the parcel holds no file descriptors.
     */
    @Override
    public int describeContents() { return (0); }

    @Override
    public void writeToParcel(Parcel outParcel, int flags) {
        // The order written here is the wire format that the Parcel constructor depends on, and
        // flags is ignored.
        outParcel.writeValue(meetingContainerId);
        outParcel.writeValue(meetingSummaryId);
        outParcel.writeValue(summaryType);
        outParcel.writeValue(isTranslationBadgeVisible);
        outParcel.writeValue(isTranslating);
        outParcel.writeValue(isTranslateSuccess);
        outParcel.writeValue(isTranslateFailed);
        outParcel.writeValue(translationBadgeTitle);
        outParcel.writeValue(translationBadgeTooltip);
        outParcel.writeValue(isTranslationButtonVisible);
        outParcel.writeValue(isTranslationButtonEnabled);
        outParcel.writeValue(isShowUndoTranslationButton);
        outParcel.writeValue(isDiscoveryIndicatorVisible);
        outParcel.writeValue(translationButtonTooltip);
        outParcel.writeValue(originalContent);
        outParcel.writeValue(translatedContent);
        outParcel.writeValue(stateAnnouncement);
        outParcel.writeValue(isRTLTranslationLanguage);

    }

}
