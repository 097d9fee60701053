/*
 * Groups the settings UI section for resolution experience: a visibility flag, the combo of
 * configuration and menu buttons, a cellular video-quality preference section and a footer string.
 * It is a Parcelable value object whose equality and hash cover all four fields. The Parcel
 * constructor reads the fields in exactly the order writeToParcel writes them, and each nested
 * object is serialized by its own Parcelable code.
 */
package com.daltadex.scf.commonhead.models;

import android.os.Parcel;
import android.os.Parcelable;

import com.daltadex.scf.LogHelper;

import java.util.Objects;

public class UserSettingsResolutionExperienceSection implements Parcelable {

    /**
     * Field initializers run before this body, so even with setDefaults false isVisible is false
     * and footerText is the empty string; only the combo and the video preference stay null. With
     * true the combo is built by its no-argument constructor, which fills in its own defaults.
     */
    public UserSettingsResolutionExperienceSection(boolean setDefaults) {
        if (setDefaults) {
            this.userSettingResolutionExperienceCombo = new UserSettingResolutionExperienceCombo();
            this.improveVideoQualityOnCellular = new VideoPreferenceSection();
            this.footerText = "";
        }
    }

    public UserSettingsResolutionExperienceSection() {
        this(true);
    }

    /** Indicate if UserSettingsResolutionExperienceSection UI should be visible or not
     */
    public boolean isVisible = false;
    /** ECT combo configuration set
     */
    public UserSettingResolutionExperienceCombo userSettingResolutionExperienceCombo;
    /** Improve video quality on cellular
     */
    public VideoPreferenceSection improveVideoQualityOnCellular;
    /** Used for mobile invisible CS in UserSettingResolutionExperienceSectionCombo
     */
    public String footerText = "";


    @Override
    public boolean equals(Object obj) {
        if (this == obj)
            return true;
        if (obj == null)
            return false;
        if (getClass() != obj.getClass())
            return false;
        UserSettingsResolutionExperienceSection that = (UserSettingsResolutionExperienceSection) obj;
        // Objects.equals on the boolean compares boxed values, which gives the same answer as ==
        // for isVisible.
        return Objects.equals(this.isVisible, that.isVisible)
            && Objects.equals(this.userSettingResolutionExperienceCombo, that.userSettingResolutionExperienceCombo)
            && Objects.equals(this.improveVideoQualityOnCellular, that.improveVideoQualityOnCellular)
            && Objects.equals(this.footerText, that.footerText);
    }

    @Override
    public int hashCode() {
        // Each step multiplies the running total by 31 before adding the next field's
        // Objects.hash, so swapping two field values generally changes the hash.
        return (((7 * 31 +
            Objects.hash(this.isVisible)) * 31 +
            Objects.hash(this.userSettingResolutionExperienceCombo)) * 31 +
            Objects.hash(this.improveVideoQualityOnCellular)) * 31 +
            Objects.hash(this.footerText);
    }

    @Override
    public String toString() {
        // Only isVisible is formatted; the nested sections and the footer text are left out of the
        // string.
        return String.format("UserSettingsResolutionExperienceSection{" +
                "isVisible=%s" +
                "}",
            LogHelper.debugStringValue("isVisible", this.isVisible) 
        );
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // isVisible is boxed to a Boolean here and the constructor unboxes it with a cast, so the
        // boolean slot must stay first on both sides.
        dest.writeValue(this.isVisible);
        dest.writeValue(this.userSettingResolutionExperienceCombo);
        dest.writeValue(this.improveVideoQualityOnCellular);
        dest.writeValue(this.footerText);
    }

    public UserSettingsResolutionExperienceSection(Parcel in) {
        ClassLoader loader = getClass().getClassLoader();
        this.isVisible = (boolean) in.readValue(loader);
        this.userSettingResolutionExperienceCombo = (UserSettingResolutionExperienceCombo) in.readValue(loader);
        this.improveVideoQualityOnCellular = (VideoPreferenceSection) in.readValue(loader);
        this.footerText = (String) in.readValue(loader);
    }

    public static final Parcelable.Creator<UserSettingsResolutionExperienceSection> CREATOR = new Parcelable.Creator<UserSettingsResolutionExperienceSection>() {
        @Override
        public UserSettingsResolutionExperienceSection createFromParcel(Parcel source) {
            return new UserSettingsResolutionExperienceSection(source);
        }

        @Override
        public UserSettingsResolutionExperienceSection[] newArray(int size) {
            return new UserSettingsResolutionExperienceSection[size];
        }
    };

}
