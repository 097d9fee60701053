/*
 * Attaches a MeetingAssistantOptionType to the inherited button and makes the pair Parcelable,
 * handling superclass state before itemType in every read, write, comparison and hash.
 */
package com.daltadex.scf.commonhead.models;

import android.os.Parcel;
import android.os.Parcelable;

import com.daltadex.scf.LogHelper;

import java.util.Objects;

public class MeetingOptionMenuButton extends Button implements Parcelable {

    public MeetingAssistantOptionType itemType;

    /**
     * Calls super(in) first so the button fields are consumed before itemType is read.
     */
    public MeetingOptionMenuButton(Parcel in) {
        super(in);
        this.itemType = (MeetingAssistantOptionType)in.readValue(this.getClass().getClassLoader());
    }

    /**
     * With false, itemType stays null; with true it takes the first declared
     * MeetingAssistantOptionType constant, so reordering that enum changes the default.
     */
    public MeetingOptionMenuButton(boolean setDefaultVal) {
        super();
        if(setDefaultVal) {
            this.itemType = MeetingAssistantOptionType.values()[0];
        }
    }

    public MeetingOptionMenuButton() { this(true); }

    @Override
    public boolean equals(Object object) {
        if (this == object) return true;

        if (object == null || getClass() != object.getClass()) {
            return false;
        }
        MeetingOptionMenuButton other = (MeetingOptionMenuButton)object;

        // Both the inherited button state and itemType must match.
        return super.equals(other) &&
                Objects.equals(itemType, other.itemType);
    }

    @Override
    public int hashCode() {
        // Example: a null itemType adds Objects.hash(null) = 31 to 31 times the button hash.
        return 31 * super.hashCode() + Objects.hash(
                itemType
        );
    }

    @Override public String toString() {
            return String.format("MeetingOptionMenuButton{itemType=%s}",
                LogHelper.debugStringValue("itemType", itemType)
            );
    }

    @Override
    public void writeToParcel(Parcel out, int flags) {
        // super.writeToParcel goes first to mirror the Parcel constructor's read order.
        super.writeToParcel(out, flags);
        out.writeValue(itemType);
    }

    @Override
    public int describeContents() {
        return 0;
    }

            /**
             * createFromParcel delegates to the Parcel constructor, and newArray returns an array
             * of nulls.
             */
            public static final Creator<MeetingOptionMenuButton> CREATOR = new Creator<MeetingOptionMenuButton>() {
                    @Override
                    public MeetingOptionMenuButton createFromParcel(Parcel in) {
                            return new MeetingOptionMenuButton(in);
                    }

                    @Override
                    public MeetingOptionMenuButton[] newArray(int size) {
                            return new MeetingOptionMenuButton[size];
                    }
            };
}
