/*
 * Holds a start and an end position as two longs and passes them through Parcels in that order.
 * Nothing in the class checks that startPos is not after endPos, and both default to zero.
 */
package com.daltadex.scf.commonhead.models;

import android.os.Parcel;
import android.os.Parcelable;

import com.daltadex.scf.LogHelper;

import java.util.Objects;

public class HitPosition implements Parcelable {
    public HitPosition() {
        this(true);
    }

    /**
     * The flag has no effect, since both fields are primitives already set to 0.
     */
    public HitPosition(boolean blnInit) {
    }

    public HitPosition(Parcel in) {
        ClassLoader cl = getClass().getClassLoader();
        // readValue returns a Long here, which the cast unboxes; the slot must hold the long
        // written by writeToParcel or the cast fails.
        startPos = (long)in.readValue(cl);
        endPos = (long)in.readValue(cl);
    }

    public static final Creator<HitPosition> CREATOR = new Creator<HitPosition>() {
        @Override
        public HitPosition createFromParcel(Parcel in) {
            return new HitPosition(in);
        }

        @Override
        public HitPosition[] newArray(int size) {
            return new HitPosition[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public boolean equals(Object ojb) {
        if (this == ojb) { return true; }
        if (ojb == null || getClass() != ojb.getClass()) { return false; }
        HitPosition other = (HitPosition) ojb;
        return Objects.equals(startPos, other.startPos)
                && Objects.equals(endPos, other.endPos);
    }

    @Override
    public int hashCode() {
        // With both positions at 0, Objects.hash gives 31 + 0 = 31 for each field, so the result
        // is 31 * (217 + 31) + 31 = 7719.
        int hashCode = 31 * 7 + Objects.hash(startPos);
        hashCode = 31 * hashCode + Objects.hash(endPos);
        return hashCode;
    }

    @Override
    public String toString() {
        return String.format("HitPosition{startPos=%s}",
                LogHelper.debugStringValue("startPos", startPos));
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeValue(startPos);
        dest.writeValue(endPos);
    }

    public long startPos = 0;

    public long endPos = 0;

}
