/*
 * Groups the three column headers of a hub list, for name, last edit and owner, into one
 * parcelable value. Each header is itself a Parcelable, so writeToParcel stores each one with its
 * class name, and the Parcel constructor restores them in the same name, last edited, owner order.
 * Equality and hashing cover all three headers, while toString shows only the name header.
 */
package com.daltadex.scf.commonhead.models;

import android.os.Parcel;
import android.os.Parcelable;

import com.daltadex.scf.LogHelper;

import java.util.Objects;

public class WhiteboardHubListSortHeadersInfo implements Parcelable {

    public WhiteboardHubListSortHeaderItem nameHeader;
    public WhiteboardHubListSortHeaderItem lastEditedHeader;
    public WhiteboardHubListSortHeaderItem ownerHeader;

    public WhiteboardHubListSortHeadersInfo() {
        this(true);
    }

    /**
     * Each header gets its own default instance, so the three start equal under equals yet stay
     * separate objects that can be changed independently; with create false, all three stay null.
     */
    public WhiteboardHubListSortHeadersInfo(boolean create) {
        if (create) {
            nameHeader = new WhiteboardHubListSortHeaderItem();
            lastEditedHeader = new WhiteboardHubListSortHeaderItem();
            ownerHeader = new WhiteboardHubListSortHeaderItem();
        }
    }

    @Override
    public boolean equals(Object other) {
        if (this == other)
            return true;
        if (other == null || this.getClass() != other.getClass())
            return false;
        WhiteboardHubListSortHeadersInfo obj = (WhiteboardHubListSortHeadersInfo)other;
        return
            Objects.equals(nameHeader, obj.nameHeader) &&
            Objects.equals(lastEditedHeader, obj.lastEditedHeader) &&
            Objects.equals(ownerHeader, obj.ownerHeader);
    }

    @Override
    public int hashCode() {
        // For three null headers the hash is ((7*31+31)*31+31)*31+31 = 239320, since Objects.hash
        // of a single null is 31.
        int hs = 7;
        hs = hs * 31 + Objects.hash(nameHeader);
        hs = hs * 31 + Objects.hash(lastEditedHeader);
        hs = hs * 31 + Objects.hash(ownerHeader);
        return hs;
    }

    @Override
    public String toString() {
        return String.format("WhiteboardHubListSortHeadersInfo{nameHeader=%s}", LogHelper.debugStringValue("nameHeader", nameHeader));
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags)
    {
        dest.writeValue(nameHeader);
        dest.writeValue(lastEditedHeader);
        dest.writeValue(ownerHeader);
    }

    public WhiteboardHubListSortHeadersInfo(Parcel in)
    {
        // Reading must follow the write order exactly, because all three slots share one type and
        // the casts cannot catch headers that land in the wrong field.
        ClassLoader loader = getClass().getClassLoader();
        nameHeader = (WhiteboardHubListSortHeaderItem)in.readValue(loader);
        lastEditedHeader = (WhiteboardHubListSortHeaderItem)in.readValue(loader);
        ownerHeader = (WhiteboardHubListSortHeaderItem)in.readValue(loader);
    }

    public static final Creator<WhiteboardHubListSortHeadersInfo> CREATOR = new Creator<WhiteboardHubListSortHeadersInfo>() {
        public WhiteboardHubListSortHeadersInfo createFromParcel(Parcel in) {
            return new WhiteboardHubListSortHeadersInfo(in);
        }

        public WhiteboardHubListSortHeadersInfo[] newArray(int size) {
            return new WhiteboardHubListSortHeadersInfo[size];
        }
    };
}
