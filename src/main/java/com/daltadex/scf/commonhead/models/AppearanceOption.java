/*
 * Describes one selectable appearance choice: its AppearanceMode, display name, tooltip, and
 * enabled and selected flags. The defaults give the first mode with empty text, enabled and not
 * selected. Equality and hashing cover all five fields. The Parcel constructor reads the fields in
 * the same order that writeToParcel writes them.
 */
package com.daltadex.scf.commonhead.models;

import android.os.Parcel;
import android.os.Parcelable;

import com.daltadex.scf.LogHelper;

import java.util.Objects;

public class AppearanceOption implements Parcelable {

    public AppearanceMode mode;

    public String name = "";

    public String tooltip = "";

    public boolean enabled = true;

    public boolean selected = false;

    // ===============================================================
    // Init

    public AppearanceOption(boolean initDefaults) {
        if (initDefaults) {
            // values()[0] is SystemDefault, the first constant declared, so reordering the enum
            // changes this default.
            mode = AppearanceMode.values()[0];
            name = "";
            tooltip = "";
        }
    }

    public AppearanceOption() {
        this(true);
    }

    // ===============================================================
    // Override equals and hashCode

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;
        AppearanceOption that = (AppearanceOption) o;
        return Objects.equals(mode, that.mode) &&
                Objects.equals(name, that.name) &&
                Objects.equals(tooltip, that.tooltip) &&
                Objects.equals(enabled, that.enabled) &&
                Objects.equals(selected, that.selected);
    }

    @Override
    public int hashCode() {
        // Each step adds 31 plus the field's hash; enabled true contributes Boolean's 1231 and
        // selected false contributes 1237.
        int result = 7;
        result = 31 * result + Objects.hash(mode);
        result = 31 * result + Objects.hash(name);
        result = 31 * result + Objects.hash(tooltip);
        result = 31 * result + Objects.hash(enabled);
        result = 31 * result + Objects.hash(selected);
        return result;
    }

    // ===============================================================
    // Override toString

    @Override
    public String toString() {
        // Only mode is included in the text.
        return String.format(
                "AppearanceOption{mode=%s}",
                LogHelper.debugStringValue("mode", mode));
    }

    // ===============================================================
    // Implement Parcelable

    public AppearanceOption(Parcel in) {
        // readValue uses this loader to resolve the AppearanceMode value written by writeToParcel.
        ClassLoader classLoader = getClass().getClassLoader();

        mode = (AppearanceMode) in.readValue(classLoader);
        name = (String) in.readValue(classLoader);
        tooltip = (String) in.readValue(classLoader);
        // enabled and selected are written as boxed Booleans, so these unboxing casts see non-null
        // values when the parcel came from writeToParcel.
        enabled = (boolean) in.readValue(classLoader);
        selected = (boolean) in.readValue(classLoader);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The order here must match the Parcel constructor: mode, name, tooltip, enabled,
        // selected.
        dest.writeValue(mode);
        dest.writeValue(name);
        dest.writeValue(tooltip);
        dest.writeValue(enabled);
        dest.writeValue(selected);
    }

    public static final Creator<AppearanceOption> CREATOR = new Creator<AppearanceOption>() {
        @Override
        public AppearanceOption createFromParcel(Parcel in) {
            return new AppearanceOption(in);
        }

        @Override
        public AppearanceOption[] newArray(int size) {
            return new AppearanceOption[size];
        }
    };
}
