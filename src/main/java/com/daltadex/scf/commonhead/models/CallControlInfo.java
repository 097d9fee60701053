/*
 * Holds the full call control state: the main panel items, the overflow panel items, an auxiliary
 * device volume percentage, a flag for customized icons, and a DeviceControl. The no-argument
 * constructor fills in empty lists and a new DeviceControl. The Parcel constructor reads the
 * fields back in the order writeToParcel writes them. Equality and hashing use all five fields.
 * toString shows only the main items.
 */
package com.daltadex.scf.commonhead.models;

import android.os.Parcel;
import android.os.Parcelable;

import com.daltadex.scf.LogHelper;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

/**
 * Full Call Control state model
 */
public class CallControlInfo implements Parcelable {

    /**
     * List of CallControl items exposed in the main panel
     */
    public List<CallControlMainItem> items;
    /**
     * List of CallControl items exposed in a toggled overflow panel
     */
    public List<CallControlMainItem> overflowPanelItems;
    /**
     * No range check is applied here; whatever int is set is parceled, compared and hashed as is.
     */
    public int auxDeviceVolumePercentage = 0;
    /**
     * true means icon is customized and UI should use icon from hints
     */
    public boolean nonStandardItem = false;
    /**
     * Null when built with initialize false; equals and hashCode accept that through
     * Objects.equals and Objects.hash.
     */
    public DeviceControl deviceControl;

    public CallControlInfo() {
        this(true);
    }

    /**
     * When initialize is false, the two lists and deviceControl stay null, while the int and
     * boolean keep 0 and false from their initializers.
     */
    public CallControlInfo(boolean initialize) {
        if (initialize) {
            items = new ArrayList<>(0);
            overflowPanelItems = new ArrayList<>(0);
            deviceControl = new DeviceControl();
        }
    }

    public CallControlInfo(Parcel in) {
        ClassLoader loader = getClass().getClassLoader();
        items = (List<CallControlMainItem>)in.readValue(loader);
        overflowPanelItems = (List<CallControlMainItem>)in.readValue(loader);
        // These casts unbox the read value, so a null in either slot would throw
        // NullPointerException; writeToParcel always writes boxed primitives here, never null.
        auxDeviceVolumePercentage = (int)in.readValue(loader);
        nonStandardItem = (boolean)in.readValue(loader);
        deviceControl = (DeviceControl)in.readValue(loader);
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;

        CallControlInfo other = (CallControlInfo)o;
        // Objects.equals boxes the int and the boolean before comparing them, which gives the same
        // result as ==.
        boolean isEqual = Objects.equals(items, other.items) && Objects.equals(overflowPanelItems, other.overflowPanelItems) && Objects.equals(auxDeviceVolumePercentage, other.auxDeviceVolumePercentage) && Objects.equals(nonStandardItem, other.nonStandardItem) && Objects.equals(deviceControl, other.deviceControl);

        return isEqual;
    }

    @Override
    public int hashCode() {
        // For a default instance, the chain of 31 times the hash plus Objects.hash runs over
        // items, overflowPanelItems, the volume, the flag and deviceControl, in the order the
        // fields are declared.
        int hash = 7;
        hash = 31 * hash + Objects.hash(items);
        hash = 31 * hash + Objects.hash(overflowPanelItems);
        hash = 31 * hash + Objects.hash(auxDeviceVolumePercentage);
        hash = 31 * hash + Objects.hash(nonStandardItem);
        hash = 31 * hash + Objects.hash(deviceControl);
        return hash;
    }

    @Override
    public String toString() {
        return String.format("CallControlInfo{items=%s}", LogHelper.debugStringValue("items", items));
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // This write order defines the parcel layout that the Parcel constructor reads back:
        // items, overflow items, volume, flag, device control.
        dest.writeValue(items);
        dest.writeValue(overflowPanelItems);
        dest.writeValue(auxDeviceVolumePercentage);
        dest.writeValue(nonStandardItem);
        dest.writeValue(deviceControl);
    }

    public static final Creator<CallControlInfo> CREATOR = new Creator<CallControlInfo>() {
        @Override
        public CallControlInfo createFromParcel(Parcel in) {
            return new CallControlInfo(in);
        }

        @Override
        public CallControlInfo[] newArray(int size) {
            return new CallControlInfo[size];
        }
    };
}
