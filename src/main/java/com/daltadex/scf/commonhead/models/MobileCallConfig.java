/*
 * Carries call settings (five booleans, an int count and a ClientType) across an Android Parcel.
 * writeToParcel boxes each field through writeValue in a fixed order, and the Parcel constructor,
 * reached through CREATOR, unboxes them in the same order, so adding or reordering a field means
 * changing both. equals and hashCode span all seven fields, while toString shows only
 * isLocalRecordingSupport.
 */
package com.daltadex.scf.commonhead.models;

import android.os.Parcel;
import android.os.Parcelable;

import com.daltadex.scf.LogHelper;

import java.util.Objects;

public class MobileCallConfig implements Parcelable{

    // region Properties

    public boolean isLocalRecordingSupport = false;
    public boolean isShareButtonInMoreMenu = false;
    public boolean shouldUseNewMoreMenu = false;
    public int maxSupportedCallCount = 0;
    public ClientType type;
    public boolean shouldShowSwitchMainMenuOption = false;
    public boolean shouldShowUnifiedContentSection = false;

    // endregion

    // region Constructors

    public MobileCallConfig() {
        this(true);
    }

    /**
     * Only type needs a default because the primitives already start at false and 0; with false,
     * type stays null, which writeValue and readValue pass through as null.
     */
    public MobileCallConfig(boolean createDefaultProperties) {
        if (createDefaultProperties) {
            // values()[0] is the first declared ClientType constant, so reordering that enum
            // changes this default.
            this.type = ClientType.values()[0];
        }
    }

    public MobileCallConfig(Parcel in) {
        ClassLoader classLoader = getClass().getClassLoader();
        // Each cast unboxes the Boolean or Integer that readValue returns; a null would throw
        // here, but writeToParcel writes these fields from primitives, which are never null.
        isLocalRecordingSupport = (boolean) in.readValue(classLoader);
        isShareButtonInMoreMenu = (boolean) in.readValue(classLoader);
        shouldUseNewMoreMenu = (boolean) in.readValue(classLoader);
        maxSupportedCallCount = (int) in.readValue(classLoader);
        // type is the only field here that may read back as null.
        type = (ClientType) in.readValue(classLoader);
        shouldShowSwitchMainMenuOption = (boolean) in.readValue(classLoader);
        shouldShowUnifiedContentSection = (boolean) in.readValue(classLoader);
    }

    // endregion

    // region Methods

    @Override
    public boolean equals(Object obj) {
        if(this == obj) return true;
        if(obj == null || getClass() != obj.getClass()) return false;
        MobileCallConfig mobileCallConfig = (MobileCallConfig) obj;
        return Objects.equals(isLocalRecordingSupport, mobileCallConfig.isLocalRecordingSupport)
                && Objects.equals(isShareButtonInMoreMenu, mobileCallConfig.isShareButtonInMoreMenu)
                && Objects.equals(shouldUseNewMoreMenu, mobileCallConfig.shouldUseNewMoreMenu)
                && Objects.equals(maxSupportedCallCount, mobileCallConfig.maxSupportedCallCount)
                && Objects.equals(type, mobileCallConfig.type)
                && Objects.equals(shouldShowSwitchMainMenuOption, mobileCallConfig.shouldShowSwitchMainMenuOption)
                && Objects.equals(shouldShowUnifiedContentSection, mobileCallConfig.shouldShowUnifiedContentSection);
    }

    @Override
    public int hashCode() {
        int result = 7;
        // Objects.hash(true) is 31 + 1231 = 1262, so a true first flag moves result from 7 to 31*7
        // + 1262 = 1479.
        result = 31 * result + Objects.hash(isLocalRecordingSupport);
        result = 31 * result + Objects.hash(isShareButtonInMoreMenu);
        result = 31 * result + Objects.hash(shouldUseNewMoreMenu);
        result = 31 * result + Objects.hash(maxSupportedCallCount);
        // Enum hashCode is identity-based, so the total varies between process runs whenever type
        // is non-null; compare instances with equals rather than with stored hash values.
        result = 31 * result + Objects.hash(type);
        result = 31 * result + Objects.hash(shouldShowSwitchMainMenuOption);
        result = 31 * result + Objects.hash(shouldShowUnifiedContentSection);
        return  result;
    }

    @Override
    public String toString() {
        return String.format(
                "MobileCallConfig{"
                        + "isLocalRecordingSupport=%s"
                        + "}"
                , LogHelper.debugStringValue("isLocalRecordingSupport", isLocalRecordingSupport)
        );
    }

    // endregion

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeValue(this.isLocalRecordingSupport);
        dest.writeValue(this.isShareButtonInMoreMenu);
        dest.writeValue(this.shouldUseNewMoreMenu);
        dest.writeValue(this.maxSupportedCallCount);
        dest.writeValue(this.type);
        dest.writeValue(this.shouldShowSwitchMainMenuOption);
        dest.writeValue(this.shouldShowUnifiedContentSection);
    }

    public static final Creator<MobileCallConfig> CREATOR = new Creator<MobileCallConfig>() {
        @Override
        public MobileCallConfig createFromParcel(Parcel in) {
            return new MobileCallConfig(in);
        }

        @Override
        public MobileCallConfig[] newArray(int size) {
            return new MobileCallConfig[size];
        }
    };
}
