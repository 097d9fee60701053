/*
 * Keeps the saved SpaceNotificationType selections as a list next to the SavedValue base state and
 * moves them through a Parcel. The base state goes first and the list follows as a single value,
 * and CREATOR hands incoming parcels to the constructor that reads them in that order. Equality
 * demands the same concrete class, equal base state and lists with equal elements in the same
 * order.
 */
package com.daltadex.scf.commonhead.models;

import android.os.Parcel;
import android.os.Parcelable;

import com.daltadex.scf.LogHelper;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

public class SavedSpaceNotification extends SavedValue implements Parcelable {
    /**
     * This field is null until a constructor assigns it. The Parcel path and the flag constructor
     * with true are the two that do.
     */
    public List<SpaceNotificationType> selectedTypes;

    public SavedSpaceNotification(Parcel in) {
        super(in);
        // The generic cast is unchecked. The list and its contents are taken as they come from
        // readValue.
        selectedTypes = (List<SpaceNotificationType>) in.readValue(getClass().getClassLoader());
    }

    public SavedSpaceNotification(boolean useDefaults) {
        if (useDefaults) {
            // Zero initial capacity gives an empty list. The no-argument constructor takes this
            // path, and passing false leaves the field null.
            selectedTypes = new ArrayList<>(0);
        }
    }

    public SavedSpaceNotification() {
        this(true);
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) return true;
        if (other == null || getClass() != other.getClass()) return false;
        if (!super.equals(other)) return false;
        final SavedSpaceNotification that = (SavedSpaceNotification) other;
        return Objects.equals(this.selectedTypes, that.selectedTypes);
    }

    @Override
    public int hashCode() {
        int result = super.hashCode();
        // Objects.hash wraps the list, so its hash is 31 plus the list's own hash. A null list
        // contributes 31 + 0 = 31.
        result = 31 * result + Objects.hash(selectedTypes);
        return result;
    }

    @Override
    public String toString() {
        return String.format("SavedSpaceNotification{"
                        + "selectedTypes=%s}",
                LogHelper.debugStringValue("selectedTypes", selectedTypes)
        );
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        super.writeToParcel(dest, flags);
        dest.writeValue(selectedTypes);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public static final Creator<SavedSpaceNotification> CREATOR = new Creator<SavedSpaceNotification>() {
        @Override
        public SavedSpaceNotification createFromParcel(Parcel in) {
            return new SavedSpaceNotification(in);
        }

        @Override
        public SavedSpaceNotification[] newArray(int size) {
            return new SavedSpaceNotification[size];
        }
    };
}
