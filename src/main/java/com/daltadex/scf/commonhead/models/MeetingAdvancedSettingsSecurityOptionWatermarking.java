/*
 * Carries the watermarking part of the advanced security settings: two flags, a title label, an
 * info button and an add button. An instance is built with default children or left empty,
 * compared and hashed over all five fields, and sent through a Parcel. writeToParcel and the
 * Parcel constructor must keep one shared order, since values come back by position only.
 */
package com.daltadex.scf.commonhead.models;

import android.os.Parcel;
import android.os.Parcelable;

import com.daltadex.scf.LogHelper;
import com.daltadex.scf.ModelConstants;

import java.util.Objects;

/**
 * Model object class for watermark .
 */
public class MeetingAdvancedSettingsSecurityOptionWatermarking implements Parcelable {

    public boolean showWaterMarking = false; // indicate whether the watermark is enabled.
    public Label mainTitle;// The "Watermarking" main title label.
    public ButtonWithIcon watermarkingInfoButton; // indicate whether to show watermark information
    public Button addWatermarksButton; // indicate whether the user can add watermark information or not.
    public boolean showAudioWatermarkAlertForVoIP = false; // overwrite the audibility of the watermarking alert for VoIP.

    /**
     * Constructor
     */
    public MeetingAdvancedSettingsSecurityOptionWatermarking() {
        this(true);
    }
    /**
     * With init false, the three object fields stay null. The two flags still start false from
     * their field initializers.
     */
    public MeetingAdvancedSettingsSecurityOptionWatermarking(boolean init) {
        if (init) {
            mainTitle = new Label();
            watermarkingInfoButton = new ButtonWithIcon();
            // Stores the ModelConstants.EMPTY_BUTTON reference rather than a new Button, unlike
            // the label and info button above, which are created for each instance.
            addWatermarksButton = ModelConstants.EMPTY_BUTTON;
        }
    }

    /**
     * Constructor for Parcelable interface.
     */
    public MeetingAdvancedSettingsSecurityOptionWatermarking(Parcel in) {
        // The loader of this class lets readValue find the Label, ButtonWithIcon and Button types.
        ClassLoader loader = getClass().getClassLoader();
        // The order here mirrors writeToParcel exactly: show flag, title, info button, add button,
        // then the VoIP flag. The two flags are unboxed into their primitive fields.
        this.showWaterMarking = (Boolean) in.readValue(loader);
        this.mainTitle = (Label) in.readValue(loader);
        this.watermarkingInfoButton = (ButtonWithIcon) in.readValue(loader);
        this.addWatermarksButton = (Button) in.readValue(loader);
        this.showAudioWatermarkAlertForVoIP = (Boolean) in.readValue(loader);
    }

    /**
     * Override equals to compare object field values.
     */
    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        // Because of the getClass comparison, a subclass instance is never equal to an instance of
        // this class.
        if (o == null || getClass() != o.getClass()) return false;

        MeetingAdvancedSettingsSecurityOptionWatermarking meetingAdvancedSettingsSecurityOptionWatermarkingObj = (MeetingAdvancedSettingsSecurityOptionWatermarking) o;
        // Compares all five fields: the flags are boxed and compared by value, and the object
        // fields are compared null-safely.
        return Objects.equals(showWaterMarking, meetingAdvancedSettingsSecurityOptionWatermarkingObj.showWaterMarking)
            && Objects.equals(mainTitle, meetingAdvancedSettingsSecurityOptionWatermarkingObj.mainTitle)
            && Objects.equals(watermarkingInfoButton, meetingAdvancedSettingsSecurityOptionWatermarkingObj.watermarkingInfoButton)
            && Objects.equals(addWatermarksButton, meetingAdvancedSettingsSecurityOptionWatermarkingObj.addWatermarksButton)
            && Objects.equals(showAudioWatermarkAlertForVoIP, meetingAdvancedSettingsSecurityOptionWatermarkingObj.showAudioWatermarkAlertForVoIP);
    }

    /**
     * Override hashCode to hash object field values.
     */
    @Override
    public int hashCode() {
        // Example: with showWaterMarking true, the first step is 31*7 + (31 + 1231) = 1479. The
        // other four fields are folded in the same way, so objects that are equal hash equally.
        int result = 7;
        result = 31 * result + Objects.hash(showWaterMarking);
        result = 31 * result + Objects.hash(mainTitle);
        result = 31 * result + Objects.hash(watermarkingInfoButton);
        result = 31 * result + Objects.hash(addWatermarksButton);
        result = 31 * result + Objects.hash(showAudioWatermarkAlertForVoIP);
        return result;
    }

    /**
     * Override toString to print the object in readable format.
     */
    @Override
    public String toString() {
        // Only showWaterMarking is printed, through LogHelper.debugStringValue.
        return String.format("MeetingAdvancedSettingsSecurityOptionWatermarking{showWaterMarking=%s}",
                LogHelper.debugStringValue("showWaterMarking", showWaterMarking));
    }

    /**
     * Override for Parcelable interface.
     */
    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Override for Parcelable interface.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The write order is the contract for the Parcel constructor, so a new field must be added
        // at the same position in both places.
        dest.writeValue(this.showWaterMarking);
        dest.writeValue(this.mainTitle);
        dest.writeValue(this.watermarkingInfoButton);
        dest.writeValue(this.addWatermarksButton);
        dest.writeValue(this.showAudioWatermarkAlertForVoIP);
    }

    /**
     * Creator for Parcelable interface.
     */
    public static final Parcelable.Creator<MeetingAdvancedSettingsSecurityOptionWatermarking> CREATOR = new Parcelable.Creator<MeetingAdvancedSettingsSecurityOptionWatermarking>() {
        @Override
        public MeetingAdvancedSettingsSecurityOptionWatermarking createFromParcel(Parcel source) {
            // Delegates to the Parcel constructor, which reads the fields in write order.
            return new MeetingAdvancedSettingsSecurityOptionWatermarking(source);
        }

        @Override
        public MeetingAdvancedSettingsSecurityOptionWatermarking[] newArray(int size) {
            // Returns an array of the given size with every slot null.
            return new MeetingAdvancedSettingsSecurityOptionWatermarking[size];
        }
    };
}
