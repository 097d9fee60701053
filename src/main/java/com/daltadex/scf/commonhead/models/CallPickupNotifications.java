/*
 * Holds the state of a call pickup notifications panel: a visibility flag, three text strings, a
 * mute checkbox state and its label, moved across Android Parcels. Fields go out and come back in
 * one fixed order, and equals and hashCode cover all six.
 */
package com.daltadex.scf.commonhead.models;

import android.os.Parcel;
import android.os.Parcelable;

import com.daltadex.scf.LogHelper;

import java.util.Objects;

public class CallPickupNotifications implements Parcelable {
    
    /**
     * isVisible and muteCallPickupNotificationChecked start false in every constructor path, since
     * neither constructor body assigns them.
     */
    public boolean isVisible = false;
    public String title = "";
    public String secondaryTitle = "";
    public String caption = "";
    public boolean muteCallPickupNotificationChecked = false;
    public String muteCallPickupNotificationLabel = "";

    /**
     * Booleans sit in the first and fifth slots and strings in the rest; a reader that changes
     * this order would cast a value to the wrong type and throw a ClassCastException.
     */
    public CallPickupNotifications(Parcel in) {
        ClassLoader cl = getClass().getClassLoader();
        isVisible = (boolean)in.readValue(cl);
        title = (String)in.readValue(cl);
        secondaryTitle = (String)in.readValue(cl);
        caption = (String)in.readValue(cl);
        muteCallPickupNotificationChecked = (boolean)in.readValue(cl);
        muteCallPickupNotificationLabel = (String)in.readValue(cl);
    }
    
    public CallPickupNotifications() {
        this(true);
    }

    /**
     * The true branch rewrites the four strings with the empty strings they already hold from
     * their initializers, so both flag values give the same starting state.
     */
    public CallPickupNotifications(boolean initializeDefaults) {
        super();
        if (initializeDefaults) {
            title = "";
            secondaryTitle = "";
            caption = "";
            muteCallPickupNotificationLabel = "";
        }
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Any new field must be appended here and read at the same position in the Parcel
        // constructor.
        dest.writeValue(isVisible);
        dest.writeValue(title);
        dest.writeValue(secondaryTitle);
        dest.writeValue(caption);
        dest.writeValue(muteCallPickupNotificationChecked);
        dest.writeValue(muteCallPickupNotificationLabel);
    }

    @SuppressWarnings("unused")
    public static final Parcelable.Creator<CallPickupNotifications> CREATOR = new Parcelable.Creator<CallPickupNotifications>() {
        @Override
        public CallPickupNotifications createFromParcel(Parcel in) {
            return new CallPickupNotifications(in);
        }

        @Override
        public CallPickupNotifications[] newArray(int size) {
            return new CallPickupNotifications[size];
        }
    };
    
    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if ((o == null) || (getClass() != o.getClass())) {
            return false;
        }

        CallPickupNotifications other = (CallPickupNotifications) o;
        return Objects.equals(this.isVisible, other.isVisible) &&
                Objects.equals(this.title, other.title) &&
                Objects.equals(this.secondaryTitle, other.secondaryTitle) &&
                Objects.equals(this.caption, other.caption) &&
                Objects.equals(this.muteCallPickupNotificationChecked, other.muteCallPickupNotificationChecked) &&
                Objects.equals(this.muteCallPickupNotificationLabel, other.muteCallPickupNotificationLabel);
    }

    @Override
    public int hashCode() {
        // For all defaults, the false isVisible gives 7*31+1268 = 1485, then the empty title gives
        // 1485*31+31 = 46066, and so on through the six fields.
        int result = 7;
        result = 31 * result + Objects.hash(isVisible);
        result = 31 * result + Objects.hash(title);
        result = 31 * result + Objects.hash(secondaryTitle);
        result = 31 * result + Objects.hash(caption);
        result = 31 * result + Objects.hash(muteCallPickupNotificationChecked);
        result = 31 * result + Objects.hash(muteCallPickupNotificationLabel);
        return result;
    }

    @Override
    public String toString() {
        StringBuilder sb = new StringBuilder();
        sb.append("CallPickupNotifications{");
        // Only isVisible is included in the text.
        sb.append("isVisible=").append(LogHelper.debugStringValue("isVisible", isVisible)); 
        sb.append('}');
        return sb.toString();
    }
    
}
