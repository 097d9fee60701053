/*
 * Represents a missed-call badge as a Parcelable value object of five strings: session id, name,
 * callback address, disposition and direction. Default construction sets all five to empty, and
 * writeToParcel and the Parcel constructor move them in that same order. equals and hashCode cover
 * every field, while toString shows only the session id.
 */
package com.daltadex.scf.commonhead.models;

import android.os.Parcel;
import android.os.Parcelable;

import com.daltadex.scf.LogHelper;

import java.util.Objects;

/**
 MissCallBadgeNotification - Model for CallBadge
 */
public class MissCallBadgeNotification implements Parcelable {

    /** Call session id */
    public String sessionId;

    /** Call name */
    public String name;

    /** Call back address */
    public String callbackAddress;

    /**
     * A free-form string; no set of allowed values is enforced here.
     */
    public String disposition;

    public String direction;

    public MissCallBadgeNotification() {
        this(true);
    }

    /**
     * The flag is ignored; all five strings start empty whatever is passed.
     */
    public MissCallBadgeNotification(boolean initialize) {
        this.sessionId = "";

        this.name = "";

        this.callbackAddress = "";

        this.disposition = "";

        this.direction = "";
    }

    public MissCallBadgeNotification(Parcel in) {
        // Because every field is a String, reading them out of order would not fail but would
        // silently swap values, so this sequence must mirror writeToParcel.
        ClassLoader loader = getClass().getClassLoader();

        this.sessionId = (String)in.readValue(loader);

        this.name = (String)in.readValue(loader);

        this.callbackAddress = (String)in.readValue(loader);

        this.disposition = (String)in.readValue(loader);

        this.direction = (String)in.readValue(loader);
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }

        if (other == null || getClass() != other.getClass()) {
            return false;
        }

        MissCallBadgeNotification otherObj = (MissCallBadgeNotification)other;

        return Objects.equals(this.sessionId, otherObj.sessionId) && Objects.equals(this.name, otherObj.name) && Objects.equals(this.callbackAddress, otherObj.callbackAddress) && Objects.equals(this.disposition, otherObj.disposition) && Objects.equals(this.direction, otherObj.direction);
    }

    @Override
    public int hashCode() {
        // Each step computes 31 * result + Objects.hash(field), and a null field adds 31. If
        // sessionId and name were both null, the value would run 7, then 248, then 7719.
        int result = 7;
        result = 31 * result + Objects.hash(this.sessionId);
        result = 31 * result + Objects.hash(this.name);
        result = 31 * result + Objects.hash(this.callbackAddress);
        result = 31 * result + Objects.hash(this.disposition);
        result = 31 * result + Objects.hash(this.direction);
        return result;
    }

    @Override
    public String toString() {
        // Only sessionId is formatted, through LogHelper.debugStringValue, so two instances can
        // print alike while differing in other fields.
        return String.format("MissCallBadgeNotification{" + 
                "sessionId=%s" +
                "}", LogHelper.debugStringValue("sessionId", this.sessionId));
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel out, int flags)  {
        out.writeValue( this.sessionId );
        out.writeValue( this.name );
        out.writeValue( this.callbackAddress );
        out.writeValue( this.disposition );
        out.writeValue( this.direction );
    }

    public static final Parcelable.Creator<MissCallBadgeNotification> CREATOR = new Parcelable.Creator<MissCallBadgeNotification>() {
        @Override
        public MissCallBadgeNotification createFromParcel(Parcel in) {
            return new MissCallBadgeNotification(in);
        }

        @Override
        public MissCallBadgeNotification[] newArray(int size) {
            return new MissCallBadgeNotification[size];
        }
    };

}
