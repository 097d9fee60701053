/*
 * Pairs an AwayGreetingOption with a title and moves both across Android parcels. The boolean
 * constructor sets defaults, and the Parcel constructor reads type before text, as writeToParcel
 * writes them. equals and hashCode use both fields, and toString shows only type.
 */
package com.daltadex.scf.commonhead.models;

import android.os.Parcel;
import android.os.Parcelable;

import com.daltadex.scf.LogHelper;

import java.util.Objects;

public class AwayGreetingItem implements Parcelable {

    /**
     * Greeting type.
     **/
    public AwayGreetingOption type;

    /**
     * Title of the greeting option.
     **/
    public String text = "";

    public AwayGreetingItem() {
        this(true);
    }

    public AwayGreetingItem(boolean populateDefaults) {

        if(populateDefaults) {

            // The type defaults to None, the first AwayGreetingOption constant.
            type = AwayGreetingOption.values()[0];
            text = "";
        }
    }

    public AwayGreetingItem(Parcel in) {

        final ClassLoader loader = getClass().getClassLoader();

        // type must be read first and text second, matching writeToParcel.
        type = (AwayGreetingOption)in.readValue(loader);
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

            AwayGreetingItem that = (AwayGreetingItem)other;
            // Both fields must match, so the same type with a different title is unequal.
            return Objects.equals(type, that.type) &&
                    Objects.equals(text, that.text);
        }
    }

    @Override
    public int hashCode() {

        // For an empty text the result is 31 times (217 plus Objects.hash(type)), plus 31, because
        // 31 times 7 is 217 and the empty string hashes to 0.
        int result = 7;
        result = (31 * result) + Objects.hash(type);
        result = (31 * result) + Objects.hash(text);
        return result;
    }

    @Override
    public String toString() {

        return String.format(
                "AwayGreetingItem{type=%s}",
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
        dest.writeValue(text);
    }

    @SuppressWarnings("unused")
    public static final Parcelable.Creator<AwayGreetingItem> CREATOR = new Parcelable.Creator<AwayGreetingItem>() {

        @Override
        public AwayGreetingItem createFromParcel(Parcel in) {
            return new AwayGreetingItem(in);
        }

        @Override
        public AwayGreetingItem[] newArray(int size) {
            return new AwayGreetingItem[size];
        }
    };
}
