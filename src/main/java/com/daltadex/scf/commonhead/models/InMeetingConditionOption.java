/*
 * Pairs an InMeetingConditionType with a name string and moves the pair through an Android Parcel,
 * type first and name second. equals and hashCode use both fields, and toString shows only type.
 */
package com.daltadex.scf.commonhead.models;

import android.os.Parcel;
import android.os.Parcelable;

import com.daltadex.scf.LogHelper;

import java.util.Objects;

public class InMeetingConditionOption implements Parcelable {
    public InMeetingConditionType type;
    public String name = "";

    /**
     * With true, type is set to the first declared constant, NotViewingChatPanel. With false, type
     * is left null.
     */
    public InMeetingConditionOption(boolean initDefaultValues) {
        if (initDefaultValues) {
            this.type = InMeetingConditionType.values()[0];
            this.name = "";
        }
    }

    public InMeetingConditionOption() {
        this(true);
    }

    public InMeetingConditionOption(Parcel in) {
        ClassLoader cl = this.getClass().getClassLoader();
        // Reads in the same order writeToParcel writes: type, then name.
        type = (InMeetingConditionType)in.readValue(cl);
        name = (String)in.readValue(cl);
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
        InMeetingConditionOption thatInMeetingConditionOption = (InMeetingConditionOption) that;

        return  (Objects.equals(type, thatInMeetingConditionOption.type)) &&
                (Objects.equals(name, thatInMeetingConditionOption.name));
    }

    @Override
    public int hashCode() {
        int hash = 7;
        // An enum's hashCode is Object's identity hash, so this value can change between runs.
        // Equal constants still hash alike within one run.
        hash = 31 * hash + Objects.hash(type);
        hash = 31 * hash + Objects.hash(name);

        return hash;
    }

    @Override
    public String toString() {
        return String.format("InMeetingConditionOption{type=%s}", LogHelper.debugStringValue("type", type));
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeValue(type);
        dest.writeValue(name);
    }

    public static final Parcelable.Creator<InMeetingConditionOption> CREATOR =
        new Parcelable.Creator<InMeetingConditionOption>() {
            @Override
            public InMeetingConditionOption createFromParcel(Parcel in) {
                return new InMeetingConditionOption(in);
            }

            @Override
            public InMeetingConditionOption[] newArray(int size) {
                return new InMeetingConditionOption[size];
            }
        };
}
