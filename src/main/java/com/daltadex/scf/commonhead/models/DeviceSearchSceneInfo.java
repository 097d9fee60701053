/*
 * Holds the full state of a device search screen: buttons, several titles and messages, guest and
 * ultrasound flags, the current search state, the verified device's details, search labels and two
 * warning blocks. It moves between components as a Parcelable: writeToParcel and the Parcel
 * constructor walk the sixteen fields in the same order, and CREATOR calls that constructor.
 * equals and hashCode span all sixteen fields, while toString shows only the discovery code
 * button. Building with defaults fills every reference field, while building with false leaves the
 * nested objects and deviceState null.
 */
package com.daltadex.scf.commonhead.models;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.daltadex.scf.LogHelper;
import com.daltadex.scf.ModelConstants;

import java.util.Objects;

public class DeviceSearchSceneInfo implements Parcelable {
    // discovery code btn
    public Button discoveryCodeButton;
    // cancel button
    public Button cancelButton;
    // whether is guest mode
    public boolean isGuestMode = false;
    // title
    public String title = "";
    // whiteboard hub title
    public String whiteboardHubTitle = "";
    // panel title
    public String panelTitle = "";
    // message
    public String message = "";
    // should show ultrasound detecting message
    public boolean shouldShowUltrasoundDetecting = false;
    // is there no recent and verified devices
    public boolean noRecentAndVerifiedDevices = true;
    // device state
    public DeviceState deviceState;
    // auxiliary device info
    public AuxiliaryDeviceInfo verifiedDeviceInfo;
    // connect button
    public Button connectButton;
    // search title
    public Label searchTitle;
    // search description
    public Label searchDescription;
    // warning info for admin settings modified
    public DeviceWarningInfo adminSettingsModifiedWarningInfo;
    // cross org warning info
    public DeviceWarningInfo crossOrgWarningInfo;

    public DeviceSearchSceneInfo() {
        this(true);
    }

    /**
     * With true, the three buttons share the ModelConstants.EMPTY_BUTTON object, while the labels,
     * warning infos and verified device info are new empty instances, and deviceState becomes
     * None, the first DeviceState constant. noRecentAndVerifiedDevices starts true either way,
     * unlike the other flags.
     */
    public DeviceSearchSceneInfo(boolean populateDefaultValue) {
        super();
        if (populateDefaultValue) {
            this.discoveryCodeButton = ModelConstants.EMPTY_BUTTON;
            this.cancelButton = ModelConstants.EMPTY_BUTTON;
            // These string assignments repeat the field initializers, so the strings are empty
            // whichever way the constructor is called.
            this.title = "";
            this.whiteboardHubTitle = "";
            this.panelTitle = "";
            this.message = "";
            this.deviceState = DeviceState.values()[0];
            this.verifiedDeviceInfo = new AuxiliaryDeviceInfo();
            this.connectButton = ModelConstants.EMPTY_BUTTON;
            this.searchTitle = new Label();
            this.searchDescription = new Label();
            this.adminSettingsModifiedWarningInfo = new DeviceWarningInfo();
            this.crossOrgWarningInfo = new DeviceWarningInfo();
        }
    }

    @NonNull
    @Override
    public String toString() {
        // Only the discovery code button appears, so scenes that differ in any other field print
        // alike.
        return String.format("DeviceSearchSceneInfo{discoveryCodeButton=%s}"
                , LogHelper.debugStringValue("discoveryCodeButton", this.discoveryCodeButton));
    }

    @Override
    public boolean equals(@Nullable Object o) {
        if (this == o) {
            return true;
        } else if (o == null || getClass() != o.getClass()) {
            return false;
        } else {
            DeviceSearchSceneInfo other = (DeviceSearchSceneInfo) o;
            // All sixteen fields take part, nested objects through their own equals, and null on
            // both sides counts as equal.
            return Objects.equals(this.discoveryCodeButton, other.discoveryCodeButton)
                    && Objects.equals(this.cancelButton, other.cancelButton)
                    && Objects.equals(this.isGuestMode, other.isGuestMode)
                    && Objects.equals(this.title, other.title)
                    && Objects.equals(this.whiteboardHubTitle, other.whiteboardHubTitle)
                    && Objects.equals(this.panelTitle, other.panelTitle)
                    && Objects.equals(this.message, other.message)
                    && Objects.equals(this.shouldShowUltrasoundDetecting, other.shouldShowUltrasoundDetecting)
                    && Objects.equals(this.noRecentAndVerifiedDevices, other.noRecentAndVerifiedDevices)
                    && Objects.equals(this.deviceState, other.deviceState)
                    && Objects.equals(this.verifiedDeviceInfo, other.verifiedDeviceInfo)
                    && Objects.equals(this.connectButton, other.connectButton)
                    && Objects.equals(this.searchTitle, other.searchTitle)
                    && Objects.equals(this.searchDescription, other.searchDescription)
                    && Objects.equals(this.adminSettingsModifiedWarningInfo, other.adminSettingsModifiedWarningInfo)
                    && Objects.equals(this.crossOrgWarningInfo, other.crossOrgWarningInfo)
                    ;
        }
    }

