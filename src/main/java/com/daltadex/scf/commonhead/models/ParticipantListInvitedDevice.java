package com.daltadex.scf.commonhead.models;

import android.os.Parcel;
import android.os.Parcelable;

import com.daltadex.scf.LogHelper;
import com.daltadex.scf.ModelConstants;

import java.util.Objects;
import java.util.UUID;

/**
 * Device is proposed to be invited in the Participant page
 */
public class ParticipantListInvitedDevice implements Parcelable {

    /**
     * Display name
     */
    public String displayName = "";

    /**
     * User contact id
     */
    public UUID contactId;

    /**
     * User sip address
     */
    public String sipAddress = "";

    /**
     * Image file path
     */
    public String deviceImagePath = "";

    /**
     * Image file type
     */
    public DeviceImageType deviceImageType;

    /**
     * Display unverified end point
     */
    public boolean showUnverifiedIndicator = false;

    /**
     * showUnverifiedIndicator is boxed for the comparison. The order of checks does not affect the
     * result.
     */
    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (o == null || getClass() != o.getClass()) {
            return false;
        }
        ParticipantListInvitedDevice that = (ParticipantListInvitedDevice) o;
        return Objects.equals(displayName, that.displayName) &&
                Objects.equals(sipAddress, that.sipAddress) &&
                Objects.equals(contactId, that.contactId) &&
                Objects.equals(deviceImagePath, that.deviceImagePath) &&
                Objects.equals(deviceImageType, that.deviceImageType) &&
                Objects.equals(showUnverifiedIndicator, that.showUnverifiedIndicator);
    }

    /**
     * Keep in step with equals. The boolean is boxed, so Objects.hash(false) adds 31 + 1237 =
     * 1268, and Objects.hash(true) adds 31 + 1231 = 1262.
     */
    @Override
    public int hashCode() {
        int hash = 7;
        hash = 31 * hash + Objects.hash(displayName);
        hash = 31 * hash + Objects.hash(sipAddress);
        hash = 31 * hash + Objects.hash(contactId);
        hash = 31 * hash + Objects.hash(deviceImagePath);
        hash = 31 * hash + Objects.hash(deviceImageType);
        hash = 31 * hash + Objects.hash(showUnverifiedIndicator);
        return hash;
    }

    @Override
    public String toString() {
        return String.format("ParticipantListInvitedDevice{" +
                        "displayName=%s" +
                        "}",
                LogHelper.debugStringValue("displayName", displayName)

        );
    }

    /**
     * Construction function
     */
    public ParticipantListInvitedDevice() {
        this(true);
    }

    /**
     * Construction function
     */
    public ParticipantListInvitedDevice(boolean init) {
        // showUnverifiedIndicator is not set here and stays false from its initializer in both
        // branches. deviceImageType defaults to the first declared constant, so reordering
        // DeviceImageType changes the default. With init false, contactId and deviceImageType stay
        // null.
        if (init) {
            this.displayName = "";
            this.sipAddress = "";
            this.contactId = ModelConstants.EMPTY_UUID;
            this.deviceImagePath = "";
            this.deviceImageType = DeviceImageType.values()[0];
        }
    }

    /**
     * Parcel function for Parcel initialize
     * @param in Parcel object which will be read from for creating a object
     */
    public ParticipantListInvitedDevice(Parcel in) {
        // Read order must match writeToParcel. sipAddress is second in the parcel even though it
        // is declared third.
        ClassLoader loader = getClass().getClassLoader();
        this.displayName = (String) in.readValue(loader);
        this.sipAddress = (String) in.readValue(loader);
        this.contactId = (UUID) in.readValue(loader);
        this.deviceImagePath = (String) in.readValue(loader);
        this.deviceImageType = (DeviceImageType) in.readValue(loader);
        // The value at this position must be a boxed Boolean. A null fails the unboxing cast.
        this.showUnverifiedIndicator = (boolean) in.readValue(loader);
    }

    /**
     * Parcel function for Parcel writing value
     * @param dest the Parcel which will write to
     * @param flags the external write behavior
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // This order is the parcel layout. contactId and deviceImageType are written through
        // writeValue's Serializable path.
        dest.writeValue(this.displayName);
        dest.writeValue(this.sipAddress);
        dest.writeValue(this.contactId);
        dest.writeValue(this.deviceImagePath);
        dest.writeValue(this.deviceImageType);
        dest.writeValue(this.showUnverifiedIndicator);
    }

    /**
     * Parcel function for describeContents
     * @return 0
     */
    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Parcel function for Creator
     * @return a new ParticipantListInvitedDevice object
     */
    public static final Creator<ParticipantListInvitedDevice> CREATOR = new Creator<ParticipantListInvitedDevice>() {

        @Override
        public ParticipantListInvitedDevice createFromParcel(Parcel source) {
            return new ParticipantListInvitedDevice(source);
        }

        @Override
        public ParticipantListInvitedDevice[] newArray(int size) {
            return new ParticipantListInvitedDevice[size];
        }

    };

}
