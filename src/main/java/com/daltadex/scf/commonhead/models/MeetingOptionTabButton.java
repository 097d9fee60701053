/*
 * Holds one tab button's type, label text and selected flag, compares them by value and sends them
 * through an Android Parcel. writeToParcel and the Parcel constructor handle the same three fields
 * in the same order. equals and hashCode use all three fields, while toString shows only the type.
 */
package com.daltadex.scf.commonhead.models;

import android.os.Parcel;
import android.os.Parcelable;

import com.daltadex.scf.LogHelper;

import java.util.Objects;

public class MeetingOptionTabButton implements Parcelable {
    public MeetingOptionTabType type;
    public String text = "";
    public boolean isSelected = false;

    public MeetingOptionTabButton () {
        this(true);
    }
    /**
     * With false, type stays null, while text keeps its initializer "" and isSelected stays false.
     */
    public MeetingOptionTabButton (boolean initDefaultValues) {
        if (initDefaultValues) {
            type = MeetingOptionTabType.values()[0];
            text = "";
        }
    }

    public MeetingOptionTabButton(Parcel in) {
        ClassLoader classLoader = getClass().getClassLoader();
        // Reads must follow writeToParcel's order exactly, or every later value shifts and a cast
        // fails.
        type = (MeetingOptionTabType) in.readValue(classLoader);
        text = (String) in.readValue(classLoader);
        isSelected = (Boolean) in.readValue(classLoader);
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;
        MeetingOptionTabButton that = (MeetingOptionTabButton) o;

        return Objects.equals(this.type, that.type) &&
                Objects.equals(this.text, that.text) &&
                Objects.equals(this.isSelected, that.isSelected);
    }

    @Override
    public int hashCode() {
        // Objects.hash(x) is 31 plus x's hash, so isSelected false adds 31 + 1237 = 1268 in the
        // last step. The enum's hash is per instance, so the total can differ between runs.
        int result = 7;
        result = 31 * result + Objects.hash(this.type);
        result = 31 * result + Objects.hash(this.text);
        result = 31 * result + Objects.hash(this.isSelected);
        return result;
    }

    @Override
    public String toString() {
        StringBuilder stringBuilder = new StringBuilder();
        stringBuilder.append(LogHelper.debugStringValue("type", type));
        return String.format("MeetingOptionTabButton{type=%s}", stringBuilder.toString());
    }

    public static final Creator<MeetingOptionTabButton> CREATOR = new Creator<MeetingOptionTabButton>() {
        @Override
        public MeetingOptionTabButton createFromParcel(Parcel in) {
            return new MeetingOptionTabButton(in);
        }

        @Override
        public MeetingOptionTabButton[] newArray(int size) {
            return new MeetingOptionTabButton[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeValue(type);
        dest.writeValue(text);
        dest.writeValue(isSelected);
    }
}
