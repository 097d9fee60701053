/*
 * Wraps a ParticipantDevice and adds a hasVideo flag, a list of speakerViewCsis values and a
 * stereoViewCsi value. Because the device object is nested inside, parceling writes it through its
 * own writeToParcel and reading rebuilds it through ParticipantDevice.CREATOR. The default
 * constructor creates a default device, whose contact ID is EMPTY_UUID, and an empty list; passing
 * false leaves both null. hasVideo and stereoViewCsi start at false and 0 either way.
 */
package com.daltadex.scf.commonhead.models;

import android.os.Parcel;
import android.os.Parcelable;

import com.daltadex.scf.LogHelper;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

public class ParticipantDeviceEx implements Parcelable {

    public ParticipantDevice participantDevice;

    public boolean hasVideo = false;

    public List<Long> speakerViewCsis;

    public long stereoViewCsi = 0L;

    public ParticipantDeviceEx() {
        this(true);
    }

    public ParticipantDeviceEx(boolean callImplicitInitializers) {
        if (callImplicitInitializers) {
            participantDevice = new ParticipantDevice();
            speakerViewCsis = new ArrayList<>(0);
        }
    }

    /**
     * The order matches writeToParcel. speakerViewCsis returns as an ArrayList of Long, and a
     * device or list that was written as null comes back null.
     */
    public ParticipantDeviceEx(Parcel in) {
        ClassLoader classLoader = getClass().getClassLoader();

        participantDevice = (ParticipantDevice) in.readValue(classLoader);
        hasVideo = (Boolean) in.readValue(classLoader);
        speakerViewCsis = (List<Long>) in.readValue(classLoader);
        stereoViewCsi = (Long) in.readValue(classLoader);
    }

    public static final Creator<ParticipantDeviceEx> CREATOR = new Creator<ParticipantDeviceEx>() {
        @Override
        public ParticipantDeviceEx createFromParcel(Parcel in) {
            return new ParticipantDeviceEx(in);
        }

        @Override
        public ParticipantDeviceEx[] newArray(int size) {
            return new ParticipantDeviceEx[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;
        ParticipantDeviceEx that = (ParticipantDeviceEx) o;
        // Equality reaches into the nested device through ParticipantDevice.equals, and the CSI
        // list compares element by element, in order.
        return  Objects.equals(participantDevice, that.participantDevice) && Objects.equals(hasVideo, that.hasVideo) && Objects.equals(speakerViewCsis, that.speakerViewCsis) && Objects.equals(stereoViewCsi, that.stereoViewCsi);
    }

    @Override
    public int hashCode() {
        int _hash = 7;

        // The nested device's own hashCode feeds in here, so a change to any of its four fields
        // changes this hash as well.
        _hash = 31 * _hash + Objects.hash(participantDevice);
        _hash = 31 * _hash + Objects.hash(hasVideo);
        _hash = 31 * _hash + Objects.hash(speakerViewCsis);
        _hash = 31 * _hash + Objects.hash(stereoViewCsi);
        return _hash;
    }

    @Override
    public String toString() {
        return String.format("ParticipantDeviceEx{participantDevice=%s}",
            LogHelper.debugStringValue("participantDevice", participantDevice));
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeValue(participantDevice);
        dest.writeValue(hasVideo);
        dest.writeValue(speakerViewCsis);
        dest.writeValue(stereoViewCsi);
    }
}
