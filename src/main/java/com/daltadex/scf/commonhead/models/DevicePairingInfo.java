/*
 * Carries the pairing-screen state for deskphone and board devices as a set of public, mutable
 * fields that callers read and write directly. An instance starts either fully defaulted or bare.
 * It is compared and hashed over its fields. It crosses component and process boundaries through
 * Android's Parcel: writeToParcel emits each field with writeValue in one fixed sequence, and the
 * Parcel constructor, reached through CREATOR, reads them back in that same sequence. Adding,
 * removing or reordering a field means touching equals, hashCode, writeToParcel and the Parcel
 * constructor together, and the last two must stay in lockstep.
 */
package com.daltadex.scf.commonhead.models;

import android.os.Parcel;
import android.os.Parcelable;

import com.daltadex.scf.LogHelper;
import com.daltadex.scf.ModelConstants;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

/**
* Information to describe deskphone and board devices pairing.
*/
public class DevicePairingInfo implements Parcelable {

    /**
     * List of deskphone devices.
     */
    public List<AuxiliaryDevice> deskphoneDevices;

    /**
     * List of devices available for extend and connect.
     */
    public List<AuxiliaryDevice> extendAndConnectDevices;

    /**
     * List of recently used cloudberry devices.
     */
    public List<AuxiliaryDevice> recentCloudberryDevices;

    /**
     * List of recently used cloudberry devices together with verified devices.
     */
    public List<AuxiliaryDevice> recentCloudberryWithVerifiedDevices;

    /**
     * List of WiFi devices.
     */
    public List<AuxiliaryDevice> wifiListDevices;

    /**
     * The last verified paired device details
     */
    public AuxiliaryDevice lastVerifiedPairedDevice;

    /**
     * The currently selected device details
     */
    public AuxiliaryDevice currentlySelectedDevice;

    /**
     * The encountered device pairing problem details.
     */
    public PairingProblemInfo pairingProblemInfo;

    /**
     * The pairing display state; determines which view to switch to.
     */
    public PairingDisplayState pairingDisplayState;

    /**
     * The device registration state.
     */
    public DeviceRegistrationState deviceRegistrationState;

    /**
     * Whether a paired device is available.
     */
    public boolean isPairedDeviceAvailable = false;

    /**
     * The device move call display state.
     */
    public MoveCallDisplayState moveCallDisplayState;

    /**
     * The device move call capable state.
     */
    public MoveCallCapable isMoveCapable;

    /**
     * Whether the content sharing is shared to this device.
     */
    public boolean isShared = false;

    /**
     * The currently bound conversation name.
     */
    public String currentlyBoundConversationName = "";

    /**
     * Whether the call control device anchor should show.
     */
    public boolean showPairingDeviceAnchor = false;

    /**
     * Whether the share screen button should show
     */
    public boolean canShare = false;

    /**
     * Whether the remote url in label field should be clickable
     */
    public boolean canOpenLinks = false;

    /**
     * Whether the self view is enabled
     */
    public boolean selfViewEnabled = false;

    /**
     * Whether the self view maximized
     */
    public boolean selfViewFullscreenEnabled = false;

    /**
     * Whether to show volume control in Pre-Meeting
     */
    public boolean showVolumeControl = false;

    /**
     * Whether audio is muted or unmuted in Pre-Meeting
     */
    public boolean isAudioMuted = false;

    /**
     * The volume level to be displayed
     */
    public int volumeLevel = 0;

    /**
     * The volume control in Pre-Meeting
     */
    public Control premeetingVolumeControl;

    /**
     * The device information to be displayed in Pre-Meeting when using device only view
     */
    public DeviceInMeetingAVControlInfo deviceInMeetingAVControlInfo;

    /**
     * The button to start webex sharing from device.
     */
    public Button shareScreenButton;

    /**
     * The button to disconnect the PIN pairing.
     */
    public Button disconnectDPCButton;

    /**
     * The connected state button.
     */
    public Button connectedButton;

    /**
     * The disconnect button.
     */
    public Button disconnectButton;

    /**
     * The device Name label.
     */
    public Label deviceNameLabel;

