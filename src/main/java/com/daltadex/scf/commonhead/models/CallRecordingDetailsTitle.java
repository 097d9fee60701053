/*
 * Describes the title block of a recording's details: a label, a divider flag and a time stored as
 * a long. It round-trips through a Parcel field by field in declaration order. Equality and
 * hashing use all three fields.
 */
package com.daltadex.scf.commonhead.models;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.annotation.NonNull;

import com.daltadex.scf.LogHelper;

import java.util.Objects;

public class CallRecordingDetailsTitle implements Parcelable {
    public CallRecordingLabel detailsTitle;
    public boolean showDivider;
    public long dateTime;

    public CallRecordingDetailsTitle() {
        this(true);
    }


    public CallRecordingDetailsTitle(boolean initDefaults) {
        // showDivider and dateTime are set whatever the flag is. Only detailsTitle depends on it,
        // and it stays null when initDefaults is false.
        showDivider = false;
        dateTime = 0;
        if (initDefaults) {
            detailsTitle = new CallRecordingLabel();
        }
    }

    public CallRecordingDetailsTitle(Parcel in) {
        ClassLoader classLoader = getClass().getClassLoader();
        detailsTitle = (CallRecordingLabel) in.readValue(classLoader);
        // writeToParcel boxes the primitives, so these casts unbox a Boolean and a Long. Reading
        // out of order would fail the cast or swap values.
        showDivider = (boolean) in.readValue(classLoader);
        dateTime = (long) in.readValue(classLoader);
    }

    public static final Creator<CallRecordingDetailsTitle> CREATOR = new Creator<CallRecordingDetailsTitle>() {
        @Override
        public CallRecordingDetailsTitle createFromParcel(Parcel in) {
            return new CallRecordingDetailsTitle(in);
        }

        @Override
        public CallRecordingDetailsTitle[] newArray(int size) {
            return new CallRecordingDetailsTitle[size];
        }
    };

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;
        CallRecordingDetailsTitle that = (CallRecordingDetailsTitle) o;
        // Objects.equals on the primitives compares boxed values, which for boolean and long gives
        // the same result as ==.
        return Objects.equals(detailsTitle, that.detailsTitle) &&
                Objects.equals(showDivider, that.showDivider) &&
                Objects.equals(dateTime, that.dateTime);
    }

    @Override
    public int hashCode() {
        int result = 7;
        result = 31 * result + Objects.hash(detailsTitle);
        result = 31 * result + Objects.hash(showDivider);
        result = 31 * result + Objects.hash(dateTime);
        return result;
    }

    @NonNull
    @Override
    public String toString() {
        // Only detailsTitle is reported; the divider flag and time are omitted.
        return String.format("CallRecordingDetailsTitle{detailsTitle=%s}", LogHelper.debugStringValue("detailsTitle", detailsTitle));
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(@NonNull Parcel dest, int flags) {
        dest.writeValue(detailsTitle);
        dest.writeValue(showDivider);
        dest.writeValue(dateTime);
    }
}
