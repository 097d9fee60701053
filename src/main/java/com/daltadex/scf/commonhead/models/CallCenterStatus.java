/*
 * Groups an agent state object, an unavailable code string, a list of CallCenterDetail entries and
 * a timestamp string into one Parcelable value. writeToParcel puts the four values into the parcel
 * in a fixed order, and the Parcel constructor takes them back in that order. The list elements
 * travel as Parcelables, rebuilt with this class's loader. Equality and hashing include the nested
 * object and the whole list.
 */
package com.daltadex.scf.commonhead.models;

import android.os.Parcel;
import android.os.Parcelable;

import com.daltadex.scf.LogHelper;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

public class CallCenterStatus implements Parcelable {

    public CallCenterAgentACDStateInfo agentACDStateInfo;
    public String agentUnavailableCode = "";
    public List<CallCenterDetail> callCenterDetailList;
    public String stateTimestamp = "";

    /**
     * The class loader is passed to readValue so that nested Parcelable values, such as the
     * CallCenterDetail elements of the list, can be found and rebuilt. The list cast is unchecked,
     * so element types depend on what the writer put in.
     */
    public CallCenterStatus(Parcel in) {
        ClassLoader classLoader = getClass().getClassLoader();
        agentACDStateInfo = (CallCenterAgentACDStateInfo)in.readValue(classLoader);
        agentUnavailableCode = (String)in.readValue(classLoader);
        callCenterDetailList = (List<CallCenterDetail>)in.readValue(classLoader);
        stateTimestamp = (String)in.readValue(classLoader);
    }

    /**
     * With autoInit false, agentACDStateInfo and callCenterDetailList have no initializer and stay
     * null. The two strings are empty either way.
     */
    public CallCenterStatus(boolean autoInit) {
        if (autoInit) {
            agentACDStateInfo = new CallCenterAgentACDStateInfo();
            agentUnavailableCode = "";
            callCenterDetailList = new ArrayList<>(0);
            stateTimestamp = "";
        }
    }

    public CallCenterStatus() {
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
        CallCenterStatus _value = (CallCenterStatus)value;
        // The list comparison is element by element and in order, using CallCenterDetail.equals.
        // Two lists holding the same details in a different order are therefore unequal.
        return Objects.equals(agentACDStateInfo, _value.agentACDStateInfo) &&
               Objects.equals(agentUnavailableCode, _value.agentUnavailableCode) &&
               Objects.equals(callCenterDetailList, _value.callCenterDetailList) &&
               Objects.equals(stateTimestamp, _value.stateTimestamp);
    }

    @Override
    public int hashCode() {
        int nullSafety = 31;
        int hash = 7;
        hash = hash * nullSafety + Objects.hash(agentACDStateInfo);
        hash = hash * nullSafety + Objects.hash(agentUnavailableCode);
        // Objects.hash on a null list gives 31, so a status built with autoInit false still hashes
        // without an exception.
        hash = hash * nullSafety + Objects.hash(callCenterDetailList);
        hash = hash * nullSafety + Objects.hash(stateTimestamp);
        return hash;
    }

    @Override
    public String toString() {
        StringBuilder stringBuilder = new StringBuilder("CallCenterStatus");
        // Only agentACDStateInfo is passed to LogHelper.debugStringValue. The list and the strings
        // are not shown.
        stringBuilder.append("{")
                     .append("agentACDStateInfo=").append(LogHelper.debugStringValue("agentACDStateInfo", agentACDStateInfo))
                     .append("}");
        return stringBuilder.toString();
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel out, int i) {
        // This write order, object, code, list, timestamp, must stay in step with the Parcel
        // constructor.
        out.writeValue(agentACDStateInfo);
        out.writeValue(agentUnavailableCode);
        out.writeValue(callCenterDetailList);
        out.writeValue(stateTimestamp);
    }

    public static final Creator<CallCenterStatus> CREATOR = new Creator<CallCenterStatus>() {
        @Override
        public CallCenterStatus createFromParcel(Parcel in) {
            return new CallCenterStatus(in);
        }

        @Override
        public CallCenterStatus[] newArray(int size) {
            return new CallCenterStatus[size];
        }
    };
}
