/*
 * Carries the deviceLoginOtp, type and objectType strings plus a nested
 * DeviceLoginNotificationInfo as one Parcelable value. The nested info goes through
 * Parcel.writeValue and readValue like the strings, so it travels in the same Parcel and is
 * rebuilt through its own CREATOR, found with this class's loader. Field order in writeToParcel
 * and the Parcel constructor must match. equals and hashCode reach into the nested info through
 * its own equals and hashCode.
 */
package com.daltadex.scf.commonhead.models;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.daltadex.scf.LogHelper;

import java.util.Objects;

public class DeviceLoginNotification implements Parcelable {
    @NonNull
    public String deviceLoginOtp = "";

    @NonNull
    public String type = "";

    @NonNull
    public String objectType = "";

    /**
     * Has no initializer, so it stays null when the boolean constructor is given false, while the
     * string fields fall back to their empty initializers.
     */
    public DeviceLoginNotificationInfo deviceLoginNotificationInfo;

    public DeviceLoginNotification() {
        this(true);
    }

    public DeviceLoginNotification(boolean assignDefaults) {
        if (assignDefaults) {
            this.deviceLoginOtp = "";
            this.type = "";
            this.objectType = "";
            // Each default notification gets its own fresh info instance, so default objects never
            // share one.
            this.deviceLoginNotificationInfo = new DeviceLoginNotificationInfo();
        }
    }

    public DeviceLoginNotification(Parcel in) {
        ClassLoader classLoader = getClass().getClassLoader();
        this.deviceLoginOtp = (String)in.readValue(classLoader);
        this.type = (String)in.readValue(classLoader);
        this.objectType = (String)in.readValue(classLoader);
        // Read last because writeToParcel writes it last; readValue uses the class loader to
        // locate the nested type's CREATOR.
        this.deviceLoginNotificationInfo = (DeviceLoginNotificationInfo)in.readValue(classLoader);
    }

    @Override
    public boolean equals(@Nullable Object o) {
        if (this == o) {
            return true;
        }
        if ((o == null) || (getClass() != o.getClass())) {
            return false;
        }

        DeviceLoginNotification theOther = (DeviceLoginNotification)o;
        // Comparison is deep for the nested info because Objects.equals delegates to
        // DeviceLoginNotificationInfo.equals, which compares its five strings; two null infos
        // count as equal.
        return (Objects.equals(this.deviceLoginOtp, theOther.deviceLoginOtp) &&
                Objects.equals(this.type, theOther.type) &&
                Objects.equals(this.objectType, theOther.objectType) &&
                Objects.equals(this.deviceLoginNotificationInfo, theOther.deviceLoginNotificationInfo));
    }

    @Override
    public int hashCode() {
        int result = 7;
        result = 31 * result + Objects.hash(this.deviceLoginOtp);
        result = 31 * result + Objects.hash(this.type);
        result = 31 * result + Objects.hash(this.objectType);
        result = 31 * result + Objects.hash(this.deviceLoginNotificationInfo);
        return result;
    }

    @NonNull
    @Override
    public String toString() {
        // Only deviceLoginOtp goes through LogHelper.debugStringValue; type, objectType and the
        // nested info are left out.
        return String.format("DeviceLoginNotification{deviceLoginOtp=%s}",
                LogHelper.debugStringValue("deviceLoginOtp", this.deviceLoginOtp));
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeValue(this.deviceLoginOtp);
        dest.writeValue(this.type);
        dest.writeValue(this.objectType);
        dest.writeValue(this.deviceLoginNotificationInfo);
    }

    public static final Creator<DeviceLoginNotification> CREATOR = new Creator<DeviceLoginNotification>() {
        @Override
        public DeviceLoginNotification createFromParcel(Parcel source) {
            return new DeviceLoginNotification(source);
        }

        @Override
        public DeviceLoginNotification[] newArray(int size) {
            return new DeviceLoginNotification[size];
        }
    };
}
