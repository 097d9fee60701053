/*
 * Carries what one summary card shows: its key, action buttons, feedback buttons, text labels, the
 * summary text, error details, a lifecycle state and a session id. The same thirteen fields drive
 * equals, hashCode and Parcel encoding, in the same order. writeToParcel and the Parcel
 * constructor must stay in step, since values are read back by position. Instances start with
 * defaults, bare, or from a Parcel, and every field is public and mutable.
 */
package com.daltadex.scf.commonhead.models;

import android.os.Parcel;
import android.os.Parcelable;

import com.daltadex.scf.LogHelper;
import com.daltadex.scf.ModelConstants;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;
import java.util.UUID;

public class SummaryCardModel implements Parcelable {

    public String summaryCardKey = "";

    public List<MoreActionButton> moreActionButtons;

    public String waitingString = "";

    public Button thumbsUpButton;

    public Button thumbsDownButton;

    public String aiGeneratedInfoLabel = "";

    public String isThisHelpfulLabel = "";

    public String summaryTitle = "";

    public String summary = "";

    public String summaryBeginEndTimeLabel = "";

    public AiErrorDetails aiErrorDetails;

    public SummaryCardState summaryCardState;

    public UUID sessionId;

    /**
     * With initializeFields false, the String fields still get their empty-string initializers.
     * However, moreActionButtons, both buttons, aiErrorDetails, summaryCardState and sessionId
     * stay null.
     */
    public SummaryCardModel(boolean initializeFields) {
        if (initializeFields) {
            this.summaryCardKey = "";
            this.moreActionButtons = new ArrayList<>(0);
            this.waitingString = "";
            // Both feedback buttons start as the same object held in ModelConstants.EMPTY_BUTTON,
            // so an in-place change to one is seen through the other until either is replaced.
            this.thumbsUpButton = ModelConstants.EMPTY_BUTTON;
            this.thumbsDownButton = ModelConstants.EMPTY_BUTTON;
            this.aiGeneratedInfoLabel = "";
            this.isThisHelpfulLabel = "";
            this.summaryTitle = "";
            this.summary = "";
            this.summaryBeginEndTimeLabel = "";
            this.aiErrorDetails = new AiErrorDetails();
            // values()[0] is SummaryCardState.None, so a new card starts in the None state.
            this.summaryCardState = SummaryCardState.values()[0];
            // The session id starts as ModelConstants.EMPTY_UUID, so two fresh default cards share
            // the same id value.
            this.sessionId = ModelConstants.EMPTY_UUID;
        }
    }

    public SummaryCardModel() {
        this(true);
    }

    @Override
    public boolean equals(Object el) {
        if (this == el) return true;
        if (el == null || getClass() != el.getClass()) {
            return false;
        }
        SummaryCardModel that = (SummaryCardModel) el;
        // All thirteen fields must match. The button list compares element by element through
        // List.equals, so order matters.
        return Objects.equals(
                this.summaryCardKey,
                that.summaryCardKey
        ) && Objects.equals(
                this.moreActionButtons,
                that.moreActionButtons
        ) && Objects.equals(
                this.waitingString,
                that.waitingString
        ) && Objects.equals(
                this.thumbsUpButton,
                that.thumbsUpButton
        ) && Objects.equals(
                this.thumbsDownButton,
                that.thumbsDownButton
        ) && Objects.equals(
                this.aiGeneratedInfoLabel,
                that.aiGeneratedInfoLabel
        ) && Objects.equals(
                this.isThisHelpfulLabel,
                that.isThisHelpfulLabel
        ) && Objects.equals(
                this.summaryTitle,
                that.summaryTitle
        ) && Objects.equals(
                this.summary,
                that.summary
        ) && Objects.equals(
                this.summaryBeginEndTimeLabel,
                that.summaryBeginEndTimeLabel
        ) && Objects.equals(
                this.aiErrorDetails,
                that.aiErrorDetails
        ) && Objects.equals(
                this.summaryCardState,
                that.summaryCardState
        ) && Objects.equals(
                this.sessionId,
                that.sessionId
        );
    }

