/*
 * Bundles a list of call items with device info as a Parcelable. The default constructor gives an
 * empty list and a new DeviceInfo. The Parcel constructor restores both values in the order
 * writeToParcel writes them.
 */
package com.daltadex.scf.commonhead.models;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

public class CallActivity implements Parcelable{
    /**
     * Recent user call history.
     */
    public List<CallItem> callItems;
    /**
     * Phone device info.
     */
    public DeviceInfo deviceInfo;

    public CallActivity() {
        this(true);
    }
    /**
     * With false, both fields stay null, since neither has an initializer.
     */
    public CallActivity(boolean ignore) {
        if (ignore) {
            // An initial capacity of zero means the list starts empty.
            callItems = new ArrayList<>(0);
            deviceInfo = new DeviceInfo();
        }
    }
    public CallActivity(Parcel in) {
        ClassLoader classLoader = getClass().getClassLoader();
        // The cast to List<CallItem> is unchecked, so the element types are not verified here.
        callItems = (List<CallItem>) in.readValue(classLoader);
        deviceInfo = (DeviceInfo) in.readValue(classLoader);
    }
    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (other == null || getClass() != other.getClass()) {
            return false;
        }
        CallActivity that = (CallActivity) other;
        // List equality compares items position by position, so the same calls in another order
        // are unequal.
        return Objects.equals(this.callItems, that.callItems) &&Objects.equals(this.deviceInfo, that.deviceInfo);
    }
    @Override
    public int hashCode() {
        int result = 17;
        result = 31 * result + Objects.hash(callItems);
        result = 31 * result + Objects.hash(deviceInfo);
        return result;
    }
    @Override
    public String toString() {
        // Only callItems is passed to the helper; deviceInfo is not shown.
        return String.format("CallActivity{callItems=%s}", com.daltadex.scf.LogHelper.debugStringValue("callItems", callItems));
    }

    @Override
    public int describeContents() {
        return 0;
    }
    @Override
    public void writeToParcel(Parcel out, int flags) {
        out.writeValue(callItems);
        out.writeValue(deviceInfo);
    }

    public static final Creator<CallActivity> CREATOR = new Creator<CallActivity>() {
        @Override
        public CallActivity createFromParcel(Parcel in) {
            return new CallActivity(in);
        }

        @Override
        public CallActivity[] newArray(int size) {
            return new CallActivity[size];
        }
    };
}
