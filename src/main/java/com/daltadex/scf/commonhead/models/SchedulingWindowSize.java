/*
 * Holds a width and a height as floats and parcels them as two boxed Floats, width first. The
 * Parcel constructor reads them back in the same order, and both start at 0 whatever the
 * constructor flag.
 */
package com.daltadex.scf.commonhead.models;

import android.os.Parcel;
import android.os.Parcelable;

import com.daltadex.scf.LogHelper;

import java.util.Objects;

public class SchedulingWindowSize implements Parcelable {
    public SchedulingWindowSize(Parcel source){
        ClassLoader loader = getClass().getClassLoader();
        width = (Float) source.readValue(loader);
        height = (Float) source.readValue(loader);
    }

    public SchedulingWindowSize(){
        this(true);
    }

    /**
     * useDefaults is ignored here, because the field initializers already set both dimensions to
     * 0.
     */
    public SchedulingWindowSize(boolean useDefaults) {
    }

    public float width = 0.0F;
    public float height = 0.0F;

    @Override
    public int hashCode() {
        // Float.hashCode uses the float's bit pattern, so width 0.0F gives Objects.hash = 31 + 0 =
        // 31 and a seed of 217 + 31 = 248.
        int result = 217 + Objects.hash(width);
        result = (31 * result) + Objects.hash(height);
        return result;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (other == null || getClass() != other.getClass()) {
            return false;
        }
        SchedulingWindowSize o = (SchedulingWindowSize) other;
        // The boxed Float.equals compares bit patterns: NaN equals NaN, but 0.0F and -0.0F differ,
        // which keeps equals consistent with the hash.
        return Objects.equals(this.width, o.width)
                && Objects.equals(this.height, o.height)
                ;
    }

    @Override
    public String toString() {
       // Only width is shown in the string; height is left out.
       return String.format("SchedulingWindowSize{width=%s}", LogHelper.debugStringValue("width", this.width));
    }

    public int describeContents() {
        return 0;
    }

    public void writeToParcel(Parcel dest, int flags) {
        dest.writeValue(width);
        dest.writeValue(height);
    }

    public static final Creator<SchedulingWindowSize> CREATOR = new Creator() {
        public SchedulingWindowSize createFromParcel(Parcel source) {
            return new SchedulingWindowSize(source);
        }

        public SchedulingWindowSize[] newArray(int size) {
            return new SchedulingWindowSize[size];
        }
    };
}
