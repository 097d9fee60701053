/*
 * Holds a saved soundFileName and an int index beside the SavedValue base state. writeToParcel
 * writes the base state, then the name, then the index, and the Parcel constructor reached via
 * CREATOR reads the same three in the same order. equals and hashCode cover the base state, the
 * name and the index. toString shows only the name.
 */
package com.daltadex.scf.commonhead.models;

import android.os.Parcel;
import android.os.Parcelable;

import com.daltadex.scf.LogHelper;

import java.util.Objects;

public class SavedSoundFileName extends SavedValue implements Parcelable {
    public String soundFileName = "";
    public int index = 0;

    public SavedSoundFileName(Parcel in) {
        super(in);
        // The loader is fetched once and reused for both reads that follow.
        ClassLoader classLoader = getClass().getClassLoader();
        soundFileName = (String) in.readValue(classLoader);
        // This read must come after the name read, because writeToParcel stores the name first.
        // The Integer is unboxed, so a null here would throw.
        index = (int) in.readValue(classLoader);
    }

    public SavedSoundFileName(boolean useDefaults) {
        if (useDefaults) {
            // index is not touched by either branch and stays 0 from its initializer.
            soundFileName = "";
        }
    }

    public SavedSoundFileName() {
        this(true);
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) return true;
        if (other == null || getClass() != other.getClass()) return false;
        if (!super.equals(other)) return false;
        final SavedSoundFileName that = (SavedSoundFileName) other;
        return Objects.equals(this.soundFileName, that.soundFileName)
                && Objects.equals(this.index, that.index);
    }

    @Override
    public int hashCode() {
        int result = super.hashCode();
        result = 31 * result + Objects.hash(soundFileName);
        // For index 0, Objects.hash(0) is 31 + 0 = 31. That is added to 31 times the running
        // result from the base state and the name.
        result = 31 * result + Objects.hash(index);
        return result;
    }

    @Override
    public String toString() {
        // index is not part of this string, so two objects that differ only in index print the
        // same.
        return String.format("SavedSoundFileName{"
                        + "soundFileName=%s}",
                LogHelper.debugStringValue("soundFileName", soundFileName)
        );
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        super.writeToParcel(dest, flags);
        dest.writeValue(soundFileName);
        // The int is boxed to Integer for writeValue. Its position after soundFileName is what the
        // constructor relies on.
        dest.writeValue(index);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public static final Creator<SavedSoundFileName> CREATOR = new Creator<SavedSoundFileName>() {
        @Override
        public SavedSoundFileName createFromParcel(Parcel in) {
            return new SavedSoundFileName(in);
        }

        @Override
        public SavedSoundFileName[] newArray(int size) {
            return new SavedSoundFileName[size];
        }
    };
}
