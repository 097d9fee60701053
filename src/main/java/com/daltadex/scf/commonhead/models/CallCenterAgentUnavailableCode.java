/*
 * Holds one agent unavailable code entry, made of two flags and two strings, as a value that
 * Android can pass through a Parcel. The Parcel constructor reads the fields in the order
 * writeToParcel writes them, and CREATOR connects the two for the framework. Equality and hashing
 * cover all four fields, but toString shows only defaultCode.
 */
package com.daltadex.scf.commonhead.models;

import android.os.Parcel;
import android.os.Parcelable;

import com.daltadex.scf.LogHelper;

import java.util.Objects;

public class CallCenterAgentUnavailableCode implements Parcelable {

    public boolean defaultCode = false;
    public boolean active = false;
    public String code = "";
    public String unavailableDescription = "";

    /**
     * Reads the four values in the order writeToParcel wrote them. The Boolean casts are unboxed
     * into primitive fields, so those entries must be non-null.
     */
    public CallCenterAgentUnavailableCode(Parcel in) {
        ClassLoader classLoader = getClass().getClassLoader();
        defaultCode = (Boolean)in.readValue(classLoader);
        active = (Boolean)in.readValue(classLoader);
        code = (String)in.readValue(classLoader);
        unavailableDescription = (String)in.readValue(classLoader);
    }

    /**
     * The strings are empty whether autoInit is true or false, because the field initializers set
     * them before this body runs.
     */
    public CallCenterAgentUnavailableCode(boolean autoInit) {
        if (autoInit) {
            code = "";
            unavailableDescription = "";
        }
    }

    public CallCenterAgentUnavailableCode() {
        this(true);
    }

    @Override
    public boolean equals(Object value) {
        if (this == value) {
            return true;
        }
        // Because this compares getClass rather than using instanceof, a subclass instance never
        // equals an instance of this class.
        if (value == null || getClass() != value.getClass()) {
            return false;
        }
        CallCenterAgentUnavailableCode _value = (CallCenterAgentUnavailableCode)value;
        return Objects.equals(defaultCode, _value.defaultCode) &&
               Objects.equals(active, _value.active) &&
               Objects.equals(code, _value.code) &&
               Objects.equals(unavailableDescription, _value.unavailableDescription);
    }

    @Override
    public int hashCode() {
        int nullSafety = 31;
        int hash = 7;
        // Objects.hash of one value is 31 plus that value's hash. For a default instance, false
        // gives 31+1237=1268 and "" gives 31, so the hash runs 7*31+1268=1485, then 47303, then
        // 1466424, and ends at 45459175.
        hash = hash * nullSafety + Objects.hash(defaultCode);
        hash = hash * nullSafety + Objects.hash(active);
        hash = hash * nullSafety + Objects.hash(code);
        hash = hash * nullSafety + Objects.hash(unavailableDescription);
        return hash;
    }

    @Override
    public String toString() {
        StringBuilder stringBuilder = new StringBuilder("CallCenterAgentUnavailableCode");
        stringBuilder.append("{")
                     .append("defaultCode=").append(LogHelper.debugStringValue("defaultCode", defaultCode))
                     .append("}");
        return stringBuilder.toString();
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel out, int i) {
        out.writeValue(defaultCode);
        out.writeValue(active);
        out.writeValue(code);
        out.writeValue(unavailableDescription);
    }

    public static final Creator<CallCenterAgentUnavailableCode> CREATOR = new Creator<CallCenterAgentUnavailableCode>() {
        @Override
        public CallCenterAgentUnavailableCode createFromParcel(Parcel in) {
            return new CallCenterAgentUnavailableCode(in);
        }

        @Override
        public CallCenterAgentUnavailableCode[] newArray(int size) {
            return new CallCenterAgentUnavailableCode[size];
        }
    };
}
