/*
 * Describes one selectable meeting-move choice: its MoveMeetingOptionType, a name, a caption and
 * whether it is selected. It travels across Android Parcels with the four values written and read
 * in one fixed order. equals and hashCode compare all four fields, so lists of these options
 * compare element by element through this class.
 */
package com.daltadex.scf.commonhead.models;

import android.os.Parcel;
import android.os.Parcelable;

import com.daltadex.scf.LogHelper;

public class MoveMeetingOption implements Parcelable {
    public MoveMeetingOptionType type;
    public String name = "";
    public String caption = "";
    public boolean isSelected = false;

    public MoveMeetingOption(boolean isNew) {
        if (isNew) {
            // values()[0] ties the default to declaration order; it is currently MoveMeetingOn,
            // and reordering the enum changes it. With isNew false, type stays null.
            this.type = MoveMeetingOptionType.values()[0];
            this.name = "";
            this.caption = "";
        }
    }

    public MoveMeetingOption() {
        this(true);
    }

    public MoveMeetingOption(Parcel source) {
        final ClassLoader loader = getClass().getClassLoader();
        // Enum deserialization yields the canonical constant, so the restored type compares equal
        // to the one that was written.
        this.type = (MoveMeetingOptionType) source.readValue(loader);
        this.name = (String) source.readValue(loader);
        this.caption = (String) source.readValue(loader);
        this.isSelected = (Boolean) source.readValue(loader);
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (o == null || getClass() != o.getClass()) {
            return false;
        }

        final MoveMeetingOption that = (MoveMeetingOption) o;
        return java.util.Objects.equals(this.type, that.type)
                && java.util.Objects.equals(this.name, that.name)
                && java.util.Objects.equals(this.caption, that.caption)
                && java.util.Objects.equals(this.isSelected, that.isSelected);
    }

    @Override
    public int hashCode() {
        int result = 7;
        result = 31 * result + java.util.Objects.hash(type);
        result = 31 * result + java.util.Objects.hash(name);
        result = 31 * result + java.util.Objects.hash(caption);
        result = 31 * result + java.util.Objects.hash(isSelected);
        return result;
    }

    @Override
    public String toString() {
        // Only the type appears in the string; name, caption and selection are left out of logs.
        return String.format("MoveMeetingOption{type=%s}",
                LogHelper.debugStringValue("type", type));
    }

    public static final Parcelable.Creator<MoveMeetingOption> CREATOR = new Parcelable.Creator<MoveMeetingOption>() {
        @Override
        public MoveMeetingOption createFromParcel(Parcel source) { return new MoveMeetingOption(source); }

        @Override
        public MoveMeetingOption[] newArray(int size) { return new MoveMeetingOption[size]; }
    };
    @Override
    public int describeContents() { return 0; }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeValue(this.type);
        dest.writeValue(this.name);
        dest.writeValue(this.caption);
        dest.writeValue(this.isSelected);
    }
}
