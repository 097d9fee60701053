/*
 * Carries one notification record as a Parcelable value object: ids, a type and version, state,
 * remote-party details, redirect data, local and remote session ids, and two boolean flags.
 * Default construction sets all fourteen strings to empty, while ver, silentAlert and privacy keep
 * their Java defaults of 0 and false. writeToParcel and the Parcel constructor exchange all
 * seventeen fields in one fixed order. equals and hashCode span every field, while toString
 * reveals only notificationId.
 */
package com.daltadex.scf.commonhead.models;

import android.os.Parcel;
import android.os.Parcelable;

import com.daltadex.scf.LogHelper;

import java.util.Objects;

/** MnoNotification  */
public class MnoNotification implements Parcelable {

    /** Notification Id */
    public String notificationId;

    public String type;

    /**
     * No constructor but the Parcel one sets this, so it is 0 until assigned.
     */
    public int ver;

    /** Registration Id */
    public String registrationId;

    /**
     * Defaults to false; like privacy, it is a primitive and so can never be null.
     */
    public boolean silentAlert;

    public String state;

    public String extTrackingId;

    public String remotePartyName;

    public String remotePartyAddress;

    public boolean privacy;

    public String remotePartyUserId;

    public String remotePartyUserDn;

    public String remotePartyExternalId;

    public String redirectingNumber;

    public String redirectingReason;

    public String localSessionId;

    public String remoteSessionId;

    public MnoNotification() {
        this(true);
    }

    /**
     * The flag is not read: every string field is set to empty regardless, and the three
     * primitives are left at 0 and false.
     */
    public MnoNotification(boolean initialize) {
        this.notificationId = "";

        this.type = "";

        this.registrationId = "";

        this.state = "";

        this.extTrackingId = "";

        this.remotePartyName = "";

        this.remotePartyAddress = "";

        this.remotePartyUserId = "";

        this.remotePartyUserDn = "";

        this.remotePartyExternalId = "";

        this.redirectingNumber = "";

        this.redirectingReason = "";

        this.localSessionId = "";

        this.remoteSessionId = "";
    }

    public MnoNotification(Parcel in) {
        // The reads must mirror writeToParcel slot for slot. A shift that puts a String where ver,
        // silentAlert or privacy expects a number or Boolean throws ClassCastException, while a
        // shift among neighbouring strings goes unnoticed.
        ClassLoader loader = getClass().getClassLoader();

        this.notificationId = (String)in.readValue(loader);

        this.type = (String)in.readValue(loader);

        // readValue yields a boxed Integer and the cast unboxes it; writeToParcel always writes
        // ver from an int, so a parcel it produced never holds null in this slot.
        this.ver = (int)in.readValue(loader);

        this.registrationId = (String)in.readValue(loader);

        this.silentAlert = (boolean)in.readValue(loader);

        this.state = (String)in.readValue(loader);

        this.extTrackingId = (String)in.readValue(loader);

        this.remotePartyName = (String)in.readValue(loader);

        this.remotePartyAddress = (String)in.readValue(loader);

        this.privacy = (boolean)in.readValue(loader);

        this.remotePartyUserId = (String)in.readValue(loader);

        this.remotePartyUserDn = (String)in.readValue(loader);

        this.remotePartyExternalId = (String)in.readValue(loader);

        this.redirectingNumber = (String)in.readValue(loader);

        this.redirectingReason = (String)in.readValue(loader);

        this.localSessionId = (String)in.readValue(loader);

        this.remoteSessionId = (String)in.readValue(loader);
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }

        if (other == null || getClass() != other.getClass()) {
            return false;
        }

        MnoNotification otherObj = (MnoNotification)other;

