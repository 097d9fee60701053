/*
 * Holds a visibility flag and an integer position and carries them through a Parcel, the flag
 * first and the position second.
 */
package com.daltadex.scf.commonhead.models;

import android.os.Parcel;
import android.os.Parcelable;

import com.daltadex.scf.LogHelper;

import java.util.Objects;

public class StageActiveSpeaker implements Parcelable {

    /**
     * Each value is unboxed after readValue, so the parcel must hold a boolean and then an int, in
     * that order.
     */
    public StageActiveSpeaker(Parcel in) {
        ClassLoader classLoader = getClass().getClassLoader();
        this.visible = (boolean)in.readValue(classLoader);
        this.position = (int)in.readValue(classLoader);
    }

    /**
     * The flag is ignored; both fields keep their declared defaults, false and 0, whichever value
     * is passed.
     */
    public StageActiveSpeaker(boolean initialize) {
    }

    public StageActiveSpeaker() {
        this(true);
    }

    public boolean visible = false;
    public int position = 0;

    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (o == null || getClass() != o.getClass()) {
            return false;
        }
        StageActiveSpeaker that = (StageActiveSpeaker) o;
        return  Objects.equals(this.visible, that.visible) &&
                Objects.equals(this.position, that.position) &&
                true;
    }

    /**
     * For a default instance, Objects.hash(false) is 31+1237=1268, so hash becomes 31*7+1268=1485;
     * Objects.hash(0) is 31, giving 31*1485+31=46066.
     */
    @Override
    public int hashCode() {
        int hash = 7;
        hash = 31 * hash + Objects.hash(this.visible);
        hash = 31 * hash + Objects.hash(this.position);
        return hash;
    }

    @Override
    public String toString() {
        // position is left out of the text.
        return String.format("StageActiveSpeaker{" +
                        "visible=%s}",
                LogHelper.debugStringValue("visible", this.visible)
        );
    }

    public void writeToParcel(Parcel dest, int flags) {
        dest.writeValue(this.visible);
        dest.writeValue(this.position);
    }

    public int describeContents() {
        return 0;
    }

    public static final Creator<StageActiveSpeaker> CREATOR = new Creator<StageActiveSpeaker>() {
        @Override
        public StageActiveSpeaker createFromParcel(Parcel source) {
            return new StageActiveSpeaker(source);
        }

        @Override
        public StageActiveSpeaker[] newArray(int size) {
            return new StageActiveSpeaker[size];
        }
    };
}
