/*
 * Keeps one saved checkbox state on top of SavedValue's state and carries it through an Android
 * Parcel. writeToParcel writes the parent part first and then the flag, and the Parcel constructor
 * reads them in the same order. Equality requires the exact same class and matching parent state.
 */
package com.daltadex.scf.commonhead.models;

import android.os.Parcel;
import android.os.Parcelable;

import com.daltadex.scf.LogHelper;

import java.util.Objects;

public class SavedAutoEnablePeopleFocusCheckBox extends SavedValue implements Parcelable {
    /**
     * Both constructors that take no parcel leave this at false.
     */
    public boolean checked = false;

    /**
     * Default Constructor. Populates default field values.
     */
    public SavedAutoEnablePeopleFocusCheckBox() {
        this(true);
    }

    public SavedAutoEnablePeopleFocusCheckBox(boolean unused) {
        // Does not populate default field values. Initializes empty object for parceling.
    }

    /**
     * Creates a new SavedAutoEnablePeopleFocusCheckBox object from a parcel.
     * @param p A parcel object from where object is recreated.
     */
    public SavedAutoEnablePeopleFocusCheckBox(Parcel p) {
        super(p);

        ClassLoader loader = getClass().getClassLoader();

        // readValue returns a Boolean that is unboxed here, so a null at this position would throw
        // NullPointerException. writeToParcel boxes a primitive, so it never writes null.
        checked = (Boolean) p.readValue(loader);
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        // Checking getClass() instead of using instanceof means a subclass instance never equals
        // one of this class, which keeps equals symmetric.
        if (o == null || getClass() != o.getClass()) return false;
        if (!super.equals(o)) return false;

        SavedAutoEnablePeopleFocusCheckBox that = (SavedAutoEnablePeopleFocusCheckBox) o;
        return Objects.equals(checked, that.checked);
    }

    @Override
    public int hashCode() {
        int hash = super.hashCode();

        // For false, Objects.hash gives 31 + 1237 = 1268, so the result is 31*h + 1268, where h is
        // the parent hash.
        hash = 31 * hash + Objects.hash(checked);

        return hash;
    }

    @Override
    public String toString() {
        return String.format("%s{checked=%s}", SavedAutoEnablePeopleFocusCheckBox.class.getSimpleName(),
                LogHelper.debugStringValue("checked", checked));
    };

    public static final Parcelable.Creator<SavedAutoEnablePeopleFocusCheckBox> CREATOR
            = new Parcelable.Creator<SavedAutoEnablePeopleFocusCheckBox>() {
        public SavedAutoEnablePeopleFocusCheckBox createFromParcel(Parcel p) {
            return new SavedAutoEnablePeopleFocusCheckBox(p);
        }

        public SavedAutoEnablePeopleFocusCheckBox[] newArray(int size) {
            return new SavedAutoEnablePeopleFocusCheckBox[size];
        }
    };
    /**
     * Zero means the parcel holds no file descriptors.
     */
    @Override
    public int describeContents() { return 0; }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The parent must be written first, because the Parcel constructor calls super(p) before
        // it reads the flag.
        super.writeToParcel(dest, flags);

        dest.writeValue(checked);
    }
}
