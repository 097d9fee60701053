/*
 * Holds two millisecond durations and carries them across an Android Parcel. The Parcel
 * constructor reads them back in the order writeToParcel writes them: the delay first, then the
 * maximum visible time. Equality and hash cover both values, while toString reports only the
 * delay.
 */
package com.daltadex.scf.commonhead.models;

import android.os.Parcel;
import android.os.Parcelable;

import com.daltadex.scf.LogHelper;

import java.util.Objects;

public class AnnotationStopRenderingConfig implements Parcelable {
    /**
     * The defaults are 1000 ms and 5000 ms. Every constructor except the Parcel one keeps them,
     * because the boolean constructor sets nothing whatever its flag.
     */
    public long delayMillisecondsAfterAck = 1000L;
    public long maxVisibleMilliseconds = 5000L;

    public AnnotationStopRenderingConfig() {
        this(true);
    }

    public AnnotationStopRenderingConfig(boolean initialize) {
    }

    public AnnotationStopRenderingConfig(Parcel in) {
        ClassLoader cl = getClass().getClassLoader();
        // Each value comes back boxed as a Long and is unboxed on assignment, so the parcel must
        // hold non-null Long entries in write order.
        delayMillisecondsAfterAck = (Long)in.readValue(cl);
        maxVisibleMilliseconds = (Long)in.readValue(cl);
    }

    public static final Creator<AnnotationStopRenderingConfig> CREATOR = new Creator<AnnotationStopRenderingConfig>() {
        @Override
        public AnnotationStopRenderingConfig createFromParcel(Parcel in) {
            return new AnnotationStopRenderingConfig(in);
        }

        @Override
        public AnnotationStopRenderingConfig[] newArray(int size) {
            return new AnnotationStopRenderingConfig[size];
        }
    };

    @Override
    public boolean equals(Object obj) {
        if (this == obj) return true;
        if (obj == null || getClass() != obj.getClass()) return false;
        AnnotationStopRenderingConfig other = (AnnotationStopRenderingConfig) obj;
        return Objects.equals(delayMillisecondsAfterAck, other.delayMillisecondsAfterAck)
            && Objects.equals(maxVisibleMilliseconds, other.maxVisibleMilliseconds);
    }

    @Override
    public int hashCode() {
        int result = 7;
        // With the defaults, Objects.hash(1000L) is 31+1000=1031, so result becomes 217+1031=1248.
        // The next step gives 31*1248+5031=43719.
        result = 31 * result + Objects.hash(delayMillisecondsAfterAck);
        result = 31 * result + Objects.hash(maxVisibleMilliseconds);
        return result;
    }

    @Override
    public String toString() {
        return String.format("AnnotationStopRenderingConfig{delayMillisecondsAfterAck=%s}", LogHelper.debugStringValue("delayMillisecondsAfterAck", delayMillisecondsAfterAck));
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeValue(delayMillisecondsAfterAck);
        dest.writeValue(maxVisibleMilliseconds);
    }
}
