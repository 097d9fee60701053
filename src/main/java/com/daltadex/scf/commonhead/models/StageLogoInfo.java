/*
 * Pairs a logo media item with one of the StageLogoPosition placements as a Parcelable value.
 * Defaults are a new media item at UpperLeft. equals and hashCode use both fields, and the parcel
 * methods handle the logo first and then the position.
 */
package com.daltadex.scf.commonhead.models;

import android.os.Parcel;
import android.os.Parcelable;

import com.daltadex.scf.LogHelper;

import java.util.Objects;

public class StageLogoInfo implements android.os.Parcelable {
    // -------------------------------------------------------------------------------
    public StageManagerMediaItem logo;
    public StageLogoPosition position;
    // -------------------------------------------------------------------------------
    // Creation
    // -------------------------------------------------------------------------------
    public StageLogoInfo(boolean useDefaults) {
        // With useDefaults false both fields stay null. equals and hashCode still work because
        // they go through Objects helpers.
        if(useDefaults) {
            logo = new StageManagerMediaItem();
            position = StageLogoPosition.values()[0];
        }
    }
    public StageLogoInfo() { this(true); }
    // -------------------------------------------------------------------------------
    // Overrides
    // -------------------------------------------------------------------------------
    @Override
    public boolean equals(Object other) {
        if (this == other) return true;
        if (other == null || getClass() != other.getClass()) return false;
        StageLogoInfo rhs = (StageLogoInfo) other;
        return
           Objects.equals(logo, rhs.logo) &&
           Objects.equals(position, rhs.position);
    }
    @Override
    public int hashCode() {
        // With both fields null, the result is 217 + 31 = 248, then 248 * 31 + 31 = 7719.
        int result = 217 + Objects.hash(logo);
        result = result * 31 + Objects.hash(position);
        return result;
    }
    @Override
    public String toString() {
        // Only the logo is described. The position does not appear.
        return String.format("StageLogoInfo{logo=%s}",
            LogHelper.debugStringValue("logo", logo)
            );
    }
    // -------------------------------------------------------------------------------
    // Parcelable support
    // -------------------------------------------------------------------------------
    public static final Parcelable.Creator<StageLogoInfo> CREATOR = new Parcelable.Creator<StageLogoInfo>() {
        public StageLogoInfo createFromParcel(Parcel in) {
            return new StageLogoInfo(in);
        }
        public StageLogoInfo[] newArray(int size) {
            return new StageLogoInfo[size];
        }
    };
    @Override
    public int describeContents() {
        return 0;
    }
    @Override
    public void writeToParcel(Parcel out, int flags) {
        // Reading relies on this order. If the writes were swapped without swapping the reads, a
        // media item would be cast to StageLogoPosition and throw ClassCastException.
        out.writeValue(logo);
        out.writeValue(position);
    }
    public StageLogoInfo(Parcel in) {
        ClassLoader loader = getClass().getClassLoader();
        logo = (StageManagerMediaItem)in.readValue(loader);
        position = (StageLogoPosition)in.readValue(loader);
    }
}
