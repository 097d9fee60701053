/*
 * Carries four public fields as a Parcelable value: a show-control-bar flag, a share summary with
 * its own show flag, and a reset-zoom flag. writeToParcel writes them in a fixed order and the
 * Parcel constructor, reached through CREATOR, reads them back in that same order, while equals
 * and hashCode cover all four.
 */
package com.daltadex.scf.commonhead.models;

import android.os.Parcel;
import android.os.Parcelable;

import com.daltadex.scf.LogHelper;

import java.util.Objects;

public class RemoteShareControlBarInfo implements Parcelable {

    public boolean shouldShowControlBar = false;
    public String shareSummary = "";
    public boolean shouldShowShareSummary = false;
    public boolean shouldResetZoom = false;

    /**
     * Field initializers run first, so with either argument shareSummary ends up "" and the three
     * flags stay false.
     */
    public RemoteShareControlBarInfo(boolean shouldInitializeToDefaults)
    {
        if (shouldInitializeToDefaults) {
            this.shareSummary = "";
        }
    }

    public RemoteShareControlBarInfo() {
        this(true);
    }

    /**
     * Reads in exactly the order writeToParcel writes; a field added at different positions on the
     * two sides shifts every later value, and the casts then throw ClassCastException.
     */
    public RemoteShareControlBarInfo(Parcel in) {
        ClassLoader currentClassLoader = this.getClass().getClassLoader();
        shouldShowControlBar = (Boolean) in.readValue(currentClassLoader);
        shareSummary = (String) in.readValue(currentClassLoader);
        shouldShowShareSummary = (Boolean) in.readValue(currentClassLoader);
        shouldResetZoom = (Boolean) in.readValue(currentClassLoader);
    }

    /**
     * Android finds this factory by the field name CREATOR when unparceling, so it must stay
     * public, static and so named.
     */
    public static final Creator<RemoteShareControlBarInfo> CREATOR = new Creator<RemoteShareControlBarInfo>() {
        @Override
        public RemoteShareControlBarInfo createFromParcel(Parcel in) {
            return new RemoteShareControlBarInfo(in);
        }

        @Override
        public RemoteShareControlBarInfo[] newArray(int size) {
            return new RemoteShareControlBarInfo[size];
        }
    };

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;
        RemoteShareControlBarInfo remoteShareControlBarInfo = (RemoteShareControlBarInfo) o;
        return (Objects.equals(shouldShowControlBar, remoteShareControlBarInfo.shouldShowControlBar)) &&
                (Objects.equals(shareSummary, remoteShareControlBarInfo.shareSummary)) &&
                (Objects.equals(shouldShowShareSummary, remoteShareControlBarInfo.shouldShowShareSummary)) &&
                (Objects.equals(shouldResetZoom, remoteShareControlBarInfo.shouldResetZoom));
    }

    /**
     * Each step adds Objects.hash(x), which is 31 plus x's hash; for the defaults (false hashes to
     * 1237) the result runs 1485, 46066, 1429314, then 44310002.
     */
    @Override
    public int hashCode() {
        int result = 7;
        result = 31 * result + Objects.hash(shouldShowControlBar);
        result = 31 * result + Objects.hash(shareSummary);
        result = 31 * result + Objects.hash(shouldShowShareSummary);
        result = 31 * result + Objects.hash(shouldResetZoom);

        return result;
    }

    /**
     * Only shouldShowControlBar is formatted; the summary and the other two flags are left out of
     * the string.
     */
    @Override
    public String toString() {
        return String.format("RemoteShareControlBarInfo{shouldShowControlBar=%s}",
            LogHelper.debugStringValue("shouldShowControlBar", shouldShowControlBar)
        );
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeValue(shouldShowControlBar);
        dest.writeValue(shareSummary);
        dest.writeValue(shouldShowShareSummary);
        dest.writeValue(shouldResetZoom);
    }
}
