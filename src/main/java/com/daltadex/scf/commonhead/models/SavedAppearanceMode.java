package com.daltadex.scf.commonhead.models;

import android.os.Parcel;
import android.os.Parcelable;

import com.daltadex.scf.LogHelper;

import java.util.Objects;

/**
 * Saved setting holding the chosen AppearanceMode; it stays null when built with populateDefaults
 * false.
 */
public class SavedAppearanceMode extends SavedValue implements Parcelable {
    public AppearanceMode selected;

    /**
     * Default Constructor. Populates default field values.
     */
    public SavedAppearanceMode() {
        // The default is the first enum constant, so reordering AppearanceMode changes what new
        // objects start with.
        this(true);
    }

    public SavedAppearanceMode(boolean populateDefaults) {
        // Populates default field values only if requested. Otherwise it initializes empty object
        // for parceling.
        if (populateDefaults) {
            // First value in the enumerations value array is default.
            selected = AppearanceMode.values()[0];
        }
    }

    /**
     * Creates a new SavedAppearanceMode object from a parcel.
     * @param p A parcel object from where object is recreated.
     */
    public SavedAppearanceMode(Parcel p) {
        super(p);

        ClassLoader loader = getClass().getClassLoader();

        // The cast must match the type writeToParcel wrote; this class's loader lets readValue
        // resolve AppearanceMode.
        selected = (AppearanceMode) p.readValue(loader);
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;
        if (!super.equals(o)) return false;

        SavedAppearanceMode that = (SavedAppearanceMode) o;
        return Objects.equals(selected, that.selected);
    }

    @Override
    public int hashCode() {
        int hash = super.hashCode();

        // A null selection hashes as Objects.hash(null) = 31 * 1 + 0 = 31, giving 31*h + 31 for
        // base hash h.
        hash = 31 * hash + Objects.hash(selected);

        return hash;
    }

    @Override
    public String toString() {
        return String.format("%s{selected=%s}", SavedAppearanceMode.class.getSimpleName(),
                LogHelper.debugStringValue("selected", selected));
    };

    public static final Parcelable.Creator<SavedAppearanceMode> CREATOR
            = new Parcelable.Creator<SavedAppearanceMode>() {
        public SavedAppearanceMode createFromParcel(Parcel p) {
            return new SavedAppearanceMode(p);
        }

        public SavedAppearanceMode[] newArray(int size) {
            return new SavedAppearanceMode[size];
        }
    };
    @Override
    public int describeContents() { return 0; }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        super.writeToParcel(dest, flags);

        dest.writeValue(selected);
    }
}
