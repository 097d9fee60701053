/*
 * Carries the outcome of adding meeting time: whether it worked, a countdown length, an
 * announcement text and an error alert. The object goes through a Parcel as four values whose
 * write and read order must match. equals and hashCode compare all four fields.
 */
package com.daltadex.scf.commonhead.models;

import android.os.Parcel;
import android.os.Parcelable;

import com.daltadex.scf.LogHelper;

import java.util.Objects;

public class MeetingTimeAddedResult implements Parcelable {
    /**
     * Called	by the	Android Framework in response	to	a {@link #CREATOR}	method
     */
    public MeetingTimeAddedResult(Parcel incomingParcel) {
        // The loader resolves MessageBoxAlert when errorMessage is read.
        ClassLoader loader = getClass().getClassLoader();
        timeAddedSuccess = (java.lang.Boolean) incomingParcel.readValue(loader);
        // writeValue boxed the primitive long, so a Long comes back and is unboxed.
        countDownSeconds = (java.lang.Long) incomingParcel.readValue(loader);
        successAnnouncement = (java.lang.String) incomingParcel.readValue(loader);
        errorMessage = (com.daltadex.scf.commonhead.models.MessageBoxAlert) incomingParcel.readValue(loader);

    }

    /**
     * Standard	creator	object	using	an	instance	of	this	class
     */
    public static final Creator<MeetingTimeAddedResult> CREATOR = new Creator<MeetingTimeAddedResult>() {

        public MeetingTimeAddedResult createFromParcel(Parcel in) {
            return new MeetingTimeAddedResult(in);
        }

        public MeetingTimeAddedResult[] newArray(int size) {
            return (new MeetingTimeAddedResult[size]);
        }

    };

    public boolean timeAddedSuccess; ///< True means the time was added successfully, false means adding the time failed.
    public long countDownSeconds; ///< How many seconds to count down.
    public String successAnnouncement; ///< The text for time added successfully.
    public MessageBoxAlert errorMessage; ///< Error message for adding time

    /**
     * Both branches start timeAddedSuccess as true and countDownSeconds as zero. Only the true
     * branch creates errorMessage; with false it stays null.
     */
    public MeetingTimeAddedResult(boolean initDefaultValues) {
        if (initDefaultValues) {
            this.timeAddedSuccess = true;
            this.countDownSeconds = 0;
            this.successAnnouncement = "";
            this.errorMessage = new MessageBoxAlert();
        } else {
            this.timeAddedSuccess = true;
            countDownSeconds = 0;
            this.successAnnouncement = "";
        }
    }

    public MeetingTimeAddedResult() {
        this(true);
    }

    @Override
    public boolean equals(Object other) {
        if (this == other)
            return true;
        if ((other == null) || (getClass() != other.getClass())) {
            return false;
        }
        MeetingTimeAddedResult casted = (MeetingTimeAddedResult) other;
        // The primitive fields are boxed for Objects.equals, and errorMessage is compared with its
        // own equals.
        return (Objects.equals(timeAddedSuccess, casted.timeAddedSuccess)
            && Objects.equals(countDownSeconds, casted.countDownSeconds)
            && Objects.equals(successAnnouncement, casted.successAnnouncement)
            && Objects.equals(errorMessage, casted.errorMessage));
    }

    @Override
    public int hashCode() {
        // Worked example: a true timeAddedSuccess gives Objects.hash = 31 + 1231 = 1262, and the
        // first step yields 31 * 7 + 1262 = 1479. A countDownSeconds of 0 then adds 31 + 0.
        int result = 7;
        result = 31 * result + Objects.hash(timeAddedSuccess);
        result = 31 * result + Objects.hash(countDownSeconds);
        result = 31 * result + Objects.hash(successAnnouncement);
        result = 31 * result + Objects.hash(errorMessage);
        return (result);
    }

    @Override
    public String toString() {
        // Only the success flag is printed, boxed for LogHelper.debugStringValue.
        return String.format("MeetingTimeAddedResult{timeAddedSuccess=%s}", LogHelper.debugStringValue(
            "timeAddedSuccess", Boolean.valueOf(timeAddedSuccess)));
    }

    @Override
    public int describeContents() { return (0); }

    @Override
    public void writeToParcel(Parcel outParcel, int flags) {
        // The written order is timeAddedSuccess, countDownSeconds, successAnnouncement,
        // errorMessage, the same order the constructor reads.
        outParcel.writeValue(timeAddedSuccess);
        outParcel.writeValue(countDownSeconds);
        outParcel.writeValue(successAnnouncement);
        outParcel.writeValue(errorMessage);

    }

}
