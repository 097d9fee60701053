/*
 * Wraps a single locus id string so it can pass through an Android Parcel and be compared by
 * value.
 */
package com.daltadex.scf.commonhead.models;

import android.os.Parcel;
import android.os.Parcelable;

import com.daltadex.scf.LogHelper;

import java.util.Objects;

public class LocusNotificationInfo implements Parcelable
{
    public String locusId;

    public LocusNotificationInfo()
    {
        this(true);
    }

    /**
     * The init flag has no effect here because there is no nested object to create, so locusId
     * always starts as an empty string.
     */
    public LocusNotificationInfo(boolean init)
    {
        locusId = "";
    }

    public LocusNotificationInfo(Parcel in)
    {
        ClassLoader loader = getClass().getClassLoader();

        // Reads back the one value writeToParcel wrote; a null written there comes back as null.
        locusId = (String) in.readValue(loader);
    }

    public static final Creator<LocusNotificationInfo> CREATOR = new Creator<LocusNotificationInfo>() {
        @Override
        public LocusNotificationInfo createFromParcel(Parcel in) {
            return new LocusNotificationInfo(in);
        }

        @Override
        public LocusNotificationInfo[] newArray(int size) {
            return new LocusNotificationInfo[size];
        }
    };

    @Override
    public int describeContents()
    {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags)
    {
        dest.writeValue(locusId);
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;
        LocusNotificationInfo locusNotificationInfo = (LocusNotificationInfo) o;
        return Objects.equals(locusId, locusNotificationInfo.locusId);
    }

    @Override
    public int hashCode()
    {
        // For locusId "" the result is 7*31 + Objects.hash("") = 217 + 31 = 248. A null locusId
        // also hashes to 248, though equals tells the two apart.
        int result = 7;

        result = 31 * result + Objects.hash(locusId);

        return result;
    }

    @Override
    public String toString()
    {
        return String.format("LocusNotificationInfo{locusId=%s}",
            LogHelper.debugStringValue("locusId", locusId))
        ;
    }
}
