/*
 * Carries three settings, a timeout, a maximum count and a pending-queue flag, as a Parcelable
 * record with value equality and hashing. writeToParcel and the Parcel constructor must keep the
 * same order: timeout, maxCount, usePendingQueue.
 */
package com.daltadex.scf.commonhead.models;

import android.os.Parcel;
import android.os.Parcelable;

import com.daltadex.scf.LogHelper;

import java.util.Objects;

public class MeetingGlobalNotificationConfig implements Parcelable
{
    // Initialized before call to constructor
    public int timeout = 0;
    public int maxCount = 0;
    public boolean usePendingQueue = false;

    public MeetingGlobalNotificationConfig(Parcel in)
    {
        ClassLoader classLoader = getClass().getClassLoader();

        // The unboxing casts to int and boolean throw ClassCastException if the parcel was written
        // in a different field order.
        timeout = (int)in.readValue(classLoader);
        maxCount = (int)in.readValue(classLoader);
        usePendingQueue = (boolean)in.readValue(classLoader);
    }

    /**
     * Ignores useDefaults. The true and false paths both leave timeout and maxCount at 0 and
     * usePendingQueue false, as set by the field initializers.
     */
    public MeetingGlobalNotificationConfig(boolean useDefaults)
    {
    }

    public MeetingGlobalNotificationConfig()
    {
        this(true);
    }

    @Override
    public boolean equals(Object o)
    {
        if (this == o)
        {
            return true;
        }
        else if (o == null || getClass() != o.getClass())
        {
            return false;
        }

        MeetingGlobalNotificationConfig scomObj = (MeetingGlobalNotificationConfig)o;
        return Objects.equals(timeout, scomObj.timeout) && Objects.equals(maxCount, scomObj.maxCount) && Objects.equals(usePendingQueue, scomObj.usePendingQueue);
    }

    /**
     * For the default values 0, 0 and false, this goes 7, then 31*7+31=248, then 31*248+31=7719,
     * then 31*7719+31+1237=240557. Integer 0 hashes to 0 and Boolean false hashes to 1237.
     */
    @Override
    public int hashCode()
    {
        int hashCode = 7;
        hashCode = 31 * hashCode + Objects.hash(timeout);
        hashCode = 31 * hashCode + Objects.hash(maxCount);
        hashCode = 31 * hashCode + Objects.hash(usePendingQueue);
        return hashCode;
    }

    /**
     * Prints only timeout, so configs that differ in maxCount or usePendingQueue print alike.
     */
    @Override
    public String toString()
    {
        StringBuilder str = new StringBuilder();
        str.append("MeetingGlobalNotificationConfig{timeout=");
        str.append(LogHelper.debugStringValue("timeout", timeout));
        str.append("}");
        return str.toString();
    }

    @Override
    public void writeToParcel(Parcel out, int flags)
    {
        out.writeValue(timeout);
        out.writeValue(maxCount);
        out.writeValue(usePendingQueue);
    }

    @Override
    public int describeContents()
    {
        return 0;
    }

    /**
     * Lets Android rebuild a config from a parcel and create typed arrays of configs.
     */
    public static final Parcelable.Creator<MeetingGlobalNotificationConfig> CREATOR = new Parcelable.Creator <MeetingGlobalNotificationConfig>()
    {
        @Override
        public MeetingGlobalNotificationConfig createFromParcel(Parcel in)
        {
            return new MeetingGlobalNotificationConfig(in);
        }

        @Override
        public MeetingGlobalNotificationConfig [] newArray(int size)
        {
            return new MeetingGlobalNotificationConfig[size];
        }
    };
}
