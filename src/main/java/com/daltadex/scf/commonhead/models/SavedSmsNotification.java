/*
 * Stores the saved list of SmsNotificationType selections beside the SavedValue base state and
 * parcels both. writeToParcel writes the base state and then the whole list as one value. The
 * Parcel constructor that CREATOR calls reads the base state and then the list. equals compares
 * the lists element by element, so order matters: the same types in a different order are not
 * equal.
 */
package com.daltadex.scf.commonhead.models;

import android.os.Parcel;
import android.os.Parcelable;

import com.daltadex.scf.LogHelper;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

public class SavedSmsNotification extends SavedValue implements Parcelable {
    /**
     * This field has no initializer. It is null unless the flag constructor gets true or the
     * parcel supplies a list.
     */
    public List<SmsNotificationType> selectedTypes;

    public SavedSmsNotification(Parcel in) {
        super(in);
        // The cast is unchecked, so the element types are not verified here. The class loader is
        // passed so the list's elements can be resolved when they are read back.
        selectedTypes = (List<SmsNotificationType>) in.readValue(getClass().getClassLoader());
    }

    public SavedSmsNotification(boolean useDefaults) {
        if (useDefaults) {
            // With true the list starts empty at capacity zero. With false selectedTypes stays
            // null, which equals, hashCode and writeValue all accept.
            selectedTypes = new ArrayList<>(0);
        }
    }

    public SavedSmsNotification() {
        this(true);
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) return true;
        if (other == null || getClass() != other.getClass()) return false;
        if (!super.equals(other)) return false;
        final SavedSmsNotification that = (SavedSmsNotification) other;
        return Objects.equals(this.selectedTypes, that.selectedTypes);
    }

    @Override
    public int hashCode() {
        int result = super.hashCode();
        result = 31 * result + Objects.hash(selectedTypes);
        return result;
    }

    @Override
    public String toString() {
        return String.format("SavedSmsNotification{"
                        + "selectedTypes=%s}",
                LogHelper.debugStringValue("selectedTypes", selectedTypes)
        );
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        super.writeToParcel(dest, flags);
        // The whole list goes in as one value after the base state, matching the single readValue
        // in the constructor.
        dest.writeValue(selectedTypes);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public static final Creator<SavedSmsNotification> CREATOR = new Creator<SavedSmsNotification>() {
        @Override
        public SavedSmsNotification createFromParcel(Parcel in) {
            return new SavedSmsNotification(in);
        }

        @Override
        public SavedSmsNotification[] newArray(int size) {
            return new SavedSmsNotification[size];
        }
    };
}
