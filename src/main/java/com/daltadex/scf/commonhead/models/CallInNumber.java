/*
 * Holds a labelled number with its country code and toll-free flag and parcels it as four values
 * in fixed order. The Parcel constructor must mirror writeToParcel's order exactly; equals and
 * hashCode use all four fields, and toString shows only the label.
 */
package com.daltadex.scf.commonhead.models;

import android.os.Parcel;
import android.os.Parcelable;

import com.daltadex.scf.LogHelper;

import java.util.Objects;

public class CallInNumber implements Parcelable {
    public String label = ""; // string
    public String countryCode = ""; // string
    public String number = ""; // string
    public boolean tollFree = false; // bool


    public static final Parcelable.Creator<CallInNumber> CREATOR =
            new Parcelable.Creator<CallInNumber>() {
                @Override
                public CallInNumber createFromParcel(Parcel in) {
                    return new CallInNumber(in);
                }

                @Override
                public CallInNumber[] newArray(int size) {
                    return new CallInNumber[size];
                }
            };

    public CallInNumber(Parcel in) {
        ClassLoader classLoader = getClass().getClassLoader();
        this.label = (String) in.readValue(classLoader);
        this.countryCode = (String) in.readValue(classLoader);
        this.number = (String) in.readValue(classLoader);
        // Unboxing holds because writeToParcel always writes tollFree as a non-null Boolean.
        this.tollFree = (Boolean) in.readValue(classLoader);
    }

    // Default Constructor
    public CallInNumber() {
        this(true);
    }

    /**
     * tollFree is not touched here, so it stays false either way; createDefaults only reassigns
     * the three strings to their existing empty initializers.
     */
    public CallInNumber(boolean createDefaults) {
        if (createDefaults) {
            label = "";
            countryCode = "";
            number = "";
        }
    }

    public boolean equals(Object obj) {
        if (this == obj) return true;
        if (obj == null || getClass() != obj.getClass()) return false;
        CallInNumber compareObj = (CallInNumber) obj;
        return Objects.equals(label, compareObj.label) &&
                Objects.equals(countryCode, compareObj.countryCode) &&
                Objects.equals(number, compareObj.number) &&
                Objects.equals(tollFree, compareObj.tollFree);
    }

    /**
     * Seeded with 7; each of the four steps multiplies by 31 and adds Objects.hash of one field,
     * so tollFree = true contributes 31 + 1231 = 1262 in the last step.
     */
    public int hashCode() {
        int prime = 31;
        int result = 7;
        result = prime * result + Objects.hash(label);
        result = prime * result + Objects.hash(countryCode);
        result = prime * result + Objects.hash(number);
        result = prime * result + Objects.hash(tollFree);
        return result;
    }

    public String toString() {
        return String.format("CallInNumber{label=%s}", LogHelper.debugStringValue("label", label));
    }

    public int describeContents() {
        return 0;
    }

    public void writeToParcel(Parcel out, int flag) {
        out.writeValue(this.label);
        out.writeValue(this.countryCode);
        out.writeValue(this.number);
        out.writeValue(this.tollFree);
    }
}
