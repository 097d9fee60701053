/*
 * Holds a callback type and address as a Parcelable value object: the constructors fill defaults,
 * equals and hashCode compare both fields, and writeToParcel and the Parcel constructor move them
 * across a Parcel in one fixed order that both sides must keep in step.
 */
package com.daltadex.scf.commonhead.models;

import android.os.Parcel;
import android.os.Parcelable;

import com.daltadex.scf.LogHelper;

import java.util.Objects;

public class CallingCallbackHandle implements Parcelable {
    public CallbackHandleType callbackType;
    public String callbackAddress = "";

    //#region Lifecycle

    /**
     * Creates an instance.
     *
     * @param isInitialized Whether the model should be initialized with default values or not.
    */
    public CallingCallbackHandle(boolean isInitialized) {
        if (isInitialized) {
            // Picks the first declared CallbackHandleType constant, so reordering that enum
            // changes the default; with isInitialized false callbackType stays null while
            // callbackAddress keeps its empty-string field default.
            callbackType = CallbackHandleType.values()[0];
            callbackAddress = "";
        }
    }

    /**
     * Creates an instance.
    */
    public CallingCallbackHandle() {
        this(true);
    }

    //#endregion Lifecycle

    //#region Equals

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        // Comparing getClass rather than using instanceof keeps a subclass instance from ever
        // equalling a base instance, which keeps equals symmetric.
        if (o == null || getClass() != o.getClass()) return false;
        CallingCallbackHandle that = (CallingCallbackHandle)o;
        if (!Objects.equals(callbackType, that.callbackType)) return false;
        if (!Objects.equals(callbackAddress, that.callbackAddress)) return false;
        return true;
    }

    @Override
    public int hashCode() {
        int result = 7;
        // Objects.hash of one value gives 31 plus that value's hash (31 for null), so with seed 7
        // this step yields 217 + 31 + callbackType.hashCode().
        result = 31 * result + Objects.hash(callbackType);
        result = 31 * result + Objects.hash(callbackAddress);
        return result;
    }

    //#endregion Equals

    //#region ToString

    /**
     * Returns a string representation of this object.
     *
     * @return A string representation of this object.
    */
    @Override
    public String toString() {
        return String.format(
            "CallingCallbackHandle{" +
            "callbackType=%s" +
            "}",
            LogHelper.debugStringValue("callbackType", callbackType));
    }

    //#endregion ToString

    //#region Parcelable

    public CallingCallbackHandle(Parcel in) {
        ClassLoader loader = getClass().getClassLoader();
        // Reads in the same order writeToParcel writes; swapping either side would cast the
        // address string to the enum type and throw a ClassCastException.
        callbackType = (CallbackHandleType)in.readValue(loader);
        callbackAddress = (String)in.readValue(loader);
    }

    @Override
    public int describeContents() { return 0; }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeValue(callbackType);
        dest.writeValue(callbackAddress);
    }

    public static final Creator<CallingCallbackHandle> CREATOR = new Creator<CallingCallbackHandle>() {
        @Override
        public CallingCallbackHandle createFromParcel(Parcel in) {
            return new CallingCallbackHandle(in);
        }

        @Override
        public CallingCallbackHandle[] newArray(int size) {
            return new CallingCallbackHandle[size];
        }
    };

    //#endregion Parcelable
}
