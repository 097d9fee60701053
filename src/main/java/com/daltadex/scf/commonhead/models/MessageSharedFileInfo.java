package com.daltadex.scf.commonhead.models;

import android.os.Parcel;
import android.os.Parcelable;

import com.daltadex.scf.LogHelper;
import com.daltadex.scf.ModelConstants;

import java.util.Objects;
import java.util.UUID;

/**
 * Describes the shared file information for message.
 */
public class MessageSharedFileInfo implements Parcelable {

    /**
     * Gets the id of the message.
     */
    public UUID messageId;

    /**
     * Gets the filename of the message.
     */
    public String fileName = "";

    /**
     * Gets the file size of the message.
     */
    public String fileSize = "";

    /**
     * Gets the content index in the current message.
     */
    public int contentIndex = 0;

    /**
     * Gets a flag whether current attachment represents a content stored and shared from external content manager provider.
     */
    public boolean isECMFile = false;

    /**
     * ECM information if current attachment is an ECM file.
     */
    public MessageSharedECMFileInfo ecmInfo;

    /**
     * Type of current shared file.
     */
    public MessageSharedContentType contentType;


    /**
     * Gets an icon type for the shared file attachment.
     */
    public MessageSharedContentIconType iconType;

    /**
     * Gets a download state for the shared file attachment.
     */
    public MessageSharedContentInfoDownloadState downloadState;

    /**
     * Indicates if the content is blocked. If so, the view controller should just show the BlockedContentMessage and not shown it as shared content.
     */
    public boolean isContentBlocked = false;

    /**
     * The content download is allowed if this property is set to true.
     */
    public boolean allowDownload = false;

    /**
     * The message to display when the content is blocked.
     */
    public String blockedContentMessage = "";

    /**
     * Determines if we should show this item as the old thumbnail style.
     */
    public boolean showAsThumbnail = false;

    /**
     * Gets or sets a value indicating whether this instance is uploading.
     */
    public boolean isUploading = false;

    /**
     * Gets a value indicating whether this instance is quoted.
     */
    public boolean isQuoted = false;

    /**
     * Gets or Sets Tooltip information for main button.
     */
    public String mainButtonTooltip = "";

    /**
     * Gets or sets Tooltip Details information for main button.
     */
    public String mainButtonTooltipDetails = "";

    /**
     * Gets or sets Tooltip Accept information for main button.
     */
    public String mainButtonTooltipAccept = "";

    /**
     * Gets or sets CardView Details type.
     */
    public FileShareDetailsType fileShareDetailsType;

    /**
     * Gets or sets CardView Details information.
     */
    public String fileShareDetails = "";

    /**
     * Gets the main button image type for the shared file attachment.
     */
    public MessageSharedContentMainButtonImageType mainButtonImageType;

    /**
     * Raise download warning message.
     */
    public boolean raiseDownloadWarning = false;

    /**
     * Gets or sets download warning title.
     */
    public String downloadWarningTitle = "";

    /**
     * Gets or sets download warning message.
     */
    public String downloadWarningMessage = "";

    /**
     * Gets or sets download warning accept.
     */
    public String downloadWarningAccept = "";

    /**
     * Gets or sets download warning decline.
     */
    public String downloadWarningDecline = "";

    /**
     * FileScanInfo.
     */
    public FileScanInfo fileScanInfo;

    /**
     * Gets or sets the content type label.
     */
    public String contentTypeLabel = "";

    /**
     * File Hls download information.
     */
    public MessageSharedHlsContentInfo hlsContentInfo;

