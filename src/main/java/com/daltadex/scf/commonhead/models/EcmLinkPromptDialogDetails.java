/*
 * Carries the five text strings of a link prompt dialog and parcels them between components. Every
 * field starts as an empty string. The Parcel constructor reads the strings back in the order
 * writeToParcel writes them. Equality and hashing use all five strings, while toString reports
 * only the title.
 */
package com.daltadex.scf.commonhead.models;

import android.os.Parcel;
import android.os.Parcelable;

import com.daltadex.scf.LogHelper;

import java.util.Objects;

/**
 * Model for Link prompt main dialog
 */
public class EcmLinkPromptDialogDetails implements Parcelable {

    public String title = "";

    public String message = "";

    public String signInButtonText = "";

    public String laterButtonText = "";

    public String dontShowText = "";

    public EcmLinkPromptDialogDetails () {
        this(true);
    }

    /**
     * Both branches end with five empty strings, because the field initializers assign "" before
     * this body runs. The true branch only repeats that assignment.
     */
    public EcmLinkPromptDialogDetails(boolean setDefaults) {
        if (setDefaults) {
            this.title = "";
            this.message = "";
            this.signInButtonText = "";
            this.laterButtonText = "";
            this.dontShowText = "";
        }
    }

    /**
     * A field that was written as null comes back null here and replaces the "" initializer, so a
     * copy rebuilt from a Parcel can hold null strings.
     */
    public EcmLinkPromptDialogDetails(Parcel in) {
        ClassLoader classLoader = getClass().getClassLoader();
        title = (String)in.readValue(classLoader);
        message = (String)in.readValue(classLoader);
        signInButtonText = (String)in.readValue(classLoader);
        laterButtonText = (String)in.readValue(classLoader);
        dontShowText = (String)in.readValue(classLoader);
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;

        EcmLinkPromptDialogDetails that = (EcmLinkPromptDialogDetails) o;
        return Objects.equals(this.title, that.title)&&
            Objects.equals(this.message, that.message)&&
            Objects.equals(this.signInButtonText, that.signInButtonText)&&
            Objects.equals(this.laterButtonText, that.laterButtonText)&&
            Objects.equals(this.dontShowText, that.dontShowText);
    }

    @Override
    public int hashCode() {
        // An all-empty instance hashes as 7, then 7*31+31 = 248, then 248*31+31 = 7719, and
        // continues the same way through the five fields.
        int result = 7;
        result = 31 * result + Objects.hash(title);
        result = 31 * result + Objects.hash(message);
        result = 31 * result + Objects.hash(signInButtonText);
        result = 31 * result + Objects.hash(laterButtonText);
        result = 31 * result + Objects.hash(dontShowText);
        return result;
    }

    @Override
    public String toString() {
        return String.format("EcmLinkPromptDialogDetails{title=%s}",
            LogHelper.debugStringValue("title", title));
    }


    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // This write order is the wire format, so any change here must be mirrored line for line
        // in the Parcel constructor.
        dest.writeValue(title);
        dest.writeValue(message);
        dest.writeValue(signInButtonText);
        dest.writeValue(laterButtonText);
        dest.writeValue(dontShowText);
    }

    /**
     * newArray lets the platform build typed arrays when it unparcels several instances at once.
     */
    @SuppressWarnings("unused")
    public static final Parcelable.Creator<EcmLinkPromptDialogDetails> CREATOR = new Parcelable.Creator<EcmLinkPromptDialogDetails>() {
        @Override
        public EcmLinkPromptDialogDetails createFromParcel(Parcel in) {
            return new EcmLinkPromptDialogDetails(in);
        }

        @Override
        public EcmLinkPromptDialogDetails[] newArray(int size) {
            return new EcmLinkPromptDialogDetails[size];
        }
    };

}
