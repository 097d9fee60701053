/*
 * Bundles a meeting options title with ordered lists of option items and tab buttons for transfer
 * through a Parcel. The lists go through writeValue and readValue, which write each element and
 * rebuild the elements into a list. Equality compares the lists element by element, in order.
 */
package com.daltadex.scf.commonhead.models;

import android.os.Parcel;
import android.os.Parcelable;

import com.daltadex.scf.LogHelper;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

public class MeetingOptionInfo implements Parcelable {
    /**
     * This initializer applies even when defaults are not requested, so the title is non-null
     * unless a parcel supplies null.
     */
    public String meetingOptionTitle = "";
    public List<MeetingOptionItem> meetingOptionItems;
    public List<MeetingOptionTabButton> meetingOptionTabButtons;

    public MeetingOptionInfo(Parcel in) {
        ClassLoader classLoader = this.getClass().getClassLoader();
        this.meetingOptionTitle = (String)in.readValue(classLoader);
        // The cast is unchecked: the element type is not verified at read time, so a mismatch
        // would surface only when an element is used.
        this.meetingOptionItems = (List<MeetingOptionItem>) in.readValue(classLoader);
        this.meetingOptionTabButtons = (List<MeetingOptionTabButton>) in.readValue(classLoader);
    }

    /**
     * With false, both lists stay null; with true they start empty, with capacity 0.
     */
    public MeetingOptionInfo(boolean setDefaultVal) {
        if(setDefaultVal) {
            this.meetingOptionTitle = "";
            this.meetingOptionItems = new ArrayList<>(0);
            this.meetingOptionTabButtons = new ArrayList<>(0);
        }
    }

    public MeetingOptionInfo() { this(true); }

    @Override
    public boolean equals(Object object) {
        if (this == object) return true;

        if (object == null || getClass() != object.getClass()) {
            return false;
        }
        MeetingOptionInfo other = (MeetingOptionInfo)object;

        // List equality is order-sensitive, so the same items in a different order make two infos
        // unequal.
        return Objects.equals(meetingOptionTitle, other.meetingOptionTitle) &&
                Objects.equals(meetingOptionItems, other.meetingOptionItems) &&
                Objects.equals(meetingOptionTabButtons, other.meetingOptionTabButtons);
    }

    @Override
    public int hashCode() {
        int result = 7;
        result = 31 * result + Objects.hash(meetingOptionTitle);
        result = 31 * result + Objects.hash(meetingOptionItems);
        result = 31 * result + Objects.hash(meetingOptionTabButtons);
        return result;
    }

    @Override public String toString() {
            return String.format("MeetingOptionInfo{meetingOptionTitle=%s}",
                LogHelper.debugStringValue("meetingOptionTitle", meetingOptionTitle)
            );
    }

    @Override
    public void writeToParcel(Parcel out, int flags) {
        // The order title, items, then tab buttons must match the Parcel constructor.
        out.writeValue(meetingOptionTitle);
        out.writeValue(meetingOptionItems);
        out.writeValue(meetingOptionTabButtons);
    }

    @Override
    public int describeContents() {
        return 0;
    }

            public static final Creator<MeetingOptionInfo> CREATOR = new Creator<MeetingOptionInfo>() {
                    @Override
                    public MeetingOptionInfo createFromParcel(Parcel in) {
                            return new MeetingOptionInfo(in);
                    }

                    @Override
                    public MeetingOptionInfo[] newArray(int size) {
                            return new MeetingOptionInfo[size];
                    }
            };

}
