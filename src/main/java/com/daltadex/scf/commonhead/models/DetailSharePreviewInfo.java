/*
 * Describes one share-preview entry as a Parcelable value. It holds the share source, display and
 * permission flags, text labels, the media track type, a tooltip, an icon name and file-share
 * details. All twelve fields take part in equals and hashCode, and writeToParcel and the Parcel
 * constructor walk them in the same declared order, so a round trip yields an equal object. The
 * boolean init constructor decides whether the object-typed fields start filled or null.
 */
package com.daltadex.scf.commonhead.models;

import android.os.Parcel;
import android.os.Parcelable;

import com.daltadex.scf.LogHelper;

import java.util.Objects;

@SuppressWarnings("javadoc")
public class DetailSharePreviewInfo implements Parcelable {
    public ShareSource shareSource;
    public boolean showVideo = false;
    public boolean isLoading = false;
    /**
     * Unlike the other flags, isSelectable and hasPermission default to true.
     */
    public boolean isSelectable = true;
    public boolean hasPermission = true;
    public boolean isSharing = false;
    public String tagString = "";
    public String statusDecription = "";
    public MediaStreamType trackType;
    public String tooltip = "";
    public String iconName = "";
    public FileShareSourceInfo fileShareSourceInfo;

    /**
     * With init true, shareSource and fileShareSourceInfo get new instances and trackType gets the
     * first MediaStreamType constant. With false those three stay null, while the strings stay
     * empty from their initializers.
     */
    public DetailSharePreviewInfo(boolean init) {
        if(init) {
            shareSource = new ShareSource();
            tagString = "";
            statusDecription = "";
            trackType = MediaStreamType.values()[0];
            tooltip = "";
            iconName = "";
            fileShareSourceInfo = new FileShareSourceInfo();
        }
    }

    public DetailSharePreviewInfo() {
        this(true);
    }

    @Override
    public boolean equals(final Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj == null || getClass() != obj.getClass()) {
            return false;
        }
        final var other = (DetailSharePreviewInfo)obj;

        // Compares all twelve fields. The nested ShareSource and FileShareSourceInfo rely on their
        // own equals, and the enum trackType compares by identity through Objects.equals.
        return Objects.equals(shareSource, other.shareSource) &&
                Objects.equals(showVideo, other.showVideo) &&
                Objects.equals(isLoading, other.isLoading) &&
                Objects.equals(isSelectable, other.isSelectable) &&
                Objects.equals(hasPermission, other.hasPermission) &&
                Objects.equals(isSharing, other.isSharing) &&
                Objects.equals(tagString, other.tagString) &&
                Objects.equals(statusDecription, other.statusDecription) &&
                Objects.equals(trackType, other.trackType) &&
                Objects.equals(tooltip, other.tooltip) &&
                Objects.equals(iconName, other.iconName) &&
                Objects.equals(fileShareSourceInfo, other.fileShareSourceInfo);
    }
    
    @Override
    public int hashCode() {
        // Starts from a seed of 217, then runs twelve rounds of multiplying by 31 and adding
        // Objects.hash of the next field. Integer overflow wraps silently, which is harmless for a
        // hash value.
        return (((((((((((217 + Objects.hash(shareSource)) * 31
                + Objects.hash(showVideo)) * 31
                + Objects.hash(isLoading)) * 31
                + Objects.hash(isSelectable)) * 31
                + Objects.hash(hasPermission)) * 31
                + Objects.hash(isSharing)) * 31
                + Objects.hash(tagString)) * 31
                + Objects.hash(statusDecription)) * 31
                + Objects.hash(trackType)) * 31
                + Objects.hash(tooltip)) * 31
                + Objects.hash(iconName)) * 31
                + Objects.hash(fileShareSourceInfo);
    }
    
    public String toString() {
        // Only shareSource is printed.
        return String.format("DetailSharePreviewInfo{" +
            "shareSource=%s" +
            "}",
            LogHelper.debugStringValue("shareSource", shareSource)
        );
    }
    
    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The object fields and the enum are written through writeValue's generic path, so their
        // types must be ones that Parcel.writeValue accepts.
        dest.writeValue(shareSource);
        dest.writeValue(showVideo);
        dest.writeValue(isLoading);
        dest.writeValue(isSelectable);
        dest.writeValue(hasPermission);
        dest.writeValue(isSharing);
        dest.writeValue(tagString);
        dest.writeValue(statusDecription);
        dest.writeValue(trackType);
        dest.writeValue(tooltip);
        dest.writeValue(iconName);
        dest.writeValue(fileShareSourceInfo);
    }

    public DetailSharePreviewInfo(Parcel in) {
        // This class's class loader is passed to readValue so that nested types such as
        // ShareSource can be resolved when they are rebuilt.
        var loader = getClass().getClassLoader();
        shareSource = (ShareSource)in.readValue(loader);
        // Each cast unboxes or narrows the value read. The sequence must track writeToParcel
        // exactly, because a shifted slot would hit the wrong cast.
        showVideo = (boolean)in.readValue(loader);
        isLoading = (boolean)in.readValue(loader);
        isSelectable = (boolean)in.readValue(loader);
        hasPermission = (boolean)in.readValue(loader);
        isSharing = (boolean)in.readValue(loader);
        tagString = (String)in.readValue(loader);
        statusDecription = (String)in.readValue(loader);
        trackType = (MediaStreamType)in.readValue(loader);
        tooltip = (String)in.readValue(loader);
        iconName = (String)in.readValue(loader);
        fileShareSourceInfo = (FileShareSourceInfo)in.readValue(loader);
    }

    /**
     * Lets Android rebuild instances and typed arrays from a Parcel.
     */
    public static final Parcelable.Creator<DetailSharePreviewInfo> CREATOR = new Parcelable.Creator<DetailSharePreviewInfo>() {
        public DetailSharePreviewInfo createFromParcel(Parcel in) { return new DetailSharePreviewInfo(in); }
        public DetailSharePreviewInfo[] newArray(int size) { return new DetailSharePreviewInfo[size]; }
    };
}
