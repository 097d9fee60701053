/*
 * Holds a sharing-status label and two WhiteboardButton values, and carries them through Android
 * Parcels. Construction, equality, hashing and parceling all cover the same three fields.
 * writeToParcel and the Parcel constructor must keep one shared field order.
 */
package com.daltadex.scf.commonhead.models;

import android.os.Parcel;
import android.os.Parcelable;

import com.daltadex.scf.LogHelper;

import java.util.Objects;

/**
 * 协同控制栏信息。
 */
public class WhiteboardControlBarInfo implements Parcelable {
    /** 共享状态文案 */
    public String sharingStatusLabel = "";

    /** 全体关闭按钮 */
    public WhiteboardButton closeForAllButton;

    /** 最大化按钮 */
    public WhiteboardButton maximizeButton;

    public WhiteboardControlBarInfo() {
        this(true);
    }

    /**
     * With isRoot true both buttons are created fresh. With false they stay null, while the label
     * keeps the value from its field initializer.
     */
    public WhiteboardControlBarInfo(boolean isRoot) {
        if (isRoot) {
            this.sharingStatusLabel = "";
            this.closeForAllButton = new WhiteboardButton();
            this.maximizeButton = new WhiteboardButton();
        }
    }

    /**
     * Reads the three values in the order writeToParcel wrote them. Reordering only one side would
     * cast a String to WhiteboardButton, or the reverse, and throw ClassCastException.
     */
    public WhiteboardControlBarInfo(Parcel in) {
        ClassLoader loader = getClass().getClassLoader();
        this.sharingStatusLabel = (String) in.readValue(loader);
        this.closeForAllButton = (WhiteboardButton) in.readValue(loader);
        this.maximizeButton = (WhiteboardButton) in.readValue(loader);
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (other == null || getClass() != other.getClass()) {
            return false;
        }

        WhiteboardControlBarInfo that = (WhiteboardControlBarInfo) other;
        // Objects.equals treats two null buttons as equal, so objects built with isRoot false can
        // still compare equal.
        return Objects.equals(sharingStatusLabel, that.sharingStatusLabel)
                && Objects.equals(closeForAllButton, that.closeForAllButton)
                && Objects.equals(maximizeButton, that.maximizeButton);
    }

    @Override
    public int hashCode() {
        // Each field folds in as 31 * result + Objects.hash(field), and Objects.hash of a single
        // null is 31. A null first field would therefore give 31 * 7 + 31 = 248.
        int result = 7;

        result = 31 * result + Objects.hash(sharingStatusLabel);
        result = 31 * result + Objects.hash(closeForAllButton);
        result = 31 * result + Objects.hash(maximizeButton);

        return result;
    }

    @Override
    public String toString() {
        // Only the label appears, passed through LogHelper.debugStringValue; both buttons are left
        // out.
        return String.format("WhiteboardControlBarInfo{sharingStatusLabel=%s}",
                LogHelper.debugStringValue("sharingStatusLabel", sharingStatusLabel));
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeValue(sharingStatusLabel);
        dest.writeValue(closeForAllButton);
        dest.writeValue(maximizeButton);
    }

    public static final Creator<WhiteboardControlBarInfo> CREATOR =
            new Creator<WhiteboardControlBarInfo>() {
                @Override
                public WhiteboardControlBarInfo createFromParcel(Parcel in) {
                    return new WhiteboardControlBarInfo(in);
                }

                @Override
                public WhiteboardControlBarInfo[] newArray(int size) {
                    return new WhiteboardControlBarInfo[size];
                }
            };
}
