/*
 * Wraps a single long so it can travel inside an Android Parcel and be compared or hashed as a
 * value.
 */
package com.daltadex.scf.commonhead.models;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.annotation.NonNull;

import com.daltadex.scf.LogHelper;

import java.util.Objects;

public class CSIWrapper implements Parcelable {
    public long csi = 0L;

    /**
     * The flag has no effect, and csi is 0 whichever value is passed.
     */
    public CSIWrapper(boolean setDefaultValues) {
    }

    public CSIWrapper() {
        this(true);
    }

    public CSIWrapper(@NonNull Parcel in) {

        // The value comes back as a boxed Long and is unboxed here, so the slot must hold the Long
        // that writeToParcel wrote.
        csi = (long) in.readValue(getClass().getClassLoader());
    }

    public static final Creator<CSIWrapper> CREATOR = new Creator<CSIWrapper>() {
        @NonNull
        @Override
        public CSIWrapper createFromParcel(@NonNull Parcel in) {
            return new CSIWrapper(in);
        }

        @NonNull
        @Override
        public CSIWrapper[] newArray(int size) {
            return new CSIWrapper[size];
        }
    };

    public int describeContents() {
        return 0;
    }

    public void writeToParcel(@NonNull Parcel out, int flags) {
        out.writeValue(csi);
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;
        CSIWrapper toCompare = (CSIWrapper) o;
        // Objects.equals boxes both longs and compares their numeric values.
        return  Objects.equals(csi, toCompare.csi);
    }

    @Override
    public int hashCode() {
        // For csi = 0, Objects.hash gives 31 + Long.hashCode(0) = 31, so the result is 31*7+31 =
        // 248.
        int result = 7;
        result = 31 * result + Objects.hash(csi);
        return result;
    }

    @NonNull
    @Override
    public String toString() {
        return String.format("CSIWrapper{csi=%s}",
                              LogHelper.debugStringValue("csi", Long.valueOf(csi))
        );
    }
}