    /**
     * Whether audio is muted or not on pairing device
     */
    public AudioMuteStatus audioMuteStatus;

    /**
     * Whether video is muted or not on pairing device
     */
    public VideoMuteStatus videoMuteStatus;

    /**
     * Whether can connect to the data channel
     */
    public boolean connectToDataChannel = false;

    /**
     * Connected device's IP address.
     */
    public String ipAddress = "";

    /**
     * Connected device's room temperature.
     */
    public String roomTemp = "";

    /**
     * Connected device's SIP address.
     */
    public String sipAddress = "";

    /**
     * Connected device's room humidity.
     */
    public String roomHumidityLevel = "";

    /**
     * Whether can show join webex control in device details tab.
     */
    public boolean canShowJoinWebexInDeviceTab = false;

    /**
     * Whether can show mute control in device details tab.
     */
    public boolean canShowMuteControlInDeviceTab = false;

    /**
     * Whether can show volume control in device details tab.
     */
    public boolean canShowVolumeControlInDeviceTab = false;

    /**
     * Whether can show video control in device details tab.
     */
    public boolean canShowVideoControlInDeviceTab = false;

    /**
     * Whether can show share control in device details tab.
     */
    public boolean canShowShareControlInDeviceTab = false;

    /**
     * Whether can show end call control in device details tab.
     */
    public boolean canShowEndCallInDeviceTab = false;

    /**
     * Whether virtual backgrounds are enabled.
     */
    public boolean virtualBackgroundsEnabled = false;

    /**
     * Whether there is custom background 1 installed for virtual background feature.
     */
    public boolean customBackground1Installed = false;
    /**
     * Whether there is custom background 2 installed for virtual background feature.
     */
    public boolean customBackground2Installed = false;
    /**
     * Whether there is custom background 3 installed for virtual background feature.
     */
    public boolean customBackground3Installed = false;
    /**
     * Status of setting a new deskphone name.
     */
    public DeskphoneNameSetStatus deskphoneNameSetStatus;

    /**
     * Whether show extend and connect section.
     * */
    public boolean canShowExtendAndConnectSection;

    /**
     * Move call information for the device.
     */
    public DeviceMoveCallInfo deviceMoveCallInfo;

    /**
     * Delegates with true, so a plain new instance has no null reference fields: every list,
     * nested model, enum, button and label gets a value.
     */
    public DevicePairingInfo() {
        this(true);
    }

    /**
     * With withDefaults false only the field initializers apply. The String fields are still
     * empty, the booleans are false and volumeLevel is 0, but the lists, nested models, enums,
     * buttons and label stay null, so code reading a bare instance has to null-check them.
     */
    public DevicePairingInfo(boolean withDefaults) {
        if (withDefaults) {
            // Each list starts empty with zero initial capacity and is an ordinary mutable
            // ArrayList that grows on the first add.
            this.deskphoneDevices = new ArrayList<>(0);
            this.extendAndConnectDevices = new ArrayList<>(0);
            this.recentCloudberryDevices = new ArrayList<>(0);
            this.recentCloudberryWithVerifiedDevices = new ArrayList<>(0);
            this.wifiListDevices = new ArrayList<>(0);
            // Nested models are created fresh for each instance, so two defaulted instances never
            // share these mutable children.
            this.lastVerifiedPairedDevice = new AuxiliaryDevice();
            this.currentlySelectedDevice = new AuxiliaryDevice();
            this.pairingProblemInfo = new PairingProblemInfo();
            // values()[0] picks whichever constant is declared first in each enum, here and for
            // the mute and name-set statuses below. Reordering those constants silently changes
            // the default, and an enum with no constants would throw
            // ArrayIndexOutOfBoundsException here.
            this.pairingDisplayState = PairingDisplayState.values()[0];
            this.deviceRegistrationState = DeviceRegistrationState.values()[0];
            this.moveCallDisplayState = MoveCallDisplayState.values()[0];
            this.isMoveCapable = MoveCallCapable.values()[0];
            // Restates the empty value the field initializer already gave; initializers run before
            // this body, so dropping it would change nothing.
            this.currentlyBoundConversationName = "";
            // Unlike the nested models, the button-like fields all take the one
            // ModelConstants.EMPTY_BUTTON reference. This field, the four Button fields below and
            // those of every other defaulted instance therefore point at one shared object, so
            // replace it rather than mutate it. Because premeetingVolumeControl is declared as
            // Control, EMPTY_BUTTON's type must be assignable to Control as well as to Button.
            this.premeetingVolumeControl = ModelConstants.EMPTY_BUTTON;
            // A new object for each instance, like deviceMoveCallInfo at the end of this block.
            this.deviceInMeetingAVControlInfo = new DeviceInMeetingAVControlInfo();
            this.shareScreenButton = ModelConstants.EMPTY_BUTTON;
            this.disconnectDPCButton = ModelConstants.EMPTY_BUTTON;
            this.connectedButton = ModelConstants.EMPTY_BUTTON;
            this.disconnectButton = ModelConstants.EMPTY_BUTTON;
            // The label, by contrast with the buttons, is a new Label for each instance.
            this.deviceNameLabel = new Label();
            this.audioMuteStatus = AudioMuteStatus.values()[0];
            this.videoMuteStatus = VideoMuteStatus.values()[0];
            this.ipAddress = "";
            this.roomTemp = "";
            this.sipAddress = "";
            this.roomHumidityLevel = "";
            this.deskphoneNameSetStatus = DeskphoneNameSetStatus.values()[0];
            this.deviceMoveCallInfo = new DeviceMoveCallInfo();
        }
    }

