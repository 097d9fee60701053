/*
 * Holds a list of CallCenterAgentUnavailableCode entries and two flags, and sends them through a
 * Parcel as one value. The list goes first and the two Boolean flags follow, and the Parcel
 * constructor reads them back in the same order. Each element is itself a Parcelable and is
 * rebuilt using the class loader passed to readValue.
 */
package com.daltadex.scf.commonhead.models;

import android.os.Parcel;
import android.os.Parcelable;

import com.daltadex.scf.LogHelper;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

public class CallCenterUnavailableCodes implements Parcelable {

    public List<CallCenterAgentUnavailableCode> unavailableCodeList;
    public boolean enableAgentUnavailableCodes = false;
    public boolean forceUseOfAgentUnavailableCodes = false;

    /**
     * The list comes back from readValue as an unchecked List. It holds whatever element type was
     * written, which is CallCenterAgentUnavailableCode when writeToParcel produced it.
     */
    public CallCenterUnavailableCodes(Parcel in) {
        ClassLoader classLoader = getClass().getClassLoader();
        unavailableCodeList = (List<CallCenterAgentUnavailableCode>)in.readValue(classLoader);
        // These Boolean entries are unboxed into primitive fields, so the parcel must hold
        // non-null values at these positions.
        enableAgentUnavailableCodes = (Boolean)in.readValue(classLoader);
        forceUseOfAgentUnavailableCodes = (Boolean)in.readValue(classLoader);
    }

    /**
     * Only the list needs initialising, since both flags default to false. With autoInit false the
     * list stays null until a caller sets it.
     */
    public CallCenterUnavailableCodes(boolean autoInit) {
        if (autoInit) {
            unavailableCodeList = new ArrayList<>(0);
        }
    }

    public CallCenterUnavailableCodes() {
        this(true);
    }

    @Override
    public boolean equals(Object value) {
        if (this == value) {
            return true;
        }
        if (value == null || getClass() != value.getClass()) {
            return false;
        }
        CallCenterUnavailableCodes _value = (CallCenterUnavailableCodes)value;
        // List equality is ordered and uses CallCenterAgentUnavailableCode.equals for each pair of
        // elements.
        return Objects.equals(unavailableCodeList, _value.unavailableCodeList) &&
               Objects.equals(enableAgentUnavailableCodes, _value.enableAgentUnavailableCodes) &&
               Objects.equals(forceUseOfAgentUnavailableCodes, _value.forceUseOfAgentUnavailableCodes);
    }

    @Override
    public int hashCode() {
        int nullSafety = 31;
        int hash = 7;
        // A null list contributes Objects.hash(null) = 31, and an empty ArrayList contributes 31+1
        // = 32. So a list that was never set and an empty list give different hashes, matching
        // equals, which also treats them as different.
        hash = hash * nullSafety + Objects.hash(unavailableCodeList);
        hash = hash * nullSafety + Objects.hash(enableAgentUnavailableCodes);
        hash = hash * nullSafety + Objects.hash(forceUseOfAgentUnavailableCodes);
        return hash;
    }

    @Override
    public String toString() {
        StringBuilder stringBuilder = new StringBuilder("CallCenterUnavailableCodes");
        stringBuilder.append("{")
                     .append("unavailableCodeList=").append(LogHelper.debugStringValue("unavailableCodeList", unavailableCodeList))
                     .append("}");
        return stringBuilder.toString();
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel out, int i) {
        out.writeValue(unavailableCodeList);
        out.writeValue(enableAgentUnavailableCodes);
        out.writeValue(forceUseOfAgentUnavailableCodes);
    }

    public static final Creator<CallCenterUnavailableCodes> CREATOR = new Creator<CallCenterUnavailableCodes>() {
        @Override
        public CallCenterUnavailableCodes createFromParcel(Parcel in) {
            return new CallCenterUnavailableCodes(in);
        }

        @Override
        public CallCenterUnavailableCodes[] newArray(int size) {
            return new CallCenterUnavailableCodes[size];
        }
    };
}
