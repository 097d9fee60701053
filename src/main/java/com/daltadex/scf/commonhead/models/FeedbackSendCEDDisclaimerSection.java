/*
 * Holds the disclaimer for the sendCED option: a short disclaimer text, a dialog title, body and
 * OK button, and a visibility value. FeedbackSendCEDSection holds one of these and writes it as a
 * single nested value in its own parcel. The five fields are written and read in the same order,
 * and equals and hashCode cover all five.
 */
package com.daltadex.scf.commonhead.models;

import android.os.Parcel;
import android.os.Parcelable;

import com.daltadex.scf.LogHelper;

import java.util.Objects;

public class FeedbackSendCEDDisclaimerSection implements Parcelable {
    public String disclaimerText = "";
    public String disclaimerDialogTitle = "";
    public String disclaimerDialogText = "";
    public FeedbackButton disclaimerDialogOkButton;
    public FeedbackItemVisibility itemVisibility;

    public final static Creator<FeedbackSendCEDDisclaimerSection> CREATOR = new Creator<FeedbackSendCEDDisclaimerSection>() {
        @Override
        public FeedbackSendCEDDisclaimerSection createFromParcel(Parcel in) {
            return new FeedbackSendCEDDisclaimerSection(in);
        }

        @Override
        public FeedbackSendCEDDisclaimerSection[] newArray(int size) {
            return new  FeedbackSendCEDDisclaimerSection[size];
        }
    };

    public FeedbackSendCEDDisclaimerSection() {
        this(true);
    }

    public FeedbackSendCEDDisclaimerSection(Parcel in) {
        ClassLoader cl = this.getClass().getClassLoader();
        disclaimerText  = (String)in.readValue(cl);
        disclaimerDialogTitle  = (String)in.readValue(cl);
        disclaimerDialogText  = (String)in.readValue(cl);
        disclaimerDialogOkButton  = (FeedbackButton)in.readValue(cl);
        itemVisibility  = (FeedbackItemVisibility)in.readValue(cl);
    }

    /**
     * With false, the three strings stay empty from their initializers while the button and
     * visibility stay null.
     */
    public FeedbackSendCEDDisclaimerSection(boolean createWithDefaultValues) {
        if(createWithDefaultValues) {
            disclaimerText = "";
            disclaimerDialogTitle = "";
            disclaimerDialogText = "";
            // A fresh FeedbackButton, so whether two default sections compare equal depends on
            // FeedbackButton's own equals.
            disclaimerDialogOkButton = new FeedbackButton();
            itemVisibility = FeedbackItemVisibility.values()[0];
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
        FeedbackSendCEDDisclaimerSection that = (FeedbackSendCEDDisclaimerSection) o;
        // Any difference here also makes the enclosing FeedbackSendCEDSection unequal, since it
        // compares its disclaimer with this method.
        return Objects.equals(disclaimerText, that.disclaimerText) && Objects.equals(disclaimerDialogTitle, that.disclaimerDialogTitle) && Objects.equals(disclaimerDialogText, that.disclaimerDialogText) && Objects.equals(disclaimerDialogOkButton, that.disclaimerDialogOkButton) && Objects.equals(itemVisibility, that.itemVisibility);
    }

    @Override
    public int hashCode() {
        int result = 7;
        result = 31 * result + Objects.hash(disclaimerText);
        result = 31 * result + Objects.hash(disclaimerDialogTitle);
        result = 31 * result + Objects.hash(disclaimerDialogText);
        result = 31 * result + Objects.hash(disclaimerDialogOkButton);
        result = 31 * result + Objects.hash(itemVisibility);
        return result;
    }

    @Override
    public String toString() {
        // Only the disclaimer text goes into the string.
        return String.format("FeedbackSendCEDDisclaimerSection{disclaimerText=%s}", LogHelper.debugStringValue("disclaimerText", disclaimerText));
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeValue(disclaimerText);
        dest.writeValue(disclaimerDialogTitle);
        dest.writeValue(disclaimerDialogText);
        dest.writeValue(disclaimerDialogOkButton);
        dest.writeValue(itemVisibility);
    }
}
