/*
 * Holds a flat record of strings for a room (name, link, number, video address, host pin and web
 * edit link) plus a flag for whether it is set up. Equality and hashing cover all seven fields,
 * while toString shows only the flag. The record is written to and read from an Android Parcel in
 * the same field order.
 */
package com.daltadex.scf.commonhead.models;

import android.os.Parcel;
import android.os.Parcelable;

import com.daltadex.scf.LogHelper;

import java.util.Objects;

public class PersonalRoomInfo implements Parcelable {
    public boolean isPersonalRoomSetup = false;
    public String personalRoomName = "";
    public String personalRoomLink = "";
    public String personalRoomNumber = "";
    public String videoAddress = "";
    public String hostPin = "";
    public String webEditLink = "";

    public PersonalRoomInfo() {
        this(true);
    }

    /**
     * Either value of initialize gives the same state, because the field initializers already set
     * every string to empty and the flag to false, and the branch only assigns those same empty
     * strings again.
     */
    public PersonalRoomInfo(boolean initialize) {
        if (initialize) {
            personalRoomName = "";
            personalRoomLink = "";
            personalRoomNumber = "";
            videoAddress = "";
            hostPin = "";
            webEditLink = "";
        }
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }

        if (o == null || getClass() != o.getClass()) {
            return false;
        }

        PersonalRoomInfo that = (PersonalRoomInfo) o;

        // Strings compare by content, so two rooms that differ only in hostPin are unequal, and a
        // null string equals only another null.
        return (
            Objects.equals(isPersonalRoomSetup, that.isPersonalRoomSetup)
                && Objects.equals(personalRoomName, that.personalRoomName)
                && Objects.equals(personalRoomLink, that.personalRoomLink)
                && Objects.equals(personalRoomNumber, that.personalRoomNumber)
                && Objects.equals(videoAddress, that.videoAddress)
                && Objects.equals(hostPin, that.hostPin)
                && Objects.equals(webEditLink, that.webEditLink)
        );
    }

    @Override
    public int hashCode() {
        // Each field is hashed on its own and folded in with factor 31
        int result = 7;
        // Objects.hash(false) is 31 + 1237 = 1268, so for a default record the first step gives 31
        // * 7 + 1268 = 1485, and each empty string that follows multiplies by 31 and adds 31.
        result = 31 * result + Objects.hash(isPersonalRoomSetup);
        result = 31 * result + Objects.hash(personalRoomName);
        result = 31 * result + Objects.hash(personalRoomLink);
        result = 31 * result + Objects.hash(personalRoomNumber);
        result = 31 * result + Objects.hash(videoAddress);
        result = 31 * result + Objects.hash(hostPin);
        result = 31 * result + Objects.hash(webEditLink);
        return result;
    }

    /**
     * Prints only isPersonalRoomSetup through LogHelper.debugStringValue; none of the strings,
     * including the link and hostPin, reach this output.
     */
    @Override
    public String toString() {
        return String.format(
            "PersonalRoomInfo{isPersonalRoomSetup=%s}",
            LogHelper.debugStringValue("isPersonalRoomSetup", isPersonalRoomSetup)
        );
    }

    // Parcelling part
    public PersonalRoomInfo(Parcel in) {
        // Reads the seven values back in write order; the first cast unboxes a Boolean, so a
        // parcel laid out differently fails here with ClassCastException, or NullPointerException
        // on null.
        ClassLoader cl = this.getClass().getClassLoader();

        isPersonalRoomSetup = (boolean) in.readValue(cl);
        personalRoomName = (String) in.readValue(cl);
        personalRoomLink = (String) in.readValue(cl);
        personalRoomNumber = (String) in.readValue(cl);
        videoAddress = (String) in.readValue(cl);
        hostPin = (String) in.readValue(cl);
        webEditLink = (String) in.readValue(cl);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeValue(isPersonalRoomSetup);
        dest.writeValue(personalRoomName);
        dest.writeValue(personalRoomLink);
        dest.writeValue(personalRoomNumber);
        dest.writeValue(videoAddress);
        dest.writeValue(hostPin);
        dest.writeValue(webEditLink);
    }

    public static final Parcelable.Creator<PersonalRoomInfo> CREATOR =
        new Parcelable.Creator<PersonalRoomInfo>() {
            @Override
            public PersonalRoomInfo createFromParcel(Parcel in) {
                return new PersonalRoomInfo(in);
            }

            @Override
            public PersonalRoomInfo[] newArray(int size) {
                return new PersonalRoomInfo[size];
            }
        };
}
