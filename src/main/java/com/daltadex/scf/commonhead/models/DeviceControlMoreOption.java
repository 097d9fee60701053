/*
 * Wraps an ordered list of DeviceControlMoreOptionItem entries and passes it through an Android
 * Parcel as a single list value.
 */
package com.daltadex.scf.commonhead.models;

import android.os.Parcel;
import android.os.Parcelable;

import com.daltadex.scf.LogHelper;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

public class DeviceControlMoreOption implements Parcelable {
    public List<DeviceControlMoreOptionItem> items;

    public DeviceControlMoreOption()
    {
        this(true);
    }

    /**
     * With true, the list starts empty but non-null; with false, items stays null.
     */
    public DeviceControlMoreOption(boolean withDefaults)
    {
        if (withDefaults) {
            items = new ArrayList<DeviceControlMoreOptionItem>(0);
        }
    }

    public DeviceControlMoreOption(Parcel in) {
        ClassLoader loader = this.getClass().getClassLoader();
        // readValue rebuilds the list and each element through its creator. The generic cast is
        // unchecked, so element types are not verified here.
        items = (List<DeviceControlMoreOptionItem>)in.readValue(loader);
    }

    public static final Creator<DeviceControlMoreOption> CREATOR = new Creator<DeviceControlMoreOption>() {
        @Override
        public DeviceControlMoreOption createFromParcel(Parcel in) {
            return new DeviceControlMoreOption(in);
        }

        @Override
        public DeviceControlMoreOption[] newArray(int size) {
            return new DeviceControlMoreOption[size];
        }
    };

    @Override
    public boolean equals(Object other)
    {
        if (this == other) {
            return true;
        }
        if ((other == null) || (getClass() != other.getClass())) {
            return false;
        }
        DeviceControlMoreOption data = (DeviceControlMoreOption)other;
        // Objects.equals on lists compares size and then elements in order, so the same items in a
        // different order are not equal.
        return Objects.equals(items, data.items);
    }


    @Override
    public int hashCode()
    {
        int hash = 7;
        hash = 31 * hash + Objects.hash(items);
        return hash;
    }


    @Override
    public String toString()
    {
        return String.format("DeviceControlMoreOption{items=%s}", LogHelper.debugStringValue("items", items));
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags)
    {
        // writeValue writes the list size, then each element by its runtime type.
        parcel.writeValue(items);
    }

}
