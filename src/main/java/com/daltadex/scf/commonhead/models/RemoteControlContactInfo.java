/*
 * Holds a contact id, participant id and name for remote control messages and passes them across
 * Android Parcels. writeToParcel and the Parcel constructor must handle the three strings in the
 * same order, and equals and hashCode use all three.
 */
package com.daltadex.scf.commonhead.models;

import android.os.Parcel;
import android.os.Parcelable;

import com.daltadex.scf.LogHelper;

import java.util.Objects;

public class RemoteControlContactInfo implements Parcelable {

    public String contactId = "";

    public String participantId = "";

    public String name = "";

    public RemoteControlContactInfo()
    {
        this(true);
    }

    /**
     * With populateDefaults false the field initializers still leave all three strings empty, so
     * both constructors build the same state.
     */
    public RemoteControlContactInfo(boolean populateDefaults)
    {
        if (populateDefaults) {
            contactId ="";
            participantId ="";
            name ="";
        }
    }

    public static final Creator<RemoteControlContactInfo> CREATOR = new Creator<RemoteControlContactInfo>() {
        @Override
        public RemoteControlContactInfo createFromParcel(Parcel in) {
            return new RemoteControlContactInfo(in);
        }

        @Override
        public RemoteControlContactInfo[] newArray(int size) {
            return new RemoteControlContactInfo[size];
        }
    };

    /**
     * Comparison requires the exact same class, so a subclass instance never equals this one, and
     * Objects.equals lets null fields match each other.
     */
    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;
        RemoteControlContactInfo c = (RemoteControlContactInfo) o;
        return Objects.equals(contactId, c.contactId) && Objects.equals(participantId, c.participantId) && Objects.equals(name, c.name);
    }

    /**
     * Each field adds 31 * result + Objects.hash(field); with all three fields null the running
     * value goes 7, 248, 7719, 239320.
     */
    @Override
    public int hashCode() {
        int result = HASH_INIT;
        result = 31 * result + Objects.hash(contactId);
        result = 31 * result + Objects.hash(participantId);
        result = 31 * result + Objects.hash(name);
        return result;
    }

    /**
     * Only contactId is printed; participantId and name are left out of the string.
     */
    @Override
    public String toString() {
        StringBuilder builder = new StringBuilder();
        builder.append(String.format("%s%s%s%s", RemoteControlContactInfo.class.getSimpleName(), "{", "contactId", "="))
                .append(LogHelper.debugStringValue("contactId", contactId));
        builder.append("}");
        return builder.toString();
    }

    ///
    /// PARCELABLE INTERFACE
    ///

    private final static int HASH_INIT = 7;

    /**
     * Reads back in the order writeToParcel writes: contactId, participantId, then name;
     * reordering either side shifts every value into the wrong field.
     */
    public RemoteControlContactInfo(Parcel in) {
        final ClassLoader cl = getClass().getClassLoader();
        contactId = (String) in.readValue(cl);
        participantId = (String) in.readValue(cl);
        name = (String) in.readValue(cl);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeValue(contactId);
        dest.writeValue(participantId);
        dest.writeValue(name);
    }
}
