/*
 * Holds two labels, three buttons and two boolean flags as one Parcelable model. Labels and
 * buttons are nested Parcelables that writeValue and readValue carry alongside the booleans, so
 * the Parcel constructor must read the seven values in the order writeToParcel writes them.
 * Default construction creates new labels but points all three buttons at the single shared
 * ModelConstants.EMPTY_BUTTON. equals and hashCode cover every field, relying on Label and Button
 * for the nested values.
 */
package com.daltadex.scf.commonhead.models;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.daltadex.scf.LogHelper;
import com.daltadex.scf.ModelConstants;

import java.util.Objects;

public class DeviceMoveCallConfirmDialogSceneInfo implements Parcelable {
    /**
     * No initializer; the label and button fields stay null when the boolean constructor is given
     * false.
     */
    @NonNull
    public Label titleLabel;

    @NonNull
    public Label messageLabel;

    @NonNull
    public Button keepOnDeviceButton;

    @NonNull
    public Button moveButton;

    @NonNull
    public Button cancelButton;

    public boolean isHideKeepOnDeviceButton;

    public boolean isKeepOnDeviceCheckboxOn;

    public DeviceMoveCallConfirmDialogSceneInfo() {
        this(true);
    }

    public DeviceMoveCallConfirmDialogSceneInfo(boolean assignDefaults) {
        if (assignDefaults) {
            this.titleLabel = new Label();
            this.messageLabel = new Label();
            // The three buttons hold the same ModelConstants.EMPTY_BUTTON reference, while each
            // label gets its own new Label, so right after default construction the buttons are
            // identical objects.
            this.keepOnDeviceButton = ModelConstants.EMPTY_BUTTON;
            this.moveButton = ModelConstants.EMPTY_BUTTON;
            this.cancelButton = ModelConstants.EMPTY_BUTTON;

            // These match Java's default of false, so the flags read false whether or not defaults
            // are assigned.
            this.isHideKeepOnDeviceButton = false;
            this.isKeepOnDeviceCheckboxOn = false;
        }
    }

    public DeviceMoveCallConfirmDialogSceneInfo(Parcel in) {
        ClassLoader classLoader = getClass().getClassLoader();
        // Reads two labels, three buttons, then the two flags in writeToParcel's order; each
        // nested object is rebuilt through its type's CREATOR, located with this class loader.
        this.titleLabel = (Label)in.readValue(classLoader);
        this.messageLabel = (Label)in.readValue(classLoader);
        this.keepOnDeviceButton = (Button)in.readValue(classLoader);
        this.moveButton = (Button)in.readValue(classLoader);
        this.cancelButton = (Button)in.readValue(classLoader);
        // Unboxing cast: writeValue stored this flag as a boxed Boolean.
        this.isHideKeepOnDeviceButton = (boolean)in.readValue(classLoader);
        this.isKeepOnDeviceCheckboxOn = (boolean)in.readValue(classLoader);
    }

    @Override
    public boolean equals(@Nullable Object o) {
        if (this == o) {
            return true;
        }
        if ((o == null) || (getClass() != o.getClass())) {
            return false;
        }

        DeviceMoveCallConfirmDialogSceneInfo theOther = (DeviceMoveCallConfirmDialogSceneInfo)o;
        // Label and Button equality decides the nested comparisons, and the two flags are compared
        // after autoboxing; && stops at the first field that differs.
        return (Objects.equals(this.titleLabel, theOther.titleLabel) &&
                Objects.equals(this.messageLabel, theOther.messageLabel) &&
                Objects.equals(this.keepOnDeviceButton, theOther.keepOnDeviceButton) &&
                Objects.equals(this.moveButton, theOther.moveButton) &&
                Objects.equals(this.cancelButton, theOther.cancelButton) &&
                Objects.equals(this.isHideKeepOnDeviceButton, theOther.isHideKeepOnDeviceButton) &&
                Objects.equals(this.isKeepOnDeviceCheckboxOn, theOther.isKeepOnDeviceCheckboxOn));
    }

    @Override
    public int hashCode() {
        // Seven fields fold in with the start-at-7, multiply-by-31 scheme; the int may wrap on
        // overflow, which changes only the number, and equal objects still get equal hashes.
        int result = 7;
        result = 31 * result + Objects.hash(this.titleLabel);
        result = 31 * result + Objects.hash(this.messageLabel);
        result = 31 * result + Objects.hash(this.keepOnDeviceButton);
        result = 31 * result + Objects.hash(this.moveButton);
        result = 31 * result + Objects.hash(this.cancelButton);
        result = 31 * result + Objects.hash(this.isHideKeepOnDeviceButton);
        result = 31 * result + Objects.hash(this.isKeepOnDeviceCheckboxOn);
        return result;
    }

    @NonNull
    @Override
    public String toString() {
        // Only titleLabel is passed to LogHelper.debugStringValue; the buttons and flags never
        // appear in the string.
        return String.format("DeviceMoveCallConfirmDialogSceneInfo{titleLabel=%s}",
                LogHelper.debugStringValue("titleLabel", this.titleLabel));
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeValue(this.titleLabel);
        dest.writeValue(this.messageLabel);
        dest.writeValue(this.keepOnDeviceButton);
        dest.writeValue(this.moveButton);
        dest.writeValue(this.cancelButton);
        dest.writeValue(this.isHideKeepOnDeviceButton);
        dest.writeValue(this.isKeepOnDeviceCheckboxOn);
    }

    public static final Creator<DeviceMoveCallConfirmDialogSceneInfo> CREATOR = new Creator<DeviceMoveCallConfirmDialogSceneInfo>() {
        @Override
        public DeviceMoveCallConfirmDialogSceneInfo createFromParcel(Parcel source) {
            return new DeviceMoveCallConfirmDialogSceneInfo(source);
        }

        @Override
        public DeviceMoveCallConfirmDialogSceneInfo[] newArray(int size) {
            return new DeviceMoveCallConfirmDialogSceneInfo[size];
        }
    };
}
