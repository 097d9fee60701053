/*
 * Holds the controls for a share border: a remote-control contact record and a toggle button, both
 * sent between processes as a Parcelable. The Parcel constructor reads the two fields in the order
 * writeToParcel writes them, and CREATOR wires that constructor in for unmarshalling. Equality and
 * hashing use both fields, while toString shows only contactInfo.
 */
package com.daltadex.scf.commonhead.models;

import android.os.Parcel;
import android.os.Parcelable;

import com.daltadex.scf.LogHelper;
import com.daltadex.scf.ModelConstants;

import java.util.Objects;

public class ShareBorderControls implements Parcelable {

	public RemoteControlContactInfo contactInfo;

	public Button toggleRDCButton;

	public ShareBorderControls(boolean createDefault) {
        if (createDefault) {
            this.contactInfo = new RemoteControlContactInfo();
            // This assigns the shared ModelConstants.EMPTY_BUTTON reference, so every
            // default-built instance holds that same object rather than a copy of its own.
            this.toggleRDCButton = ModelConstants.EMPTY_BUTTON;
        }
    }

    public ShareBorderControls() {
        this(true);
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) return true;
        if ((other == null) || (getClass() != other.getClass())) {
            return false;
        }
        ShareBorderControls another = (ShareBorderControls) other;
        if (Objects.equals(contactInfo, another.contactInfo) && Objects.equals(toggleRDCButton, another.toggleRDCButton)) {
            return true;
        }
        return false;
    }

    @Override
    public int hashCode() {
        int hashCode = 7;
        hashCode = 31 * hashCode + Objects.hash(contactInfo);
        hashCode = 31 * hashCode + Objects.hash(toggleRDCButton);
        return hashCode;
    }

    public String toString() {
        return String.format("ShareBorderControls{" +
                "contactInfo=%s}", LogHelper.debugStringValue("contactInfo", this.contactInfo));
    }

    public ShareBorderControls(Parcel src) {
        // readValue uses this class loader to rebuild the nested objects; the fields must be read
        // in the order writeToParcel wrote them.
        ClassLoader classloader = this.getClass().getClassLoader();
        contactInfo = (RemoteControlContactInfo) src.readValue(classloader);
        toggleRDCButton = (Button) src.readValue(classloader);
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeValue(contactInfo);
        dest.writeValue(toggleRDCButton);
    }

    @Override
    public int describeContents() {
        // Zero flags no file descriptors in the parcelled contents.
        return 0;
    }

    public static final Parcelable.Creator<ShareBorderControls> CREATOR = new Parcelable.Creator<ShareBorderControls>() {

        @Override
        public ShareBorderControls createFromParcel(Parcel src) {
            return new ShareBorderControls(src);
        }

        @Override
        public ShareBorderControls[] newArray(int size) {
            return new ShareBorderControls[size];
        }
    };
}
