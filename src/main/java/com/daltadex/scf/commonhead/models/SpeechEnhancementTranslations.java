/*
 * Holds five display strings for Adaptive Sound as a Parcelable value. Each field starts empty,
 * takes part in equals and hashCode, and is written and read through a Parcel in one order,
 * LearnMore first and SmartAudioSettingsOptimized last.
 */
package com.daltadex.scf.commonhead.models;

import android.os.Parcel;
import android.os.Parcelable;

import com.daltadex.scf.LogHelper;

import java.util.Objects;

/**
 * Adaptive Sound translations
 */
public class SpeechEnhancementTranslations implements Parcelable {

    /**
     * The fields keep their capitalized names, and equals, hashCode, toString and both parcel
     * methods refer to them by these names, so a rename must touch every one.
     */
    public String LearnMore = "";

    public String SmartAudioTabAcc = "";

    public String SmartAudioMicrophoneAcc = "";

    public String SmartAudioExternalAcc = "";

    public String SmartAudioSettingsOptimized = "";

    /**
     * Passing false skips the block, yet the strings already hold "" from their initializers, so
     * both paths give the same empty state.
     */
    public SpeechEnhancementTranslations(boolean initDefaults) {
        super();

        if (initDefaults) {
            LearnMore = "";
            SmartAudioTabAcc = "";
            SmartAudioMicrophoneAcc = "";
            SmartAudioExternalAcc = "";
            SmartAudioSettingsOptimized = "";
        }
    }

    public SpeechEnhancementTranslations() {
        this(true);
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;

        SpeechEnhancementTranslations that = (SpeechEnhancementTranslations) o;

        if (!Objects.equals(LearnMore, that.LearnMore)) return false;
        if (!Objects.equals(SmartAudioTabAcc, that.SmartAudioTabAcc)) return false;
        if (!Objects.equals(SmartAudioMicrophoneAcc, that.SmartAudioMicrophoneAcc)) return false;
        if (!Objects.equals(SmartAudioExternalAcc, that.SmartAudioExternalAcc)) return false;
        return Objects.equals(SmartAudioSettingsOptimized, that.SmartAudioSettingsOptimized);
    }

    @Override
    public int hashCode() {
        // All five empty strings hash to 31 each through Objects.hash, giving 248, 7719, 239320,
        // 7418951 and then 229987512, the same number as an empty SpaceTabMetadata.
        int result = 217 + Objects.hash(LearnMore);
        result = 31 * result + Objects.hash(SmartAudioTabAcc);
        result = 31 * result + Objects.hash(SmartAudioMicrophoneAcc);
        result = 31 * result + Objects.hash(SmartAudioExternalAcc);
        result = 31 * result + Objects.hash(SmartAudioSettingsOptimized);
        return result;
    }

    @Override
    public String toString() {
        // Only LearnMore is printed.
        return String.format("SpeechEnhancementTranslations{LearnMore=%s}", LogHelper.debugStringValue("LearnMore", LearnMore));
    }

    public SpeechEnhancementTranslations(Parcel in) {
        final ClassLoader loader = getClass().getClassLoader();

        // A field added later must be read here at the same position writeToParcel writes it, or
        // every following field is read shifted.
        LearnMore = (String) in.readValue(loader);
        SmartAudioTabAcc = (String) in.readValue(loader);
        SmartAudioMicrophoneAcc = (String) in.readValue(loader);
        SmartAudioExternalAcc = (String) in.readValue(loader);
        SmartAudioSettingsOptimized = (String) in.readValue(loader);
    }

    public void writeToParcel(Parcel dest, int flags) {
        dest.writeValue(LearnMore);
        dest.writeValue(SmartAudioTabAcc);
        dest.writeValue(SmartAudioMicrophoneAcc);
        dest.writeValue(SmartAudioExternalAcc);
        dest.writeValue(SmartAudioSettingsOptimized);
    }

    public int describeContents() {
        return 0;
    }

    /**
     * Android rebuilds instances and typed arrays from a Parcel through this creator.
     */
    public static final Parcelable.Creator<SpeechEnhancementTranslations> CREATOR = new Parcelable.Creator<SpeechEnhancementTranslations>() {
        public SpeechEnhancementTranslations createFromParcel(Parcel in) {
            return new SpeechEnhancementTranslations(in);
        }

        public SpeechEnhancementTranslations[] newArray(int size) {
            return new SpeechEnhancementTranslations[size];
        }
    };
}
