/*
 * Pairs a CustomStatusDurationDay choice with its display text and parcels the pair, option first.
 * CustomStatusDialog keeps a list of these as its day options, so this class's equals and hashCode
 * also shape that dialog's list comparison.
 */
package com.daltadex.scf.commonhead.models;

import android.os.Parcel;
import android.os.Parcelable;

import com.daltadex.scf.LogHelper;

import java.util.Objects;

public class CustomStatusDurationDayItem implements Parcelable {

    public CustomStatusDurationDay option;
    public String text = "";

    public CustomStatusDurationDayItem() {
        this(true);
    }

    public CustomStatusDurationDayItem(boolean setupValues) {
        if (setupValues) {
            // Defaults to the first declared constant, Today; with setupValues false the option
            // stays null.
            option = (CustomStatusDurationDay.values())[0];
            text = "";
        }
    }

    public CustomStatusDurationDayItem(Parcel parcel) {
        ClassLoader loader = getClass().getClassLoader();
        // Reads the option before the text, matching writeToParcel; the enum cast fails with a
        // ClassCastException if the order ever differs.
        option = (CustomStatusDurationDay)parcel.readValue(loader);
        text = (String)parcel.readValue(loader);
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (other == null || getClass() != other.getClass()) {
            return false;
        }
        CustomStatusDurationDayItem otherClass = (CustomStatusDurationDayItem) other;
        // Two items match only when both the option and the text match; two null options count as
        // equal.
        if (Objects.equals(option, otherClass.option) &&
            Objects.equals(text, otherClass.text)) {
            return true;
        } else {
            return false;
        }
    }

    @Override
    public int hashCode() {
        final int multiplier = 31;
        int result = 7;
        result = (multiplier * result) + Objects.hash(option);
        result = (multiplier * result) + Objects.hash(text);
        return result;
    }

    @Override
    public String toString() {
        return String.format(
            "CustomStatusDurationDayItem{option=%s}",
            LogHelper.debugStringValue("option", option)
        );
    }

    public int describeContents() {
        return 0;
    }

    public void writeToParcel(Parcel parcel, int flags) {
        parcel.writeValue(option);
        parcel.writeValue(text);
    }

    /**
     * Also lets readValue rebuild these items when they arrive as Parcelable elements of the
     * dialog's day list.
     */
    public static final Creator<CustomStatusDurationDayItem> CREATOR = new Creator<CustomStatusDurationDayItem>() {
        public CustomStatusDurationDayItem createFromParcel(Parcel in) {
            return new CustomStatusDurationDayItem(in);
        }
        public CustomStatusDurationDayItem[] newArray(int size) {
            return new CustomStatusDurationDayItem[size];
        }
    };

}
