/*
 * Bundles a content URL, a MeetingCaptchaAudio and a visibility setting into one value that
 * compares by content and passes through an Android Parcel. writeToParcel and the Parcel
 * constructor handle contentUrl, captchaAudio and itemVisibility in that same order.
 */
package com.daltadex.scf.commonhead.models;

import android.os.Parcel;
import android.os.Parcelable;

import com.daltadex.scf.LogHelper;

import java.util.Objects;

/**
 * Represents the captcha audio data.
 */
public class AudioData implements Parcelable {
    
    public static final Creator<AudioData> CREATOR = new Creator<AudioData>() {
        @Override
        public AudioData createFromParcel(Parcel in) {
            return new AudioData(in);
        }

        @Override
        public AudioData[] newArray(int size) {
            return new AudioData[size];
        }
    };
    public String contentUrl = "";
    /**
     * Set to a new MeetingCaptchaAudio when initialize is true and left null when it is false.
     */
    public MeetingCaptchaAudio captchaAudio;
     // 验证码音频对应的各个元素的显示状态
    public OnboardingItemVisibility itemVisibility;

    public AudioData() {
        this(true);
    }

    public AudioData(boolean initialize) {
        if (initialize) {
            this.contentUrl = "";
            this.captchaAudio = new MeetingCaptchaAudio();
            // Takes the first declared OnboardingItemVisibility constant, so the default depends
            // on that enum's declaration order.
            this.itemVisibility = OnboardingItemVisibility.values()[0];
        }
    }
    
    /**
     * The class loader of this class is passed so that nested values such as captchaAudio can be
     * resolved while reading.
     */
    public AudioData(Parcel in) {
        ClassLoader cl = getClass().getClassLoader();
        this.contentUrl = (String) in.readValue(cl);
        this.captchaAudio = (MeetingCaptchaAudio) in.readValue(cl);
        this.itemVisibility = (OnboardingItemVisibility) in.readValue(cl);
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;
        AudioData that = (AudioData) o;
        return Objects.equals(this.contentUrl, that.contentUrl) && Objects.equals(this.captchaAudio, that.captchaAudio) && Objects.equals(this.itemVisibility, that.itemVisibility);
    }

    @Override
    public int hashCode() {
        // Each field contributes 31 * result + Objects.hash(field); a null field adds 31, since
        // Objects.hash(null) is 31.
        int result = 7;
        result = 31 * result + Objects.hash(contentUrl);
        result = 31 * result + Objects.hash(captchaAudio);
        result = 31 * result + Objects.hash(itemVisibility);
        return result;
    }

    @Override
    public String toString() {
        // Only contentUrl is shown; the other two fields are left out.
        return String.format("AudioData{contentUrl=%s}", LogHelper.debugStringValue("contentUrl", contentUrl));
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeValue(this.contentUrl);
        dest.writeValue(this.captchaAudio);
        dest.writeValue(this.itemVisibility);
    }
}