        // The primitives ver, silentAlert and privacy are boxed for Objects.equals, which then
        // compares their values.
        return Objects.equals(this.notificationId, otherObj.notificationId) && Objects.equals(this.type, otherObj.type) && Objects.equals(this.ver, otherObj.ver) && Objects.equals(this.registrationId, otherObj.registrationId) && Objects.equals(this.silentAlert, otherObj.silentAlert) && Objects.equals(this.state, otherObj.state) && Objects.equals(this.extTrackingId, otherObj.extTrackingId) && Objects.equals(this.remotePartyName, otherObj.remotePartyName) && Objects.equals(this.remotePartyAddress, otherObj.remotePartyAddress) && Objects.equals(this.privacy, otherObj.privacy) && Objects.equals(this.remotePartyUserId, otherObj.remotePartyUserId) && Objects.equals(this.remotePartyUserDn, otherObj.remotePartyUserDn) && Objects.equals(this.remotePartyExternalId, otherObj.remotePartyExternalId) && Objects.equals(this.redirectingNumber, otherObj.redirectingNumber) && Objects.equals(this.redirectingReason, otherObj.redirectingReason) && Objects.equals(this.localSessionId, otherObj.localSessionId) && Objects.equals(this.remoteSessionId, otherObj.remoteSessionId);
    }

    @Override
    public int hashCode() {
        // Each field is folded in as 31 * result + Objects.hash(field), and Objects.hash of one
        // value is 31 plus its hash. For ver = 3 the step adds 34, and for silentAlert = false it
        // adds 1268.
        int result = 7;
        result = 31 * result + Objects.hash(this.notificationId);
        result = 31 * result + Objects.hash(this.type);
        result = 31 * result + Objects.hash(this.ver);
        result = 31 * result + Objects.hash(this.registrationId);
        result = 31 * result + Objects.hash(this.silentAlert);
        result = 31 * result + Objects.hash(this.state);
        result = 31 * result + Objects.hash(this.extTrackingId);
        result = 31 * result + Objects.hash(this.remotePartyName);
        result = 31 * result + Objects.hash(this.remotePartyAddress);
        result = 31 * result + Objects.hash(this.privacy);
        result = 31 * result + Objects.hash(this.remotePartyUserId);
        result = 31 * result + Objects.hash(this.remotePartyUserDn);
        result = 31 * result + Objects.hash(this.remotePartyExternalId);
        result = 31 * result + Objects.hash(this.redirectingNumber);
        result = 31 * result + Objects.hash(this.redirectingReason);
        result = 31 * result + Objects.hash(this.localSessionId);
        result = 31 * result + Objects.hash(this.remoteSessionId);
        return result;
    }

    @Override
    public String toString() {
        // Only notificationId is formatted, through LogHelper.debugStringValue; the remote-party
        // fields and all other values stay out of the string.
        return String.format("MnoNotification{" + 
                "notificationId=%s" +
                "}", LogHelper.debugStringValue("notificationId", this.notificationId));
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel out, int flags)  {
        // writeValue tags each value with its type, so ver goes out as an Integer and both flags
        // as Booleans, matching the casts in the Parcel constructor.
        out.writeValue( this.notificationId );
        out.writeValue( this.type );
        out.writeValue( this.ver );
        out.writeValue( this.registrationId );
        out.writeValue( this.silentAlert );
        out.writeValue( this.state );
        out.writeValue( this.extTrackingId );
        out.writeValue( this.remotePartyName );
        out.writeValue( this.remotePartyAddress );
        out.writeValue( this.privacy );
        out.writeValue( this.remotePartyUserId );
        out.writeValue( this.remotePartyUserDn );
        out.writeValue( this.remotePartyExternalId );
        out.writeValue( this.redirectingNumber );
        out.writeValue( this.redirectingReason );
        out.writeValue( this.localSessionId );
        out.writeValue( this.remoteSessionId );
    }

    public static final Parcelable.Creator<MnoNotification> CREATOR = new Parcelable.Creator<MnoNotification>() {
        @Override
        public MnoNotification createFromParcel(Parcel in) {
            return new MnoNotification(in);
        }

        @Override
        public MnoNotification[] newArray(int size) {
            return new MnoNotification[size];
        }
    };

}
