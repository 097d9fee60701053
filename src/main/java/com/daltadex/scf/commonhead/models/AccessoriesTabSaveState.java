/*
 * Holds two SavedToggleValue settings and carries them across Android Parcels. writeToParcel
 * writes autoUpdateAccessories and then standardHidSupport, and the Parcel constructor, reached
 * through CREATOR, reads them back in that same order. The no-argument constructor delegates to
 * the boolean one, which fills both fields with fresh SavedToggleValue objects; passing false
 * leaves them null. equals and hashCode compare both fields by value.
 */
package com.daltadex.scf.commonhead.models;

import android.os.Parcel;
import android.os.Parcelable;

import com.daltadex.scf.LogHelper;

import java.util.Objects;

public class AccessoriesTabSaveState implements Parcelable {
    /**
     * Whether to automatically check for updates to accessories
     */
    public SavedToggleValue autoUpdateAccessories;

    public SavedToggleValue standardHidSupport;

/**
 * The class loader lets readValue resolve the classes of the nested values. The reads must stay in
 * the order writeToParcel writes them, or each field gets the other's value.
 */
public AccessoriesTabSaveState(Parcel in) {
                            // Parcelable
                            ClassLoader cl = getClass().getClassLoader();
                autoUpdateAccessories = (SavedToggleValue)in.readValue(cl);
                standardHidSupport = (SavedToggleValue)in.readValue(cl);
}
public AccessoriesTabSaveState() {
    this(true);
}
public AccessoriesTabSaveState(boolean initialize) {
    if (initialize) {
        autoUpdateAccessories = new SavedToggleValue();
        standardHidSupport = new SavedToggleValue();
    }
}

@Override
public boolean equals(Object obj) {
			if (this == obj) return true;
			if (obj == null || getClass() != obj.getClass()) return false;
			AccessoriesTabSaveState other = (AccessoriesTabSaveState)obj;
        return Objects.equals(autoUpdateAccessories, other.autoUpdateAccessories) && 
Objects.equals(standardHidSupport, other.standardHidSupport);
}
@Override
public int hashCode() {
			int hash = 7;
            // Objects.hash on one argument yields 31 plus that value's hash, or 31 for null, so a
            // null field still mixes in a fixed value.
            hash = 31 * hash + Objects.hash(autoUpdateAccessories);
            hash = 31 * hash + Objects.hash(standardHidSupport);
return hash;
}
@Override
public String toString() {
return String.format("AccessoriesTabSaveState{" + "autoUpdateAccessories=%s}", LogHelper.debugStringValue("autoUpdateAccessories", autoUpdateAccessories));
}
@Override
public void writeToParcel(Parcel dest, int flags) {
dest.writeValue(autoUpdateAccessories);
      dest.writeValue(standardHidSupport);
    }
@Override
public int describeContents() {
return 0;    }
public static final Creator<AccessoriesTabSaveState> CREATOR = new Creator<AccessoriesTabSaveState>() {
    @Override
    public AccessoriesTabSaveState createFromParcel(Parcel in) {
        return new AccessoriesTabSaveState(in);
    }
    @Override
    public AccessoriesTabSaveState[] newArray(int size) {
        return new AccessoriesTabSaveState[size];
    }
};
}
