/*
 * Carries a title and a tooltip string as a Parcelable value. The two strings are written and read
 * back in the same order through Parcel.writeValue and readValue. They are compared and hashed
 * together.
 */
package com.daltadex.scf.commonhead.models;

import android.os.Parcel;
import android.os.Parcelable;

import com.daltadex.scf.LogHelper;

import java.util.Objects;

public class CallCenterFooterInfo implements Parcelable {

    public String title = "";
    public String tooltip = "";

    /**
     * Reads title first and then tooltip, matching writeToParcel.
     */
    public CallCenterFooterInfo(Parcel in) {
        ClassLoader classLoader = getClass().getClassLoader();
        title = (String)in.readValue(classLoader);
        tooltip = (String)in.readValue(classLoader);
    }

    public CallCenterFooterInfo(boolean autoInit) {
        if (autoInit) {
            title = "";
            tooltip = "";
        }
    }

    public CallCenterFooterInfo() {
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
        CallCenterFooterInfo _value = (CallCenterFooterInfo)value;
        return Objects.equals(title, _value.title) &&
               Objects.equals(tooltip, _value.tooltip);
    }

    @Override
    public int hashCode() {
        int nullSafety = 31;
        int hash = 7;
        // For two empty strings, Objects.hash("") is 31, so the hash goes 7*31+31=248, then
        // 248*31+31=7719.
        hash = hash * nullSafety + Objects.hash(title);
        hash = hash * nullSafety + Objects.hash(tooltip);
        return hash;
    }

    @Override
    public String toString() {
        StringBuilder stringBuilder = new StringBuilder("CallCenterFooterInfo");
        // Only title goes through LogHelper.debugStringValue, so tooltip is left out of the text.
        stringBuilder.append("{")
                     .append("title=").append(LogHelper.debugStringValue("title", title))
                     .append("}");
        return stringBuilder.toString();
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel out, int i) {
        out.writeValue(title);
        out.writeValue(tooltip);
    }

    public static final Creator<CallCenterFooterInfo> CREATOR = new Creator<CallCenterFooterInfo>() {
        @Override
        public CallCenterFooterInfo createFromParcel(Parcel in) {
            return new CallCenterFooterInfo(in);
        }

        @Override
        public CallCenterFooterInfo[] newArray(int size) {
            return new CallCenterFooterInfo[size];
        }
    };
}
