/*
 * Groups one summary session's data as a Parcelable value object: four strings, a thread root
 * message id, a subtitle model, a list of summary cards, two buttons and a message range. The
 * boolean constructor given true fills every reference field with a non-null default. The Parcel
 * constructor restores values, nulls included, in the order writeToParcel writes them. equals and
 * hashCode cover all ten fields and delegate to the nested objects' own equals and hashCode.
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

@androidx.annotation.Keep
public class SummarySessionModel implements Parcelable {

    public String summarySessionKey = "";

    public String iconName = "";

    public String titleLabel = "";

    public String subTitleLabel = "";

    /**
     * Unlike the string fields, this field and the ones below have no initializer; they stay null
     * unless the boolean constructor runs with true or the Parcel supplies a value.
     */
    public UUID threadRootMessageId;

    public SummarySessionSubTitleModel summarySessionSubTitle;

    public List<SummaryCardModel> summaryCardModels;

    public Button fetchNextPageButton;

    public Button collapseButton;

    public SummarizeMessageRange sessionSummaryRange;

    public SummarySessionModel(Parcel in) {
        ClassLoader loader = getClass().getClassLoader();
        this.summarySessionKey = (String) in.readValue(loader);
        this.iconName = (String) in.readValue(loader);
        this.titleLabel = (String) in.readValue(loader);
        this.subTitleLabel = (String) in.readValue(loader);
        // The subtitle model is read before threadRootMessageId, which is the reverse of their
        // declaration order; writeToParcel uses the same sequence, so these two methods fix the
        // order, not the field list.
        this.summarySessionSubTitle = (SummarySessionSubTitleModel) in.readValue(loader);
        this.threadRootMessageId = (UUID) in.readValue(loader);
        // The unchecked cast assumes the writer stored a list. readValue rebuilds each element
        // with the loader above, so every card must be a value Parcel can both write and read.
        this.summaryCardModels = (List<SummaryCardModel>) in.readValue(loader);
        this.fetchNextPageButton = (Button) in.readValue(loader);
        this.collapseButton = (Button) in.readValue(loader);
        this.sessionSummaryRange = (SummarizeMessageRange) in.readValue(loader);
    }

    /**
     * With true, every field gets a non-null default: empty strings, a new subtitle model and
     * message range, an empty list, and ModelConstants values for the id and both buttons. With
     * false, the four strings stay empty and the other six fields stay null.
     */
    public SummarySessionModel(boolean allowSetDefaultProperties) {
        if (allowSetDefaultProperties) {
            this.summarySessionKey = "";
            this.iconName = "";
            this.titleLabel = "";
            this.subTitleLabel = "";
            this.summarySessionSubTitle = new SummarySessionSubTitleModel();
            this.threadRootMessageId = ModelConstants.EMPTY_UUID;
            // Zero is only the starting capacity; the list still grows as cards are added.
            this.summaryCardModels = new ArrayList<>(0);
            // Both buttons start as the same ModelConstants object rather than separate instances.
            this.fetchNextPageButton = ModelConstants.EMPTY_BUTTON;
            this.collapseButton = ModelConstants.EMPTY_BUTTON;
            this.sessionSummaryRange = new SummarizeMessageRange();
        }
    }

    public SummarySessionModel() {
        this(true);
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;
        SummarySessionModel that = (SummarySessionModel) o;
        return Objects.equals(this.summarySessionKey, that.summarySessionKey) &&
                Objects.equals(this.iconName, that.iconName) &&
                Objects.equals(this.titleLabel, that.titleLabel) &&
                Objects.equals(this.subTitleLabel, that.subTitleLabel) &&
                Objects.equals(this.summarySessionSubTitle, that.summarySessionSubTitle) &&
                Objects.equals(this.threadRootMessageId, that.threadRootMessageId) &&
                Objects.equals(this.summaryCardModels, that.summaryCardModels) &&
                Objects.equals(this.fetchNextPageButton, that.fetchNextPageButton) &&
                Objects.equals(this.collapseButton, that.collapseButton) &&
                Objects.equals(this.sessionSummaryRange, that.sessionSummaryRange);
    }

    @Override
    public int hashCode() {
        int hashCode = 7;
        hashCode = 31 * hashCode + java.util.Objects.hash(summarySessionKey);
        hashCode = 31 * hashCode + java.util.Objects.hash(iconName);
        hashCode = 31 * hashCode + java.util.Objects.hash(titleLabel);
        hashCode = 31 * hashCode + java.util.Objects.hash(subTitleLabel);
        hashCode = 31 * hashCode + java.util.Objects.hash(summarySessionSubTitle);
        hashCode = 31 * hashCode + java.util.Objects.hash(threadRootMessageId);
        // Hashing the list uses List.hashCode, which visits every card, so each call costs time in
        // proportion to the number of cards.
        hashCode = 31 * hashCode + java.util.Objects.hash(summaryCardModels);
        hashCode = 31 * hashCode + java.util.Objects.hash(fetchNextPageButton);
        hashCode = 31 * hashCode + java.util.Objects.hash(collapseButton);
        hashCode = 31 * hashCode + java.util.Objects.hash(sessionSummaryRange);
        return hashCode;
    }

    @Override
    public String toString() {
        return String.format(
                "SummarySessionModel" +
                        "{summarySessionKey=%s}",
                LogHelper.debugStringValue("summarySessionKey", this.summarySessionKey));
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeValue(this.summarySessionKey);
        dest.writeValue(this.iconName);
        dest.writeValue(this.titleLabel);
        dest.writeValue(this.subTitleLabel);
        dest.writeValue(this.summarySessionSubTitle);
        dest.writeValue(this.threadRootMessageId);
        dest.writeValue(this.summaryCardModels);
        dest.writeValue(this.fetchNextPageButton);
        dest.writeValue(this.collapseButton);
        dest.writeValue(this.sessionSummaryRange);
    }

    public static final Creator<SummarySessionModel> CREATOR = new Creator<SummarySessionModel>() {
        @Override
        public SummarySessionModel createFromParcel(Parcel in) {
            return new SummarySessionModel(in);
        }

        @Override
        public SummarySessionModel[] newArray(int size) {
            return new SummarySessionModel[size];
        }
    };
}
