/*
 * Pairs a rating label with its integer value and parcels both, displayName first and then value.
 * The Parcel constructor reads that order back, and CREATOR exposes it to Android. equals and
 * hashCode use both fields, while toString shows only the label.
 */
package com.daltadex.scf.commonhead.models;

import android.os.Parcel;
import android.os.Parcelable;

import com.daltadex.scf.LogHelper;

import java.util.Objects;

public class NPSRatingOption implements Parcelable {
    public String displayName = "";
    public int value = 0;

    public NPSRatingOption(Parcel in) {
        ClassLoader cl = getClass().getClassLoader();
        displayName = (String)in.readValue(cl);
        // The Integer cast unboxes, so the value at this position must be a non-null Integer.
        value = (Integer)in.readValue(cl);
    };

    public NPSRatingOption() {
        this(true);
    }

    /**
     * value is not set here, so it stays 0 from its initializer whichever flag is passed.
     */
    public NPSRatingOption(boolean initDefaultValues) {
        if (initDefaultValues) {
            displayName = "";
        }
    }


    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj == null || getClass() != obj.getClass()) {
            return false;
        }
        final NPSRatingOption other = (NPSRatingOption) obj;
        return Objects.equals(this.displayName, other.displayName) && Objects.equals(this.value, other.value);
    }

    @Override
    public int hashCode() {
        int prime = 31;
        int result = 7;
        result = result * prime + Objects.hash(this.displayName);
        // value is boxed for Objects.hash. For value 5 this gives 31 + 5 = 36, which is added to
        // the running result times 31.
        result = result * prime + Objects.hash(this.value);
        return result;
    }

    @Override
    public String toString() {
        return String.format("NPSRatingOption{" +
            "displayName=%s" +
        '}', LogHelper.debugStringValue("displayName", this.displayName)
        );
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeValue(this.displayName);
        dest.writeValue(this.value);
    }

    public static final Creator<NPSRatingOption> CREATOR = new Creator<NPSRatingOption>() {
        @Override
        public NPSRatingOption createFromParcel(Parcel source) {
            return new NPSRatingOption(source);
        }

        @Override
        public NPSRatingOption[] newArray(int size) {
            return new NPSRatingOption[size];
        }
    };
}
