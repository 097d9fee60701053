/*
 * Carries one join request as a type and a value, plus its origin, correlation ID and extra info,
 * and passes it across Android components as a Parcelable. The default constructor picks the first
 * RequestJoinMeetingType constant and creates a fresh ExtraRequestInfo, so no field is null.
 * writeToParcel and the Parcel constructor move the five fields in the same order, and equals and
 * hashCode cover all five.
 */
package com.daltadex.scf.commonhead.models;

import android.os.Parcel;
import android.os.Parcelable;

import com.daltadex.scf.LogHelper;

import java.util.Objects;

/**
 * The struct information to start meeting
 */
public class RequestJoinMeetingStruct implements Parcelable {
    /**
     * Request join meeting type
     */
    public RequestJoinMeetingType requestType;

    /**
     * Meeting Join Url or a conversation id
     */
    public String requestValue = "";

    /**
     * The origin of request
     */
    public String origin = "";

    /**
     * Related CorrelationID
     */
    public String correlationID = "";

    /**
     * Extra information about the request
     */
    public ExtraRequestInfo extraInfo;

    /**
     * values()[0] is the first declared constant, Unknown in the enum's current order, so
     * reordering RequestJoinMeetingType changes this default. With isDefault false, requestType
     * and extraInfo stay null.
     */
    public RequestJoinMeetingStruct(boolean isDefault) {
        if (isDefault) {
            this.requestType = RequestJoinMeetingType.values()[0];
            this.requestValue = "";
            this.origin = "";
            this.correlationID = "";
            this.extraInfo = new ExtraRequestInfo();
        }
    }

    public RequestJoinMeetingStruct() {
        this(true);
    }

    /**
     * Reads the five values in writeToParcel's order. The enum and extraInfo come back through
     * readValue's generic path, which uses the class loader to rebuild them.
     */
    public RequestJoinMeetingStruct(Parcel in) {
        ClassLoader cl = getClass().getClassLoader();
        requestType = (RequestJoinMeetingType) in.readValue(cl); 
        requestValue = (String) in.readValue(cl);
        origin = (String) in.readValue(cl);
        correlationID = (String) in.readValue(cl);
        extraInfo = (ExtraRequestInfo) in.readValue(cl);
    }

    public static final Creator<RequestJoinMeetingStruct> CREATOR = new Creator<RequestJoinMeetingStruct>() {
        @Override
        public RequestJoinMeetingStruct createFromParcel(Parcel in) {
            return new RequestJoinMeetingStruct(in);
        }

        @Override
        public RequestJoinMeetingStruct[] newArray(int size) {
            return new RequestJoinMeetingStruct[size];
        }
    };

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }

        if (other == null || getClass() != other.getClass()) {
            return false;
        }

        RequestJoinMeetingStruct that = (RequestJoinMeetingStruct) other;
        // extraInfo compares through ExtraRequestInfo's own equals, so two structs built with
        // separate default ExtraRequestInfo objects match only if that class defines value
        // equality.
        return Objects.equals(requestType, that.requestType) &&
                Objects.equals(requestValue, that.requestValue) &&
                Objects.equals(origin, that.origin) &&
                Objects.equals(correlationID, that.correlationID) &&
                Objects.equals(extraInfo, that.extraInfo);
    }

    @Override
    public int hashCode() {
        int hashcode = 7;
        // This is the same fold as the other fields: start at 7, then for each field multiply by
        // 31 and add Objects.hash of that field.
        hashcode = 31 * hashcode + Objects.hash(requestType);
        hashcode = 31 * hashcode + Objects.hash(requestValue);
        hashcode = 31 * hashcode + Objects.hash(origin);
        hashcode = 31 * hashcode + Objects.hash(correlationID);
        hashcode = 31 * hashcode + Objects.hash(extraInfo);
        return hashcode;
    }

    /**
     * This function override toString function
     * @return a short description of this struct for logging
     */
    @Override
    public String toString() {
        // Only requestType reaches the log string.
        return String.format("RequestJoinMeetingStruct{requestType=%s}",
                LogHelper.debugStringValue("requestType", this.requestType));
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The order is fixed and must match the Parcel constructor.
        dest.writeValue(requestType);
        dest.writeValue(requestValue);
        dest.writeValue(origin);
        dest.writeValue(correlationID);
        dest.writeValue(extraInfo);
    }
}
