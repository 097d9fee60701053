/*
 * Carries one call pickup alert: an id, texts for the title, the body and the pickup and ignore
 * buttons, a contact id, an alert name and a bringToFront flag, moved across Android Parcels. The
 * eight fields are written and read in one fixed order, and equals and hashCode cover all of them.
 */
package com.daltadex.scf.commonhead.models;

import android.os.Parcel;
import android.os.Parcelable;

import com.daltadex.scf.LogHelper;

import java.util.Objects;

public class CallPickupNotification implements Parcelable {
    
    public String pickupId = "";
    public String title = "";
    public String text = "";
    public String pickupButtonText = "";
    public String ignoreButtonText = "";
    public String contactId = "";
    public String alertName = "";
    /**
     * bringToFront is the only non-string field and the last one in the parcel layout.
     */
    public boolean bringToFront = false;

    /**
     * Reads seven strings and then the flag, in the same order writeToParcel uses; the last slot
     * must hold a Boolean for the unboxing cast.
     */
    public CallPickupNotification(Parcel in) {
        ClassLoader cl = getClass().getClassLoader();
        pickupId = (String)in.readValue(cl);
        title = (String)in.readValue(cl);
        text = (String)in.readValue(cl);
        pickupButtonText = (String)in.readValue(cl);
        ignoreButtonText = (String)in.readValue(cl);
        contactId = (String)in.readValue(cl);
        alertName = (String)in.readValue(cl);
        bringToFront = (boolean)in.readValue(cl);
    }
    
    public CallPickupNotification() {
        this(true);
    }

    /**
     * Either way every string ends up empty and bringToFront false, because the initializers
     * already set those values before this body runs.
     */
    public CallPickupNotification(boolean initializeDefaults) {
        super();
        if (initializeDefaults) {
            pickupId = "";
            title = "";
            text = "";
            pickupButtonText = "";
            ignoreButtonText = "";
            contactId = "";
            alertName = "";
        }
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeValue(pickupId);
        dest.writeValue(title);
        dest.writeValue(text);
        dest.writeValue(pickupButtonText);
        dest.writeValue(ignoreButtonText);
        dest.writeValue(contactId);
        dest.writeValue(alertName);
        dest.writeValue(bringToFront);
    }

    @SuppressWarnings("unused")
    public static final Parcelable.Creator<CallPickupNotification> CREATOR = new Parcelable.Creator<CallPickupNotification>() {
        @Override
        public CallPickupNotification createFromParcel(Parcel in) {
            return new CallPickupNotification(in);
        }

        @Override
        public CallPickupNotification[] newArray(int size) {
            return new CallPickupNotification[size];
        }
    };
    
    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        // The getClass check keeps subclass instances from comparing equal to this class.
        if ((o == null) || (getClass() != o.getClass())) {
            return false;
        }

        // Strings compare by content through Objects.equals, which also treats two nulls as equal.
        CallPickupNotification other = (CallPickupNotification) o;
        return Objects.equals(this.pickupId, other.pickupId) &&
                Objects.equals(this.title, other.title) &&
                Objects.equals(this.text, other.text) &&
                Objects.equals(this.pickupButtonText, other.pickupButtonText) &&
                Objects.equals(this.ignoreButtonText, other.ignoreButtonText) &&
                Objects.equals(this.contactId, other.contactId) &&
                Objects.equals(this.alertName, other.alertName) &&
                Objects.equals(this.bringToFront, other.bringToFront);
    }

    @Override
    public int hashCode() {
        // For an all-default instance, each empty string adds result*31+31 and the false flag adds
        // result*31+1268; the first step is 7*31+31 = 248.
        int result = 7;
        result = 31 * result + Objects.hash(pickupId);
        result = 31 * result + Objects.hash(title);
        result = 31 * result + Objects.hash(text);
        result = 31 * result + Objects.hash(pickupButtonText);
        result = 31 * result + Objects.hash(ignoreButtonText);
        result = 31 * result + Objects.hash(contactId);
        result = 31 * result + Objects.hash(alertName);
        result = 31 * result + Objects.hash(bringToFront);
        return result;
    }

    @Override
    public String toString() {
        StringBuilder sb = new StringBuilder();
        sb.append("CallPickupNotification{");
        // Only pickupId appears in the output.
        sb.append("pickupId=").append(LogHelper.debugStringValue("pickupId", pickupId)); 
        sb.append('}');
        return sb.toString();
    }
    
}
