/*
 * Carries one saved boolean, selected, together with the SavedValue base state, and lets Android
 * rebuild it from a Parcel. writeToParcel and the Parcel constructor handle the base state before
 * the flag, and CREATOR links incoming parcels to that constructor. Two objects are equal only if
 * they are of the same exact class and both their base state and selected agree.
 */
package com.daltadex.scf.commonhead.models;

import android.os.Parcel;
import android.os.Parcelable;

import com.daltadex.scf.LogHelper;

import java.util.Objects;

public class SavedShowLinkPreviews extends SavedValue implements Parcelable {
    public boolean selected = false;

    public SavedShowLinkPreviews(Parcel in) {
        super(in);
        // The class's own loader is passed to readValue, and the result is unboxed, so a null in
        // this slot would throw.
        selected = (boolean) in.readValue(getClass().getClassLoader());
    }

    public SavedShowLinkPreviews(boolean useDefaults) {
    }

    public SavedShowLinkPreviews() {
        this(true);
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) return true;
        if (other == null || getClass() != other.getClass()) return false;
        if (!super.equals(other)) return false;
        final SavedShowLinkPreviews that = (SavedShowLinkPreviews) other;
        return Objects.equals(this.selected, that.selected);
    }

    @Override
    public int hashCode() {
        int result = super.hashCode();
        result = 31 * result + Objects.hash(selected);
        return result;
    }

    @Override
    public String toString() {
        return String.format("SavedShowLinkPreviews{"
                        + "selected=%s}",
                LogHelper.debugStringValue("selected", selected)
        );
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Calling the base writer first keeps the layout aligned with the constructor's super(in)
        // call, which runs before selected is read.
        super.writeToParcel(dest, flags);
        dest.writeValue(selected);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public static final Creator<SavedShowLinkPreviews> CREATOR = new Creator<SavedShowLinkPreviews>() {
        @Override
        public SavedShowLinkPreviews createFromParcel(Parcel in) {
            return new SavedShowLinkPreviews(in);
        }

        @Override
        public SavedShowLinkPreviews[] newArray(int size) {
            // Returns an array of the requested size with every slot null, for the framework to
            // fill.
            return new SavedShowLinkPreviews[size];
        }
    };
}
