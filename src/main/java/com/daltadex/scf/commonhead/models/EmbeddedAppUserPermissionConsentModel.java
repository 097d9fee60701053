/*
 * Holds everything a user permission consent view shows for one embedded app: text labels, an
 * extension point, and four buttons, each paired with a ControlAccessibility. The no-argument
 * constructor fills defaults through the boolean one. CREATOR rebuilds instances from a Parcel by
 * reading fifteen values in the order writeToParcel writes them. equals and hashCode both cover
 * all fifteen fields, so instances that compare equal also hash equal.
 */
package com.daltadex.scf.commonhead.models;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.daltadex.scf.LogHelper;
import com.daltadex.scf.ModelConstants;

import java.util.Objects;

public class EmbeddedAppUserPermissionConsentModel implements Parcelable {

    public EmbeddedAppUserPermissionConsentModel(boolean isDefault) {
        // When false, strings keep their "" initializers, and extensionPoint, the buttons and the
        // accessibility objects stay null. When true, all four buttons receive the same
        // ModelConstants.EMPTY_BUTTON reference, while each accessibility field gets its own new
        // ControlAccessibility.
        if (isDefault) {
            /** The app name for which permissions are needed. */
            this.appName = "";
            /** The app extension point. */
            this.extensionPoint = AppExtensionPoint.values()[0];
            /** The warning banner information. */
            this.warningBanner = "";
            /** The label of the consent view data. */
            this.consentViewInfoLabel = "";
            /** A11y of the consent view. */
            this.consentViewAccessibility = "";
            /** The title of the radio button list. */
            this.optionsTitleLabel = "";
            /** The radio button, sharing user data. */
            this.shareDataRadioButton = ModelConstants.EMPTY_BUTTON;
            /** The accessibility for the radio button. */
            this.shareDataRadioButtonAccessibility = new ControlAccessibility();
            /** The information given regarding the radio button choice. */
            this.shareDataInfoLabel = "";
            /** The radio button, not sharing user data. */
            this.dontShareDataRadioButton = ModelConstants.EMPTY_BUTTON;
            /** The accessibility for the radio button. */
            this.dontShareDataRadioButtonAccessibility = new ControlAccessibility();
            /** The open button. */
            this.openButton = ModelConstants.EMPTY_BUTTON;
            /** A11y for the button. */
            this.openButtonAccessibility = new ControlAccessibility();
            /** Cancel button. */
            this.cancelButton = ModelConstants.EMPTY_BUTTON;
            /** A11y for the cancel. */
            this.cancelButtonAccessibility = new ControlAccessibility();
        }
    }

    /**
    * The app name for which permissions are needed.
    */
    public String appName = "";

    
    /**
    * The app extension point.
    */
    @Nullable
    public AppExtensionPoint extensionPoint;

    
    /**
    * The warning banner information.
    */
    public String warningBanner = "";

    
    /**
    * The label of the consent view data.
    */
    public String consentViewInfoLabel = "";

    
    /**
    * A11y of the consent view.
    */
    public String consentViewAccessibility = "";

    
    /**
    * The title of the radio button list.
    */
    public String optionsTitleLabel = "";

    
    /**
    * The radio button, sharing user data.
    */
    @Nullable
    public Button shareDataRadioButton;

    
    /**
    * The accessibility for the radio button.
    */
    @Nullable
    public ControlAccessibility shareDataRadioButtonAccessibility;

    
    /**
    * The information given regarding the radio button choice.
    */
    public String shareDataInfoLabel = "";

    
    /**
    * The radio button, not sharing user data.
    */
    @Nullable
    public Button dontShareDataRadioButton;

    
    /**
    * The accessibility for the radio button.
    */
    @Nullable
    public ControlAccessibility dontShareDataRadioButtonAccessibility;

    
    /**
    * The open button.
    */
    @Nullable
    public Button openButton;

    
    /**
    * A11y for the button.
    */
    @Nullable
    public ControlAccessibility openButtonAccessibility;

    
    /**
    * Cancel button.
    */
    @Nullable
    public Button cancelButton;

    
    /**
    * A11y for the cancel.
    */
    @Nullable
    public ControlAccessibility cancelButtonAccessibility;

    public EmbeddedAppUserPermissionConsentModel() {
        this(true);
    }

    /**
     * The order here is the wire format: each readValue takes the next slot. A new field must be
     * inserted at the same position here and in writeToParcel, and also added to equals and
     * hashCode. If a Parcel's order differs, a String would reach the AppExtensionPoint cast and
     * throw ClassCastException.
     */
    public EmbeddedAppUserPermissionConsentModel(Parcel in) {
        // The loader lets readValue instantiate app-defined types such as Button and
        // ControlAccessibility.
        ClassLoader loader = getClass().getClassLoader();
        appName = (String) in.readValue(loader);
        extensionPoint = (AppExtensionPoint) in.readValue(loader);
        warningBanner = (String) in.readValue(loader);
        consentViewInfoLabel = (String) in.readValue(loader);
        consentViewAccessibility = (String) in.readValue(loader);
        optionsTitleLabel = (String) in.readValue(loader);
        shareDataRadioButton = (Button) in.readValue(loader);
        shareDataRadioButtonAccessibility = (ControlAccessibility) in.readValue(loader);
        shareDataInfoLabel = (String) in.readValue(loader);
        dontShareDataRadioButton = (Button) in.readValue(loader);
        dontShareDataRadioButtonAccessibility = (ControlAccessibility) in.readValue(loader);
        openButton = (Button) in.readValue(loader);
        openButtonAccessibility = (ControlAccessibility) in.readValue(loader);
        cancelButton = (Button) in.readValue(loader);
        cancelButtonAccessibility = (ControlAccessibility) in.readValue(loader);
    }

