/*
 * Carries one dialing mode option (an enabled flag with title and label text) through Android
 * Parcels and compares it by value. Writing and reading follow the same field order (enabled,
 * title, label), so a new field must be added at the same position in both.
 */
package com.daltadex.scf.commonhead.models;

import android.os.Parcel;
import android.os.Parcelable;

import com.daltadex.scf.LogHelper;

import java.util.Objects;

public class PreferredDialingModeInfo implements Parcelable {
    public boolean enabled;
    public String title;
    public String label;

    public static final Creator<PreferredDialingModeInfo> CREATOR = new Creator<PreferredDialingModeInfo>() {
        public PreferredDialingModeInfo createFromParcel(Parcel in) {
            return new PreferredDialingModeInfo(in);
        }

        public PreferredDialingModeInfo[] newArray(int size) {
            return new PreferredDialingModeInfo[size];
        }
    };

    /**
     * Both branches leave enabled false and both strings empty, so the argument does not change
     * the resulting state.
     */
    public PreferredDialingModeInfo(boolean initDefaults) {
        enabled = false;
        title = "";
        label = "";
        if (initDefaults) {
            title = "";
            label = "";
        }
    }

    public PreferredDialingModeInfo() {
        this(true);
    }

    public PreferredDialingModeInfo(Parcel in) {
        enabled = false;
        title = "";
        label = "";
        ClassLoader loader = this.getClass().getClassLoader();
        // The cast unboxes the Boolean that writeToParcel wrote from the primitive field, so the
        // read order here must match the write order exactly.
        enabled = (Boolean) in.readValue(loader);
        title = (String) in.readValue(loader);
        label = (String) in.readValue(loader);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeValue(enabled);
        dest.writeValue(title);
        dest.writeValue(label);
    }

    @Override
    public String toString() {
        // Only enabled is formatted, so two options that differ only in title or label print the
        // same.
        return String.format("PreferredDialingModeInfo{enabled=%s}",
            LogHelper.debugStringValue("enabled", enabled));
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        // Comparing getClass() rather than using instanceof means a subclass instance never equals
        // an instance of this class.
        if (o == null || getClass() != o.getClass()) {
            return false;
        }
        PreferredDialingModeInfo that = (PreferredDialingModeInfo) o;
        // enabled is boxed for Objects.equals, and null strings compare equal to each other.
        return Objects.equals(enabled, that.enabled) &&
            Objects.equals(title, that.title) &&
            Objects.equals(label, that.label);
    }

    @Override
    public int hashCode() {
        int result = 7;
        result = 31 * result + Objects.hash(enabled);
        result = 31 * result + Objects.hash(title);
        result = 31 * result + Objects.hash(label);
        return result;
    }
}
