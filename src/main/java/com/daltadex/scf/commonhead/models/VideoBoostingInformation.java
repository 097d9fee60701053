/*
 * Carries video boosting settings (a mode, three levels that start at 50 and three rule enums)
 * plus a manual-change flag, and passes them through Android Parcels. The Parcel constructor reads
 * the eight values in the order writeToParcel writes them, and equals and hashCode cover the same
 * eight. The no-argument constructor takes the default path, which sets each enum field to its
 * type's first constant.
 */
package com.daltadex.scf.commonhead.models;

import android.os.Parcel;
import android.os.Parcelable;

import com.daltadex.scf.LogHelper;

import java.util.Objects;

public class VideoBoostingInformation implements Parcelable {

    public VideoBoostingMode mode;

    /**
     * The 50 initializer survives both boolean constructors, which never touch the three levels.
     */
    public int brightness = 50;

    public int contrast = 50;

    public int saturation = 50;

    public VideoSettingsChangeRule changeRule;

    public VideoSettingsApplyRule applyRule;

    public VideoBoostingStrategyType valueType;

    public boolean isManualChange = false;

    /**
     * Order must mirror writeToParcel; the Integer and Boolean casts unbox values that were
     * written from primitives, so they are never null here.
     */
    public VideoBoostingInformation(Parcel in) {
        ClassLoader loader = getClass().getClassLoader();
        mode = (VideoBoostingMode) in.readValue(loader);
        brightness = (Integer) in.readValue(loader);
        contrast = (Integer) in.readValue(loader);
        saturation = (Integer) in.readValue(loader);
        changeRule = (VideoSettingsChangeRule) in.readValue(loader);
        applyRule = (VideoSettingsApplyRule) in.readValue(loader);
        valueType = (VideoBoostingStrategyType) in.readValue(loader);
        isManualChange = (Boolean) in.readValue(loader);
    }

    /**
     * With true, mode becomes Off and valueType becomes Brightness. With false all four enum
     * fields stay null, which writeToParcel and equals both accept.
     */
    public VideoBoostingInformation(boolean isDefault) {
        if (isDefault) {
            mode = VideoBoostingMode.values()[0];
            changeRule = VideoSettingsChangeRule.values()[0];
            applyRule = VideoSettingsApplyRule.values()[0];
            valueType = VideoBoostingStrategyType.values()[0];
        }
    }

    public static final Creator<VideoBoostingInformation> CREATOR =
            new Creator<VideoBoostingInformation>() {

                @Override
                public VideoBoostingInformation createFromParcel(Parcel in) {
                    return new VideoBoostingInformation(in);
                }

                @Override
                public VideoBoostingInformation[] newArray(int size) {
                    return new VideoBoostingInformation[size];
                }
            };

    public VideoBoostingInformation() {
        this(true);
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;
        VideoBoostingInformation information = (VideoBoostingInformation) o;
        // Objects.equals on the int and boolean fields boxes both sides and compares their values.
        return Objects.equals(mode, information.mode) &&
                Objects.equals(brightness, information.brightness) &&
                Objects.equals(contrast, information.contrast) &&
                Objects.equals(saturation, information.saturation) &&
                Objects.equals(changeRule, information.changeRule) &&
                Objects.equals(applyRule, information.applyRule) &&
                Objects.equals(valueType, information.valueType) &&
                Objects.equals(isManualChange, information.isManualChange);
    }

    @Override
    public int hashCode() {
        // Same 7-then-31 chain as the other models; with brightness 50, Objects.hash(50) is 31+50
        // = 81.
        int hash = 7;
        hash = 31 * hash + Objects.hash(mode);
        hash = 31 * hash + Objects.hash(brightness);
        hash = 31 * hash + Objects.hash(contrast);
        hash = 31 * hash + Objects.hash(saturation);
        hash = 31 * hash + Objects.hash(changeRule);
        hash = 31 * hash + Objects.hash(applyRule);
        hash = 31 * hash + Objects.hash(valueType);
        hash = 31 * hash + Objects.hash(isManualChange);
        return hash;
    }

    @Override
    public String toString() {
        // Only the mode is formatted, via LogHelper.debugStringValue.
        return String.format("VideoBoostingInformation{mode=%s}",
                LogHelper.debugStringValue("mode", mode));
    }

    @Override
    public int describeContents() {
        // Zero, because no file descriptors are written.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeValue(mode);
        dest.writeValue(brightness);
        dest.writeValue(contrast);
        dest.writeValue(saturation);
        dest.writeValue(changeRule);
        dest.writeValue(applyRule);
        dest.writeValue(valueType);
        dest.writeValue(isManualChange);
    }
}
