/*
 * Describes one auxiliary device and moves it across Android Parcels: identity and name strings,
 * three enum-typed kinds, a set of capability and state flags, two Button members, a Label and a
 * logout message. writeToParcel and the Parcel constructor, which CREATOR calls, handle the same
 * 21 fields in the same order, because readValue simply takes the next slot; dropping or
 * reordering a field on one side shifts every later value. The no-argument constructor fills
 * defaults, equals and hashCode compare all 21 fields, and toString prints only deviceId.
 */
package com.daltadex.scf.commonhead.models;

import android.os.Parcel;
import android.os.Parcelable;

import com.daltadex.scf.LogHelper;
import com.daltadex.scf.ModelConstants;

import java.util.Objects;

public class AuxiliaryDevice implements Parcelable {
    public String deviceId = "";
    /**
     * deviceType, deviceImageType and deviceMediaCaps start null and get a value only from the
     * defaulting constructor or a Parcel.
     */
    public AuxiliaryDeviceType deviceType;
    public DeviceImageType deviceImageType;
    public String deviceName = "";
    public String deviceDisplayName = "";
    public String deviceImageName = "";
    public DeviceMediaCaps deviceMediaCaps;
    public boolean canBindToDevice = false;
    public boolean isDeviceVerified = false;
    public boolean isDontConnectAudioSelected = false;
    public boolean isBreakoutSupport = false;
    public boolean isDeviceBOCapbilityReady = false;
    public boolean isHotdeskEnabledMPP = false;
    /**
     * Under defaults both button fields get the same ModelConstants.EMPTY_BUTTON object, so the
     * two fields share one instance until one is reassigned.
     */
    public Button editDeskphoneNameButton;
    public Button logoutButton;
    /**
     * Unlike the buttons, the defaulting constructor gives each device its own new Label.
     */
    public Label bookEndTimeLabel;
    public String logoutAlertMessage = "";
    public boolean isOpenBoardOnDeviceSupport = false;
    public boolean isOpenBoardOnDeviceCapabilityReady = false;
    public boolean isUnavailable = false;
    public boolean isStandaloneNavigator = false;

    public AuxiliaryDevice(Parcel in) {
        // The 21 reads follow writeToParcel's order exactly. If the order drifts, a value of
        // another type lands in a field and the cast throws ClassCastException. Each boolean slot
        // is unboxed, so a null there throws NullPointerException, while the enum, Button and
        // Label fields take whatever readValue rebuilds, null included.
        ClassLoader loader = getClass().getClassLoader();
                                this.deviceId = String.class.cast(in.readValue(loader));
                                this.deviceType = AuxiliaryDeviceType.class.cast(in.readValue(loader));
                                this.deviceImageType = DeviceImageType.class.cast(in.readValue(loader));
                                this.deviceName = String.class.cast(in.readValue(loader));
                                this.deviceDisplayName = String.class.cast(in.readValue(loader));
                                this.deviceImageName = String.class.cast(in.readValue(loader));
                                this.deviceMediaCaps = DeviceMediaCaps.class.cast(in.readValue(loader));
                                this.canBindToDevice = Boolean.class.cast(in.readValue(loader));
                                this.isDeviceVerified = Boolean.class.cast(in.readValue(loader));
                                this.isDontConnectAudioSelected = Boolean.class.cast(in.readValue(loader));
                                this.isBreakoutSupport = Boolean.class.cast(in.readValue(loader));
                                this.isDeviceBOCapbilityReady = Boolean.class.cast(in.readValue(loader));
                                this.isHotdeskEnabledMPP = Boolean.class.cast(in.readValue(loader));
                                this.editDeskphoneNameButton = Button.class.cast(in.readValue(loader));
                                this.logoutButton = Button.class.cast(in.readValue(loader));
                                this.bookEndTimeLabel = Label.class.cast(in.readValue(loader));
                                this.logoutAlertMessage = String.class.cast(in.readValue(loader));
                                this.isOpenBoardOnDeviceSupport = Boolean.class.cast(in.readValue(loader));
                                this.isOpenBoardOnDeviceCapabilityReady = Boolean.class.cast(in.readValue(loader));
                                this.isUnavailable = Boolean.class.cast(in.readValue(loader));
                                this.isStandaloneNavigator = Boolean.class.cast(in.readValue(loader));
            }

