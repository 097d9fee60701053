/*
 * Names the interaction a notification belongs to by UUID, together with an inbox name and an
 * external phone number, and parcels them as three values in that order. Value equality covers all
 * three fields, and toString shows only the interaction id, through LogHelper.
 */
package com.daltadex.scf.commonhead.models;

import android.os.Parcel;
import android.os.Parcelable;

import com.daltadex.scf.LogHelper;
import com.daltadex.scf.ModelConstants;

import java.util.Objects;
import java.util.UUID;

public class InteractionNotificationInfo implements Parcelable {

    public UUID interactionId;

    public String inboxName = "";

    public String externalPhoneNumber = "";

    public InteractionNotificationInfo(boolean includeDefaultValues) {
        if(includeDefaultValues)
        {
            // The id gets the shared ModelConstants.EMPTY_UUID value instead of being left
            // unassigned. Passing false leaves interactionId null, while both strings keep their
            // empty initializers.
            this.interactionId = ModelConstants.EMPTY_UUID;
            this.inboxName = "";
            this.externalPhoneNumber = "";
        }
    }

    public InteractionNotificationInfo()
    {
        this(true);
    }
    
    public InteractionNotificationInfo(Parcel source) {
        ClassLoader classLoader = this.getClass().getClassLoader();
        // The UUID goes through writeValue and readValue as a generic serializable value, so it
        // comes back as a separate object equal to the one written. The order must stay id, inbox
        // name, phone number.
        interactionId = (UUID) source.readValue(classLoader);
        inboxName = (String) source.readValue(classLoader);
        externalPhoneNumber = (String) source.readValue(classLoader);
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) return true;
        if (obj == null || getClass() != obj.getClass()) return false;
        InteractionNotificationInfo that = (InteractionNotificationInfo) obj;
        return Objects.equals(interactionId, that.interactionId) &&
                Objects.equals(inboxName, that.inboxName) &&
                Objects.equals(externalPhoneNumber, that.externalPhoneNumber);
    }

    @Override
    public String toString() {
        return String.format("InteractionNotificationInfo{interactionId=%s}",
                LogHelper.debugStringValue("interactionId", interactionId)
        );
    }

    @Override
    public int hashCode() {
        int result = 7;
        result = 31 * result + Objects.hash(interactionId);
        result = 31 * result + Objects.hash(inboxName);
        result = 31 * result + Objects.hash(externalPhoneNumber);
        return result;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeValue(interactionId);
        dest.writeValue(inboxName);
        dest.writeValue(externalPhoneNumber);
    }

    public static final Parcelable.Creator<InteractionNotificationInfo> CREATOR = new Parcelable.Creator<InteractionNotificationInfo>() {
        @Override
        public InteractionNotificationInfo createFromParcel(Parcel in) {
            return new InteractionNotificationInfo(in);
        }

        @Override
        public InteractionNotificationInfo[] newArray(int size) {
            return new InteractionNotificationInfo[size];
        }
    };
}
