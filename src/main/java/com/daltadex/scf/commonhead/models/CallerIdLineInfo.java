package com.daltadex.scf.commonhead.models;

import android.os.Parcel;
import android.os.Parcelable;

import com.daltadex.scf.LogHelper;
import com.daltadex.scf.ModelConstants;

import java.util.Objects;
import java.util.UUID;

/**
 * A parcelable model of one caller ID line: its type, texts, uid and indentation flag, in a fixed
 * parcel order.
 */
public class CallerIdLineInfo implements Parcelable {

    // Backing variables for properties of this class.
    public CallerIdLineType type;
    public String title = "";
    public String details = "";
    public UUID uid;
    public String accessibilityString = "";
    public boolean extraIndentation = false;

    /**
     * Initializes a new `CallerIdLineInfo` instance by reading from the given `Parcel`.
     *
     * @param in The `Parcel` from which to read the data.
     */
    public CallerIdLineInfo(Parcel in) {
        ClassLoader loader = getClass().getClassLoader();

        // The order must match writeToParcel. If the order drifts, the enum and UUID casts fail at
        // once, but adjacent strings would swap silently. The boolean cast unboxes and throws on
        // null.
        type = (CallerIdLineType) in.readValue(loader);
        title = (String) in.readValue(loader);
        details = (String) in.readValue(loader);
        uid = (UUID) in.readValue(loader);
        accessibilityString = (String) in.readValue(loader);
        extraIndentation = (boolean) in.readValue(loader);

    }

    /**
     * Initializes a new `CallerIdLineInfo` instance using default values.
     *
     * @param isUsingDefaultValues `true` to use default values, `false` to use zero-equivalent values.
     */
    public CallerIdLineInfo(boolean isUsingDefaultValues) {
        // extraIndentation keeps its false initializer in both cases. With false, the strings keep
        // "" and both type and uid stay null.
        if (isUsingDefaultValues) {
            // values()[0] is Unknown. Putting another constant first in CallerIdLineType changes
            // this default.
            this.type = CallerIdLineType.values()[0];
            this.title = "";
            this.details = "";
            // All default lines share this uid, so two default instances compare equal.
            this.uid = ModelConstants.EMPTY_UUID;
            this.accessibilityString = "";
        }
    }

    /**
     * Initializes a new `CallerIdLineInfo` instance using default values.
     */
    public CallerIdLineInfo() {
        this(true);
    }

    /**
     * Compares this instance with another `CallerIdLineInfo`.
     *
     * @param obj The other `CallerIdLineInfo` with which to compare this instance.
     * @return `true` if the two instances have the same values; otherwise `false`.
     */
    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj == null || getClass() != obj.getClass()) {
            return false;
        }
        CallerIdLineInfo rhs = (CallerIdLineInfo) obj;

        // Objects.equals boxes extraIndentation and compares the enum constants by identity.
        return Objects.equals(type, rhs.type)
                && Objects.equals(title, rhs.title)
                && Objects.equals(details, rhs.details)
                && Objects.equals(uid, rhs.uid)
                && Objects.equals(accessibilityString, rhs.accessibilityString)
                && Objects.equals(extraIndentation, rhs.extraIndentation);

    }

    /**
     * Returns the hash code of this object.
     *
     * @return The hash code of this object.
     */
    @Override
    public int hashCode() {
        final int prime = 31;
        int result = 7;

        // Each term adds 31 plus the field's hash, or 31 for null. The enum's hash is
        // identity-based, so this result can differ between runs even for equal data.
        result = prime * result + Objects.hash(this.type);
        result = prime * result + Objects.hash(this.title);
        result = prime * result + Objects.hash(this.details);
        result = prime * result + Objects.hash(this.uid);
        result = prime * result + Objects.hash(this.accessibilityString);
        result = prime * result + Objects.hash(this.extraIndentation);

        return result;

    }

    /**
     * Returns a string that represents the current object.
     *
     * @return String representation of this object.
     */
    @Override
    public String toString() {
        // Only type is printed. The titles, details and uid are left out.
        return String.format("CallerIdLineInfo{" +
                        "type=%s}",
                LogHelper.debugStringValue("type", this.type));
    }

    /**
     * A Creator object that offers 2 methods that should be implemented
     * by the `Parcelable` class to make a `Parcelable` object.
     */
    public static final Creator<CallerIdLineInfo> CREATOR = new Creator<CallerIdLineInfo>() {

        /**
         * Initializes a new `CallerIdLineInfo` instance by reading from the given `Parcel`.
         *
         * @param parcel The `Parcel` from which to read the data.
         */
        @Override
        public CallerIdLineInfo createFromParcel(Parcel parcel) {
            return new CallerIdLineInfo(parcel);
        }

        /**
         * Makes a new array of the given size.
         *
         * @param size The size of the array to create.
         * @return An array of `CallerIdLineInfo` objects with the given `size`.
         */
        @Override
        public CallerIdLineInfo[] newArray(int size) {
            return new CallerIdLineInfo[size];
        }
    };

    /**
     * A method that will define how the current object should be written into
     * a `Parcel`.
     *
     * @param parcel the `Parcel` to which this object should be written.
     * @param flags  Flags that contain additional information about this `Parcelable` object.
     */
    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        // The enum is written through writeValue's Serializable path, which stores the constant by
        // name, not by ordinal.
        parcel.writeValue(this.type);
        parcel.writeValue(this.title);
        parcel.writeValue(this.details);
        parcel.writeValue(this.uid);
        parcel.writeValue(this.accessibilityString);
        parcel.writeValue(this.extraIndentation);
    }

    /**
     * Describes the kinds of special objects contained in this `Parcelable` instance’s marshaled representation.
     *
     * @return `0` always.
     */
    @Override
    public int describeContents() {
        return 0;
    }
}
