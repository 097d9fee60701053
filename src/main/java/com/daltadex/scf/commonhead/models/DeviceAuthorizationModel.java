/*
 * Gathers every part of a device authorization model in one Parcelable: a state, header, QR code
 * and PIN components, footer, a list of settings menu items and two flags. Nested models are
 * written through Parcel.writeValue, which calls each one's own writeToParcel, and the Parcel
 * constructor rebuilds them in the same order. equals and hashCode walk all eight fields and
 * descend into the nested models' own equals and hashCode, so a change in any nested field changes
 * equality.
 */
package com.daltadex.scf.commonhead.models;

import android.os.Parcel;
import android.os.Parcelable;

import com.daltadex.scf.LogHelper;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

public class DeviceAuthorizationModel implements Parcelable {
    /**
     * List equality compares elements pairwise in order, so the same menu items in a different
     * order make two models unequal.
     */
    @Override
    public boolean equals(Object obj) {
        if(this == obj) {
            return true;
        }
        if(obj == null || this.getClass() != obj.getClass()) {
            return false;
        }
        DeviceAuthorizationModel that = (DeviceAuthorizationModel) obj;
        return Objects.equals(this.state, that.state) &&
                Objects.equals(this.header, that.header) &&
                Objects.equals(this.qrCodeComponent, that.qrCodeComponent) &&
                Objects.equals(this.pinComponent, that.pinComponent) &&
                Objects.equals(this.footer, that.footer) &&
                Objects.equals(this.settingsMenuItems, that.settingsMenuItems) &&
                Objects.equals(this.showError, that.showError) &&
                Objects.equals(this.showSpinner, that.showSpinner)
            ;
    }

   /**
    * The flags hash as boxed Booleans, Boolean.hashCode giving 1231 for true and 1237 for false,
    * so a false flag adds 31 + 1237 = 1268 at its step.
    */
   @Override
    public int hashCode() {
        int hashValue = 7;
        hashValue = 31 * hashValue + Objects.hash(this.state);
        hashValue = 31 * hashValue + Objects.hash(this.header);
        hashValue = 31 * hashValue + Objects.hash(this.qrCodeComponent);
        hashValue = 31 * hashValue + Objects.hash(this.pinComponent);
        hashValue = 31 * hashValue + Objects.hash(this.footer);
        hashValue = 31 * hashValue + Objects.hash(this.settingsMenuItems);
        hashValue = 31 * hashValue + Objects.hash(this.showError);
        hashValue = 31 * hashValue + Objects.hash(this.showSpinner);
       return hashValue;
    }

    /**
     * Only state is formatted; nested components and flags are left out.
     */
    @Override
    public String toString() {
        return String.format(
                "DeviceAuthorizationModel{state=%s}",
                LogHelper.debugStringValue("state", this.state)
        );
    }

    public DeviceAuthorizationModel() {
        this(true);
    }

    /**
     * Each nested default comes from its own no-argument constructor, so a fresh model holds empty
     * strings and first enum constants all the way down, and state starts at NotStarted. With
     * setDefaults false every reference field stays null and only the two flags keep false.
     */
    public DeviceAuthorizationModel(final boolean setDefaults) {
        if(setDefaults) {
            this.state = DeviceAuthorizationState.values()[0];
            this.header = new DeviceAuthorizationHeader();
            this.qrCodeComponent = new DeviceAuthorizationQRCodeComponent();
            this.pinComponent = new DeviceAuthorizationPinComponent();
            this.footer = new DeviceAuthorizationFooter();
            this.settingsMenuItems = new ArrayList<>(0);
        }
    }

    public DeviceAuthorizationState state;
    public DeviceAuthorizationHeader header;
    public DeviceAuthorizationQRCodeComponent qrCodeComponent;
    public DeviceAuthorizationPinComponent pinComponent;
    public DeviceAuthorizationFooter footer;
    public List<DeviceAuthSettingsMenuItem> settingsMenuItems;
    public boolean showError = false;
    public boolean showSpinner = false;

    /**
     * Passing this class's loader lets readValue locate the nested classes and their CREATOR
     * fields when rebuilding them.
     */
    public DeviceAuthorizationModel(final Parcel in) {
        ClassLoader loader = this.getClass().getClassLoader();
        this.state = (DeviceAuthorizationState) in.readValue(loader);
        this.header = (DeviceAuthorizationHeader) in.readValue(loader);
        this.qrCodeComponent = (DeviceAuthorizationQRCodeComponent) in.readValue(loader);
        this.pinComponent = (DeviceAuthorizationPinComponent) in.readValue(loader);
        this.footer = (DeviceAuthorizationFooter) in.readValue(loader);
        // The list is rebuilt by readValue's list handling with the same loader for its elements;
        // the cast is unchecked, so element types are not verified here.
        this.settingsMenuItems = (List<DeviceAuthSettingsMenuItem>) in.readValue(loader);
        // The flags were written boxed and are unboxed here; because the fields are primitives,
        // the written values are never null.
        this.showError = (Boolean) in.readValue(loader);
        this.showSpinner = (Boolean) in.readValue(loader);
    }

    /**
     * Each nested object is written inline after its type tag, so these eight writes define the
     * byte layout the Parcel constructor expects.
     */
    @Override
    public void writeToParcel(final Parcel out, final int flags) {
        out.writeValue(this.state);
        out.writeValue(this.header);
        out.writeValue(this.qrCodeComponent);
        out.writeValue(this.pinComponent);
        out.writeValue(this.footer);
        out.writeValue(this.settingsMenuItems);
        out.writeValue(this.showError);
        out.writeValue(this.showSpinner);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public static final Creator<DeviceAuthorizationModel> CREATOR = new Creator<DeviceAuthorizationModel>() {
        @Override
        public DeviceAuthorizationModel createFromParcel(final Parcel in) {
            return new DeviceAuthorizationModel(in);
        }

        @Override
        public DeviceAuthorizationModel[] newArray(final int size) {
            return new DeviceAuthorizationModel[size];
        }
    };
}
