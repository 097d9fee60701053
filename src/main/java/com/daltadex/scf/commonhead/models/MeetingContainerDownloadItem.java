/*
 * Pairs a container UUID with a download status and a menu type, and moves the three values across
 * Android Parcels. writeToParcel writes them in declaration order, and the Parcel constructor,
 * reached through CREATOR, reads them in that order. equals and hashCode compare all three fields.
 */
package com.daltadex.scf.commonhead.models;

import android.os.Parcel;
import android.os.Parcelable;

import com.daltadex.scf.LogHelper;
import com.daltadex.scf.ModelConstants;

import java.util.Objects;
import java.util.UUID;

public class MeetingContainerDownloadItem implements Parcelable {
    public UUID containerId;
    public DownloadContentStatus status;
    public DownloadContentMenuType type;

    public MeetingContainerDownloadItem() {
        this(true);
    }

    /**
     * With true, containerId takes ModelConstants.EMPTY_UUID and both enums take their first
     * declared constant. With false, all three fields stay null.
     */
    public MeetingContainerDownloadItem(boolean defaults) {
        if (defaults) {
            containerId = ModelConstants.EMPTY_UUID;
            status = DownloadContentStatus.values()[0];
            type = DownloadContentMenuType.values()[0];
        }
    }

    /**
     * Reads in writeToParcel's order, using this class's loader for the UUID and enum values.
     */
    public MeetingContainerDownloadItem(Parcel in) {
        ClassLoader classLoader = getClass().getClassLoader();
        containerId = (UUID) in.readValue(classLoader);
        status = (DownloadContentStatus) in.readValue(classLoader);
        type = (DownloadContentMenuType) in.readValue(classLoader);
    }

    @Override
    public boolean equals(Object other) {
        if (this == other)
            return true;
        if ((other == null) || (getClass() != other.getClass()))
            return false;

        MeetingContainerDownloadItem t = (MeetingContainerDownloadItem) other;
        return Objects.equals(this.containerId, t.containerId)
            && Objects.equals(this.status, t.status)
            && Objects.equals(this.type, t.type);
    }

    @Override
    public int hashCode() {
        // With all three fields null, each step adds Objects.hash(null) = 31. That gives 31 * 7 +
        // 31 = 248, then 7719, then 239320.
        int result = 7;
        result = 31 * result + Objects.hash(containerId);
        result = 31 * result + Objects.hash(status);
        result = 31 * result + Objects.hash(type);
        return result;
    }

    @Override
    public String toString() {
        // Only containerId appears in the text.
        return String.format("MeetingContainerDownloadItem{containerId=%s}",
            LogHelper.debugStringValue("containerId", this.containerId));
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel out, int flags) {
        // This is the wire order for the Parcel constructor, so keep both in step.
        out.writeValue(this.containerId);
        out.writeValue(this.status);
        out.writeValue(this.type);
    }

    public static final Parcelable.Creator<MeetingContainerDownloadItem> CREATOR = new
        Parcelable.Creator<MeetingContainerDownloadItem>() {

        @Override
        public MeetingContainerDownloadItem createFromParcel(Parcel p) {
            return new MeetingContainerDownloadItem(p);
        }

        @Override
        public MeetingContainerDownloadItem[] newArray(int size) {
            return new MeetingContainerDownloadItem[size];
        }
    };
}
