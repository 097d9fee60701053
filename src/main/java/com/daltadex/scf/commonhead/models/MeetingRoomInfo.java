/*
 * Bundles the scheduling details of a meeting room for transfer through a Parcel: email address,
 * city, floor, address, capacity, and whether it has a device. All six fields are written and read
 * in the same order, and all six feed equals and hashCode.
 */
package com.daltadex.scf.commonhead.models;

import android.os.Parcel;
import android.os.Parcelable;

import com.daltadex.scf.LogHelper;

import java.util.Objects;

/**
 * MeetingRoom调度时需要使用的参数
 */
public class MeetingRoomInfo implements Parcelable {

    /**
     *Meeting room e-mail address
     */
    public String emailAddress = "";
    /**
     *City name
     */
    public String cityName = "";
    /**
     *Floor name
     */
    public String floorName = "";
    /**
     *Address
     */
    public String address = "";
    /**
     *Capacity
     */
    public long capacity = 0;

    /**
     * Starts true and no constructor resets it. A new instance therefore reports a device until a
     * caller or an incoming parcel sets it false.
     */
    public boolean hasDevice = true;

    /** @hide  */
    public MeetingRoomInfo(boolean isNeedInitdefaultValue) {
        // Only the four strings are reassigned here. capacity stays 0 and hasDevice stays true
        // under either flag.
        if(isNeedInitdefaultValue) {
            this.emailAddress = "";
            this.cityName = "";
            this.floorName = "";
            this.address = "";
        }
    }

    /** @hide  */
    public MeetingRoomInfo() {
        this(true);
    }

    /** @hide  */
    public MeetingRoomInfo(Parcel in) {
        ClassLoader classLoader = getClass().getClassLoader();
        // Reads in write order, strings first, then capacity, then hasDevice.
        this.emailAddress = (String)in.readValue(classLoader);
        this.cityName = (String)in.readValue(classLoader);
        this.floorName = (String)in.readValue(classLoader);
        this.address = (String)in.readValue(classLoader);
        // The (long) cast unboxes the Long written for capacity. Reading it as int instead would
        // throw ClassCastException.
        this.capacity = (long)in.readValue(classLoader);
        // hasDevice is read last, matching its last place in writeToParcel.
        this.hasDevice = (boolean) in.readValue(classLoader);
    }

    /** @hide  */
    @Override
    public boolean equals(Object object) {
        if (this == object) return true;
        if ((object == null) || (getClass()) != object.getClass()) return false;
        MeetingRoomInfo that = (MeetingRoomInfo)object;
        return Objects.equals(emailAddress, that.emailAddress) && Objects.equals(cityName, that.cityName) && Objects.equals(floorName, that.floorName) && Objects.equals(address, that.address) && Objects.equals(capacity, that.capacity) && Objects.equals(hasDevice, that.hasDevice);
    }

    /** @hide  */
    @Override
    public int hashCode() {
        int code = 7;
        code = 31 * code + Objects.hash(emailAddress);
        code = 31 * code + Objects.hash(cityName);
        code = 31 * code + Objects.hash(floorName);
        code = 31 * code + Objects.hash(address);
        code = 31 * code + Objects.hash(capacity);
        // With the default true, Objects.hash(hasDevice) adds 31 + 1231 = 1262 at this final step.
        code = 31 * code + Objects.hash(hasDevice);
        return code;
    }

    /** @hide  */
    @Override
    public String toString() {
        // Only emailAddress is formatted, through LogHelper.debugStringValue.
        return String.format("MeetingRoomInfo{emailAddress=%s}", LogHelper.debugStringValue("emailAddress", emailAddress));
    }

    /** @hide  */
    @Override
    public int describeContents() {
        return 0;
    }

    /** @hide  */
    @Override
    public void writeToParcel(Parcel out, int flags) {
        out.writeValue(this.emailAddress);
        out.writeValue(this.cityName);
        out.writeValue(this.floorName);
        out.writeValue(this.address);
        out.writeValue(this.capacity);
        out.writeValue(this.hasDevice);
    }

    public static final Parcelable.Creator<MeetingRoomInfo> CREATOR = new Parcelable.Creator<MeetingRoomInfo>() {
        @Override
        public MeetingRoomInfo createFromParcel(Parcel in) {
            return new MeetingRoomInfo(in);
        }

        @Override
        public MeetingRoomInfo[] newArray(int size) {
            return new MeetingRoomInfo[size];
        }
    };
}