    /**
     * Value equality over every field. The five lists compare element by element and in order
     * through List.equals. The booleans and volumeLevel are boxed by Objects.equals, which then
     * behaves like ==. A null field equals only a null field.
     */
    @Override
    public boolean equals(Object o) {
        // Same reference short-circuits before any field is compared.
        if (this == o) return true;
        // getClass() rather than instanceof means an instance of a subclass is never equal to a
        // plain DevicePairingInfo, which keeps equals symmetric.
        if (o == null || getClass() != o.getClass()) return false;
        DevicePairingInfo that = (DevicePairingInfo) o;
        return Objects.equals(this.deskphoneDevices, that.deskphoneDevices) &&
            Objects.equals(this.extendAndConnectDevices, that.extendAndConnectDevices) &&
            Objects.equals(this.recentCloudberryDevices, that.recentCloudberryDevices) &&
            Objects.equals(this.recentCloudberryWithVerifiedDevices,
                that.recentCloudberryWithVerifiedDevices) &&
            Objects.equals(this.wifiListDevices, that.wifiListDevices) &&
            Objects.equals(this.lastVerifiedPairedDevice, that.lastVerifiedPairedDevice) &&
            Objects.equals(this.currentlySelectedDevice, that.currentlySelectedDevice) &&
            Objects.equals(this.pairingProblemInfo, that.pairingProblemInfo) &&
            Objects.equals(this.pairingDisplayState, that.pairingDisplayState) &&
            Objects.equals(this.deviceRegistrationState, that.deviceRegistrationState) &&
            Objects.equals(this.isPairedDeviceAvailable, that.isPairedDeviceAvailable) &&
            Objects.equals(this.moveCallDisplayState, that.moveCallDisplayState) &&
            Objects.equals(this.isMoveCapable, that.isMoveCapable) &&
            Objects.equals(this.isShared, that.isShared) &&
            Objects.equals(this.currentlyBoundConversationName, that.currentlyBoundConversationName) &&
            Objects.equals(this.showPairingDeviceAnchor, that.showPairingDeviceAnchor) &&
            Objects.equals(this.canShare, that.canShare) &&
            Objects.equals(this.premeetingVolumeControl, that.premeetingVolumeControl) &&
            Objects.equals(this.deviceInMeetingAVControlInfo, that.deviceInMeetingAVControlInfo) &&
            Objects.equals(this.shareScreenButton, that.shareScreenButton) &&
            Objects.equals(this.disconnectDPCButton, that.disconnectDPCButton) &&
            Objects.equals(this.connectedButton, that.connectedButton) &&
            Objects.equals(this.disconnectButton, that.disconnectButton) &&
            Objects.equals(this.deviceNameLabel, that.deviceNameLabel) &&
            Objects.equals(this.canOpenLinks, that.canOpenLinks) &&
            Objects.equals(this.selfViewEnabled, that.selfViewEnabled) &&
            Objects.equals(this.selfViewFullscreenEnabled, that.selfViewFullscreenEnabled) &&
            Objects.equals(this.showVolumeControl, that.showVolumeControl) &&
            Objects.equals(this.isAudioMuted, that.isAudioMuted) &&
            Objects.equals(this.volumeLevel, that.volumeLevel) &&
            Objects.equals(this.audioMuteStatus, that.audioMuteStatus) &&
            Objects.equals(this.videoMuteStatus, that.videoMuteStatus) &&
            Objects.equals(this.connectToDataChannel, that.connectToDataChannel) &&
            Objects.equals(this.ipAddress, that.ipAddress) &&
            Objects.equals(this.roomTemp, that.roomTemp) &&
            Objects.equals(this.sipAddress, that.sipAddress) &&
            Objects.equals(this.roomHumidityLevel, that.roomHumidityLevel) &&
            Objects.equals(this.canShowJoinWebexInDeviceTab, that.canShowJoinWebexInDeviceTab) &&
            Objects.equals(this.canShowMuteControlInDeviceTab, that.canShowMuteControlInDeviceTab) &&
            Objects.equals(this.canShowVolumeControlInDeviceTab, that.canShowVolumeControlInDeviceTab) &&
            Objects.equals(this.canShowVideoControlInDeviceTab, that.canShowVideoControlInDeviceTab) &&
            Objects.equals(this.canShowShareControlInDeviceTab, that.canShowShareControlInDeviceTab) &&
            Objects.equals(this.canShowEndCallInDeviceTab, that.canShowEndCallInDeviceTab) &&
            Objects.equals(this.virtualBackgroundsEnabled, that.virtualBackgroundsEnabled) &&
            Objects.equals(this.customBackground1Installed, that.customBackground1Installed) &&
            Objects.equals(this.customBackground2Installed, that.customBackground2Installed) &&
            Objects.equals(this.customBackground3Installed, that.customBackground3Installed) &&
            Objects.equals(this.deskphoneNameSetStatus, that.deskphoneNameSetStatus) &&
            Objects.equals(this.canShowExtendAndConnectSection, that.canShowExtendAndConnectSection) &&
            Objects.equals(this.deviceMoveCallInfo, that.deviceMoveCallInfo);
    }

