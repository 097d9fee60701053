/*
 * Groups texts, labels, four show flags and nested security, connection and services objects into
 * a mutable value object that can travel in an Android Parcel. writeToParcel writes the fifteen
 * fields in declaration order, and the Parcel constructor, reached through CREATOR, reads them
 * back in that order. Adding or moving a field therefore means editing both, along with equals and
 * hashCode, which compare the same fifteen fields.
 */
package com.daltadex.scf.commonhead.models;

import android.os.Parcel;
import android.os.Parcelable;

import com.daltadex.scf.LogHelper;

import java.util.Objects;

public class MeetingEncryptionInfo  implements Parcelable {
    public String highlightText = "";

    /**
     * Each show flag sits beside the value it pairs with, but nothing in this class ties the two
     * together. A flag may be false while its object is filled, or true while the object is null.
     */
    public boolean showSecurityCodeInfo = false;
    public MeetingSecurityCodeInfo securityCodeInfo;

    public boolean showSecurityModeInfo = false;
    public MeetingSecurityModeInfo securityModeInfo;

    public String serverConnectionLabel = "";
    public String serverConnection = "";

    public String mediaConnectionLabel = "";
    public String mediaConnection = "";

    public boolean showEncryptedConnections = false;
    public EncryptedConnections encryptedConnections;

    public boolean showMeetingPlatformInfo = false;

    public String meetingPlatformLabel = "";
    public String meetingPlatform = "";

    public ServicesInfo servicesInfo;

    public MeetingEncryptionInfo() {
        this(true);
    }

    /**
     * With false, securityCodeInfo, securityModeInfo, encryptedConnections and servicesInfo stay
     * null, while the strings keep their empty initializer values and the flags stay false. Code
     * that builds with false must fill or null-check those four objects.
     */
    public MeetingEncryptionInfo(boolean initDefaults) {
        if (initDefaults) {
            this.highlightText = "";
            this.securityCodeInfo = new MeetingSecurityCodeInfo();
            this.securityModeInfo = new MeetingSecurityModeInfo();
            this.serverConnectionLabel = "";
            this.serverConnection = "";
            this.mediaConnectionLabel = "";
            this.mediaConnection = "";
            this.encryptedConnections = new EncryptedConnections();
            this.meetingPlatformLabel = "";
            this.meetingPlatform = "";
            this.servicesInfo = new ServicesInfo();
        }
    }

    public MeetingEncryptionInfo(Parcel in) {
        // This class's loader lets readValue resolve the classes of the nested objects stored in
        // the parcel.
        ClassLoader cl = getClass().getClassLoader();
        this.highlightText = (String)in.readValue(cl);
        // Each flag goes through a Boolean cast and is unboxed, which relies on writeToParcel
        // having boxed the primitive at the same position.
        this.showSecurityCodeInfo = (Boolean)in.readValue(cl);
        this.securityCodeInfo = (MeetingSecurityCodeInfo)in.readValue(cl);
        this.showSecurityModeInfo = (Boolean)in.readValue(cl);
        this.securityModeInfo = (MeetingSecurityModeInfo)in.readValue(cl);
        this.serverConnectionLabel = (String)in.readValue(cl);
        this.serverConnection = (String)in.readValue(cl);
        this.mediaConnectionLabel = (String)in.readValue(cl);
        this.mediaConnection = (String)in.readValue(cl);
        this.showEncryptedConnections = (Boolean)in.readValue(cl);
        this.encryptedConnections = (EncryptedConnections)in.readValue(cl);
        this.showMeetingPlatformInfo = (Boolean)in.readValue(cl);
        this.meetingPlatformLabel = (String)in.readValue(cl);
        this.meetingPlatform = (String)in.readValue(cl);
        this.servicesInfo = (ServicesInfo)in.readValue(cl);
    }

    /**
     * Android looks up this public static field by name to rebuild instances and arrays from a
     * Parcel. newArray returns an array whose slots are all null.
     */
    public static final Creator<MeetingEncryptionInfo> CREATOR = new Creator<MeetingEncryptionInfo>() {
        @Override
        public MeetingEncryptionInfo createFromParcel(Parcel in) {
            return new MeetingEncryptionInfo(in);
        }

        @Override
        public MeetingEncryptionInfo[] newArray(int size) {
            return new MeetingEncryptionInfo[size];
        }
    };

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        // Requires an exact class match, so a subclass instance never equals an instance of this
        // class.
        if (o == null || this.getClass() != o.getClass()) return false;

