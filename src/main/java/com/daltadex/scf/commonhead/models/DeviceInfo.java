/*
 * Describes one device entry: a selection indicator string, a display name, an image name, a
 * device type and a preference button label, parcelled as five values in declaration order. The
 * four string fields have non-null initializers, so even a bare instance has them set; only type
 * needs explicit assignment. equals and hashCode cover all five fields.
 */
package com.daltadex.scf.commonhead.models;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.annotation.Keep;
import androidx.annotation.NonNull;

import com.daltadex.scf.LogHelper;

import java.util.Objects;

@Keep
public class DeviceInfo implements Parcelable {

    @NonNull
    public String deviceSelectedIndicator = "";
    @NonNull
    public String deviceName = "";
    @NonNull
    public String deviceImageName = "";
    @NonNull
    public DeviceType type;
    @NonNull
    public String preferenceButtonLabel = "";

    /**
     * With init true, the strings are reassigned the same values they already hold from their
     * initializers, and type takes the first DeviceType constant. With false, type stays null.
     */
    public DeviceInfo(boolean init) {
        if (init) {
            this.deviceSelectedIndicator = "";
            this.deviceName = "";
            this.deviceImageName = "";
            this.type = DeviceType.values()[0];
            this.preferenceButtonLabel = "";
        }
    }
    public DeviceInfo() {
        this(true);
    }

    public DeviceInfo(Parcel in) {
        ClassLoader cl = getClass().getClassLoader();
        this.deviceSelectedIndicator = (String) in.readValue(cl);
        this.deviceName = (String) in.readValue(cl);
        this.deviceImageName = (String) in.readValue(cl);
        this.type = (DeviceType) in.readValue(cl);
        this.preferenceButtonLabel = (String) in.readValue(cl);
    }

    @Override
    public boolean equals(@androidx.annotation.Nullable Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;
        DeviceInfo that = (DeviceInfo) o;
        return Objects.equals(this.deviceSelectedIndicator, that.deviceSelectedIndicator) &&
               Objects.equals(this.deviceName, that.deviceName) &&
               Objects.equals(this.deviceImageName, that.deviceImageName) &&
               Objects.equals(this.type, that.type) &&
               Objects.equals(this.preferenceButtonLabel, that.preferenceButtonLabel);
    }

    @Override
    public int hashCode() {
        // Each addend is 31 plus the field's hash, and the sum is carried in int arithmetic that
        // wraps silently on overflow.
        return (((((217 + Objects.hash(this.deviceSelectedIndicator))
                * 31 + Objects.hash(this.deviceName))
                * 31 + Objects.hash(this.deviceImageName))
                * 31 + Objects.hash(this.type))
                * 31 + Objects.hash(this.preferenceButtonLabel));
    }

    public String toString() {
        // Only deviceSelectedIndicator is included, passed through LogHelper.debugStringValue with
        // its field name; the other four fields never appear in the string.
        return String.format("DeviceInfo{deviceSelectedIndicator=%s}",
                LogHelper.debugStringValue("deviceSelectedIndicator", this.deviceSelectedIndicator)
        );
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeValue(this.deviceSelectedIndicator);
        dest.writeValue(this.deviceName);
        dest.writeValue(this.deviceImageName);
        dest.writeValue(this.type);
        dest.writeValue(this.preferenceButtonLabel);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public static final Creator<DeviceInfo> CREATOR = new Creator<DeviceInfo>() {
        @Override
        public DeviceInfo createFromParcel(Parcel in) {
            return new DeviceInfo(in);
        }

        @Override
        public DeviceInfo[] newArray(int size) {
            return new DeviceInfo[size];
        }
    };
}
