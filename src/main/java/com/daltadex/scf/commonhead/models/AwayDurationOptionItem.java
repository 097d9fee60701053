/*
 * Pairs an AwayDurationOption with a long time value and a title, and moves the three across
 * Android parcels. The boolean constructor sets the type, and the Parcel constructor reads the
 * fields in the order writeToParcel writes them. equals and hashCode use all three fields, while
 * toString shows only type.
 */
package com.daltadex.scf.commonhead.models;

import android.os.Parcel;
import android.os.Parcelable;

import com.daltadex.scf.LogHelper;

import java.util.Objects;

public class AwayDurationOptionItem implements Parcelable {

    /**
     * Duration type
     **/
    public AwayDurationOption type;

    /**
     * Custom time since epoch.
     **/
    public long customTimeSinceEpoch = 0;

    /**
     * Title of the duration option.
     **/
    public String text = "";

    public AwayDurationOptionItem() {
        this(true);
    }

    public AwayDurationOptionItem(boolean populateDefaults) {

        if(populateDefaults) {

            // The type defaults to Hours1, the first AwayDurationOption constant, and
            // customTimeSinceEpoch keeps its initializer of 0 either way.
            type = AwayDurationOption.values()[0];
            text = "";
        }
    }

    public AwayDurationOptionItem(Parcel in) {

        final ClassLoader loader = getClass().getClassLoader();

        type = (AwayDurationOption)in.readValue(loader);
        // writeValue stored the long as a boxed Long, and this cast unboxes it; the read must stay
        // second to match writeToParcel.
        customTimeSinceEpoch = (long)in.readValue(loader);
        text = (String)in.readValue(loader);
    }

    @Override
    public boolean equals(Object other) {

        if(this == other) {

            return true;
        }
        else if(other == null || getClass() != other.getClass()) {

            return false;
        }
        else {

            AwayDurationOptionItem that = (AwayDurationOptionItem)other;
            // customTimeSinceEpoch counts even when type is not Custom, so two Hours1 items that
            // hold different times are unequal.
            return Objects.equals(type, that.type) &&
                    Objects.equals(customTimeSinceEpoch, that.customTimeSinceEpoch) &&
                    Objects.equals(text, that.text);
        }
    }

    @Override
    public int hashCode() {

        int result = 7;
        result = (31 * result) + Objects.hash(type);
        // A long hashes to its high and low 32 bits XORed together, so the default 0 adds 31 here.
        result = (31 * result) + Objects.hash(customTimeSinceEpoch);
        result = (31 * result) + Objects.hash(text);
        return result;
    }

    @Override
    public String toString() {

        return String.format(
                "AwayDurationOptionItem{type=%s}",
                LogHelper.debugStringValue("type", type)
        );
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {

        // The write order here defines the parcel layout that the Parcel constructor reads.
        dest.writeValue(type);
        dest.writeValue(customTimeSinceEpoch);
        dest.writeValue(text);
    }

    @SuppressWarnings("unused")
    public static final Parcelable.Creator<AwayDurationOptionItem> CREATOR = new Parcelable.Creator<AwayDurationOptionItem>() {

        @Override
        public AwayDurationOptionItem createFromParcel(Parcel in) {
            return new AwayDurationOptionItem(in);
        }

        @Override
        public AwayDurationOptionItem[] newArray(int size) {
            return new AwayDurationOptionItem[size];
        }
    };
}
