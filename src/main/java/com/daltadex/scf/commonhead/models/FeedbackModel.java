/*
 * Holds the top-level state of the feedback flow as a Parcelable: a FeedbackState value, the
 * details and success screen models, and an audio-report flag. writeToParcel and the Parcel
 * constructor must handle the four fields in the same order, because readValue consumes the parcel
 * sequentially. The no-arg constructor fills every reference field with defaults, while the
 * boolean constructor given false leaves them null. equals and hashCode cover the same four
 * fields, so equal models hash alike.
 */
package com.daltadex.scf.commonhead.models;

import android.os.Parcel;
import android.os.Parcelable;

import com.daltadex.scf.LogHelper;

import java.util.Objects;

/**
 * Model for handling feedback screen data
 */
public class FeedbackModel implements Parcelable {
    public FeedbackState state;
    public FeedbackDetailsScreen feedbackDetailsScreen;
    public FeedbackSuccessScreen feedbackSuccessScreen;
    /**
     * Only the Parcel constructor assigns this, so default-built models start with false.
     */
    public boolean isAudioReport = false;

    /**
     * Parcelable requires this public static CREATOR; createFromParcel rebuilds an instance from a
     * parcel and newArray returns an array whose slots start null.
     */
    public final static Creator<FeedbackModel> CREATOR = new Creator<FeedbackModel>() {
        @Override
        public FeedbackModel createFromParcel(Parcel in) {
            return new FeedbackModel(in);
        }

        @Override
        public FeedbackModel[] newArray(int size) {
            return new  FeedbackModel[size];
        }
    };

    public FeedbackModel() {
        this(true);
    }

    public FeedbackModel(Parcel in) {
        // The model's own class loader is passed to readValue so nested Parcelable and enum values
        // can be resolved when read.
        ClassLoader cl = this.getClass().getClassLoader();
        state  = (FeedbackState)in.readValue(cl);
        feedbackDetailsScreen  = (FeedbackDetailsScreen)in.readValue(cl);
        feedbackSuccessScreen  = (FeedbackSuccessScreen)in.readValue(cl);
        // The cast unboxes the Boolean that writeToParcel wrote at this position; a null here
        // would throw NullPointerException.
        isAudioReport = (boolean)in.readValue(cl);
    }

    public FeedbackModel(boolean createWithDefaultValues) {
        if(createWithDefaultValues) {
            // Takes the first declared FeedbackState constant, so the default depends on that
            // enum's declaration order.
            state = FeedbackState.values()[0];
            feedbackDetailsScreen = new FeedbackDetailsScreen();
            feedbackSuccessScreen = new FeedbackSuccessScreen();
        }
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;
        FeedbackModel feedbackModel = (FeedbackModel) o;
        // Objects.equals tolerates null fields, so two models built with false compare equal; the
        // boolean is autoboxed for the comparison.
        return Objects.equals(state, feedbackModel.state) && Objects.equals(feedbackDetailsScreen, feedbackModel.feedbackDetailsScreen) && Objects.equals(feedbackSuccessScreen, feedbackModel.feedbackSuccessScreen) && Objects.equals(isAudioReport, feedbackModel.isAudioReport);
    }

    @Override
    public int hashCode() {
        // Seeds with 7 and folds in each field with multiplier 31; Objects.hash of one value gives
        // 31 plus that value's hash, or 31 for null.
        int result = 7;
        result = 31 * result + Objects.hash(state);
        result = 31 * result + Objects.hash(feedbackDetailsScreen);
        result = 31 * result + Objects.hash(feedbackSuccessScreen);
        result = 31 * result + Objects.hash(isAudioReport);
        return result;
    }

    @Override
    public String toString() {
        // Only the state goes into the string; the screen models and flag are left out.
        return String.format("FeedbackModel{state=%s}", LogHelper.debugStringValue("state", state));
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // This order is the wire format and must match the reads in the Parcel constructor
        // exactly.
        dest.writeValue(state);
        dest.writeValue(feedbackDetailsScreen);
        dest.writeValue(feedbackSuccessScreen);
        dest.writeValue(isAudioReport);
    }
}
