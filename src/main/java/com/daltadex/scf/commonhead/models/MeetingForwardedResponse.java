/*
 * Carries a boolean status and its description string between Android components in a Parcel, with
 * equality and hashing over both fields.
 */
package com.daltadex.scf.commonhead.models;

import android.os.Parcel;
import android.os.Parcelable;

import com.daltadex.scf.LogHelper;

import java.util.Objects;

public class MeetingForwardedResponse implements Parcelable {
    public boolean status = false;
    public String statusDescription = "";

    public MeetingForwardedResponse() {
        this(true);
    }

    /**
     * Both branches leave statusDescription empty, since its initializer already set it, and
     * status stays false.
     */
    public MeetingForwardedResponse(boolean initDefaults) {
        if (initDefaults) {
            this.statusDescription = "";
        }
    }

    public MeetingForwardedResponse(Parcel in) {
        ClassLoader cl = getClass().getClassLoader();
        // Reads status first and statusDescription second, matching writeToParcel. Swapping either
        // side makes the Boolean cast throw ClassCastException.
        this.status = (Boolean)in.readValue(cl);
        this.statusDescription = (String)in.readValue(cl);
    }

    public static final Creator<MeetingForwardedResponse> CREATOR = new Creator<MeetingForwardedResponse>() {
        @Override
        public MeetingForwardedResponse createFromParcel(Parcel in) {
            return new MeetingForwardedResponse(in);
        }

        @Override
        public MeetingForwardedResponse[] newArray(int size) {
            return new MeetingForwardedResponse[size];
        }
    };

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        // Requires an exact class match, so a subclass instance never equals an instance of this
        // class.
        if (o == null || this.getClass() != o.getClass()) return false;

        MeetingForwardedResponse that = (MeetingForwardedResponse) o;

        if (!Objects.equals(this.status, that.status)) return false;
        if (!Objects.equals(this.statusDescription, that.statusDescription)) return false;

        return true;
    }

    @Override
    public int hashCode() {
        int result = 7;
        // Boolean hashes false as 1237, so a false status gives 31 * 7 + (31 + 1237) = 1485 before
        // the description is mixed in.
        result = 31 * result + (Objects.hash(this.status));
        result = 31 * result + (Objects.hash(this.statusDescription));

        return result;
    }

    public String toString() {
        StringBuilder sb = new StringBuilder();
        // Only status is printed; statusDescription is left out.
        sb.append("MeetingForwardedResponse{status=").append(LogHelper.debugStringValue("status", status)).append("}");

        return sb.toString();
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeValue(this.status);
        dest.writeValue(this.statusDescription);
    }
}
