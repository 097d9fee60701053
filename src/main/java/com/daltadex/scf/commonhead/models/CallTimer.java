/*
 * Pairs a time value text with its description and carries the pair across a Parcel, reading and
 * writing both strings in the same order; equals and hashCode compare both.
 */
package com.daltadex.scf.commonhead.models;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.annotation.NonNull;

import com.daltadex.scf.LogHelper;

import java.util.Objects;

public class CallTimer implements Parcelable {

    public String timeValue = "";
    public String timeDescription = "";

    /**
     * Reads timeValue then timeDescription to match writeToParcel; swapping either side swaps the
     * two fields after a round trip.
     */
    public CallTimer(Parcel in) {
        ClassLoader cls = getClass().getClassLoader();
        timeValue = (String) in.readValue(cls);
        timeDescription = (String) in.readValue(cls);
    }

    public CallTimer() {
        this(true);
    }

    /**
     * Both fields already hold their declared values, so the flag makes no visible difference.
     */
    public CallTimer(boolean initWithDefaults) {
        if (initWithDefaults) {
            timeValue = "";
            timeDescription = "";
        }
    }

    @Override
    public boolean equals(Object o) {
        if (this == o)
            return true;

        if (o == null || getClass() != o.getClass())
            return false;

        CallTimer obj = (CallTimer) o;
        return Objects.equals(timeValue, obj.timeValue) &&
                Objects.equals(timeDescription, obj.timeDescription);
    }

    @Override
    public int hashCode() {
        // Example with both fields null: each Objects.hash(null) is 31, so 7 becomes 31*7 + 31 =
        // 248, then 31*248 + 31 = 7719.
        int result = 7;
        result = 31 * result + Objects.hash(timeValue);
        result = 31 * result + Objects.hash(timeDescription);
        return result;
    }

    @NonNull
    @Override
    public String toString() {
        // Only timeValue appears; timeDescription is left out.
        return String.format("CallTimer{timeValue=%s}",
                LogHelper.debugStringValue("timeValue", timeValue));
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(@NonNull Parcel dest, int flags) {
        dest.writeValue(timeValue);
        dest.writeValue(timeDescription);
    }

    /**
     * Unparceling finds this by name through reflection, so it must keep its name and modifiers.
     */
    @SuppressWarnings("unused")
    public static final Parcelable.Creator<CallTimer> CREATOR =
            new Parcelable.Creator<CallTimer>() {
        @Override
        public CallTimer createFromParcel(Parcel in) {
            return new CallTimer(in);
        }

        @Override
        public CallTimer[] newArray(int size) {
            return new CallTimer[size];
        }
    };

}
