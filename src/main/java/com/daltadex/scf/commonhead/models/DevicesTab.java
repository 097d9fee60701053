/*
 * Gathers the buttons, labels, dialog, title, flag, button and lists that make up one settings tab
 * into a Parcelable value object. writeToParcel emits all nineteen fields through
 * Parcel.writeValue in declaration order, and the parcel constructor, reached via CREATOR, reads
 * them back in exactly that order. Adding, removing or reordering a field therefore means changing
 * both in step. equals and hashCode cover every field, including list contents, while toString
 * reports only autoConnectToNearestDevice.
 */
package com.daltadex.scf.commonhead.models;

import android.os.Parcel;
import android.os.Parcelable;

import com.daltadex.scf.LogHelper;
import com.daltadex.scf.ModelConstants;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

public class DevicesTab implements Parcelable {
    public ButtonWithCaption autoConnectToNearestDevice;
    public ButtonWithCaption useWiFi;
    public ButtonWithCaption useMicWhenSearchingDevice;
    public ButtonWithCaption alwaysListen;
    public ButtonWithCaption DonotUseMic;
    public Label warningInfo;
    public Label discoverDeviceHint;
    public Label useMicWhenSearchingDeviceHint;
    public Label alwaysListenHint;
    public Label DonotUseMicHint;
    public Label useWiFiHint;
    public MessageAlert useWiFiTurnOffConfirmDialog;
    public String discoverDeviceTitle;
    public boolean isDeskphoneListPopulated;
    public List<PersonalDevice> personalDevice;
    public Button advancedSettings;
    public List<UsedAuxiliaryDevicesInfo> usedAuxiliaryDevices;
    public List<String> usedAuxiliaryDeviceColumnNames;
    public AutoConnectDeviceListLabels autoConnectDeviceListLabels;

    public DevicesTab() {
        this(true);
    }

    /**
     * With nativeCreated false only discoverDeviceTitle (empty) and isDeskphoneListPopulated
     * (false) are set; every object and list field stays null, so code reading such an instance
     * meets nulls.
     */
    public DevicesTab(boolean nativeCreated) {
        discoverDeviceTitle = "";
        isDeskphoneListPopulated = false;
        if (nativeCreated) {
            this.autoConnectToNearestDevice = new ButtonWithCaption();
            this.useWiFi = new ButtonWithCaption();
            this.useMicWhenSearchingDevice = new ButtonWithCaption();
            this.alwaysListen = new ButtonWithCaption();
            this.DonotUseMic = new ButtonWithCaption();
            this.warningInfo = new Label();
            this.discoverDeviceHint = new Label();
            this.useMicWhenSearchingDeviceHint = new Label();
            this.alwaysListenHint = new Label();
            this.DonotUseMicHint = new Label();
            this.useWiFiHint = new Label();
            this.useWiFiTurnOffConfirmDialog = new MessageAlert();
            this.discoverDeviceTitle = "";
            // The lists start empty with an initial capacity of zero and grow on the first add.
            this.personalDevice = new ArrayList<>(0);
            // Unlike the other fields, this assigns the shared ModelConstants.EMPTY_BUTTON
            // reference, so every tab built this way holds the same Button instance.
            this.advancedSettings = ModelConstants.EMPTY_BUTTON;
            this.usedAuxiliaryDevices = new ArrayList<>(0);
            this.usedAuxiliaryDeviceColumnNames = new ArrayList<>(0);
            this.autoConnectDeviceListLabels = new AutoConnectDeviceListLabels();
        }
    }

