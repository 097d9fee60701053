package com.daltadex.scf.commonhead.models;

import android.os.Parcel;
import android.os.Parcelable;

import com.daltadex.scf.LogHelper;
import com.daltadex.scf.ModelConstants;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

/**
 * Model object class for allow Attendees to join meeting before the host , wait time options.
 */
public class MeetingAdvancedSettingsSecurityOptionJBH implements Parcelable {

    public boolean showJoinBeforeHost = false;//indicate whether to show this settings. [Data member]
    public int timeJoinBeforeHost = 0; // default value of time for join before host, this may not be in the preference. [Data member]
    public boolean enableJBHTimeOptions = false;// indicate whether user can change preference. [Data member]
    public Label mainTitle;//To show the JBH main title. [UI member]
    public Button attendeesJoinBeforeHost;//To show the main switch. [UI member]
    public List<Integer> timeOptions;//To show available time options. [UI member]
    public Label minutesAfterMeetingStart;//To show the time unit minutes after the meeting start [UI member] .
    public Label minutesBeforeMeetingStart;//To show the time unit minutes before the meeting start [UI member] .

    public MeetingAdvancedSettingsSecurityOptionJBH() {
        this(true);
    }
    /**
     * With init false the object fields stay null and the caller must set them. The primitive
     * fields still take their declared defaults.
     */
    public MeetingAdvancedSettingsSecurityOptionJBH(boolean init) {
        if (init) {
            mainTitle = new Label();
            // This takes the object held by ModelConstants.EMPTY_BUTTON rather than a new Button,
            // so changes made through this field reach that object.
            attendeesJoinBeforeHost = ModelConstants.EMPTY_BUTTON;
            timeOptions = new ArrayList<>(0);
            minutesAfterMeetingStart = new Label();
            minutesBeforeMeetingStart = new Label();
        }
    }

    /**
     * Constructor for Parcelable interface.
     */
    public MeetingAdvancedSettingsSecurityOptionJBH(Parcel in) {
        // Label, Button and the list elements are loaded with this class's loader, so readValue
        // can build these model types.
        ClassLoader loader = getClass().getClassLoader();
        // Fields are read in exactly the order writeToParcel writes them. Moving, adding or
        // removing one on only one side shifts every later value and breaks the casts. Primitive
        // fields are boxed on write, so these unboxing casts never see null.
        this.showJoinBeforeHost = (Boolean) in.readValue(loader);
        this.mainTitle = (Label) in.readValue(loader);
        this.attendeesJoinBeforeHost = (Button) in.readValue(loader);
        this.timeJoinBeforeHost = (Integer) in.readValue(loader);
        this.enableJBHTimeOptions = (Boolean) in.readValue(loader);
        // Elements come back as whatever was written. Nothing here checks that they are Integers
        // or that timeJoinBeforeHost is among them.
        this.timeOptions = (List<Integer>) in.readValue(loader);
        this.minutesAfterMeetingStart = (Label) in.readValue(loader);
        this.minutesBeforeMeetingStart = (Label) in.readValue(loader);
    }

    /**
     * Override equals to compare object field values.
     */
    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        // Uses getClass rather than instanceof, so a subclass instance never equals one of this
        // class.
        if (o == null || getClass() != o.getClass()) return false;

        MeetingAdvancedSettingsSecurityOptionJBH meetingAdvancedSettingsSecurityOptionJbhObj = (MeetingAdvancedSettingsSecurityOptionJBH) o;
        return Objects.equals(showJoinBeforeHost, meetingAdvancedSettingsSecurityOptionJbhObj.showJoinBeforeHost)
            && Objects.equals(mainTitle, meetingAdvancedSettingsSecurityOptionJbhObj.mainTitle)
            && Objects.equals(attendeesJoinBeforeHost, meetingAdvancedSettingsSecurityOptionJbhObj.attendeesJoinBeforeHost)
            && Objects.equals(timeJoinBeforeHost, meetingAdvancedSettingsSecurityOptionJbhObj.timeJoinBeforeHost)
            && Objects.equals(enableJBHTimeOptions, meetingAdvancedSettingsSecurityOptionJbhObj.enableJBHTimeOptions)
            && Objects.equals(timeOptions, meetingAdvancedSettingsSecurityOptionJbhObj.timeOptions)
            && Objects.equals(minutesAfterMeetingStart, meetingAdvancedSettingsSecurityOptionJbhObj.minutesAfterMeetingStart)
            && Objects.equals(minutesBeforeMeetingStart, meetingAdvancedSettingsSecurityOptionJbhObj.minutesBeforeMeetingStart);
    }

    /**
     * Override hashCode to hash object field values.
     */
    @Override
    public int hashCode() {
        // Seed 7, multiplier 31. Each Objects.hash(x) adds 31 plus x's hash, or 31 for null, and
        // overflow wraps silently. Keep the field list the same as in equals.
        int result = 7;
        result = 31 * result + Objects.hash(showJoinBeforeHost);
        result = 31 * result + Objects.hash(mainTitle);
        result = 31 * result + Objects.hash(attendeesJoinBeforeHost);
        result = 31 * result + Objects.hash(timeJoinBeforeHost);
        result = 31 * result + Objects.hash(enableJBHTimeOptions);
        result = 31 * result + Objects.hash(timeOptions);
        result = 31 * result + Objects.hash(minutesAfterMeetingStart);
        result = 31 * result + Objects.hash(minutesBeforeMeetingStart);
        return result;
    }

    /**
     * Override toString to print the object in readable format.
     */
    @Override
    public String toString() {
        // Only showJoinBeforeHost is printed; the other seven fields are left out.
        return String.format("MeetingAdvancedSettingsSecurityOptionJBH{showJoinBeforeHost=%s}",
            LogHelper.debugStringValue("showJoinBeforeHost", showJoinBeforeHost));
    }

    /**
     * Override for Parcelable interface.
     */
    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Override for Parcelable interface.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeValue(this.showJoinBeforeHost);
        dest.writeValue(this.mainTitle);
        dest.writeValue(this.attendeesJoinBeforeHost);
        dest.writeValue(this.timeJoinBeforeHost);
        dest.writeValue(this.enableJBHTimeOptions);
        dest.writeValue(this.timeOptions);
        dest.writeValue(this.minutesAfterMeetingStart);
        dest.writeValue(this.minutesBeforeMeetingStart);
    }

    /**
     * Creator for Parcelable interface.
     */
    public static final Parcelable.Creator<MeetingAdvancedSettingsSecurityOptionJBH> CREATOR = new Parcelable.Creator<MeetingAdvancedSettingsSecurityOptionJBH>() {
        @Override
        public MeetingAdvancedSettingsSecurityOptionJBH createFromParcel(Parcel source) {
            return new MeetingAdvancedSettingsSecurityOptionJBH(source);
        }

        @Override
        public MeetingAdvancedSettingsSecurityOptionJBH[] newArray(int size) {
            return new MeetingAdvancedSettingsSecurityOptionJBH[size];
        }
    };
}
