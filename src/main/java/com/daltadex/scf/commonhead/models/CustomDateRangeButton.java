/*
 * Extends Button with one SummarizeRangeType choice and makes the pair Parcelable, so the base
 * class's state and this range type travel together. Every operation defers to Button first: the
 * Parcel constructor and writeToParcel handle the base fields before summarizeRangeType, equals
 * requires super.equals, and hashCode seeds from super.hashCode.
 */
package com.daltadex.scf.commonhead.models;

import android.os.Parcel;
import android.os.Parcelable;

import com.daltadex.scf.LogHelper;

import java.util.Objects;

public class CustomDateRangeButton extends Button
    implements Parcelable {

    public SummarizeRangeType summarizeRangeType;

    public CustomDateRangeButton() {
        this(true);
    }

    /**
     * Button's no-argument constructor runs implicitly here; with setupValues the range type
     * defaults to the first declared SummarizeRangeType constant, and without it stays null.
     */
    public CustomDateRangeButton(boolean setupValues) {
        if (setupValues) {
            summarizeRangeType = (SummarizeRangeType.values())[0];
        }
    }

    public CustomDateRangeButton(Parcel parcel) {
        // super(parcel) must come first because writeToParcel writes the base fields before
        // summarizeRangeType; the reads have to consume the stream in that same order.
        super(parcel);
        ClassLoader loader = getClass().getClassLoader();
        summarizeRangeType = (SummarizeRangeType)parcel.readValue(loader);
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (other == null || getClass() != other.getClass()) {
            return false;
        }
        if (!super.equals(other)) {
            return false;
        }
        CustomDateRangeButton otherClass = (CustomDateRangeButton) other;
        if (Objects.equals(summarizeRangeType, otherClass.summarizeRangeType)) {
            return true;
        } else {
            return false;
        }
    }

    @Override
    public int hashCode() {
        final int multiplier = 31;
        int result = super.hashCode();
        // Folds the range type in as 31 times the base hash plus Objects.hash, which is 31 plus
        // the enum's hash, or just 31 for null.
        result = (multiplier * result) + Objects.hash(summarizeRangeType);
        return result;
    }

    @Override
    public String toString() {
        return String.format(
            "CustomDateRangeButton{summarizeRangeType=%s}",
            LogHelper.debugStringValue("summarizeRangeType", summarizeRangeType)
        );
    }

    public int describeContents() {
        return 0;
    }

    public void writeToParcel(Parcel parcel, int flags) {
        super.writeToParcel(parcel, flags);
        parcel.writeValue(summarizeRangeType);
    }

    public static final Creator<CustomDateRangeButton> CREATOR = new Creator<CustomDateRangeButton>() {
        public CustomDateRangeButton createFromParcel(Parcel in) {
            return new CustomDateRangeButton(in);
        }
        public CustomDateRangeButton[] newArray(int size) {
            return new CustomDateRangeButton[size];
        }
    };

}
