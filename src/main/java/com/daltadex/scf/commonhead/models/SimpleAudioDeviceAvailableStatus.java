package com.daltadex.scf.commonhead.models;

import android.os.Parcel;
import android.os.Parcelable;

import com.daltadex.scf.LogHelper;

import java.util.Objects;

/**
 * Parcelable snapshot of microphone and speaker state. Availability defaults to true and every
 * error flag defaults to false.
 */
public class SimpleAudioDeviceAvailableStatus implements Parcelable {

    public SimpleAudioDeviceAvailableStatus() {
        this(true);
    }

    public SimpleAudioDeviceAvailableStatus(boolean shouldInitialize) {
        // Initialize all data fields as default values.
        if (shouldInitialize) {
            // These repeat the field initializers, so an instance built with shouldInitialize
            // false holds the same values.
            isMicrophoneAvailable = true;
            isSpeakerAvailable = true;
            isMicrophoneError = false;
            isMicrophoneAuthorizedError =false;
            isSpeakerError = false;
        }
    }

    /**AI
     * Indicates whether the microphone is available for use.
     */
    public boolean isMicrophoneAvailable = true;


    /**AI
     * Indicates whether the speaker is available for use.
     */
    public boolean isSpeakerAvailable = true;

    /**
     * Error flags are parceled, compared and hashed in the same way as the availability flags.
     */
    public boolean isMicrophoneError = false;

    public boolean isMicrophoneAuthorizedError = false;

    public boolean isSpeakerError = false;

    /**AI
     * Creates a SimpleAudioDeviceAvailableStatus instance from data read from a Parcel.
     * <p>
     * Reads audio device status properties from the Parcel to reconstruct the device
     * status information.
     *
     * @param in Parcel containing the serialized data
     */
    public SimpleAudioDeviceAvailableStatus(Parcel in) {
        // The five values are unboxed from Boolean in writeToParcel's order. A null in the parcel
        // would throw NullPointerException, but writeToParcel boxes primitives and never writes
        // null.
        ClassLoader cl = this.getClass().getClassLoader();

        // Read audio device status properties
        isMicrophoneAvailable = (Boolean) in.readValue(cl);
        isSpeakerAvailable = (Boolean) in.readValue(cl);

        isMicrophoneError = (Boolean) in.readValue(cl);
        isMicrophoneAuthorizedError = (Boolean) in.readValue(cl);
        isSpeakerError = (Boolean) in.readValue(cl);
    }

    /**AI
     * Compares this SimpleAudioDeviceAvailableStatus with another object for equality.
     * <p>
     * Two SimpleAudioDeviceAvailableStatus objects are considered equal if they have the same
     * audio device availability states.
     *
     * @param obj The object to compare with
     * @return true if the objects are equal, false otherwise
     */
    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }

        if (obj == null || this.getClass() != obj.getClass()) {
            return false;
        }

        SimpleAudioDeviceAvailableStatus otherObj = (SimpleAudioDeviceAvailableStatus) obj;

        // Compare all audio device status properties
        return (Objects.equals(this.isMicrophoneAvailable, otherObj.isMicrophoneAvailable) &&
                Objects.equals(this.isSpeakerAvailable, otherObj.isSpeakerAvailable) &&
                Objects.equals(this.isMicrophoneError, otherObj.isMicrophoneError) &&
                Objects.equals(this.isMicrophoneAuthorizedError, otherObj.isMicrophoneAuthorizedError) &&
                Objects.equals(this.isSpeakerError, otherObj.isSpeakerError));
    }

    /**AI
     * Generates a hash code for this SimpleAudioDeviceAvailableStatus.
     * <p>
     * The hash code is calculated from all audio device availability states to ensure
     * that equal objects have the same hash code.
     *
     * @return The hash code
     */
    @Override
    public int hashCode() {
        // Objects.hash(true) is 31 + 1231 = 1262 and Objects.hash(false) is 31 + 1237 = 1268. With
        // defaults, the first step gives 31 * 7 + 1262 = 1479.
        int result = 7;

        // Include all audio device availability states in the hash code calculation
        result = 31 * result + Objects.hash(this.isMicrophoneAvailable);
        result = 31 * result + Objects.hash(this.isSpeakerAvailable);
        result = 31 * result + Objects.hash(this.isMicrophoneError);
        result = 31 * result + Objects.hash(this.isMicrophoneAuthorizedError);
        result = 31 * result + Objects.hash(this.isSpeakerError);

        return result;
    }

    /**AI
     * Returns a string representation of the SimpleAudioDeviceAvailableStatus.
     * <p>
     * Includes the key audio device availability state for debugging and logging purposes.
     *
     * @return String representation of the SimpleAudioDeviceAvailableStatus
     */
    @Override
    public String toString() {
        // Only isMicrophoneAvailable appears; the other four flags are not in the string.
        return String.format(
            "SimpleAudioDeviceAvailableStatus{isMicrophoneAvailable=%s}",
            LogHelper.debugStringValue("isMicrophoneAvailable", isMicrophoneAvailable)
        );
    }

    /**AI
     * Parcelable interface implementation - Flattens this object into a Parcel.
     * <p>
     * Writes all audio device status properties to the Parcel for serialization.
     *
     * @param dest Parcel to write the object's data to
     * @param flags Additional flags about how the object should be written
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Write all audio device availability states
        dest.writeValue(isMicrophoneAvailable);
        // This order is the layout the Parcel constructor reads back, so keep both lists
        // identical.
        dest.writeValue(isSpeakerAvailable);
        dest.writeValue(isMicrophoneError);
        dest.writeValue(isMicrophoneAuthorizedError);
        dest.writeValue(isSpeakerError);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    // Parcelable Creator field - required for Parcelable implementation
    public static final Parcelable.Creator<SimpleAudioDeviceAvailableStatus> CREATOR = new Parcelable.Creator<SimpleAudioDeviceAvailableStatus>() {
        @Override
        public SimpleAudioDeviceAvailableStatus createFromParcel(Parcel in) {
            return new SimpleAudioDeviceAvailableStatus(in);
        }

        @Override
        public SimpleAudioDeviceAvailableStatus[] newArray(int size) {
            return new SimpleAudioDeviceAvailableStatus[size];
        }
    };
}
