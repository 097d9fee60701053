/*
 * Gathers what the audio and video settings screen shows: the speaker, microphone, camera and
 * ringer device lists, the button data for each audio and video option, the speech enhancement
 * choices, the device error details, two combo boxes, and several flags and strings. As a
 * Parcelable, the whole bundle can pass between Android components. writeToParcel emits
 * twenty-nine values and the Parcel constructor reads them back in the same sequence, which is the
 * ordering rule the class depends on. equals and hashCode cover all twenty-nine fields, while
 * toString reports only the speaker list.
 */
package com.daltadex.scf.commonhead.models;

import android.os.Parcel;
import android.os.Parcelable;

import com.daltadex.scf.LogHelper;
import com.daltadex.scf.ModelConstants;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

public class AudioVideoData implements Parcelable
{
    /**
     * Android finds this static field by name: createFromParcel delegates to the Parcel
     * constructor, and newArray returns an array whose slots are all null.
     */
    public static final Creator<AudioVideoData> CREATOR = new Creator<AudioVideoData>()
    {
        @Override
        public AudioVideoData createFromParcel(Parcel in)
        {
            return new AudioVideoData(in);
        }

        @Override
        public AudioVideoData[] newArray(int size)
        {
            return new AudioVideoData[size];
        }
    };

    // List of audio devices for speaker
    public List<AudioVideoDeviceInfo> speakers;
    // List of audio devices for microphone
    public List<AudioVideoDeviceInfo> microphones;
    // List of video devices for camera
    public List<AudioVideoDeviceInfo> cameras;
    // List of audio devices for ringer
    public List<AudioVideoDeviceInfo> ringers;
    // Touch up button data
    public TouchUpButton touchUpButton;
    // Video selection support
    public boolean isVideoSelectionSupported = false;
    // Mirror my video data
    public Button mirrorMyVideoButton;
    // Auto select camera button data
    public Button autoSelectCameraButton;
    // Auto adjust volume button data
    public Button autoAdjustVolumeButton;
    // Remove background noise button data
    public Button removeBackgroundNoiseButton;
    // Music mode button data
    public Button musicModeButton;
    // Temporarily unmute button data
    public Button temporarilyUnmuteButton;
    // Spatial audio button data
    public Button spatialAudioButton;
    // Enable HD button data
    public Button enableHDButton;
    // Video boosting button data
    public Button videoBoostingButton;
    // Video zoom to fit button data
    public Button videoZoomToFitButton;
    // Correct my lighting
    public Button correctMyLightingButton;
    // Customize BCS button data
    public Button customizeBCSButton;
    // Supportable Speech Enhancement Option translations
    public SpeechEnhancementTranslations speechEnhancementTranslations;
    // Supportable Speech Enhancement Options
    public List<SpeechEnhancementOption> speechEnhancementOptions;
    // Audio Device Error Info
    public AudioDeviceErrorInfo audioDeviceErrorInfo;
    // Preference Video Resolution combo box
    public SendVideoResolutionCombo videoResolutionComboBox;
    // Whether AGC is set
    public boolean isAgcSet = false;
    // Bypass windows apo mode combo box
    public BypassWindowsAPOModeCombo bypassWindowsAPOModeCombo;
    // Smart audio learn more link
    public String smartAudioLearnMoreLink = "";
    // Smart audio description without learn more link
    public String smartAudioDescriptionNoLink = "";
    // Learn More text
    public String learnMore = "";
    // Enable multi-talker speech enhancement modes
    public boolean newSpeechEnhancementModesMultiTalkEnabled = false;
    // Enable new speech enhancement modes
    public boolean newSpeechEnhancementModes = false;

