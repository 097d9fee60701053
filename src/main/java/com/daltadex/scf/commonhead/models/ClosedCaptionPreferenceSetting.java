/*
 * Carries two flags, one for whether a preference setting is shown and one for whether it is on,
 * plus title, button text and tooltip strings, as a Parcelable value. The Parcel constructor reads
 * the five values back in exactly the order writeToParcel writes them, unboxing the two flags into
 * primitives. equals and hashCode use all five fields, and toString shows only the show flag.
 */
package com.daltadex.scf.commonhead.models;

import android.os.Parcel;
import android.os.Parcelable;

import com.daltadex.scf.LogHelper;

import java.util.Objects;

/**
 * ClosedCaptionPreferenceSetting Model
 */
@SuppressWarnings("UnusedReturnValue")
public class ClosedCaptionPreferenceSetting implements Parcelable {

    public boolean shouldShowPreferenceSetting;
    public boolean isOn;
    public String closedCaptionPreferenceSettingTitle;
    public String closedCaptionPreferenceSettingButtonText;
    public String closedCaptionPreferenceSettingButtonTooltip;

    /**
     * The two Boolean casts are unboxed into primitive fields. writeToParcel writes both from
     * primitives, so its own output never holds null there. A parcel with a different layout fails
     * at these casts with a ClassCastException.
     */
    public ClosedCaptionPreferenceSetting(Parcel parcel) {
        ClassLoader loader = getClass().getClassLoader();
        shouldShowPreferenceSetting = (Boolean) parcel.readValue(loader);
        isOn = (Boolean) parcel.readValue(loader);
        closedCaptionPreferenceSettingTitle = (String) parcel.readValue(loader);
        closedCaptionPreferenceSettingButtonText = (String) parcel.readValue(loader);
        closedCaptionPreferenceSettingButtonTooltip = (String) parcel.readValue(loader);
    }

    public static final Parcelable.Creator<ClosedCaptionPreferenceSetting> CREATOR = new Creator<ClosedCaptionPreferenceSetting>() {
        @Override
        public ClosedCaptionPreferenceSetting createFromParcel(Parcel in) {
            return new ClosedCaptionPreferenceSetting(in);
        }

        @Override
        public ClosedCaptionPreferenceSetting[] newArray(int size) {
            return new ClosedCaptionPreferenceSetting[size];
        }
    };

    public ClosedCaptionPreferenceSetting() {
        this(true);
    }

    /**
     * The result is the same for both values of initDefaults: the three strings are empty and both
     * flags are false. false is also Java's default for an unassigned boolean field.
     */
    public ClosedCaptionPreferenceSetting(boolean initDefaults) {
        closedCaptionPreferenceSettingTitle = "";
        closedCaptionPreferenceSettingButtonText = "";
        closedCaptionPreferenceSettingButtonTooltip = "";
        if (initDefaults) {
            shouldShowPreferenceSetting = false;
            isOn = false;
            closedCaptionPreferenceSettingTitle = "";
            closedCaptionPreferenceSettingButtonText = "";
            closedCaptionPreferenceSettingButtonTooltip = "";
        }
    }

    @Override
    public boolean equals(Object o) {
        if (this == o)
            return true;
        if (o == null || getClass() != o.getClass())
            return false;
        ClosedCaptionPreferenceSetting that = (ClosedCaptionPreferenceSetting) o;
        // Objects.equals autoboxes the two flags, so comparing them reduces to plain boolean
        // equality.
        return Objects.equals(shouldShowPreferenceSetting, that.shouldShowPreferenceSetting) && Objects.equals(isOn, that.isOn) && Objects.equals(closedCaptionPreferenceSettingTitle, that.closedCaptionPreferenceSettingTitle) && Objects.equals(closedCaptionPreferenceSettingButtonText, that.closedCaptionPreferenceSettingButtonText) && Objects.equals(closedCaptionPreferenceSettingButtonTooltip, that.closedCaptionPreferenceSettingButtonTooltip);
    }

    @Override
    public int hashCode() {
        // Worked example for the defaults: false hashes to 1237, so each flag term is 31 + 1237 =
        // 1268 and each empty-string term is 31. The first step gives 217 + 1268 = 1485, which is
        // then multiplied by 31 before the isOn term is added.
        return ((((217 + Objects.hash(shouldShowPreferenceSetting)) * 31 + Objects.hash(isOn)) * 31 + Objects.hash(closedCaptionPreferenceSettingTitle)) * 31 + Objects.hash(closedCaptionPreferenceSettingButtonText)) * 31 + Objects.hash(closedCaptionPreferenceSettingButtonTooltip);
    }

    @Override
    public String toString() {
        return String.format("ClosedCaptionPreferenceSetting{shouldShowPreferenceSetting=%s}", LogHelper.debugStringValue("shouldShowPreferenceSetting", shouldShowPreferenceSetting));
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel out, int i) {
        // The five values are written in the same order the Parcel constructor reads them, flags
        // first, each boxed from its primitive.
        out.writeValue(shouldShowPreferenceSetting);
        out.writeValue(isOn);
        out.writeValue(closedCaptionPreferenceSettingTitle);
        out.writeValue(closedCaptionPreferenceSettingButtonText);
        out.writeValue(closedCaptionPreferenceSettingButtonTooltip);
    }

}
