/*
 * Describes a customized lobby and carries it through Android Parcels. It holds welcome and alert
 * texts, a TTL flag, and optional logo, banner, media and file groups, each led by a has flag. The
 * has flags and the content fields are set independently, and nothing here ties a flag to its URL.
 * equals and hashCode cover all twenty-three fields, toString shows only the welcome text, and
 * writeToParcel and the Parcel constructor move the fields in one fixed order that must match.
 */
package com.daltadex.scf.commonhead.models;

import android.os.Parcel;
import android.os.Parcelable;

import com.daltadex.scf.LogHelper;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

public class CustomizedLobbyInfo implements Parcelable {

    public String lobbyWelcomeText = "";
    public String bannerAlertText = "";

    /**
     * ttlExpired and the four has flags start false, and the defaults constructor never touches
     * them.
     */
    public boolean ttlExpired = false;

    public boolean hasLogo = false;
    public String logoUrl = "";
    /**
     * A hash-code string kept beside the URL and compared in equals like any other text; this
     * class never derives it from logoUrl.
     */
    public String logoUrlHashCode = "";
    public String logoMimeType = "";
    public String logoFileName = "";
    public LogoPosition logoPosition;

    public boolean hasBanner = false;
    public String bannerUrl = "";
    public String bannerUrlHashCode = "";
    public String bannerMimeType = "";
    public String bannerFileName = "";

    public boolean hasMedia = false;
    public String mediaUrl = "";
    public String mediaUrlHashCode = "";
    public String mediaName = "";
    public String mediaMimeType = "";
    public MediaType mediaType;
    /**
     * Plain long, 0 by default. It is boxed to a Long when written and unboxed when read.
     */
    public long mediaSize = 0;

    public boolean hasFiles = false;
    /**
     * Null when built with defaults false; otherwise an empty list.
     */
    public List<FileItem> files;


    public CustomizedLobbyInfo() {
        this(true);
    }

