/*
 * Holds what a captcha screen needs: actions for cancel, refreshing the captcha and playing audio,
 * the image and audio payloads, the input box, a visibility value and the image request status.
 * The default constructor builds a fully populated object. The Parcel constructor restores one
 * that writeToParcel wrote. equals and hashCode compare all eight fields, and because the fields
 * are public and mutable, the hash changes whenever a field is reassigned.
 */
package com.daltadex.scf.commonhead.models;

import android.os.Parcel;
import android.os.Parcelable;

import com.daltadex.scf.LogHelper;

import java.util.Objects;

public class OnboardingCaptchaInfo implements Parcelable {
    public OnboardingScreenAction cancel;
    public ImageData image;
    public AudioData audio;
    public OnboardingScreenAction refreshCaptcha;
    public OnboardingScreenAction playAudio;
    public OnboardingInputAction captchaInputBox;
    public OnboardingItemVisibility itemVisibility;
    public RequestCaptchaImgStatus requestCaptchaImgStatus;

    public OnboardingCaptchaInfo() {
        this(true);
    }

    /**
     * True gives each action, image, audio and input field a new default instance and both enums
     * their first declared constant. False leaves all eight fields null, since none has an
     * initializer.
     */
    public OnboardingCaptchaInfo(boolean shouldSetDefault) {
        if (shouldSetDefault) {
            this.cancel = new OnboardingScreenAction();
            this.image = new ImageData();
            this.audio = new AudioData();
            this.refreshCaptcha = new OnboardingScreenAction();
            this.playAudio = new OnboardingScreenAction();
            this.captchaInputBox = new OnboardingInputAction();
            this.itemVisibility = OnboardingItemVisibility.values()[0];
            this.requestCaptchaImgStatus = RequestCaptchaImgStatus.values()[0];
        }
    }

    /**
     * Reads in writeToParcel's order. cancel, refreshCaptcha and playAudio share a type, so
     * swapping them would not fail a cast but would silently assign the wrong action.
     */
    public OnboardingCaptchaInfo(Parcel in) {
        ClassLoader classLoader = getClass().getClassLoader();
        this.cancel = (OnboardingScreenAction) in.readValue(classLoader);
        this.image = (ImageData) in.readValue(classLoader);
        this.audio = (AudioData) in.readValue(classLoader);
        this.refreshCaptcha = (OnboardingScreenAction) in.readValue(classLoader);
        this.playAudio = (OnboardingScreenAction) in.readValue(classLoader);
        this.captchaInputBox = (OnboardingInputAction) in.readValue(classLoader);
        this.itemVisibility = (OnboardingItemVisibility) in.readValue(classLoader);
        this.requestCaptchaImgStatus = (RequestCaptchaImgStatus) in.readValue(classLoader);
    }

    /**
     * Two instances are equal only when all eight fields match under Objects.equals, with nested
     * objects compared through their own equals.
     */
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;

        OnboardingCaptchaInfo other = (OnboardingCaptchaInfo) o;
        return Objects.equals(this.cancel, other.cancel) &&
               Objects.equals(this.image, other.image) &&
               Objects.equals(this.audio, other.audio) &&
               Objects.equals(this.refreshCaptcha, other.refreshCaptcha) &&
               Objects.equals(this.playAudio, other.playAudio) &&
               Objects.equals(this.captchaInputBox, other.captchaInputBox) &&
               Objects.equals(this.itemVisibility, other.itemVisibility) &&
               Objects.equals(this.requestCaptchaImgStatus, other.requestCaptchaImgStatus);
    }

    /**
     * Each step multiplies the running value by 31 and adds 31 plus the field's hash; a null field
     * adds just 31. Changing a field after the object is stored in a HashSet or used as a map key
     * makes it unfindable there.
     */
    public int hashCode() {
        int hashCode = 7;
        hashCode = 31 * hashCode + Objects.hash(this.cancel);
        hashCode = 31 * hashCode + Objects.hash(this.image);
        hashCode = 31 * hashCode + Objects.hash(this.audio);
        hashCode = 31 * hashCode + Objects.hash(this.refreshCaptcha);
        hashCode = 31 * hashCode + Objects.hash(this.playAudio);
        hashCode = 31 * hashCode + Objects.hash(this.captchaInputBox);
        hashCode = 31 * hashCode + Objects.hash(this.itemVisibility);
        hashCode = 31 * hashCode + Objects.hash(this.requestCaptchaImgStatus);
        return hashCode;
    }

    /**
     * Only cancel is formatted into the string.
     */
    public String toString() {
        return String.format("OnboardingCaptchaInfo{cancel=%s}",
                LogHelper.debugStringValue("cancel", this.cancel));
    }

    /**
     * Used by Parcel to recreate single instances and typed arrays.
     */
    public static final Creator<OnboardingCaptchaInfo> CREATOR = new Creator<OnboardingCaptchaInfo>() {
        @Override
        public OnboardingCaptchaInfo createFromParcel(Parcel in) {
            return new OnboardingCaptchaInfo(in);
        }

        @Override
        public OnboardingCaptchaInfo[] newArray(int size) {
            return new OnboardingCaptchaInfo[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * This write order defines the layout that the Parcel constructor expects, from cancel through
     * requestCaptchaImgStatus.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeValue(cancel);
        dest.writeValue(image);
        dest.writeValue(audio);
        dest.writeValue(refreshCaptcha);
        dest.writeValue(playAudio);
        dest.writeValue(captchaInputBox);
        dest.writeValue(itemVisibility);
        dest.writeValue(requestCaptchaImgStatus);
    }


}
