/*
 * Holds the settings shown for choosing a meeting session type: a visibility flag, a title, two
 * buttons and the list of available types. It also moves them between Android components as a
 * Parcel. The no-argument and boolean constructors build a fresh instance. The Parcel constructor,
 * reached through CREATOR, rebuilds one from the field sequence that writeToParcel emits. equals
 * and hashCode cover all five fields, so a parcel round trip yields an equal copy as far as the
 * nested types compare by value.
 */
package com.daltadex.scf.commonhead.models;

import android.os.Parcel;
import android.os.Parcelable;

import com.daltadex.scf.LogHelper;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

public class MeetingAdvancedSettingsMeetingSessionType implements Parcelable {
    public boolean showMeetingSessionType;

    public String meetingSessionTypeTitle;
    public ButtonWithIcon meetingSessionTypeButton;
    public ButtonWithIcon meetingSessionTypeInfoButton;
    public List<MeetingSessionType> meetingSessionTypes;

    /**
     * Same as the boolean constructor with true, so both buttons and the list are allocated.
     */
    public MeetingAdvancedSettingsMeetingSessionType() {
        this(true);
    }

    /**
     * With defaultInit false only the flag and the empty title are set, and both buttons and the
     * list stay null. writeValue and Objects.equals accept null, so such an instance still parcels
     * and compares.
     */
    public MeetingAdvancedSettingsMeetingSessionType(boolean defaultInit) {
        this.showMeetingSessionType = false;
        this.meetingSessionTypeTitle = "";

        if (defaultInit) {
            this.meetingSessionTypeButton = new ButtonWithIcon();
            this.meetingSessionTypeInfoButton = new ButtonWithIcon();
            this.meetingSessionTypes = new ArrayList<>(0);
        }
    }

// == utils ==


    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;
        MeetingAdvancedSettingsMeetingSessionType that = (MeetingAdvancedSettingsMeetingSessionType) o;
        return Objects.equals(this.showMeetingSessionType, that.showMeetingSessionType) && Objects.equals(this.meetingSessionTypeTitle, that.meetingSessionTypeTitle) && Objects.equals(this.meetingSessionTypeButton, that.meetingSessionTypeButton) && Objects.equals(this.meetingSessionTypeInfoButton, that.meetingSessionTypeInfoButton) && Objects.equals(this.meetingSessionTypes, that.meetingSessionTypes);
    }

    /**
     * Each field adds Objects.hash of one value, which is 31 plus that value's hash code, on top
     * of the 217 seed. With showMeetingSessionType true that term is 31 + 1231 = 1262, so the
     * chain starts at 1479. A null field contributes 31, and int overflow wraps silently.
     */
    @Override
    public int hashCode() {
        int hash = 217 + Objects.hash(this.showMeetingSessionType);
        hash = 31 * hash + Objects.hash(this.meetingSessionTypeTitle);
        hash = 31 * hash + Objects.hash(this.meetingSessionTypeButton);
        hash = 31 * hash + Objects.hash(this.meetingSessionTypeInfoButton);
        hash = 31 * hash + Objects.hash(this.meetingSessionTypes);

        return hash;
    }

    /**
     * Only the visibility flag is formatted, through LogHelper.debugStringValue; the title,
     * buttons and list are left out.
     */
    @Override
    public String toString() {
        return String.format("MeetingAdvancedSettingsMeetingSessionType{showMeetingSessionType=%s}", LogHelper.debugStringValue("showMeetingSessionType", this.showMeetingSessionType));
    }

// == parcelable ==


    public MeetingAdvancedSettingsMeetingSessionType(Parcel in) {
        // Each readValue must match writeToParcel's order one for one. The class loader lets
        // readValue resolve nested model classes, and the Boolean cast unboxes into the primitive
        // field.
        ClassLoader loader = getClass().getClassLoader();

        this.showMeetingSessionType = (Boolean) in.readValue(loader);

        this.meetingSessionTypeTitle = (String) in.readValue(loader);
        this.meetingSessionTypeButton = (ButtonWithIcon) in.readValue(loader);
        this.meetingSessionTypeInfoButton = (ButtonWithIcon) in.readValue(loader);
        this.meetingSessionTypes = (List<MeetingSessionType>) in.readValue(loader);
    }

    public static final Creator<MeetingAdvancedSettingsMeetingSessionType> CREATOR = new Creator<MeetingAdvancedSettingsMeetingSessionType>() {
        @Override
        public MeetingAdvancedSettingsMeetingSessionType createFromParcel(Parcel in) {
            return new MeetingAdvancedSettingsMeetingSessionType(in);
        }

        @Override
        public MeetingAdvancedSettingsMeetingSessionType[] newArray(int size) {
            return new MeetingAdvancedSettingsMeetingSessionType[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Fields go out in the order the Parcel constructor reads them. Adding, removing or reordering
     * a field here needs the same change there, or values land in the wrong fields or a cast
     * fails.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeValue(this.showMeetingSessionType);

        dest.writeValue(this.meetingSessionTypeTitle);
        dest.writeValue(this.meetingSessionTypeButton);
        dest.writeValue(this.meetingSessionTypeInfoButton);
        dest.writeValue(this.meetingSessionTypes);
    }
}
