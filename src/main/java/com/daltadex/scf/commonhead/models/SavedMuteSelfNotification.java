/*
 * Keeps the muteSelfNotificationsChecked flag together with SavedValue's state and parcels them as
 * one object. Instances created without a Parcel start with the flag false via its initializer,
 * because the boolean constructor assigns nothing. The parcel layout is superclass data first,
 * then the flag, and the Parcel constructor and writeToParcel both follow it.
 */
package com.daltadex.scf.commonhead.models;

import android.os.Parcel;
import android.os.Parcelable;

import com.daltadex.scf.LogHelper;

import java.util.Objects;

public class SavedMuteSelfNotification extends SavedValue implements Parcelable
{
    /**
     * Construct with default values (default constructor will set to default values)
     * @param noDefaults - not used, the member keeps its default value
     */
    public SavedMuteSelfNotification(boolean noDefaults)
    {
    }

    public SavedMuteSelfNotification()
    {
        // The argument is ignored by the target constructor, so true and false give the same
        // object.
        this(true);
    }

    /**
     * Restores the state from a Parcel
     * @param in the parcel to read from
     */
    public SavedMuteSelfNotification(Parcel in)
    {
        super(in);
        // Must follow super(in); reading the flag first would take bytes belonging to the
        // superclass data.
        muteSelfNotificationsChecked = (Boolean) in.readValue(getClass().getClassLoader());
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
        SavedMuteSelfNotification that = (SavedMuteSelfNotification) o;
        return Objects.equals(muteSelfNotificationsChecked, that.muteSelfNotificationsChecked);
    }

    @Override
    public int hashCode()
    {
        int result = super.hashCode();
        // A true flag contributes 31 + 1231 = 1262; false contributes 1268.
        result = 31 * result + (Objects.hash(muteSelfNotificationsChecked));
        return result;
    }

    @Override
    public String toString()
    {
        return String.format("SavedMuteSelfNotification{" +
                             "muteSelfNotificationsChecked=%s}",
                             LogHelper.debugStringValue("muteSelfNotificationsChecked",
                                      muteSelfNotificationsChecked));
    }

    @Override
    public int describeContents()
    {
        // Zero means the parcel carries no file descriptors.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags)
    {
        super.writeToParcel(dest, flags);
        dest.writeValue(this.muteSelfNotificationsChecked);
    }

    /**
     * Required by the Parcelable contract; createFromParcel defers to the Parcel constructor.
     */
    public static final Parcelable.Creator<SavedMuteSelfNotification>
            CREATOR = new Parcelable.Creator<SavedMuteSelfNotification>() {
        @Override
        public SavedMuteSelfNotification createFromParcel(Parcel source) {
            return new SavedMuteSelfNotification(source);
        }

        @Override
        public SavedMuteSelfNotification[] newArray(int size) {
            return new SavedMuteSelfNotification[size];
        }
    };

    // Members
    public boolean muteSelfNotificationsChecked = false;
}
