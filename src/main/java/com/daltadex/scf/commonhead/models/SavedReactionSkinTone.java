/*
 * Records the selected reaction skin tone string as a parcelable SavedValue. The string goes into
 * the Parcel after the SavedValue data and is read back in the same position after super(parcel).
 * New instances start with an empty string.
 */
package com.daltadex.scf.commonhead.models;

import android.os.Parcel;
import android.os.Parcelable;

import com.daltadex.scf.LogHelper;

import java.util.Objects;

public class SavedReactionSkinTone extends SavedValue implements Parcelable {
    public static final Parcelable.Creator<SavedReactionSkinTone> CREATOR = new Parcelable.Creator<SavedReactionSkinTone>() {
        @Override
        public SavedReactionSkinTone createFromParcel(Parcel parcel) {
            return new SavedReactionSkinTone(parcel);
        }

        @Override
        public SavedReactionSkinTone[] newArray(int i) {
            return new SavedReactionSkinTone[i];
        }
    };
    public String selectedTone;

    @Override
    public int describeContents() {
        return 0;
    }

    public SavedReactionSkinTone() {
        this(true);
    }

    public SavedReactionSkinTone(boolean z) {
        this.selectedTone = "";
        if (z) {
            this.selectedTone = "";
        }
    }

    public SavedReactionSkinTone(Parcel parcel) {
        super(parcel);
        this.selectedTone = "";
        // readValue returns null when null was written, so selectedTone can be null after
        // unparceling. equals and hashCode handle that case through Objects.
        this.selectedTone = (String) parcel.readValue(getClass().getClassLoader());
    }

    @Override
    public void writeToParcel(Parcel parcel, int i) {
        super.writeToParcel(parcel, i);
        parcel.writeValue(this.selectedTone);
    }

    @Override
    public String toString() {
        return String.format("SavedReactionSkinTone{selectedTone=%s}", LogHelper.debugStringValue("selectedTone", this.selectedTone));
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj == null || getClass() != obj.getClass()) {
            return false;
        }
        SavedReactionSkinTone savedReactionSkinTone = (SavedReactionSkinTone) obj;
        // String equality is by content, so two separately built instances with the same tone and
        // matching parent data are equal.
        return super.equals(savedReactionSkinTone) && Objects.equals(this.selectedTone, savedReactionSkinTone.selectedTone);
    }

    @Override
    public int hashCode() {
        int hashCode = super.hashCode();
        // A null tone contributes 31, since Objects.hash of a single null element is 31; otherwise
        // it contributes 31 plus the string's content hash.
        return (hashCode * 31) + Objects.hash(this.selectedTone);
    }
}
