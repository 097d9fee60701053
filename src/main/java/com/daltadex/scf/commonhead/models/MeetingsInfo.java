/*
 * Groups the data for a meetings view: a list of MeetingListTabButton, a CalendarIntegrationInfo
 * and a loading flag. It travels as a Parcelable in the fixed order list, calendar info, flag. The
 * default constructor gives an empty list and a freshly built CalendarIntegrationInfo, so neither
 * reference is null. equals compares the list element by element through List.equals.
 */
package com.daltadex.scf.commonhead.models;

import android.os.Parcel;
import android.os.Parcelable;

import com.daltadex.scf.LogHelper;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

public class MeetingsInfo implements Parcelable {
    
    
    
    /**
     * readValue returns the list as a raw type, so the cast to List of MeetingListTabButton is
     * unchecked. The element types are only checked when they are used. The flag is unboxed, so a
     * null in the third slot would throw NullPointerException.
     */
    public MeetingsInfo(Parcel in) {        
        ClassLoader classLoader = getClass().getClassLoader();
        
        this.meetingListTabButtons = (List<MeetingListTabButton>) in.readValue(classLoader);
        this.calendarIntegrationInfo = (CalendarIntegrationInfo) in.readValue(classLoader);
        this.isLoading = (Boolean) in.readValue(classLoader);
    }

    public MeetingsInfo(boolean auto) {
        if (auto) {
            // Capacity 0 starts an empty list that still grows when buttons are added.
            this.meetingListTabButtons = new ArrayList<MeetingListTabButton>(0);
            // Each instance gets its own CalendarIntegrationInfo object, built with that class's
            // default constructor.
            this.calendarIntegrationInfo = new CalendarIntegrationInfo();
        }
    }

    public MeetingsInfo() {
        this(true);
    }

    public List<MeetingListTabButton> meetingListTabButtons;

    public CalendarIntegrationInfo calendarIntegrationInfo;

    public boolean isLoading = false;

    /* (non-Javadoc)
     * @see java.lang.Object#equals(java.lang.Object)
     */
    @Override
    public boolean equals(Object obj) {
        if (this == obj)
            return true;
        if (obj == null || getClass() != obj.getClass())
            return false;
        MeetingsInfo other = (MeetingsInfo) obj;        
        return
            Objects.equals(meetingListTabButtons, other.meetingListTabButtons) &&
            Objects.equals(calendarIntegrationInfo, other.calendarIntegrationInfo) &&
            Objects.equals(isLoading, other.isLoading)
        ;
    }

    /* (non-Javadoc)
     * @see java.lang.Object#hashCode()
     */
    @Override
    public int hashCode() {
        final int prime = 31;
        int result = 7;
        // Objects.hash of the list uses List.hashCode, so two lists with equal elements in the
        // same order give the same contribution. An empty list hashes to 1, which adds 32 here.
        result = prime * result + Objects.hash(meetingListTabButtons);
        result = prime * result + Objects.hash(calendarIntegrationInfo);
        result = prime * result + Objects.hash(isLoading);
        return result;
    }

    /* (non-Javadoc)
     * @see java.lang.Object#toString()
     */
    @Override
    public String toString() {

        // Only the button list is formatted; calendarIntegrationInfo and isLoading are left out.
        return String.format(
            "MeetingsInfo{" +
                "meetingListTabButtons=%s}",			
				LogHelper.debugStringValue("meetingListTabButtons", meetingListTabButtons)
        );
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Keep this order in step with the reads in the Parcel constructor.
        dest.writeValue(meetingListTabButtons);
        dest.writeValue(calendarIntegrationInfo);
        dest.writeValue(isLoading);
    }

    /**
     * Android looks up this CREATOR field by name when unparcelling.
     */
    public static final Parcelable.Creator<MeetingsInfo> CREATOR = new Creator<MeetingsInfo>() {

        @Override
        public MeetingsInfo createFromParcel(Parcel source) {
            return new MeetingsInfo(source);
        }

        @Override
        public MeetingsInfo[] newArray(int size) {
            return new MeetingsInfo[size];
        }
    };
}
