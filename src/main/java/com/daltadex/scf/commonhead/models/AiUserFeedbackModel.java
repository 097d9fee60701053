/*
 * Carries one feedback record as a Parcelable: an entity UUID, a card key, free text, a list of
 * FeedbackOption values, a SummarizerFeatureType and a regenerated flag. The Parcel constructor,
 * writeToParcel, equals and hashCode walk the same six fields in the same order, and toString
 * shows only entityId.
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

public class AiUserFeedbackModel implements Parcelable {
    public UUID entityId;
    public String summaryCardKey = "";
    public String freeText = "";
    public List<FeedbackOption> feedbackTypes;
    public SummarizerFeatureType summarizerFeatureType;
    public boolean isRegenerated = false;

    public AiUserFeedbackModel() {
        this(true);
    }

    /**
     * The full path sets entityId to ModelConstants.EMPTY_UUID and summarizerFeatureType to the
     * first declared SummarizerFeatureType constant. isRegenerated is never set here, so it stays
     * false from its initializer in both modes. With applicationMode false, entityId,
     * feedbackTypes and summarizerFeatureType stay null.
     */
    public AiUserFeedbackModel(boolean applicationMode) {
        if(!applicationMode)
            return;        entityId = ModelConstants.EMPTY_UUID;
        summaryCardKey = "";
        freeText = "";
        feedbackTypes = new ArrayList<>(0);
        summarizerFeatureType = SummarizerFeatureType.values()[0];
    }

/**
 * Reads the six values in exactly the order writeToParcel writes them; reordering either side
 * hands a value to the wrong field and fails its cast.
 */
public AiUserFeedbackModel(Parcel in) {
            ClassLoader loader = getClass().getClassLoader();
            entityId = (UUID)in.readValue(loader);
            summaryCardKey = (String)in.readValue(loader);
            freeText = (String)in.readValue(loader);
            feedbackTypes = (List<FeedbackOption>)in.readValue(loader);
            summarizerFeatureType = (SummarizerFeatureType)in.readValue(loader);
            // The flag was written as a boxed, non-null Boolean, so unboxing here does not throw.
            isRegenerated = (boolean)in.readValue(loader);
        }

    public static final Creator<AiUserFeedbackModel> CREATOR = new Creator<AiUserFeedbackModel>() {
        @Override
        public AiUserFeedbackModel createFromParcel(Parcel in) {
            return new AiUserFeedbackModel(in);
        }

        @Override
        public AiUserFeedbackModel[] newArray(int size) {
            return new AiUserFeedbackModel[size];
        }
    };

    @Override
        public int describeContents() {
            return 0;
        }

    /**
     * Two feedback records are equal only when all six fields match; nulls compare equal through
     * Objects.equals, and getClass() keeps subclasses apart.
     */
    @Override
        public boolean equals(Object o) {
                if(this == o) {
                return true;
            }

                if(o == null || getClass() != o.getClass()) {
                return false;
            }

                AiUserFeedbackModel other = (AiUserFeedbackModel)o;
                return Objects.equals(entityId, other.entityId) && Objects.equals(summaryCardKey, other.summaryCardKey) && Objects.equals(freeText, other.freeText) && Objects.equals(feedbackTypes, other.feedbackTypes) && Objects.equals(summarizerFeatureType, other.summarizerFeatureType) && Objects.equals(isRegenerated, other.isRegenerated);
            }

    /**
     * Uses the same 217 start and multiply-by-31 fold as the other models, over the same six
     * fields as equals. A null field contributes 31, so bare instances still hash without
     * throwing.
     */
    @Override
        public int hashCode() {
                int result = 217 + Objects.hash(entityId);
                result = 31 * result + Objects.hash(summaryCardKey);
                result = 31 * result + Objects.hash(freeText);
                result = 31 * result + Objects.hash(feedbackTypes);
                result = 31 * result + Objects.hash(summarizerFeatureType);
                result = 31 * result + Objects.hash(isRegenerated);
                return result;
            }

    @Override
        public String toString() {
                return String.format("AiUserFeedbackModel{entityId=%s}", LogHelper.debugStringValue("entityId", entityId));
            }

    @Override
        public void writeToParcel(Parcel dest, int flags) {
            dest.writeValue(entityId);
            dest.writeValue(summaryCardKey);
            dest.writeValue(freeText);
            dest.writeValue(feedbackTypes);
            dest.writeValue(summarizerFeatureType);
            dest.writeValue(isRegenerated);
        }
}
