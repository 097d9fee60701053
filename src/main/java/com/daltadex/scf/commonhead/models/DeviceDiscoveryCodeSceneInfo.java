/*
 * Holds the content of a device discovery code screen: a title, an input control, a pin code
 * state, hint and instruction labels and a next button. It passes these through an Android Parcel.
 * The boolean constructor builds either a filled-in default instance or a bare one. The Parcel
 * constructor and writeToParcel handle the six fields in the same fixed order, because Parcel
 * values carry no field names. equals and hashCode both cover all six fields, so the two stay
 * consistent.
 */
package com.daltadex.scf.commonhead.models;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.annotation.Keep;
import androidx.annotation.NonNull;

import com.daltadex.scf.LogHelper;
import com.daltadex.scf.ModelConstants;

import java.util.Objects;

@Keep
public class DeviceDiscoveryCodeSceneInfo implements Parcelable {

    @NonNull
    public Label title;
    @NonNull
    public Control inputBox;
    @NonNull
    public DevicePinCodeState pinCodeState;
    @NonNull
    public Label discoveryCodeHint;
    @NonNull
    public Label discoveryCodeInstruction;
    @NonNull
    public Button nextButton;

    public DeviceDiscoveryCodeSceneInfo(boolean init) {
        if (init) {
            this.title = new Label();
            this.inputBox = ModelConstants.EMPTY_BUTTON;
            this.pinCodeState = DevicePinCodeState.values()[0];
            this.discoveryCodeHint = new Label();
            this.discoveryCodeInstruction = new Label();
            this.nextButton = ModelConstants.EMPTY_BUTTON;
        }
    }
    public DeviceDiscoveryCodeSceneInfo() {
        this(true);
    }

    /**
     * The class's own loader is passed so nested Parcelable values such as Label can be
     * instantiated. The six reads mirror writeToParcel, and reordering either side would put
     * values in the wrong fields or fail the casts.
     */
    public DeviceDiscoveryCodeSceneInfo(Parcel in) {
        ClassLoader cl = getClass().getClassLoader();
        this.title = (Label) in.readValue(cl);
        this.inputBox = (Control) in.readValue(cl);
        this.pinCodeState = (DevicePinCodeState) in.readValue(cl);
        this.discoveryCodeHint = (Label) in.readValue(cl);
        this.discoveryCodeInstruction = (Label) in.readValue(cl);
        this.nextButton = (Button) in.readValue(cl);
    }

    @Override
    public boolean equals(@androidx.annotation.Nullable Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;
        DeviceDiscoveryCodeSceneInfo that = (DeviceDiscoveryCodeSceneInfo) o;
        return Objects.equals(this.title, that.title) &&
               Objects.equals(this.inputBox, that.inputBox) &&
               Objects.equals(this.pinCodeState, that.pinCodeState) &&
               Objects.equals(this.discoveryCodeHint, that.discoveryCodeHint) &&
               Objects.equals(this.discoveryCodeInstruction, that.discoveryCodeInstruction) &&
               Objects.equals(this.nextButton, that.nextButton);
    }

    @Override
    public int hashCode() {
        // Each single-argument Objects.hash yields 31 plus the value's hash, or 31 for null. The
        // running sum is multiplied by 31 per field, and int overflow wraps silently.
        return ((((((
                217 + Objects.hash(this.title))
                * 31 + Objects.hash(this.inputBox))
                * 31 + Objects.hash(this.pinCodeState))
                * 31 + Objects.hash(this.discoveryCodeHint))
                * 31 + Objects.hash(this.discoveryCodeInstruction))
                * 31 + Objects.hash(this.nextButton));
    }

    public String toString() {
        return String.format("DeviceDiscoveryCodeSceneInfo{title=%s}",
                LogHelper.debugStringValue("title", this.title)
        );
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeValue(this.title);
        dest.writeValue(this.inputBox);
        dest.writeValue(this.pinCodeState);
        dest.writeValue(this.discoveryCodeHint);
        dest.writeValue(this.discoveryCodeInstruction);
        dest.writeValue(this.nextButton);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public static final Creator<DeviceDiscoveryCodeSceneInfo> CREATOR = new Creator<DeviceDiscoveryCodeSceneInfo>() {
        @Override
        public DeviceDiscoveryCodeSceneInfo createFromParcel(Parcel in) {
            return new DeviceDiscoveryCodeSceneInfo(in);
        }

        @Override
        public DeviceDiscoveryCodeSceneInfo[] newArray(int size) {
            return new DeviceDiscoveryCodeSceneInfo[size];
        }
    };
}
