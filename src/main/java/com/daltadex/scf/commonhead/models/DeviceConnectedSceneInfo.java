/*
 * Collects the state for a scene shown while a device is connected: the selected device info,
 * labels, many action buttons, alert and setting texts, a nested DeviceConnectedAVControlInfo and
 * a warning block. It is an Android Parcelable. writeToParcel emits all twenty-four fields in
 * declaration order, and the Parcel constructor reads them back in that same order, so the two
 * lists must change together. Nested models are written whole through Parcel.writeValue and
 * rebuilt through their own creators, while equals and hashCode compare and fold every field.
 */
package com.daltadex.scf.commonhead.models;

import android.os.Parcel;
import android.os.Parcelable;

import com.daltadex.scf.LogHelper;
import com.daltadex.scf.ModelConstants;

import java.util.Objects;

public class DeviceConnectedSceneInfo implements Parcelable {
    public AuxiliaryDeviceInfo selectedDeviceInfo;

    public Button statusDisplayButton;

    public Label displayNameLabel;

    public Label bookEndTimeLabel;

    public Button shareButton;

    public Button spaceButton;

    public Button disconnectDPCButton;

    public Button editDeskphoneNameButton;

    public Button editDeviceNameButton;

    public Button logoutButton;

    /**
     * The String fields start as empty strings from their initializers, so they stay non-null even
     * when the constructor is called with false.
     */
    public String logoutAlertMessage = "";

    public Button openCallWindowButton;

    /**
     * Nested control model, written and read as one value, so its own writeToParcel and Parcel
     * constructor define its layout inside this parcel.
     */
    public DeviceConnectedAVControlInfo avControlInfo;

    public Button autoConnectButton;

    public String turnOffAutoConnectAlert = "";

    public String turnOffAutoConnectAlertTitle = "";

    public Button searchDeviceButton;

    public Button disconnectButton;

    public String autoConnectText = "";

    public Label bindConversationLabel;

    public DeviceWarningInfo adminSettingsModifiedWarningInfo;

    public String castVideoLabelText = "";

    public String castVideoMoreInfoTest = "";

    public Button castVideoEnableSwitch;

    /**
     * Each readValue call consumes the next value in the parcel, so this sequence must match
     * writeToParcel line for line. A swapped pair would either throw ClassCastException on the
     * cast or put data into the wrong field.
     */
    public DeviceConnectedSceneInfo(Parcel in) {
        // The class loader of this class lets readValue locate nested model classes such as
        // AuxiliaryDeviceInfo and Label.
        ClassLoader loader = this.getClass().getClassLoader();
        selectedDeviceInfo = (AuxiliaryDeviceInfo)in.readValue(loader);
        statusDisplayButton = (Button)in.readValue(loader);
        displayNameLabel = (Label)in.readValue(loader);
        bookEndTimeLabel = (Label)in.readValue(loader);
        shareButton = (Button)in.readValue(loader);
        spaceButton = (Button)in.readValue(loader);
        disconnectDPCButton = (Button)in.readValue(loader);
        editDeskphoneNameButton = (Button)in.readValue(loader);
        editDeviceNameButton = (Button)in.readValue(loader);
        logoutButton = (Button)in.readValue(loader);
        logoutAlertMessage = (String)in.readValue(loader);
        openCallWindowButton = (Button)in.readValue(loader);
        // Reading a nested DeviceConnectedAVControlInfo runs that class's own Parcel constructor,
        // which consumes its five values before the next field here is read.
        avControlInfo = (DeviceConnectedAVControlInfo)in.readValue(loader);
        autoConnectButton = (Button)in.readValue(loader);
        turnOffAutoConnectAlert = (String)in.readValue(loader);
        turnOffAutoConnectAlertTitle = (String)in.readValue(loader);
        searchDeviceButton = (Button)in.readValue(loader);
        disconnectButton = (Button)in.readValue(loader);
        autoConnectText = (String)in.readValue(loader);
        bindConversationLabel = (Label)in.readValue(loader);
        adminSettingsModifiedWarningInfo = (DeviceWarningInfo)in.readValue(loader);
        castVideoLabelText = (String)in.readValue(loader);
        castVideoMoreInfoTest = (String)in.readValue(loader);
        castVideoEnableSwitch = (Button)in.readValue(loader);
    }