    /**
     * The class's own loader is passed so readValue can instantiate the model types nested in the
     * parcel, including list elements.
     */
    public DevicesTab(final Parcel in) {
        final ClassLoader classLoader = getClass().getClassLoader();
        this.autoConnectToNearestDevice = (ButtonWithCaption) in.readValue(classLoader);
        this.useWiFi = (ButtonWithCaption) in.readValue(classLoader);
        this.useMicWhenSearchingDevice = (ButtonWithCaption) in.readValue(classLoader);
        this.alwaysListen = (ButtonWithCaption) in.readValue(classLoader);
        this.DonotUseMic = (ButtonWithCaption) in.readValue(classLoader);
        this.warningInfo = (Label) in.readValue(classLoader);
        this.discoverDeviceHint = (Label) in.readValue(classLoader);
        this.useMicWhenSearchingDeviceHint = (Label) in.readValue(classLoader);
        this.alwaysListenHint = (Label) in.readValue(classLoader);
        this.DonotUseMicHint = (Label) in.readValue(classLoader);
        this.useWiFiHint = (Label) in.readValue(classLoader);
        this.useWiFiTurnOffConfirmDialog = (MessageAlert) in.readValue(classLoader);
        // The title can come back null if null was written, even though both local constructors
        // set it to an empty string.
        this.discoverDeviceTitle = (String) in.readValue(classLoader);
        // writeValue boxed the boolean, so for parcels written by writeToParcel this unboxing
        // never meets null.
        this.isDeskphoneListPopulated = (Boolean) in.readValue(classLoader);
        // Parcel.readValue returns an untyped List, so these casts are unchecked; element types
        // are not verified here, and a wrong element would surface only when it is used.
        this.personalDevice = (List<PersonalDevice>) in.readValue(classLoader);
        this.advancedSettings = (Button) in.readValue(classLoader);
        this.usedAuxiliaryDevices = (List<UsedAuxiliaryDevicesInfo>) in.readValue(classLoader);
        this.usedAuxiliaryDeviceColumnNames = (List<String>) in.readValue(classLoader);
        this.autoConnectDeviceListLabels = (AutoConnectDeviceListLabels) in.readValue(classLoader);
    }

    /**
     * Lets Parcel rebuild a tab from this class's parcel format and allocate arrays of it.
     */
    public static final Creator<DevicesTab> CREATOR = new Creator<DevicesTab>() {
        @Override
        public DevicesTab createFromParcel(final Parcel in) {
            return new DevicesTab(in);
        }

        @Override
        public DevicesTab[] newArray(final int size) {
            return new DevicesTab[size];
        }
    };

    @Override
    public boolean equals(final Object obj) {
        // The identity short-cut skips comparing nineteen fields when both references point to the
        // same object.
        if (this == obj) {
            return true;
        }
        // Comparing getClass() rather than using instanceof means a subclass instance never equals
        // a plain DevicesTab.
        if (obj == null || getClass() != obj.getClass()) {
            return false;
        }
        final DevicesTab that = (DevicesTab) obj;
        // Lists compare element by element in order, so the same devices in a different order make
        // two tabs unequal.
        return Objects.equals(this.autoConnectToNearestDevice, that.autoConnectToNearestDevice)
                && Objects.equals(this.useWiFi, that.useWiFi)
                && Objects.equals(this.useMicWhenSearchingDevice, that.useMicWhenSearchingDevice)
                && Objects.equals(this.alwaysListen, that.alwaysListen)
                && Objects.equals(this.DonotUseMic, that.DonotUseMic)
                && Objects.equals(this.warningInfo, that.warningInfo)
                && Objects.equals(this.discoverDeviceHint, that.discoverDeviceHint)
                && Objects.equals(this.useMicWhenSearchingDeviceHint, that.useMicWhenSearchingDeviceHint)
                && Objects.equals(this.alwaysListenHint, that.alwaysListenHint)
                && Objects.equals(this.DonotUseMicHint, that.DonotUseMicHint)
                && Objects.equals(this.useWiFiHint, that.useWiFiHint)
                && Objects.equals(this.useWiFiTurnOffConfirmDialog, that.useWiFiTurnOffConfirmDialog)
                && Objects.equals(this.discoverDeviceTitle, that.discoverDeviceTitle)
                && Objects.equals(this.isDeskphoneListPopulated, that.isDeskphoneListPopulated)
                && Objects.equals(this.personalDevice, that.personalDevice)
                && Objects.equals(this.advancedSettings, that.advancedSettings)
                && Objects.equals(this.usedAuxiliaryDevices, that.usedAuxiliaryDevices)
                && Objects.equals(this.usedAuxiliaryDeviceColumnNames, that.usedAuxiliaryDeviceColumnNames)
                && Objects.equals(this.autoConnectDeviceListLabels, that.autoConnectDeviceListLabels);
    }

