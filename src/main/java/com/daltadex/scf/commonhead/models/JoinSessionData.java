/*
 * Bundles what a meeting join carries: the request struct, web join and site URLs, a meeting UUID
 * string and whether the call was connected. Instances are parceled as five values in a fixed
 * order and compared on all five.
 */
package com.daltadex.scf.commonhead.models;

import android.os.Parcel;
import android.os.Parcelable;

import com.daltadex.scf.LogHelper;

import java.util.Objects;

public class JoinSessionData implements Parcelable
{
    public RequestJoinMeetingStruct requestParam;
    public String webJoinUrl = "";
    public String siteUrl = "";
    public String meetingUuid = "";
    public boolean callWasConnected = false;

    /**
     * True builds a fresh RequestJoinMeetingStruct. False leaves requestParam null, while the
     * strings keep their empty initial values and callWasConnected stays false.
     */
    public JoinSessionData(boolean generateDefaults)
    {
        if (generateDefaults)
        {
            requestParam = new RequestJoinMeetingStruct();
            webJoinUrl = "";
            siteUrl = "";
            meetingUuid = "";
        }
    }

    public JoinSessionData()
    {
        this(true);
    }

    public static final Creator<JoinSessionData> CREATOR = new Creator<JoinSessionData>()
    {
        public JoinSessionData createFromParcel(Parcel p)
        {
            return new JoinSessionData(p);
        }

        public JoinSessionData[] newArray(int size)
        {
            return new JoinSessionData[size];
        }
    };

    /**
     * The order must mirror writeToParcel: the struct, three strings, then the flag. A mismatch
     * would hand a wrong type to a cast and throw ClassCastException.
     */
    public JoinSessionData(Parcel p)
    {
        ClassLoader classLoader = getClass().getClassLoader();

        requestParam = (RequestJoinMeetingStruct) p.readValue(classLoader);
        webJoinUrl = (String) p.readValue(classLoader);
        siteUrl = (String) p.readValue(classLoader);
        meetingUuid = (String) p.readValue(classLoader);
        // writeToParcel always writes a boxed boolean here, so unboxing never meets null for
        // parcels written by this class.
        callWasConnected = (boolean) p.readValue(classLoader);
    }

    public int describeContents() { return 0; }

    public void writeToParcel(Parcel p, int flags) {
        p.writeValue(requestParam);
        p.writeValue(webJoinUrl);
        p.writeValue(siteUrl);
        p.writeValue(meetingUuid);
        p.writeValue(callWasConnected);
    }

    /**
     * Compares field by field with Objects.equals, so two null requestParam values count as equal.
     */
    @Override
    public boolean equals(Object other)
    {
        if (this == other) { return true; }

        if (other == null || getClass() != other.getClass())
            return false;

        JoinSessionData p = (JoinSessionData) other;

        if (    !Objects.equals(requestParam, p.requestParam) ||
                !Objects.equals(webJoinUrl, p.webJoinUrl) ||
                !Objects.equals(siteUrl, p.siteUrl) ||
                !Objects.equals(meetingUuid, p.meetingUuid) ||
                !Objects.equals(callWasConnected, p.callWasConnected))
        {
            return false;
        }

        return true;
    }

    @Override
    public int hashCode()
    {
        int hash = 7;
        hash = 31 * hash + Objects.hash(requestParam);
        hash = 31 * hash + Objects.hash(webJoinUrl);
        hash = 31 * hash + Objects.hash(siteUrl);
        hash = 31 * hash + Objects.hash(meetingUuid);
        hash = 31 * hash + Objects.hash(callWasConnected);
        return hash;
    }

    /**
     * The text shows requestParam only, as rendered by LogHelper.
     */
    public String toString()
    {
        return String.format("JoinSessionData{requestParam=%s}",
                LogHelper.debugStringValue("requestParam", requestParam));
    }
}