    /**
     * Constructor to create model from a parcel.
     */
    public MessageSharedFileInfo(Parcel in) {
        // readValue needs this loader to rebuild nested app-defined values such as ecmInfo.
        ClassLoader cl = getClass().getClassLoader();

        // All 29 reads follow the exact order of writeToParcel. A missed or swapped line shifts
        // every later slot and breaks the casts.
        messageId = (UUID) in.readValue(cl);
        fileName = (String) in.readValue(cl);
        fileSize = (String) in.readValue(cl);
        // contentIndex and the boolean flags unbox into primitives, so their slots must never hold
        // null. writeToParcel always writes boxed primitives for them.
        contentIndex = (Integer) in.readValue(cl);
        isECMFile = (Boolean) in.readValue(cl);
        ecmInfo = (MessageSharedECMFileInfo) in.readValue(cl);
        contentType = (MessageSharedContentType) in.readValue(cl);
        iconType = (MessageSharedContentIconType) in.readValue(cl);
        downloadState = (MessageSharedContentInfoDownloadState) in.readValue(cl);
        isContentBlocked = (Boolean) in.readValue(cl);
        allowDownload = (Boolean) in.readValue(cl);
        blockedContentMessage = (String) in.readValue(cl);
        showAsThumbnail = (Boolean) in.readValue(cl);
        isUploading = (Boolean) in.readValue(cl);
        isQuoted = (Boolean) in.readValue(cl);
        mainButtonTooltip = (String) in.readValue(cl);
        mainButtonTooltipDetails = (String) in.readValue(cl);
        mainButtonTooltipAccept = (String) in.readValue(cl);
        fileShareDetailsType = (FileShareDetailsType) in.readValue(cl);
        fileShareDetails = (String) in.readValue(cl);
        mainButtonImageType = (MessageSharedContentMainButtonImageType) in.readValue(cl);
        raiseDownloadWarning = (Boolean) in.readValue(cl);
        downloadWarningTitle = (String) in.readValue(cl);
        downloadWarningMessage = (String) in.readValue(cl);
        downloadWarningAccept = (String) in.readValue(cl);
        downloadWarningDecline = (String) in.readValue(cl);
        fileScanInfo = (FileScanInfo) in.readValue(cl);
        contentTypeLabel = (String) in.readValue(cl);
        hlsContentInfo = (MessageSharedHlsContentInfo) in.readValue(cl);
    }

    /**
     * Constructor for initialization
     *
     * @param initDefaults whether we should init default values.
     */
    public MessageSharedFileInfo(boolean initDefaults) {
        if (initDefaults) {
            // Uses the shared ModelConstants.EMPTY_UUID rather than null, so a default instance
            // has a non-null messageId to compare and hash.
            messageId = ModelConstants.EMPTY_UUID;
            // These string assignments repeat the field initializers. Only messageId and the
            // object and enum fields actually change with initDefaults.
            fileName = "";
            fileSize = "";
            // The nested default constructor takes its own initDefaults path, which gives ecmInfo
            // its empty strings.
            ecmInfo = new MessageSharedECMFileInfo();
            // values()[0] yields File, Text and Unknown here, and None for the main button image
            // below. Reordering any of these enums changes the defaults.
            contentType = MessageSharedContentType.values()[0];
            iconType = MessageSharedContentIconType.values()[0];
            downloadState = MessageSharedContentInfoDownloadState.values()[0];
            blockedContentMessage = "";
            mainButtonTooltip = "";
            mainButtonTooltipDetails = "";
            mainButtonTooltipAccept = "";
            fileShareDetailsType = FileShareDetailsType.values()[0];
            fileShareDetails = "";
            mainButtonImageType = MessageSharedContentMainButtonImageType.values()[0];
            downloadWarningTitle = "";
            downloadWarningMessage = "";
            downloadWarningAccept = "";
            downloadWarningDecline = "";
            // With initDefaults false, messageId, the nested objects and the enum fields stay
            // null. equals, hashCode and the Parcel round trip all accept those nulls.
            fileScanInfo = new FileScanInfo();
            contentTypeLabel = "";
            hlsContentInfo = new MessageSharedHlsContentInfo();
        }
    }

    /**
     * Default Constructor.
     */
    public MessageSharedFileInfo() {
        this(true);
    }

