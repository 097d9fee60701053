package com.daltadex.scf.commonhead.models;

import android.os.Parcel;
import android.os.Parcelable;

import com.daltadex.scf.LogHelper;

import java.util.Objects;

/**
 * A parcelable pair of country codes. Both codes are written and read in the same order.
 */
public class CallbackCountryInfo implements Parcelable {

    // Backing variables for properties of this class.
    public String telephonyCountryCode = "";
    public String countryCode2 = "";

    /**
     * Initializes a new `CallbackCountryInfo` instance by reading from the given `Parcel`.
     *
     * @param in The `Parcel` from which to read the data.
     */
    public CallbackCountryInfo(Parcel in) {
        ClassLoader loader = getClass().getClassLoader();

        // The read order must match writeToParcel, with telephonyCountryCode first and
        // countryCode2 second. Both values are strings, so a mismatch swaps them silently instead
        // of failing a cast.
        telephonyCountryCode = (String) in.readValue(loader);
        countryCode2 = (String) in.readValue(loader);

    }

    /**
     * Initializes a new `CallbackCountryInfo` instance using default values.
     *
     * @param isUsingDefaultValues `true` to use default values, `false` to use zero-equivalent values.
     */
    public CallbackCountryInfo(boolean isUsingDefaultValues) {
        // Both fields already start as "", so true and false give the same result here.
        if (isUsingDefaultValues) {
            this.telephonyCountryCode = "";
            this.countryCode2 = "";
        }
    }

    /**
     * Initializes a new `CallbackCountryInfo` instance using default values.
     */
    public CallbackCountryInfo() {
        this(true);
    }

    /**
     * Compares this instance with another `CallbackCountryInfo`.
     *
     * @param obj The other `CallbackCountryInfo` with which to compare this instance.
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
        CallbackCountryInfo rhs = (CallbackCountryInfo) obj;

        // Objects.equals treats two null codes as equal, but a null code does not equal "".
        return Objects.equals(telephonyCountryCode, rhs.telephonyCountryCode)
                && Objects.equals(countryCode2, rhs.countryCode2);

    }

    /**
     * Returns the hash code of this object.
     *
     * @return The hash code of this object.
     */
    @Override
    public int hashCode() {
        // Worked example: when both codes hash to 0 (null or ""), each Objects.hash term is 31.
        // The result goes 31*7+31 = 248, then 31*248+31 = 7719.
        final int prime = 31;
        int result = 7;

        result = prime * result + Objects.hash(this.telephonyCountryCode);
        result = prime * result + Objects.hash(this.countryCode2);

        return result;

    }

    /**
     * Returns a string that represents the current object.
     *
     * @return String representation of this object.
     */
    @Override
    public String toString() {
        // Only telephonyCountryCode is printed. countryCode2 is left out.
        return String.format("CallbackCountryInfo{" +
                        "telephonyCountryCode=%s}",
                LogHelper.debugStringValue("telephonyCountryCode", this.telephonyCountryCode));
    }

    /**
     * A Creator object that offers 2 methods that should be implemented
     * by the `Parcelable` class to make a `Parcelable` object.
     */
    public static final Creator<CallbackCountryInfo> CREATOR = new Creator<CallbackCountryInfo>() {

        /**
         * Initializes a new `CallbackCountryInfo` instance by reading from the given `Parcel`.
         *
         * @param parcel The `Parcel` from which to read the data.
         */
        @Override
        public CallbackCountryInfo createFromParcel(Parcel parcel) {
            return new CallbackCountryInfo(parcel);
        }

        /**
         * Makes a new array of the given size.
         *
         * @param size The size of the array to create.
         * @return An array of `CallbackCountryInfo` objects with the given `size`.
         */
        @Override
        public CallbackCountryInfo[] newArray(int size) {
            return new CallbackCountryInfo[size];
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
        // This follows the same string order as the Parcel constructor. Swapping these two lines
        // would not fail; it would exchange the two codes.
        parcel.writeValue(this.telephonyCountryCode);
        parcel.writeValue(this.countryCode2);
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
