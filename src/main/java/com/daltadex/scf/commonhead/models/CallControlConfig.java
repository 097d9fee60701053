/*
 * Pairs a FloatingWindowVisualType value with an isMini flag as a Parcelable. The two values are
 * written and read back in the same order through the parcel. Equality and hashing use both of
 * them.
 */
package com.daltadex.scf.commonhead.models;

import android.os.Parcel;
import android.os.Parcelable;

import com.daltadex.scf.LogHelper;

import java.util.Objects;

public class CallControlConfig implements Parcelable {

    public FloatingWindowVisualType visualType;
    public boolean isMini = false;

    public CallControlConfig(Parcel in) {
        ClassLoader classLoader = getClass().getClassLoader();
        // Reads visualType and then isMini, matching writeToParcel. isMini is unboxed, so its
        // entry must be non-null.
        visualType = (FloatingWindowVisualType)in.readValue(classLoader);
        isMini = (Boolean)in.readValue(classLoader);
    }

    /**
     * With autoInit true, visualType becomes the first declared constant. With false it stays
     * null, and isMini is false either way.
     */
    public CallControlConfig(boolean autoInit) {
        if (autoInit) {
            visualType = FloatingWindowVisualType.values()[0];
        }
    }

    public CallControlConfig() {
        this(true);
    }

    @Override
    public boolean equals(Object value) {
        if (this == value) {
            return true;
        }
        if (value == null || getClass() != value.getClass()) {
            return false;
        }
        CallControlConfig _value = (CallControlConfig)value;
        return Objects.equals(visualType, _value.visualType) &&
               Objects.equals(isMini, _value.isMini);
    }

    @Override
    public int hashCode() {
        int nullSafety = 31;
        int hash = 7;
        // Enum hashCode comes from Object identity, so this value can differ between process runs
        // even for equal instances. Compare with equals rather than storing the hashes.
        hash = hash * nullSafety + Objects.hash(visualType);
        hash = hash * nullSafety + Objects.hash(isMini);
        return hash;
    }

    @Override
    public String toString() {
        StringBuilder stringBuilder = new StringBuilder("CallControlConfig");
        // Only visualType is passed to LogHelper.debugStringValue. isMini does not appear.
        stringBuilder.append("{")
                     .append("visualType=").append(LogHelper.debugStringValue("visualType", visualType))
                     .append("}");
        return stringBuilder.toString();
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel out, int i) {
        out.writeValue(visualType);
        out.writeValue(isMini);
    }

    public static final Creator<CallControlConfig> CREATOR = new Creator<CallControlConfig>() {
        @Override
        public CallControlConfig createFromParcel(Parcel in) {
            return new CallControlConfig(in);
        }

        @Override
        public CallControlConfig[] newArray(int size) {
            return new CallControlConfig[size];
        }
    };
}
