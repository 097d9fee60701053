/*
 * Records whether a meeting's capabilities are ready, together with a capabilities string. It is a
 * Parcelable record that is compared and hashed on both fields and parcelled as the flag first,
 * then the string.
 */
package com.daltadex.scf.commonhead.models;

import android.os.Parcel;
import android.os.Parcelable;

import com.daltadex.scf.LogHelper;

import java.util.Objects;

public class MeetingInfo implements Parcelable
{
    // Initialized before call to constructor
    public boolean isMeetingCapabilitiesReady = false;
    public String meetingCapabilities = "";

    public MeetingInfo(Parcel in)
    {
        ClassLoader classLoader = getClass().getClassLoader();

        // Reads the flag before the string, matching writeToParcel. The unboxing cast throws if
        // anything but a Boolean sits at this position.
        isMeetingCapabilitiesReady = (boolean)in.readValue(classLoader);
        meetingCapabilities = (String)in.readValue(classLoader);
    }

    /**
     * useDefaults only resets meetingCapabilities to the empty string it already holds. The
     * readiness flag stays false either way, so both constructor forms build the same object.
     */
    public MeetingInfo(boolean useDefaults)
    {
        if (useDefaults)
        {
            meetingCapabilities = "";
        }
    }

    public MeetingInfo()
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

        MeetingInfo scomObj = (MeetingInfo)o;
        return Objects.equals(isMeetingCapabilitiesReady, scomObj.isMeetingCapabilitiesReady) && Objects.equals(meetingCapabilities, scomObj.meetingCapabilities);
    }

    @Override
    public int hashCode()
    {
        int hashCode = 7;
        // For a new object with false and an empty string, this goes 7, then 31*7+31+1237=1485,
        // then 31*1485+31+0=46066.
        hashCode = 31 * hashCode + Objects.hash(isMeetingCapabilitiesReady);
        hashCode = 31 * hashCode + Objects.hash(meetingCapabilities);
        return hashCode;
    }

    @Override
    public String toString()
    {
        // Prints only the readiness flag, so objects that differ in capabilities print alike.
        StringBuilder str = new StringBuilder();
        str.append("MeetingInfo{isMeetingCapabilitiesReady=");
        str.append(LogHelper.debugStringValue("isMeetingCapabilitiesReady", isMeetingCapabilitiesReady));
        str.append("}");
        return str.toString();
    }

    @Override
    public void writeToParcel(Parcel out, int flags)
    {
        out.writeValue(isMeetingCapabilitiesReady);
        out.writeValue(meetingCapabilities);
    }

    @Override
    public int describeContents()
    {
        return 0;
    }

    public static final Parcelable.Creator<MeetingInfo> CREATOR = new Parcelable.Creator <MeetingInfo>()
    {
        @Override
        public MeetingInfo createFromParcel(Parcel in)
        {
            // Lets Android rebuild a MeetingInfo from a parcel and create typed arrays of it.
            return new MeetingInfo(in);
        }

        @Override
        public MeetingInfo [] newArray(int size)
        {
            return new MeetingInfo[size];
        }
    };
}
