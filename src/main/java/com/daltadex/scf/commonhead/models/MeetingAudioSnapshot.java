/*
 * Holds four dial-in strings for meeting audio and carries them across Android components as a
 * Parcel. Equality and hashing use all four fields, while the text form shows only one of them.
 */
package com.daltadex.scf.commonhead.models;

import android.os.Parcel;
import android.os.Parcelable;

import com.daltadex.scf.LogHelper;

import java.util.Objects;

public class MeetingAudioSnapshot implements Parcelable {
    public String tollFreeNumber;
    public String tollNumber;
    public String numericPassword;
    public String accessCode;

    public static final Creator<MeetingAudioSnapshot> CREATOR = new Creator<MeetingAudioSnapshot>() {
        @Override
        public MeetingAudioSnapshot createFromParcel(Parcel in) {
            return new MeetingAudioSnapshot(in);
        }

        @Override
        public MeetingAudioSnapshot[] newArray(int size) {
            return new MeetingAudioSnapshot[size];
        }
    };

    /**
     * Reads the fields in the same order that writeToParcel writes them, so changing one order
     * without the other swaps values. readValue can return null, so a field may be null after
     * unparceling.
     */
    public MeetingAudioSnapshot(Parcel in) {
        this.tollFreeNumber = (String)in.readValue(getClass().getClassLoader());
        this.tollNumber = (String)in.readValue(getClass().getClassLoader());
        this.numericPassword = (String)in.readValue(getClass().getClassLoader());
        this.accessCode = (String)in.readValue(getClass().getClassLoader());
    }

    /**
     * The flag is ignored, and every field starts as an empty string rather than null.
     */
    public MeetingAudioSnapshot(boolean init) {
        this.tollFreeNumber = "";
        this.tollNumber = "";
        this.numericPassword = "";
        this.accessCode = "";
    }

    public MeetingAudioSnapshot() {
        this(true);
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        } else if (o != null && this.getClass() == o.getClass()) {
            MeetingAudioSnapshot model = (MeetingAudioSnapshot)o;
            return Objects.equals(this.tollFreeNumber, model.tollFreeNumber) && Objects.equals(this.tollNumber, model.tollNumber) && Objects.equals(this.numericPassword, model.numericPassword) && Objects.equals(this.accessCode, model.accessCode);
        } else {
            return false;
        }
    }

    @Override
    public int hashCode() {
        // Each term is Objects.hash of one field, which is 31 plus that field's hash, or 31 for
        // null. The terms are folded with multiplier 31 from a seed of 217.
        return (((217 + Objects.hash(new Object[]{this.tollFreeNumber})) * 31 + Objects.hash(new Object[]{this.tollNumber})) * 31 + Objects.hash(new Object[]{this.numericPassword})) * 31 + Objects.hash(new Object[]{this.accessCode});
    }

    @Override
    public String toString() {
        StringBuilder sb = new StringBuilder();
        // Only tollFreeNumber is printed, routed through LogHelper.debugStringValue, and the other
        // three fields are left out of the text.
        sb.append("MeetingAudioSnapshot{tollFreeNumber=");
        sb.append(LogHelper.debugStringValue("tollFreeNumber", this.tollFreeNumber));
        sb.append("}");
        return sb.toString();
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // writeValue records each value's type, so null fields round-trip as null.
        dest.writeValue(this.tollFreeNumber);
        dest.writeValue(this.tollNumber);
        dest.writeValue(this.numericPassword);
        dest.writeValue(this.accessCode);
    }
}
