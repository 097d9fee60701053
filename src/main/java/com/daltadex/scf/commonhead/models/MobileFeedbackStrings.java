/*
 * Carries six strings for a feedback prompt and passes them between Android components as a
 * Parcelable. Every field starts as an empty string, so either plain constructor yields all empty
 * strings, while the Parcel constructor can yield nulls if nulls were written. equals, hashCode
 * and the parcel methods cover the same six fields in one order, and reading depends on that order
 * because values come back by position, not by name.
 */
package com.daltadex.scf.commonhead.models;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.annotation.NonNull;

import com.daltadex.scf.LogHelper;

import java.util.Objects;

public class MobileFeedbackStrings implements Parcelable
{
    public String reportFeedback = "";
    public String reportFeedbackDetails = "";
    public String reportFeedbackDontAskMeAgain = "";
    public String reportFeedbackReportAnIssue = "";
    public String reportFeedbackNotNow = "";
    public String reportFeedbackReport = "";

    // #region Object creation methods

    /* Creates an instance with default values. */
    public MobileFeedbackStrings() {
        this(true);
    }

    /* Initializes the default values only when defaultValues is true. */
    public MobileFeedbackStrings(boolean defaultValues) {
        // With false the fields keep their "" initializers, so both paths end in the same state;
        // the branch only matters if an initializer changes.
        if (defaultValues) {
            reportFeedback = "";
            reportFeedbackDetails = "";
            reportFeedbackDontAskMeAgain = "";
            reportFeedbackReportAnIssue = "";
            reportFeedbackNotNow = "";
            reportFeedbackReport = "";
        }
    }

    // #endregion Object creation methods

    // #region Object lifecycle methods

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        // Comparing getClass() rather than using instanceof means a subclass instance never equals
        // an instance of this class, even with identical strings.
        if (o == null || getClass() != o.getClass()) return false;
        MobileFeedbackStrings that = (MobileFeedbackStrings) o;
        return Objects.equals(reportFeedback, that.reportFeedback) &&
                Objects.equals(reportFeedbackDetails, that.reportFeedbackDetails) &&
                Objects.equals(reportFeedbackDontAskMeAgain, that.reportFeedbackDontAskMeAgain) &&
                Objects.equals(reportFeedbackReportAnIssue, that.reportFeedbackReportAnIssue) &&
                Objects.equals(reportFeedbackNotNow, that.reportFeedbackNotNow) &&
                Objects.equals(reportFeedbackReport, that.reportFeedbackReport);
    }

    @Override
    public int hashCode() {
        int result = 7;
        // Objects.hash on one value gives 31 plus that value's hash, or 31 for null; with empty
        // strings the result runs 7, 248, 7719 and so on, wrapping on int overflow.
        result = 31 * result + Objects.hash(reportFeedback);
        result = 31 * result + Objects.hash(reportFeedbackDetails);
        result = 31 * result + Objects.hash(reportFeedbackDontAskMeAgain);
        result = 31 * result + Objects.hash(reportFeedbackReportAnIssue);
        result = 31 * result + Objects.hash(reportFeedbackNotNow);
        result = 31 * result + Objects.hash(reportFeedbackReport);
        return result;
    }

    @NonNull
    @Override
    public String toString() {
        // Only reportFeedback is passed to LogHelper.debugStringValue; the other five strings
        // never appear in the output.
        return String.format("MobileFeedbackStrings{reportFeedback=%s}", LogHelper.debugStringValue("reportFeedback", reportFeedback));
    }

    // #endregion Object lifecycle methods

    // #region Static methods

    public static final Creator<MobileFeedbackStrings> CREATOR = new Creator<MobileFeedbackStrings>() {
        @Override
        public MobileFeedbackStrings createFromParcel(Parcel in) {
            return new MobileFeedbackStrings(in);
        }

        @Override
        public MobileFeedbackStrings[] newArray(int size) {
            return new MobileFeedbackStrings[size];
        }
    };

    // #endregion Static methods

    // #region Parcelable methods

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(@NonNull Parcel dest, int flags) {
        // writeValue tags each entry with its type, so a null string is written too and comes back
        // as null.
        dest.writeValue(reportFeedback);
        dest.writeValue(reportFeedbackDetails);
        dest.writeValue(reportFeedbackDontAskMeAgain);
        dest.writeValue(reportFeedbackReportAnIssue);
        dest.writeValue(reportFeedbackNotNow);
        dest.writeValue(reportFeedbackReport);
    }

    /**
     * This constructor is used with {@link Parcel}s to generate MobileFeedbackStrings objects. This
     * is also used by the {@link #CREATOR} object.
     *
     * @param in Input parcel.
     */
    public MobileFeedbackStrings(@NonNull Parcel in) {
        // Reads in exactly the order writeToParcel wrote; swapping any two lines would put one
        // string into another field without raising an error.
        ClassLoader loader = getClass().getClassLoader();
        reportFeedback = (String) in.readValue(loader);
        reportFeedbackDetails = (String) in.readValue(loader);
        reportFeedbackDontAskMeAgain = (String) in.readValue(loader);
        reportFeedbackReportAnIssue = (String) in.readValue(loader);
        reportFeedbackNotNow = (String) in.readValue(loader);
        reportFeedbackReport = (String) in.readValue(loader);
    }

    // #endregion Parcelable methods
}
