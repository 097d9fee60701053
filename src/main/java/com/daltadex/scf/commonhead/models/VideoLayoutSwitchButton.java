/*
 * Describes a switch button with an icon type, a title and visible and badge flags, and carries it
 * through an Android Parcel. The four fields are written in a fixed order, and the Parcel
 * constructor, which CREATOR calls, reads them back in that same order. Unlike in
 * VideoLayoutButton, visible starts false here.
 */
package com.daltadex.scf.commonhead.models;

import android.os.Parcel;
import android.os.Parcelable;

import com.daltadex.scf.LogHelper;

import java.util.Objects;

public class VideoLayoutSwitchButton implements Parcelable {
    public VideoLayoutIconType type;
    public String title = "";
    public boolean visible = false;
    public boolean showBadge = false;

    public VideoLayoutSwitchButton() {
        this(true);
    }

    /**
     * type defaults to VideoLayoutIconType.None. With init false it stays null, while title and
     * both flags keep their field defaults.
     */
    public VideoLayoutSwitchButton(boolean init) {
        if (init) {
            this.type = VideoLayoutIconType.values()[0];
            this.title = "";
        }
    }

    public VideoLayoutSwitchButton(Parcel in) {
        ClassLoader cl = getClass().getClassLoader();
        this.type = (VideoLayoutIconType) in.readValue(cl);
        this.title = (String) in.readValue(cl);
        // writeValue boxed the two flags, so the casts unbox them. Their order must match
        // writeToParcel.
        this.visible = (Boolean) in.readValue(cl);
        this.showBadge = (Boolean) in.readValue(cl);
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (other == null || getClass() != other.getClass()){
            return false;
        }
        VideoLayoutSwitchButton that = (VideoLayoutSwitchButton) other;
        return Objects.equals(type, that.type) &&
                Objects.equals(title, that.title) &&
                Objects.equals(visible, that.visible) &&
                Objects.equals(showBadge, that.showBadge);
    }

    @Override
    public int hashCode() {
        // A default instance starts from 7 and then adds 31 plus the hash of None, 31 for the
        // empty title (hash 0), and 31 + 1237 for each false flag. Enum hashes are identity-based,
        // so the total can differ between runs.
        int hash = 7;
        hash = hash * 31 + Objects.hash(type);
        hash = hash * 31 + Objects.hash(title);
        hash = hash * 31 + Objects.hash(visible);
        hash = hash * 31 + Objects.hash(showBadge);
        return hash;
    }

    @Override
    public String toString() {
        StringBuilder sb = new StringBuilder();
        sb.append(String.format("VideoLayoutSwitchButton{type=%s}", LogHelper.debugStringValue("type", type)));
        return sb.toString();
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeValue(type);
        dest.writeValue(title);
        dest.writeValue(visible);
        dest.writeValue(showBadge);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public static final Creator<VideoLayoutSwitchButton> CREATOR = new Creator<VideoLayoutSwitchButton>() {
        @Override
        public VideoLayoutSwitchButton createFromParcel(Parcel in) {
            return new VideoLayoutSwitchButton(in);
        }

        @Override
        public VideoLayoutSwitchButton[] newArray(int size) {
            return new VideoLayoutSwitchButton[size];
        }
    };
}
