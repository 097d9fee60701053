/*
 * Holds a WhiteboardHubActionConfirmType plus primary and secondary label and button strings. All
 * five fields take part in equality, hashing and parceling. writeToParcel and the Parcel
 * constructor share one fixed order.
 */
package com.daltadex.scf.commonhead.models;

import android.os.Parcel;
import android.os.Parcelable;

import com.daltadex.scf.LogHelper;

import java.util.Objects;

/**
 * 白板操作确认弹窗信息。
 */
public class WhiteboardHubActionConfirmInfo implements Parcelable {
    /**
     * 类型
     */
    public WhiteboardHubActionConfirmType type;

    /** 主标题 */
    public String primaryLabel = "";

    /** 副标题 */
    public String secondaryLabel = "";

    /** 主按钮 */
    public String primaryButton = "";

    /** 副按钮 */
    public String secondaryButton = "";

    public WhiteboardHubActionConfirmInfo() {
        this(true);
    }

    /**
     * The default type is values()[0], which is Unknown given WhiteboardHubActionConfirmType's
     * declaration order. With isRoot false the type stays null, while the four strings keep their
     * initializers.
     */
    public WhiteboardHubActionConfirmInfo(boolean isRoot) {
        if (isRoot) {
            this.type = WhiteboardHubActionConfirmType.values()[0];
            this.primaryLabel = "";
            this.secondaryLabel = "";
            this.primaryButton = "";
            this.secondaryButton = "";
        }
    }

    /**
     * Reads the type first, then the four strings in written order. Swapping two strings would
     * pass every cast and silently exchange labels, so both sides must change together.
     */
    public WhiteboardHubActionConfirmInfo(Parcel in) {
        ClassLoader loader = getClass().getClassLoader();
        this.type = (WhiteboardHubActionConfirmType) in.readValue(loader);
        this.primaryLabel = (String) in.readValue(loader);
        this.secondaryLabel = (String) in.readValue(loader);
        this.primaryButton = (String) in.readValue(loader);
        this.secondaryButton = (String) in.readValue(loader);
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (other == null || getClass() != other.getClass()) {
            return false;
        }

        WhiteboardHubActionConfirmInfo that = (WhiteboardHubActionConfirmInfo) other;
        // A null type on both sides counts as equal through Objects.equals.
        return Objects.equals(type, that.type)
                && Objects.equals(primaryLabel, that.primaryLabel)
                && Objects.equals(secondaryLabel, that.secondaryLabel)
                && Objects.equals(primaryButton, that.primaryButton)
                && Objects.equals(secondaryButton, that.secondaryButton);
    }

    @Override
    public int hashCode() {
        // An object with a null type starts at 7 and reaches 31 * 7 + 31 = 248 before the four
        // string steps.
        int result = 7;

        result = 31 * result + Objects.hash(type);
        result = 31 * result + Objects.hash(primaryLabel);
        result = 31 * result + Objects.hash(secondaryLabel);
        result = 31 * result + Objects.hash(primaryButton);
        result = 31 * result + Objects.hash(secondaryButton);

        return result;
    }

    @Override
    public String toString() {
        // Only the type is printed, via LogHelper.debugStringValue; the label and button text are
        // omitted.
        return String.format("WhiteboardHubActionConfirmInfo{type=%s}",
                LogHelper.debugStringValue("type", type));
    }

    @Override
    public int describeContents() {
        // Returns 0 because no field holds a file descriptor.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeValue(type);
        dest.writeValue(primaryLabel);
        dest.writeValue(secondaryLabel);
        dest.writeValue(primaryButton);
        dest.writeValue(secondaryButton);
    }

    public static final Creator<WhiteboardHubActionConfirmInfo> CREATOR =
            new Creator<WhiteboardHubActionConfirmInfo>() {
                @Override
                public WhiteboardHubActionConfirmInfo createFromParcel(Parcel in) {
                    return new WhiteboardHubActionConfirmInfo(in);
                }

                @Override
                public WhiteboardHubActionConfirmInfo[] newArray(int size) {
                    return new WhiteboardHubActionConfirmInfo[size];
                }
            };
}
