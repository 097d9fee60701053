/*
 * Pairs a signal string with a message as a Parcelable value; both are written and read in the
 * same order and both take part in equals and hashCode.
 */
package com.daltadex.scf.commonhead.models;

import android.os.Parcel;
import android.os.Parcelable;

import com.daltadex.scf.LogHelper;

import java.util.Objects;

public class FeedbackReason implements Parcelable {
    public String signal = "";
    public String message = "";

    public final static Creator<FeedbackReason> CREATOR = new Creator<FeedbackReason>() {
        @Override
        public FeedbackReason createFromParcel(Parcel in) {
            return new FeedbackReason(in);
        }

        @Override
        public FeedbackReason[] newArray(int size) {
            return new  FeedbackReason[size];
        }
    };

    public FeedbackReason() {
        this(true);
    }

    public FeedbackReason(Parcel in) {
        ClassLoader cl = this.getClass().getClassLoader();
        signal  = (String)in.readValue(cl);
        message  = (String)in.readValue(cl);
    }

    /**
     * The field initializers already set both strings to empty, so passing false still leaves them
     * empty rather than null.
     */
    public FeedbackReason(boolean createWithDefaultValues) {
        if(createWithDefaultValues) {
            signal = "";
            message = "";
        }
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;
        FeedbackReason that = (FeedbackReason) o;
        return Objects.equals(signal, that.signal) && Objects.equals(message, that.message);
    }

    @Override
    public int hashCode() {
        // Example with both strings empty: "".hashCode() is 0, so Objects.hash gives 31 for each,
        // and result goes 7, then 31*7+31 = 248, then 31*248+31 = 7719.
        int result = 7;
        result = 31 * result + Objects.hash(signal);
        result = 31 * result + Objects.hash(message);
        return result;
    }

    @Override
    public String toString() {
        // Only the signal goes into the string; the message is left out.
        return String.format("FeedbackReason{signal=%s}", LogHelper.debugStringValue("signal", signal));
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeValue(signal);
        dest.writeValue(message);
    }
}
