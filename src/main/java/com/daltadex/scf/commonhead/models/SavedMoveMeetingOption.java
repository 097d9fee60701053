/*
 * Saves one MoveMeetingOptionType value on top of SavedValue and lets it pass through Android
 * Parcels. With the no-argument constructor or a true argument the option starts as the enum's
 * first declared constant, while false leaves it null. Parcel writing and reading keep superclass
 * data first, then this option.
 */
package com.daltadex.scf.commonhead.models;

import android.os.Parcel;
import android.os.Parcelable;

import com.daltadex.scf.LogHelper;

import java.util.Objects;

public class SavedMoveMeetingOption extends SavedValue implements Parcelable
{

    // Constructor
    public SavedMoveMeetingOption()
    {
        this(true);
    }

    /**
     * Construct with default values (default constructor will set to default values)
     * @param noDefaults - when true, members are set to their default values
     */
    public SavedMoveMeetingOption(boolean noDefaults)
    {
        if (noDefaults) {
            // Depends on the declaration order of MoveMeetingOptionType; putting a different
            // constant first changes the saved default.
            moveMeetingOption = MoveMeetingOptionType.values()[0];
        }
    }

    /**
     * Restores the state from a Parcel
     * @param in the parcel to read from
     */
    public SavedMoveMeetingOption(Parcel in)
    {
        super(in);

        // The class loader of this class is passed so readValue can resolve the enum type when
        // unparceling.
        moveMeetingOption = (MoveMeetingOptionType) in.readValue(getClass().getClassLoader());
    }

    @Override
    public boolean equals(Object o)
    {
        if (this == o)
            return true;
        if (o == null || getClass() != o.getClass())
            return false;
        // Two objects with equal options still differ if SavedValue.equals reports a difference;
        // instances of a subclass never match because getClass must be identical.
        if (!super.equals(o))
            return false;
        SavedMoveMeetingOption that = (SavedMoveMeetingOption) o;
        return Objects.equals(moveMeetingOption, that.moveMeetingOption);
    }

    @Override
    public int hashCode()
    {
        int result = super.hashCode();
        result = 31 * result + (Objects.hash(moveMeetingOption));
        return result;
    }

    @Override
    public String toString()
    {
        return String.format("SavedMoveMeetingOption{" +
                             "moveMeetingOption=%s}",
                             LogHelper.debugStringValue("moveMeetingOption", moveMeetingOption));
    }

    @Override
    public int describeContents()
    {
        // Zero signals that the flattened data holds no file descriptors.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags)
    {
        super.writeToParcel(dest, flags);
        dest.writeValue(this.moveMeetingOption);
    }

    public static final Parcelable.Creator<SavedMoveMeetingOption>
            CREATOR = new Parcelable.Creator<SavedMoveMeetingOption>() {
        @Override
        public SavedMoveMeetingOption createFromParcel(Parcel source) {
            return new SavedMoveMeetingOption(source);
        }

        @Override
        public SavedMoveMeetingOption[] newArray(int size) {
            return new SavedMoveMeetingOption[size];
        }
    };

    // Members
    public MoveMeetingOptionType moveMeetingOption;
}
