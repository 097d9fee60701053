/*
 * Represents one Extend & Connect number entry: add, edit, delete and selected flags plus device
 * id, number and device name strings. Instances are created with defaults or read from a Parcel,
 * whose constructor must read the seven values in the order writeToParcel writes them. equals and
 * hashCode use all seven fields, while toString shows only canAdd.
 */
package com.daltadex.scf.commonhead.models;

import android.os.Parcel;
import android.os.Parcelable;

import com.daltadex.scf.LogHelper;

import java.util.Objects;

/**
 * Extend And Connect number entry.
 */
public class ExtendAndConnectNumber implements Parcelable {

    /** Extend & Connect settings - add capability */
    public boolean canAdd = false;

    /** Extend & Connect settings - edit capability */
    public boolean canEdit = false;

    /** Extend & Connect settings - delete capability */
    public boolean canDelete = false;

    /** Extend & Connect settings - the selected state */
    public boolean isSelected = false;

    /** Extend & Connect settings - device identifier */
    public String deviceId = "";

    /** Extend & Connect settings - phone number */
    public String number = "";

    /** Extend & Connect settings - device name */
    public String deviceName = "";

    /** Creates a default instance with populated default data. */
    public ExtendAndConnectNumber() {
        // Passes true; the resulting fields are the same as with false.
        this(true);
    }

    /**
     * Creates an instance.
     * @param populateDefaultValues if true, the default values are populated.
     */
    public ExtendAndConnectNumber(boolean populateDefaultValues) {
        // The flags are reset to false whatever the argument is. The strings already hold "" from
        // their initializers, so passing false still yields "" strings, not nulls.
        this.canAdd = false;
        this.canEdit = false;
        this.canDelete = false;
        this.isSelected = false;
        if(populateDefaultValues) {
            this.deviceId = "";
            this.number = "";
            this.deviceName = "";
        }
    }

    public ExtendAndConnectNumber(Parcel in) {
        ClassLoader cl = this.getClass().getClassLoader();
        // writeToParcel stores each flag as a boxed Boolean through writeValue, and the (boolean)
        // cast unboxes it again. The four flags come first, matching the write order.
        this.canAdd = (boolean) in.readValue(cl);
        this.canEdit = (boolean) in.readValue(cl);
        this.canDelete = (boolean) in.readValue(cl);
        this.isSelected = (boolean) in.readValue(cl);
        this.deviceId = (String) in.readValue(cl);
        this.number = (String) in.readValue(cl);
        this.deviceName = (String) in.readValue(cl);
    }

    @Override
    public boolean equals(Object other) {
        if(this == other) {
            return true;
        }
        if((other != null) && (getClass() == other.getClass())) {
            ExtendAndConnectNumber objTyped = (ExtendAndConnectNumber) other;
            // Objects.equals autoboxes each boolean and compares the Boolean values, which gives
            // the same result as ==.
            return
                    Objects.equals(this.canAdd, objTyped.canAdd) &&
                            Objects.equals(this.canEdit, objTyped.canEdit) &&
                            Objects.equals(this.canDelete, objTyped.canDelete) &&
                            Objects.equals(this.isSelected, objTyped.isSelected) &&
                            Objects.equals(this.deviceId, objTyped.deviceId) &&
                            Objects.equals(this.number, objTyped.number) &&
                            Objects.equals(this.deviceName, objTyped.deviceName);
        }
        return false;
    }

    @Override
    public int hashCode() {
        // Uses the 217 start and the ×31 chain. Objects.hash(true) is 31 + 1231 = 1262 and
        // Objects.hash(false) is 31 + 1237 = 1268, so every flag changes the result even when all
        // four are false.
        return
                ((((((217 + Objects.hash(this.canAdd)) * 31 +
                        Objects.hash(this.canEdit)) * 31 +
                        Objects.hash(this.canDelete)) * 31 +
                        Objects.hash(this.isSelected)) * 31 +
                        Objects.hash(this.deviceId)) * 31 +
                        Objects.hash(this.number)) * 31 +
                        Objects.hash(this.deviceName);
    }

    @Override
    public String toString() {
        // Only canAdd is rendered; the other flags and the three strings are left out.
        return String.format(
                "ExtendAndConnectNumber{canAdd=%s}",
                LogHelper.debugStringValue("canAdd", this.canAdd)
        );
    }

    @Override
    public int describeContents() {
        // 0 means no file descriptors are flagged.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The four booleans go first, then the three strings. The Parcel constructor relies on
        // this exact order.
        dest.writeValue(this.canAdd);
        dest.writeValue(this.canEdit);
        dest.writeValue(this.canDelete);
        dest.writeValue(this.isSelected);
        dest.writeValue(this.deviceId);
        dest.writeValue(this.number);
        dest.writeValue(this.deviceName);
    }

    /**
     * Android locates this field by the name CREATOR to rebuild instances; newArray returns an
     * array of nulls.
     */
    public static final Creator<ExtendAndConnectNumber> CREATOR = new Creator<ExtendAndConnectNumber>() {
        @Override
        public ExtendAndConnectNumber createFromParcel(Parcel source) {
            return new ExtendAndConnectNumber(source);
        }

        @Override
        public ExtendAndConnectNumber[] newArray(int size) {
            return new ExtendAndConnectNumber[size];
        }
    };
}
