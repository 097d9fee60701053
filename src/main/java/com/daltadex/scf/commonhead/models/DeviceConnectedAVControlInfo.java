/*
 * Holds the pre-meeting and in-meeting flags plus three buttons for audio mute, volume and video
 * mute, and carries them across process boundaries as an Android Parcelable. writeToParcel and the
 * Parcel constructor handle the five fields in one fixed order, and CREATOR relies on that order
 * when rebuilding an instance; equals and hashCode cover the same five fields.
 */
package com.daltadex.scf.commonhead.models;

import android.os.Parcel;
import android.os.Parcelable;

import com.daltadex.scf.LogHelper;
import com.daltadex.scf.ModelConstants;

import java.util.Objects;

public class DeviceConnectedAVControlInfo implements Parcelable {
    public boolean isPremeeting = false;

    public boolean isInmeeting = false;

    public Button audioMuteButton;

    public Button volumeButton;

    public Button videoMuteButton;

    /**
     * Reads values in exactly the order writeToParcel wrote them, and the class loader lets
     * readValue find the Button class. Adding or moving a field means changing both methods
     * together.
     */
    public DeviceConnectedAVControlInfo(Parcel in) {
        ClassLoader loader = this.getClass().getClassLoader();
        isPremeeting = (boolean)in.readValue(loader);
        isInmeeting = (boolean)in.readValue(loader);
        audioMuteButton = (Button)in.readValue(loader);
        volumeButton = (Button)in.readValue(loader);
        videoMuteButton = (Button)in.readValue(loader);
    }

    /**
     * With false, the three buttons stay null; with true, all three point at the one shared
     * ModelConstants.EMPTY_BUTTON object. The flags start false either way.
     */
    public DeviceConnectedAVControlInfo(boolean withDefaults)
    {
        if (withDefaults) {
            audioMuteButton = ModelConstants.EMPTY_BUTTON;
            volumeButton = ModelConstants.EMPTY_BUTTON;
            videoMuteButton = ModelConstants.EMPTY_BUTTON;
        }
    }

    public DeviceConnectedAVControlInfo()
    {
        this(true);
    }

    public static final Creator<DeviceConnectedAVControlInfo> CREATOR = new Creator<DeviceConnectedAVControlInfo>() {
        @Override
        public DeviceConnectedAVControlInfo createFromParcel(Parcel in) {
            return new DeviceConnectedAVControlInfo(in);
        }

        @Override
        public DeviceConnectedAVControlInfo[] newArray(int size) {
            return new DeviceConnectedAVControlInfo[size];
        }
    };

    @Override
    public boolean equals(Object other)
    {
        if (this == other) {
            return true;
        }
        if ((other == null) || (getClass() != other.getClass())) {
            return false;
        }
        DeviceConnectedAVControlInfo data = (DeviceConnectedAVControlInfo)other;
        return Objects.equals(isPremeeting, data.isPremeeting) && Objects.equals(isInmeeting, data.isInmeeting) && Objects.equals(audioMuteButton, data.audioMuteButton) && Objects.equals(volumeButton, data.volumeButton) && Objects.equals(videoMuteButton, data.videoMuteButton);
    }


    /**
     * Objects.hash of a single value is 31 plus that value's hash, so with both flags false the
     * first step gives 31*7 + (31+1237) = 1485.
     */
    @Override
    public int hashCode()
    {
        int hash = 7;
        hash = 31 * hash + Objects.hash(isPremeeting);
        hash = 31 * hash + Objects.hash(isInmeeting);
        hash = 31 * hash + Objects.hash(audioMuteButton);
        hash = 31 * hash + Objects.hash(volumeButton);
        hash = 31 * hash + Objects.hash(videoMuteButton);
        return hash;
    }


    @Override
    public String toString()
    {
        return String.format("DeviceConnectedAVControlInfo{isPremeeting=%s}",
                LogHelper.debugStringValue("isPremeeting", Boolean.valueOf(isPremeeting)));
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags)
    {
        parcel.writeValue(isPremeeting);
        parcel.writeValue(isInmeeting);
        parcel.writeValue(audioMuteButton);
        parcel.writeValue(volumeButton);
        parcel.writeValue(videoMuteButton);
    }

}
