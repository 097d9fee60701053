/*
 * Represents one leave-meeting choice as a Parcelable value object: its type, a display name and
 * whether it is selected. Fields are written and read in the fixed order type, name, isSelected,
 * and changing one side without the other misaligns every later read. equals and hashCode cover
 * all three fields.
 */
package com.daltadex.scf.commonhead.models;

import android.os.Parcel;
import android.os.Parcelable;

import com.daltadex.scf.LogHelper;

import java.util.Objects;

public class LeaveMeetingOption implements Parcelable {
    public LeaveMeetingOptionType type;
    public String name = "";
    public boolean isSelected = false;

    public LeaveMeetingOption() {
        this(true);
    }

    /**
     * With true, type becomes the first enum constant, Unknown. With false, type stays null, while
     * name keeps its empty initializer and isSelected stays false.
     */
    public LeaveMeetingOption(boolean callConstructor) {
        if (callConstructor) {
            type = LeaveMeetingOptionType.values()[0];
            name = "";
        }
    }


    public LeaveMeetingOption(Parcel in) {
        ClassLoader classLoader = getClass().getClassLoader();
        // The casts downcast or unbox whatever writeValue stored in each slot, so a parcel written
        // in a different order throws ClassCastException.
        type = (LeaveMeetingOptionType) in.readValue(classLoader);
        name = (String) in.readValue(classLoader);
        isSelected = (boolean) in.readValue(classLoader);
    }

    public static final Creator<LeaveMeetingOption> CREATOR = new Creator<LeaveMeetingOption>() {
        @Override
        public LeaveMeetingOption createFromParcel(Parcel in) {
            return new LeaveMeetingOption(in);
        }

        @Override
        public LeaveMeetingOption[] newArray(int size) {
            return new LeaveMeetingOption[size];
        }
    };

    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (o == null || getClass() != o.getClass()) {
            return false;
        }

        LeaveMeetingOption strongSelf = (LeaveMeetingOption) o;
        return 
            Objects.equals(type, strongSelf.type) &&
            Objects.equals(name, strongSelf.name) &&
            Objects.equals(isSelected, strongSelf.isSelected);
    }

    @Override
    public int hashCode() {
        int hashCode = 7;

        // The order of these steps matters: each step multiplies the running value by 31 before
        // adding the next field, so the same values in different fields give different hashes.
        hashCode = 31 * hashCode + Objects.hash(type);
        hashCode = 31 * hashCode + Objects.hash(name);
        hashCode = 31 * hashCode + Objects.hash(isSelected);

        return hashCode;
    }

    @Override
    public String toString() {
        // Only type goes into the output, through LogHelper.debugStringValue; name and isSelected
        // are left out.
        return String.format("LeaveMeetingOption{" +
            "type=%s" +
        "}",
        LogHelper.debugStringValue("type", type)
        );
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeValue(type);
        dest.writeValue(name);
        dest.writeValue(isSelected);
    }
}