    /**
     * With initialize true, the four device lists and the speech enhancement option list start
     * empty, and each composite field gets a fresh default object. The exception is the twelve
     * Button fields, which all receive the single ModelConstants.EMPTY_BUTTON reference. With
     * false those object fields stay null, while the booleans stay false and the three strings
     * stay "" from their field initializers. The four boolean flags are not touched in either
     * branch.
     */
    public AudioVideoData(boolean initialize)
    {
        if (initialize) {
            this.speakers = new ArrayList<AudioVideoDeviceInfo>(0);
            this.microphones = new ArrayList<AudioVideoDeviceInfo>(0);
            this.cameras = new ArrayList<AudioVideoDeviceInfo>(0);
            this.ringers = new ArrayList<AudioVideoDeviceInfo>(0);
            this.touchUpButton = new TouchUpButton();
            // Because these twelve assignments share one object, a change made to that object's
            // state through any one field would show through all of them and through every other
            // user of the constant. Assigning a new Button to a field keeps it separate.
            this.mirrorMyVideoButton = ModelConstants.EMPTY_BUTTON;
            this.autoSelectCameraButton = ModelConstants.EMPTY_BUTTON;
            this.autoAdjustVolumeButton = ModelConstants.EMPTY_BUTTON;
            this.removeBackgroundNoiseButton = ModelConstants.EMPTY_BUTTON;
            this.musicModeButton = ModelConstants.EMPTY_BUTTON;
            this.temporarilyUnmuteButton = ModelConstants.EMPTY_BUTTON;
            this.spatialAudioButton = ModelConstants.EMPTY_BUTTON;
            this.enableHDButton = ModelConstants.EMPTY_BUTTON;
            this.videoBoostingButton = ModelConstants.EMPTY_BUTTON;
            this.videoZoomToFitButton = ModelConstants.EMPTY_BUTTON;
            this.correctMyLightingButton = ModelConstants.EMPTY_BUTTON;
            this.customizeBCSButton = ModelConstants.EMPTY_BUTTON;
            this.speechEnhancementTranslations = new SpeechEnhancementTranslations();
            this.speechEnhancementOptions = new ArrayList<SpeechEnhancementOption>(0);
            this.audioDeviceErrorInfo = new AudioDeviceErrorInfo();
            this.videoResolutionComboBox = new SendVideoResolutionCombo();
            this.bypassWindowsAPOModeCombo = new BypassWindowsAPOModeCombo();
            this.smartAudioLearnMoreLink = "";
            this.smartAudioDescriptionNoLink = "";
            this.learnMore = "";
        }
    }

    public AudioVideoData()
    {
        this(true);
    }

    /**
     * Reads the twenty-nine values in the order writeToParcel writes them, which is not the field
     * declaration order. isAgcSet is declared before bypassWindowsAPOModeCombo but is written and
     * read after it, so a new field must go at the same position in both methods, not wherever the
     * declarations suggest.
     */
    public AudioVideoData(Parcel in)
    {
        ClassLoader loader = this.getClass().getClassLoader();
        // These unchecked List casts accept whatever list the Parcel holds; an element's type is
        // only checked when it is later used as an AudioVideoDeviceInfo.
        this.speakers = (List<AudioVideoDeviceInfo>) in.readValue(loader);
        this.microphones = (List<AudioVideoDeviceInfo>) in.readValue(loader);
        this.cameras = (List<AudioVideoDeviceInfo>) in.readValue(loader);
        this.ringers = (List<AudioVideoDeviceInfo>) in.readValue(loader);
        this.touchUpButton = (TouchUpButton) in.readValue(loader);
        // writeValue stores a primitive boolean as a boxed Boolean, so this cast and unboxing
        // recover the value written. A Parcel that held null in this slot would throw
        // NullPointerException on unboxing.
        this.isVideoSelectionSupported = (Boolean) in.readValue(loader);
        this.mirrorMyVideoButton = (Button) in.readValue(loader);
        this.autoSelectCameraButton = (Button) in.readValue(loader);
        this.autoAdjustVolumeButton = (Button) in.readValue(loader);
        this.removeBackgroundNoiseButton = (Button) in.readValue(loader);
        this.musicModeButton = (Button) in.readValue(loader);
        this.temporarilyUnmuteButton = (Button) in.readValue(loader);
        this.spatialAudioButton = (Button) in.readValue(loader);
        this.enableHDButton = (Button) in.readValue(loader);
        this.videoBoostingButton = (Button) in.readValue(loader);
        this.videoZoomToFitButton = (Button) in.readValue(loader);
        this.correctMyLightingButton = (Button) in.readValue(loader);
        this.customizeBCSButton = (Button) in.readValue(loader);
        this.speechEnhancementTranslations = (SpeechEnhancementTranslations) in.readValue(loader);
        this.speechEnhancementOptions = (List<SpeechEnhancementOption>) in.readValue(loader);
        this.audioDeviceErrorInfo = (AudioDeviceErrorInfo) in.readValue(loader);
        this.videoResolutionComboBox = (SendVideoResolutionCombo) in.readValue(loader);
        this.bypassWindowsAPOModeCombo = (BypassWindowsAPOModeCombo)in.readValue(loader);
        this.isAgcSet = (Boolean) in.readValue(loader);
        this.smartAudioLearnMoreLink = (String) in.readValue(loader);
        this.smartAudioDescriptionNoLink = (String) in.readValue(loader);
        this.learnMore = (String) in.readValue(loader);
        this.newSpeechEnhancementModesMultiTalkEnabled = (Boolean) in.readValue(loader);
        // This is the last value read, matching the final writeValue; a field added later belongs
        // after both.
        this.newSpeechEnhancementModes = (Boolean) in.readValue(loader);
    }

