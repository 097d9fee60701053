/*
 * Extends Button with a compactText string and keeps that extra field in parcels, equality and
 * hashing on top of what Button handles. Each method defers to Button first: the Parcel
 * constructor calls super(in) before reading compactText, and writeToParcel calls super before
 * writing it, so Button's values always come first in the parcel.
 */
package com.daltadex.scf.commonhead.models;

import android.os.Parcel;
import android.os.Parcelable;

import com.daltadex.scf.LogHelper;

import java.util.Objects;

public class RSVPButtonWithCompactText extends Button implements Parcelable {
    public String compactText = "";

    public RSVPButtonWithCompactText(Parcel in) {
        super(in);
        ClassLoader classLoader = getClass().getClassLoader();
        compactText = (String) in.readValue(classLoader);
    }

    /// Sets the fields to their default values if init is true.
    public RSVPButtonWithCompactText(boolean init) {
        if (init) {
            this.compactText = "";
        }
    }

    public RSVPButtonWithCompactText() {
        this(true);
    }

    public static final Creator<RSVPButtonWithCompactText> CREATOR = new Creator<RSVPButtonWithCompactText>() {
        @Override
        public RSVPButtonWithCompactText createFromParcel(Parcel in) {
            return new RSVPButtonWithCompactText(in);
        }

        @Override
        public RSVPButtonWithCompactText[] newArray(int size) {
            return new RSVPButtonWithCompactText[size];
        }
    };

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        // getClass() rather than instanceof means a plain Button is never equal to this subclass,
        // even with matching Button fields.
        if (obj == null || getClass() != obj.getClass()) {
            return false;
        }
        RSVPButtonWithCompactText rhs = (RSVPButtonWithCompactText) obj;
        return super.equals(rhs) &&
                Objects.equals(this.compactText, rhs.compactText);
    }

    @Override
    public int hashCode() {
        // Seeds the total with Button's hash instead of 7, then folds in compactText as 31 times
        // that plus Objects.hash of the string.
        int result = super.hashCode();
        result = 31 * result + Objects.hash(this.compactText);
        return result;
    }

    @Override
    public String toString() {
        return String.format("RSVPButtonWithCompactText{compactText=%s}",
                LogHelper.debugStringValue("compactText", this.compactText));
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        super.writeToParcel(dest, flags);
        dest.writeValue(this.compactText);
    }
}
