/*
 * Carries a list of SingleNumberReachLocation entries together with an alertAllLocations flag and
 * sends both through an Android Parcel. The default constructor gives an empty list, while init
 * false leaves locations null. writeToParcel and the Parcel constructor must keep the same order,
 * flag first and list second.
 */
package com.daltadex.scf.commonhead.models;

import android.os.Parcel;
import android.os.Parcelable;

import com.daltadex.scf.LogHelper;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

/// <summary>
/// class SingleNumberReach
/// represents single number reach
/// </summary>
public class SingleNumberReach implements Parcelable {
    public List<SingleNumberReachLocation> locations;
    public boolean alertAllLocations = false;

    public SingleNumberReach() {
        this(true);
    }

    public SingleNumberReach(boolean init) {
        if (init) {
            // An empty list with zero initial capacity; it grows on the first add.
            locations = new ArrayList<>(0);
        }
    }

    public SingleNumberReach(Parcel in) {
        ClassLoader classLoader = SingleNumberReach.class.getClassLoader();

        alertAllLocations = (boolean)in.readValue(classLoader);
        // The unchecked cast relies on the parcel holding the list that writeToParcel wrote; a
        // null list round-trips as null.
        locations = (List<SingleNumberReachLocation>)in.readValue(classLoader);
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }

        if (o == null || getClass() != o.getClass()) {
            return false;
        }

        SingleNumberReach that = (SingleNumberReach)o;
        return Objects.equals(alertAllLocations, that.alertAllLocations)
                && Objects.equals(locations, that.locations);
    }

    @Override
    public int hashCode() {
        // For alertAllLocations false and an empty list: Objects.hash(false) is 31+1237 = 1268, so
        // 31*7+1268 = 1485; the empty list hashes to 1, giving 31*1485+32 = 46067.
        int result = 7;
        result = 31 * result + Objects.hash(alertAllLocations);
        result = 31 * result + Objects.hash(locations);
        return result;
    }

    @Override
    public String toString() {
        return String.format("SingleNumberReach{alertAllLocations=%s}",
                LogHelper.debugStringValue("alertAllLocations", this.alertAllLocations));
    }

    public static final Creator<SingleNumberReach> CREATOR = new Creator<SingleNumberReach>() {
        @Override
        public SingleNumberReach createFromParcel(Parcel in) {
            return new SingleNumberReach(in);
        }

        @Override
        public SingleNumberReach[] newArray(int size) {
            return new SingleNumberReach[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeValue(alertAllLocations);
        dest.writeValue(locations);
    }
}