    @Override
    public int describeContents()
    {
        return 0;
    }

    @Override
    public boolean equals(Object o)
    {
        if (this == o) {
            return true;
        }
        // Comparing getClass means a subclass instance never equals an AudioVideoData.
        if (o == null || getClass() != o.getClass()) {
            return false;
        }
        AudioVideoData that = (AudioVideoData)o;
        // Every field takes part. For the four booleans, Objects.equals boxes both sides and
        // compares them by value. The lists compare element by element in order, so the same
        // devices in a different order make two instances unequal.
        return (Objects.equals(this.speakers, that.speakers) &&
                Objects.equals(this.microphones, that.microphones) &&
                Objects.equals(this.cameras, that.cameras) &&
                Objects.equals(this.ringers, that.ringers) &&
                Objects.equals(this.touchUpButton, that.touchUpButton) &&
                Objects.equals(this.isVideoSelectionSupported, that.isVideoSelectionSupported) &&
                Objects.equals(this.mirrorMyVideoButton, that.mirrorMyVideoButton) &&
                Objects.equals(this.autoSelectCameraButton, that.autoSelectCameraButton) &&
                Objects.equals(this.autoAdjustVolumeButton, that.autoAdjustVolumeButton) &&
                Objects.equals(this.removeBackgroundNoiseButton, that.removeBackgroundNoiseButton) &&
                Objects.equals(this.musicModeButton, that.musicModeButton) &&
                Objects.equals(this.temporarilyUnmuteButton, that.temporarilyUnmuteButton) &&
                Objects.equals(this.spatialAudioButton, that.spatialAudioButton) &&
                Objects.equals(this.enableHDButton, that.enableHDButton) &&
                Objects.equals(this.videoBoostingButton, that.videoBoostingButton) &&
                Objects.equals(this.videoZoomToFitButton, that.videoZoomToFitButton) &&
                Objects.equals(this.correctMyLightingButton, that.correctMyLightingButton) &&
                Objects.equals(this.customizeBCSButton, that.customizeBCSButton) &&
                Objects.equals(this.speechEnhancementTranslations, that.speechEnhancementTranslations) &&
                Objects.equals(this.speechEnhancementOptions, that.speechEnhancementOptions) &&
                Objects.equals(this.audioDeviceErrorInfo, that.audioDeviceErrorInfo) &&
                Objects.equals(this.videoResolutionComboBox, that.videoResolutionComboBox) &&
                Objects.equals(this.bypassWindowsAPOModeCombo, that.bypassWindowsAPOModeCombo) &&
                Objects.equals(this.isAgcSet, that.isAgcSet) &&
                Objects.equals(this.smartAudioLearnMoreLink, that.smartAudioLearnMoreLink) &&
                Objects.equals(this.smartAudioDescriptionNoLink, that.smartAudioDescriptionNoLink) &&
                Objects.equals(this.learnMore, that.learnMore) &&
                Objects.equals(this.newSpeechEnhancementModesMultiTalkEnabled, that.newSpeechEnhancementModesMultiTalkEnabled) &&
                Objects.equals(this.newSpeechEnhancementModes, that.newSpeechEnhancementModes));
    }