    /**
     * YOU MUST BE REALLY SURE & KNOW THE FAMOUS EQUALS CONTRACT BEFORE YOU DO ANYTHING IN THIS CLASS!!!
     *
     * @param obj object to compare
     * @return true if value of obj is equivalent to this object.
     */
    @Override
    public boolean equals(Object obj) {
        // Check if the other object is same as this object.
        if (this == obj) {
            return true;
        }

        // Check if the other object is null or belongs to some other type.
        if (obj == null || getClass() != obj.getClass()) {
            return false;
        }

        // The other object and this object is same runtime type. Cast and do comparison on the field values.
        MessageSharedFileInfo other = (MessageSharedFileInfo) obj;

        // Compares all 29 fields with null-tolerant Objects.equals. A new field must be added
        // here, in hashCode, in writeToParcel and in the Parcel constructor. A field kept in
        // hashCode but left out here would let equal objects hash differently.
        return Objects.equals(this.messageId, other.messageId) &&
                Objects.equals(this.fileName, other.fileName) &&
                Objects.equals(this.fileSize, other.fileSize) &&
                Objects.equals(this.contentIndex, other.contentIndex) &&
                Objects.equals(this.isECMFile, other.isECMFile) &&
                Objects.equals(this.ecmInfo, other.ecmInfo) &&
                Objects.equals(this.contentType, other.contentType) &&
                Objects.equals(this.iconType, other.iconType) &&
                Objects.equals(this.downloadState, other.downloadState) &&
                Objects.equals(this.isContentBlocked, other.isContentBlocked) &&
                Objects.equals(this.allowDownload, other.allowDownload) &&
                Objects.equals(this.blockedContentMessage, other.blockedContentMessage) &&
                Objects.equals(this.showAsThumbnail, other.showAsThumbnail) &&
                Objects.equals(this.isUploading, other.isUploading) &&
                Objects.equals(this.isQuoted, other.isQuoted) &&
                Objects.equals(this.mainButtonTooltip, other.mainButtonTooltip) &&
                Objects.equals(this.mainButtonTooltipDetails, other.mainButtonTooltipDetails) &&
                Objects.equals(this.mainButtonTooltipAccept, other.mainButtonTooltipAccept) &&
                Objects.equals(this.fileShareDetailsType, other.fileShareDetailsType) &&
                Objects.equals(this.fileShareDetails, other.fileShareDetails) &&
                Objects.equals(this.mainButtonImageType, other.mainButtonImageType) &&
                Objects.equals(this.raiseDownloadWarning, other.raiseDownloadWarning) &&
                Objects.equals(this.downloadWarningTitle, other.downloadWarningTitle) &&
                Objects.equals(this.downloadWarningMessage, other.downloadWarningMessage) &&
                Objects.equals(this.downloadWarningAccept, other.downloadWarningAccept) &&
                Objects.equals(this.downloadWarningDecline, other.downloadWarningDecline) &&
                Objects.equals(this.fileScanInfo, other.fileScanInfo) &&
                Objects.equals(this.contentTypeLabel, other.contentTypeLabel) &&
                Objects.equals(this.hlsContentInfo, other.hlsContentInfo);
    }

    /**
     * YOU MUST BE REALLY SURE & KNOW THE FAMOUS OVERRIDE HASHCODE IMPLEMENTATION STRATEGY BEFORE YOU DO ANYTHING IN THIS CLASS!!!
     *
     * @return hash value of this object.
     */
    @Override
    public int hashCode() {
        int hashCode = 7;

        // Multiplying the result of the fields with non-zero constant and adding them to get the hash code, which has low probability of collision.
        hashCode = (31 * hashCode) + Objects.hash(this.messageId);
        hashCode = (31 * hashCode) + Objects.hash(this.fileName);
        hashCode = (31 * hashCode) + Objects.hash(this.fileSize);
        // contentIndex is autoboxed, so an index of 2 contributes Objects.hash(2) = 33.
        hashCode = (31 * hashCode) + Objects.hash(this.contentIndex);
        hashCode = (31 * hashCode) + Objects.hash(this.isECMFile);
        hashCode = (31 * hashCode) + Objects.hash(this.ecmInfo);
        hashCode = (31 * hashCode) + Objects.hash(this.contentType);
        hashCode = (31 * hashCode) + Objects.hash(this.iconType);
        hashCode = (31 * hashCode) + Objects.hash(this.downloadState);
        hashCode = (31 * hashCode) + Objects.hash(this.isContentBlocked);
        hashCode = (31 * hashCode) + Objects.hash(this.allowDownload);
        hashCode = (31 * hashCode) + Objects.hash(this.blockedContentMessage);
        hashCode = (31 * hashCode) + Objects.hash(this.showAsThumbnail);
        hashCode = (31 * hashCode) + Objects.hash(this.isUploading);
        hashCode = (31 * hashCode) + Objects.hash(this.isQuoted);
        hashCode = (31 * hashCode) + Objects.hash(this.mainButtonTooltip);
        hashCode = (31 * hashCode) + Objects.hash(this.mainButtonTooltipDetails);
        hashCode = (31 * hashCode) + Objects.hash(this.mainButtonTooltipAccept);
        hashCode = (31 * hashCode) + Objects.hash(this.fileShareDetailsType);
        hashCode = (31 * hashCode) + Objects.hash(this.fileShareDetails);
        hashCode = (31 * hashCode) + Objects.hash(this.mainButtonImageType);
        hashCode = (31 * hashCode) + Objects.hash(this.raiseDownloadWarning);
        hashCode = (31 * hashCode) + Objects.hash(this.downloadWarningTitle);
        hashCode = (31 * hashCode) + Objects.hash(this.downloadWarningMessage);
        hashCode = (31 * hashCode) + Objects.hash(this.downloadWarningAccept);
        hashCode = (31 * hashCode) + Objects.hash(this.downloadWarningDecline);
        hashCode = (31 * hashCode) + Objects.hash(this.fileScanInfo);
        hashCode = (31 * hashCode) + Objects.hash(this.contentTypeLabel);
        hashCode = (31 * hashCode) + Objects.hash(this.hlsContentInfo);

        return hashCode;
    }

