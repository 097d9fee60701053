/*
 * Saves one AudioConnectionType choice on top of SavedValue's state and carries it through an
 * Android Parcel. The no-argument constructor picks the enum's first constant. Passing false
 * leaves the field null so that the Parcel constructor can fill it. writeToParcel writes the
 * parent data and then the choice, and the Parcel constructor reads them back in that same order.
 */
package com.daltadex.scf.commonhead.models;

import android.os.Parcel;
import android.os.Parcelable;

import com.daltadex.scf.LogHelper;

import java.util.Objects;

public class SavedAudioConnectionOption extends SavedValue implements Parcelable {
    public AudioConnectionType audioConnectionType;

    /**
     * Default Constructor. Populates default field values.
     */
    public SavedAudioConnectionOption() {
        this(true);
    }

    /**
     * With false the field stays null. equals treats two null choices as equal.
     */
    public SavedAudioConnectionOption(boolean populateDefaults) {
        // Populates default field values only if requested. Otherwise it initializes empty object
        // for parceling.
        if (populateDefaults) {
            // First value in the enumerations value array is default.
            audioConnectionType = AudioConnectionType.values()[0];
        }
    }

    /**
     * Creates a new SavedAudioConnectionOption object from a parcel.
     * @param p A parcel object from where object is recreated.
     */
    public SavedAudioConnectionOption(Parcel p) {
        super(p);

        ClassLoader loader = getClass().getClassLoader();

        // The cast expects the value that writeToParcel put at this position. Any other type here
        // throws ClassCastException.
        audioConnectionType = (AudioConnectionType) p.readValue(loader);
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        // Comparing getClass() means that a subclass instance never equals an instance of this
        // class.
        if (o == null || getClass() != o.getClass()) return false;
        if (!super.equals(o)) return false;

        SavedAudioConnectionOption that = (SavedAudioConnectionOption) o;
        return Objects.equals(audioConnectionType, that.audioConnectionType);
    }

    @Override
    public int hashCode() {
        int hash = super.hashCode();

        // Objects.hash of a single value is 31 plus that value's hash, or 31 for null. So a null
        // choice with parent hash h gives 31*h + 31.
        hash = 31 * hash + Objects.hash(audioConnectionType);

        return hash;
    }

    @Override
    public String toString() {
        return String.format("%s{audioConnectionType=%s}",
                SavedAudioConnectionOption.class.getSimpleName(),
                LogHelper.debugStringValue("audioConnectionType", audioConnectionType));
    };

    public static final Parcelable.Creator<SavedAudioConnectionOption> CREATOR
            = new Parcelable.Creator<SavedAudioConnectionOption>() {
        public SavedAudioConnectionOption createFromParcel(Parcel p) {
            return new SavedAudioConnectionOption(p);
        }

        // Returns an array of the given size filled with nulls, as the Parcelable contract
        // requires.
        public SavedAudioConnectionOption[] newArray(int size) {
            return new SavedAudioConnectionOption[size];
        }
    };
    @Override
    public int describeContents() { return 0; }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        super.writeToParcel(dest, flags);

        dest.writeValue(audioConnectionType);
    }
}
