/*
 * Groups seven lists of AuxiliaryDevice with a spinner label, a deskphone-devices flag and a
 * whiteboard hub title, and parcels them as ten values. The boolean constructor can start every
 * list empty. The Parcel constructor rebuilds the lists in writeToParcel's order. equals and
 * hashCode cover all ten fields, comparing lists element by element in order.
 */
package com.daltadex.scf.commonhead.models;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.annotation.Keep;
import androidx.annotation.NonNull;

import com.daltadex.scf.LogHelper;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

@Keep
public class DeviceListsInfo implements Parcelable {

    @NonNull
    public List<AuxiliaryDevice> myDevices;
    @NonNull
    public List<AuxiliaryDevice> deskphoneDevices;
    @NonNull
    public List<AuxiliaryDevice> extendAndConnectDevices;
    @NonNull
    public List<AuxiliaryDevice> recentCloudberryDevices;
    @NonNull
    public List<AuxiliaryDevice> recentCloudberryWithVerifiedDevices;
    @NonNull
    public List<AuxiliaryDevice> wifiListDevices;
    @NonNull
    public List<AuxiliaryDevice> hotdeskingBookedCloudberryDevices;
    @NonNull
    public Label spinner;
    /**
     * The initializers set enableDeskphoneDevices and whiteboardHubTitle before any constructor
     * body runs, so both have values even when init is false.
     */
    public boolean enableDeskphoneDevices = true;
    @NonNull
    public String whiteboardHubTitle = "";

    /**
     * With init true, each list is a separate ArrayList with initial capacity 0, so adding to one
     * never affects another list or another instance. With false, the seven lists and spinner stay
     * null.
     */
    public DeviceListsInfo(boolean init) {
        if (init) {
            this.myDevices = new ArrayList<>(0);
            this.deskphoneDevices = new ArrayList<>(0);
            this.extendAndConnectDevices = new ArrayList<>(0);
            this.recentCloudberryDevices = new ArrayList<>(0);
            this.recentCloudberryWithVerifiedDevices = new ArrayList<>(0);
            this.wifiListDevices = new ArrayList<>(0);
            this.hotdeskingBookedCloudberryDevices = new ArrayList<>(0);
            this.spinner = new Label();
            this.enableDeskphoneDevices = true;
            this.whiteboardHubTitle = "";
        }
    }
    public DeviceListsInfo() {
        this(true);
    }

    /**
     * readValue rebuilds each list with its elements read through this class loader. The generic
     * cast is not checked at runtime, so a wrong element type only shows up when an element is
     * used. Reads follow writeToParcel's order: seven lists, then spinner, flag and title.
     */
    public DeviceListsInfo(Parcel in) {
        ClassLoader cl = getClass().getClassLoader();
        this.myDevices = (List<AuxiliaryDevice>) in.readValue(cl);
        this.deskphoneDevices = (List<AuxiliaryDevice>) in.readValue(cl);
        this.extendAndConnectDevices = (List<AuxiliaryDevice>) in.readValue(cl);
        this.recentCloudberryDevices = (List<AuxiliaryDevice>) in.readValue(cl);
        this.recentCloudberryWithVerifiedDevices = (List<AuxiliaryDevice>) in.readValue(cl);
        this.wifiListDevices = (List<AuxiliaryDevice>) in.readValue(cl);
        this.hotdeskingBookedCloudberryDevices = (List<AuxiliaryDevice>) in.readValue(cl);
        this.spinner = (Label) in.readValue(cl);
        // The flag was written as a Boolean, so it reads back non-null and unboxes without error.
        this.enableDeskphoneDevices = (boolean) in.readValue(cl);
        this.whiteboardHubTitle = (String) in.readValue(cl);
    }

    @Override
    public boolean equals(@androidx.annotation.Nullable Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;
        DeviceListsInfo that = (DeviceListsInfo) o;
        // List equality is element-wise and order-sensitive, so the same devices in a different
        // order make two instances unequal.
        return Objects.equals(this.myDevices, that.myDevices) &&
               Objects.equals(this.deskphoneDevices, that.deskphoneDevices) &&
               Objects.equals(this.extendAndConnectDevices, that.extendAndConnectDevices) &&
               Objects.equals(this.recentCloudberryDevices, that.recentCloudberryDevices) &&
               Objects.equals(this.recentCloudberryWithVerifiedDevices, that.recentCloudberryWithVerifiedDevices) &&
               Objects.equals(this.wifiListDevices, that.wifiListDevices) &&
               Objects.equals(this.hotdeskingBookedCloudberryDevices, that.hotdeskingBookedCloudberryDevices) &&
               Objects.equals(this.spinner, that.spinner) &&
               Objects.equals(this.enableDeskphoneDevices, that.enableDeskphoneDevices) &&
               Objects.equals(this.whiteboardHubTitle, that.whiteboardHubTitle);
    }

    @Override
    public int hashCode() {
        // List hashes combine element hashes in order, matching the order-sensitive equals. An
        // empty list hashes to 1, so each empty list contributes 31 + 1 = 32.
        return ((((((((((217 + Objects.hash(this.myDevices))
                * 31 + Objects.hash(this.deskphoneDevices))
                * 31 + Objects.hash(this.extendAndConnectDevices))
                * 31 + Objects.hash(this.recentCloudberryDevices))
                * 31 + Objects.hash(this.recentCloudberryWithVerifiedDevices))
                * 31 + Objects.hash(this.wifiListDevices))
                * 31 + Objects.hash(this.hotdeskingBookedCloudberryDevices))
                * 31 + Objects.hash(this.spinner))
                * 31 + Objects.hash(this.enableDeskphoneDevices))
                * 31 + Objects.hash(this.whiteboardHubTitle));
    }

    public String toString() {
        // Only myDevices appears, via LogHelper.debugStringValue, so the other lists, the spinner,
        // the flag and the title stay out of the output.
        return String.format("DeviceListsInfo{myDevices=%s}",
                LogHelper.debugStringValue("myDevices", this.myDevices)
        );
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // writeValue writes each list's size and then its elements. Each element must be a type
        // Parcel can write, or the call throws.
        dest.writeValue(this.myDevices);
        dest.writeValue(this.deskphoneDevices);
        dest.writeValue(this.extendAndConnectDevices);
        dest.writeValue(this.recentCloudberryDevices);
        dest.writeValue(this.recentCloudberryWithVerifiedDevices);
        dest.writeValue(this.wifiListDevices);
        dest.writeValue(this.hotdeskingBookedCloudberryDevices);
        dest.writeValue(this.spinner);
        dest.writeValue(this.enableDeskphoneDevices);
        dest.writeValue(this.whiteboardHubTitle);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public static final Creator<DeviceListsInfo> CREATOR = new Creator<DeviceListsInfo>() {
        @Override
        public DeviceListsInfo createFromParcel(Parcel in) {
            return new DeviceListsInfo(in);
        }

        @Override
        public DeviceListsInfo[] newArray(int size) {
            return new DeviceListsInfo[size];
        }
    };
}
