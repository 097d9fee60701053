/*
 * Describes one tab of the share-source selection window (type, buttons, text, capability and
 * alert) as a Parcelable value object. writeToParcel writes 16 fields in declaration order, and
 * the Parcel constructor, reached through CREATOR, reads them in the same order.
 * ShareSourcesSelectionWindowInfo keeps a list of these in shareTabCaps. equals and hashCode cover
 * all 16 fields.
 */
package com.daltadex.scf.commonhead.models;

import android.os.Parcel;
import android.os.Parcelable;

import com.daltadex.scf.LogHelper;
import com.daltadex.scf.ModelConstants;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

public class ShareSourcesSelectionWindowTabCap implements Parcelable {
    /**
     * Defaults to values()[0], which is ShareSourcesSelectionWindowTabNone.
     */
    public ShareSourcesSelectionWindowTab tabType;
    public Button optimizeButton;
    public List<ShareOptimizeMenuItem> optimizeForShareInfo;
    public Button immersiveShareEnableCheckBox;
    public Button includeWebexCheckBox;
    public MenuItem shareAudioInfo;
    /**
     * The five text fields start as empty strings even when setDefaultValue is false.
     */
    public String label;
    public String tabDescription;
    public String tabBannerDismissTooltip;
    public String footerDescription;
    public String popupDescription;
    public boolean showDescription;
    /**
     * Defaults to the first TabDescriptionType constant.
     */
    public TabDescriptionType tabDescriptionType;
    public ShareCapability shareCapability;
    /**
     * Defaults to a new ShareAlertInfo built with its no-argument constructor.
     */
    public ShareAlertInfo tabAlertInfo;
    public boolean isDefaultSelectedTab;

    /**
     * Reads values in exactly the order writeToParcel writes them; a mismatch shifts every later
     * field. The class loader lets readValue resolve this package's types.
     */
    public ShareSourcesSelectionWindowTabCap(Parcel in) {
        ClassLoader classloader = getClass().getClassLoader();
        this.tabType = (ShareSourcesSelectionWindowTab)in.readValue(classloader);
        this.optimizeButton = (Button)in.readValue(classloader);
        this.optimizeForShareInfo = (List)in.readValue(classloader);
        this.immersiveShareEnableCheckBox = (Button)in.readValue(classloader);
        this.includeWebexCheckBox = (Button)in.readValue(classloader);
        this.shareAudioInfo = (MenuItem)in.readValue(classloader);
        // A null that was written comes back as null, and the String cast accepts it.
        this.label = (String)in.readValue(classloader);
        this.tabDescription = (String)in.readValue(classloader);
        this.tabBannerDismissTooltip = (String)in.readValue(classloader);
        this.footerDescription = (String)in.readValue(classloader);
        this.popupDescription = (String)in.readValue(classloader);
        // This unboxing cast needs a non-null Boolean in this slot. The boxed primitive written by
        // writeToParcel always is one.
        this.showDescription = (boolean)in.readValue(classloader);
        this.tabDescriptionType = (TabDescriptionType)in.readValue(classloader);
        this.shareCapability = (ShareCapability)in.readValue(classloader);
        this.tabAlertInfo = (ShareAlertInfo)in.readValue(classloader);
        this.isDefaultSelectedTab = (boolean)in.readValue(classloader);
    }

    /**
     * The text fields and the two flags are set whatever the argument. Object fields are set only
     * when setDefaultValue is true; otherwise they stay null.
     */
    public ShareSourcesSelectionWindowTabCap(boolean setDefaultValue) {
        this.label = "";
        this.tabDescription = "";
        this.tabBannerDismissTooltip = "";
        this.footerDescription = "";
        this.popupDescription = "";
        this.showDescription = false;
        this.isDefaultSelectedTab = false;
        if (setDefaultValue) {
            // Each enum default is values()[0], so reordering an enum's constants changes the
            // default.
            this.tabType = ShareSourcesSelectionWindowTab.values()[0];
            this.optimizeButton = ModelConstants.EMPTY_BUTTON;
            this.optimizeForShareInfo = new ArrayList<>(0);
            this.immersiveShareEnableCheckBox = ModelConstants.EMPTY_BUTTON;
            this.includeWebexCheckBox = ModelConstants.EMPTY_BUTTON;
            this.shareAudioInfo = new MenuItem();
            this.tabDescriptionType = TabDescriptionType.values()[0];
            this.shareCapability = ShareCapability.values()[0];
            this.tabAlertInfo = new ShareAlertInfo();
        }
    }