    @Override
    public int hashCode()
    {
        // Starts at 7, and for each of the twenty-nine fields multiplies by 31 and adds
        // Objects.hash of that field, which is 31 plus the field's hash, or 31 for null. A boxed
        // boolean hashes to 1231 for true and 1237 for false, so isVideoSelectionSupported set to
        // true adds 31 + 1231 = 1262 at its step. int overflow wraps silently, which hashCode
        // permits.
        int result = 7;
        result = 31 * result + Objects.hash(this.speakers);
        result = 31 * result + Objects.hash(this.microphones);
        result = 31 * result + Objects.hash(this.cameras);
        result = 31 * result + Objects.hash(this.ringers);
        result = 31 * result + Objects.hash(this.touchUpButton);
        result = 31 * result + Objects.hash(this.isVideoSelectionSupported);
        result = 31 * result + Objects.hash(this.mirrorMyVideoButton);
        result = 31 * result + Objects.hash(this.autoSelectCameraButton);
        result = 31 * result + Objects.hash(this.autoAdjustVolumeButton);
        result = 31 * result + Objects.hash(this.removeBackgroundNoiseButton);
        result = 31 * result + Objects.hash(this.musicModeButton);
        result = 31 * result + Objects.hash(this.temporarilyUnmuteButton);
        result = 31 * result + Objects.hash(this.spatialAudioButton);
        result = 31 * result + Objects.hash(this.enableHDButton);
        result = 31 * result + Objects.hash(this.videoBoostingButton);
        result = 31 * result + Objects.hash(this.videoZoomToFitButton);
        result = 31 * result + Objects.hash(this.correctMyLightingButton);
        result = 31 * result + Objects.hash(this.customizeBCSButton);
        result = 31 * result + Objects.hash(this.speechEnhancementTranslations);
        result = 31 * result + Objects.hash(this.speechEnhancementOptions);
        result = 31 * result + Objects.hash(this.audioDeviceErrorInfo);
        result = 31 * result + Objects.hash(this.videoResolutionComboBox);
        result = 31 * result + Objects.hash(this.bypassWindowsAPOModeCombo);
        result = 31 * result + Objects.hash(this.isAgcSet);
        result = 31 * result + Objects.hash(this.smartAudioLearnMoreLink);
        result = 31 * result + Objects.hash(this.smartAudioDescriptionNoLink);
        result = 31 * result + Objects.hash(this.learnMore);
        result = 31 * result + Objects.hash(this.newSpeechEnhancementModesMultiTalkEnabled);
        result = 31 * result + Objects.hash(this.newSpeechEnhancementModes);
        return result;
    }

    @Override
    public String toString()
    {
        // Only the speaker list is formatted, through LogHelper.debugStringValue, so none of the
        // other twenty-eight fields appear in output from this method.
        return String.format(
                "AudioVideoData{" +
                "speakers=%s}",
                LogHelper.debugStringValue("speakers", this.speakers));
    }

    @Override
    public void writeToParcel(Parcel dest, int flags)
    {
        // The write order here is the Parcel layout. writeValue records a type tag with each
        // value, so null object fields come back as null, and the booleans are boxed to Boolean
        // for the matching casts in the Parcel constructor.
        dest.writeValue(this.speakers);
        dest.writeValue(this.microphones);
        dest.writeValue(this.cameras);
        dest.writeValue(this.ringers);
        dest.writeValue(this.touchUpButton);
        dest.writeValue(this.isVideoSelectionSupported);
        dest.writeValue(this.mirrorMyVideoButton);
        dest.writeValue(this.autoSelectCameraButton);
        dest.writeValue(this.autoAdjustVolumeButton);
        dest.writeValue(this.removeBackgroundNoiseButton);
        dest.writeValue(this.musicModeButton);
        dest.writeValue(this.temporarilyUnmuteButton);
        dest.writeValue(this.spatialAudioButton);
        dest.writeValue(this.enableHDButton);
        dest.writeValue(this.videoBoostingButton);
        dest.writeValue(this.videoZoomToFitButton);
        dest.writeValue(this.correctMyLightingButton);
        dest.writeValue(this.customizeBCSButton);
        dest.writeValue(this.speechEnhancementTranslations);
        dest.writeValue(this.speechEnhancementOptions);
        dest.writeValue(this.audioDeviceErrorInfo);
        dest.writeValue(this.videoResolutionComboBox);
        dest.writeValue(this.bypassWindowsAPOModeCombo);
        dest.writeValue(this.isAgcSet);
        dest.writeValue(this.smartAudioLearnMoreLink);
        dest.writeValue(this.smartAudioDescriptionNoLink);
        dest.writeValue(this.learnMore);
        dest.writeValue(this.newSpeechEnhancementModesMultiTalkEnabled);
        dest.writeValue(this.newSpeechEnhancementModes);
    }
}
