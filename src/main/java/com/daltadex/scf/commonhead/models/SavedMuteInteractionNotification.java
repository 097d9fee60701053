/*
 * Carries one MuteInteractionNotificationOptionType in muteNotificationtype together with
 * SavedValue's state, and serializes them through Android Parcels. The no-argument constructor
 * passes true so the field starts at the enum's first declared constant; a false argument leaves
 * it null. CREATOR builds instances through the Parcel constructor, which reads superclass data
 * before this field to mirror writeToParcel.
 */
package com.daltadex.scf.commonhead.models;

import android.os.Parcel;
import android.os.Parcelable;

import com.daltadex.scf.LogHelper;

import java.util.Objects;

public class SavedMuteInteractionNotification extends SavedValue implements Parcelable
{

    // Constructor
    public SavedMuteInteractionNotification()
    {
        this(true);
    }

    /**
     * Construct with default values (default constructor will set to default values)
     * @param noDefaults - when true, members are set to their default values
     */
    public SavedMuteInteractionNotification(boolean noDefaults)
    {
        if (noDefaults) {
            // The default is positional: whichever constant is declared first in the enum is
            // chosen.
            muteNotificationtype = MuteInteractionNotificationOptionType.values()[0];
        }
    }

    /**
     * Restores the state from a Parcel
     * @param in the parcel to read from
     */
    public SavedMuteInteractionNotification(Parcel in)
    {
        super(in);

        // The loader from getClass() lets readValue resolve the enum type being restored.
        muteNotificationtype = (MuteInteractionNotificationOptionType) in.readValue(getClass().getClassLoader());
    }

    @Override
    public boolean equals(Object o)
    {
        if (this == o)
            return true;
        // Comparing exact classes keeps equals symmetric between this type and any subclass.
        if (o == null || getClass() != o.getClass())
            return false;
        if (!super.equals(o))
            return false;
        SavedMuteInteractionNotification that = (SavedMuteInteractionNotification) o;
        return Objects.equals(muteNotificationtype, that.muteNotificationtype);
    }

    @Override
    public int hashCode()
    {
        int result = super.hashCode();
        result = 31 * result + (Objects.hash(muteNotificationtype));
        return result;
    }

    @Override
    public String toString()
    {
        // Only the member appears, formatted through LogHelper.debugStringValue with its field
        // name; the superclass state is not included.
        return String.format("SavedMuteInteractionNotification{" +
                             "muteNotificationtype=%s}",
                             LogHelper.debugStringValue("muteNotificationtype", muteNotificationtype));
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
        // Keeps the superclass-then-field order that the Parcel constructor depends on.
        dest.writeValue(this.muteNotificationtype);
    }

    public static final Parcelable.Creator<SavedMuteInteractionNotification>
            CREATOR = new Parcelable.Creator<SavedMuteInteractionNotification>() {
        @Override
        public SavedMuteInteractionNotification createFromParcel(Parcel source) {
            return new SavedMuteInteractionNotification(source);
        }

        @Override
        public SavedMuteInteractionNotification[] newArray(int size) {
            return new SavedMuteInteractionNotification[size];
        }
    };

    // Members
    public MuteInteractionNotificationOptionType muteNotificationtype;
}