    /**
     * Delegating with true is what leaves a new device with non-null enum, Button and Label
     * fields.
     */
    public AuxiliaryDevice() {
        this(true);
            }

    /**
     * With false, the strings keep their empty initial values and the booleans stay false, but the
     * three enums, both buttons and the label remain null; equals and hashCode cope with that
     * through Objects, but callers reading those fields get null.
     */
    public AuxiliaryDevice(boolean loadDefaults) {
        if (loadDefaults) {
            this.deviceId = "";
                                            // values()[0] is the first declared constant, so
                                            // reordering an enum changes this default; for
                                            // AuxiliaryDeviceType it is Unknown.
                                            this.deviceType = AuxiliaryDeviceType.values()[0];
                                            this.deviceImageType = DeviceImageType.values()[0];
                                                    this.deviceName = "";
                                                    this.deviceDisplayName = "";
                                                    this.deviceImageName = "";
                                            this.deviceMediaCaps = DeviceMediaCaps.values()[0];
                                            this.editDeskphoneNameButton = ModelConstants.EMPTY_BUTTON;
                                            this.logoutButton = ModelConstants.EMPTY_BUTTON;
                                            this.bookEndTimeLabel = new Label();
                                                    this.logoutAlertMessage = "";
                            }
    }

    @Override
    public boolean equals(Object rhs) {
        if (this == rhs) {
            return true;
        }
        // Comparing getClass() instead of using instanceof means a subclass instance never equals
        // an AuxiliaryDevice, which keeps equals symmetric.
        if (rhs == null || getClass() != rhs.getClass()) {
            return false;
        }

        AuxiliaryDevice rhsEntity = AuxiliaryDevice.class.cast(rhs);
        // Objects.equals boxes the boolean fields and accepts null on either side; the chain stops
        // at the first field that differs, and the trailing true only closes the expression.
        return  Objects.equals(this.deviceId, rhsEntity.deviceId) &&
                                    Objects.equals(this.deviceType, rhsEntity.deviceType) &&
                                    Objects.equals(this.deviceImageType, rhsEntity.deviceImageType) &&
                                    Objects.equals(this.deviceName, rhsEntity.deviceName) &&
                                    Objects.equals(this.deviceDisplayName, rhsEntity.deviceDisplayName) &&
                                    Objects.equals(this.deviceImageName, rhsEntity.deviceImageName) &&
                                    Objects.equals(this.deviceMediaCaps, rhsEntity.deviceMediaCaps) &&
                                    Objects.equals(this.canBindToDevice, rhsEntity.canBindToDevice) &&
                                    Objects.equals(this.isDeviceVerified, rhsEntity.isDeviceVerified) &&
                                    Objects.equals(this.isDontConnectAudioSelected, rhsEntity.isDontConnectAudioSelected) &&
                                    Objects.equals(this.isBreakoutSupport, rhsEntity.isBreakoutSupport) &&
                                    Objects.equals(this.isDeviceBOCapbilityReady, rhsEntity.isDeviceBOCapbilityReady) &&
                                    Objects.equals(this.isHotdeskEnabledMPP, rhsEntity.isHotdeskEnabledMPP) &&
                                    Objects.equals(this.editDeskphoneNameButton, rhsEntity.editDeskphoneNameButton) &&
                                    Objects.equals(this.logoutButton, rhsEntity.logoutButton) &&
                                    Objects.equals(this.bookEndTimeLabel, rhsEntity.bookEndTimeLabel) &&
                                    Objects.equals(this.logoutAlertMessage, rhsEntity.logoutAlertMessage) &&
                                    Objects.equals(this.isOpenBoardOnDeviceSupport, rhsEntity.isOpenBoardOnDeviceSupport) &&
                                    Objects.equals(this.isOpenBoardOnDeviceCapabilityReady, rhsEntity.isOpenBoardOnDeviceCapabilityReady) &&
                                    Objects.equals(this.isUnavailable, rhsEntity.isUnavailable) &&
                                    Objects.equals(this.isStandaloneNavigator, rhsEntity.isStandaloneNavigator) &&
                        true;
            }

