/*
 * Carries a button's enabled flag and title and moves them across Android Parcels, with equals and
 * hashCode over both fields.
 */
package com.daltadex.scf.commonhead.models;

import android.os.Parcel;
import android.os.Parcelable;

import com.daltadex.scf.LogHelper;

import java.util.Objects;

public class CallPickupButtonInfo implements Parcelable {
    
    public boolean enable = false;
    public String title = "";

    /**
     * Reads enable then title, matching writeToParcel's order; the boolean cast unboxes the
     * Boolean that writeValue stored.
     */
    public CallPickupButtonInfo(Parcel in) {
        ClassLoader cl = getClass().getClassLoader();
        enable = (boolean)in.readValue(cl);
        title = (String)in.readValue(cl);
    }
    
    public CallPickupButtonInfo() {
        this(true);
    }

    /**
     * enable is never set here, so both constructors leave it false from its initializer.
     */
    public CallPickupButtonInfo(boolean initializeDefaults) {
        super();
        if (initializeDefaults) {
            title = "";
        }
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeValue(enable);
        dest.writeValue(title);
    }

    @SuppressWarnings("unused")
    public static final Parcelable.Creator<CallPickupButtonInfo> CREATOR = new Parcelable.Creator<CallPickupButtonInfo>() {
        @Override
        public CallPickupButtonInfo createFromParcel(Parcel in) {
            return new CallPickupButtonInfo(in);
        }

        @Override
        public CallPickupButtonInfo[] newArray(int size) {
            return new CallPickupButtonInfo[size];
        }
    };
    
    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        // The getClass check means a subclass instance never equals an instance of this class.
        if ((o == null) || (getClass() != o.getClass())) {
            return false;
        }

        CallPickupButtonInfo other = (CallPickupButtonInfo) o;
        return Objects.equals(this.enable, other.enable) &&
                Objects.equals(this.title, other.title);
    }

    @Override
    public int hashCode() {
        // With enable false and an empty title, Objects.hash(false) is 31+1237 = 1268, so
        // 7*31+1268 = 1485, then 1485*31+31 = 46066.
        int result = 7;
        result = 31 * result + Objects.hash(enable);
        result = 31 * result + Objects.hash(title);
        return result;
    }

    @Override
    public String toString() {
        // Only the enable field is shown; the title does not appear in the output.
        StringBuilder sb = new StringBuilder();
        sb.append("CallPickupButtonInfo{");
        sb.append("enable=").append(LogHelper.debugStringValue("enable", enable)); 
        sb.append('}');
        return sb.toString();
    }
    
}