    /**
     * Hashes the same fields as equals, so equal instances get equal hashes; keep the two field
     * sets identical when editing either method.
     */
    @Override
    public int hashCode() {
        // Each field is hashed on its own and folded in with a factor of 31.
        int result = 217 + Objects.hash(deskphoneDevices);
        // Objects.hash with one argument wraps it in an array, so each term is 31 plus the field's
        // hashCode, or just 31 for null, and the 217 start is 7 times 31. With deskphoneDevices
        // empty (List hashCode 1) the start is 217 + 32 = 249, and with an empty
        // extendAndConnectDevices the next step gives 249 * 31 + 32 = 7751.
        result = result * 31 + Objects.hash(extendAndConnectDevices);
        result = result * 31 + Objects.hash(recentCloudberryDevices);
        result = result * 31 + Objects.hash(recentCloudberryWithVerifiedDevices);
        result = result * 31 + Objects.hash(wifiListDevices);
        result = result * 31 + Objects.hash(lastVerifiedPairedDevice);
        result = result * 31 + Objects.hash(currentlySelectedDevice);
        result = result * 31 + Objects.hash(pairingProblemInfo);
        // Enum constants hash by identity through Object.hashCode, so these terms, and therefore
        // the total, can differ between processes; compare instances with equals rather than
        // storing or sending the hash.
        result = result * 31 + Objects.hash(pairingDisplayState);
        result = result * 31 + Objects.hash(deviceRegistrationState);
        // Booleans hash through Boolean.hashCode, 1231 for true and 1237 for false, so a false
        // flag adds 31 + 1237 = 1268 and a true one adds 1262.
        result = result * 31 + Objects.hash(isPairedDeviceAvailable);
        result = result * 31 + Objects.hash(moveCallDisplayState);
        result = result * 31 + Objects.hash(isMoveCapable);
        result = result * 31 + Objects.hash(isShared);
        result = result * 31 + Objects.hash(currentlyBoundConversationName);
        result = result * 31 + Objects.hash(showPairingDeviceAnchor);
        result = result * 31 + Objects.hash(canShare);
        result = result * 31 + Objects.hash(premeetingVolumeControl);
        result = result * 31 + Objects.hash(deviceInMeetingAVControlInfo);
        result = result * 31 + Objects.hash(shareScreenButton);
        result = result * 31 + Objects.hash(disconnectDPCButton);
        result = result * 31 + Objects.hash(connectedButton);
        result = result * 31 + Objects.hash(disconnectButton);
        result = result * 31 + Objects.hash(deviceNameLabel);
        result = result * 31 + Objects.hash(canOpenLinks);
        result = result * 31 + Objects.hash(selfViewEnabled);
        result = result * 31 + Objects.hash(selfViewFullscreenEnabled);
        result = result * 31 + Objects.hash(showVolumeControl);
        result = result * 31 + Objects.hash(isAudioMuted);
        // volumeLevel boxes to Integer, whose hash is the value itself, so a level of 5 adds 36.
        result = result * 31 + Objects.hash(volumeLevel);
        result = result * 31 + Objects.hash(audioMuteStatus);
        result = result * 31 + Objects.hash(videoMuteStatus);
        result = result * 31 + Objects.hash(connectToDataChannel);
        result = result * 31 + Objects.hash(ipAddress);
        result = result * 31 + Objects.hash(roomTemp);
        result = result * 31 + Objects.hash(sipAddress);
        result = result * 31 + Objects.hash(roomHumidityLevel);
        result = result * 31 + Objects.hash(canShowJoinWebexInDeviceTab);
        result = result * 31 + Objects.hash(canShowMuteControlInDeviceTab);
        result = result * 31 + Objects.hash(canShowVolumeControlInDeviceTab);
        result = result * 31 + Objects.hash(canShowVideoControlInDeviceTab);
        result = result * 31 + Objects.hash(canShowShareControlInDeviceTab);
        result = result * 31 + Objects.hash(canShowEndCallInDeviceTab);
        result = result * 31 + Objects.hash(virtualBackgroundsEnabled);
        result = result * 31 + Objects.hash(customBackground1Installed);
        result = result * 31 + Objects.hash(customBackground2Installed);
        result = result * 31 + Objects.hash(customBackground3Installed);
        result = result * 31 + Objects.hash(deskphoneNameSetStatus);
        result = result * 31 + Objects.hash(canShowExtendAndConnectSection);
        // The running total passes int range after a few fields and wraps around under Java int
        // arithmetic; only consistency with equals matters here.
        result = result * 31 + Objects.hash(deviceMoveCallInfo);
        return result;
    }

