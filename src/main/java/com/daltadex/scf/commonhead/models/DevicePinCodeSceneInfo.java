/*
 * Holds the state of a device PIN-code entry screen as a Parcelable value: a device name label, a
 * state, a hint, an input control, and cancel and apply buttons. Instances are built with defaults
 * or left empty, or rebuilt from a Parcel by CREATOR, which calls the Parcel constructor.
 * writeToParcel and that constructor must handle the six fields in the same order. equals and
 * hashCode cover all six fields, while toString shows only the device name.
 */
package com.daltadex.scf.commonhead.models;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.daltadex.scf.LogHelper;
import com.daltadex.scf.ModelConstants;

import java.util.Objects;

public class DevicePinCodeSceneInfo implements Parcelable {
    // device name
    public Label deviceName;
    // pin code state
    public DevicePinCodeState pinCodeState;
    // pin code state hint
    public Label pinCodeStateHint;
    // pin code input text
    public Control pinCodeInputBox;
    // cancel pincode input button
    public Button cancelButton;
    // apply pincode input button
    public Button applyButton;

    /**
     * Same as passing true, so every field gets a non-null default.
     */
    public DevicePinCodeSceneInfo() {
        this(true);
    }

    /**
     * With false, every field stays null, since none has an initializer. With true, pinCodeState
     * becomes None, the first declared DevicePinCodeState constant, so reordering that enum
     * changes the default.
     */
    public DevicePinCodeSceneInfo(boolean populateDefaultValue) {
        super();
        if (populateDefaultValue) {
            this.deviceName = new Label();
            this.pinCodeState = DevicePinCodeState.values()[0];
            this.pinCodeStateHint = new Label();
            // The input box and both buttons all point at the one ModelConstants.EMPTY_BUTTON
            // object rather than at fresh instances.
            this.pinCodeInputBox = ModelConstants.EMPTY_BUTTON;
            this.cancelButton = ModelConstants.EMPTY_BUTTON;
            this.applyButton = ModelConstants.EMPTY_BUTTON;
        }
    }

    @NonNull
    @Override
    public String toString() {
        // Only deviceName is shown, so two unequal objects can print the same.
        return String.format("DevicePinCodeSceneInfo{deviceName=%s}"
                , LogHelper.debugStringValue("deviceName", this.deviceName));
    }

    @Override
    public boolean equals(@Nullable Object o) {
        if (this == o) {
            return true;
        } else if (o == null || getClass() != o.getClass()) {
            return false;
        } else {
            DevicePinCodeSceneInfo other = (DevicePinCodeSceneInfo) o;
            // Objects.equals treats two nulls as equal, so two objects built with
            // populateDefaultValue false compare equal.
            return Objects.equals(this.deviceName, other.deviceName)
                    && Objects.equals(this.pinCodeState, other.pinCodeState)
                    && Objects.equals(this.pinCodeStateHint, other.pinCodeStateHint)
                    && Objects.equals(this.pinCodeInputBox, other.pinCodeInputBox)
                    && Objects.equals(this.cancelButton, other.cancelButton)
                    && Objects.equals(this.applyButton, other.applyButton)
                    ;
        }
    }

    @Override
    public int hashCode() {
        // Each step folds one field in as 31 * result + Objects.hash(field). Objects.hash of one
        // value is 31 plus that value's hash, so a null field adds 31: with every field null, 7
        // becomes 248 after deviceName, then 7719 after pinCodeState.
        int result = 7;
        result = 31 * result + Objects.hash(this.deviceName);
        result = 31 * result + Objects.hash(this.pinCodeState);
        result = 31 * result + Objects.hash(this.pinCodeStateHint);
        result = 31 * result + Objects.hash(this.pinCodeInputBox);
        result = 31 * result + Objects.hash(this.cancelButton);
        result = 31 * result + Objects.hash(this.applyButton);
        return result;
    }

    @Override
    public int describeContents() {
        // No file descriptors are written, so no content flags are reported.
        return 0;
    }

    @Override
    public void writeToParcel(@NonNull Parcel dest, int flags) {
        // Fields go out in declaration order. The Parcel constructor must read them back in
        // exactly this order, because readValue returns whatever value comes next.
        dest.writeValue(this.deviceName);
        dest.writeValue(this.pinCodeState);
        dest.writeValue(this.pinCodeStateHint);
        dest.writeValue(this.pinCodeInputBox);
        dest.writeValue(this.cancelButton);
        dest.writeValue(this.applyButton);
    }

    public DevicePinCodeSceneInfo(@NonNull Parcel in) {
        // This class's loader lets readValue resolve the nested classes it rebuilds.
        ClassLoader classLoader = this.getClass().getClassLoader();
        this.deviceName = (Label) in.readValue(classLoader);
        this.pinCodeState = (DevicePinCodeState) in.readValue(classLoader);
        this.pinCodeStateHint = (Label) in.readValue(classLoader);
        this.pinCodeInputBox = (Control) in.readValue(classLoader);
        this.cancelButton = (Button) in.readValue(classLoader);
        this.applyButton = (Button) in.readValue(classLoader);

    }

    /**
     * Parcel looks up this static field by name to rebuild instances. newArray returns an array of
     * nulls.
     */
    @NonNull
    public static final Creator<DevicePinCodeSceneInfo> CREATOR = new Creator<DevicePinCodeSceneInfo>() {
        @NonNull
        @Override
        public DevicePinCodeSceneInfo createFromParcel(@NonNull Parcel source) {
            return new DevicePinCodeSceneInfo(source);
        }

        @NonNull
        @Override
        public DevicePinCodeSceneInfo[] newArray(int size) {
            return new DevicePinCodeSceneInfo[size];
        }
    };
}
