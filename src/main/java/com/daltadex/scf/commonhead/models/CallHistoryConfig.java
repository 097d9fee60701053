package com.daltadex.scf.commonhead.models;

import android.os.Parcel;
import android.os.Parcelable;

import com.daltadex.scf.LogHelper;

import java.util.Objects;

/**
 * Defines config settings for call history
 */
public class CallHistoryConfig implements Parcelable {

    /**
     * Whether the call is made immediately when a History item is clicked.
     */
    public boolean joinCallImmediately = false;

    /**
     * Whether calls can be placed through an external app.
     */
    public boolean canCallThroughExternalApp = false;

    /**
     * Defines the behavior of client for displaying voicemail messages.
     */
    public VoicemailVisibility voicemailVisibility;

    /**
     * Returns a string representation of the object.
     * 
     * @return a string representation of the object.
     */
    @Override
    public String toString() {
        return String.format("CallHistoryConfig{joinCallImmediately=%s}", LogHelper.debugStringValue("joinCallImmediately", this.joinCallImmediately));
    }

    /**
     * Parcelable support.
     */
    public static final Creator<CallHistoryConfig> CREATOR = new Creator<CallHistoryConfig>() {
        @Override
        public CallHistoryConfig createFromParcel(Parcel source) {
            return new CallHistoryConfig(source);
        }

        @Override
        public CallHistoryConfig[] newArray(int size) {
            return new CallHistoryConfig[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The booleans are boxed to Boolean here, so the unboxing casts in the Parcel constructor
        // never see null.
        dest.writeValue(joinCallImmediately);
        dest.writeValue(canCallThroughExternalApp);
        dest.writeValue(voicemailVisibility);
    }

    public CallHistoryConfig(Parcel in) {
        ClassLoader loader = getClass().getClassLoader();

        // Reads follow writeToParcel order. Two swapped booleans would read back silently swapped,
        // since both have the same type.
        joinCallImmediately = (Boolean) in.readValue(loader);
        canCallThroughExternalApp = (Boolean) in.readValue(loader);
        voicemailVisibility = (VoicemailVisibility) in.readValue(loader);
    }
    
    /**
     * Initializes a new instance from the parameters.
     * 
     * @param initMembers   if set to <c>true</c>, initializes members to default values.
     */
    public CallHistoryConfig(boolean initMembers) {
        // Only voicemailVisibility needs setting, because the booleans already start false. With
        // false it stays null.
        if (initMembers) {
            this.voicemailVisibility = VoicemailVisibility.values()[0];
        }
    }

    /** Initializes a new instance. */
    public CallHistoryConfig() {
        this(true);
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (o == null || getClass() != o.getClass()) {
            return false;
        }
        CallHistoryConfig other = (CallHistoryConfig) o;

        // Objects.equals autoboxes the booleans and compares them by value, like ==.
        return Objects.equals(this.joinCallImmediately, other.joinCallImmediately)
                && Objects.equals(this.canCallThroughExternalApp, other.canCallThroughExternalApp)
                && Objects.equals(this.voicemailVisibility, other.voicemailVisibility);
    }

    @Override
    public int hashCode() {
        // With both flags false, the first step gives 7*31 + (31 + 1237, the hashCode of
        // Boolean.FALSE) = 1485.
        int hash = 7;
        hash = 31 * hash + Objects.hash(this.joinCallImmediately);
        hash = 31 * hash + Objects.hash(this.canCallThroughExternalApp);
        hash = 31 * hash + Objects.hash(this.voicemailVisibility);
        return hash;
    }
}
