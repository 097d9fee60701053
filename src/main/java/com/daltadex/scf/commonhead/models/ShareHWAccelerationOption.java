/*
 * Pairs a title with a toggle button for a hardware acceleration setting and carries the pair
 * across processes as a Parcelable. Fields are written and read in the order title then
 * toggleButton, and CREATOR routes unmarshalling through the Parcel constructor. equals and
 * hashCode use both fields, while toString shows only the title.
 */
package com.daltadex.scf.commonhead.models;

import android.os.Parcel;
import android.os.Parcelable;

import com.daltadex.scf.LogHelper;
import com.daltadex.scf.ModelConstants;

import java.util.Objects;

public class ShareHWAccelerationOption implements Parcelable {

	public String title = "";

    public Button toggleButton;

    /**
     * With createDefault false, title is still the empty string from its initializer but
     * toggleButton stays null; true points toggleButton at the shared ModelConstants.EMPTY_BUTTON
     * object.
     */
    public ShareHWAccelerationOption(boolean createDefault) {
        if (createDefault) {
            this.title = "";
            this.toggleButton = ModelConstants.EMPTY_BUTTON;
        }
    }

    public ShareHWAccelerationOption() {
        this(true);
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) return true;
        if ((other == null) || (getClass() != other.getClass())) {
            return false;
        }
        ShareHWAccelerationOption another = (ShareHWAccelerationOption) other;
        if (Objects.equals(title, another.title) && Objects.equals(toggleButton, another.toggleButton)) {
            return true;
        }
        return false;
    }

    @Override
    public int hashCode() {
        int hashCode = 7;
        // Objects.hash of the empty title is 31 + 0 = 31, so a default title moves the hash from 7
        // to 31*7 + 31 = 248.
        hashCode = 31 * hashCode + Objects.hash(title);
        hashCode = 31 * hashCode + Objects.hash(toggleButton);
        return hashCode;
    }

    public String toString() {
        return String.format("ShareHWAccelerationOption{" +
                "title=%s}", LogHelper.debugStringValue("title", this.title));
    }

    public ShareHWAccelerationOption(Parcel src) {
        ClassLoader classloader = this.getClass().getClassLoader();
        title = (String) src.readValue(classloader);
        toggleButton = (Button) src.readValue(classloader);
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

    public static final Parcelable.Creator<ShareHWAccelerationOption> CREATOR = new Parcelable.Creator<ShareHWAccelerationOption>() {

        @Override
        public ShareHWAccelerationOption createFromParcel(Parcel src) {
            return new ShareHWAccelerationOption(src);
        }

        @Override
        public ShareHWAccelerationOption[] newArray(int size) {
            return new ShareHWAccelerationOption[size];
        }
    };
}
