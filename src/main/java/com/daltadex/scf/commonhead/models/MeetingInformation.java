/*
 * Pairs a MeetingInfoHeader with a MeetingGeneralInfo and moves both across an Android Parcel as
 * nested values, header first. equals and hashCode defer to the two nested objects, so two
 * instances match when their parts are equal by their own equals.
 */
package com.daltadex.scf.commonhead.models;

import android.os.Parcel;
import android.os.Parcelable;

import com.daltadex.scf.LogHelper;

import java.util.Objects;

public class MeetingInformation implements Parcelable {
    public MeetingInformation(boolean init)
    {
        // init true builds a fresh header with its enums set and a new general info. init false
        // leaves both null, and writeToParcel and equals handle null.
        if (init)
        {
            meetingInfoHeader = new MeetingInfoHeader();
            meetingGeneralInfo = new MeetingGeneralInfo();
        }
    }
    
    public MeetingInformation()
    {
        this(true);
    }
    
    public MeetingInfoHeader meetingInfoHeader;
    public MeetingGeneralInfo meetingGeneralInfo;


    public MeetingInformation(Parcel in) {
        ClassLoader loader = this.getClass().getClassLoader();
        // readValue uses this class's loader to resolve the nested classes. The reads must follow
        // the same header-then-general order that writeToParcel uses.
        meetingInfoHeader = (MeetingInfoHeader)in.readValue(loader); 
        meetingGeneralInfo = (MeetingGeneralInfo)in.readValue(loader); 
    }

	@Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        
        dest.writeValue(meetingInfoHeader); 
        dest.writeValue(meetingGeneralInfo); 
    }

    public static final Parcelable.Creator<MeetingInformation> CREATOR = new Parcelable.Creator<MeetingInformation>() {
        @Override
        public MeetingInformation createFromParcel(Parcel in) {
            return new MeetingInformation(in);
        }

        @Override
        public MeetingInformation[] newArray(int size) {
            return new MeetingInformation[size];
        }
    };
    
    @Override
    public boolean equals(Object obj) {
        if (this == obj) return true;
        if (obj == null || getClass() != obj.getClass()) return false;
        MeetingInformation other = (MeetingInformation)obj;
        return 
            Objects.equals(meetingInfoHeader, other.meetingInfoHeader) &&
            Objects.equals(meetingGeneralInfo, other.meetingGeneralInfo);
    }

    @Override
    public int hashCode() {
        int result = 7;
        // Objects.hash on a single value adds 31 to its hash, so a null part contributes 31 rather
        // than throwing.
        result = result * 31 + Objects.hash(meetingInfoHeader);
        result = result * 31 + Objects.hash(meetingGeneralInfo);
        return result;
    }
    
    @Override
    public String toString() {
        // Only the header is printed; the general info part is left out.
        return String.format("MeetingInformation{meetingInfoHeader=%s}", 
            LogHelper.debugStringValue("meetingInfoHeader", meetingInfoHeader));
    }
}