    /**
     * @return human readable string representation of this object.
     */
    @Override
    public String toString() {
        // Only messageId is printed; file names, tooltips and warning texts stay out of the log
        // string.
        return String.format("MessageSharedFileInfo{" +
                "messageId=%s}", LogHelper.debugStringValue("messageId", this.messageId));
    }

    /**
     * Flatten this object to a parcel.
     *
     * @param dest  The parcel to write to
     * @param flags Additional flags about how the object should be written.
     *              May be 0 or {@link #PARCELABLE_WRITE_RETURN_VALUE}.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Writes 29 tagged values in a fixed order that the Parcel constructor reads back
        // positionally. Appending a write at the end and a read at the end keeps both sides
        // aligned.
        dest.writeValue(this.messageId);
        dest.writeValue(this.fileName);
        dest.writeValue(this.fileSize);
        dest.writeValue(this.contentIndex);
        dest.writeValue(this.isECMFile);
        // ecmInfo, fileScanInfo and hlsContentInfo are written whole through writeValue, so their
        // own field order becomes part of this parcel layout.
        dest.writeValue(this.ecmInfo);
        dest.writeValue(this.contentType);
        dest.writeValue(this.iconType);
        dest.writeValue(this.downloadState);
        dest.writeValue(this.isContentBlocked);
        dest.writeValue(this.allowDownload);
        dest.writeValue(this.blockedContentMessage);
        dest.writeValue(this.showAsThumbnail);
        dest.writeValue(this.isUploading);
        dest.writeValue(this.isQuoted);
        dest.writeValue(this.mainButtonTooltip);
        dest.writeValue(this.mainButtonTooltipDetails);
        dest.writeValue(this.mainButtonTooltipAccept);
        dest.writeValue(this.fileShareDetailsType);
        dest.writeValue(this.fileShareDetails);
        dest.writeValue(this.mainButtonImageType);
        dest.writeValue(this.raiseDownloadWarning);
        dest.writeValue(this.downloadWarningTitle);
        dest.writeValue(this.downloadWarningMessage);
        dest.writeValue(this.downloadWarningAccept);
        dest.writeValue(this.downloadWarningDecline);
        dest.writeValue(this.fileScanInfo);
        dest.writeValue(this.contentTypeLabel);
        dest.writeValue(this.hlsContentInfo);
    }

    /**
     * Describes the kinds of special objects contained in this Parcelable's marshaled representation.
     *
     * @return Value independent to the context and it is always zero.
     */
    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Creator for MessageSharedFileInfo.
     */
    public static final Creator<MessageSharedFileInfo> CREATOR = new Creator<MessageSharedFileInfo>() {
        /**
         * @param in parcel to read.
         * @return MessageSharedFileInfo created from parcel.
         */
        @Override
        public MessageSharedFileInfo createFromParcel(Parcel in) {
            // Delegates to the Parcel constructor, which unboxes without null checks, so the
            // parcel must come from this class's writeToParcel.
            return new MessageSharedFileInfo(in);
        }
        /**
         * @param size size of the array.
         * @return array of MessageSharedFileInfo.
         */
        @Override
        public MessageSharedFileInfo[] newArray(int size) {
            // The array starts filled with nulls; the caller fills the entries.
            return new MessageSharedFileInfo[size];
        }
    };
}
