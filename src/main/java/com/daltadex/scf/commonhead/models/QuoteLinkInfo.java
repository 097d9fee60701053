/*
 * Holds a header label and a button and carries them across Android parcels, comparing and hashing
 * by both fields. The Parcel constructor, reached through CREATOR, reads values back in the same
 * order writeToParcel writes them, so the two must change together. The no-argument constructor
 * passes true to the boolean one, which gives a fresh QuoteLinkButton; passing false leaves button
 * null while headerLabel keeps its empty-string initializer.
 */
package com.daltadex.scf.commonhead.models;

import android.os.Parcel;
import android.os.Parcelable;

import com.daltadex.scf.LogHelper;

import java.util.Objects;

public class QuoteLinkInfo implements Parcelable {
    public String headerLabel = "";
    public QuoteLinkButton button;

    public QuoteLinkInfo(Parcel in) {
        ClassLoader classLoader = getClass().getClassLoader();
        headerLabel = (String) in.readValue(classLoader);
        // readValue restores the button through its own parcel creator, found with this class's
        // loader; a null written by writeToParcel comes back as null.
        button = (QuoteLinkButton) in.readValue(classLoader);
    }

    /// Sets the fields to their default values if init is true.
    public QuoteLinkInfo(boolean init) {
        if (init) {
            this.headerLabel = "";
            this.button = new QuoteLinkButton();
        }
    }

    public QuoteLinkInfo() {
        this(true);
    }

    public static final Creator<QuoteLinkInfo> CREATOR = new Creator<QuoteLinkInfo>() {
        @Override
        public QuoteLinkInfo createFromParcel(Parcel in) {
            return new QuoteLinkInfo(in);
        }

        @Override
        public QuoteLinkInfo[] newArray(int size) {
            return new QuoteLinkInfo[size];
        }
    };

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj == null || getClass() != obj.getClass()) {
            return false;
        }
        QuoteLinkInfo rhs = (QuoteLinkInfo) obj;
        return Objects.equals(this.headerLabel, rhs.headerLabel) &&
                Objects.equals(this.button, rhs.button);
    }

    @Override
    public int hashCode() {
        // With headerLabel empty and button null, Objects.hash of each gives 31, so the result is
        // 31*7+31 = 248 and then 31*248+31 = 7719.
        int result = 7;
        result = 31 * result + Objects.hash(this.headerLabel);
        result = 31 * result + Objects.hash(this.button);
        return result;
    }

    @Override
    public String toString() {
        return String.format("QuoteLinkInfo{headerLabel=%s}",
                LogHelper.debugStringValue("headerLabel", this.headerLabel));
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeValue(this.headerLabel);
        dest.writeValue(this.button);
    }
}
