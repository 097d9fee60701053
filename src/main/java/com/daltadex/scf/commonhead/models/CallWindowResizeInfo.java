package com.daltadex.scf.commonhead.models;

import android.os.Parcel;
import android.os.Parcelable;

import com.daltadex.scf.LogHelper;

import java.util.Objects;

/**
 * A parcelable model that pairs the call kind, the connect time and the window info. Their order
 * in the parcel is fixed.
 */
public class CallWindowResizeInfo implements Parcelable {

    // Backing variables for properties of this class.
    public boolean isVideoCall = false;
    public long connectTime = 0;
    public WindowInfo windowInfo;

    /**
     * Initializes a new `CallWindowResizeInfo` instance by reading from the given `Parcel`.
     *
     * @param in The `Parcel` from which to read the data.
     */
    public CallWindowResizeInfo(Parcel in) {
        // The class's own loader lets readValue rebuild WindowInfo from this package.
        ClassLoader loader = getClass().getClassLoader();

        // The order must match writeToParcel exactly. The (boolean) and (long) casts unbox, so
        // they depend on writeToParcel writing boxed primitives, which are never null.
        isVideoCall = (boolean) in.readValue(loader);
        connectTime = (long) in.readValue(loader);
        windowInfo = (WindowInfo) in.readValue(loader);

    }

    /**
     * Initializes a new `CallWindowResizeInfo` instance using default values.
     *
     * @param isUsingDefaultValues `true` to use default values, `false` to use zero-equivalent values.
     */
    public CallWindowResizeInfo(boolean isUsingDefaultValues) {
        // Only windowInfo needs setting, because the primitives already start at false and 0. With
        // false, windowInfo stays null.
        if (isUsingDefaultValues) {
            this.windowInfo = new WindowInfo();
        }
    }

    /**
     * Initializes a new `CallWindowResizeInfo` instance using default values.
     */
    public CallWindowResizeInfo() {
        this(true);
    }

    /**
     * Compares this instance with another `CallWindowResizeInfo`.
     *
     * @param obj The other `CallWindowResizeInfo` with which to compare this instance.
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
        CallWindowResizeInfo rhs = (CallWindowResizeInfo) obj;

        // connectTime is boxed to Long for Objects.equals, which compares values, not references.
        return Objects.equals(isVideoCall, rhs.isVideoCall)
                && Objects.equals(connectTime, rhs.connectTime)
                && Objects.equals(windowInfo, rhs.windowInfo);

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

        // Each term adds 31 plus the field's hash. A null windowInfo adds 31.
        result = prime * result + Objects.hash(this.isVideoCall);
        result = prime * result + Objects.hash(this.connectTime);
        result = prime * result + Objects.hash(this.windowInfo);

        return result;

    }

    /**
     * Returns a string that represents the current object.
     *
     * @return String representation of this object.
     */
    @Override
    public String toString() {
        // Only isVideoCall is printed. connectTime and windowInfo are left out.
        return String.format("CallWindowResizeInfo{" +
                        "isVideoCall=%s}",
                LogHelper.debugStringValue("isVideoCall", this.isVideoCall));
    }

    /**
     * A Creator object that offers 2 methods that should be implemented
     * by the `Parcelable` class to make a `Parcelable` object.
     */
    public static final Creator<CallWindowResizeInfo> CREATOR = new Creator<CallWindowResizeInfo>() {

        /**
         * Initializes a new `CallWindowResizeInfo` instance by reading from the given `Parcel`.
         *
         * @param parcel The `Parcel` from which to read the data.
         */
        @Override
        public CallWindowResizeInfo createFromParcel(Parcel parcel) {
            return new CallWindowResizeInfo(parcel);
        }

        /**
         * Makes a new array of the given size.
         *
         * @param size The size of the array to create.
         * @return An array of `CallWindowResizeInfo` objects with the given `size`.
         */
        @Override
        public CallWindowResizeInfo[] newArray(int size) {
            return new CallWindowResizeInfo[size];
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
        parcel.writeValue(this.isVideoCall);
        parcel.writeValue(this.connectTime);
        // A null windowInfo is written as a null marker and reads back as null.
        parcel.writeValue(this.windowInfo);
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
