/*
 * Describes one call-center detail as a Parcelable value: a user id, a name, a phone number, an
 * extension and two flags. writeToParcel and the Parcel constructor must keep the same six-field
 * order, because Parcel values are read back by position. CREATOR rebuilds instances from that
 * stream. equals and hashCode use every field, while toString shows only serviceUserId.
 */
package com.daltadex.scf.commonhead.models;

import android.os.Parcel;
import android.os.Parcelable;

import com.daltadex.scf.LogHelper;

import java.util.Objects;

public class CallCenterDetail implements Parcelable {

    public String serviceUserId = "";
    public String name = "";
    public boolean available = false;
    public String phoneNumber = "";
    public String ext = "";
    public boolean logOffAllowed = false;

    /**
     * Reads the fields in the order of writeToParcel: id, name, available, phone, ext,
     * logOffAllowed. The two Boolean entries are unboxed, so they must not be null.
     */
    public CallCenterDetail(Parcel in) {
        ClassLoader classLoader = getClass().getClassLoader();
        serviceUserId = (String)in.readValue(classLoader);
        name = (String)in.readValue(classLoader);
        available = (Boolean)in.readValue(classLoader);
        phoneNumber = (String)in.readValue(classLoader);
        ext = (String)in.readValue(classLoader);
        logOffAllowed = (Boolean)in.readValue(classLoader);
    }

    /**
     * All four strings are already empty from their initializers, so autoInit does not change the
     * starting state here. Both flags start false either way.
     */
    public CallCenterDetail(boolean autoInit) {
        if (autoInit) {
            serviceUserId = "";
            name = "";
            phoneNumber = "";
            ext = "";
        }
    }

    public CallCenterDetail() {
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
        CallCenterDetail _value = (CallCenterDetail)value;
        // Objects.equals autoboxes the two boolean fields, so they compare by value like the
        // strings.
        return Objects.equals(serviceUserId, _value.serviceUserId) &&
               Objects.equals(name, _value.name) &&
               Objects.equals(available, _value.available) &&
               Objects.equals(phoneNumber, _value.phoneNumber) &&
               Objects.equals(ext, _value.ext) &&
               Objects.equals(logOffAllowed, _value.logOffAllowed);
    }

    @Override
    public int hashCode() {
        int nullSafety = 31;
        int hash = 7;
        // Each step multiplies by 31 and adds the field's Objects.hash. With six fields the int
        // arithmetic can wrap past its maximum, and the result is still deterministic for equal
        // objects.
        hash = hash * nullSafety + Objects.hash(serviceUserId);
        hash = hash * nullSafety + Objects.hash(name);
        hash = hash * nullSafety + Objects.hash(available);
        hash = hash * nullSafety + Objects.hash(phoneNumber);
        hash = hash * nullSafety + Objects.hash(ext);
        hash = hash * nullSafety + Objects.hash(logOffAllowed);
        return hash;
    }

    @Override
    public String toString() {
        StringBuilder stringBuilder = new StringBuilder("CallCenterDetail");
        // Only serviceUserId is passed to LogHelper.debugStringValue. The other five fields never
        // appear in this text.
        stringBuilder.append("{")
                     .append("serviceUserId=").append(LogHelper.debugStringValue("serviceUserId", serviceUserId))
                     .append("}");
        return stringBuilder.toString();
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel out, int i) {
        // The order here defines the parcel layout, so adding a field means adding it in the same
        // position in the Parcel constructor.
        out.writeValue(serviceUserId);
        out.writeValue(name);
        out.writeValue(available);
        out.writeValue(phoneNumber);
        out.writeValue(ext);
        out.writeValue(logOffAllowed);
    }

    public static final Creator<CallCenterDetail> CREATOR = new Creator<CallCenterDetail>() {
        @Override
        public CallCenterDetail createFromParcel(Parcel in) {
            return new CallCenterDetail(in);
        }

        @Override
        public CallCenterDetail[] newArray(int size) {
            return new CallCenterDetail[size];
        }
    };
}
