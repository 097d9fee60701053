/*
 * Holds a single isChecked flag on top of the SavedValue state and moves both through Android
 * Parcels. The flag is false unless a parcel supplies another value, since neither plain
 * constructor assigns it. Parcel data is laid out as superclass state followed by the flag.
 */
package com.daltadex.scf.commonhead.models;

import android.os.Parcel;
import android.os.Parcelable;

import com.daltadex.scf.LogHelper;

import java.util.Objects;

public class SavedNoExposeNotification extends SavedValue implements Parcelable
{
    /**
     * Construct with default values (default constructor will set to default values)
     * @param noDefaults - not used, the member keeps its default value
     */
    public SavedNoExposeNotification(boolean noDefaults)
    {
    }

    public SavedNoExposeNotification()
    {
        // Delegation changes nothing here; the target constructor's body is empty.
        this(true);
    }

    /**
     * Restores the state from a Parcel
     * @param in the parcel to read from
     */
    public SavedNoExposeNotification(Parcel in)
    {
        super(in);
        // The Boolean returned by readValue is unboxed into the primitive field after the
        // superclass has consumed its part of the parcel.
        isChecked = (Boolean) in.readValue(getClass().getClassLoader());
    }

    @Override
    public boolean equals(Object o)
    {
        if (this == o)
            return true;
        // getClass equality means an instance of a subclass is never equal to one of this class.
        if (o == null || getClass() != o.getClass())
            return false;
        if (!super.equals(o))
            return false;
        SavedNoExposeNotification that = (SavedNoExposeNotification) o;
        return Objects.equals(isChecked, that.isChecked);
    }

    @Override
    public int hashCode()
    {
        int result = super.hashCode();
        result = 31 * result + (Objects.hash(isChecked));
        return result;
    }

    @Override
    public String toString()
    {
        return String.format("SavedNoExposeNotification{" +
                             "isChecked=%s}",
                             LogHelper.debugStringValue("isChecked",
                                      isChecked));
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
        // Written after the superclass data, the order the Parcel constructor expects.
        dest.writeValue(this.isChecked);
    }

    public static final Parcelable.Creator<SavedNoExposeNotification>
            CREATOR = new Parcelable.Creator<SavedNoExposeNotification>() {
        @Override
        public SavedNoExposeNotification createFromParcel(Parcel source) {
            return new SavedNoExposeNotification(source);
        }

        @Override
        public SavedNoExposeNotification[] newArray(int size) {
            return new SavedNoExposeNotification[size];
        }
    };

    // Members
    public boolean isChecked = false;
}
