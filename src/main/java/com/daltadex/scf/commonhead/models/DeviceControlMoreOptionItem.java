/*
 * An entry in a device-control option list: a Button with an added item type. It is parceled by
 * writing the Button fields first and the type after them.
 */
package com.daltadex.scf.commonhead.models;

import android.os.Parcel;
import android.os.Parcelable;

import com.daltadex.scf.LogHelper;

import java.util.Objects;

public class DeviceControlMoreOptionItem extends Button implements Parcelable {
    public DeviceControlMoreOptionItemType type;

    public DeviceControlMoreOptionItem()
    {
        this(true);
    }

    public DeviceControlMoreOptionItem(boolean withDefaults)
    {
        super();
        if (withDefaults) {
            // The first declared constant, None, becomes the default type.
            type = DeviceControlMoreOptionItemType.values()[0];
        }
    }

    public DeviceControlMoreOptionItem(Parcel in) {
        // super(in) must run first, because writeToParcel writes the Button fields before the
        // type, and the read order has to mirror that.
        super(in);
        ClassLoader loader = this.getClass().getClassLoader();
        type = (DeviceControlMoreOptionItemType)in.readValue(loader);
    }

    /**
     * Parcel looks up CREATOR on the concrete class named in the parcel, so this field makes
     * readValue return a DeviceControlMoreOptionItem.
     */
    public static final Creator<DeviceControlMoreOptionItem> CREATOR = new Creator<DeviceControlMoreOptionItem>() {
        @Override
        public DeviceControlMoreOptionItem createFromParcel(Parcel in) {
            return new DeviceControlMoreOptionItem(in);
        }

        @Override
        public DeviceControlMoreOptionItem[] newArray(int size) {
            return new DeviceControlMoreOptionItem[size];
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
        // The inherited comparison must pass before type is checked.
        if (!super.equals(other)) {
            return false;
        }
        DeviceControlMoreOptionItem data = (DeviceControlMoreOptionItem)other;
        return Objects.equals(type, data.type);
    }


    @Override
    public int hashCode()
    {
        // Seeds from the Button hash, then adds Objects.hash(type), which is 31 plus the enum's
        // hash.
        int hash = super.hashCode();
        hash = 31 * hash + Objects.hash(type);
        return hash;
    }


    @Override
    public String toString()
    {
        return String.format("DeviceControlMoreOptionItem{type=%s}", LogHelper.debugStringValue("type", type));
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags)
    {
        super.writeToParcel(parcel, flags);
        parcel.writeValue(type);
    }

}