    @Override
    public int hashCode() {
        int result = 7;
    
                                // Each step multiplies by 31 and adds Objects.hash of one field,
                                // which is 31 plus that field's hashCode, or 31 for null. An empty
                                // deviceId gives 31*7+31 = 248. Over 21 fields the int wraps
                                // silently, which Java allows, and equal objects still get equal
                                // hashes. The enum fields hash by identity, so the total can
                                // differ from one process to the next.
                                result = 31 * result + Objects.hash(this.deviceId);
                                result = 31 * result + Objects.hash(this.deviceType);
                                result = 31 * result + Objects.hash(this.deviceImageType);
                                result = 31 * result + Objects.hash(this.deviceName);
                                result = 31 * result + Objects.hash(this.deviceDisplayName);
                                result = 31 * result + Objects.hash(this.deviceImageName);
                                result = 31 * result + Objects.hash(this.deviceMediaCaps);
                                result = 31 * result + Objects.hash(this.canBindToDevice);
                                result = 31 * result + Objects.hash(this.isDeviceVerified);
                                result = 31 * result + Objects.hash(this.isDontConnectAudioSelected);
                                result = 31 * result + Objects.hash(this.isBreakoutSupport);
                                result = 31 * result + Objects.hash(this.isDeviceBOCapbilityReady);
                                result = 31 * result + Objects.hash(this.isHotdeskEnabledMPP);
                                result = 31 * result + Objects.hash(this.editDeskphoneNameButton);
                                result = 31 * result + Objects.hash(this.logoutButton);
                                result = 31 * result + Objects.hash(this.bookEndTimeLabel);
                                result = 31 * result + Objects.hash(this.logoutAlertMessage);
                                result = 31 * result + Objects.hash(this.isOpenBoardOnDeviceSupport);
                                result = 31 * result + Objects.hash(this.isOpenBoardOnDeviceCapabilityReady);
                                result = 31 * result + Objects.hash(this.isUnavailable);
                                result = 31 * result + Objects.hash(this.isStandaloneNavigator);
                        return result;
            }

    @Override
    public String toString() {
        // Only deviceId appears, passed through LogHelper.debugStringValue, so none of the other
        // fields show up in this text.
        return String.format(
                "AuxiliaryDevice{" +
                    "deviceId=%s" +
                    "}",
                        LogHelper.debugStringValue("deviceId", this.deviceId));
            }

    @Override
    public void writeToParcel(Parcel out, int flags) {
                // This order is the layout the Parcel constructor reads back. writeValue tags each
                // value with its type so that readValue can rebuild it, and flags is not
                // consulted.
                out.writeValue(this.deviceId);
                out.writeValue(this.deviceType);
                out.writeValue(this.deviceImageType);
                out.writeValue(this.deviceName);
                out.writeValue(this.deviceDisplayName);
                out.writeValue(this.deviceImageName);
                out.writeValue(this.deviceMediaCaps);
                out.writeValue(this.canBindToDevice);
                out.writeValue(this.isDeviceVerified);
                out.writeValue(this.isDontConnectAudioSelected);
                out.writeValue(this.isBreakoutSupport);
                out.writeValue(this.isDeviceBOCapbilityReady);
                out.writeValue(this.isHotdeskEnabledMPP);
                out.writeValue(this.editDeskphoneNameButton);
                out.writeValue(this.logoutButton);
                out.writeValue(this.bookEndTimeLabel);
                out.writeValue(this.logoutAlertMessage);
                out.writeValue(this.isOpenBoardOnDeviceSupport);
                out.writeValue(this.isOpenBoardOnDeviceCapabilityReady);
                out.writeValue(this.isUnavailable);
                out.writeValue(this.isStandaloneNavigator);
            }

    @Override
    public int describeContents() {
        // Zero declares that no file descriptors are among the written values.
        return 0;
    }

    /**
     * Android looks up this public static field by name to unparcel the class; createFromParcel
     * hands the Parcel to the reading constructor, and newArray returns an array of nulls.
     */
    public static final Parcelable.Creator<AuxiliaryDevice> CREATOR = new Parcelable.Creator<AuxiliaryDevice>() {
        @Override
        public AuxiliaryDevice createFromParcel(Parcel in) {
            return new AuxiliaryDevice(in);
        }

        @Override
        public AuxiliaryDevice[] newArray(int size) {
            return new AuxiliaryDevice[size];
        }
    };
}
