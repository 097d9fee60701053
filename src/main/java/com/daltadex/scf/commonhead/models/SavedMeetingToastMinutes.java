/*
 * Stores one ToastNotificationTime choice alongside the SavedValue state and carries it through
 * Android Parcels. The no-argument constructor passes true to the boolean constructor, which picks
 * the enum's first declared constant; passing false leaves the field null. The Parcel constructor,
 * used by CREATOR, reads fields in the order writeToParcel writes them.
 */
package com.daltadex.scf.commonhead.models;

import android.os.Parcel;
import android.os.Parcelable;

import com.daltadex.scf.LogHelper;

import java.util.Objects;

public class SavedMeetingToastMinutes extends SavedValue implements Parcelable
{

    // Constructor
    public SavedMeetingToastMinutes()
    {
        this(true);
    }

    /**
     * Construct with default values (default constructor will set to default values)
     * @param noDefaults - when true, members are set to their default values
     */
    public SavedMeetingToastMinutes(boolean noDefaults)
    {
        if (noDefaults) {
            // values()[0] is the first constant in declaration order, so reordering the enum
            // changes this default; an enum with no constants would throw here.
            toastNotificationTime = ToastNotificationTime.values()[0];
        }
    }

    /**
     * Restores the state from a Parcel
     * @param in the parcel to read from
     */
    public SavedMeetingToastMinutes(Parcel in)
    {
        super(in);

        // Read after super(in) to match writeToParcel, which writes the superclass data before
        // this field.
        toastNotificationTime = (ToastNotificationTime) in.readValue(getClass().getClassLoader());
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
        SavedMeetingToastMinutes that = (SavedMeetingToastMinutes) o;
        // Objects.equals treats two null choices as equal, which can occur after the
        // false-argument constructor.
        return Objects.equals(toastNotificationTime, that.toastNotificationTime);
    }

    @Override
    public int hashCode()
    {
        int result = super.hashCode();
        result = 31 * result + (Objects.hash(toastNotificationTime));
        return result;
    }

    @Override
    public String toString()
    {
        // Only this member is shown; the superclass state is left out of the text.
        return String.format("SavedMeetingToastMinutes{" +
                             "toastNotificationTime=%s}",
                             LogHelper.debugStringValue("toastNotificationTime",
                                      toastNotificationTime));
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
        dest.writeValue(this.toastNotificationTime);
    }

    public static final Parcelable.Creator<SavedMeetingToastMinutes>
            CREATOR = new Parcelable.Creator<SavedMeetingToastMinutes>() {
        @Override
        public SavedMeetingToastMinutes createFromParcel(Parcel source) {
            return new SavedMeetingToastMinutes(source);
        }

        @Override
        public SavedMeetingToastMinutes[] newArray(int size) {
            return new SavedMeetingToastMinutes[size];
        }
    };

    // Members
    public ToastNotificationTime toastNotificationTime;
}
