package com.daltadex.scf.commonhead.models;

import android.os.Parcel;
import android.os.Parcelable;

import com.daltadex.scf.LogHelper;

import java.util.Objects;

/**
 * This class defines the parameters for the call history actions
 */
public class CallHistoryActionParams implements Parcelable {

    /**
     * Boolean indicate whether there is One Button to Push option for computer or phone
     */
    public boolean useMyComputerOrPhone = false;

    /**
     * Boolean indicate whether or not the device dialer option should be automatically selected.
     */
    public boolean bypassPhoneDialerOption = false;

    /**
     * Boolean indicate whether or not to bypass the E911 dialog for the mobile phone dialer option.
     */
    public boolean bypassE911 = false;

    /**
     * Boolean indicate whether the clicked button is request meeting or not
     */
    public boolean requestMeeting = false;

    /**
     * Selected line id
     */
    public int lineId = 0;

    /**
     * Phone number.
     */
    public PhoneNumber phoneNumber;

    /**
     * Reads the four flags, then useCallHandler, lineId and phoneNumber, which is the order
     * writeToParcel uses. useCallHandler is fifth in the parcel although it is declared after the
     * constructors, and its place in the source has no effect on this order.
     */
    public CallHistoryActionParams(Parcel in) {
        ClassLoader cl = getClass().getClassLoader();
        useMyComputerOrPhone = (boolean) in.readValue(cl);
        bypassPhoneDialerOption = (boolean) in.readValue(cl);
        bypassE911 = (boolean) in.readValue(cl);
        requestMeeting = (boolean) in.readValue(cl);
        useCallHandler = (boolean) in.readValue(cl);
        // The cast unboxes an Integer, so any other value in this slot throws.
        lineId = (int) in.readValue(cl);
        phoneNumber = (PhoneNumber) in.readValue(cl);
    }

    public CallHistoryActionParams() {
        this(true);
    }

    /**
     * All field initializers, including useCallHandler's, run before this body, so the flags are
     * false and lineId is 0 either way. With false, phoneNumber stays null.
     */
    public CallHistoryActionParams(boolean applyDefaults) {
        if (applyDefaults) {
            phoneNumber = new PhoneNumber();
        }
    }

    /**
     * Boolean indicate we need use call handler for inspecting when trying to start a call.
     */
    public boolean useCallHandler = false;

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;
        CallHistoryActionParams that = (CallHistoryActionParams) o;
        return Objects.equals(useMyComputerOrPhone, that.useMyComputerOrPhone)
                && Objects.equals(bypassPhoneDialerOption, that.bypassPhoneDialerOption)
                && Objects.equals(bypassE911, that.bypassE911)
                && Objects.equals(requestMeeting, that.requestMeeting)
                && Objects.equals(useCallHandler, that.useCallHandler)
                && Objects.equals(lineId, that.lineId)
                && Objects.equals(phoneNumber, that.phoneNumber);
    }

    @Override
    public int hashCode() {
        // With every flag false and lineId 0, each flag adds 31 + 1237 = 1268 and lineId adds
        // Objects.hash(0) = 31.
        int result = 7;
        result = 31 * result + Objects.hash(useMyComputerOrPhone);
        result = 31 * result + Objects.hash(bypassPhoneDialerOption);
        result = 31 * result + Objects.hash(bypassE911);
        result = 31 * result + Objects.hash(requestMeeting);
        result = 31 * result + Objects.hash(useCallHandler);
        result = 31 * result + Objects.hash(lineId);
        result = 31 * result + Objects.hash(phoneNumber);
        return result;
    }

    @Override
    public String toString() {
        // Only useMyComputerOrPhone is logged.
        return String.format("CallHistoryActionParams{useMyComputerOrPhone=%s}", LogHelper.debugStringValue("useMyComputerOrPhone", useMyComputerOrPhone));
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel out, int flags) {
        out.writeValue(useMyComputerOrPhone);
        out.writeValue(bypassPhoneDialerOption);
        out.writeValue(bypassE911);
        out.writeValue(requestMeeting);
        // Fifth in the parcel. Moving this write means moving the matching read in the Parcel
        // constructor.
        out.writeValue(useCallHandler);
        out.writeValue(lineId);
        out.writeValue(phoneNumber);
    }

    public static final Creator<CallHistoryActionParams> CREATOR = new Creator<CallHistoryActionParams>() {
        public CallHistoryActionParams createFromParcel(Parcel in) {
            return new CallHistoryActionParams(in);
        }

        public CallHistoryActionParams[] newArray(int size) {
            return new CallHistoryActionParams[size];
        }
    };
}