    @Override
    public int hashCode() {
        // Uses the same sixteen fields as equals, so equal scenes give equal hashes as long as the
        // nested types keep that same rule. For example, an empty title adds Objects.hash("") = 31
        // at its step.
        int result = 7;
        result = 31 * result + Objects.hash(this.discoveryCodeButton);
        result = 31 * result + Objects.hash(this.cancelButton);
        result = 31 * result + Objects.hash(this.isGuestMode);
        result = 31 * result + Objects.hash(this.title);
        result = 31 * result + Objects.hash(this.whiteboardHubTitle);
        result = 31 * result + Objects.hash(this.panelTitle);
        result = 31 * result + Objects.hash(this.message);
        result = 31 * result + Objects.hash(this.shouldShowUltrasoundDetecting);
        result = 31 * result + Objects.hash(this.noRecentAndVerifiedDevices);
        result = 31 * result + Objects.hash(this.deviceState);
        result = 31 * result + Objects.hash(this.verifiedDeviceInfo);
        result = 31 * result + Objects.hash(this.connectButton);
        result = 31 * result + Objects.hash(this.searchTitle);
        result = 31 * result + Objects.hash(this.searchDescription);
        result = 31 * result + Objects.hash(this.adminSettingsModifiedWarningInfo);
        result = 31 * result + Objects.hash(this.crossOrgWarningInfo);
        return result;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(@NonNull Parcel dest, int flags) {
        // This write order is the wire format, because the Parcel constructor reads slot by slot.
        // A new field must be added at the same position in both places.
        dest.writeValue(this.discoveryCodeButton);
        dest.writeValue(this.cancelButton);
        dest.writeValue(this.isGuestMode);
        dest.writeValue(this.title);
        dest.writeValue(this.whiteboardHubTitle);
        dest.writeValue(this.panelTitle);
        dest.writeValue(this.message);
        dest.writeValue(this.shouldShowUltrasoundDetecting);
        dest.writeValue(this.noRecentAndVerifiedDevices);
        dest.writeValue(this.deviceState);
        dest.writeValue(this.verifiedDeviceInfo);
        dest.writeValue(this.connectButton);
        dest.writeValue(this.searchTitle);
        dest.writeValue(this.searchDescription);
        dest.writeValue(this.adminSettingsModifiedWarningInfo);
        dest.writeValue(this.crossOrgWarningInfo);
    }

    public DeviceSearchSceneInfo(@NonNull Parcel in) {
        // Field initializers run before this body, but every one of them is overwritten by the
        // value read.
        ClassLoader classLoader = this.getClass().getClassLoader();
        this.discoveryCodeButton = (Button) in.readValue(classLoader);
        this.cancelButton = (Button) in.readValue(classLoader);
        // Boolean casts unbox into primitive fields, so these slots must hold the boxed booleans
        // that writeToParcel writes.
        this.isGuestMode = (Boolean) in.readValue(classLoader);
        this.title = (String) in.readValue(classLoader);
        this.whiteboardHubTitle = (String) in.readValue(classLoader);
        this.panelTitle = (String) in.readValue(classLoader);
        this.message = (String) in.readValue(classLoader);
        this.shouldShowUltrasoundDetecting = (Boolean) in.readValue(classLoader);
        this.noRecentAndVerifiedDevices = (Boolean) in.readValue(classLoader);
        // deviceState comes back as the same DeviceState constant that was written.
        this.deviceState = (DeviceState) in.readValue(classLoader);
        this.verifiedDeviceInfo = (AuxiliaryDeviceInfo) in.readValue(classLoader);
        this.connectButton = (Button) in.readValue(classLoader);
        this.searchTitle = (Label) in.readValue(classLoader);
        this.searchDescription = (Label) in.readValue(classLoader);
        this.adminSettingsModifiedWarningInfo = (DeviceWarningInfo) in.readValue(classLoader);
        this.crossOrgWarningInfo = (DeviceWarningInfo) in.readValue(classLoader);

    }

    /**
     * Parcel finds this static field by name to rebuild instances. newArray returns a null-filled
     * array of the requested size.
     */
    @NonNull
    public static final Creator<DeviceSearchSceneInfo> CREATOR = new Creator<DeviceSearchSceneInfo>() {
        @NonNull
        @Override
        public DeviceSearchSceneInfo createFromParcel(@NonNull Parcel source) {
            return new DeviceSearchSceneInfo(source);
        }

        @NonNull
        @Override
        public DeviceSearchSceneInfo[] newArray(int size) {
            return new DeviceSearchSceneInfo[size];
        }
    };
}
