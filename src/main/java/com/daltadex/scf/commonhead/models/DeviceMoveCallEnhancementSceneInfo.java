/*
 * Gathers thirteen values into one Parcelable model: three labels, a device image name and type,
 * four buttons, auto-connect text, a MoveCallInfo, a ready flag and a DeviceWarningInfo. Every
 * field goes through writeValue in writeToParcel and back through readValue in the Parcel
 * constructor, so the two lists are a positional contract in which the nth write is the nth read.
 * The boolean constructor builds a filled-in default with fresh labels and nested infos, but one
 * shared empty button object for all four buttons. equals and hashCode walk all thirteen fields,
 * delegating to the nested types' own methods.
 */
package com.daltadex.scf.commonhead.models;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.daltadex.scf.LogHelper;
import com.daltadex.scf.ModelConstants;

import java.util.Objects;

public class DeviceMoveCallEnhancementSceneInfo implements Parcelable {
    @NonNull
    public Label titleLabel;

    @NonNull
    public Label deviceNameLabel;

    @NonNull
    public String deviceImageName = "";

    @NonNull
    public DeviceImageType deviceImageType;

    public Label descriptionLabel;

    @NonNull
    public Button moveButton;

    @NonNull
    public Button autoConnectButton;

    @NonNull
    public Button searchDeviceButton;

    @NonNull
    public Button disconnectButton;

    @NonNull
    public String autoConnectText = "";

    /**
     * Also unannotated; it defaults to a fresh MoveCallInfo but is null when defaults are skipped.
     */
    public MoveCallInfo moveCallInfo;

    /**
     * The boolean constructor does not set it, so it starts at Java's default of false either way;
     * only the Parcel constructor sets it from data.
     */
    public boolean isMoveButtonStatusReady;

    @NonNull
    public DeviceWarningInfo adminSettingsModifiedWarningInfo;

    public DeviceMoveCallEnhancementSceneInfo() {
        this(true);
    }

    public DeviceMoveCallEnhancementSceneInfo(boolean assignDefaults) {
        if (assignDefaults) {
            this.titleLabel = new Label();
            this.deviceNameLabel = new Label();
            this.deviceImageName = "";
            // Picks the first declared DeviceImageType constant, so reordering that enum's
            // constants changes this default.
            this.deviceImageType = DeviceImageType.values()[0];
            this.descriptionLabel = new Label();
            // All four buttons share the ModelConstants.EMPTY_BUTTON reference instead of getting
            // separate objects.
            this.moveButton = ModelConstants.EMPTY_BUTTON;
            this.autoConnectButton = ModelConstants.EMPTY_BUTTON;
            this.searchDeviceButton = ModelConstants.EMPTY_BUTTON;
            this.disconnectButton = ModelConstants.EMPTY_BUTTON;
            this.autoConnectText = "";
            this.moveCallInfo = new MoveCallInfo();
            // A fresh DeviceWarningInfo per instance, so the @NonNull warning field is filled
            // whenever defaults are assigned.
            this.adminSettingsModifiedWarningInfo = new DeviceWarningInfo();
        }
    }

    public DeviceMoveCallEnhancementSceneInfo(Parcel in) {
        ClassLoader classLoader = getClass().getClassLoader();
        // Thirteen reads mirror the thirteen writes in writeToParcel; nested labels, buttons,
        // MoveCallInfo and DeviceWarningInfo are rebuilt through their CREATORs, found via this
        // class loader.
        this.titleLabel = (Label)in.readValue(classLoader);
        this.deviceNameLabel = (Label)in.readValue(classLoader);
        this.deviceImageName = (String)in.readValue(classLoader);
        // The enum is read like any other value and cast; it must stay in fourth position to match
        // the write.
        this.deviceImageType = (DeviceImageType)in.readValue(classLoader);
        this.descriptionLabel = (Label)in.readValue(classLoader);
        this.moveButton = (Button)in.readValue(classLoader);
        this.autoConnectButton = (Button)in.readValue(classLoader);
        this.searchDeviceButton = (Button)in.readValue(classLoader);
        this.disconnectButton = (Button)in.readValue(classLoader);
        this.autoConnectText = (String)in.readValue(classLoader);
        this.moveCallInfo = (MoveCallInfo)in.readValue(classLoader);
        // Unboxing cast for the Boolean written at the same position.
        this.isMoveButtonStatusReady = (boolean)in.readValue(classLoader);
        this.adminSettingsModifiedWarningInfo = (DeviceWarningInfo)in.readValue(classLoader);
    }

