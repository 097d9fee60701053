/*
 * Holds a resolution-experience configuration together with its list of menu buttons, and carries
 * both across Android process or component boundaries as a Parcelable. Equality and hashing
 * compare the two fields one by one. writeToParcel writes them in declaration order, and the
 * Parcel constructor, reached through CREATOR, reads them back in that same order.
 */
package com.daltadex.scf.commonhead.models;

import android.os.Parcel;
import android.os.Parcelable;

import com.daltadex.scf.LogHelper;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

public class UserSettingResolutionExperienceCombo implements Parcelable {

    /**
     * With setDefaults false both fields stay null, so equals, hashCode and writeToParcel then
     * work on nulls. With true the menu starts as an empty list with zero initial capacity.
     */
    public UserSettingResolutionExperienceCombo(boolean setDefaults) {
        if (setDefaults) {
            this.userSettingResolutionExperience = new UserSettingResolutionExperience();
            this.userSettingResolutionExperienceMenu = new ArrayList<>(0);
        }
    }

    public UserSettingResolutionExperienceCombo() {
        this(true);
    }

    /** ECT custom UI configuration set
     */
    public UserSettingResolutionExperience userSettingResolutionExperience;
    /** ECT menu button list
     */
    public List<UserSettingResolutionExperienceButton> userSettingResolutionExperienceMenu;


    @Override
    public boolean equals(Object obj) {
        if (this == obj)
            return true;
        if (obj == null)
            return false;
        // getClass is used instead of instanceof, so an instance of a subclass is never equal to
        // an instance of this class, even when the fields match.
        if (getClass() != obj.getClass())
            return false;
        UserSettingResolutionExperienceCombo that = (UserSettingResolutionExperienceCombo) obj;
        return Objects.equals(this.userSettingResolutionExperience, that.userSettingResolutionExperience)
            && Objects.equals(this.userSettingResolutionExperienceMenu, that.userSettingResolutionExperienceMenu);
    }

    @Override
    public int hashCode() {
        // Objects.hash of one value gives 31 plus that value's hash, or 31 for null. With both
        // fields null the result is (7*31 + 31)*31 + 31 = 7719.
        return (7 * 31 +
            Objects.hash(this.userSettingResolutionExperience)) * 31 +
            Objects.hash(this.userSettingResolutionExperienceMenu);
    }

    @Override
    public String toString() {
        // Only the first field is passed to the format, so the menu list does not appear in the
        // text.
        return String.format("UserSettingResolutionExperienceCombo{" +
                "userSettingResolutionExperience=%s" +
                "}",
            LogHelper.debugStringValue("userSettingResolutionExperience", this.userSettingResolutionExperience) 
        );
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Each writeValue records a type tag before the value, which lets readValue rebuild the
        // right type. The order here is the order the Parcel constructor must read in.
        dest.writeValue(this.userSettingResolutionExperience);
        dest.writeValue(this.userSettingResolutionExperienceMenu);
    }

    public UserSettingResolutionExperienceCombo(Parcel in) {
        ClassLoader loader = getClass().getClassLoader();
        this.userSettingResolutionExperience = (UserSettingResolutionExperience) in.readValue(loader);
        // The cast is unchecked, so the element types of the rebuilt list are not verified at this
        // line.
        this.userSettingResolutionExperienceMenu = (List<UserSettingResolutionExperienceButton>) in.readValue(loader);
    }

    public static final Parcelable.Creator<UserSettingResolutionExperienceCombo> CREATOR = new Parcelable.Creator<UserSettingResolutionExperienceCombo>() {
        @Override
        public UserSettingResolutionExperienceCombo createFromParcel(Parcel source) {
            return new UserSettingResolutionExperienceCombo(source);
        }

        @Override
        public UserSettingResolutionExperienceCombo[] newArray(int size) {
            return new UserSettingResolutionExperienceCombo[size];
        }
    };

}
