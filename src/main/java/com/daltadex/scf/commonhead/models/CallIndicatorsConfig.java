/*
 * Wraps a list of indicator types and parcels it as a single value. The defaulting constructor
 * starts with an empty list, while createDefaults false leaves it null; equals and hashCode depend
 * only on that list.
 */
package com.daltadex.scf.commonhead.models;

import android.os.Parcel;
import android.os.Parcelable;

import com.daltadex.scf.LogHelper;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

public class CallIndicatorsConfig implements Parcelable {
    public List<CallIndicatorType> supportedIndicators; // array_list CallIndicatorType


    public static final Parcelable.Creator<CallIndicatorsConfig> CREATOR =
            new Parcelable.Creator<CallIndicatorsConfig>() {
                @Override
                public CallIndicatorsConfig createFromParcel(Parcel in) {
                    return new CallIndicatorsConfig(in);
                }

                @Override
                public CallIndicatorsConfig[] newArray(int size) {
                    return new CallIndicatorsConfig[size];
                }
            };

    public CallIndicatorsConfig(Parcel in) {
        ClassLoader classLoader = getClass().getClassLoader();
        // readValue rebuilds the list as an ArrayList; the generic cast is not checked at run
        // time, so elements are whatever the writer put in, and a null written list reads back as
        // null.
        this.supportedIndicators = (List<CallIndicatorType>) in.readValue(classLoader);
    }

    // Default Constructor
    public CallIndicatorsConfig() {
        this(true);
    }

    public CallIndicatorsConfig(boolean createDefaults) {
        if (createDefaults) {
            supportedIndicators = new ArrayList<>(0);
        }
    }

    public boolean equals(Object obj) {
        if (this == obj) return true;
        if (obj == null || getClass() != obj.getClass()) return false;
        CallIndicatorsConfig compareObj = (CallIndicatorsConfig) obj;
        // List equality is ordered and counts duplicates, so a list of GoodNetwork then
        // NetworkError does not equal the same two types reversed.
        return Objects.equals(supportedIndicators, compareObj.supportedIndicators);
    }

    /**
     * Worked value: an empty list hashes to 1, Objects.hash gives 31 + 1 = 32, and 31 * 7 + 32 =
     * 249; a null list gives 31 * 7 + 31 = 248.
     */
    public int hashCode() {
        int prime = 31;
        int result = 7;
        result = prime * result + Objects.hash(supportedIndicators);
        return result;
    }

    /**
     * Passes the whole list, with its name, to LogHelper.debugStringValue.
     */
    public String toString() {
        return String.format("CallIndicatorsConfig{supportedIndicators=%s}",
                LogHelper.debugStringValue("supportedIndicators", supportedIndicators));
    }

    public int describeContents() {
        return 0;
    }

    public void writeToParcel(Parcel out, int flag) {
        out.writeValue(this.supportedIndicators);
    }
}
