/*
 * Holds six text fields and carries them through an Android Parcel. writeToParcel stores each
 * field as a tagged value, and CREATOR rebuilds an instance through the Parcel constructor, which
 * reads the same six values back in the same order. equals and hashCode cover all six fields,
 * while toString shows only the first.
 */
package com.daltadex.scf.commonhead.models;

import android.os.Parcel;
import android.os.Parcelable;

import com.daltadex.scf.LogHelper;

import java.util.Objects;

public class SpeechEnhancementsFeedbackInfo implements Parcelable {

    /**
     * Reads the fields in exactly the order writeToParcel wrote them; reordering either side alone
     * shifts each value into the wrong field. Field initializers have already run, so each
     * assignment overwrites an empty string.
     */
    public SpeechEnhancementsFeedbackInfo(Parcel in) {
        ClassLoader classLoader = getClass().getClassLoader();
        this.reportFeedback = (String)in.readValue(classLoader);
        this.reportFeedbackDetails = (String)in.readValue(classLoader);
        this.reportFeedbackDontAskMeAgain = (String)in.readValue(classLoader);
        this.reportFeedbackReportAnIssue = (String)in.readValue(classLoader);
        this.reportFeedbackNotNow = (String)in.readValue(classLoader);
        this.reportFeedbackReport = (String)in.readValue(classLoader);
    }

    /**
     * The field initializers set every string to empty before this body runs, so passing false
     * still leaves empty strings rather than nulls.
     */
    public SpeechEnhancementsFeedbackInfo(boolean initialize) {
        if (initialize) {
            this.reportFeedback = "";
            this.reportFeedbackDetails = "";
            this.reportFeedbackDontAskMeAgain = "";
            this.reportFeedbackReportAnIssue = "";
            this.reportFeedbackNotNow = "";
            this.reportFeedbackReport = "";
        }
    }

    public SpeechEnhancementsFeedbackInfo() {
        this(true);
    }

    public String reportFeedback = "";
    public String reportFeedbackDetails = "";
    public String reportFeedbackDontAskMeAgain = "";
    public String reportFeedbackReportAnIssue = "";
    public String reportFeedbackNotNow = "";
    public String reportFeedbackReport = "";

    /**
     * Equality needs the exact same runtime class, so a subclass instance never equals a base one;
     * the trailing true only closes the chain.
     */
    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (o == null || getClass() != o.getClass()) {
            return false;
        }
        SpeechEnhancementsFeedbackInfo that = (SpeechEnhancementsFeedbackInfo) o;
        return  Objects.equals(this.reportFeedback, that.reportFeedback) &&
                Objects.equals(this.reportFeedbackDetails, that.reportFeedbackDetails) &&
                Objects.equals(this.reportFeedbackDontAskMeAgain, that.reportFeedbackDontAskMeAgain) &&
                Objects.equals(this.reportFeedbackReportAnIssue, that.reportFeedbackReportAnIssue) &&
                Objects.equals(this.reportFeedbackNotNow, that.reportFeedbackNotNow) &&
                Objects.equals(this.reportFeedbackReport, that.reportFeedbackReport) &&
                true;
    }

    /**
     * Objects.hash of one value is 31 plus that value's hash. An empty string hashes to 0, so a
     * default instance adds 31 at each step: 7 becomes 31*7+31=248, then 31*248+31=7719, and so on
     * for all six fields.
     */
    @Override
    public int hashCode() {
        int hash = 7;
        hash = 31 * hash + Objects.hash(this.reportFeedback);
        hash = 31 * hash + Objects.hash(this.reportFeedbackDetails);
        hash = 31 * hash + Objects.hash(this.reportFeedbackDontAskMeAgain);
        hash = 31 * hash + Objects.hash(this.reportFeedbackReportAnIssue);
        hash = 31 * hash + Objects.hash(this.reportFeedbackNotNow);
        hash = 31 * hash + Objects.hash(this.reportFeedbackReport);
        return hash;
    }

    /**
     * Only reportFeedback is shown, so instances that differ only in the other fields print the
     * same text.
     */
    @Override
    public String toString() {
        return String.format("SpeechEnhancementsFeedbackInfo{" +
                        "reportFeedback=%s}",
                LogHelper.debugStringValue("reportFeedback", this.reportFeedback)
        );
    }

    /**
     * flags is ignored; this order is the one the Parcel constructor depends on.
     */
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeValue(this.reportFeedback);
        dest.writeValue(this.reportFeedbackDetails);
        dest.writeValue(this.reportFeedbackDontAskMeAgain);
        dest.writeValue(this.reportFeedbackReportAnIssue);
        dest.writeValue(this.reportFeedbackNotNow);
        dest.writeValue(this.reportFeedbackReport);
    }

    /**
     * Zero means no file descriptors are among the written contents.
     */
    public int describeContents() {
        return 0;
    }

    /**
     * Android looks up this static field by name to rebuild instances; newArray returns an array
     * of nulls of the given size.
     */
    public static final Creator<SpeechEnhancementsFeedbackInfo> CREATOR = new Creator<SpeechEnhancementsFeedbackInfo>() {
        @Override
        public SpeechEnhancementsFeedbackInfo createFromParcel(Parcel source) {
            return new SpeechEnhancementsFeedbackInfo(source);
        }

        @Override
        public SpeechEnhancementsFeedbackInfo[] newArray(int size) {
            return new SpeechEnhancementsFeedbackInfo[size];
        }
    };
}
