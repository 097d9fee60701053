/*
 * Keeps the memMonitorChecked flag together with SavedValue's state and parcels both. The flag
 * defaults to false through its initializer, since neither constructor without a Parcel assigns
 * it. Writing and reading share one order: superclass data, then the flag.
 */
package com.daltadex.scf.commonhead.models;

import android.os.Parcel;
import android.os.Parcelable;

import com.daltadex.scf.LogHelper;

import java.util.Objects;

public class SavedMemMonitorState extends SavedValue implements Parcelable
{
    public SavedMemMonitorState() {
        // Same result as the boolean constructor with either argument, because that constructor's
        // body is empty.
        this(true);
    }

    public SavedMemMonitorState(boolean noDefaults) {
    }

    /**
     * Restores the state from a Parcel
     * @param in the parcel to read from
     */
    public SavedMemMonitorState(Parcel in) {
        super(in);
        // The value written by writeValue comes back as a Boolean object, hence the cast before
        // unboxing into the primitive field.
        memMonitorChecked = (Boolean) in.readValue(getClass().getClassLoader());
    }

    @Override
    public boolean equals(Object o) {
        if (this == o)
            return true;
        if (o == null || getClass() != o.getClass())
            return false;
        if (!super.equals(o))
            return false;
        SavedMemMonitorState that = (SavedMemMonitorState) o;
        return Objects.equals(memMonitorChecked, that.memMonitorChecked);
    }

    @Override
    public int hashCode() {
        int result = super.hashCode();
        // For a true flag this adds 31 + 1231 = 1262 to 31 times the superclass hash.
        result = 31 * result + (Objects.hash(memMonitorChecked));
        return result;
    }

    @Override
    public String toString() {
        return String.format("SavedMemMonitorState{" + "memMonitorChecked=%s}",
                             LogHelper.debugStringValue("memMonitorChecked", memMonitorChecked));
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        super.writeToParcel(dest, flags);
        dest.writeValue(this.memMonitorChecked);
    }

    /**
     * Android's Parcelable contract needs this public static field; createFromParcel routes to the
     * Parcel constructor and newArray returns an array of nulls.
     */
    public static final Parcelable.Creator<SavedMemMonitorState> CREATOR = new Parcelable.Creator<SavedMemMonitorState>() {
        @Override
        public SavedMemMonitorState createFromParcel(Parcel source) {
            return new SavedMemMonitorState(source);
        }

        @Override
        public SavedMemMonitorState[] newArray(int size) {
            return new SavedMemMonitorState[size];
        }
    };

    // Members
    public boolean memMonitorChecked = false;
}
