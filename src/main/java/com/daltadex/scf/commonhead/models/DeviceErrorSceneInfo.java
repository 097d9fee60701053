/*
 * Carries what a device error screen shows: a title, an image name, an error type, error and
 * description labels, two buttons, a device-list visibility flag and a nested warning info. It
 * serialises all of these as a Parcelable. The Parcel constructor reads the nine values in exactly
 * the order writeToParcel writes them, so a new field must go in at the same position on both
 * sides. equals compares all nine fields with null-tolerant Objects.equals, and hashCode folds in
 * the same nine, which keeps equal instances hashing alike.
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
public class DeviceErrorSceneInfo implements Parcelable {

    @NonNull
    public Label titleLabel;
    /**
     * Because of this initializer, imageName is non-null even when the boolean constructor skips
     * its body.
     */
    @NonNull
    public String imageName = "";
    @NonNull
    public DevicePairErrorType issueType;
    @NonNull
    public Label errorLabel;
    @NonNull
    public Label errorDescriptionLabel;
    @NonNull
    public Button errorActionLabel;
    @NonNull
    public Button actionButton;
    public boolean showDeviceLists;
    @NonNull
    public DeviceWarningInfo adminSettingsModifiedWarningInfo;

    /**
     * With init false only imageName is non-null and showDeviceLists is false; the Label, Button,
     * enum and warning fields stay null and must be set by the caller. With true, both buttons
     * reference the same EMPTY_BUTTON constant and issueType takes the first DevicePairErrorType
     * constant.
     */
    public DeviceErrorSceneInfo(boolean init) {
        if (init) {
            this.titleLabel = new Label();
            this.imageName = "";
            this.issueType = DevicePairErrorType.values()[0];
            this.errorLabel = new Label();
            this.errorDescriptionLabel = new Label();
            this.errorActionLabel = ModelConstants.EMPTY_BUTTON;
            this.actionButton = ModelConstants.EMPTY_BUTTON;
            this.showDeviceLists = false;
            this.adminSettingsModifiedWarningInfo = new DeviceWarningInfo();
        }
    }
    public DeviceErrorSceneInfo() {
        this(true);
    }

    /**
     * The field initializer runs before these reads, so imageName first holds its default and is
     * then replaced by the parcelled value. That value is null if null was written.
     */
    public DeviceErrorSceneInfo(Parcel in) {
        ClassLoader cl = getClass().getClassLoader();
        this.titleLabel = (Label) in.readValue(cl);
        this.imageName = (String) in.readValue(cl);
        this.issueType = (DevicePairErrorType) in.readValue(cl);
        this.errorLabel = (Label) in.readValue(cl);
        this.errorDescriptionLabel = (Label) in.readValue(cl);
        this.errorActionLabel = (Button) in.readValue(cl);
        this.actionButton = (Button) in.readValue(cl);
        // Unboxing a null here would throw NullPointerException. writeToParcel writes this
        // primitive as a non-null Boolean, so a parcel it produced reads back without error.
        this.showDeviceLists = (boolean) in.readValue(cl);
        this.adminSettingsModifiedWarningInfo = (DeviceWarningInfo) in.readValue(cl);
    }

    @Override
    public boolean equals(@androidx.annotation.Nullable Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;
        DeviceErrorSceneInfo that = (DeviceErrorSceneInfo) o;
        return Objects.equals(this.titleLabel, that.titleLabel) &&
               Objects.equals(this.imageName, that.imageName) &&
               Objects.equals(this.issueType, that.issueType) &&
               Objects.equals(this.errorLabel, that.errorLabel) &&
               Objects.equals(this.errorDescriptionLabel, that.errorDescriptionLabel) &&
               Objects.equals(this.errorActionLabel, that.errorActionLabel) &&
               Objects.equals(this.actionButton, that.actionButton) &&
               Objects.equals(this.showDeviceLists, that.showDeviceLists) &&
               Objects.equals(this.adminSettingsModifiedWarningInfo, that.adminSettingsModifiedWarningInfo);
    }

    @Override
    public int hashCode() {
        // Each of the nine addends is 31 plus that field's hash. Reordering the terms changes the
        // hash value but has no effect on equals.
        return (((((((((217 + Objects.hash(this.titleLabel))
                * 31 + Objects.hash(this.imageName))
                * 31 + Objects.hash(this.issueType))
                * 31 + Objects.hash(this.errorLabel))
                * 31 + Objects.hash(this.errorDescriptionLabel))
                * 31 + Objects.hash(this.errorActionLabel))
                * 31 + Objects.hash(this.actionButton))
                * 31 + Objects.hash(this.showDeviceLists))
                * 31 + Objects.hash(this.adminSettingsModifiedWarningInfo));
    }

    public String toString() {
        return String.format("DeviceErrorSceneInfo{titleLabel=%s}",
                LogHelper.debugStringValue("titleLabel", this.titleLabel)
        );
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeValue(this.titleLabel);
        dest.writeValue(this.imageName);
        dest.writeValue(this.issueType);
        dest.writeValue(this.errorLabel);
        dest.writeValue(this.errorDescriptionLabel);
        dest.writeValue(this.errorActionLabel);
        dest.writeValue(this.actionButton);
        dest.writeValue(this.showDeviceLists);
        dest.writeValue(this.adminSettingsModifiedWarningInfo);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public static final Creator<DeviceErrorSceneInfo> CREATOR = new Creator<DeviceErrorSceneInfo>() {
        @Override
        public DeviceErrorSceneInfo createFromParcel(Parcel in) {
            return new DeviceErrorSceneInfo(in);
        }

        @Override
        public DeviceErrorSceneInfo[] newArray(int size) {
            return new DeviceErrorSceneInfo[size];
        }
    };
}
