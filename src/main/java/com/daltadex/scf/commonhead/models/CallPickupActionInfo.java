/*
 * Holds a call pickup choice, a CallPickupType plus a number string, and moves it across Android
 * Parcels. writeToParcel and the Parcel constructor use the same two-field order, and equals and
 * hashCode both cover those two fields.
 */
package com.daltadex.scf.commonhead.models;

import android.os.Parcel;
import android.os.Parcelable;

import com.daltadex.scf.LogHelper;

import java.util.Objects;

public class CallPickupActionInfo implements Parcelable {
    
    public CallPickupType type;
    public String groupOrDirectCallNumber = "";

    /**
     * Reads fields in exactly the order writeToParcel writes them; reordering either side shifts
     * every later value onto the wrong field.
     */
    public CallPickupActionInfo(Parcel in) {
        ClassLoader cl = getClass().getClassLoader();
        type = (CallPickupType)in.readValue(cl);
        groupOrDirectCallNumber = (String)in.readValue(cl);
    }
    
    public CallPickupActionInfo() {
        this(true);
    }

    /**
     * Passing false leaves type null, while the number string already holds an empty string from
     * its initializer either way. Passing true picks the first enum constant, BaseCallPickup.
     */
    public CallPickupActionInfo(boolean initializeDefaults) {
        super();
        if (initializeDefaults) {
            type = CallPickupType.values()[0];
            groupOrDirectCallNumber = "";
        }
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeValue(type);
        dest.writeValue(groupOrDirectCallNumber);
    }

    @SuppressWarnings("unused")
    public static final Parcelable.Creator<CallPickupActionInfo> CREATOR = new Parcelable.Creator<CallPickupActionInfo>() {
        @Override
        public CallPickupActionInfo createFromParcel(Parcel in) {
            return new CallPickupActionInfo(in);
        }

        @Override
        public CallPickupActionInfo[] newArray(int size) {
            return new CallPickupActionInfo[size];
        }
    };
    
    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if ((o == null) || (getClass() != o.getClass())) {
            return false;
        }

        CallPickupActionInfo other = (CallPickupActionInfo) o;
        return Objects.equals(this.type, other.type) &&
                Objects.equals(this.groupOrDirectCallNumber, other.groupOrDirectCallNumber);
    }

    @Override
    public int hashCode() {
        // Objects.hash with one argument gives 31 plus that value's hash, so a null type and an
        // empty number give 7*31+31 = 248, then 248*31+31 = 7719.
        int result = 7;
        result = 31 * result + Objects.hash(type);
        result = 31 * result + Objects.hash(groupOrDirectCallNumber);
        return result;
    }

    @Override
    public String toString() {
        StringBuilder sb = new StringBuilder();
        sb.append("CallPickupActionInfo{");
        sb.append("type=").append(LogHelper.debugStringValue("type", type)); 
        sb.append('}');
        return sb.toString();
    }
    
}
