/*
 * Carries a preference toggle as a Parcelable value object: whether the setting should be shown,
 * whether it is on, and its title and button text. writeToParcel and the Parcel constructor both
 * use the order shouldShowPreferenceSetting, isOn, title, button text. equals and hashCode cover
 * all four fields, so two instances holding the same values compare equal and hash alike.
 */
package com.daltadex.scf.commonhead.models;

import android.os.Parcel;
import android.os.Parcelable;

import com.daltadex.scf.LogHelper;

import java.util.Objects;

public class LeaveMeetingPreferenceSetting implements Parcelable {
    public boolean shouldShowPreferenceSetting = false;
    public boolean isOn = false;
    public String LeaveMeetingPreferenceSettingTitle = "";
    public String LeaveMeetingPreferenceSettingButtonText = "";

    public LeaveMeetingPreferenceSetting() {
        this(true);
    }

    /**
     * Both string fields already start empty from their initializers, and both booleans start
     * false, so true and false give the same object state.
     */
    public LeaveMeetingPreferenceSetting(boolean callConstructor) {
        if (callConstructor) {
            LeaveMeetingPreferenceSettingTitle = "";
            LeaveMeetingPreferenceSettingButtonText = "";
        }
    }


    public LeaveMeetingPreferenceSetting(Parcel in) {
        ClassLoader classLoader = getClass().getClassLoader();
        // Each boolean comes back as a boxed Boolean and is unboxed by the cast; the four reads
        // must follow writeToParcel's order exactly.
        shouldShowPreferenceSetting = (boolean) in.readValue(classLoader);
        isOn = (boolean) in.readValue(classLoader);
        LeaveMeetingPreferenceSettingTitle = (String) in.readValue(classLoader);
        LeaveMeetingPreferenceSettingButtonText = (String) in.readValue(classLoader);
    }

    public static final Creator<LeaveMeetingPreferenceSetting> CREATOR = new Creator<LeaveMeetingPreferenceSetting>() {
        @Override
        public LeaveMeetingPreferenceSetting createFromParcel(Parcel in) {
            return new LeaveMeetingPreferenceSetting(in);
        }

        @Override
        public LeaveMeetingPreferenceSetting[] newArray(int size) {
            return new LeaveMeetingPreferenceSetting[size];
        }
    };

    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (o == null || getClass() != o.getClass()) {
            return false;
        }

        LeaveMeetingPreferenceSetting strongSelf = (LeaveMeetingPreferenceSetting) o;
        return 
            Objects.equals(shouldShowPreferenceSetting, strongSelf.shouldShowPreferenceSetting) &&
            Objects.equals(isOn, strongSelf.isOn) &&
            Objects.equals(LeaveMeetingPreferenceSettingTitle, strongSelf.LeaveMeetingPreferenceSettingTitle) &&
            Objects.equals(LeaveMeetingPreferenceSettingButtonText, strongSelf.LeaveMeetingPreferenceSettingButtonText);
    }

    @Override
    public int hashCode() {
        // The two booleans are not interchangeable in the hash. For shouldShow true and isOn
        // false: Objects.hash(true) is 31+1231=1262 and Objects.hash(false) is 31+1237=1268. The
        // value goes 7, then 217+1262=1479, then 45849+1268=47117, while the swapped pair gives
        // 47297.
        int hashCode = 7;

        hashCode = 31 * hashCode + Objects.hash(shouldShowPreferenceSetting);
        hashCode = 31 * hashCode + Objects.hash(isOn);
        hashCode = 31 * hashCode + Objects.hash(LeaveMeetingPreferenceSettingTitle);
        hashCode = 31 * hashCode + Objects.hash(LeaveMeetingPreferenceSettingButtonText);

        return hashCode;
    }

    @Override
    public String toString() {
        // Only shouldShowPreferenceSetting is logged; the title, button text and isOn never appear
        // in this string.
        return String.format("LeaveMeetingPreferenceSetting{" +
            "shouldShowPreferenceSetting=%s" +
        "}",
        LogHelper.debugStringValue("shouldShowPreferenceSetting", shouldShowPreferenceSetting)
        );
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeValue(shouldShowPreferenceSetting);
        dest.writeValue(isOn);
        dest.writeValue(LeaveMeetingPreferenceSettingTitle);
        dest.writeValue(LeaveMeetingPreferenceSettingButtonText);
    }
}
