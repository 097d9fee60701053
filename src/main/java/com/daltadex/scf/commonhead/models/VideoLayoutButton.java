/*
 * Describes one layout button: its icon type, its text and its visible, enabled, checked and
 * new-badge flags. It carries these through an Android Parcel. writeValue writes the six fields
 * one by one, and the Parcel constructor, which CREATOR calls, reads them back in the same order.
 * equals and hashCode cover all six fields.
 */
package com.daltadex.scf.commonhead.models;

import android.os.Parcel;
import android.os.Parcelable;

import com.daltadex.scf.LogHelper;

import java.util.Objects;

public class VideoLayoutButton implements Parcelable {
    public VideoLayoutIconType type;
    public String text = "";
    public boolean visible = true;
    public boolean enabled = true;
    public boolean checked = false;
    public boolean showNewBadge = false;

    public VideoLayoutButton() {
        this(true);
    }

    /**
     * Only type and text are set here, and type becomes VideoLayoutIconType.None, the first
     * constant. With init false, type stays null while text and the flags keep their field
     * defaults.
     */
    public VideoLayoutButton(boolean init) {
        if (init) {
            this.type = VideoLayoutIconType.values()[0];
            this.text = "";
        }
    }

    public VideoLayoutButton(Parcel in) {
        ClassLoader cl = getClass().getClassLoader();
        this.type = (VideoLayoutIconType) in.readValue(cl);
        this.text = (String) in.readValue(cl);
        // Each boolean comes back boxed from readValue and the cast unboxes it. It was boxed on
        // write, so adding, removing or reordering a field must change both methods together.
        this.visible = (Boolean) in.readValue(cl);
        this.enabled = (Boolean) in.readValue(cl);
        this.checked = (Boolean) in.readValue(cl);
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
        VideoLayoutButton that = (VideoLayoutButton) other;
        return Objects.equals(type, that.type) &&
                Objects.equals(text, that.text) &&
                Objects.equals(visible, that.visible) &&
                Objects.equals(enabled, that.enabled) &&
                Objects.equals(checked, that.checked) &&
                Objects.equals(showNewBadge, that.showNewBadge);
    }

    @Override
    public int hashCode() {
        // With default values the text is empty (hash 0), so Objects.hash(text) is 31. Each
        // boolean adds 31 plus 1231 for true or 1237 for false.
        int hash = 7;
        hash = hash * 31 + Objects.hash(type);
        hash = hash * 31 + Objects.hash(text);
        hash = hash * 31 + Objects.hash(visible);
        hash = hash * 31 + Objects.hash(enabled);
        hash = hash * 31 + Objects.hash(checked);
        hash = hash * 31 + Objects.hash(showNewBadge);
        return hash;
    }

    @Override
    public String toString() {
        StringBuilder sb = new StringBuilder();
        sb.append(String.format("VideoLayoutButton{type=%s}", LogHelper.debugStringValue("type", type)));
        return sb.toString();
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeValue(type);
        dest.writeValue(text);
        dest.writeValue(visible);
        dest.writeValue(enabled);
        dest.writeValue(checked);
        dest.writeValue(showNewBadge);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public static final Creator<VideoLayoutButton> CREATOR = new Creator<VideoLayoutButton>() {
        @Override
        public VideoLayoutButton createFromParcel(Parcel in) {
            return new VideoLayoutButton(in);
        }

        @Override
        public VideoLayoutButton[] newArray(int size) {
            return new VideoLayoutButton[size];
        }
    };
}
