/*
 * Wraps a single MuteCallNotificationOptionType, muteNotificationtype, together with SavedValue's
 * state, and makes the pair Parcelable. Default construction selects the enum's first declared
 * constant; the boolean constructor with false skips that and leaves the field null. equals,
 * hashCode and the parcel methods all chain to the superclass before handling this field.
 */
package com.daltadex.scf.commonhead.models;

import android.os.Parcel;
import android.os.Parcelable;

import com.daltadex.scf.LogHelper;

import java.util.Objects;

public class SavedMuteCallNotification extends SavedValue implements Parcelable
{

    // Constructor
    public SavedMuteCallNotification()
    {
        // Passing true is what triggers the default selection in the boolean constructor.
        this(true);
    }

    /**
     * Construct with default values (default constructor will set to default values)
     * @param noDefaults - when true, members are set to their default values
     */
    public SavedMuteCallNotification(boolean noDefaults)
    {
        if (noDefaults) {
            // Throws ArrayIndexOutOfBoundsException if the enum declares no constants, and follows
            // declaration order otherwise.
            muteNotificationtype = MuteCallNotificationOptionType.values()[0];
        }
    }

    /**
     * Restores the state from a Parcel
     * @param in the parcel to read from
     */
    public SavedMuteCallNotification(Parcel in)
    {
        super(in);

        muteNotificationtype = (MuteCallNotificationOptionType) in.readValue(getClass().getClassLoader());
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
        SavedMuteCallNotification that = (SavedMuteCallNotification) o;
        return Objects.equals(muteNotificationtype, that.muteNotificationtype);
    }

    @Override
    public int hashCode()
    {
        int result = super.hashCode();
        // The result is 31 times the superclass hash plus Objects.hash of the option, which is 31
        // plus the option's hashCode, or just 31 when the field is null.
        result = 31 * result + (Objects.hash(muteNotificationtype));
        return result;
    }

    @Override
    public String toString()
    {
        return String.format("SavedMuteCallNotification{" +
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
        // Must stay after super.writeToParcel, since the Parcel constructor reads the superclass
        // data first and this value second.
        dest.writeValue(this.muteNotificationtype);
    }

    public static final Parcelable.Creator<SavedMuteCallNotification>
            CREATOR = new Parcelable.Creator<SavedMuteCallNotification>() {
        @Override
        public SavedMuteCallNotification createFromParcel(Parcel source) {
            return new SavedMuteCallNotification(source);
        }

        @Override
        public SavedMuteCallNotification[] newArray(int size) {
            return new SavedMuteCallNotification[size];
        }
    };

    // Members
    public MuteCallNotificationOptionType muteNotificationtype;
}
