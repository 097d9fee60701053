/*
 * Holds a device message string and an isMoveToDevice flag, and carries both across Android
 * Parcels by writing and reading them in the same two-slot order. The constructors do not set the
 * flag, so it is false unless it is read from a Parcel or set afterwards.
 */
package com.daltadex.scf.commonhead.models;

import android.os.Parcel;
import android.os.Parcelable;

import com.daltadex.scf.LogHelper;

public class MoveDeviceInfo implements Parcelable {
    public String moveDeviceMessage = "";
    public boolean isMoveToDevice = false;

    public MoveDeviceInfo(boolean isNew) {
        if (isNew) {
            this.moveDeviceMessage = "";
        }
    }

    public MoveDeviceInfo() {
        this(true);
    }

    public MoveDeviceInfo(Parcel source) {
        final ClassLoader loader = getClass().getClassLoader();
        this.moveDeviceMessage = (String) source.readValue(loader);
        // The flag was written as a boxed Boolean, so the cast unboxes it back to the primitive.
        this.isMoveToDevice = (Boolean) source.readValue(loader);
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (o == null || getClass() != o.getClass()) {
            return false;
        }

        final MoveDeviceInfo that = (MoveDeviceInfo) o;
        return java.util.Objects.equals(this.moveDeviceMessage, that.moveDeviceMessage)
                && java.util.Objects.equals(this.isMoveToDevice, that.isMoveToDevice);
    }

    @Override
    public int hashCode() {
        // For a default instance, the first step is 31 * 7 + Objects.hash("") = 217 + 31 = 248.
        // The second is 31 * 248 + (31 + 1237, the hash of false) = 7688 + 1268 = 8956.
        int result = 7;
        result = 31 * result + java.util.Objects.hash(moveDeviceMessage);
        result = 31 * result + java.util.Objects.hash(isMoveToDevice);
        return result;
    }

    @Override
    public String toString() {
        return String.format("MoveDeviceInfo{moveDeviceMessage=%s}",
                LogHelper.debugStringValue("moveDeviceMessage", moveDeviceMessage));
    }

    public static final Parcelable.Creator<MoveDeviceInfo> CREATOR = new Parcelable.Creator<MoveDeviceInfo>() {
        @Override
        public MoveDeviceInfo createFromParcel(Parcel source) { return new MoveDeviceInfo(source); }

        @Override
        public MoveDeviceInfo[] newArray(int size) { return new MoveDeviceInfo[size]; }
    };
    @Override
    public int describeContents() { return 0; }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeValue(this.moveDeviceMessage);
        dest.writeValue(this.isMoveToDevice);
    }
}