    @Override
    public int hashCode() {
        // Nineteen rounds of hash*31 plus Objects.hash(field). Objects.hash of one value is 31
        // plus its hash, so a null field or an empty string adds 31, an empty list adds 32 (an
        // empty list hashes to 1) and false adds 1268 (31+1237). int overflow simply wraps, which
        // is harmless for hashing.
        int hashCode = 217 + Objects.hash(autoConnectToNearestDevice);
        hashCode = hashCode * 31 + Objects.hash(useWiFi);
        hashCode = hashCode * 31 + Objects.hash(useMicWhenSearchingDevice);
        hashCode = hashCode * 31 + Objects.hash(alwaysListen);
        hashCode = hashCode * 31 + Objects.hash(DonotUseMic);
        hashCode = hashCode * 31 + Objects.hash(warningInfo);
        hashCode = hashCode * 31 + Objects.hash(discoverDeviceHint);
        hashCode = hashCode * 31 + Objects.hash(useMicWhenSearchingDeviceHint);
        hashCode = hashCode * 31 + Objects.hash(alwaysListenHint);
        hashCode = hashCode * 31 + Objects.hash(DonotUseMicHint);
        hashCode = hashCode * 31 + Objects.hash(useWiFiHint);
        hashCode = hashCode * 31 + Objects.hash(useWiFiTurnOffConfirmDialog);
        hashCode = hashCode * 31 + Objects.hash(discoverDeviceTitle);
        hashCode = hashCode * 31 + Objects.hash(isDeskphoneListPopulated);
        hashCode = hashCode * 31 + Objects.hash(personalDevice);
        hashCode = hashCode * 31 + Objects.hash(advancedSettings);
        hashCode = hashCode * 31 + Objects.hash(usedAuxiliaryDevices);
        hashCode = hashCode * 31 + Objects.hash(usedAuxiliaryDeviceColumnNames);
        hashCode = hashCode * 31 + Objects.hash(autoConnectDeviceListLabels);
        return hashCode;
    }

    @Override
    public String toString() {
        // Only one field is formatted, so log lines cannot tell apart tabs that differ elsewhere.
        final String toStringFmtStr =
                "DevicesTab{"
                        + "autoConnectToNearestDevice=%s}"; //NOSONAR;
        return String.format(
                toStringFmtStr,
                LogHelper.debugStringValue("autoConnectToNearestDevice", this.autoConnectToNearestDevice));
    }

    @Override
    public int describeContents() {
        // Returns 0: the contents declare no file descriptors.
        return 0;
    }

    @Override
    public void writeToParcel(final Parcel dest, final int flags) {
        // For the list fields writeValue writes each element in turn, so every element must be a
        // type Parcel can write.
        dest.writeValue(this.autoConnectToNearestDevice);
        dest.writeValue(this.useWiFi);
        dest.writeValue(this.useMicWhenSearchingDevice);
        dest.writeValue(this.alwaysListen);
        dest.writeValue(this.DonotUseMic);
        dest.writeValue(this.warningInfo);
        dest.writeValue(this.discoverDeviceHint);
        dest.writeValue(this.useMicWhenSearchingDeviceHint);
        dest.writeValue(this.alwaysListenHint);
        dest.writeValue(this.DonotUseMicHint);
        dest.writeValue(this.useWiFiHint);
        dest.writeValue(this.useWiFiTurnOffConfirmDialog);
        dest.writeValue(this.discoverDeviceTitle);
        dest.writeValue(this.isDeskphoneListPopulated);
        dest.writeValue(this.personalDevice);
        dest.writeValue(this.advancedSettings);
        dest.writeValue(this.usedAuxiliaryDevices);
        dest.writeValue(this.usedAuxiliaryDeviceColumnNames);
        dest.writeValue(this.autoConnectDeviceListLabels);
    }
}