    /**
     * Same as this(true), so every object field starts non-null.
     */
    public ShareSourcesSelectionWindowTabCap() {
        this(true);
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) return true;
        // Because getClass must match, only exact ShareSourcesSelectionWindowTabCap instances can
        // be equal.
        if (obj == null || getClass() != obj.getClass()) return false;
        ShareSourcesSelectionWindowTabCap dataObject = (ShareSourcesSelectionWindowTabCap) obj;
        // Compares all 16 fields null-safely. optimizeForShareInfo is compared as a list, element
        // by element in order.
        return Objects.equals(tabType, dataObject.tabType) &&
                Objects.equals(optimizeButton, dataObject.optimizeButton) &&
                Objects.equals(optimizeForShareInfo, dataObject.optimizeForShareInfo) &&
                Objects.equals(immersiveShareEnableCheckBox, dataObject.immersiveShareEnableCheckBox) &&
                Objects.equals(includeWebexCheckBox, dataObject.includeWebexCheckBox) &&
                Objects.equals(shareAudioInfo, dataObject.shareAudioInfo) &&
                Objects.equals(label, dataObject.label) &&
                Objects.equals(tabDescription, dataObject.tabDescription) &&
                Objects.equals(tabBannerDismissTooltip, dataObject.tabBannerDismissTooltip) &&
                Objects.equals(footerDescription, dataObject.footerDescription) &&
                Objects.equals(popupDescription, dataObject.popupDescription) &&
                Objects.equals(showDescription, dataObject.showDescription) &&
                Objects.equals(tabDescriptionType, dataObject.tabDescriptionType) &&
                Objects.equals(shareCapability, dataObject.shareCapability) &&
                Objects.equals(tabAlertInfo, dataObject.tabAlertInfo) &&
                Objects.equals(isDefaultSelectedTab, dataObject.isDefaultSelectedTab);
    }

    @Override
    public int hashCode() {
        // Uses the same fold as the other models: start at 7, then result = 31 * result +
        // Objects.hash(field) for each field. A null field adds 31, and an empty string also adds
        // 31 + 0 = 31. So null and "" text hash the same, yet equals still tells them apart.
        int result = 7;
        result = 31 * result + Objects.hash(tabType);
        result = 31 * result + Objects.hash(optimizeButton);
        result = 31 * result + Objects.hash(optimizeForShareInfo);
        result = 31 * result + Objects.hash(immersiveShareEnableCheckBox);
        result = 31 * result + Objects.hash(includeWebexCheckBox);
        result = 31 * result + Objects.hash(shareAudioInfo);
        result = 31 * result + Objects.hash(label);
        result = 31 * result + Objects.hash(tabDescription);
        result = 31 * result + Objects.hash(tabBannerDismissTooltip);
        result = 31 * result + Objects.hash(footerDescription);
        result = 31 * result + Objects.hash(popupDescription);
        result = 31 * result + Objects.hash(showDescription);
        result = 31 * result + Objects.hash(tabDescriptionType);
        result = 31 * result + Objects.hash(shareCapability);
        result = 31 * result + Objects.hash(tabAlertInfo);
        result = 31 * result + Objects.hash(isDefaultSelectedTab);
        return result;
    }

    @Override
    public String toString() {
        // Only tabType appears in the text.
        return String.format("ShareSourcesSelectionWindowTabCap{tabType=%s}",
                LogHelper.debugStringValue("tabType", tabType));
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Defines the parcel layout, so keep it in step with the Parcel constructor. Each object
        // field must be a type Parcel.writeValue can write.
        dest.writeValue(this.tabType);
        dest.writeValue(this.optimizeButton);
        dest.writeValue(this.optimizeForShareInfo);
        dest.writeValue(this.immersiveShareEnableCheckBox);
        dest.writeValue(this.includeWebexCheckBox);
        dest.writeValue(this.shareAudioInfo);
        dest.writeValue(this.label);
        dest.writeValue(this.tabDescription);
        dest.writeValue(this.tabBannerDismissTooltip);
        dest.writeValue(this.footerDescription);
        dest.writeValue(this.popupDescription);
        dest.writeValue(this.showDescription);
        dest.writeValue(this.tabDescriptionType);
        dest.writeValue(this.shareCapability);
        dest.writeValue(this.tabAlertInfo);
        dest.writeValue(this.isDefaultSelectedTab);
    }

    @Override
    public int describeContents() {
        // Returning 0 declares that the contents carry no file descriptors.
        return 0;
    }

    /**
     * Required by Parcelable. createFromParcel delegates to the Parcel constructor, and newArray
     * returns a null-filled array.
     */
    public static final Parcelable.Creator<ShareSourcesSelectionWindowTabCap> CREATOR = new Parcelable.Creator<ShareSourcesSelectionWindowTabCap>() {
        @Override
        public ShareSourcesSelectionWindowTabCap createFromParcel(Parcel in) {
            return new ShareSourcesSelectionWindowTabCap(in);
        }

        @Override
        public ShareSourcesSelectionWindowTabCap[] newArray(int size) {
            return new ShareSourcesSelectionWindowTabCap[size];
        }
    };
}
