/*
 * Stores one isChecked flag with the state inherited from SavedValue and round-trips both through
 * Android Parcels. Without a parcel the flag stays at its false initializer, as the boolean
 * constructor leaves it alone. writeToParcel and the Parcel constructor share one order:
 * superclass data, then the flag.
 */
package com.daltadex.scf.commonhead.models;

import android.os.Parcel;
import android.os.Parcelable;

import com.daltadex.scf.LogHelper;

import java.util.Objects;

public class SavedOptimizeDualMonitor extends SavedValue implements Parcelable
{
    /**
     * Construct with default values (default constructor will set to default values)
     * @param noDefaults - not used, the member keeps its default value
     */
    public SavedOptimizeDualMonitor(boolean noDefaults)
    {
    }

    public SavedOptimizeDualMonitor()
    {
        // Produces the same state as the boolean constructor called with false.
        this(true);
    }

    /**
     * Restores the state from a Parcel
     * @param in the parcel to read from
     */
    public SavedOptimizeDualMonitor(Parcel in)
    {
        super(in);
        // The Object result of readValue is cast to Boolean and unboxed; this must come after
        // super(in) to line up with writeToParcel.
        isChecked = (Boolean) in.readValue(getClass().getClassLoader());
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
        SavedOptimizeDualMonitor that = (SavedOptimizeDualMonitor) o;
        return Objects.equals(isChecked, that.isChecked);
    }

    @Override
    public int hashCode()
    {
        int result = super.hashCode();
        // For isChecked false, Objects.hash yields 31 + 1237 = 1268, giving 31 * super.hashCode()
        // + 1268.
        result = 31 * result + (Objects.hash(isChecked));
        return result;
    }

    @Override
    public String toString()
    {
        // The text covers only isChecked, formatted by LogHelper.debugStringValue; SavedValue's
        // state is not shown.
        return String.format("SavedOptimizeDualMonitor{" +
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
        dest.writeValue(this.isChecked);
    }

    /**
     * The public static CREATOR lets Android rebuild instances; newArray returns an array whose
     * slots are all null.
     */
    public static final Parcelable.Creator<SavedOptimizeDualMonitor>
            CREATOR = new Parcelable.Creator<SavedOptimizeDualMonitor>() {
        @Override
        public SavedOptimizeDualMonitor createFromParcel(Parcel source) {
            return new SavedOptimizeDualMonitor(source);
        }

        @Override
        public SavedOptimizeDualMonitor[] newArray(int size) {
            return new SavedOptimizeDualMonitor[size];
        }
    };

    // Members
    public boolean isChecked = false;
}
