/*
 * Holds one shared file of a conversation as a set of public fields that can be passed through an
 * Android Parcel, compared by value and logged. Outgoing data goes through writeToParcel, which
 * writes each field as a tagged value in a fixed order. Incoming data comes back through CREATOR,
 * which calls the Parcel constructor to read that same order. equals and hashCode cover exactly
 * the fields that are parceled. The thumbnail field is outside both the parcel and the comparison,
 * and toString shows only conversationId.
 */
package com.daltadex.scf.commonhead.models;

import android.os.Parcel;
import android.os.Parcelable;

import com.daltadex.scf.LogHelper;
import com.daltadex.scf.ModelConstants;

import java.util.Objects;
import java.util.UUID;

public class ConversationFile implements Parcelable {
    public UUID contactId;
    public long contentIndex;
    public String contentDownloadPath = "";
    public UUID conversationId;
    public FileScanInfo fileScanInfo;
    public String fileUrl = "";
    public FileAccessPolicy fileAccessPolicy;
    public FileQuarantineData quarantineData;
    public String fileName = "";
    public boolean hasBeenRemoved = false;
    public String fileId = "";
    public String formattedFileSize = "";
    public UUID messageId;
    public long numPreviewPages = 0;
    public boolean isEasySharingBatchingInProcess = false;
    public boolean isPeopleInSpacePermission = false;
    public long publishedTime = 0;
    public String sender = "";
    public DownloadState sharedContentDownloadState;
    public SubContentType subContentType;
    public ContentType contentType;
    /**
     * Neither written to nor read from the parcel, and not used by equals or hashCode, so a copy
     * rebuilt from a parcel has a null thumbnail.
     */
    public Image thumbnail;

    public ConversationFile() {
        this(true);
    }

    /**
     * With z true, the declared defaults are replaced with non-null values: EMPTY_UUID for the
     * ids, the first declared constant of each enum, and fresh nested objects. With z false, only
     * the field initializers apply, so the UUIDs, enums, nested objects and thumbnail stay null
     * while the strings stay empty.
     */
    public ConversationFile(boolean z) {
        if (z) {
            this.conversationId = ModelConstants.EMPTY_UUID;
            this.messageId = ModelConstants.EMPTY_UUID;
            // values()[0] picks the first declared constant, so reordering DownloadState changes
            // this default.
            this.sharedContentDownloadState = DownloadState.values()[0];
            this.contentType = ContentType.values()[0];
            this.subContentType = SubContentType.values()[0];
            this.sender = "";
            this.contactId = ModelConstants.EMPTY_UUID;
            this.fileName = "";
            this.fileUrl = "";
            this.fileId = "";
            this.contentDownloadPath = "";
            this.formattedFileSize = "";
            this.thumbnail = null;
            this.quarantineData = new FileQuarantineData();
            this.fileScanInfo = new FileScanInfo();
            this.fileAccessPolicy = new FileAccessPolicy();
        }
    }

    /**
     * Reads fields in exactly the order writeToParcel writes them. Each readValue consumes the
     * next tagged entry, so adding, removing or reordering a field on only one side shifts every
     * later read and makes the casts throw.
     */
    public ConversationFile(Parcel parcel) {
        // This class's loader is passed so that readValue can resolve the model and enum classes
        // it decodes.
        ClassLoader classLoader = getClass().getClassLoader();
        this.conversationId = (UUID) parcel.readValue(classLoader);
        this.messageId = (UUID) parcel.readValue(classLoader);
        // Unboxing throws NullPointerException if this entry is null; writeToParcel always writes
        // a boxed Long here.
        this.contentIndex = ((Long) parcel.readValue(classLoader)).longValue();
        this.hasBeenRemoved = ((Boolean) parcel.readValue(classLoader)).booleanValue();
        this.sharedContentDownloadState = (DownloadState) parcel.readValue(classLoader);
        this.contentType = (ContentType) parcel.readValue(classLoader);
        this.subContentType = (SubContentType) parcel.readValue(classLoader);
        this.isPeopleInSpacePermission = ((Boolean) parcel.readValue(classLoader)).booleanValue();
        this.isEasySharingBatchingInProcess = ((Boolean) parcel.readValue(classLoader)).booleanValue();
        this.sender = (String) parcel.readValue(classLoader);
        this.contactId = (UUID) parcel.readValue(classLoader);
        this.fileName = (String) parcel.readValue(classLoader);
        this.fileUrl = (String) parcel.readValue(classLoader);
        this.fileId = (String) parcel.readValue(classLoader);
        this.contentDownloadPath = (String) parcel.readValue(classLoader);
        this.publishedTime = ((Long) parcel.readValue(classLoader)).longValue();
        this.formattedFileSize = (String) parcel.readValue(classLoader);
        this.numPreviewPages = ((Long) parcel.readValue(classLoader)).longValue();
        this.quarantineData = (FileQuarantineData) parcel.readValue(classLoader);
        this.fileScanInfo = (FileScanInfo) parcel.readValue(classLoader);
        this.fileAccessPolicy = (FileAccessPolicy) parcel.readValue(classLoader);
    }

