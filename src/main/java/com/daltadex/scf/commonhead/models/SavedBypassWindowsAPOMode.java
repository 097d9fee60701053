package com.daltadex.scf.commonhead.models;

import android.os.Parcel;
import android.os.Parcelable;

import com.daltadex.scf.LogHelper;

import java.util.Objects;

/**
 * Saved BypassWindowsAPOMode choice. It is null when created with populateDefaults false, until
 * the parcel constructor fills it.
 */
public class SavedBypassWindowsAPOMode extends SavedValue implements Parcelable {
    public BypassWindowsAPOMode mode;

    /**
     * Default Constructor. Populates default field values.
     */
    public SavedBypassWindowsAPOMode() {
        // The default is the first constant of BypassWindowsAPOMode; adding a constant ahead of it
        // changes the default.
        this(true);
    }

    public SavedBypassWindowsAPOMode(boolean populateDefaults) {
        // Populates default field values only if requested. Otherwise it initializes empty object
        // for parceling.
        if (populateDefaults) {
            // First value in the enumerations value array is default.
            mode = BypassWindowsAPOMode.values()[0];
        }
    }

    /**
     * Creates a new SavedBypassWindowsAPOMode object from a parcel.
     * @param p A parcel object from where object is recreated.
     */
    public SavedBypassWindowsAPOMode(Parcel p) {
        super(p);

        ClassLoader loader = getClass().getClassLoader();

        // The cast must match what writeToParcel wrote; it is read only after super(p) so the base
        // fields are consumed first.
        mode = (BypassWindowsAPOMode) p.readValue(loader);
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;
        if (!super.equals(o)) return false;

        SavedBypassWindowsAPOMode that = (SavedBypassWindowsAPOMode) o;
        return Objects.equals(mode, that.mode);
    }

    @Override
    public int hashCode() {
        int hash = super.hashCode();

        // An enum's hash is identity-based and can differ between runs, while equality compares
        // constants.
        hash = 31 * hash + Objects.hash(mode);

        return hash;
    }

    @Override
    public String toString() {
        return String.format("%s{mode=%s}", SavedBypassWindowsAPOMode.class.getSimpleName(),
                LogHelper.debugStringValue("mode", mode));
    };

    public static final Parcelable.Creator<SavedBypassWindowsAPOMode> CREATOR
            = new Parcelable.Creator<SavedBypassWindowsAPOMode>() {
        public SavedBypassWindowsAPOMode createFromParcel(Parcel p) {
            return new SavedBypassWindowsAPOMode(p);
        }

        public SavedBypassWindowsAPOMode[] newArray(int size) {
            return new SavedBypassWindowsAPOMode[size];
        }
    };
    @Override
    public int describeContents() { return 0; }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        super.writeToParcel(dest, flags);

        dest.writeValue(mode);
    }
}