    /**
     * Prints only deskphoneDevices, formatted through LogHelper.debugStringValue, so two instances
     * that differ in any other field give the same text and cannot be told apart by it.
     */
    @Override
    public String toString() {
        return String.format("DevicePairingInfo{" +
                "deskphoneDevices=%s" +
                "}",
            LogHelper.debugStringValue("deskphoneDevices", this.deskphoneDevices));
    }

    /* Parcelable data management */

    public DevicePairingInfo(Parcel in) {
        // This model's own class loader is passed to every readValue so the nested model and enum
        // types can be resolved while unmarshalling. Each read consumes the next value in the
        // order writeToParcel wrote them, so one field out of place shifts every later read and
        // yields wrong data or a ClassCastException.
        ClassLoader classLoader = this.getClass().getClassLoader();
        // The cast to List<AuxiliaryDevice> is unchecked: at runtime only the list itself is
        // checked, not the type of its elements.
        this.deskphoneDevices = (List<AuxiliaryDevice>) in.readValue(classLoader);
        this.extendAndConnectDevices = (List<AuxiliaryDevice>) in.readValue(classLoader);
        this.recentCloudberryDevices = (List<AuxiliaryDevice>) in.readValue(classLoader);
        this.recentCloudberryWithVerifiedDevices = (List<AuxiliaryDevice>) in.readValue(classLoader);
        this.wifiListDevices = (List<AuxiliaryDevice>) in.readValue(classLoader);
        this.lastVerifiedPairedDevice = (AuxiliaryDevice) in.readValue(classLoader);
        this.currentlySelectedDevice = (AuxiliaryDevice) in.readValue(classLoader);
        this.pairingProblemInfo = (PairingProblemInfo) in.readValue(classLoader);
        this.pairingDisplayState = (PairingDisplayState) in.readValue(classLoader);
        this.deviceRegistrationState = (DeviceRegistrationState) in.readValue(classLoader);
        // Booleans come back boxed and unbox on assignment. writeToParcel always writes a boxed
        // primitive in this slot, so a matching parcel never yields null here, but a null value in
        // this position would throw NullPointerException.
        this.isPairedDeviceAvailable = (Boolean) in.readValue(classLoader);
        this.moveCallDisplayState = (MoveCallDisplayState) in.readValue(classLoader);
        this.isMoveCapable = (MoveCallCapable) in.readValue(classLoader);
        this.isShared = (Boolean) in.readValue(classLoader);
        this.currentlyBoundConversationName = (String) in.readValue(classLoader);
        this.showPairingDeviceAnchor = (Boolean) in.readValue(classLoader);
        this.canShare = (Boolean) in.readValue(classLoader);
        this.premeetingVolumeControl = (Control) in.readValue(classLoader);
        this.deviceInMeetingAVControlInfo = (DeviceInMeetingAVControlInfo) in.readValue(classLoader);
        this.shareScreenButton = (Button) in.readValue(classLoader);
        this.disconnectDPCButton = (Button) in.readValue(classLoader);
        this.connectedButton = (Button) in.readValue(classLoader);
        this.disconnectButton = (Button) in.readValue(classLoader);
        this.deviceNameLabel = (Label) in.readValue(classLoader);
        this.canOpenLinks = (Boolean) in.readValue(classLoader);
        this.selfViewEnabled = (Boolean) in.readValue(classLoader);
        this.selfViewFullscreenEnabled = (Boolean) in.readValue(classLoader);
        this.showVolumeControl = (Boolean) in.readValue(classLoader);
        this.isAudioMuted = (Boolean) in.readValue(classLoader);
        // Read back as a boxed Integer and unboxed, mirroring the autoboxed int that writeToParcel
        // writes.
        this.volumeLevel = (Integer) in.readValue(classLoader);
        this.audioMuteStatus = (AudioMuteStatus) in.readValue(classLoader);
        this.videoMuteStatus = (VideoMuteStatus) in.readValue(classLoader);
        this.connectToDataChannel = (Boolean) in.readValue(classLoader);
        this.ipAddress = (String) in.readValue(classLoader);
        this.roomTemp = (String) in.readValue(classLoader);
        this.sipAddress = (String) in.readValue(classLoader);
        this.roomHumidityLevel = (String) in.readValue(classLoader);
        this.canShowJoinWebexInDeviceTab = (Boolean) in.readValue(classLoader);
        this.canShowMuteControlInDeviceTab = (Boolean) in.readValue(classLoader);
        this.canShowVolumeControlInDeviceTab = (Boolean) in.readValue(classLoader);
        this.canShowVideoControlInDeviceTab = (Boolean) in.readValue(classLoader);
        this.canShowShareControlInDeviceTab = (Boolean) in.readValue(classLoader);
        this.canShowEndCallInDeviceTab = (Boolean) in.readValue(classLoader);
        this.virtualBackgroundsEnabled = (Boolean) in.readValue(classLoader);
        this.customBackground1Installed = (Boolean) in.readValue(classLoader);
        this.customBackground2Installed = (Boolean) in.readValue(classLoader);
        this.customBackground3Installed = (Boolean) in.readValue(classLoader);
        this.deskphoneNameSetStatus = (DeskphoneNameSetStatus) in.readValue(classLoader);
        this.canShowExtendAndConnectSection = (Boolean) in.readValue(classLoader);
        // This last read must mirror the last write, so any value appended in writeToParcel has to
        // be appended here as well.
        this.deviceMoveCallInfo = (DeviceMoveCallInfo) in.readValue(classLoader);
    }

