/*
 * Carries eight boolean flags and three strings about a meeting's encryption, media and sharing,
 * moved between Android components in a Parcel. The Parcel constructor reads the eleven fields in
 * exactly the order writeToParcel writes them, and equals and hashCode cover the same eleven, so a
 * field change touches all four places. It holds no nested objects, and every field starts
 * non-null.
 */
package com.daltadex.scf.commonhead.models;

import android.os.Parcel;
import android.os.Parcelable;

import com.daltadex.scf.LogHelper;

import java.util.Objects;

public class MeetingEncryptionParameters implements Parcelable {
    public boolean hasMeetingEncryptionInfo = false;

    /**
     * The encryption flags are independent fields; nothing here keeps them consistent with each
     * other or with hasMeetingEncryptionInfo.
     */
    public boolean isE2EEncrypted = false;

    public boolean isBestEffortE2EE = false;

    public boolean isZeroTrusted = false;

    public String securityCode = "";

    public boolean hasAudioMedia = false;

    public boolean hasVideoMedia = false;

    public boolean canShare = false;

    public boolean showMeetingPlatformInfo = false;

    public String mediaConnection = "";

    public String serverConnection = "";

    public MeetingEncryptionParameters() {
        this(true);
    }

    /**
     * Both branches leave the three strings empty, because the field initializers already set
     * them, so false yields the same state as true.
     */
    public MeetingEncryptionParameters(boolean initDefaults) {
        if (initDefaults) {
            this.securityCode = "";
            this.mediaConnection = "";
            this.serverConnection = "";
        }
    }

    public MeetingEncryptionParameters(Parcel in) {
        ClassLoader cl = getClass().getClassLoader();
        // Each Boolean cast unboxes the value writeToParcel boxed at the same slot. A shifted
        // order throws ClassCastException or silently swaps same-typed fields.
        this.hasMeetingEncryptionInfo = (Boolean)in.readValue(cl);
        this.isE2EEncrypted = (Boolean)in.readValue(cl);
        this.isBestEffortE2EE = (Boolean)in.readValue(cl);
        this.isZeroTrusted = (Boolean)in.readValue(cl);
        this.securityCode = (String)in.readValue(cl);
        this.hasAudioMedia = (Boolean)in.readValue(cl);
        this.hasVideoMedia = (Boolean)in.readValue(cl);
        this.canShare = (Boolean)in.readValue(cl);
        this.showMeetingPlatformInfo = (Boolean)in.readValue(cl);
        this.mediaConnection = (String)in.readValue(cl);
        this.serverConnection = (String)in.readValue(cl);
    }

    public static final Creator<MeetingEncryptionParameters> CREATOR = new Creator<MeetingEncryptionParameters>() {
        @Override
        public MeetingEncryptionParameters createFromParcel(Parcel in) {
            return new MeetingEncryptionParameters(in);
        }

        @Override
        public MeetingEncryptionParameters[] newArray(int size) {
            return new MeetingEncryptionParameters[size];
        }
    };

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        // Requires an exact class match, so a subclass instance never equals an instance of this
        // class.
        if (o == null || this.getClass() != o.getClass()) return false;

        MeetingEncryptionParameters that = (MeetingEncryptionParameters) o;

        // Objects.equals boxes each boolean, so this compares values, not identities.
        if (!Objects.equals(this.hasMeetingEncryptionInfo, that.hasMeetingEncryptionInfo)) return false;
        if (!Objects.equals(this.isE2EEncrypted, that.isE2EEncrypted)) return false;
        if (!Objects.equals(this.isBestEffortE2EE, that.isBestEffortE2EE)) return false;
        if (!Objects.equals(this.isZeroTrusted, that.isZeroTrusted)) return false;
        if (!Objects.equals(this.securityCode, that.securityCode)) return false;
        if (!Objects.equals(this.hasAudioMedia, that.hasAudioMedia)) return false;
        if (!Objects.equals(this.hasVideoMedia, that.hasVideoMedia)) return false;
        if (!Objects.equals(this.canShare, that.canShare)) return false;
        if (!Objects.equals(this.showMeetingPlatformInfo, that.showMeetingPlatformInfo)) return false;
        if (!Objects.equals(this.mediaConnection, that.mediaConnection)) return false;
        if (!Objects.equals(this.serverConnection, that.serverConnection)) return false;

        return true;
    }

    @Override
    public int hashCode() {
        int result = 7;
        // Boolean hashes true as 1231, so Objects.hash(true) is 31 + 1231 = 1262. With
        // hasMeetingEncryptionInfo true, the running result becomes 31 * 7 + 1262 = 1479.
        result = 31 * result + (Objects.hash(this.hasMeetingEncryptionInfo));
        result = 31 * result + (Objects.hash(this.isE2EEncrypted));
        result = 31 * result + (Objects.hash(this.isBestEffortE2EE));
        result = 31 * result + (Objects.hash(this.isZeroTrusted));
        result = 31 * result + (Objects.hash(this.securityCode));
        result = 31 * result + (Objects.hash(this.hasAudioMedia));
        result = 31 * result + (Objects.hash(this.hasVideoMedia));
        result = 31 * result + (Objects.hash(this.canShare));
        result = 31 * result + (Objects.hash(this.showMeetingPlatformInfo));
        result = 31 * result + (Objects.hash(this.mediaConnection));
        result = 31 * result + (Objects.hash(this.serverConnection));

        return result;
    }

    public String toString() {
        StringBuilder sb = new StringBuilder();
        // Only hasMeetingEncryptionInfo is printed; securityCode and the connection strings are
        // left out of the text.
        sb.append("MeetingEncryptionParameters{hasMeetingEncryptionInfo=").append(LogHelper.debugStringValue("hasMeetingEncryptionInfo", hasMeetingEncryptionInfo)).append("}");

        return sb.toString();
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The order here must match the reads in the Parcel constructor; flags are not used.
        dest.writeValue(this.hasMeetingEncryptionInfo);
        dest.writeValue(this.isE2EEncrypted);
        dest.writeValue(this.isBestEffortE2EE);
        dest.writeValue(this.isZeroTrusted);
        dest.writeValue(this.securityCode);
        dest.writeValue(this.hasAudioMedia);
        dest.writeValue(this.hasVideoMedia);
        dest.writeValue(this.canShare);
        dest.writeValue(this.showMeetingPlatformInfo);
        dest.writeValue(this.mediaConnection);
        dest.writeValue(this.serverConnection);
    }
}
