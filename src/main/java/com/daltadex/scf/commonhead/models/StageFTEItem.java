/*
 * Models a Parcelable item with no fields at all. Parcelling writes nothing and reads nothing, all
 * instances of the class are equal, and their hash is always 0.
 */
package com.daltadex.scf.commonhead.models;

import android.os.Parcel;
import android.os.Parcelable;

import com.daltadex.scf.LogHelper;

import java.util.Objects;

/**
 * One item of the stage first-time experience.
 */
public class StageFTEItem implements Parcelable {

    public static final Creator<StageFTEItem> CREATOR = new Creator<StageFTEItem>() {
        @Override
        public StageFTEItem createFromParcel(Parcel in) {
            return new StageFTEItem(in);
        }

        @Override
        public StageFTEItem[] newArray(int size) {
            return new StageFTEItem[size];
        }
    };

    public StageFTEItem() {
        this(true);
    }

    /**
     * There are no fields to default, so the flag has no effect.
     */
    public StageFTEItem(boolean generateDefaultValues) {
    }

    /**
     * Reads nothing, which matches writeToParcel writing nothing.
     */
    public StageFTEItem(Parcel in) {
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (o == null || getClass() != o.getClass()) {
            return false;
        }
        // With no fields to compare, any two instances of this exact class are equal.
        return true;
    }

    @Override
    public int hashCode() {
        // A constant 0 keeps hashCode consistent with equals treating all instances as equal.
        int result = 0;
        return result;
    }

    @Override
    public String toString() {
        return String.format("StageFTEItem{}");
    }
}