    /**
     * Android finds this field by name to rebuild instances. newArray supports typed arrays of
     * this class.
     */
    public static final Creator<EmbeddedAppUserPermissionConsentModel> CREATOR = new Creator<EmbeddedAppUserPermissionConsentModel>() {
        @Override
        public EmbeddedAppUserPermissionConsentModel createFromParcel(Parcel in) {
            return new EmbeddedAppUserPermissionConsentModel(in);
        }

        @Override
        public EmbeddedAppUserPermissionConsentModel[] newArray(int size) {
            return new EmbeddedAppUserPermissionConsentModel[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;
        EmbeddedAppUserPermissionConsentModel that = (EmbeddedAppUserPermissionConsentModel) o;
        // Fields are compared in declaration order, and && stops at the first mismatch.
        // Objects.equals treats two nulls as equal, so a default-false instance equals another
        // one.
        return Objects.equals(appName, that.appName) &&
                Objects.equals(extensionPoint, that.extensionPoint) &&
                Objects.equals(warningBanner, that.warningBanner) &&
                Objects.equals(consentViewInfoLabel, that.consentViewInfoLabel) &&
                Objects.equals(consentViewAccessibility, that.consentViewAccessibility) &&
                Objects.equals(optionsTitleLabel, that.optionsTitleLabel) &&
                Objects.equals(shareDataRadioButton, that.shareDataRadioButton) &&
                Objects.equals(shareDataRadioButtonAccessibility, that.shareDataRadioButtonAccessibility) &&
                Objects.equals(shareDataInfoLabel, that.shareDataInfoLabel) &&
                Objects.equals(dontShareDataRadioButton, that.dontShareDataRadioButton) &&
                Objects.equals(dontShareDataRadioButtonAccessibility, that.dontShareDataRadioButtonAccessibility) &&
                Objects.equals(openButton, that.openButton) &&
                Objects.equals(openButtonAccessibility, that.openButtonAccessibility) &&
                Objects.equals(cancelButton, that.cancelButton) &&
                Objects.equals(cancelButtonAccessibility, that.cancelButtonAccessibility);
    }

    @Override
    public int hashCode() {
        // Each step folds in one field. For example, a default instance's empty appName adds
        // Objects.hash("") = 31, giving 31*7+31 = 248 before extensionPoint is mixed in.
        int result = 7;
        result = 31 * result + Objects.hash(appName);
        result = 31 * result + Objects.hash(extensionPoint);
        result = 31 * result + Objects.hash(warningBanner);
        result = 31 * result + Objects.hash(consentViewInfoLabel);
        result = 31 * result + Objects.hash(consentViewAccessibility);
        result = 31 * result + Objects.hash(optionsTitleLabel);
        result = 31 * result + Objects.hash(shareDataRadioButton);
        result = 31 * result + Objects.hash(shareDataRadioButtonAccessibility);
        result = 31 * result + Objects.hash(shareDataInfoLabel);
        result = 31 * result + Objects.hash(dontShareDataRadioButton);
        result = 31 * result + Objects.hash(dontShareDataRadioButtonAccessibility);
        result = 31 * result + Objects.hash(openButton);
        result = 31 * result + Objects.hash(openButtonAccessibility);
        result = 31 * result + Objects.hash(cancelButton);
        result = 31 * result + Objects.hash(cancelButtonAccessibility);
        return result;
    }

    @Override
    @NonNull
    public String toString() {
        StringBuilder stringBuilder = new StringBuilder();
        stringBuilder.append("EmbeddedAppUserPermissionConsentModel");
        stringBuilder.append("{appName=");
        // Only appName is printed, through LogHelper.debugStringValue.
        stringBuilder.append(LogHelper.debugStringValue("appName", appName));
        stringBuilder.append("}");
        return stringBuilder.toString();
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Writes fifteen values in the order the Parcel constructor reads them. writeValue records
        // a type code with each value, so readValue can restore both nulls and objects.
        dest.writeValue(appName);
        dest.writeValue(extensionPoint);
        dest.writeValue(warningBanner);
        dest.writeValue(consentViewInfoLabel);
        dest.writeValue(consentViewAccessibility);
        dest.writeValue(optionsTitleLabel);
        dest.writeValue(shareDataRadioButton);
        dest.writeValue(shareDataRadioButtonAccessibility);
        dest.writeValue(shareDataInfoLabel);
        dest.writeValue(dontShareDataRadioButton);
        dest.writeValue(dontShareDataRadioButtonAccessibility);
        dest.writeValue(openButton);
        dest.writeValue(openButtonAccessibility);
        dest.writeValue(cancelButton);
        dest.writeValue(cancelButtonAccessibility);
    }
}
