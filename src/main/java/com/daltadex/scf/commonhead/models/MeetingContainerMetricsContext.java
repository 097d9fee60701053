/*
 * Carries a container identifier and a display mode as one value that can cross Android Parcels
 * and is compared and hashed by both fields.
 */
package com.daltadex.scf.commonhead.models;

import android.os.Parcel;
import android.os.Parcelable;

import com.daltadex.scf.LogHelper;
import com.daltadex.scf.ModelConstants;

import java.util.Objects;
import java.util.UUID;

public class MeetingContainerMetricsContext implements Parcelable {
    public UUID containerId;
    public MeetingDetailDisplayMode displayMode;

    /**
     * With false the constructor returns before any assignment, leaving both fields null. True
     * sets containerId to ModelConstants.EMPTY_UUID and displayMode to the first
     * MeetingDetailDisplayMode constant.
     */
    public MeetingContainerMetricsContext(boolean InitPropFlag) {
        if (!InitPropFlag)
            return;
        this.containerId = ModelConstants.EMPTY_UUID;
        this.displayMode = MeetingDetailDisplayMode.values()[0];
    }

    public MeetingContainerMetricsContext() {
        this(true);
    }

    /**
     * Reads containerId and then displayMode, the order writeToParcel writes them.
     */
    public MeetingContainerMetricsContext(Parcel parcel) {
        ClassLoader classLoader = getClass().getClassLoader();
        this.containerId = (UUID) parcel.readValue(classLoader);
        this.displayMode = (MeetingDetailDisplayMode) parcel.readValue(classLoader);
    }

    /**
     * Two contexts are equal only when both the identifier and the display mode match, with nulls
     * counting as equal to nulls.
     */
    public boolean equals(Object obj) {
        if (this == obj)
            return true;
        if (obj == null || getClass() != obj.getClass())
            return false;
        MeetingContainerMetricsContext meetingContainerMetricsContext = (MeetingContainerMetricsContext) obj;
        return Objects.equals(containerId, meetingContainerMetricsContext.containerId) &&
                Objects.equals(displayMode, meetingContainerMetricsContext.displayMode);
    }

    /**
     * Each null field adds 31, so with both null the result is 7719.
     */
    public int hashCode() {
        int h = 7;
        h = 31 * h + Objects.hash(containerId);
        h = 31 * h + Objects.hash(displayMode);
        return h;
    }

    /**
     * Only containerId is shown, through LogHelper.debugStringValue.
     */
    public String toString() {
        return String.format("MeetingContainerMetricsContext{containerId=%s}", LogHelper.debugStringValue("containerId", containerId));
    }

    public int describeContents() {
        return 0;
    }

    /**
     * Must keep the same order as the Parcel constructor.
     */
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeValue(containerId);
        dest.writeValue(displayMode);
    }

    public static final Creator<MeetingContainerMetricsContext> CREATOR = new Creator<MeetingContainerMetricsContext>() {
        public MeetingContainerMetricsContext createFromParcel(Parcel p) {
            return new MeetingContainerMetricsContext(p);
        }

        public MeetingContainerMetricsContext[] newArray(int size) {
            return new MeetingContainerMetricsContext[size];
        }
    };
}
