/*
 * Records whether muteCallPickupNotificationChecked is set, along with the SavedValue state, and
 * round-trips both through Android Parcels. Neither non-Parcel constructor touches the flag, so
 * new instances start at false. A parcel holds the superclass data followed by the flag, and the
 * Parcel constructor, reached from CREATOR, reads them back in that order.
 */
package com.daltadex.scf.commonhead.models;

import android.os.Parcel;
import android.os.Parcelable;

import com.daltadex.scf.LogHelper;

import java.util.Objects;

public class SavedMuteCallPickupNotification extends SavedValue implements Parcelable
{
    /**
     * Construct with default values (default constructor will set to default values)
     * @param noDefaults - not used, the member keeps its default value
     */
    public SavedMuteCallPickupNotification(boolean noDefaults)
    {
    }

    public SavedMuteCallPickupNotification()
    {
        // The true argument has no effect because the target constructor is empty.
        this(true);
    }

    /**
     * Restores the state from a Parcel
     * @param in the parcel to read from
     */
    public SavedMuteCallPickupNotification(Parcel in)
    {
        super(in);
        // Runs after the field's false initializer, so the parcelled value wins.
        muteCallPickupNotificationChecked = (Boolean) in.readValue(getClass().getClassLoader());
    }

    @Override
    public boolean equals(Object o)
    {
        if (this == o)
            return true;
        if (o == null || getClass() != o.getClass())
            return false;
        if (!super.equals(o))
            return false;
        SavedMuteCallPickupNotification that = (SavedMuteCallPickupNotification) o;
        // Both sides are primitives boxed for Objects.equals, so this is a plain value comparison
        // once the superclass check passes.
        return Objects.equals(muteCallPickupNotificationChecked, that.muteCallPickupNotificationChecked);
    }

    @Override
    public int hashCode()
    {
        int result = super.hashCode();
        result = 31 * result + (Objects.hash(muteCallPickupNotificationChecked));
        return result;
    }

    @Override
    public String toString()
    {
        return String.format("SavedMuteCallPickupNotification{" +
                             "muteCallPickupNotificationChecked=%s}",
                             LogHelper.debugStringValue("muteCallPickupNotificationChecked",
                                      muteCallPickupNotificationChecked));
    }

    @Override
    public int describeContents()
    {
        // No file descriptors are written, so zero is returned.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags)
    {
        super.writeToParcel(dest, flags);
        dest.writeValue(this.muteCallPickupNotificationChecked);
    }

    /**
     * Android locates this public static CREATOR when unparceling; newArray only allocates,
     * leaving each slot null.
     */
    public static final Parcelable.Creator<SavedMuteCallPickupNotification>
            CREATOR = new Parcelable.Creator<SavedMuteCallPickupNotification>() {
        @Override
        public SavedMuteCallPickupNotification createFromParcel(Parcel source) {
            return new SavedMuteCallPickupNotification(source);
        }

        @Override
        public SavedMuteCallPickupNotification[] newArray(int size) {
            return new SavedMuteCallPickupNotification[size];
        }
    };

    // Members
    public boolean muteCallPickupNotificationChecked = false;
}