    /**
     * With false, every reference field without an initializer stays null, while the String fields
     * keep their empty initial values. With true, the labels, device info, warning info and AV
     * block get fresh instances, but all twelve buttons share the single
     * ModelConstants.EMPTY_BUTTON object.
     */
    public DeviceConnectedSceneInfo(boolean withDefaults)
    {
        if (withDefaults) {
            selectedDeviceInfo = new AuxiliaryDeviceInfo();
            statusDisplayButton = ModelConstants.EMPTY_BUTTON;
            displayNameLabel = new Label();
            bookEndTimeLabel = new Label();
            shareButton = ModelConstants.EMPTY_BUTTON;
            spaceButton = ModelConstants.EMPTY_BUTTON;
            disconnectDPCButton = ModelConstants.EMPTY_BUTTON;
            editDeskphoneNameButton = ModelConstants.EMPTY_BUTTON;
            editDeviceNameButton = ModelConstants.EMPTY_BUTTON;
            logoutButton = ModelConstants.EMPTY_BUTTON;
            logoutAlertMessage = "";
            openCallWindowButton = ModelConstants.EMPTY_BUTTON;
            // Uses the no-argument constructor, so the nested buttons are also set to
            // EMPTY_BUTTON.
            avControlInfo = new DeviceConnectedAVControlInfo();
            autoConnectButton = ModelConstants.EMPTY_BUTTON;
            turnOffAutoConnectAlert = "";
            turnOffAutoConnectAlertTitle = "";
            searchDeviceButton = ModelConstants.EMPTY_BUTTON;
            disconnectButton = ModelConstants.EMPTY_BUTTON;
            autoConnectText = "";
            bindConversationLabel = new Label();
            adminSettingsModifiedWarningInfo = new DeviceWarningInfo();
            castVideoLabelText = "";
            castVideoMoreInfoTest = "";
            castVideoEnableSwitch = ModelConstants.EMPTY_BUTTON;
        }
    }

    public DeviceConnectedSceneInfo()
    {
        this(true);
    }

