/*
 * Pairs a MeetingDisclaimerActionType with a text string and makes the pair parcelable. The Parcel
 * constructor reads the type and then the text, matching writeToParcel. equals and hashCode use
 * both values, and toString shows only the type.
 */
package com.daltadex.scf.commonhead.models;

import android.os.Parcel;
import android.os.Parcelable;

import com.daltadex.scf.LogHelper;

import java.util.Objects;

public class MeetingDisclaimerAction implements Parcelable {
    public static final Creator<MeetingDisclaimerAction> CREATOR = new Creator<MeetingDisclaimerAction>() {
        @Override
        public MeetingDisclaimerAction createFromParcel(Parcel in) {
            return new MeetingDisclaimerAction(in);
        }
        @Override
        public MeetingDisclaimerAction[] newArray(int size) {
            return new MeetingDisclaimerAction[size];
        }
    };

    public MeetingDisclaimerAction(Parcel in) {
        ClassLoader classLoader = getClass().getClassLoader();
        // If this read were swapped with the next one without the same change in writeToParcel,
        // the String would reach the enum cast and throw ClassCastException.
        type = (MeetingDisclaimerActionType) in.readValue(classLoader);
        text = (String) in.readValue(classLoader);
    }

    public MeetingDisclaimerAction(boolean ignored) {
        // Memberwise initialization, or not, for primitives
        if (ignored) {
            // Accept, the enum's first constant, is the default type. With false, type stays null
            // and text keeps its empty initializer.
            type = MeetingDisclaimerActionType.values()[0];
            text = "";
        }
    }

    public MeetingDisclaimerAction() {
        this(true);
    }

    public MeetingDisclaimerActionType type;
    public String text = "";

    @Override
    public boolean equals(Object other) {
        if (this == other) return true;
        if (other == null || getClass() != other.getClass()) return false;

        MeetingDisclaimerAction that = (MeetingDisclaimerAction) other;
        return Objects.equals(type, that.type)
                && Objects.equals(text, that.text);
    }

    @Override
    public int hashCode() {
        int hash = 7;
        // Seeded with 7, a null type gives 31 * 7 + 31 = 248 before the step for text multiplies
        // by 31 again.
        hash = 31 * hash + Objects.hash(type);
        hash = 31 * hash + Objects.hash(text);
        return hash;
    }

    @Override
    public String toString() {
        return String.format("MeetingDisclaimerAction{type=%s}", LogHelper.debugStringValue("type", this.type));
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeValue(type);
        dest.writeValue(text);
    }

    @Override
    public int describeContents() {
        return 0;
    }
}