    @Override
    public boolean equals(@Nullable Object o) {
        if (this == o) {
            return true;
        }
        if ((o == null) || (getClass() != o.getClass())) {
            return false;
        }

        DeviceMoveCallEnhancementSceneInfo theOther = (DeviceMoveCallEnhancementSceneInfo)o;
        // && stops at the first differing field; nested values delegate to their own equals, and
        // two null descriptionLabel or moveCallInfo values count as equal.
        return (Objects.equals(this.titleLabel, theOther.titleLabel) &&
                Objects.equals(this.deviceNameLabel, theOther.deviceNameLabel) &&
                Objects.equals(this.deviceImageName, theOther.deviceImageName) &&
                Objects.equals(this.deviceImageType, theOther.deviceImageType) &&
                Objects.equals(this.descriptionLabel, theOther.descriptionLabel) &&
                Objects.equals(this.moveButton, theOther.moveButton) &&
                Objects.equals(this.autoConnectButton, theOther.autoConnectButton) &&
                Objects.equals(this.searchDeviceButton, theOther.searchDeviceButton) &&
                Objects.equals(this.disconnectButton, theOther.disconnectButton) &&
                Objects.equals(this.autoConnectText, theOther.autoConnectText) &&
                Objects.equals(this.moveCallInfo, theOther.moveCallInfo) &&
                Objects.equals(this.isMoveButtonStatusReady, theOther.isMoveButtonStatusReady) &&
                Objects.equals(this.adminSettingsModifiedWarningInfo, theOther.adminSettingsModifiedWarningInfo));
    }

    @Override
    public int hashCode() {
        // Thirteen rounds of result = 31 * result + Objects.hash(field) can overflow int before
        // the end; Java wraps silently, so equal objects still hash the same.
        int result = 7;
        result = 31 * result + Objects.hash(this.titleLabel);
        result = 31 * result + Objects.hash(this.deviceNameLabel);
        result = 31 * result + Objects.hash(this.deviceImageName);
        result = 31 * result + Objects.hash(this.deviceImageType);
        result = 31 * result + Objects.hash(this.descriptionLabel);
        result = 31 * result + Objects.hash(this.moveButton);
        result = 31 * result + Objects.hash(this.autoConnectButton);
        result = 31 * result + Objects.hash(this.searchDeviceButton);
        result = 31 * result + Objects.hash(this.disconnectButton);
        result = 31 * result + Objects.hash(this.autoConnectText);
        result = 31 * result + Objects.hash(this.moveCallInfo);
        result = 31 * result + Objects.hash(this.isMoveButtonStatusReady);
        result = 31 * result + Objects.hash(this.adminSettingsModifiedWarningInfo);
        return result;
    }

    @NonNull
    @Override
    public String toString() {
        // Only titleLabel is included; the other twelve fields never appear in this string.
        return String.format("DeviceMoveCallEnhancementSceneInfo{titleLabel=%s}",
                LogHelper.debugStringValue("titleLabel", this.titleLabel));
    }

    @Override
    public int describeContents() {
        // None of the written values is flagged as a file descriptor, so no content flags are
        // reported.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeValue(this.titleLabel);
        dest.writeValue(this.deviceNameLabel);
        dest.writeValue(this.deviceImageName);
        dest.writeValue(this.deviceImageType);
        dest.writeValue(this.descriptionLabel);
        dest.writeValue(this.moveButton);
        dest.writeValue(this.autoConnectButton);
        dest.writeValue(this.searchDeviceButton);
        dest.writeValue(this.disconnectButton);
        dest.writeValue(this.autoConnectText);
        dest.writeValue(this.moveCallInfo);
        dest.writeValue(this.isMoveButtonStatusReady);
        dest.writeValue(this.adminSettingsModifiedWarningInfo);
    }

    /**
     * The framework looks up this public static field by name when unparcelling; createFromParcel
     * defers to the Parcel constructor, and newArray supplies typed arrays.
     */
    public static final Creator<DeviceMoveCallEnhancementSceneInfo> CREATOR = new Creator<DeviceMoveCallEnhancementSceneInfo>() {
        @Override
        public DeviceMoveCallEnhancementSceneInfo createFromParcel(Parcel source) {
            return new DeviceMoveCallEnhancementSceneInfo(source);
        }

        @Override
        public DeviceMoveCallEnhancementSceneInfo[] newArray(int size) {
            return new DeviceMoveCallEnhancementSceneInfo[size];
        }
    };
}
