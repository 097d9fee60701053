/*
 * Holds a whiteboard's conversation and channel identifiers, its type, an update time, three
 * list-image strings and a validateFormat flag, and moves them through Android Parcels. All eight
 * fields take part in equals, hashCode and parceling. The Parcel constructor reads them in exactly
 * the order writeToParcel writes them.
 */
package com.daltadex.scf.commonhead.models;

import android.os.Parcel;
import android.os.Parcelable;

import com.daltadex.scf.LogHelper;

import java.util.Objects;

/**
 * 白板描述信息。
 */
public class WhiteboardDescription implements Parcelable {
    /** 会话 Id */
    public String conversationId = "";

    /** Channel Url */
    public String channelUrl = "";

    /** 白板类型 */
    public WhiteboardType whiteboardType;

    /** 最后更新时间 */
    public String contentLastUpdatedTime = "";

    /** 缩略图文件地址 */
    public String listImageFileUrl = "";

    /** key url */
    public String listImageEncryptionKeyUrl = "";

    /** File Scr */
    public String listImageScr = "";

    /** 是否校验 format */
    public boolean validateFormat = true;

    public WhiteboardDescription() {
        this(true);
    }

    /**
     * isRoot true sets whiteboardType to the first declared WhiteboardType constant, and false
     * leaves it null. The strings hold their initializer values either way. validateFormat stays
     * true in both cases because neither branch touches it.
     */
    public WhiteboardDescription(boolean isRoot) {
        if (isRoot) {
            this.conversationId = "";
            this.channelUrl = "";
            this.whiteboardType = WhiteboardType.values()[0];
            this.contentLastUpdatedTime = "";
            this.listImageFileUrl = "";
            this.listImageEncryptionKeyUrl = "";
            this.listImageScr = "";
        }
    }

    /**
     * Reads eight values in write order. validateFormat is read last, as the Boolean that
     * writeToParcel boxed, and is unboxed into the primitive field.
     */
    public WhiteboardDescription(Parcel in) {
        ClassLoader loader = getClass().getClassLoader();
        this.conversationId = (String) in.readValue(loader);
        this.channelUrl = (String) in.readValue(loader);
        this.whiteboardType = (WhiteboardType) in.readValue(loader);
        this.contentLastUpdatedTime = (String) in.readValue(loader);
        this.listImageFileUrl = (String) in.readValue(loader);
        this.listImageEncryptionKeyUrl = (String) in.readValue(loader);
        this.listImageScr = (String) in.readValue(loader);
        this.validateFormat = (Boolean) in.readValue(loader);
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (other == null || getClass() != other.getClass()) {
            return false;
        }

        WhiteboardDescription that = (WhiteboardDescription) other;
        // The class must match exactly, so a subclass instance is never equal. validateFormat is
        // autoboxed for the final Objects.equals, which compares values.
        return Objects.equals(conversationId, that.conversationId)
                && Objects.equals(channelUrl, that.channelUrl)
                && Objects.equals(whiteboardType, that.whiteboardType)
                && Objects.equals(contentLastUpdatedTime, that.contentLastUpdatedTime)
                && Objects.equals(listImageFileUrl, that.listImageFileUrl)
                && Objects.equals(listImageEncryptionKeyUrl, that.listImageEncryptionKeyUrl)
                && Objects.equals(listImageScr, that.listImageScr)
                && Objects.equals(validateFormat, that.validateFormat);
    }

    @Override
    public int hashCode() {
        // Folding with multiplier 31 makes field position significant, so swapping two string
        // values between fields normally changes the hash. Boolean true hashes to 1231, so a true
        // validateFormat adds Objects.hash(true) = 31 + 1231 = 1262 in the last step.
        int result = 7;

        result = 31 * result + Objects.hash(conversationId);
        result = 31 * result + Objects.hash(channelUrl);
        result = 31 * result + Objects.hash(whiteboardType);
        result = 31 * result + Objects.hash(contentLastUpdatedTime);
        result = 31 * result + Objects.hash(listImageFileUrl);
        result = 31 * result + Objects.hash(listImageEncryptionKeyUrl);
        result = 31 * result + Objects.hash(listImageScr);
        result = 31 * result + Objects.hash(validateFormat);

        return result;
    }

    @Override
    public String toString() {
        // Only conversationId is printed, routed through LogHelper.debugStringValue; the other
        // seven fields are left out.
        return String.format("WhiteboardDescription{conversationId=%s}",
                LogHelper.debugStringValue("conversationId", conversationId));
    }

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * This append order is the wire layout the Parcel constructor reads back. A new field has to
     * be appended at the same position on both sides.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeValue(conversationId);
        dest.writeValue(channelUrl);
        dest.writeValue(whiteboardType);
        dest.writeValue(contentLastUpdatedTime);
        dest.writeValue(listImageFileUrl);
        dest.writeValue(listImageEncryptionKeyUrl);
        dest.writeValue(listImageScr);
        dest.writeValue(validateFormat);
    }

    public static final Creator<WhiteboardDescription> CREATOR =
            new Creator<WhiteboardDescription>() {
                @Override
                public WhiteboardDescription createFromParcel(Parcel in) {
                    return new WhiteboardDescription(in);
                }

                @Override
                public WhiteboardDescription[] newArray(int size) {
                    return new WhiteboardDescription[size];
                }
            };
}
