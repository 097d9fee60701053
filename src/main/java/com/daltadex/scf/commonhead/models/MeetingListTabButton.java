/*
 * A Parcelable tab button that adds a meeting list type and a selection flag to the Button base
 * state. Construction, parceling, equality and hashing all handle the Button part first through
 * super and then the two added fields, so the subclass data always follows the base data in a
 * Parcel.
 */
package com.daltadex.scf.commonhead.models;

import android.os.Parcel;
import android.os.Parcelable;

import com.daltadex.scf.LogHelper;

import java.util.Objects;

public class MeetingListTabButton extends Button implements Parcelable {
    public MeetingListType meetingListType;
    public boolean isSelected = false;

    public MeetingListTabButton() {
        this(true);
    }

    public MeetingListTabButton(boolean setDefaultValues) {
        super();
        if (setDefaultValues) {
            // Takes the first MeetingListType constant, currently Calendar, so reordering that
            // enum changes this default.
            this.meetingListType = MeetingListType.values()[0];
        }
    }

    public MeetingListTabButton(Parcel parcel) {
        // Button reads its own fields first; the two reads below must follow, matching
        // writeToParcel, which also writes super first.
        super(parcel);
        ClassLoader loader = getClass().getClassLoader();
        this.meetingListType = (MeetingListType) parcel.readValue(loader);
        // Cast to Boolean and then unboxed into the primitive field.
        this.isSelected = (Boolean) parcel.readValue(loader);
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (other == null || this.getClass() != other.getClass()) {
            return false;
        }
        // The base Button fields must match as well before the two added fields are compared.
        if (!super.equals(other)) {
            return false;
        }

        MeetingListTabButton otherMeetingListTabButton = (MeetingListTabButton) other;
        return Objects.equals(this.meetingListType, otherMeetingListTabButton.meetingListType)
                && Objects.equals(this.isSelected, otherMeetingListTabButton.isSelected);
    }

    @Override
    public int hashCode() {
        int hash = super.hashCode();
        hash = 31 * hash + Objects.hash(this.meetingListType);
        // Objects.hash(true) is 31 + 1231 = 1262 and Objects.hash(false) is 31 + 1237 = 1268, so
        // toggling selection changes the result.
        hash = 31 * hash + Objects.hash(this.isSelected);
        return hash;
    }

    @Override
    public String toString() {
        return String.format("MeetingListTabButton{meetingListType=%s}", LogHelper.debugStringValue("meetingListType", this.meetingListType));
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        super.writeToParcel(parcel, flags);
        parcel.writeValue(this.meetingListType);
        parcel.writeValue(this.isSelected);
    }

    public static final Parcelable.Creator<MeetingListTabButton> CREATOR = new Parcelable.Creator<MeetingListTabButton>() {
        @Override
        public MeetingListTabButton createFromParcel(Parcel source) {
            return new MeetingListTabButton(source);
        }

        @Override
        public MeetingListTabButton[] newArray(int size) {
            return new MeetingListTabButton[size];
        }
    };
}