    @Override
    public int hashCode() {
        // A new field must be added here, in equals, and in both Parcel methods together. Leaving
        // one out breaks the agreement between equals and hashCode or shifts every later Parcel
        // read.
        int result = 7;
        result = 31 * result + Objects.hash(this.summaryCardKey);
        result = 31 * result + Objects.hash(this.moreActionButtons);
        result = 31 * result + Objects.hash(this.waitingString);
        result = 31 * result + Objects.hash(this.thumbsUpButton);
        result = 31 * result + Objects.hash(this.thumbsDownButton);
        result = 31 * result + Objects.hash(this.aiGeneratedInfoLabel);
        result = 31 * result + Objects.hash(this.isThisHelpfulLabel);
        result = 31 * result + Objects.hash(this.summaryTitle);
        result = 31 * result + Objects.hash(this.summary);
        result = 31 * result + Objects.hash(this.summaryBeginEndTimeLabel);
        result = 31 * result + Objects.hash(this.aiErrorDetails);
        result = 31 * result + Objects.hash(this.summaryCardState);
        result = 31 * result + Objects.hash(this.sessionId);
        return result;
    }

    @Override
    public String toString() {
        // Only summaryCardKey is rendered, so the summary text and labels stay out of this string.
        return String.format(
                "SummaryCardModel{summaryCardKey=%s}",
                LogHelper.debugStringValue(
                        "summaryCardKey",
                        this.summaryCardKey
                )
        );
    }

    public SummaryCardModel(Parcel in) {
        ClassLoader classLoader = getClass().getClassLoader();
        this.summaryCardKey = (String) in.readValue(classLoader);
        // The list comes back through Parcel's generic list encoding, so its elements must be
        // types writeValue accepts. The unchecked cast does not check each element.
        this.moreActionButtons = (List<MoreActionButton>) in.readValue(classLoader);
        this.waitingString = (String) in.readValue(classLoader);
        this.thumbsUpButton = (Button) in.readValue(classLoader);
        this.thumbsDownButton = (Button) in.readValue(classLoader);
        this.aiGeneratedInfoLabel = (String) in.readValue(classLoader);
        this.isThisHelpfulLabel = (String) in.readValue(classLoader);
        this.summaryTitle = (String) in.readValue(classLoader);
        this.summary = (String) in.readValue(classLoader);
        this.summaryBeginEndTimeLabel = (String) in.readValue(classLoader);
        this.aiErrorDetails = (AiErrorDetails) in.readValue(classLoader);
        this.summaryCardState = (SummaryCardState) in.readValue(classLoader);
        // UUID is not Parcelable, so writeValue stores it through Java serialization. This read
        // must stay last to match the write order.
        this.sessionId = (UUID) in.readValue(classLoader);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeValue(this.summaryCardKey);
        dest.writeValue(this.moreActionButtons);
        dest.writeValue(this.waitingString);
        dest.writeValue(this.thumbsUpButton);
        dest.writeValue(this.thumbsDownButton);
        dest.writeValue(this.aiGeneratedInfoLabel);
        dest.writeValue(this.isThisHelpfulLabel);
        dest.writeValue(this.summaryTitle);
        dest.writeValue(this.summary);
        dest.writeValue(this.summaryBeginEndTimeLabel);
        dest.writeValue(this.aiErrorDetails);
        dest.writeValue(this.summaryCardState);
        dest.writeValue(this.sessionId);
    }

    /**
     * Android looks up this public static CREATOR to rebuild cards and card arrays from a Parcel.
     */
    public static final Creator<SummaryCardModel> CREATOR = new Creator<SummaryCardModel>() {
        @Override
        public SummaryCardModel createFromParcel(Parcel parcel) {
            return new SummaryCardModel(parcel);
        }

        @Override
        public SummaryCardModel[] newArray(int i) {
            return new SummaryCardModel[i];
        }
    };
}
