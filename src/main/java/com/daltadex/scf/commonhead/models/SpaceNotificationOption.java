/*
 * Holds one notification option, a type with a name, description text and selected flag, as a
 * Parcelable value object. equals and hashCode cover the same four fields. writeToParcel and the
 * Parcel constructor handle those fields in the same order, so all four methods must change
 * together.
 */
package com.daltadex.scf.commonhead.models;

import android.os.Parcel;
import android.os.Parcelable;

import com.daltadex.scf.LogHelper;

import java.util.Objects;

public class SpaceNotificationOption implements Parcelable {
    public SpaceNotificationType type;
    public String name = "";
    public String descriptionText = "";
    public boolean isSelected = false;

    public SpaceNotificationOption() {
        this(true);
    }

    /**
     * With false, type stays null while name and descriptionText keep their "" initializers;
     * isSelected is false in both cases.
     */
    public SpaceNotificationOption(boolean initWithDefaultValues) {
        if (initWithDefaultValues) {
            // Defaults to the first constant declared in SpaceNotificationType, so the order of
            // that enum decides the default.
            type = SpaceNotificationType.values()[0];
            name = "";
            descriptionText = "";
        }
    }

    /**
     * @return true if the provided object is an instance of SpaceNotificationOption and its data members have the same value
     * as this object's corresponding data members; false otherwise.
     */
    @Override public boolean equals(Object o) {
        if (this == o) {
            return true;
        }

        if (o == null || this.getClass() != o.getClass()) {
            return false;
        }

        SpaceNotificationOption c = (SpaceNotificationOption) o;
        // Exact class matching plus null-safe field comparison: two options with null types are
        // equal if the other three fields match.
        return Objects.equals(this.type, c.type)
                && Objects.equals(this.name, c.name)
                && Objects.equals(this.descriptionText, c.descriptionText)
                && Objects.equals(this.isSelected, c.isSelected);
    }

    /**
     * @return the hash value for this SpaceNotificationOption.
     */
    @Override public int hashCode() {
        // Example with a null type and empty strings: 31 * 7 + 31 = 248 after type, then 31 * 248
        // + 31 = 7719 after name, since Objects.hash("") is 31.
        int result = 7;
        result = 31 * result + Objects.hash(this.type);
        result = 31 * result + Objects.hash(this.name);
        result = 31 * result + Objects.hash(this.descriptionText);
        result = 31 * result + Objects.hash(this.isSelected);
        return result;
    }

    /**
     * @return a string representation of this type
     */
    @Override public String toString() {
        // Only type is printed, so options differing in name, description or selection print the
        // same.
        StringBuilder result = new StringBuilder();
        result.append("SpaceNotificationOption{type=");
        result.append(LogHelper.debugStringValue("type", type));
        result.append("}");
        return result.toString();
    }

    @Override public int describeContents() {
        return 0;
    }

    /**
     * The order written here is the order SpaceNotificationOption(Parcel) reads, so both must
     * change together.
     */
    @Override public void writeToParcel(Parcel dest, int flags) {
        dest.writeValue(this.type);
        dest.writeValue(this.name);
        dest.writeValue(this.descriptionText);
        dest.writeValue(this.isSelected);
    }

    /**
     * Values are read in write order; isSelected is unboxed, so its position must hold a non-null
     * Boolean, which writeToParcel always writes.
     */
    public SpaceNotificationOption(Parcel in) {
        ClassLoader loader = SpaceNotificationOption.this.getClass().getClassLoader();
        this.type = (SpaceNotificationType) in.readValue(loader);
        this.name = (String) in.readValue(loader);
        this.descriptionText = (String) in.readValue(loader);
        this.isSelected = (Boolean) in.readValue(loader);
    }

    /**
     * Android finds this CREATOR by reflection when rebuilding options from a parcel, so it must
     * keep this name.
     */
    @SuppressWarnings("unused") public static final Parcelable.Creator<SpaceNotificationOption> CREATOR = new Parcelable.Creator<SpaceNotificationOption>() {
        @Override public SpaceNotificationOption createFromParcel(Parcel in) {
            return new SpaceNotificationOption(in);
        }

        @Override public SpaceNotificationOption[] newArray(int size) {
            return new SpaceNotificationOption[size];
        }
    };
}
