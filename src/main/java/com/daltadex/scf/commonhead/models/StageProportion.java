/*
 * Stores a double value, a column count vipCols and a customized flag, and carries them through
 * Parcels in that order; the Parcel constructor must read them back the same way. equals and
 * hashCode cover all three fields, and toString prints only value.
 */
package com.daltadex.scf.commonhead.models;

import android.os.Parcel;
import android.os.Parcelable;

import com.daltadex.scf.LogHelper;

import java.util.Objects;

public class StageProportion implements Parcelable {
    public double value;

    public int vipCols = 0;

    public boolean customized = false;

    public StageProportion() {
        this(true);
    }

    /**
     * setDefaults is ignored: value starts at 0.0, vipCols at 0 and customized at false in every
     * case.
     */
    public StageProportion(boolean setDefaults) {
    }

    public StageProportion(Parcel in) {
        final ClassLoader creatorClassLoader = getClass().getClassLoader();

        value = (Double) in.readValue(creatorClassLoader);

        vipCols = (Integer) in.readValue(creatorClassLoader);

        customized = (Boolean) in.readValue(creatorClassLoader);
    }

    @Override
    public boolean equals(final Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;
        final StageProportion that = (StageProportion) o;
        // value is compared through boxed Doubles with Double.equals, so two NaN values count as
        // equal while 0.0 and -0.0 do not.
        return Objects.equals(value, that.value) &&
                Objects.equals(vipCols, that.vipCols) &&
                Objects.equals(customized, that.customized);
    }

    @Override
    public int hashCode() {
        // Defaults give Objects.hash(0.0) = 31, Objects.hash(0) = 31 and Objects.hash(false) =
        // 1268, so ((217 + 31) * 31 + 31) * 31 + 1268 = 240557.
        return ((217 + Objects.hash(value)) * 31 + Objects.hash(vipCols)) * 31 + Objects.hash(customized);
    }

    @Override
    public String toString() {
        Object[] fields = {
                LogHelper.debugStringValue("value", value)
        };

        return String.format("StageProportion{value=%s}", fields);
    }

    //
    // 创建 Parcelable 对象相关.
    //

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeValue(value);
        dest.writeValue(vipCols);
        dest.writeValue(customized);
    }

    public static final Creator<StageProportion> CREATOR = new Creator<StageProportion>() {
        @Override
        public StageProportion createFromParcel(Parcel source) {
            return new StageProportion(source);
        }

        @Override
        public StageProportion[] newArray(int size) {
            return new StageProportion[size];
        }
    };

}
