/*
 * Keeps one saved capability flag on top of SavedValue's state and carries both through an Android
 * Parcel. writeToParcel writes the parent's data and then the flag, and the Parcel constructor
 * reads them in the same order. equals and hashCode add the flag to the parent's comparison and
 * hash.
 */
package com.daltadex.scf.commonhead.models;

import android.os.Parcel;
import android.os.Parcelable;

import com.daltadex.scf.LogHelper;

import java.util.Objects;

public class SavedCapability extends SavedValue implements Parcelable {
    /**
     * Stays false in both constructors that take no parcel.
     */
    public boolean capabilityChecked = false;

    /**
     * Default Constructor. Populates default field values.
     */
    public SavedCapability() {
        this(true);
    }

    /**
     * The argument is ignored, so the flag keeps its false initializer.
     */
    public SavedCapability(boolean unused) {
        // Does not populate default field values. Initializes empty object for parceling.
    }

    /**
     * Creates a new SavedCapability object from a parcel.
     * @param p A parcel object from where object is recreated.
     */
    public SavedCapability(Parcel p) {
        super(p);

        ClassLoader loader = getClass().getClassLoader();

        // readValue returns a Boolean that is unboxed here. A null at this position would throw
        // NullPointerException.
        capabilityChecked = (Boolean) p.readValue(loader);
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;
        if (!super.equals(o)) return false;

        SavedCapability that = (SavedCapability) o;
        // Reached only for the same exact class with equal parent state.
        return Objects.equals(capabilityChecked, that.capabilityChecked);
    }

    @Override
    public int hashCode() {
        int hash = super.hashCode();

        // For true the term is 31 + 1231 = 1262, giving 31*h + 1262 for parent hash h.
        hash = 31 * hash + Objects.hash(capabilityChecked);

        return hash;
    }

    @Override
    public String toString() {
        return String.format("%s{capabilityChecked=%s}", SavedCapability.class.getSimpleName(),
                LogHelper.debugStringValue("capabilityChecked", capabilityChecked));
    };

    public static final Parcelable.Creator<SavedCapability> CREATOR
            = new Parcelable.Creator<SavedCapability>() {
        public SavedCapability createFromParcel(Parcel p) {
            return new SavedCapability(p);
        }

        public SavedCapability[] newArray(int size) {
            return new SavedCapability[size];
        }
    };
    @Override
    public int describeContents() { return 0; }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Parent data goes first because the Parcel constructor reads it first through super(p).
        super.writeToParcel(dest, flags);

        dest.writeValue(capabilityChecked);
    }
}
