/*
 * Holds one boolean preference, showRecordingReadyNotificationsChecked, on top of the state kept
 * by SavedValue, and moves it across Android Parcels. writeToParcel appends the flag after the
 * superclass data, and the Parcel constructor, reached through CREATOR, reads it back in that same
 * order. equals and hashCode fold the flag into the superclass comparison and hash.
 */
package com.daltadex.scf.commonhead.models;

import android.os.Parcel;
import android.os.Parcelable;

import com.daltadex.scf.LogHelper;

import java.util.Objects;

public class SavedMeetingRecordingNotification extends SavedValue implements Parcelable
{
    /**
     * Construct with default values (default constructor will set to default values)
     * @param noDefaults - not used, the member keeps its default value
     */
    public SavedMeetingRecordingNotification(boolean noDefaults)
    {
    }

    public SavedMeetingRecordingNotification()
    {
        // Delegates to the boolean constructor, whose body is empty, so the flag keeps its
        // initializer value of false whichever argument is passed.
        this(true);
    }

    /**
     * Restores the state from a Parcel
     * @param in the parcel to read from
     */
    public SavedMeetingRecordingNotification(Parcel in)
    {
        // The superclass data must be read first because writeToParcel writes it first; the flag's
        // false initializer runs after super(in) and is then replaced by the value read here.
        super(in);
        showRecordingReadyNotificationsChecked = (Boolean) in.readValue(getClass().getClassLoader());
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
        SavedMeetingRecordingNotification that = (SavedMeetingRecordingNotification) o;
        return Objects.equals(showRecordingReadyNotificationsChecked, that.showRecordingReadyNotificationsChecked);
    }

    @Override
    public int hashCode()
    {
        int result = super.hashCode();
        // Objects.hash with one argument gives 31 plus the argument's hash, so a false flag adds
        // 31 + 1237 = 1268 to 31 times the superclass hash.
        result = 31 * result + (Objects.hash(showRecordingReadyNotificationsChecked));
        return result;
    }

    @Override
    public String toString()
    {
        return String.format("SavedMeetingRecordingNotification{" +
                             "showRecordingReadyNotificationsChecked=%s}",
                             LogHelper.debugStringValue("showRecordingReadyNotificationsChecked",
                                      showRecordingReadyNotificationsChecked));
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
        dest.writeValue(this.showRecordingReadyNotificationsChecked);
    }

    public static final Parcelable.Creator<SavedMeetingRecordingNotification>
            CREATOR = new Parcelable.Creator<SavedMeetingRecordingNotification>() {
        @Override
        public SavedMeetingRecordingNotification createFromParcel(Parcel source) {
            return new SavedMeetingRecordingNotification(source);
        }

        @Override
        public SavedMeetingRecordingNotification[] newArray(int size) {
            return new SavedMeetingRecordingNotification[size];
        }
    };

    // Members
    public boolean showRecordingReadyNotificationsChecked = false;
}