    /**
     * Reassigning the strings only repeats their "" initializers. The real work is picking the
     * first LogoPosition and MediaType constants and creating an empty files list. With defaults
     * false, those three fields stay null.
     */
    public CustomizedLobbyInfo(boolean defaults) {
        if (defaults) {
            this.lobbyWelcomeText = "";
            this.bannerAlertText = "";

            this.logoUrl = "";
            this.logoUrlHashCode = "";
            this.logoMimeType = "";
            this.logoFileName = "";
            this.logoPosition = LogoPosition.values()[0];

            this.bannerUrl = "";
            this.bannerUrlHashCode = "";
            this.bannerMimeType = "";
            this.bannerFileName = "";

            this.mediaUrl = "";
            this.mediaUrlHashCode = "";
            this.mediaName = "";
            this.mediaMimeType = "";
            this.mediaType = MediaType.values()[0];

            // Capacity 0 allocates no backing storage up front; the list grows on the first add.
            this.files = new ArrayList<>(0);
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

        CustomizedLobbyInfo obj = (CustomizedLobbyInfo) o;
        // A difference in any flag alone, such as hasLogo, makes two objects unequal even when
        // every URL matches. files is compared element by element through List.equals.
        return Objects.equals(this.lobbyWelcomeText, obj.lobbyWelcomeText) &&
                Objects.equals(this.bannerAlertText, obj.bannerAlertText) &&
                Objects.equals(this.ttlExpired, obj.ttlExpired) &&
                Objects.equals(this.hasLogo, obj.hasLogo) &&
                Objects.equals(this.logoUrl, obj.logoUrl) &&
                Objects.equals(this.logoUrlHashCode, obj.logoUrlHashCode) &&
                Objects.equals(this.logoMimeType, obj.logoMimeType) &&
                Objects.equals(this.logoFileName, obj.logoFileName) &&
                Objects.equals(this.logoPosition, obj.logoPosition) &&
                Objects.equals(this.hasBanner, obj.hasBanner) &&
                Objects.equals(this.bannerUrl, obj.bannerUrl) &&
                Objects.equals(this.bannerUrlHashCode, obj.bannerUrlHashCode) &&
                Objects.equals(this.bannerMimeType, obj.bannerMimeType) &&
                Objects.equals(this.bannerFileName, obj.bannerFileName) &&
                Objects.equals(this.hasMedia, obj.hasMedia) &&
                Objects.equals(this.mediaUrl, obj.mediaUrl) &&
                Objects.equals(this.mediaUrlHashCode, obj.mediaUrlHashCode) &&
                Objects.equals(this.mediaName, obj.mediaName) &&
                Objects.equals(this.mediaMimeType, obj.mediaMimeType) &&
                Objects.equals(this.mediaType, obj.mediaType) &&
                Objects.equals(this.mediaSize, obj.mediaSize) &&
                Objects.equals(this.hasFiles, obj.hasFiles) &&
                Objects.equals(this.files, obj.files);
    }

    @Override
    public int hashCode() {
        int result = 7;
        // Worked start with every string "" and ttlExpired false: 7 becomes 31*7+31=248, then
        // 31*248+31=7719. Then Objects.hash(false)=31+1237=1268 gives 31*7719+1268=240557.
        result = 31 * result + Objects.hash(lobbyWelcomeText);
        result = 31 * result + Objects.hash(bannerAlertText);
        result = 31 * result + Objects.hash(ttlExpired);
        result = 31 * result + Objects.hash(hasLogo);
        result = 31 * result + Objects.hash(logoUrl);
        result = 31 * result + Objects.hash(logoUrlHashCode);
        result = 31 * result + Objects.hash(logoMimeType);
        result = 31 * result + Objects.hash(logoFileName);
        result = 31 * result + Objects.hash(logoPosition);
        result = 31 * result + Objects.hash(hasBanner);
        result = 31 * result + Objects.hash(bannerUrl);
        result = 31 * result + Objects.hash(bannerUrlHashCode);
        result = 31 * result + Objects.hash(bannerMimeType);
        result = 31 * result + Objects.hash(bannerFileName);
        result = 31 * result + Objects.hash(hasMedia);
        result = 31 * result + Objects.hash(mediaUrl);
        result = 31 * result + Objects.hash(mediaUrlHashCode);
        result = 31 * result + Objects.hash(mediaName);
        result = 31 * result + Objects.hash(mediaMimeType);
        result = 31 * result + Objects.hash(mediaType);
        result = 31 * result + Objects.hash(mediaSize);
        result = 31 * result + Objects.hash(hasFiles);
        result = 31 * result + Objects.hash(files);
        return result;
    }

    @Override
    public String toString() {
        return String.format("CustomizedLobbyInfo{lobbyWelcomeText=%s}",
                LogHelper.debugStringValue("lobbyWelcomeText", this.lobbyWelcomeText));
    }

    /**
     * Reads each slot in writeToParcel's order. The boolean and long casts unbox, and a value of
     * the wrong type in a slot throws ClassCastException.
     */
    public CustomizedLobbyInfo(Parcel in) {
        ClassLoader loader = getClass().getClassLoader();
        this.lobbyWelcomeText = (String) in.readValue(loader);
        this.bannerAlertText = (String) in.readValue(loader);
        this.ttlExpired = (boolean) in.readValue(loader);
        this.hasLogo = (boolean) in.readValue(loader);
        this.logoUrl = (String) in.readValue(loader);
        this.logoUrlHashCode = (String) in.readValue(loader);
        this.logoMimeType = (String) in.readValue(loader);
        this.logoFileName = (String) in.readValue(loader);
        this.logoPosition = (LogoPosition) in.readValue(loader);
        this.hasBanner = (boolean) in.readValue(loader);
        this.bannerUrl = (String) in.readValue(loader);
        this.bannerUrlHashCode = (String) in.readValue(loader);
        this.bannerMimeType = (String) in.readValue(loader);
        this.bannerFileName = (String) in.readValue(loader);
        this.hasMedia = (boolean) in.readValue(loader);
        this.mediaUrl = (String) in.readValue(loader);
        this.mediaUrlHashCode = (String) in.readValue(loader);
        this.mediaName = (String) in.readValue(loader);
        this.mediaMimeType = (String) in.readValue(loader);
        this.mediaType = (MediaType) in.readValue(loader);
        this.mediaSize = (long) in.readValue(loader);
        this.hasFiles = (boolean) in.readValue(loader);
        // Unchecked cast: the list's element type is erased, so a wrong element type shows up only
        // when an element is used.
        this.files = (List<FileItem>) in.readValue(loader);
    }

    /**
     * Parcel finds this static CREATOR to rebuild the object through the Parcel constructor.
     */
    public static final Creator<CustomizedLobbyInfo> CREATOR = new Creator<CustomizedLobbyInfo>() {
        @Override
        public CustomizedLobbyInfo createFromParcel(Parcel source) {
            return new CustomizedLobbyInfo(source);
        }

        @Override
        public CustomizedLobbyInfo[] newArray(int size) {
            return new CustomizedLobbyInfo[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Write order must mirror the Parcel constructor. The booleans and mediaSize are boxed
        // here, and null objects such as files become null slots that read back as null.
        dest.writeValue(this.lobbyWelcomeText);
        dest.writeValue(this.bannerAlertText);
        dest.writeValue(this.ttlExpired);
        dest.writeValue(this.hasLogo);
        dest.writeValue(this.logoUrl);
        dest.writeValue(this.logoUrlHashCode);
        dest.writeValue(this.logoMimeType);
        dest.writeValue(this.logoFileName);
        dest.writeValue(this.logoPosition);
        dest.writeValue(this.hasBanner);
        dest.writeValue(this.bannerUrl);
        dest.writeValue(this.bannerUrlHashCode);
        dest.writeValue(this.bannerMimeType);
        dest.writeValue(this.bannerFileName);
        dest.writeValue(this.hasMedia);
        dest.writeValue(this.mediaUrl);
        dest.writeValue(this.mediaUrlHashCode);
        dest.writeValue(this.mediaName);
        dest.writeValue(this.mediaMimeType);
        dest.writeValue(this.mediaType);
        dest.writeValue(this.mediaSize);
        dest.writeValue(this.hasFiles);
        dest.writeValue(this.files);
    }
}
