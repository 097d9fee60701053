/*
 * Holds a title and a toggle button, and moves them through an Android Parcel, compares them by
 * value and prints a short log form. CREATOR runs the Parcel constructor, which reads the two
 * values in the same order that writeToParcel writes them.
 */
package com.daltadex.scf.commonhead.models;

import android.os.Parcel;
import android.os.Parcelable;

import com.daltadex.scf.LogHelper;
import com.daltadex.scf.ModelConstants;

import java.util.Objects;

public class VideoHWAccelerationOption implements Parcelable {
    public String title = "";
    public Button toggleButton;

    public VideoHWAccelerationOption() {
        this(true);
    }

    /**
     * With init false, title keeps its field default of an empty string and toggleButton stays
     * null. With init true, toggleButton gets the shared ModelConstants.EMPTY_BUTTON.
     */
    public VideoHWAccelerationOption(boolean init) {
        if (init) {
            this.title = "";
            this.toggleButton = ModelConstants.EMPTY_BUTTON;
        }
    }

    public VideoHWAccelerationOption(Parcel in) {
        // The class loader lets readValue rebuild a Parcelable Button. The reads must stay in the
        // same order as the writes in writeToParcel.
        ClassLoader cl = getClass().getClassLoader();
        this.title = (String) in.readValue(cl);
        this.toggleButton = (Button) in.readValue(cl);
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (other == null || getClass() != other.getClass()){
            return false;
        }
        VideoHWAccelerationOption that = (VideoHWAccelerationOption) other;
        return Objects.equals(title, that.title) &&
                Objects.equals(toggleButton, that.toggleButton);
    }

    @Override
    public int hashCode() {
        // Each field adds Objects.hash of one value, which is 31 plus that value's hash, or 31 for
        // null. A null title gives 7 * 31 + 31 = 248 before toggleButton is folded in.
        int hash = 7;
        hash = hash * 31 + Objects.hash(title);
        hash = hash * 31 + Objects.hash(toggleButton);
        return hash;
    }

    @Override
    public String toString() {
        StringBuilder sb = new StringBuilder();
        sb.append(String.format("VideoHWAccelerationOption{title=%s}", LogHelper.debugStringValue("title", title)));
        return sb.toString();
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeValue(title);
        dest.writeValue(toggleButton);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public static final Creator<VideoHWAccelerationOption> CREATOR = new Creator<VideoHWAccelerationOption>() {
        @Override
        public VideoHWAccelerationOption createFromParcel(Parcel in) {
            return new VideoHWAccelerationOption(in);
        }

        @Override
        public VideoHWAccelerationOption[] newArray(int size) {
            return new VideoHWAccelerationOption[size];
        }
    };
}
