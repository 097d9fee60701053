/*
 * Holds one saved checkbox state on top of SavedValue's state and carries it through an Android
 * Parcel. writeToParcel writes the parent data and then the flag, and the Parcel constructor reads
 * them back in the same order, so the two must stay in step. equals and hashCode combine the
 * parent's result with the flag.
 */
package com.daltadex.scf.commonhead.models;

import android.os.Parcel;
import android.os.Parcelable;

import com.daltadex.scf.LogHelper;

import java.util.Objects;

public class SavedAutoStopIncomingVideoCheckBox extends SavedValue implements Parcelable {
    /**
     * Both constructors that take no parcel leave this false.
     */
    public boolean checked = false;

    /**
     * Default Constructor. Populates default field values.
     */
    public SavedAutoStopIncomingVideoCheckBox() {
        // Delegates to the boolean constructor. That constructor assigns nothing, so the flag
        // keeps its false initializer.
        this(true);
    }

    public SavedAutoStopIncomingVideoCheckBox(boolean unused) {
        // Does not populate default field values. Initializes empty object for parceling.
    }

    /**
     * Creates a new SavedAutoStopIncomingVideoCheckBox object from a parcel.
     * @param p A parcel object from where object is recreated.
     */
    public SavedAutoStopIncomingVideoCheckBox(Parcel p) {
        super(p);

        ClassLoader loader = getClass().getClassLoader();

        // readValue hands back a Boolean that is unboxed on assignment. A null in this slot would
        // throw NullPointerException.
        checked = (Boolean) p.readValue(loader);
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;
        // Parent state must match before the flag is compared.
        if (!super.equals(o)) return false;

        SavedAutoStopIncomingVideoCheckBox that = (SavedAutoStopIncomingVideoCheckBox) o;
        return Objects.equals(checked, that.checked);
    }

    @Override
    public int hashCode() {
        int hash = super.hashCode();

        // For false the term is 31 + 1237 = 1268, so a parent hash of h gives 31*h + 1268.
        hash = 31 * hash + Objects.hash(checked);

        return hash;
    }

    @Override
    public String toString() {
        return String.format("%s{checked=%s}", SavedAutoStopIncomingVideoCheckBox.class.getSimpleName(),
                LogHelper.debugStringValue("checked", checked));
    };

    public static final Parcelable.Creator<SavedAutoStopIncomingVideoCheckBox> CREATOR
            = new Parcelable.Creator<SavedAutoStopIncomingVideoCheckBox>() {
        public SavedAutoStopIncomingVideoCheckBox createFromParcel(Parcel p) {
            return new SavedAutoStopIncomingVideoCheckBox(p);
        }

        // Returns an array of the given length filled with nulls, as Parcelable.Creator requires.
        public SavedAutoStopIncomingVideoCheckBox[] newArray(int size) {
            return new SavedAutoStopIncomingVideoCheckBox[size];
        }
    };
    @Override
    public int describeContents() { return 0; }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        super.writeToParcel(dest, flags);

        // Placed after the parent's data to match the read order in the Parcel constructor.
        dest.writeValue(checked);
    }
}
