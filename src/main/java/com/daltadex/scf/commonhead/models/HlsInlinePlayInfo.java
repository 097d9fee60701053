/*
 * Bundles thirteen values: a download state, two UUIDs, a content index, two error texts, a
 * fallback flag, key, HTML and scheme strings, a file name and thumbnail width and height. All of
 * them pass through Parcels in one fixed order, and the Parcel constructor must read them exactly
 * as writeToParcel writes them, since one mismatch shifts every later value and breaks the casts.
 * equals and hashCode cover the same thirteen fields, so a new field has to go into all four of
 * these methods.
 */
package com.daltadex.scf.commonhead.models;

import android.os.Parcel;
import android.os.Parcelable;

import com.daltadex.scf.LogHelper;
import com.daltadex.scf.ModelConstants;

import java.util.Objects;
import java.util.UUID;

public class HlsInlinePlayInfo implements Parcelable {
    public HlsInlinePlayInfo() {
        this(true);
    }

    /**
     * True sets downloadState to the first DownloadState constant, both UUIDs to
     * ModelConstants.EMPTY_UUID and the strings to empty; false leaves downloadState and both
     * UUIDs null, the only fields without initial values.
     */
    public HlsInlinePlayInfo(boolean blnInit) {
        if (blnInit) {
            downloadState = DownloadState.values()[0];
            conversationId = ModelConstants.EMPTY_UUID;
            messageId = ModelConstants.EMPTY_UUID;
            errorMessageTitle = "";
            errorMessageDetail = "";
            encKey = "";
            hlsHtmlContent = "";
            customKeyScheme = "";
            fileName = "";
        }
    }

    public HlsInlinePlayInfo(Parcel in) {
        ClassLoader cl = getClass().getClassLoader();
        downloadState = (DownloadState)in.readValue(cl);
        // The UUIDs come back null when they were null at write time, such as after the false
        // constructor.
        conversationId = (UUID)in.readValue(cl);
        messageId = (UUID)in.readValue(cl);
        // This int cast, the boolean below and the two thumbnail sizes unbox wrapper objects from
        // readValue, so those slots must hold the primitives that writeToParcel wrote.
        contentIndex = (int)in.readValue(cl);
        errorMessageTitle = (String)in.readValue(cl);
        errorMessageDetail = (String)in.readValue(cl);
        isFallbackToDownload = (boolean)in.readValue(cl);
        encKey = (String)in.readValue(cl);
        hlsHtmlContent = (String)in.readValue(cl);
        customKeyScheme = (String)in.readValue(cl);
        fileName = (String)in.readValue(cl);
        thumbnailWidth = (int)in.readValue(cl);
        thumbnailHeight = (int)in.readValue(cl);
    }

    public static final Creator<HlsInlinePlayInfo> CREATOR = new Creator<HlsInlinePlayInfo>() {
        @Override
        public HlsInlinePlayInfo createFromParcel(Parcel in) {
            return new HlsInlinePlayInfo(in);
        }

        @Override
        public HlsInlinePlayInfo[] newArray(int size) {
            return new HlsInlinePlayInfo[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public boolean equals(Object ojb) {
        if (this == ojb) { return true; }
        if (ojb == null || getClass() != ojb.getClass()) { return false; }
        HlsInlinePlayInfo other = (HlsInlinePlayInfo) ojb;
        return Objects.equals(downloadState, other.downloadState)
                && Objects.equals(conversationId, other.conversationId)
                && Objects.equals(messageId, other.messageId)
                && Objects.equals(contentIndex, other.contentIndex)
                && Objects.equals(errorMessageTitle, other.errorMessageTitle)
                && Objects.equals(errorMessageDetail, other.errorMessageDetail)
                && Objects.equals(isFallbackToDownload, other.isFallbackToDownload)
                && Objects.equals(encKey, other.encKey)
                && Objects.equals(hlsHtmlContent, other.hlsHtmlContent)
                && Objects.equals(customKeyScheme, other.customKeyScheme)
                && Objects.equals(fileName, other.fileName)
                && Objects.equals(thumbnailWidth, other.thumbnailWidth)
                && Objects.equals(thumbnailHeight, other.thumbnailHeight);
    }

    @Override
    public int hashCode() {
        // Thirteen rounds of 31 * hash + next can overflow int; Java defines the overflow as
        // wrapping, so the result stays deterministic.
        int hashCode = 31 * 7 + Objects.hash(downloadState);
        hashCode = 31 * hashCode + Objects.hash(conversationId);
        hashCode = 31 * hashCode + Objects.hash(messageId);
        hashCode = 31 * hashCode + Objects.hash(contentIndex);
        hashCode = 31 * hashCode + Objects.hash(errorMessageTitle);
        hashCode = 31 * hashCode + Objects.hash(errorMessageDetail);
        hashCode = 31 * hashCode + Objects.hash(isFallbackToDownload);
        hashCode = 31 * hashCode + Objects.hash(encKey);
        hashCode = 31 * hashCode + Objects.hash(hlsHtmlContent);
        hashCode = 31 * hashCode + Objects.hash(customKeyScheme);
        hashCode = 31 * hashCode + Objects.hash(fileName);
        hashCode = 31 * hashCode + Objects.hash(thumbnailWidth);
        hashCode = 31 * hashCode + Objects.hash(thumbnailHeight);
        return hashCode;
    }

    @Override
    public String toString() {
        // Only downloadState appears in the text; the keys, HTML content and names are left out.
        return String.format("HlsInlinePlayInfo{downloadState=%s}",
                LogHelper.debugStringValue("downloadState", downloadState));
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // This order is the contract with the Parcel constructor: downloadState, the two UUIDs,
        // contentIndex, the error texts, the fallback flag, then encKey, hlsHtmlContent,
        // customKeyScheme, fileName and the thumbnail sizes.
        dest.writeValue(downloadState);
        dest.writeValue(conversationId);
        dest.writeValue(messageId);
        dest.writeValue(contentIndex);
        dest.writeValue(errorMessageTitle);
        dest.writeValue(errorMessageDetail);
        dest.writeValue(isFallbackToDownload);
        dest.writeValue(encKey);
        dest.writeValue(hlsHtmlContent);
        dest.writeValue(customKeyScheme);
        dest.writeValue(fileName);
        dest.writeValue(thumbnailWidth);
        dest.writeValue(thumbnailHeight);
    }

    public DownloadState downloadState;

    public UUID conversationId;

    public UUID messageId;

    public int contentIndex = 0;

    public String errorMessageTitle = "";

    public String errorMessageDetail = "";

    public boolean isFallbackToDownload = false;

    public String encKey = "";

    public String hlsHtmlContent = "";

    public String customKeyScheme = "";

    public String fileName = "";

    public int thumbnailWidth = 0;

    public int thumbnailHeight = 0;

}
