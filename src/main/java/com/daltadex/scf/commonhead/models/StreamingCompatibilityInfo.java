/*
 * Carries a yes/no flag for whether live streaming may start, plus a warning title and text, and
 * copies them through Android Parcels. writeToParcel writes the flag, waringTitle and warningInfo
 * in that order, and the Parcel constructor reads them back in the same order. equals and hashCode
 * both cover all three fields, so two instances with the same values match in hash-based
 * collections.
 */
package com.daltadex.scf.commonhead.models;

import android.os.Parcel;
import android.os.Parcelable;

import com.daltadex.scf.LogHelper;

import java.util.Objects;

/**
 * The streaming compatibility status
 */
public class StreamingCompatibilityInfo implements Parcelable {
    /**
     * The streaming is compatible, so it can start live streaming
     */
    public boolean canStartLiveStreaming = false;

    /**
     * The warning title
     */
    public String waringTitle = "";

    /**
     * The warning info
     */
    public String warningInfo = "";

    public StreamingCompatibilityInfo(Parcel in) {
        ClassLoader classLoader = getClass().getClassLoader();
        // Unboxing into the boolean field needs a non-null Boolean in the parcel.
        canStartLiveStreaming = (Boolean) in.readValue(classLoader);
        waringTitle = (String) in.readValue(classLoader);
        warningInfo = (String) in.readValue(classLoader);
    }

    /**
     * The field initializers have already set both strings to empty, so passing false leaves the
     * same state as true.
     */
    public StreamingCompatibilityInfo(boolean isAlloc) {
        if (isAlloc) {
            waringTitle = "";
            warningInfo = "";
        }
    }

    public StreamingCompatibilityInfo() {
        this(true);
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }

        if (obj == null || getClass() != obj.getClass()) {
            return false;
        }

        StreamingCompatibilityInfo that = (StreamingCompatibilityInfo)obj;
        return Objects.equals(this.canStartLiveStreaming, that.canStartLiveStreaming)
                && Objects.equals(this.waringTitle, that.waringTitle)
                && Objects.equals(this.warningInfo, that.warningInfo);
    }

    @Override
    public int hashCode() {
        // Example with defaults: false hashes to 1268 and each empty string to 31, so ((217 +
        // 1268) * 31 + 31) * 31 + 31 = 1428077.
        return ((217 + Objects.hash(canStartLiveStreaming)) * 31
                + Objects.hash(waringTitle)) * 31
                + Objects.hash(warningInfo);
    }

    @Override
    public String toString() {
        // Only the flag is printed; neither warning string appears.
        return String.format("StreamingCompatibilityInfo{canStartLiveStreaming=%s}", LogHelper.debugStringValue("canStartLiveStreaming", canStartLiveStreaming));
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeValue(canStartLiveStreaming);
        dest.writeValue(waringTitle);
        dest.writeValue(warningInfo);
    }

    public static final Creator<StreamingCompatibilityInfo> CREATOR = new Creator<StreamingCompatibilityInfo>() {
        @Override
        public StreamingCompatibilityInfo createFromParcel(Parcel in) {
            return new StreamingCompatibilityInfo(in);
        }

        @Override
        public StreamingCompatibilityInfo[] newArray(int size) {
            return new StreamingCompatibilityInfo[size];
        }
    };
}
