/*
 * Holds the content of a settings screen that appears before sign-in: thirteen text and checkbox
 * models. They cover a guest-info tip, user name and email, a save action, and choices about join
 * options and default audio and video, each with a title and a description. The no-argument
 * constructor fills all thirteen fields with empty objects, while the boolean constructor can
 * leave them null. equals, hashCode and the Parcel round trip each walk the same thirteen fields.
 * writeToParcel and the Parcel constructor must list them in identical order, because a Parcel
 * returns values by position.
 */
package com.daltadex.scf.commonhead.models;

import android.os.Parcel;
import android.os.Parcelable;

import com.daltadex.scf.LogHelper;

import java.util.Objects;

/**
 * The fields are public and mutable, and equals and hashCode depend on them, so changing one while
 * the object sits in a hash-based collection changes its hash.
 */
public class OnboardingJoinMeeting_PreLoginSettings implements Parcelable {

    public OnboardingTextData noGuestInfoTip;

    public OnboardingTextData userName;

    public OnboardingTextData userEmail;

    public OnboardingTextData title;

    public OnboardingScreenAction save;

    /**
     * The two join-option checkboxes and the audio and video checkboxes are separate objects; no
     * code here ties one checkbox to another.
     */
    public OnboardingCheckBoxAction useLastJoinOptions;

    public OnboardingCheckBoxAction useDefaultJoinOptions;

    public OnboardingTextData defaultAudioSectionTitle;

    public OnboardingCheckBoxAction defaultAudioSetting;

    public OnboardingTextData defaultAudioDescription;

    public OnboardingTextData defaultVideoSectionTitle;

    public OnboardingCheckBoxAction defaultVideoSetting;

    public OnboardingTextData defaultVideoDescription;

    public OnboardingJoinMeeting_PreLoginSettings() {
        this(true);
    }

