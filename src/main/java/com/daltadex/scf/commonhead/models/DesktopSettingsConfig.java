/*
 * Pairs two boolean desktop settings, system high contrast and messaging translation support, in a
 * Parcelable value with field-by-field equality and hashing. Both flags start false and travel
 * through the parcel in the order they are declared.
 */
package com.daltadex.scf.commonhead.models;

import android.os.Parcel;
import android.os.Parcelable;

import com.daltadex.scf.LogHelper;

import java.util.Objects;

@SuppressWarnings("javadoc")
public class DesktopSettingsConfig implements Parcelable {
    public boolean isSystemHighContrastEnabled = false;
    public boolean supportsMessagingTranslation = false;

    /**
     * The init flag has no effect: both booleans are primitives already set to false by their
     * initializers.
     */
    public DesktopSettingsConfig(boolean init) {
    }

    public DesktopSettingsConfig() {
        this(true);
    }

    @Override
    public boolean equals(final Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj == null || getClass() != obj.getClass()) {
            return false;
        }
        final var other = (DesktopSettingsConfig)obj;

        return Objects.equals(isSystemHighContrastEnabled, other.isSystemHighContrastEnabled) &&
                Objects.equals(supportsMessagingTranslation, other.supportsMessagingTranslation);
    }
    
    @Override
    public int hashCode() {
        // In the default state both terms are Objects.hash(false) = 1268, which gives (217 + 1268)
        // * 31 + 1268 = 47303.
        return (217 + Objects.hash(isSystemHighContrastEnabled)) * 31
                + Objects.hash(supportsMessagingTranslation);
    }
    
    public String toString() {
        // Only isSystemHighContrastEnabled is printed; supportsMessagingTranslation is left out.
        return String.format("DesktopSettingsConfig{" +
            "isSystemHighContrastEnabled=%s" +
            "}",
            LogHelper.debugStringValue("isSystemHighContrastEnabled", isSystemHighContrastEnabled)
        );
    }
    
    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Each boolean is boxed and written with a type tag, so the reader must unbox them in this
        // same order.
        dest.writeValue(isSystemHighContrastEnabled);
        dest.writeValue(supportsMessagingTranslation);
    }

    public DesktopSettingsConfig(Parcel in) {
        var loader = getClass().getClassLoader();
        isSystemHighContrastEnabled = (boolean)in.readValue(loader);
        supportsMessagingTranslation = (boolean)in.readValue(loader);
    }

    /**
     * CREATOR handles both single-instance and array creation for Android's Parcelable machinery.
     */
    public static final Parcelable.Creator<DesktopSettingsConfig> CREATOR = new Parcelable.Creator<DesktopSettingsConfig>() {
        public DesktopSettingsConfig createFromParcel(Parcel in) { return new DesktopSettingsConfig(in); }
        public DesktopSettingsConfig[] newArray(int size) { return new DesktopSettingsConfig[size]; }
    };
}
