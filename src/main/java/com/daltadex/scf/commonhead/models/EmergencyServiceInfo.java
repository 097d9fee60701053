/*
 * Describes an emergency service setting (two flags, plus an address and its nickname) and carries
 * it across Android Parcels. The boolean constructor supplies defaults. The Parcel constructor
 * reads the four values back in writeToParcel's order. equals and hashCode cover all four fields.
 */
package com.daltadex.scf.commonhead.models;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.annotation.NonNull;

import com.daltadex.scf.LogHelper;

import java.util.Objects;

public class EmergencyServiceInfo implements Parcelable {

    public EmergencyServiceInfo(boolean isDefault) {
        // enabled and addressRequired are not set here, so both defaults come from their false
        // initializers.
        if (isDefault) {
            /** The emergency address. */
            this.address = "";
            /** The nickname of the emergency address. */
            this.addressNickname = "";
        }
    }

    /**
    * Whether the emergency service is enabled.
    */
    public boolean enabled = false;

    
    /**
    * Whether an emergency address is required.
    */
    public boolean addressRequired = false;

    
    /**
    * The emergency address.
    */
    public String address = "";

    
    /**
    * The nickname of the emergency address.
    */
    public String addressNickname = "";

    public EmergencyServiceInfo() {
        this(true);
    }

    public EmergencyServiceInfo(Parcel in) {
        ClassLoader loader = getClass().getClassLoader();
        // writeValue boxed the primitive into a Boolean, and this cast unboxes it back. These two
        // reads must stay first and in this order, to match writeToParcel.
        enabled = (Boolean) in.readValue(loader);
        addressRequired = (Boolean) in.readValue(loader);
        address = (String) in.readValue(loader);
        addressNickname = (String) in.readValue(loader);
    }

    public static final Creator<EmergencyServiceInfo> CREATOR = new Creator<EmergencyServiceInfo>() {
        @Override
        public EmergencyServiceInfo createFromParcel(Parcel in) {
            return new EmergencyServiceInfo(in);
        }

        @Override
        public EmergencyServiceInfo[] newArray(int size) {
            return new EmergencyServiceInfo[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;
        EmergencyServiceInfo that = (EmergencyServiceInfo) o;
        // Objects.equals boxes the booleans; for these primitives the result matches ==.
        return Objects.equals(enabled, that.enabled) &&
                Objects.equals(addressRequired, that.addressRequired) &&
                Objects.equals(address, that.address) &&
                Objects.equals(addressNickname, that.addressNickname);
    }

    @Override
    public int hashCode() {
        int result = 7;
        // Objects.hash(false) is 31 + 1237 = 1268 and Objects.hash(true) is 31 + 1231 = 1262. For
        // a disabled service this step therefore gives 31*7 + 1268 = 1485.
        result = 31 * result + Objects.hash(enabled);
        result = 31 * result + Objects.hash(addressRequired);
        result = 31 * result + Objects.hash(address);
        result = 31 * result + Objects.hash(addressNickname);
        return result;
    }

    @Override
    @NonNull
    public String toString() {
        StringBuilder stringBuilder = new StringBuilder();
        stringBuilder.append("EmergencyServiceInfo");
        stringBuilder.append("{enabled=");
        // Only enabled is included, formatted by LogHelper.debugStringValue under its name.
        stringBuilder.append(LogHelper.debugStringValue("enabled", enabled));
        stringBuilder.append("}");
        return stringBuilder.toString();
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeValue(enabled);
        dest.writeValue(addressRequired);
        dest.writeValue(address);
        dest.writeValue(addressNickname);
    }
}
