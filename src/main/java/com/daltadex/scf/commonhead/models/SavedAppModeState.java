/*
 * Stores one saved boolean flag, relayChecked, on top of the state that SavedValue keeps, and
 * carries both through an Android Parcel. writeToParcel writes the parent's data and then the
 * flag. The Parcel constructor reads them back in that same order, so the two methods must change
 * together. equals and hashCode both build on the parent's result, so two objects match only when
 * the parent state and the flag both agree.
 */
package com.daltadex.scf.commonhead.models;

import android.os.Parcel;
import android.os.Parcelable;

import com.daltadex.scf.LogHelper;

import java.util.Objects;

public class SavedAppModeState extends SavedValue implements Parcelable {
    /**
     * Starts false in both constructors that take no parcel, because neither of them assigns it.
     */
    public boolean relayChecked = false;

    /**
     * Default Constructor. Populates default field values.
     */
    public SavedAppModeState() {
        this(true);
    }

    public SavedAppModeState(boolean unused) {
        // Does not populate default field values. Initializes empty object for parceling.
    }

    /**
     * Creates a new SavedAppModeState object from a parcel.
     * @param p A parcel object from where object is recreated.
     */
    public SavedAppModeState(Parcel p) {
        // The parent's data sits at the front of the parcel, so it has to be read first. Reading
        // this flag first would take the parent's bytes as the flag.
        super(p);

        ClassLoader loader = getClass().getClassLoader();

        relayChecked = (Boolean) p.readValue(loader);
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;
        if (!super.equals(o)) return false;

        SavedAppModeState that = (SavedAppModeState) o;
        // Both booleans are boxed and compared by value.
        return Objects.equals(relayChecked, that.relayChecked);
    }

    @Override
    public int hashCode() {
        int hash = super.hashCode();

        // Boolean hashes are 1231 for true and 1237 for false, so Objects.hash gives 31 + 1237 =
        // 1268 for false, and the result is 31*h + 1268 for parent hash h.
        hash = 31 * hash + Objects.hash(relayChecked);

        return hash;
    }

    @Override
    public String toString() {
        return String.format("%s{relayChecked=%s}",
                SavedAppModeState.class.getSimpleName(),
                LogHelper.debugStringValue("relayChecked", relayChecked));
    };

    public static final Parcelable.Creator<SavedAppModeState> CREATOR
            = new Parcelable.Creator<SavedAppModeState>() {
        public SavedAppModeState createFromParcel(Parcel p) {
            return new SavedAppModeState(p);
        }

        public SavedAppModeState[] newArray(int size) {
            return new SavedAppModeState[size];
        }
    };
    @Override
    public int describeContents() { return 0; }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        super.writeToParcel(dest, flags);

        // Written last so that it lines up with the final readValue in the Parcel constructor.
        dest.writeValue(relayChecked);
    }
}
