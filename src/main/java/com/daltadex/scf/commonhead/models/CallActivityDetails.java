/*
 * Describes how a contact's call activity is offered, as a Parcelable value: cross-launch and ECC
 * flags, a protocol string, phone numbers, an email, UI flags, and the icon and image types to
 * show. The default constructor sets every field, using empty strings, an empty list and the first
 * constant of each enum. The Parcel constructor reads the nine values back in writeToParcel's
 * order. equals and hashCode agree field for field.
 */
package com.daltadex.scf.commonhead.models;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

public class CallActivityDetails  implements Parcelable{
    /**
     * Whether to cross launch the call.
     */
    public boolean isCrossLaunchEnabled=false;
    /**
     * Whether to use ECC.
     */
    public boolean isEccCallingEnabled=false;
    /**
     * The protocol of the service to trigger the call.
     */
    public String crossLaunchAppProtocol="";
    /**
     * Contains phone numbers of this contact.
     */
    public List<PhoneNumber> phoneNumbers;
    public String email="";
    /**
     * Controls the visibility of the call details dropdown.
     */
    public boolean hasDropdown=false;
    /**
     * Device connection status.
     */
    public boolean isDeviceConnected=false;
    /**
     * Type of icon to be displayed on the video call button.
     */
    public CallActivityIconType videoCallIconType;
    /**
     * Type of device image to be displayed.
     */
    public DeviceImageType deviceImageType;
    /**
     * Reads in the same order as writeToParcel. The three boolean reads require non-null Booleans
     * in the parcel, because each cast is unboxed.
     */
    public CallActivityDetails(Parcel in) {
        ClassLoader classLoader = getClass().getClassLoader();
        isCrossLaunchEnabled = (Boolean) in.readValue(classLoader);
        isEccCallingEnabled = (Boolean) in.readValue(classLoader);
        crossLaunchAppProtocol = (String) in.readValue(classLoader);
        // The cast is unchecked, so the list elements are taken as PhoneNumber without being
        // checked.
        phoneNumbers = (List<PhoneNumber>) in.readValue(classLoader);
        email = (String) in.readValue(classLoader);
        hasDropdown = (Boolean) in.readValue(classLoader);
        isDeviceConnected = (Boolean) in.readValue(classLoader);
        videoCallIconType = (CallActivityIconType) in.readValue(classLoader);
        deviceImageType = (DeviceImageType) in.readValue(classLoader);
    }
    /**
     * With false, phoneNumbers and both enum fields stay null. The strings and flags still hold
     * their initializer values.
     */
    public CallActivityDetails(boolean ignore) {
        if (ignore) {
            this.isCrossLaunchEnabled = false;
            this.isEccCallingEnabled = false;
            this.crossLaunchAppProtocol = "";
            // Starts as an empty list rather than null, so callers can iterate it right away.
            this.phoneNumbers = new ArrayList<>(0);
            this.email = "";
            this.hasDropdown = false;
            this.isDeviceConnected = false;
            // Takes the first declared constant, Unknown, as the default icon type.
            this.videoCallIconType = CallActivityIconType.values()[0];
            // values()[0] is whichever constant DeviceImageType declares first.
            this.deviceImageType = DeviceImageType.values()[0];
        }
    }

    public CallActivityDetails() {
        this(true);
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (other == null || getClass() != other.getClass()) {
            return false;
        }
        CallActivityDetails that = (CallActivityDetails) other;
        // phoneNumbers is compared with List equality, so order and each element's equals matter.
        return Objects.equals(this.isCrossLaunchEnabled, that.isCrossLaunchEnabled) &&Objects.equals(this.isEccCallingEnabled, that.isEccCallingEnabled) &&Objects.equals(this.crossLaunchAppProtocol, that.crossLaunchAppProtocol) &&Objects.equals(this.phoneNumbers, that.phoneNumbers) &&Objects.equals(this.email, that.email) &&Objects.equals(this.hasDropdown, that.hasDropdown) &&Objects.equals(this.isDeviceConnected, that.isDeviceConnected) &&Objects.equals(this.videoCallIconType, that.videoCallIconType) &&Objects.equals(this.deviceImageType, that.deviceImageType);
    }
    @Override
    public int hashCode() {
        // Builds the hash from 17 with a factor of 31 over the same nine fields equals uses; a
        // null field contributes 31 through Objects.hash.
        int result = 17;
        result = 31 * result + Objects.hash(isCrossLaunchEnabled);
        result = 31 * result + Objects.hash(isEccCallingEnabled);
        result = 31 * result + Objects.hash(crossLaunchAppProtocol);
        result = 31 * result + Objects.hash(phoneNumbers);
        result = 31 * result + Objects.hash(email);
        result = 31 * result + Objects.hash(hasDropdown);
        result = 31 * result + Objects.hash(isDeviceConnected);
        result = 31 * result + Objects.hash(videoCallIconType);
        result = 31 * result + Objects.hash(deviceImageType);
        return result;
    }
    @Override
    public String toString() {
        // Only isCrossLaunchEnabled appears in the string.
        return String.format("CallActivityDetails{isCrossLaunchEnabled=%s}", com.daltadex.scf.LogHelper.debugStringValue("isCrossLaunchEnabled", isCrossLaunchEnabled));
    }

    @Override
    public int describeContents() {
        return 0;
    }
    @Override
    public void writeToParcel(Parcel out, int flags) {
        // The write order is the read order the Parcel constructor depends on.
        out.writeValue(isCrossLaunchEnabled);
        out.writeValue(isEccCallingEnabled);
        out.writeValue(crossLaunchAppProtocol);
        out.writeValue(phoneNumbers);
        out.writeValue(email);
        out.writeValue(hasDropdown);
        out.writeValue(isDeviceConnected);
        out.writeValue(videoCallIconType);
        out.writeValue(deviceImageType);
    }

    public static final Creator<CallActivityDetails> CREATOR = new Creator<CallActivityDetails>() {
        @Override
        public CallActivityDetails createFromParcel(Parcel in) {
            return new CallActivityDetails(in);
        }

        @Override
        public CallActivityDetails[] newArray(int size) {
            return new CallActivityDetails[size];
        }
    };
}
