/*
 * Pairs a visibility flag with an instant-messaging address and carries both through a Parcel,
 * reading them back in the order isVisible, then address. equals and hashCode cover both fields.
 */
package com.daltadex.scf.commonhead.models;

import android.os.Parcel;
import android.os.Parcelable;

import com.daltadex.scf.LogHelper;

import java.util.Objects;

public class InstantMessagingInfo implements Parcelable {

    public boolean isVisible = false;

    public String address = "";

    public InstantMessagingInfo(boolean includeDefaultValues) {
        // The flag only touches address, which is already empty from its initializer, so either
        // value of includeDefaultValues gives isVisible false and an empty address.
        if(includeDefaultValues)
        {
            this.address = "";
        }
    }

    public InstantMessagingInfo()
    {
        this(true);
    }
    
    public InstantMessagingInfo(Parcel source) {
        ClassLoader classLoader = this.getClass().getClassLoader();
        isVisible = (Boolean) source.readValue(classLoader);
        // The String cast accepts null, so an address written as null comes back null rather than
        // empty.
        address = (String) source.readValue(classLoader);
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) return true;
        if (obj == null || getClass() != obj.getClass()) return false;
        InstantMessagingInfo that = (InstantMessagingInfo) obj;
        return Objects.equals(isVisible, that.isVisible) &&
                Objects.equals(address, that.address);
    }

    @Override
    public String toString() {
        return String.format("InstantMessagingInfo{isVisible=%s}",
                LogHelper.debugStringValue("isVisible", isVisible)
        );
    }

    @Override
    public int hashCode() {
        // For a default instance, 31 * 7 + Objects.hash(false) = 217 + 1268 = 1485, then 31 * 1485
        // + Objects.hash("") = 46035 + 31 = 46066.
        int result = 7;
        result = 31 * result + Objects.hash(isVisible);
        result = 31 * result + Objects.hash(address);
        return result;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeValue(isVisible);
        dest.writeValue(address);
    }

    public static final Parcelable.Creator<InstantMessagingInfo> CREATOR = new Parcelable.Creator<InstantMessagingInfo>() {
        @Override
        public InstantMessagingInfo createFromParcel(Parcel in) {
            return new InstantMessagingInfo(in);
        }

        @Override
        public InstantMessagingInfo[] newArray(int size) {
            return new InstantMessagingInfo[size];
        }
    };
}