        MeetingEncryptionInfo that = (MeetingEncryptionInfo) o;

        if (!Objects.equals(this.highlightText, that.highlightText)) return false;
        if (!Objects.equals(this.showSecurityCodeInfo, that.showSecurityCodeInfo)) return false;
        // Nested objects compare through their own equals methods, so this comparison is only as
        // deep as theirs.
        if (!Objects.equals(this.securityCodeInfo, that.securityCodeInfo)) return false;
        if (!Objects.equals(this.showSecurityModeInfo, that.showSecurityModeInfo)) return false;
        if (!Objects.equals(this.securityModeInfo, that.securityModeInfo)) return false;
        if (!Objects.equals(this.serverConnectionLabel, that.serverConnectionLabel)) return false;
        if (!Objects.equals(this.serverConnection, that.serverConnection)) return false;
        if (!Objects.equals(this.mediaConnectionLabel, that.mediaConnectionLabel)) return false;
        if (!Objects.equals(this.mediaConnection, that.mediaConnection)) return false;
        if (!Objects.equals(this.showEncryptedConnections, that.showEncryptedConnections)) return false;
        if (!Objects.equals(this.encryptedConnections, that.encryptedConnections)) return false;
        if (!Objects.equals(this.showMeetingPlatformInfo, that.showMeetingPlatformInfo)) return false;
        if (!Objects.equals(this.meetingPlatformLabel, that.meetingPlatformLabel)) return false;
        if (!Objects.equals(this.meetingPlatform, that.meetingPlatform)) return false;
        if (!Objects.equals(this.servicesInfo, that.servicesInfo)) return false;

        return true;
    }

    @Override
    public int hashCode() {
        int result = 7;
        // Each step adds Objects.hash of one field, which is 31 plus the field's hash, or 31 for
        // null. An empty highlightText gives 31 * 7 + 31 = 248 after this line. Across the fifteen
        // steps the int may wrap on overflow.
        result = 31 * result + (Objects.hash(this.highlightText));
        result = 31 * result + (Objects.hash(this.showSecurityCodeInfo));
        result = 31 * result + (Objects.hash(this.securityCodeInfo));
        result = 31 * result + (Objects.hash(this.showSecurityModeInfo));
        result = 31 * result + (Objects.hash(this.securityModeInfo));
        result = 31 * result + (Objects.hash(this.serverConnectionLabel));
        result = 31 * result + (Objects.hash(this.serverConnection));
        result = 31 * result + (Objects.hash(this.mediaConnectionLabel));
        result = 31 * result + (Objects.hash(this.mediaConnection));
        result = 31 * result + (Objects.hash(this.showEncryptedConnections));
        result = 31 * result + (Objects.hash(this.encryptedConnections));
        result = 31 * result + (Objects.hash(this.showMeetingPlatformInfo));
        result = 31 * result + (Objects.hash(this.meetingPlatformLabel));
        result = 31 * result + (Objects.hash(this.meetingPlatform));
        result = 31 * result + (Objects.hash(this.servicesInfo));

        return result;
    }

    public String toString() {
        StringBuilder sb = new StringBuilder();
        // Only highlightText is printed; labels, connections and nested objects are left out.
        sb.append("MeetingEncryptionInfo{highlightText=").append(LogHelper.debugStringValue("highlightText", highlightText)).append("}");

        return sb.toString();
    }

    @Override
    public int describeContents() {
        // Zero declares that the written contents hold no file descriptors.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The order here must match the reads in the Parcel constructor; flags are not used.
        dest.writeValue(this.highlightText);
        dest.writeValue(this.showSecurityCodeInfo);
        dest.writeValue(this.securityCodeInfo);
        dest.writeValue(this.showSecurityModeInfo);
        dest.writeValue(this.securityModeInfo);
        dest.writeValue(this.serverConnectionLabel);
        dest.writeValue(this.serverConnection);
        dest.writeValue(this.mediaConnectionLabel);
        dest.writeValue(this.mediaConnection);
        dest.writeValue(this.showEncryptedConnections);
        dest.writeValue(this.encryptedConnections);
        dest.writeValue(this.showMeetingPlatformInfo);
        dest.writeValue(this.meetingPlatformLabel);
        dest.writeValue(this.meetingPlatform);
        dest.writeValue(this.servicesInfo);
    }
}
