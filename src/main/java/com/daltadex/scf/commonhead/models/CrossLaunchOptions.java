/*
 * Bundles four flags for a cross launch (escalating a SIP call to a meeting, skipping the
 * interstitial, and muting audio or video) and carries them across Android Parcels. Each flag is
 * written as a boxed Boolean with writeValue and read back in the same order, so writeToParcel and
 * the Parcel constructor must change together.
 */
package com.daltadex.scf.commonhead.models;

import android.os.Parcel;
import android.os.Parcelable;

import com.daltadex.scf.LogHelper;

public class CrossLaunchOptions implements Parcelable {
    public boolean escalateSipCallToMeeting;
    public boolean skipInterstitial;
    public boolean audioMute;
    public boolean videoMute;

    public CrossLaunchOptions(Parcel parcel){
        ClassLoader classLoader = getClass().getClassLoader();
        escalateSipCallToMeeting = (Boolean)parcel.readValue(classLoader);
        skipInterstitial = (Boolean)parcel.readValue(classLoader);
        audioMute = (Boolean)parcel.readValue(classLoader);
        videoMute = (Boolean)parcel.readValue(classLoader);
    }

    public CrossLaunchOptions() {
        this(true);
    }

    /**
     * Sets nothing, so every flag keeps Java's default of false whatever initProperties is.
     */
    public CrossLaunchOptions(boolean initProperties) {
    }

    public static final Parcelable.Creator<CrossLaunchOptions> CREATOR = new Parcelable.Creator<CrossLaunchOptions>(){

        @Override
        public CrossLaunchOptions createFromParcel(Parcel source) {
            return new CrossLaunchOptions(source);
        }

        @Override
        public CrossLaunchOptions[] newArray(int size) {
            return new CrossLaunchOptions[size];
        }
    };

    @Override
    public int describeContents()
    {
        return 0;
    }

    @Override
    public String toString() {
        // Only escalateSipCallToMeeting appears in the string; the other three flags are left out.
        return String.format("CrossLaunchOptions{escalateSipCallToMeeting=%s}"
            , LogHelper.debugStringValue("escalateSipCallToMeeting", this.escalateSipCallToMeeting)
          );
    }

    @Override
    public void writeToParcel(Parcel out, int flags)
    {
        out.writeValue(escalateSipCallToMeeting);
        out.writeValue(skipInterstitial);
        out.writeValue(audioMute);
        out.writeValue(videoMute);
    }


}
