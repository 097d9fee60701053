/*
 * Describes a device toast: a status label, an image name, the device's name and id, and a connect
 * button. It is a Parcelable value whose writeToParcel and Parcel constructor handle the five
 * fields in the same order, with CREATOR calling that constructor. equals and hashCode cover all
 * five fields, while toString shows only the status label.
 */
package com.daltadex.scf.commonhead.models;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.daltadex.scf.LogHelper;
import com.daltadex.scf.ModelConstants;

import java.util.Objects;

public class DeviceToastSceneInfo implements Parcelable {
    // status label
    public Label statusLabel;
    // image name
    public String imageName = "";
    // device name
    public String deviceName = "";
    // device id
    public String deviceId = "";
    // connect button
    public Button connectButton;

    public DeviceToastSceneInfo() {
        this(true);
    }

    /**
     * With true, statusLabel is a new empty Label and connectButton is the shared
     * ModelConstants.EMPTY_BUTTON. With false, both stay null, while the three strings keep their
     * empty initializers.
     */
    public DeviceToastSceneInfo(boolean populateDefaultValue) {
        super();
        if (populateDefaultValue) {
            this.statusLabel = new Label();
            this.imageName = "";
            this.deviceName = "";
            this.deviceId = "";
            this.connectButton = ModelConstants.EMPTY_BUTTON;
        }
    }

    @NonNull
    @Override
    public String toString() {
        return String.format("DeviceToastSceneInfo{statusLabel=%s}"
                , LogHelper.debugStringValue("statusLabel", this.statusLabel));
    }

    @Override
    public boolean equals(@Nullable Object o) {
        if (this == o) {
            return true;
        } else if (o == null || getClass() != o.getClass()) {
            return false;
        } else {
            DeviceToastSceneInfo other = (DeviceToastSceneInfo) o;
            // deviceId is only one of five compared fields, so two toasts for the same device are
            // unequal when, for example, the status label changes.
            return Objects.equals(this.statusLabel, other.statusLabel)
                    && Objects.equals(this.imageName, other.imageName)
                    && Objects.equals(this.deviceName, other.deviceName)
                    && Objects.equals(this.deviceId, other.deviceId)
                    && Objects.equals(this.connectButton, other.connectButton)
                    ;
        }
    }

    @Override
    public int hashCode() {
        // With all strings empty and both references null, each field adds 31: 7 becomes 248, then
        // 7719, 239320, 7418951 and finally 229987512.
        int result = 7;
        result = 31 * result + Objects.hash(this.statusLabel);
        result = 31 * result + Objects.hash(this.imageName);
        result = 31 * result + Objects.hash(this.deviceName);
        result = 31 * result + Objects.hash(this.deviceId);
        result = 31 * result + Objects.hash(this.connectButton);
        return result;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(@NonNull Parcel dest, int flags) {
        // The order of these writes must match the reads in the Parcel constructor one for one.
        dest.writeValue(this.statusLabel);
        dest.writeValue(this.imageName);
        dest.writeValue(this.deviceName);
        dest.writeValue(this.deviceId);
        dest.writeValue(this.connectButton);
    }

    public DeviceToastSceneInfo(@NonNull Parcel in) {
        // The loader lets readValue rebuild the nested Label and Button objects.
        ClassLoader classLoader = this.getClass().getClassLoader();
        this.statusLabel = (Label) in.readValue(classLoader);
        this.imageName = (String) in.readValue(classLoader);
        this.deviceName = (String) in.readValue(classLoader);
        this.deviceId = (String) in.readValue(classLoader);
        this.connectButton = (Button) in.readValue(classLoader);

    }

    /**
     * Parcel finds this static field by name to rebuild instances.
     */
    @NonNull
    public static final Creator<DeviceToastSceneInfo> CREATOR = new Creator<DeviceToastSceneInfo>() {
        @NonNull
        @Override
        public DeviceToastSceneInfo createFromParcel(@NonNull Parcel source) {
            return new DeviceToastSceneInfo(source);
        }

        @NonNull
        @Override
        public DeviceToastSceneInfo[] newArray(int size) {
            return new DeviceToastSceneInfo[size];
        }
    };
}
