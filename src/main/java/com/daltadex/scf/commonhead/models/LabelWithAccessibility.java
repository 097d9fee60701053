/*
 * Extends Label with a ControlAccessibility object and carries it through Android Parcels after
 * the inherited fields. The Label part is written by super.writeToParcel and read by super(in)
 * before the accessibility value, so both sides see the same order. Equality and hashing add the
 * accessibility object to the Label ones, and toString prints only it.
 */
package com.daltadex.scf.commonhead.models;

import android.os.Parcel;
import android.os.Parcelable;

import com.daltadex.scf.LogHelper;

import java.util.Objects;

public class LabelWithAccessibility extends Label implements Parcelable {

    public ControlAccessibility controlAccessibility;

    public LabelWithAccessibility() {
        this(true);
    }

    /**
     * Label() still runs through the implicit super(), so text is set either way; arg decides only
     * whether controlAccessibility gets a fresh ControlAccessibility or stays null.
     */
    public LabelWithAccessibility(boolean arg) {
        if (arg) {
            this.controlAccessibility = new ControlAccessibility();
        }
    }

    public LabelWithAccessibility(Parcel in) {
        super(in);
        ClassLoader classLoader = getClass().getClassLoader();
        // readValue rebuilds the nested object from the parcel, using this class's loader to find
        // its class.
        this.controlAccessibility = (ControlAccessibility) in.readValue(classLoader);
    }

    public static final Creator<LabelWithAccessibility> CREATOR = new Creator<LabelWithAccessibility>() {
        @Override
        public LabelWithAccessibility createFromParcel(Parcel in) {
            return new LabelWithAccessibility(in);
        }

        @Override
        public LabelWithAccessibility[] newArray(int size) {
            return new LabelWithAccessibility[size];
        }
    };

    @Override
    public boolean equals(Object other) {
        if (this == other)
            return true;

        if (other == null || getClass() != other.getClass())
            return false;

        LabelWithAccessibility that = (LabelWithAccessibility) other;

        return super.equals(that) &&
                Objects.equals(this.controlAccessibility, that.controlAccessibility);
    }

    @Override
    public int hashCode() {
        int result = super.hashCode();
        result = 31 * result + Objects.hash(this.controlAccessibility);
        return result;
    }

    @Override
    public String toString() {
        return String.format("LabelWithAccessibility{" +
                        "controlAccessibility=%s" +
                        "}",
                LogHelper.debugStringValue("controlAccessibility", this.controlAccessibility)
        );
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        super.writeToParcel(dest, flags);
        dest.writeValue(this.controlAccessibility);
    }
}
