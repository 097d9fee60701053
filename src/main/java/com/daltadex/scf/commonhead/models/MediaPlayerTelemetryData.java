/*
 * Carries a pair of strings, key and value, and copies them through Android Parcels. writeToParcel
 * writes key then value and the parcel constructor reads them in that same order; CREATOR hands
 * incoming parcels to that constructor.
 */
package com.daltadex.scf.commonhead.models;

import android.os.Parcel;
import android.os.Parcelable;

import com.daltadex.scf.LogHelper;

import java.util.Objects;

public class MediaPlayerTelemetryData implements Parcelable {

    public String key = "";
    public String value = "";

    public MediaPlayerTelemetryData() {
        this(true);
    }

    /**
     * Both fields are already set by their initializers, so setDefaults changes nothing: either
     * branch leaves key and value at their initial values.
     */
    public MediaPlayerTelemetryData(boolean setDefaults) {
        if (setDefaults) {
            key = "";
            value = "";
        }
    }

    /**
     * A null written for either field comes back as null here, replacing the initializer value.
     */
    public MediaPlayerTelemetryData(Parcel in) {
        ClassLoader loader = getClass().getClassLoader();
        key = (String) in.readValue(loader);
        value = (String) in.readValue(loader);
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (o == null || getClass() != o.getClass()) {
            return false;
        }
        MediaPlayerTelemetryData that = (MediaPlayerTelemetryData) o;
        return  Objects.equals(key, that.key) &&
                Objects.equals(value, that.value);
    }

    @Override
    public int hashCode() {
        // Worked example: key and value both empty give 31*7+31 = 248, then 31*248+31 = 7719,
        // since Objects.hash of one value is 31 plus that value's hash.
        int result = 7;
        result = 31 * result + Objects.hash(key);
        result = 31 * result + Objects.hash(value);
        return result;
    }

    @Override
    public String toString() {
        // Only key is rendered, through LogHelper.debugStringValue; value never appears in the
        // string.
        return String.format("MediaPlayerTelemetryData{key=%s}",
                LogHelper.debugStringValue("key", key));
    }

    @Override
    public void writeToParcel(Parcel out, int flags) {
        out.writeValue(key);
        out.writeValue(value);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public static final Creator<MediaPlayerTelemetryData> CREATOR = new Creator<MediaPlayerTelemetryData>() {
        @Override
        public MediaPlayerTelemetryData createFromParcel(Parcel in) {
            return new MediaPlayerTelemetryData(in);
        }

        @Override
        public MediaPlayerTelemetryData[] newArray(int size) {
            return new MediaPlayerTelemetryData[size];
        }
    };
}
