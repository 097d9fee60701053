/*
 * Holds a chosen video resolution and a second VideoQuality value named supportResolution,
 * together with SavedValue's isModified flag, and moves them through an Android Parcel. Writing
 * puts isModified first, then selectedResolution, then supportResolution, and reading follows the
 * same sequence. equals needs the exact same class, equal parent state and both resolutions equal.
 * hashCode mixes in the parent's hash, then each resolution in turn.
 */
package com.daltadex.scf.commonhead.models;

import android.os.Parcel;
import android.os.Parcelable;

import com.daltadex.scf.LogHelper;

import java.util.Objects;

public class SavedVideoResolution extends SavedValue implements Parcelable {
    @Override
    public String toString() {
        return String.format("SavedVideoResolution{" +
                        "selectedResolution=%s" +
                        "}",
                LogHelper.debugStringValue("selectedResolution", selectedResolution));
    }

    public VideoQuality selectedResolution;

    /**
     * Not shown by toString, but written, read, compared and hashed just like selectedResolution.
     */
    public VideoQuality supportResolution;

    public SavedVideoResolution() {this(true);}
    public SavedVideoResolution(boolean assignAll) {
        // Both fields take the first declared VideoQuality constant, so the enum's order decides
        // the default. assignAll false leaves them null.
        if (assignAll) {
            selectedResolution = VideoQuality.values()[0];
            supportResolution = VideoQuality.values()[0];
        }
    }

    public SavedVideoResolution(Parcel in) {
        super(in);
        ClassLoader classLoader = getClass().getClassLoader();
        // Read order must match writeToParcel; swapping these two lines would give each field the
        // other's value.
        selectedResolution = (VideoQuality) in.readValue(classLoader);
        supportResolution = (VideoQuality) in.readValue(classLoader);
    }

    public static final Creator<SavedVideoResolution> CREATOR = new Creator<SavedVideoResolution>() {
        public SavedVideoResolution createFromParcel(Parcel in) {
            return new SavedVideoResolution(in);
        }

        public SavedVideoResolution[] newArray(int size) {
            return new SavedVideoResolution[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        super.writeToParcel(dest, flags);
        dest.writeValue(selectedResolution);
        dest.writeValue(supportResolution);
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) return true;
        if (obj == null || getClass() != obj.getClass()) return false;
        if (!super.equals(obj)) return false;
        SavedVideoResolution savedVideoResolution = (SavedVideoResolution) obj;
        return Objects.equals(selectedResolution, savedVideoResolution.selectedResolution)
        && Objects.equals(supportResolution, savedVideoResolution.supportResolution);
    }

    @Override
    public int hashCode() {
        int result = super.hashCode();
        result = 31 * result + Objects.hash(
            selectedResolution
        );
        result = 31 * result + Objects.hash(supportResolution);
        return result;
    }
}
