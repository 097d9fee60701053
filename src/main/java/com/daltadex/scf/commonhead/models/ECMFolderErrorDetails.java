/*
 * Bundles the flags and texts used to show alert banners and an empty-state placeholder for a
 * folder, together with that placeholder's button, and carries them through Parcels. The Parcel
 * constructor reads the nine fields in exactly the order writeToParcel writes them. A new field
 * must go in the same position in both methods, and also into equals and hashCode. The nested
 * placeholderButton parcels its own fields, including those of its Button superclass, inside this
 * object's data.
 */
package com.daltadex.scf.commonhead.models;

import android.os.Parcel;
import android.os.Parcelable;

import com.daltadex.scf.LogHelper;

import java.util.Objects;

public class ECMFolderErrorDetails implements Parcelable {

    public boolean showUpdateAlertBanner = false;
    public boolean showUpdateFailureAlertBanner = false;
    public String alertBannerText = "";
    public String alertBannerCloseButtonAccessibleText = "";
    public boolean showPlaceholder = false;
    public String placeholderTitleText = "";
    public String placeholderSubtitleText = "";
    public boolean isFolderURLUpdated = false;
    public ECMFolderPlaceholderButton placeholderButton;

    public ECMFolderErrorDetails(Parcel in) {
        ClassLoader loader = getClass().getClassLoader();
        // Each boolean was written boxed, so it is read back as a Boolean and unboxed into the
        // primitive field.
        showUpdateAlertBanner = (Boolean) in.readValue(loader);
        showUpdateFailureAlertBanner = (Boolean) in.readValue(loader);
        alertBannerText = (String) in.readValue(loader);
        alertBannerCloseButtonAccessibleText = (String) in.readValue(loader);
        showPlaceholder = (Boolean) in.readValue(loader);
        placeholderTitleText = (String) in.readValue(loader);
        placeholderSubtitleText = (String) in.readValue(loader);
        isFolderURLUpdated = (Boolean) in.readValue(loader);
        // The nested button is rebuilt through its own CREATOR, which is resolved with this class
        // loader.
        placeholderButton = (ECMFolderPlaceholderButton) in.readValue(loader);
    }

    public ECMFolderErrorDetails(boolean initDefaults) {
        // The four booleans are left untouched and stay false. The default button gets actionType
        // Retry, the first ECMFolderPlaceholderActionType constant, and an empty accessibleText.
        // With initDefaults false, placeholderButton stays null.
        if (initDefaults) {
            alertBannerText = "";
            alertBannerCloseButtonAccessibleText = "";
            placeholderTitleText = "";
            placeholderSubtitleText = "";
            placeholderButton = new ECMFolderPlaceholderButton();
        }
    }

    public ECMFolderErrorDetails() {
        this(true);
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;
        ECMFolderErrorDetails that = (ECMFolderErrorDetails) o;
        return Objects.equals(showUpdateAlertBanner, that.showUpdateAlertBanner) &&
                Objects.equals(showUpdateFailureAlertBanner, that.showUpdateFailureAlertBanner) &&
                Objects.equals(alertBannerText, that.alertBannerText) &&
                Objects.equals(alertBannerCloseButtonAccessibleText, that.alertBannerCloseButtonAccessibleText) &&
                Objects.equals(showPlaceholder, that.showPlaceholder) &&
                Objects.equals(placeholderTitleText, that.placeholderTitleText) &&
                Objects.equals(placeholderSubtitleText, that.placeholderSubtitleText) &&
                Objects.equals(isFolderURLUpdated, that.isFolderURLUpdated) &&
                Objects.equals(placeholderButton, that.placeholderButton);
    }

    @Override
    public int hashCode() {
        int result = 7;
        // Each step is 31 * result + 31 + h, because Objects.hash of one value adds 31 to that
        // value's hash. For example, a false showUpdateAlertBanner (Boolean hash 1237) turns 7
        // into 217 + 31 + 1237 = 1485.
        result = 31 * result + Objects.hash(showUpdateAlertBanner);
        result = 31 * result + Objects.hash(showUpdateFailureAlertBanner);
        result = 31 * result + Objects.hash(alertBannerText);
        result = 31 * result + Objects.hash(alertBannerCloseButtonAccessibleText);
        result = 31 * result + Objects.hash(showPlaceholder);
        result = 31 * result + Objects.hash(placeholderTitleText);
        result = 31 * result + Objects.hash(placeholderSubtitleText);
        result = 31 * result + Objects.hash(isFolderURLUpdated);
        // The button's hash starts from Button's hash, so a change to any inherited field also
        // changes this result.
        result = 31 * result + Objects.hash(placeholderButton);
        return result;
    }

    @Override
    public String toString() {
        // Only showUpdateAlertBanner is formatted; the texts and the button are not included.
        return String.format("ECMFolderErrorDetails{showUpdateAlertBanner=%s}", LogHelper.debugStringValue("showUpdateAlertBanner", showUpdateAlertBanner));
    }

    public static final Parcelable.Creator<ECMFolderErrorDetails> CREATOR = new Parcelable.Creator<ECMFolderErrorDetails>() {
        @Override
        public ECMFolderErrorDetails createFromParcel(Parcel parcel) {
            return new ECMFolderErrorDetails(parcel);
        }

        @Override
        public ECMFolderErrorDetails[] newArray(int i) {
            return new ECMFolderErrorDetails[i];
        }
    };

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeValue(showUpdateAlertBanner);
        dest.writeValue(showUpdateFailureAlertBanner);
        dest.writeValue(alertBannerText);
        dest.writeValue(alertBannerCloseButtonAccessibleText);
        dest.writeValue(showPlaceholder);
        dest.writeValue(placeholderTitleText);
        dest.writeValue(placeholderSubtitleText);
        dest.writeValue(isFolderURLUpdated);
        dest.writeValue(placeholderButton);
    }

    @Override
    public int describeContents() {
        return 0;
    }
}