    /**
     * Returns 0, so no special contents such as file descriptors are reported.
     */
    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * The flags argument is unused. The sequence of these writes is the wire format that the
     * Parcel constructor must read back in the same order.
     */
    @Override
    public void writeToParcel(Parcel parcel, int i) {
        parcel.writeValue(this.conversationId);
        parcel.writeValue(this.messageId);
        parcel.writeValue(Long.valueOf(this.contentIndex));
        parcel.writeValue(Boolean.valueOf(this.hasBeenRemoved));
        parcel.writeValue(this.sharedContentDownloadState);
        parcel.writeValue(this.contentType);
        parcel.writeValue(this.subContentType);
        parcel.writeValue(Boolean.valueOf(this.isPeopleInSpacePermission));
        parcel.writeValue(Boolean.valueOf(this.isEasySharingBatchingInProcess));
        parcel.writeValue(this.sender);
        parcel.writeValue(this.contactId);
        parcel.writeValue(this.fileName);
        parcel.writeValue(this.fileUrl);
        parcel.writeValue(this.fileId);
        parcel.writeValue(this.contentDownloadPath);
        parcel.writeValue(Long.valueOf(this.publishedTime));
        parcel.writeValue(this.formattedFileSize);
        parcel.writeValue(Long.valueOf(this.numPreviewPages));
        parcel.writeValue(this.quarantineData);
        parcel.writeValue(this.fileScanInfo);
        parcel.writeValue(this.fileAccessPolicy);
    }

    /**
     * Android looks up this static CREATOR field to rebuild instances; newArray only allocates an
     * array of nulls.
     */
    public static final Creator<ConversationFile> CREATOR = new Creator<ConversationFile>() {
        @Override
        public ConversationFile createFromParcel(Parcel parcel) {
            return new ConversationFile(parcel);
        }

        @Override
        public ConversationFile[] newArray(int i) {
            return new ConversationFile[i];
        }
    };

    /**
     * Requires the exact same runtime class, so a subclass instance never equals a
     * ConversationFile. Primitives are boxed only so that Objects.equals can compare them by
     * value.
     */
    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj == null || getClass() != obj.getClass()) {
            return false;
        }
        ConversationFile conversationFile = (ConversationFile) obj;
        return Objects.equals(this.conversationId, conversationFile.conversationId) && Objects.equals(this.messageId, conversationFile.messageId) && Objects.equals(Long.valueOf(this.contentIndex), Long.valueOf(conversationFile.contentIndex)) && Objects.equals(Boolean.valueOf(this.hasBeenRemoved), Boolean.valueOf(conversationFile.hasBeenRemoved)) && Objects.equals(this.sharedContentDownloadState, conversationFile.sharedContentDownloadState) && Objects.equals(this.contentType, conversationFile.contentType) && Objects.equals(this.subContentType, conversationFile.subContentType) && Objects.equals(Boolean.valueOf(this.isPeopleInSpacePermission), Boolean.valueOf(conversationFile.isPeopleInSpacePermission)) && Objects.equals(Boolean.valueOf(this.isEasySharingBatchingInProcess), Boolean.valueOf(conversationFile.isEasySharingBatchingInProcess)) && Objects.equals(this.sender, conversationFile.sender) && Objects.equals(this.contactId, conversationFile.contactId) && Objects.equals(this.fileName, conversationFile.fileName) && Objects.equals(this.fileUrl, conversationFile.fileUrl) && Objects.equals(this.fileId, conversationFile.fileId) && Objects.equals(this.contentDownloadPath, conversationFile.contentDownloadPath) && Objects.equals(Long.valueOf(this.publishedTime), Long.valueOf(conversationFile.publishedTime)) && Objects.equals(this.formattedFileSize, conversationFile.formattedFileSize) && Objects.equals(Long.valueOf(this.numPreviewPages), Long.valueOf(conversationFile.numPreviewPages)) && Objects.equals(this.quarantineData, conversationFile.quarantineData) && Objects.equals(this.fileScanInfo, conversationFile.fileScanInfo) && Objects.equals(this.fileAccessPolicy, conversationFile.fileAccessPolicy);
    }

    /**
     * Starts from 217 (7 times 31), then for each field multiplies by 31 and adds
     * Objects.hash(field). That term is 31 plus the field's hashCode, or 31 for null; for example,
     * a false flag adds 31 + 1237 = 1268. Arithmetic wraps silently on int overflow, and the
     * fields match those in equals, so equal objects hash equally.
     */
    @Override
    public int hashCode() {
        return ((((((((((((((((((((((((((((((((((((((((217 + Objects.hash(this.conversationId)) * 31) + Objects.hash(this.messageId)) * 31) + Objects.hash(Long.valueOf(this.contentIndex))) * 31) + Objects.hash(Boolean.valueOf(this.hasBeenRemoved))) * 31) + Objects.hash(this.sharedContentDownloadState)) * 31) + Objects.hash(this.contentType)) * 31) + Objects.hash(this.subContentType)) * 31) + Objects.hash(Boolean.valueOf(this.isPeopleInSpacePermission))) * 31) + Objects.hash(Boolean.valueOf(this.isEasySharingBatchingInProcess))) * 31) + Objects.hash(this.sender)) * 31) + Objects.hash(this.contactId)) * 31) + Objects.hash(this.fileName)) * 31) + Objects.hash(this.fileUrl)) * 31) + Objects.hash(this.fileId)) * 31) + Objects.hash(this.contentDownloadPath)) * 31) + Objects.hash(Long.valueOf(this.publishedTime))) * 31) + Objects.hash(this.formattedFileSize)) * 31) + Objects.hash(Long.valueOf(this.numPreviewPages))) * 31) + Objects.hash(this.quarantineData)) * 31) + Objects.hash(this.fileScanInfo)) * 31) + Objects.hash(this.fileAccessPolicy);
    }

    /**
     * Prints only conversationId, routed through LogHelper.debugStringValue instead of being
     * formatted directly.
     */
    @Override
    public String toString() {
        return String.format("ConversationFile{conversationId=%s}", LogHelper.debugStringValue("conversationId", this.conversationId));
    }
}
