/*
 * Gathers the labels, buttons, lists and state of a space summary: title and banner labels,
 * developer option buttons, the initial state, summary sessions, the catch-me-up, custom date,
 * date range and stop buttons, and a follow-up placeholder. Eleven values pass through a Parcel in
 * one fixed order that writeToParcel and the Parcel constructor share. CREATOR routes unparceling
 * through that constructor. Default construction fills every reference field with an empty string,
 * an empty list, a new SummaryInitialState or ModelConstants.EMPTY_BUTTON instead of null.
 */
package com.daltadex.scf.commonhead.models;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.annotation.NonNull;

import com.daltadex.scf.LogHelper;
import com.daltadex.scf.ModelConstants;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

public class SpaceSummaryModel implements Parcelable {
    public String titleLabel = "";

    public String aiAccuracyInfoBannerLabel = "";

    public Button devOptionsButton;

    public List<DevOptionsListButton> devOptionsListButtons;

    public SummaryInitialState summaryInitialState;

    public List<SummarySessionModel> summarySessionModels;

    public Button catchMeUpButton;

    public Button customDatePopoverButton;

    public List<CustomDateRangeButton> customDateRangeButtons;

    public Button stopButton;

    public String conversationalAiFollowUpPlaceholder = "";

    public SpaceSummaryModel(@NonNull Parcel in) {
        // One class loader serves every read, so stored model objects and list elements can be
        // resolved.
        ClassLoader classLoader = this.getClass().getClassLoader();
        this.titleLabel = (String) in.readValue(classLoader);
        this.aiAccuracyInfoBannerLabel = (String) in.readValue(classLoader);
        // A value written as null is read back as null, so a field that was null when parceled is
        // null again after this constructor.
        this.devOptionsButton = (Button) in.readValue(classLoader);
        this.devOptionsListButtons = (List<DevOptionsListButton>) in.readValue(classLoader);
        this.summaryInitialState = (SummaryInitialState) in.readValue(classLoader);
        this.summarySessionModels = (List<SummarySessionModel>) in.readValue(classLoader);
        this.catchMeUpButton = (Button) in.readValue(classLoader);
        this.customDatePopoverButton = (Button) in.readValue(classLoader);
        this.customDateRangeButtons = (List<CustomDateRangeButton>) in.readValue(classLoader);
        this.stopButton = (Button) in.readValue(classLoader);
        this.conversationalAiFollowUpPlaceholder = (String) in.readValue(classLoader);
    }

    /**
     * With setDefaults false, the three string fields keep "" from their initializers and every
     * other field stays null.
     */
    public SpaceSummaryModel(boolean setDefaults) {
        if (setDefaults) {
            this.titleLabel = "";
            this.aiAccuracyInfoBannerLabel = "";
            // All four button fields receive the same ModelConstants.EMPTY_BUTTON reference, so a
            // default model holds that one object in four places.
            this.devOptionsButton = ModelConstants.EMPTY_BUTTON;
            this.devOptionsListButtons = new ArrayList<>(0);
            // Unlike the shared button constant, each default model gets its own
            // SummaryInitialState.
            this.summaryInitialState = new SummaryInitialState();
            this.summarySessionModels = new ArrayList<>(0);
            this.catchMeUpButton = ModelConstants.EMPTY_BUTTON;
            this.customDatePopoverButton = ModelConstants.EMPTY_BUTTON;
            this.customDateRangeButtons = new ArrayList<>(0);
            this.stopButton = ModelConstants.EMPTY_BUTTON;
            this.conversationalAiFollowUpPlaceholder = "";
        }
    }

    public SpaceSummaryModel() {
        this(true);
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        // An exact class match is required, so subclass instances never compare equal.
        if (o == null || getClass() != o.getClass()) return false;

        SpaceSummaryModel that = (SpaceSummaryModel) o;
        // Buttons, lists and the state compare through their own equals. Two default models match
        // on the button fields because Objects.equals returns true at once for the same
        // EMPTY_BUTTON reference.
        return Objects.equals(this.titleLabel, that.titleLabel)
            && Objects.equals(this.aiAccuracyInfoBannerLabel, that.aiAccuracyInfoBannerLabel)
            && Objects.equals(this.devOptionsButton, that.devOptionsButton)
            && Objects.equals(this.devOptionsListButtons, that.devOptionsListButtons)
            && Objects.equals(this.summaryInitialState, that.summaryInitialState)
            && Objects.equals(this.summarySessionModels, that.summarySessionModels)
            && Objects.equals(this.catchMeUpButton, that.catchMeUpButton)
            && Objects.equals(this.customDatePopoverButton, that.customDatePopoverButton)
            && Objects.equals(this.customDateRangeButtons, that.customDateRangeButtons)
            && Objects.equals(this.stopButton, that.stopButton)
            && Objects.equals(this.conversationalAiFollowUpPlaceholder, that.conversationalAiFollowUpPlaceholder);
    }

    @Override
    public int hashCode() {
        // Starts at 7 and adds one 31-weighted step per field, in the same order equals checks
        // them. Because both methods read the same eleven fields, equal models hash alike.
        int result = 7;
        result = 31 * result + Objects.hash(titleLabel);
        result = 31 * result + Objects.hash(aiAccuracyInfoBannerLabel);
        result = 31 * result + Objects.hash(devOptionsButton);
        result = 31 * result + Objects.hash(devOptionsListButtons);
        result = 31 * result + Objects.hash(summaryInitialState);
        result = 31 * result + Objects.hash(summarySessionModels);
        result = 31 * result + Objects.hash(catchMeUpButton);
        result = 31 * result + Objects.hash(customDatePopoverButton);
        result = 31 * result + Objects.hash(customDateRangeButtons);
        result = 31 * result + Objects.hash(stopButton);
        result = 31 * result + Objects.hash(conversationalAiFollowUpPlaceholder);

        return result;
    }

    @Override
    @NonNull
    public String toString() {
        // Only titleLabel is printed; the other ten fields are omitted.
        return String.format("SpaceSummaryModel{titleLabel=%s}",
            LogHelper.debugStringValue("titleLabel", titleLabel)
        );
    }

    @Override
    public void writeToParcel(@NonNull Parcel parcel, int flags) {
        // The write order is the parcel layout and must match the constructor's reads exactly.
        parcel.writeValue(this.titleLabel);
        parcel.writeValue(this.aiAccuracyInfoBannerLabel);
        parcel.writeValue(this.devOptionsButton);
        parcel.writeValue(this.devOptionsListButtons);
        parcel.writeValue(this.summaryInitialState);
        parcel.writeValue(this.summarySessionModels);
        parcel.writeValue(this.catchMeUpButton);
        parcel.writeValue(this.customDatePopoverButton);
        parcel.writeValue(this.customDateRangeButtons);
        parcel.writeValue(this.stopButton);
        parcel.writeValue(this.conversationalAiFollowUpPlaceholder);
    }

    @Override
    public int describeContents() { return 0; }

    public static final Creator<SpaceSummaryModel> CREATOR = new Creator<>() {
        @Override
        @NonNull
        public SpaceSummaryModel createFromParcel(@NonNull Parcel in) {
            return new SpaceSummaryModel(in);
        }

        @Override
        @NonNull
        public SpaceSummaryModel[] newArray(int size) {
            return new SpaceSummaryModel[size];
        }
    };
}
