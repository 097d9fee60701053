/*
 * Models one entry of a video layout menu: its kind, its label, its state flags and a nested list
 * of VideoLayoutButton objects. writeToParcel writes the seven fields in a fixed order, and the
 * Parcel constructor, reached through CREATOR, reads them back in that same order, so the nested
 * buttons travel inside the item. equals and hashCode compare all seven fields, including each
 * button in the list.
 */
package com.daltadex.scf.commonhead.models;

import android.os.Parcel;
import android.os.Parcelable;

import com.daltadex.scf.LogHelper;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

public class VideoLayoutMenuItem implements Parcelable {
    public VideoLayoutMenuItemType type;
    public String text = "";
    public boolean checked = false;
    public boolean enabled = true;
    public boolean isBetaVersion = false;
    public List<VideoLayoutButton> buttons;
    public boolean showNewBadge = false;

    public VideoLayoutMenuItem() {
        this(true);
    }

    /**
     * Only type, text and buttons are set here: type becomes VideoLayoutMenuItemType.None and
     * buttons an empty list. With init false, type and buttons stay null.
     */
    public VideoLayoutMenuItem(boolean init) {
        if (init) {
            this.type = VideoLayoutMenuItemType.values()[0];
            this.text = "";
            this.buttons = new ArrayList<VideoLayoutButton>(0);
        }
    }

    public VideoLayoutMenuItem(Parcel in) {
        ClassLoader cl = getClass().getClassLoader();
        this.type = (VideoLayoutMenuItemType) in.readValue(cl);
        this.text = (String) in.readValue(cl);
        this.checked = (Boolean) in.readValue(cl);
        this.enabled = (Boolean) in.readValue(cl);
        this.isBetaVersion = (Boolean) in.readValue(cl);
        // The button list sits between isBetaVersion and showNewBadge in the stream, matching
        // writeToParcel. Moving it on one side only would shift every later read.
        this.buttons = (List<VideoLayoutButton>) in.readValue(cl);
        this.showNewBadge = (Boolean) in.readValue(cl);
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (other == null || getClass() != other.getClass()){
            return false;
        }
        VideoLayoutMenuItem that = (VideoLayoutMenuItem) other;
        return Objects.equals(type, that.type) &&
                Objects.equals(text, that.text) &&
                Objects.equals(checked, that.checked) &&
                Objects.equals(enabled, that.enabled) &&
                Objects.equals(isBetaVersion, that.isBetaVersion) &&
                Objects.equals(buttons, that.buttons) &&
                Objects.equals(showNewBadge, that.showNewBadge);
    }

    @Override
    public int hashCode() {
        int hash = 7;
        hash = hash * 31 + Objects.hash(type);
        hash = hash * 31 + Objects.hash(text);
        hash = hash * 31 + Objects.hash(checked);
        hash = hash * 31 + Objects.hash(enabled);
        hash = hash * 31 + Objects.hash(isBetaVersion);
        // Objects.hash on the list uses List.hashCode, so the item's hash depends on each button's
        // hashCode and on the order of the buttons.
        hash = hash * 31 + Objects.hash(buttons);
        hash = hash * 31 + Objects.hash(showNewBadge);
        return hash;
    }

    @Override
    public String toString() {
        StringBuilder sb = new StringBuilder();
        // Only type appears in the text. The label, flags and buttons are left out.
        sb.append(String.format("VideoLayoutMenuItem{type=%s}", LogHelper.debugStringValue("type", type)));
        return sb.toString();
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeValue(type);
        dest.writeValue(text);
        dest.writeValue(checked);
        dest.writeValue(enabled);
        dest.writeValue(isBetaVersion);
        dest.writeValue(buttons);
        dest.writeValue(showNewBadge);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public static final Creator<VideoLayoutMenuItem> CREATOR = new Creator<VideoLayoutMenuItem>() {
        @Override
        public VideoLayoutMenuItem createFromParcel(Parcel in) {
            return new VideoLayoutMenuItem(in);
        }

        @Override
        public VideoLayoutMenuItem[] newArray(int size) {
            return new VideoLayoutMenuItem[size];
        }
    };
}
