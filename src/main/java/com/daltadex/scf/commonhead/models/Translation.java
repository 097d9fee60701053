/*
 * Holds a translation's status, text and tooltip, parcelled for passing between Android
 * components. The three fields travel in a fixed order, equals and hashCode cover all three, and
 * toString shows only the status.
 */
package com.daltadex.scf.commonhead.models;

import android.os.Parcel;
import android.os.Parcelable;

import com.daltadex.scf.LogHelper;

import java.util.Objects;

public class Translation implements Parcelable {

    public TranslationStatus status;

    public String text = "";

    public String tooltip = "";

    public Translation() {
        this(true);
    }

    /**
     * With false, status stays null while text and tooltip keep their empty initializers.
     */
    public Translation(boolean initialize) {
        if (initialize) {
            // Takes the first declared TranslationStatus constant, so the default depends on that
            // enum's declaration order.
            this.status = TranslationStatus.values()[0];

            this.text = "";

            this.tooltip = "";

        }
    }

    public String toString() {
        return String.format(
                "Translation{"
                        + "status=%s"
                        + "}",
                LogHelper.debugStringValue("status", this.status));
    }

    @Override
    public boolean equals(Object otherObject) {
        if (this == otherObject) {
            return true;
        }
        if (otherObject == null || getClass() != otherObject.getClass()) {
            return false;
        }
        Translation other = (Translation)otherObject;
        return Objects.equals(status, other.status) &&
            Objects.equals(text, other.text) &&
            Objects.equals(tooltip, other.tooltip);
    }

    @Override
    public int hashCode() {
        int result = 7;
        // Status hashes by enum identity, so equal translations share a hash within one process
        // but not necessarily across processes.
        result = (31 * result) + Objects.hash(status);
        result = (31 * result) + Objects.hash(text);
        result = (31 * result) + Objects.hash(tooltip);
        return result;
    }

    public Translation(Parcel in) {
        final ClassLoader loader = this.getClass().getClassLoader();
        // Reads status, text and tooltip in the order writeToParcel writes them; reordering only
        // one side misassigns fields or fails the casts.
        this.status = (TranslationStatus)in.readValue(loader);
        this.text = (String)in.readValue(loader);
        this.tooltip = (String)in.readValue(loader);
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeValue(this.status);
        dest.writeValue(this.text);
        dest.writeValue(this.tooltip);
    }
    
    @Override
    public int describeContents() {
        return 0;
    }
    
    public static final Parcelable.Creator<Translation> CREATOR = new Parcelable.Creator<Translation>() {
        @Override
        public Translation createFromParcel(Parcel source) {
            return new Translation(source);
        }
    
        // Returns an array of nulls sized for the platform to fill with instances from
        // createFromParcel.
        @Override
        public Translation[] newArray(int size) {
            return new Translation[size];
        }
    };
}