    @Override
    public int describeContents() {
        // Zero declares that the flattened form holds no special contents such as file
        // descriptors.
        return 0;
    }

    /**
     * Writes every field with writeValue, which tags each value with its type so readValue can
     * rebuild it. Null reference fields are written as null and read back as null. The primitive
     * booleans and volumeLevel are autoboxed first, and the flags argument is not consulted.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Lists are written entry by entry through the same writeValue mechanism, so each
        // AuxiliaryDevice in them must itself be a type Parcel can write.
        dest.writeValue(this.deskphoneDevices);
        dest.writeValue(this.extendAndConnectDevices);
        dest.writeValue(this.recentCloudberryDevices);
        dest.writeValue(this.recentCloudberryWithVerifiedDevices);
        dest.writeValue(this.wifiListDevices);
        dest.writeValue(this.lastVerifiedPairedDevice);
        dest.writeValue(this.currentlySelectedDevice);
        dest.writeValue(this.pairingProblemInfo);
        dest.writeValue(this.pairingDisplayState);
        dest.writeValue(this.deviceRegistrationState);
        dest.writeValue(this.isPairedDeviceAvailable);
        dest.writeValue(this.moveCallDisplayState);
        dest.writeValue(this.isMoveCapable);
        dest.writeValue(this.isShared);
        dest.writeValue(this.currentlyBoundConversationName);
        dest.writeValue(this.showPairingDeviceAnchor);
        dest.writeValue(this.canShare);
        dest.writeValue(this.premeetingVolumeControl);
        dest.writeValue(this.deviceInMeetingAVControlInfo);
        dest.writeValue(this.shareScreenButton);
        dest.writeValue(this.disconnectDPCButton);
        dest.writeValue(this.connectedButton);
        dest.writeValue(this.disconnectButton);
        dest.writeValue(this.deviceNameLabel);
        dest.writeValue(this.canOpenLinks);
        dest.writeValue(this.selfViewEnabled);
        dest.writeValue(this.selfViewFullscreenEnabled);
        dest.writeValue(this.showVolumeControl);
        dest.writeValue(this.isAudioMuted);
        dest.writeValue(this.volumeLevel);
        dest.writeValue(this.audioMuteStatus);
        dest.writeValue(this.videoMuteStatus);
        dest.writeValue(this.connectToDataChannel);
        dest.writeValue(this.ipAddress);
        dest.writeValue(this.roomTemp);
        dest.writeValue(this.sipAddress);
        dest.writeValue(this.roomHumidityLevel);
        dest.writeValue(this.canShowJoinWebexInDeviceTab);
        dest.writeValue(this.canShowMuteControlInDeviceTab);
        dest.writeValue(this.canShowVolumeControlInDeviceTab);
        dest.writeValue(this.canShowVideoControlInDeviceTab);
        dest.writeValue(this.canShowShareControlInDeviceTab);
        dest.writeValue(this.canShowEndCallInDeviceTab);
        dest.writeValue(this.virtualBackgroundsEnabled);
        dest.writeValue(this.customBackground1Installed);
        dest.writeValue(this.customBackground2Installed);
        dest.writeValue(this.customBackground3Installed);
        dest.writeValue(this.deskphoneNameSetStatus);
        dest.writeValue(this.canShowExtendAndConnectSection);
        dest.writeValue(this.deviceMoveCallInfo);
    }

    /**
     * Android looks up this public static CREATOR field by name when it rebuilds a
     * DevicePairingInfo from a Parcel.
     */
    public static final Parcelable.Creator<DevicePairingInfo> CREATOR =
        new Parcelable.Creator<DevicePairingInfo>() {
        @Override
        public DevicePairingInfo createFromParcel(Parcel source) {
            // Delegates to the Parcel constructor, so the read order there governs the result.
            return new DevicePairingInfo(source);
        }

        @Override
        public DevicePairingInfo[] newArray(int size) {
            // Allocates an array of the requested size with every slot null.
            return new DevicePairingInfo[size];
        }
    };
}
