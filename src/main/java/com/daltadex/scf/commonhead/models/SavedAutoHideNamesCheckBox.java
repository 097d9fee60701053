/*
 * Stores one saved checkbox state after SavedValue's own state and moves both through an Android
 * Parcel. The parent's data is written first and the flag last, and the Parcel constructor reads
 * them back in that order. equals and hashCode extend the parent's versions with the flag.
 */
package com.daltadex.scf.commonhead.models;

import android.os.Parcel;
import android.os.Parcelable;

import com.daltadex.scf.LogHelper;

import java.util.Objects;

public class SavedAutoHideNamesCheckBox extends SavedValue implements Parcelable {
    /**
     * False unless set after construction or read from a parcel.
     */
    public boolean checked = false;

    /**
     * Default Constructor. Populates default field values.
     */
    public SavedAutoHideNamesCheckBox() {
        this(true);
    }

    /**
     * The argument is ignored, so this constructor and the no-argument one build the same object,
     * with the flag false.
     */
    public SavedAutoHideNamesCheckBox(boolean unused) {
        // Does not populate default field values. Initializes empty object for parceling.
    }

    /**
     * Creates a new SavedAutoHideNamesCheckBox object from a parcel.
     * @param p A parcel object from where object is recreated.
     */
    public SavedAutoHideNamesCheckBox(Parcel p) {
        // This must come first, because the parent's data sits at the front of the parcel.
        super(p);

        ClassLoader loader = getClass().getClassLoader();

        checked = (Boolean) p.readValue(loader);
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;
        if (!super.equals(o)) return false;

        SavedAutoHideNamesCheckBox that = (SavedAutoHideNamesCheckBox) o;
        // Objects.equals boxes both booleans and compares the boxes by value.
        return Objects.equals(checked, that.checked);
    }

    @Override
    public int hashCode() {
        int hash = super.hashCode();

        // With checked true the term is 31 + 1231 = 1262, which gives 31*h + 1262 for parent hash
        // h.
        hash = 31 * hash + Objects.hash(checked);

        return hash;
    }

    @Override
    public String toString() {
        return String.format("%s{checked=%s}", SavedAutoHideNamesCheckBox.class.getSimpleName(),
                LogHelper.debugStringValue("checked", checked));
    };

    /**
     * Android looks up this public static field by name to rebuild objects. createFromParcel
     * passes the parcel to the Parcel constructor.
     */
    public static final Parcelable.Creator<SavedAutoHideNamesCheckBox> CREATOR
            = new Parcelable.Creator<SavedAutoHideNamesCheckBox>() {
        public SavedAutoHideNamesCheckBox createFromParcel(Parcel p) {
            return new SavedAutoHideNamesCheckBox(p);
        }

        public SavedAutoHideNamesCheckBox[] newArray(int size) {
            return new SavedAutoHideNamesCheckBox[size];
        }
    };
    @Override
    public int describeContents() { return 0; }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        super.writeToParcel(dest, flags);

        // The last value written, which matches the last read in the Parcel constructor.
        dest.writeValue(checked);
    }
}