    /**
     * Parcel looks up this public static field by name on the concrete class when it reads back a
     * DeviceConnectedSceneInfo written by writeValue.
     */
    public static final Creator<DeviceConnectedSceneInfo> CREATOR = new Creator<DeviceConnectedSceneInfo>() {
        @Override
        public DeviceConnectedSceneInfo createFromParcel(Parcel in) {
            return new DeviceConnectedSceneInfo(in);
        }

        @Override
        public DeviceConnectedSceneInfo[] newArray(int size) {
            return new DeviceConnectedSceneInfo[size];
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
        DeviceConnectedSceneInfo data = (DeviceConnectedSceneInfo)other;
        // Classes are compared with getClass rather than instanceof, so an instance of a subclass
        // never equals a plain DeviceConnectedSceneInfo. Each field goes through Objects.equals,
        // which treats two nulls as equal and otherwise delegates to the field's own equals.
        return Objects.equals(selectedDeviceInfo, data.selectedDeviceInfo) && Objects.equals(statusDisplayButton, data.statusDisplayButton) && Objects.equals(displayNameLabel, data.displayNameLabel) && Objects.equals(bookEndTimeLabel, data.bookEndTimeLabel) && Objects.equals(shareButton, data.shareButton) && Objects.equals(spaceButton, data.spaceButton) && Objects.equals(disconnectDPCButton, data.disconnectDPCButton) && Objects.equals(editDeskphoneNameButton, data.editDeskphoneNameButton) && Objects.equals(editDeviceNameButton, data.editDeviceNameButton) && Objects.equals(logoutButton, data.logoutButton) && Objects.equals(logoutAlertMessage, data.logoutAlertMessage) && Objects.equals(openCallWindowButton, data.openCallWindowButton) && Objects.equals(avControlInfo, data.avControlInfo) && Objects.equals(autoConnectButton, data.autoConnectButton) && Objects.equals(turnOffAutoConnectAlert, data.turnOffAutoConnectAlert) && Objects.equals(turnOffAutoConnectAlertTitle, data.turnOffAutoConnectAlertTitle) && Objects.equals(searchDeviceButton, data.searchDeviceButton) && Objects.equals(disconnectButton, data.disconnectButton) && Objects.equals(autoConnectText, data.autoConnectText) && Objects.equals(bindConversationLabel, data.bindConversationLabel) && Objects.equals(adminSettingsModifiedWarningInfo, data.adminSettingsModifiedWarningInfo) && Objects.equals(castVideoLabelText, data.castVideoLabelText) && Objects.equals(castVideoMoreInfoTest, data.castVideoMoreInfoTest) && Objects.equals(castVideoEnableSwitch, data.castVideoEnableSwitch);
    }


    /**
     * Starts at 7 and, for each field in declaration order, multiplies by 31 and adds
     * Objects.hash(field), which is 31 plus the field's hash, or 31 for null. With
     * selectedDeviceInfo null, the first step gives 31*7 + 31 = 248. Int overflow wraps, as Java
     * defines.
     */
    @Override
    public int hashCode()
    {
        int hash = 7;
        hash = 31 * hash + Objects.hash(selectedDeviceInfo);
        hash = 31 * hash + Objects.hash(statusDisplayButton);
        hash = 31 * hash + Objects.hash(displayNameLabel);
        hash = 31 * hash + Objects.hash(bookEndTimeLabel);
        hash = 31 * hash + Objects.hash(shareButton);
        hash = 31 * hash + Objects.hash(spaceButton);
        hash = 31 * hash + Objects.hash(disconnectDPCButton);
        hash = 31 * hash + Objects.hash(editDeskphoneNameButton);
        hash = 31 * hash + Objects.hash(editDeviceNameButton);
        hash = 31 * hash + Objects.hash(logoutButton);
        hash = 31 * hash + Objects.hash(logoutAlertMessage);
        hash = 31 * hash + Objects.hash(openCallWindowButton);
        hash = 31 * hash + Objects.hash(avControlInfo);
        hash = 31 * hash + Objects.hash(autoConnectButton);
        hash = 31 * hash + Objects.hash(turnOffAutoConnectAlert);
        hash = 31 * hash + Objects.hash(turnOffAutoConnectAlertTitle);
        hash = 31 * hash + Objects.hash(searchDeviceButton);
        hash = 31 * hash + Objects.hash(disconnectButton);
        hash = 31 * hash + Objects.hash(autoConnectText);
        hash = 31 * hash + Objects.hash(bindConversationLabel);
        hash = 31 * hash + Objects.hash(adminSettingsModifiedWarningInfo);
        hash = 31 * hash + Objects.hash(castVideoLabelText);
        hash = 31 * hash + Objects.hash(castVideoMoreInfoTest);
        hash = 31 * hash + Objects.hash(castVideoEnableSwitch);
        return hash;
    }


    /**
     * Reports only selectedDeviceInfo, passed through LogHelper.debugStringValue; no other field
     * appears in the text.
     */
    @Override
    public String toString()
    {
        return String.format("DeviceConnectedSceneInfo{selectedDeviceInfo=%s}",
                LogHelper.debugStringValue("selectedDeviceInfo", selectedDeviceInfo));
    }

    /**
     * Zero means the parcel holds no file descriptors.
     */
    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * The flags argument is not passed on to nested values. writeValue handles each field by its
     * runtime type, and a null field is written as a null marker that reads back as null.
     */
    @Override
    public void writeToParcel(Parcel parcel, int flags)
    {
        parcel.writeValue(selectedDeviceInfo);
        parcel.writeValue(statusDisplayButton);
        parcel.writeValue(displayNameLabel);
        parcel.writeValue(bookEndTimeLabel);
        parcel.writeValue(shareButton);
        parcel.writeValue(spaceButton);
        parcel.writeValue(disconnectDPCButton);
        parcel.writeValue(editDeskphoneNameButton);
        parcel.writeValue(editDeviceNameButton);
        parcel.writeValue(logoutButton);
        parcel.writeValue(logoutAlertMessage);
        parcel.writeValue(openCallWindowButton);
        parcel.writeValue(avControlInfo);
        parcel.writeValue(autoConnectButton);
        parcel.writeValue(turnOffAutoConnectAlert);
        parcel.writeValue(turnOffAutoConnectAlertTitle);
        parcel.writeValue(searchDeviceButton);
        parcel.writeValue(disconnectButton);
        parcel.writeValue(autoConnectText);
        parcel.writeValue(bindConversationLabel);
        parcel.writeValue(adminSettingsModifiedWarningInfo);
        parcel.writeValue(castVideoLabelText);
        parcel.writeValue(castVideoMoreInfoTest);
        parcel.writeValue(castVideoEnableSwitch);
    }

}
