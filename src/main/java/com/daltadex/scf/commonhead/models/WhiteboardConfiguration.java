/*
 * Wraps a single WhiteboardRenderType setting so it can travel across Android Parcels;
 * writeToParcel writes only that value, the Parcel constructor reads it back, and equals and
 * hashCode depend on it alone.
 */
package com.daltadex.scf.commonhead.models;

import android.os.Parcel;
import android.os.Parcelable;

import com.daltadex.scf.LogHelper;

import java.util.Objects;

/**
 * Class WhiteboardConfiguration
 */
public class WhiteboardConfiguration implements Parcelable {

    public WhiteboardRenderType renderType;

    public WhiteboardConfiguration() {
        this(true);
    }

    /**
     * Defaults to the first declared WhiteboardRenderType constant; with false the field stays
     * null, which writeValue and Objects.equals both accept.
     */
    public WhiteboardConfiguration(boolean initDefaults) {
        if (initDefaults) {
            this.renderType = WhiteboardRenderType.values()[0];
        }
    }

    public WhiteboardConfiguration(Parcel in) {
        this.renderType = (WhiteboardRenderType) in.readValue(this.getClass().getClassLoader());
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }

        if (obj == null || getClass() != obj.getClass()) {
            return false;
        }

        WhiteboardConfiguration that = (WhiteboardConfiguration)obj;

        return Objects.equals(this.renderType, that.renderType);
    }

    /**
     * Equals 31*7 + 31 + h = 248 + h for the render type's hash h, or exactly 248 when it is null.
     */
    @Override
    public int hashCode() {
        int _hash = 7;
        _hash = 31 * _hash + Objects.hash(this.renderType);
        return _hash;
    }

    @Override
    public String toString() {
        return String.format(
                "WhiteboardConfiguration{renderType=%s}",
                LogHelper.debugStringValue("renderType", this.renderType));
    }

    /**
     * Nothing else is written, so the Parcel constructor must read exactly one value.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeValue(this.renderType);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public static final Creator<WhiteboardConfiguration> CREATOR = new Creator<WhiteboardConfiguration>() {
        @Override
        public WhiteboardConfiguration createFromParcel(Parcel in) {
            return new WhiteboardConfiguration(in);
        }

        @Override
        public WhiteboardConfiguration[] newArray(int size) {
            return new WhiteboardConfiguration[size];
        }
    };
}
