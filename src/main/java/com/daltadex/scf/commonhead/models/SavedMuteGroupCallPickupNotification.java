/*
 * Stores the muteGroupCallPickupNotificationChecked flag next to SavedValue's state and converts
 * both to and from Android Parcels. New objects built without a Parcel hold false, from the field
 * initializer, as the boolean constructor assigns nothing. writeToParcel and the Parcel
 * constructor agree on one layout: superclass data, then the flag as a boxed Boolean.
 */
package com.daltadex.scf.commonhead.models;

import android.os.Parcel;
import android.os.Parcelable;

import com.daltadex.scf.LogHelper;

import java.util.Objects;

public class SavedMuteGroupCallPickupNotification extends SavedValue implements Parcelable
{
    /**
     * Construct with default values (default constructor will set to default values)
     * @param noDefaults - not used, the member keeps its default value
     */
    public SavedMuteGroupCallPickupNotification(boolean noDefaults)
    {
    }

    public SavedMuteGroupCallPickupNotification()
    {
        // Equivalent to calling the boolean constructor with false, since its body is empty.
        this(true);
    }

    /**
     * Restores the state from a Parcel
     * @param in the parcel to read from
     */
    public SavedMuteGroupCallPickupNotification(Parcel in)
    {
        super(in);
        // readValue returns Object; the cast to Boolean and auto-unboxing turn it back into the
        // primitive flag.
        muteGroupCallPickupNotificationChecked = (Boolean) in.readValue(getClass().getClassLoader());
    }

    @Override
    public boolean equals(Object o)
    {
        if (this == o)
            return true;
        if (o == null || getClass() != o.getClass())
            return false;
        // The superclass comparison runs before the flag check, so both levels of state must
        // match.
        if (!super.equals(o))
            return false;
        SavedMuteGroupCallPickupNotification that = (SavedMuteGroupCallPickupNotification) o;
        return Objects.equals(muteGroupCallPickupNotificationChecked, that.muteGroupCallPickupNotificationChecked);
    }

    @Override
    public int hashCode()
    {
        int result = super.hashCode();
        // With the flag false, Objects.hash gives 31 + 1237 = 1268, which is added to 31 times the
        // superclass hash.
        result = 31 * result + (Objects.hash(muteGroupCallPickupNotificationChecked));
        return result;
    }

    @Override
    public String toString()
    {
        return String.format("SavedMuteGroupCallPickupNotification{" +
                             "muteGroupCallPickupNotificationChecked=%s}",
                             LogHelper.debugStringValue("muteGroupCallPickupNotificationChecked",
                                      muteGroupCallPickupNotificationChecked));
    }

    @Override
    public int describeContents()
    {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags)
    {
        super.writeToParcel(dest, flags);
        // writeValue boxes the primitive and tags its type so readValue can restore it.
        dest.writeValue(this.muteGroupCallPickupNotificationChecked);
    }

    public static final Parcelable.Creator<SavedMuteGroupCallPickupNotification>
            CREATOR = new Parcelable.Creator<SavedMuteGroupCallPickupNotification>() {
        @Override
        public SavedMuteGroupCallPickupNotification createFromParcel(Parcel source) {
            return new SavedMuteGroupCallPickupNotification(source);
        }

        @Override
        public SavedMuteGroupCallPickupNotification[] newArray(int size) {
            return new SavedMuteGroupCallPickupNotification[size];
        }
    };

    // Members
    public boolean muteGroupCallPickupNotificationChecked = false;
}
