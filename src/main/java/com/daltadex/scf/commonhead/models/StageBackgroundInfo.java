/*
 * Wraps one StageManagerMediaItem so it can pass through a Parcel and be compared by value;
 * equality, hashing and serialization all go through that single field.
 */
package com.daltadex.scf.commonhead.models;

import android.os.Parcel;
import android.os.Parcelable;

import com.daltadex.scf.LogHelper;

import java.util.Objects;

public class StageBackgroundInfo implements Parcelable {

    /**
     * With false the background stays null; the no-argument constructor passes true and gets a
     * fresh item.
     */
    public StageBackgroundInfo(boolean initialize) {
        if (initialize) {
            this.background = new StageManagerMediaItem();
        }
    }

    public StageBackgroundInfo() {
        this(true);
    }

    /**
     * This class's loader is passed so readValue can find the item's class when it was written as
     * a Parcelable.
     */
    public StageBackgroundInfo(Parcel in) {
        ClassLoader classLoader = getClass().getClassLoader();
        this.background = (StageManagerMediaItem)in.readValue(classLoader);
    }

    public StageManagerMediaItem background;

    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (o == null || getClass() != o.getClass()) {
            return false;
        }
        StageBackgroundInfo that = (StageBackgroundInfo) o;
        // Relies on the item's own equals, so value equality follows that class's definition; two
        // null backgrounds count as equal.
        return  Objects.equals(this.background, that.background) &&
                true;
    }

    @Override
    public int hashCode() {
        int hash = 7;
        // A null background hashes as 31, giving 31*7+31=248.
        hash = 31 * hash + Objects.hash(this.background);
        return hash;
    }

    @Override
    public String toString() {
        return String.format("StageBackgroundInfo{" +
                        "background=%s}",
                LogHelper.debugStringValue("background", this.background)
        );
    }

    public void writeToParcel(Parcel dest, int flags) {
        dest.writeValue(this.background);
    }

    public int describeContents() {
        return 0;
    }

    public static final Creator<StageBackgroundInfo> CREATOR = new Creator<StageBackgroundInfo>() {
        @Override
        public StageBackgroundInfo createFromParcel(Parcel source) {
            return new StageBackgroundInfo(source);
        }

        @Override
        public StageBackgroundInfo[] newArray(int size) {
            return new StageBackgroundInfo[size];
        }
    };
}
