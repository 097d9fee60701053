/*
 * Pairs a DialingMode with a title string as a Parcelable value object that is parcelled field by
 * field in one order. equals and hashCode cover both fields; toString shows only mode.
 */
package com.daltadex.scf.commonhead.models;

import android.os.Parcel;
import android.os.Parcelable;

import com.daltadex.scf.LogHelper;

import java.util.Objects;

public class DialingModeInfo implements Parcelable {
    public DialingMode mode;
    public String title;

    public DialingModeInfo() {
        this(true);
    }

    /**
     * values()[0] picks the first declared constant, Unknown, so reordering DialingMode changes
     * this default; with nativeCreated false mode stays null while title is still empty.
     */
    public DialingModeInfo(boolean nativeCreated) {
        title = "";
        if (nativeCreated) {
            this.mode = DialingMode.values()[0];
            this.title = "";
        }
    }

    public DialingModeInfo(final Parcel in) {
        final ClassLoader classLoader = getClass().getClassLoader();
        // writeValue stores an enum through its Serializable form, so this cast returns the same
        // DialingMode constant that was written, or null.
        this.mode = (DialingMode) in.readValue(classLoader);
        this.title = (String) in.readValue(classLoader);
    }

    public static final Creator<DialingModeInfo> CREATOR = new Creator<DialingModeInfo>() {
        @Override
        public DialingModeInfo createFromParcel(final Parcel in) {
            return new DialingModeInfo(in);
        }

        @Override
        public DialingModeInfo[] newArray(final int size) {
            return new DialingModeInfo[size];
        }
    };

    @Override
    public boolean equals(final Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj == null || getClass() != obj.getClass()) {
            return false;
        }
        final DialingModeInfo that = (DialingModeInfo) obj;
        return Objects.equals(this.mode, that.mode)
                && Objects.equals(this.title, that.title);
    }

    @Override
    public int hashCode() {
        // An enum's hash is identity-based, so for the default instance Unknown adds 31 plus a
        // value that can differ between runs, and the empty title adds 31.
        int hashCode = 217 + Objects.hash(mode);
        hashCode = hashCode * 31 + Objects.hash(title);
        return hashCode;
    }

    @Override
    public String toString() {
        final String toStringFmtStr =
                "DialingModeInfo{"
                        + "mode=%s}"; //NOSONAR;
        return String.format(
                toStringFmtStr,
                LogHelper.debugStringValue("mode", this.mode));
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(final Parcel dest, final int flags) {
        dest.writeValue(this.mode);
        dest.writeValue(this.title);
    }
}
