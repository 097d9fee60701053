/*
 * Carries a voice command's title, description and help link, plus a shouldClosePopover flag, as a
 * value object that can cross a Parcel. The no-argument constructor passes true, so the three
 * strings start empty instead of null. equals and hashCode use all four fields, but toString shows
 * only the title. writeToParcel and the Parcel constructor move the fields in one fixed order.
 */
package com.daltadex.scf.commonhead.models;

import android.os.Parcel;
import android.os.Parcelable;

import com.daltadex.scf.LogHelper;

import java.util.Objects;

/**
 * Voice command info that is required by native VoiceCommandNotifier.
 *
 */
public class VoiceCommandInfo implements Parcelable {
    
    /**
     * Command title.
     */
    public String titleLabel;

    /**
     * Command description.
     */
    public String descriptionLabel;

    /**
     * The link of online help.
     */
    public String helpLink;

    /**
     * Whether to close popover.
     */
    public boolean shouldClosePopover;

    /**
     * Voice command info that is required by native VoiceCommandNotifier.
     */
    public VoiceCommandInfo() {
        this(true);
    }

    /**
     * Voice command info that is required by native VoiceCommandNotifier.
     *
     * @param isCall Whether to call default initializer.
     */
    public VoiceCommandInfo(boolean isCall) {
        // The flag is set on both paths. With false, the three strings keep Java's null default.
        this.shouldClosePopover = false;

        if (isCall) {
            this.titleLabel = "";
            this.descriptionLabel = "";
            this.helpLink = "";
        }
    }

    @Override
    public boolean equals(Object object) {
        if (this == object) {
            return true;
        }
        if (object == null || this.getClass() != object.getClass()) {
            return false;
        }
        VoiceCommandInfo that = (VoiceCommandInfo)object;
        // Strings are compared by content through Objects.equals, so a null label does not equal
        // an empty one.
        return (
            Objects.equals(this.titleLabel, that.titleLabel) &&
            Objects.equals(this.descriptionLabel, that.descriptionLabel) &&
            Objects.equals(this.helpLink, that.helpLink) &&
            Objects.equals(this.shouldClosePopover, that.shouldClosePopover)
        );
    }

    @Override
    public int hashCode() {
        int result = 7;
        // A null label and an empty one both add 31 here, because the empty string hashes to 0.
        // equals still tells them apart.
        result = 31 * result + Objects.hash(this.titleLabel);
        result = 31 * result + Objects.hash(this.descriptionLabel);
        result = 31 * result + Objects.hash(this.helpLink);
        result = 31 * result + Objects.hash(this.shouldClosePopover);
        return result;
    }

    @Override
    public String toString() {
        return String.format(
            "VoiceCommandInfo{titleLabel=%s}",
            LogHelper.debugStringValue("titleLabel", this.titleLabel)
        );
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel out, int flags) {
        out.writeValue(this.titleLabel);
        out.writeValue(this.descriptionLabel);
        out.writeValue(this.helpLink);
        out.writeValue(this.shouldClosePopover);
    }

    public VoiceCommandInfo(Parcel in) {
        ClassLoader classLoader = getClass().getClassLoader();
        // Strings are read in write order. A null written by writeToParcel comes back as null.
        this.titleLabel = (String)in.readValue(classLoader);
        this.descriptionLabel = (String)in.readValue(classLoader);
        this.helpLink = (String)in.readValue(classLoader);
        // The boolean is last here and in writeToParcel. Because the cast unboxes, that slot must
        // hold a Boolean, not null.
        this.shouldClosePopover = (boolean)in.readValue(classLoader);
    }

    public static final Parcelable.Creator<VoiceCommandInfo> CREATOR = new Parcelable.Creator<VoiceCommandInfo>() {
        public VoiceCommandInfo createFromParcel(Parcel in) {
            return new VoiceCommandInfo(in);
        }

        public VoiceCommandInfo[] newArray(int size) {
            return new VoiceCommandInfo[size];
        }
    };

}
