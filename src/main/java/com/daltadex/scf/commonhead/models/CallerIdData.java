package com.daltadex.scf.commonhead.models;

import android.os.Parcel;
import android.os.Parcelable;

import com.daltadex.scf.LogHelper;
import com.daltadex.scf.ModelConstants;

import java.util.Objects;
import java.util.UUID;

/**
 * A parcelable model that holds caller ID shortcut texts and a UUID. Their order in the parcel is
 * fixed.
 */
public class CallerIdData implements Parcelable {

    // Backing variables for properties of this class.
    public String callerIdShortcutTitle = "";
    public String callerIdShortcutSubtitle = "";
    public String callerIdShortcutAccessibilityString = "";
    public String a11yLabelChangeCallerId = "";
    public UUID uid;

    /**
     * Initializes a new `CallerIdData` instance by reading from the given `Parcel`.
     *
     * @param in The `Parcel` from which to read the data.
     */
    public CallerIdData(Parcel in) {
        // The loader is passed to every read. The UUID comes back through readValue's Serializable
        // path.
        ClassLoader loader = getClass().getClassLoader();

        // The order must match writeToParcel. The four strings share a type, so misordering them
        // would swap texts without any error. Only the UUID cast would fail.
        callerIdShortcutTitle = (String) in.readValue(loader);
        callerIdShortcutSubtitle = (String) in.readValue(loader);
        callerIdShortcutAccessibilityString = (String) in.readValue(loader);
        a11yLabelChangeCallerId = (String) in.readValue(loader);
        uid = (UUID) in.readValue(loader);

    }

    /**
     * Initializes a new `CallerIdData` instance using default values.
     *
     * @param isUsingDefaultValues `true` to use default values, `false` to use zero-equivalent values.
     */
    public CallerIdData(boolean isUsingDefaultValues) {
        // With false, the strings keep their "" initializers and uid stays null.
        if (isUsingDefaultValues) {
            this.callerIdShortcutTitle = "";
            this.callerIdShortcutSubtitle = "";
            this.callerIdShortcutAccessibilityString = "";
            this.a11yLabelChangeCallerId = "";
            // Every default instance gets this same shared constant, so default instances compare
            // equal.
            this.uid = ModelConstants.EMPTY_UUID;
        }
    }

    /**
     * Initializes a new `CallerIdData` instance using default values.
     */
    public CallerIdData() {
        this(true);
    }

    /**
     * Compares this instance with another `CallerIdData`.
     *
     * @param obj The other `CallerIdData` with which to compare this instance.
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
        CallerIdData rhs = (CallerIdData) obj;

        // uid is compared by value through UUID.equals, so two distinct UUID objects with the same
        // bits match.
        return Objects.equals(callerIdShortcutTitle, rhs.callerIdShortcutTitle)
                && Objects.equals(callerIdShortcutSubtitle, rhs.callerIdShortcutSubtitle)
                && Objects.equals(callerIdShortcutAccessibilityString, rhs.callerIdShortcutAccessibilityString)
                && Objects.equals(a11yLabelChangeCallerId, rhs.a11yLabelChangeCallerId)
                && Objects.equals(uid, rhs.uid);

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

        // Every field used in equals is hashed, which keeps equal instances at equal hashes. Each
        // term is 31 plus the field's hash, or 31 for null.
        result = prime * result + Objects.hash(this.callerIdShortcutTitle);
        result = prime * result + Objects.hash(this.callerIdShortcutSubtitle);
        result = prime * result + Objects.hash(this.callerIdShortcutAccessibilityString);
        result = prime * result + Objects.hash(this.a11yLabelChangeCallerId);
        result = prime * result + Objects.hash(this.uid);

        return result;

    }

    /**
     * Returns a string that represents the current object.
     *
     * @return String representation of this object.
     */
    @Override
    public String toString() {
        // Only callerIdShortcutTitle is printed. The uid and the other texts are left out.
        return String.format("CallerIdData{" +
                        "callerIdShortcutTitle=%s}",
                LogHelper.debugStringValue("callerIdShortcutTitle", this.callerIdShortcutTitle));
    }

    /**
     * A Creator object that offers 2 methods that should be implemented
     * by the `Parcelable` class to make a `Parcelable` object.
     */
    public static final Creator<CallerIdData> CREATOR = new Creator<CallerIdData>() {

        /**
         * Initializes a new `CallerIdData` instance by reading from the given `Parcel`.
         *
         * @param parcel The `Parcel` from which to read the data.
         */
        @Override
        public CallerIdData createFromParcel(Parcel parcel) {
            return new CallerIdData(parcel);
        }

        /**
         * Makes a new array of the given size.
         *
         * @param size The size of the array to create.
         * @return An array of `CallerIdData` objects with the given `size`.
         */
        @Override
        public CallerIdData[] newArray(int size) {
            return new CallerIdData[size];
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
        parcel.writeValue(this.callerIdShortcutTitle);
        parcel.writeValue(this.callerIdShortcutSubtitle);
        parcel.writeValue(this.callerIdShortcutAccessibilityString);
        parcel.writeValue(this.a11yLabelChangeCallerId);
        // writeValue stores the UUID as Serializable. It is written last, and it must also stay
        // last in the read order.
        parcel.writeValue(this.uid);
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
