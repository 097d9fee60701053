/*
 * Carries a captcha's identifier and its image, audio and refresh URL strings across an Android
 * Parcel. writeToParcel writes the four strings in one order and the Parcel constructor reads them
 * back in that same order. equals and hashCode cover all four strings, while toString shows only
 * the identifier.
 */
package com.daltadex.scf.commonhead.models;

import android.os.Parcel;
import android.os.Parcelable;

import com.daltadex.scf.LogHelper;

import java.util.Objects;

public class MeetingInfoCaptchaInfo implements Parcelable {
    public MeetingInfoCaptchaInfo(boolean init)
    {
        // The field initializers already give each string an empty value before this body runs, so
        // init true and init false end in the same state.
        if (init)
        {
            captchaID = "";
            captchaImageURL = "";
            captchaAudioURL = "";
            captchaRefreshURL = "";
        }
    }
    
    public MeetingInfoCaptchaInfo()
    {
        this(true);
    }
    
    public String captchaID = "";
    public String captchaImageURL = "";
    public String captchaAudioURL = "";
    public String captchaRefreshURL = "";


    public MeetingInfoCaptchaInfo(Parcel in) {
        ClassLoader loader = this.getClass().getClassLoader();
        // The read order must match the write order in writeToParcel. Every cast is to String, so
        // swapping two lines would silently swap the values with no error, and a null that was
        // written comes back null.
        captchaID = (String)in.readValue(loader); 
        captchaImageURL = (String)in.readValue(loader); 
        captchaAudioURL = (String)in.readValue(loader); 
        captchaRefreshURL = (String)in.readValue(loader); 
    }

	@Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        
        dest.writeValue(captchaID); 
        dest.writeValue(captchaImageURL); 
        dest.writeValue(captchaAudioURL); 
        dest.writeValue(captchaRefreshURL); 
    }

    public static final Parcelable.Creator<MeetingInfoCaptchaInfo> CREATOR = new Parcelable.Creator<MeetingInfoCaptchaInfo>() {
        @Override
        public MeetingInfoCaptchaInfo createFromParcel(Parcel in) {
            return new MeetingInfoCaptchaInfo(in);
        }

        @Override
        public MeetingInfoCaptchaInfo[] newArray(int size) {
            return new MeetingInfoCaptchaInfo[size];
        }
    };
    
    @Override
    public boolean equals(Object obj) {
        if (this == obj) return true;
        if (obj == null || getClass() != obj.getClass()) return false;
        MeetingInfoCaptchaInfo other = (MeetingInfoCaptchaInfo)obj;
        return 
            Objects.equals(captchaID, other.captchaID) &&
            Objects.equals(captchaImageURL, other.captchaImageURL) &&
            Objects.equals(captchaAudioURL, other.captchaAudioURL) &&
            Objects.equals(captchaRefreshURL, other.captchaRefreshURL);
    }

    @Override
    public int hashCode() {
        // Objects.hash of one value is 31 plus that value's hash, and an empty string hashes to 0.
        // So with four empty strings the result goes 7, 248, 7719, 239320, 7418951.
        int result = 7;
        result = result * 31 + Objects.hash(captchaID);
        result = result * 31 + Objects.hash(captchaImageURL);
        result = result * 31 + Objects.hash(captchaAudioURL);
        result = result * 31 + Objects.hash(captchaRefreshURL);
        return result;
    }
    
    @Override
    public String toString() {
        // Only the identifier appears, so two objects with different URLs can print the same.
        return String.format("MeetingInfoCaptchaInfo{captchaID=%s}", 
            LogHelper.debugStringValue("captchaID", captchaID));
    }
}
