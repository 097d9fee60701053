/*
 * Holds two flags, isGroup and matched, and a text as a value object that can cross an Android
 * Parcel. The Parcel constructor reads the fields in the order writeToParcel writes them. equals
 * and hashCode both use all three fields, while toString shows only isGroup.
 */
package com.daltadex.scf.commonhead.models;

import android.os.Parcel;
import android.os.Parcelable;

import com.daltadex.scf.LogHelper;

import java.util.Objects;

public class MeetingPasswordValidateResult implements Parcelable {
    public boolean isGroup = false;
    public boolean matched = false;
    public String text = "";

    public MeetingPasswordValidateResult () {
        this(true);
    }
    /**
     * Both flags start false from their initializers either way; only text is set again, to the
     * same "" it already holds.
     */
    public MeetingPasswordValidateResult (boolean initDefaultValues) {
        if (initDefaultValues) {
            text = "";
        }
    }

    public MeetingPasswordValidateResult(Parcel in) {
        ClassLoader classLoader = getClass().getClassLoader();
        // The flags were written from primitives, so as long as read order matches write order
        // these unboxing casts get non-null Booleans.
        isGroup = (Boolean) in.readValue(classLoader);
        matched = (Boolean) in.readValue(classLoader);
        text = (String) in.readValue(classLoader);
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;
        MeetingPasswordValidateResult that = (MeetingPasswordValidateResult) o;

        return Objects.equals(this.isGroup, that.isGroup) &&
                Objects.equals(this.matched, that.matched) &&
                Objects.equals(this.text, that.text);
    }

    @Override
    public int hashCode() {
        // Worked for all defaults: start at 7, then 31*7 + (31 + 1237) = 1485, then 31*1485 + 1268
        // = 47303, then 31*47303 + 31 for the empty text, giving 1466424.
        int result = 7;
        result = 31 * result + Objects.hash(this.isGroup);
        result = 31 * result + Objects.hash(this.matched);
        result = 31 * result + Objects.hash(this.text);
        return result;
    }

    @Override
    public String toString() {
        StringBuilder stringBuilder = new StringBuilder();
        stringBuilder.append(LogHelper.debugStringValue("isGroup", isGroup));
        return String.format("MeetingPasswordValidateResult{isGroup=%s}", stringBuilder.toString());
    }

    public static final Creator<MeetingPasswordValidateResult> CREATOR = new Creator<MeetingPasswordValidateResult>() {
        @Override
        public MeetingPasswordValidateResult createFromParcel(Parcel in) {
            return new MeetingPasswordValidateResult(in);
        }

        @Override
        public MeetingPasswordValidateResult[] newArray(int size) {
            return new MeetingPasswordValidateResult[size];
        }
    };

    @Override
    public int describeContents() {
        // No file descriptors are written, so the content flags are zero.
        return 0;
    }
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeValue(isGroup);
        dest.writeValue(matched);
        dest.writeValue(text);
    }
}
