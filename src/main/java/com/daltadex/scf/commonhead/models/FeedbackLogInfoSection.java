/*
 * Holds the content of a log-info panel: a title and body as FeedbackTextData, an OK
 * FeedbackButton and an accessibility string, all passed as one Parcelable. writeToParcel and the
 * Parcel constructor behind CREATOR use the same order: logInfoTitle, logInfoText, okButton,
 * accessibilityText. equals and hashCode use all four fields, and the class has no visibility
 * field.
 */
package com.daltadex.scf.commonhead.models;

import android.os.Parcel;
import android.os.Parcelable;

import com.daltadex.scf.LogHelper;

import java.util.Objects;

public class FeedbackLogInfoSection implements Parcelable {
    /**
     * logInfo title
     */
    public FeedbackTextData logInfoTitle;
    /**
     * logInfo text
     */
    public FeedbackTextData logInfoText;
    /**
     * ok button
     */
    public FeedbackButton okButton;
    /**
     * Accessibility text
     */
    public String accessibilityText = "";
    
    /**
     * Each readValue result is cast to its field's type. Reading out of order would try to cast,
     * for example, a FeedbackTextData to FeedbackButton and throw ClassCastException.
     */
    public FeedbackLogInfoSection(Parcel in) {
        ClassLoader loader = getClass().getClassLoader();
        
        this.logInfoTitle = (FeedbackTextData) in.readValue(loader);
        this.logInfoText = (FeedbackTextData) in.readValue(loader);
        this.okButton = (FeedbackButton) in.readValue(loader);
        this.accessibilityText = (String) in.readValue(loader);
    }

    /**
     * With true, the three object fields get new nested objects and the accessibility string is
     * empty. With false, the three object fields stay null and accessibilityText is still "" from
     * its initialiser.
     */
    public FeedbackLogInfoSection(boolean initDefaultValue) {
        if (initDefaultValue) {
            this.logInfoTitle = new FeedbackTextData();
            this.logInfoText = new FeedbackTextData();
            this.okButton = new FeedbackButton();
            this.accessibilityText = "";
        }
    }

    public FeedbackLogInfoSection() {
        this(true);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;
        FeedbackLogInfoSection that = (FeedbackLogInfoSection) o;
        // Nested values compare through their own equals via Objects.equals; two sections with
        // null in the same field still match.
        return Objects.equals(logInfoTitle, that.logInfoTitle) &&
                Objects.equals(logInfoText, that.logInfoText) &&
                Objects.equals(okButton, that.okButton) &&
                Objects.equals(accessibilityText, that.accessibilityText);
    }

    @Override
    public int hashCode() {
        // Uses the same 31-step fold over the four fields that equals compares, which keeps equal
        // sections at equal hashes.
        int result = 7;
        result = 31 * result + Objects.hash(logInfoTitle);
        result = 31 * result + Objects.hash(logInfoText);
        result = 31 * result + Objects.hash(okButton);
        result = 31 * result + Objects.hash(accessibilityText);
        return result;
    }

    @Override
    public String toString() {
        // Only logInfoTitle is formatted, through LogHelper.debugStringValue; the text, button and
        // accessibility string are left out.
        return String.format("FeedbackLogInfoSection{" +
                "logInfoTitle=%s}",
                LogHelper.debugStringValue("logInfoTitle", logInfoTitle));
    }
    
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeValue(this.logInfoTitle);
        dest.writeValue(this.logInfoText);
        dest.writeValue(this.okButton);
        dest.writeValue(this.accessibilityText);
    }

    /**
     * Android needs a public static field named CREATOR to rebuild this class from a Parcel.
     */
    public static final Creator<FeedbackLogInfoSection> CREATOR = new Creator<FeedbackLogInfoSection>() {
        @Override
        public FeedbackLogInfoSection createFromParcel(Parcel in) {
            return new FeedbackLogInfoSection(in);
        }

        @Override
        public FeedbackLogInfoSection[] newArray(int size) {
            return new FeedbackLogInfoSection[size];
        }
    };
}
