/*
 * Holds a header string, a list of MeetingContentTab entries and a flag for showing them, and
 * sends all three through an Android Parcel in that order. The Parcel constructor must read them
 * in the order writeToParcel writes them. equals and hashCode depend on the tabs' order in the
 * list, and toString shows only headerText.
 */
package com.daltadex.scf.commonhead.models;

import android.os.Parcel;
import android.os.Parcelable;

import com.daltadex.scf.LogHelper;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

public class InMeetingContentPanelInfo implements Parcelable {
    public String headerText = "";
    public List<MeetingContentTab> meetingContentTabs;
    public boolean shouldShowMeetingContentTabs = false;

    /**
     * With true, meetingContentTabs is a new empty list with capacity 0 that grows on the first
     * add. With false, meetingContentTabs is left null.
     */
    public InMeetingContentPanelInfo(boolean initDefaultValues) {
        if (initDefaultValues) {
            this.headerText = "";
            this.meetingContentTabs = new ArrayList<>(0);
        }
    }

    public InMeetingContentPanelInfo() {
        this(true);
    }

    public InMeetingContentPanelInfo(Parcel in) {
        ClassLoader cl = this.getClass().getClassLoader();
        headerText = (String)in.readValue(cl);
        // readValue rebuilds the list that writeValue wrote. The cast to List<MeetingContentTab>
        // is unchecked, so a wrong element type only shows up when an element is used.
        meetingContentTabs = (List<MeetingContentTab>)in.readValue(cl);
        shouldShowMeetingContentTabs = (boolean)in.readValue(cl);
    }

    @Override
    public boolean equals(Object that) {
        if (this == that)
        {
            return true;
        }
        if (that == null || this.getClass() != that.getClass())
        {
            return false;
        }
        InMeetingContentPanelInfo thatInMeetingContentPanelInfo = (InMeetingContentPanelInfo) that;

        // List.equals compares element by element, so tabs [a, b] and [b, a] are not equal.
        return  (Objects.equals(headerText, thatInMeetingContentPanelInfo.headerText)) &&
                (Objects.equals(meetingContentTabs, thatInMeetingContentPanelInfo.meetingContentTabs)) &&
                (Objects.equals(shouldShowMeetingContentTabs, thatInMeetingContentPanelInfo.shouldShowMeetingContentTabs));
    }

    @Override
    public int hashCode() {
        int hash = 7;
        hash = 31 * hash + Objects.hash(headerText);
        // Objects.hash on the list uses List.hashCode, which also depends on element order.
        hash = 31 * hash + Objects.hash(meetingContentTabs);
        hash = 31 * hash + Objects.hash(shouldShowMeetingContentTabs);

        return hash;
    }

    @Override
    public String toString() {
        return String.format("InMeetingContentPanelInfo{headerText=%s}",
            LogHelper.debugStringValue("headerText", headerText));
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeValue(headerText);
        dest.writeValue(meetingContentTabs);
        dest.writeValue(shouldShowMeetingContentTabs);
    }

    public static final Parcelable.Creator<InMeetingContentPanelInfo> CREATOR =
        new Parcelable.Creator<InMeetingContentPanelInfo>() {
            @Override
            public InMeetingContentPanelInfo createFromParcel(Parcel in) {
                return new InMeetingContentPanelInfo(in);
            }

            @Override
            public InMeetingContentPanelInfo[] newArray(int size) {
                return new InMeetingContentPanelInfo[size];
            }
        };
}
