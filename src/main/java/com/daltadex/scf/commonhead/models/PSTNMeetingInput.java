/*
 * Pairs a label with a meeting input string, both empty by default, and carries the pair through
 * Android Parcels as label first, then meetingInput.
 */
package com.daltadex.scf.commonhead.models;

import android.os.Parcel;
import android.os.Parcelable;

import com.daltadex.scf.LogHelper;

import java.util.Objects;

public class PSTNMeetingInput implements Parcelable {

    public static final Creator<PSTNMeetingInput> CREATOR = new Creator<PSTNMeetingInput>() {
        @Override
        public PSTNMeetingInput createFromParcel(Parcel in) {
            return new PSTNMeetingInput(in);
        }

        @Override
        public PSTNMeetingInput[] newArray(int size) {
            return new PSTNMeetingInput[size];
        }
    };
    public String label = "";
    public String meetingInput = "";

    /**
     * The initializers already set both strings to empty, so isInit true and false give the same
     * result.
     */
    public PSTNMeetingInput(boolean isInit) {
        if (isInit) {
            this.label = "";
            this.meetingInput = "";
        }
    }

    public PSTNMeetingInput() {
        this(true);
    }

    /**
     * Reads label first and meetingInput second, matching writeToParcel. Since both values are
     * strings, swapping the order on one side only would silently exchange them.
     */
    public PSTNMeetingInput(Parcel in) {
        ClassLoader classLoader = getClass().getClassLoader();
        this.label =(String)in.readValue(classLoader);
        this.meetingInput =(String)in.readValue(classLoader);
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (o == null || getClass() != o.getClass()) {
            return false;
        }
        PSTNMeetingInput object = (PSTNMeetingInput) o;
        return Objects.equals(label, object.label)
                && Objects.equals(meetingInput, object.meetingInput);
    }

    /**
     * Example: with both strings empty, 31*7 + 31 = 248, then 31*248 + 31 = 7719.
     */
    @Override
    public int hashCode() {
        int hash = 7;
        hash = 31 * hash + Objects.hash(label);
        hash = 31 * hash + Objects.hash(meetingInput);
        return hash;
    }

    /**
     * Only label goes into the text, via LogHelper.debugStringValue; meetingInput is left out.
     */
    @Override
    public String toString() {
        String text = "PSTNMeetingInput";
        StringBuilder sb = new StringBuilder();
        sb.append(text).append("{label=");
        sb.append(LogHelper.debugStringValue("label", this.label));
        sb.append("}");
        return sb.toString();
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeValue(label);
        dest.writeValue(meetingInput);
    }
}