    /**
     * With false, all thirteen fields stay null, because the class has no field initializers.
     * equals and hashCode still handle nulls through Objects.
     */
    public OnboardingJoinMeeting_PreLoginSettings(boolean shouldInit) {
        if (shouldInit) {
            noGuestInfoTip = new OnboardingTextData();
            userName = new OnboardingTextData();
            userEmail = new OnboardingTextData();
            title = new OnboardingTextData();
            save = new OnboardingScreenAction();
            useLastJoinOptions = new OnboardingCheckBoxAction();
            useDefaultJoinOptions = new OnboardingCheckBoxAction();
            defaultAudioSectionTitle = new OnboardingTextData();
            defaultAudioSetting = new OnboardingCheckBoxAction();
            defaultAudioDescription = new OnboardingTextData();
            defaultVideoSectionTitle = new OnboardingTextData();
            defaultVideoSetting = new OnboardingCheckBoxAction();
            defaultVideoDescription = new OnboardingTextData();
        }
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj)
            return true;
        // getClass rather than instanceof keeps equality symmetric: a subclass instance never
        // equals this class.
        if (obj == null || getClass() != obj.getClass())
            return false;
        OnboardingJoinMeeting_PreLoginSettings that = (OnboardingJoinMeeting_PreLoginSettings) obj;
        // The fields are compared in declaration order, and the check stops at the first pair that
        // differs.
        return Objects.equals(noGuestInfoTip, that.noGuestInfoTip) &&
                Objects.equals(userName, that.userName) &&
                Objects.equals(userEmail, that.userEmail) &&
                Objects.equals(title, that.title) &&
                Objects.equals(save, that.save) &&
                Objects.equals(useLastJoinOptions, that.useLastJoinOptions) &&
                Objects.equals(useDefaultJoinOptions, that.useDefaultJoinOptions) &&
                Objects.equals(defaultAudioSectionTitle, that.defaultAudioSectionTitle) &&
                Objects.equals(defaultAudioSetting, that.defaultAudioSetting) &&
                Objects.equals(defaultAudioDescription, that.defaultAudioDescription) &&
                Objects.equals(defaultVideoSectionTitle, that.defaultVideoSectionTitle) &&
                Objects.equals(defaultVideoSetting, that.defaultVideoSetting) &&
                Objects.equals(defaultVideoDescription, that.defaultVideoDescription);
    }

    @Override
    public int hashCode() {
        // 217 is 7 times 31. Objects.hash of one value is 31 plus its hashCode, or 31 for null, so
        // a null tip gives 248 here.
        int result = 217 + Objects.hash(noGuestInfoTip);
        result = result * 31 + Objects.hash(userName);
        result = result * 31 + Objects.hash(userEmail);
        result = result * 31 + Objects.hash(title);
        result = result * 31 + Objects.hash(save);
        result = result * 31 + Objects.hash(useLastJoinOptions);
        result = result * 31 + Objects.hash(useDefaultJoinOptions);
        result = result * 31 + Objects.hash(defaultAudioSectionTitle);
        result = result * 31 + Objects.hash(defaultAudioSetting);
        result = result * 31 + Objects.hash(defaultAudioDescription);
        result = result * 31 + Objects.hash(defaultVideoSectionTitle);
        result = result * 31 + Objects.hash(defaultVideoSetting);
        // The thirteenth field closes the chain; int overflow wraps silently, which is harmless
        // for a hash value.
        return result * 31 + Objects.hash(defaultVideoDescription);
    }

    @Override
    public String toString() {
        // Only noGuestInfoTip appears, so two instances that differ elsewhere print alike.
        return String.format("OnboardingJoinMeeting_PreLoginSettings{noGuestInfoTip=%s}",
                LogHelper.debugStringValue("noGuestInfoTip", noGuestInfoTip));
    }

    // region implement Parcelable
    public OnboardingJoinMeeting_PreLoginSettings(Parcel in) {
        // readValue is given this class's own loader so that it can rebuild the nested Parcelable
        // objects.
        ClassLoader loader = getClass().getClassLoader();

        noGuestInfoTip = (OnboardingTextData) in.readValue(loader);
        userName = (OnboardingTextData) in.readValue(loader);
        userEmail = (OnboardingTextData) in.readValue(loader);
        title = (OnboardingTextData) in.readValue(loader);
        save = (OnboardingScreenAction) in.readValue(loader);
        useLastJoinOptions = (OnboardingCheckBoxAction) in.readValue(loader);
        useDefaultJoinOptions = (OnboardingCheckBoxAction) in.readValue(loader);
        defaultAudioSectionTitle = (OnboardingTextData) in.readValue(loader);
        defaultAudioSetting = (OnboardingCheckBoxAction) in.readValue(loader);
        defaultAudioDescription = (OnboardingTextData) in.readValue(loader);
        defaultVideoSectionTitle = (OnboardingTextData) in.readValue(loader);
        defaultVideoSetting = (OnboardingCheckBoxAction) in.readValue(loader);
        // Thirteen reads, matching the thirteen writes below. A mismatch in count or order would
        // put values into the wrong fields or make a cast fail.
        defaultVideoDescription = (OnboardingTextData) in.readValue(loader);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // writeValue writes a type tag before each value, so a null field is sent and later read
        // back as null.
        dest.writeValue(noGuestInfoTip);
        dest.writeValue(userName);
        dest.writeValue(userEmail);
        dest.writeValue(title);
        dest.writeValue(save);
        dest.writeValue(useLastJoinOptions);
        dest.writeValue(useDefaultJoinOptions);
        dest.writeValue(defaultAudioSectionTitle);
        dest.writeValue(defaultAudioSetting);
        dest.writeValue(defaultAudioDescription);
        dest.writeValue(defaultVideoSectionTitle);
        dest.writeValue(defaultVideoSetting);
        dest.writeValue(defaultVideoDescription);
    }

    /**
     * Android finds this static field by name when unparceling; newArray only sizes an empty
     * array.
     */
    public static final Parcelable.Creator<OnboardingJoinMeeting_PreLoginSettings> CREATOR =
            new Parcelable.Creator<OnboardingJoinMeeting_PreLoginSettings>() {
                @Override
                public OnboardingJoinMeeting_PreLoginSettings createFromParcel(Parcel in) {
                    return new OnboardingJoinMeeting_PreLoginSettings(in);
                }

                @Override
                public OnboardingJoinMeeting_PreLoginSettings[] newArray(int size) {
                    return new OnboardingJoinMeeting_PreLoginSettings[size];
                }
            };
    // endregion

}
