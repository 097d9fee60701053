/*
 * Carries a message string and an email id string as a Parcelable value, with equals and hashCode
 * over both fields and a toString that shows only the message. The Parcel constructor reads the
 * two strings back in the order writeToParcel writes them.
 */
package com.daltadex.scf.commonhead.models;

import android.os.Parcel;
import android.os.Parcelable;

import com.daltadex.scf.LogHelper;

import java.util.Objects;

/**
 * ChooseCalendarMessage Model
 */
@SuppressWarnings("UnusedReturnValue")
public class ChooseCalendarMessage implements Parcelable {

    public String message;
    public String emailId;

    public ChooseCalendarMessage(Parcel parcel) {
        ClassLoader loader = getClass().getClassLoader();
        message = (String) parcel.readValue(loader);
        emailId = (String) parcel.readValue(loader);
    }

    public static final Parcelable.Creator<ChooseCalendarMessage> CREATOR = new Creator<ChooseCalendarMessage>() {
        @Override
        public ChooseCalendarMessage createFromParcel(Parcel in) {
            return new ChooseCalendarMessage(in);
        }

        @Override
        public ChooseCalendarMessage[] newArray(int size) {
            return new ChooseCalendarMessage[size];
        }
    };

    public ChooseCalendarMessage() {
        this(true);
    }

    /**
     * Both strings are empty after either branch, so the value of initDefaults makes no difference
     * to the resulting object.
     */
    public ChooseCalendarMessage(boolean initDefaults) {
        message = "";
        emailId = "";
        if (initDefaults) {
            message = "";
            emailId = "";
        }
    }

    @Override
    public boolean equals(Object o) {
        if (this == o)
            return true;
        if (o == null || getClass() != o.getClass())
            return false;
        ChooseCalendarMessage that = (ChooseCalendarMessage) o;
        return Objects.equals(message, that.message) && Objects.equals(emailId, that.emailId);
    }

    @Override
    public int hashCode() {
        // Worked example: for two empty strings, "".hashCode() is 0, so each Objects.hash term is
        // 31 and the result is (217 + 31) * 31 + 31 = 7719.
        return (217 + Objects.hash(message)) * 31 + Objects.hash(emailId);
    }

    @Override
    public String toString() {
        return String.format("ChooseCalendarMessage{message=%s}", LogHelper.debugStringValue("message", message));
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel out, int i) {
        // message must be written before emailId to match the Parcel constructor.
        out.writeValue(message);
        out.writeValue(emailId);
    }

}
