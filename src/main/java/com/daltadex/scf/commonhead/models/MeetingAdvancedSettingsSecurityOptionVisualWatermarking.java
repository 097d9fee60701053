/*
 * Holds the visual watermark part of the meeting advanced security settings: four boolean flags
 * and eight UI objects (a button, an info button, five labels and a slider). An instance is built
 * with default children or left empty, compared and hashed over all twelve fields, and moved
 * through an Android Parcel. writeToParcel and the Parcel constructor must handle the fields in
 * the same order, because values are read back by position only, with no field names. CREATOR is
 * the static entry point that rebuilds an instance from a parcel.
 */
package com.daltadex.scf.commonhead.models;

import android.os.Parcel;
import android.os.Parcelable;

import com.daltadex.scf.LogHelper;
import com.daltadex.scf.ModelConstants;

import java.util.Objects;

/**
 * Model object class to show visual watermarking .
 */
public class MeetingAdvancedSettingsSecurityOptionVisualWatermarking implements Parcelable {


    //[Data member]
    //To display visual watermark in user identifiable data.
    public boolean showVisualWaterMarking = false;

    /**
     * Has no comment of its own. Like the other flags it starts false and takes part in equals,
     * hashCode and the parcel, second in order.
     */
    public boolean showOpacityPreview = false;

    //To check the visual watermark dynamic effect status.
    public boolean isVisualWatermarkDynamicOpacityEnabled = false;

    //[Data member]
    //To disable recording when visual watermark pop up is NOT displayed.
    public boolean disableAutoRecordOnVisualWatermark = false;

    //[UI member]
    //To add visual watermarks.
    public Button addVisualWatermarksButton;

    //[UI member]
    //To show information about visual watermarks.
    public ButtonWithIcon visualWatermarkingInfoButton;

    // The "Visual watermarking in user identifiable data" main title label.[UI member]
    public Label mainTitle;

    //[UI member]
    public Label opacityLabel;

    //[UI member]
    public Label previewLabel;

    //[UI member]
    public Label lightThemeLabel;

    //[UI member]
    public Label darkThemeLabel;

    //[UI member]
    public Slider opacitySlider;

    /*<summary>
    Object initialization.
    </summary>
    <param name="init">Whether initialize all object fields with default objects. If you set it to false, the caller
     must ensure that every object field is initialized manually.</param>*/
    public MeetingAdvancedSettingsSecurityOptionVisualWatermarking() {
        // The no-argument form always fills every object field, so a caller that needs a blank
        // model gets children that are not null.
        this(true);
    }
    /**
     * With init false, all eight object fields stay null. The four flags still start false,
     * because field initializers run before this body.
     */
    public MeetingAdvancedSettingsSecurityOptionVisualWatermarking(boolean init) {
        if (init) {
            // Takes the reference held by ModelConstants.EMPTY_BUTTON instead of building a new
            // Button, so every instance built with defaults points at that same object. The info
            // button, labels and slider below are new for each instance.
            addVisualWatermarksButton = ModelConstants.EMPTY_BUTTON;
            visualWatermarkingInfoButton = new ButtonWithIcon();
            mainTitle = new Label();
            opacityLabel = new Label();
            previewLabel = new Label();
            lightThemeLabel = new Label();
            darkThemeLabel = new Label();
            opacitySlider = new Slider();
        }
    }

    /**
     * Constructor for Parcelable interface.
     */
    public MeetingAdvancedSettingsSecurityOptionVisualWatermarking(Parcel in) {
        // The loader of this class lets readValue resolve the Label, Button, ButtonWithIcon and
        // Slider types of this package when they come back from the parcel.
        ClassLoader loader = getClass().getClassLoader();
        // Reads must follow the exact order of writeToParcel: the four flags first, then the eight
        // objects. If two lines are swapped on one side, a cast fails or a value lands in the
        // wrong field. Each Boolean read here is unboxed into its primitive field.
        this.showVisualWaterMarking = (Boolean) in.readValue(loader);
        this.showOpacityPreview = (Boolean) in.readValue(loader);
        this.isVisualWatermarkDynamicOpacityEnabled = (Boolean) in.readValue(loader);
        this.disableAutoRecordOnVisualWatermark = (Boolean) in.readValue(loader);
        this.addVisualWatermarksButton = (Button) in.readValue(loader);
        this.visualWatermarkingInfoButton = (ButtonWithIcon) in.readValue(loader);
        this.mainTitle = (Label) in.readValue(loader);
        this.opacityLabel = (Label) in.readValue(loader);
        this.previewLabel = (Label) in.readValue(loader);
        this.lightThemeLabel = (Label) in.readValue(loader);
        this.darkThemeLabel = (Label) in.readValue(loader);
        this.opacitySlider = (Slider) in.readValue(loader);
    }

    /**
     * Override equals to compare object field values.
     */
    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        // The getClass check, rather than instanceof, means a subclass instance never equals an
        // instance of this class, even when every field matches.
        if (o == null || getClass() != o.getClass()) return false;

        MeetingAdvancedSettingsSecurityOptionVisualWatermarking meetingAdvancedSettingsSecurityOptionVisualWatermarkingObj = (MeetingAdvancedSettingsSecurityOptionVisualWatermarking) o;
        // For the primitive flags, Objects.equals boxes and compares values. For the object fields
        // it is null-safe, so two instances built with init false are equal when their flags
        // match.
        return Objects.equals(showVisualWaterMarking, meetingAdvancedSettingsSecurityOptionVisualWatermarkingObj.showVisualWaterMarking)
            && Objects.equals(showOpacityPreview, meetingAdvancedSettingsSecurityOptionVisualWatermarkingObj.showOpacityPreview)
            && Objects.equals(isVisualWatermarkDynamicOpacityEnabled, meetingAdvancedSettingsSecurityOptionVisualWatermarkingObj.isVisualWatermarkDynamicOpacityEnabled)
            && Objects.equals(disableAutoRecordOnVisualWatermark, meetingAdvancedSettingsSecurityOptionVisualWatermarkingObj.disableAutoRecordOnVisualWatermark)
            && Objects.equals(addVisualWatermarksButton, meetingAdvancedSettingsSecurityOptionVisualWatermarkingObj.addVisualWatermarksButton)
            && Objects.equals(visualWatermarkingInfoButton, meetingAdvancedSettingsSecurityOptionVisualWatermarkingObj.visualWatermarkingInfoButton)
            && Objects.equals(mainTitle, meetingAdvancedSettingsSecurityOptionVisualWatermarkingObj.mainTitle)
            && Objects.equals(opacityLabel, meetingAdvancedSettingsSecurityOptionVisualWatermarkingObj.opacityLabel)
            && Objects.equals(previewLabel, meetingAdvancedSettingsSecurityOptionVisualWatermarkingObj.previewLabel)
            && Objects.equals(lightThemeLabel, meetingAdvancedSettingsSecurityOptionVisualWatermarkingObj.lightThemeLabel)
            && Objects.equals(darkThemeLabel, meetingAdvancedSettingsSecurityOptionVisualWatermarkingObj.darkThemeLabel)
            && Objects.equals(opacitySlider, meetingAdvancedSettingsSecurityOptionVisualWatermarkingObj.opacitySlider);
    }

    /**
     * Override hashCode to hash object field values.
     */
    @Override
    public int hashCode() {
        // Folds in each field with the 31 multiplier, starting from 7. Objects.hash of one value
        // gives 31 plus that value's hash, so with showVisualWaterMarking false the first step is
        // 31*7 + (31 + 1237) = 1485. Every field used by equals is included here, so equal objects
        // always get equal hashes.
        int result = 7;
        result = 31 * result + Objects.hash(showVisualWaterMarking);
        result = 31 * result + Objects.hash(showOpacityPreview);
        result = 31 * result + Objects.hash(isVisualWatermarkDynamicOpacityEnabled);
        result = 31 * result + Objects.hash(disableAutoRecordOnVisualWatermark);
        result = 31 * result + Objects.hash(addVisualWatermarksButton);
        result = 31 * result + Objects.hash(visualWatermarkingInfoButton);
        result = 31 * result + Objects.hash(mainTitle);
        result = 31 * result + Objects.hash(opacityLabel);
        result = 31 * result + Objects.hash(previewLabel);
        result = 31 * result + Objects.hash(lightThemeLabel);
        result = 31 * result + Objects.hash(darkThemeLabel);
        result = 31 * result + Objects.hash(opacitySlider);
        return result;
    }

    /**
     * Override toString to print the object in readable format.
     */
    @Override
    public String toString() {
        // Only showVisualWaterMarking appears, passed through LogHelper.debugStringValue with its
        // name. The other eleven fields are left out of the text.
        return String.format("MeetingAdvancedSettingsSecurityOptionVisualWatermarking{showVisualWaterMarking=%s}",
            LogHelper.debugStringValue("showVisualWaterMarking", showVisualWaterMarking));
    }

    /**
     * Override for Parcelable interface.
     */
    @Override
    public int describeContents() {
        // Zero means no special contents, such as file descriptors, are flagged for this parcel.
        return 0;
    }

    /**
     * Override for Parcelable interface.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Each value goes in with writeValue, which stores a type marker with it so readValue can
        // rebuild it. This sequence is the contract that the Parcel constructor reads back.
        dest.writeValue(this.showVisualWaterMarking);
        dest.writeValue(this.showOpacityPreview);
        dest.writeValue(this.isVisualWatermarkDynamicOpacityEnabled);
        dest.writeValue(this.disableAutoRecordOnVisualWatermark);
        dest.writeValue(this.addVisualWatermarksButton);
        dest.writeValue(this.visualWatermarkingInfoButton);
        dest.writeValue(this.mainTitle);
        dest.writeValue(this.opacityLabel);
        dest.writeValue(this.previewLabel);
        dest.writeValue(this.lightThemeLabel);
        dest.writeValue(this.darkThemeLabel);
        dest.writeValue(this.opacitySlider);
    }

    /**
     * Creator for Parcelable interface.
     */
    public static final Parcelable.Creator<MeetingAdvancedSettingsSecurityOptionVisualWatermarking> CREATOR = new Parcelable.Creator<MeetingAdvancedSettingsSecurityOptionVisualWatermarking>() {
        // Android looks up this public static CREATOR field by name to rebuild instances, and this
        // method just hands the parcel to the Parcel constructor.
        @Override
        public MeetingAdvancedSettingsSecurityOptionVisualWatermarking createFromParcel(Parcel source) {
            return new MeetingAdvancedSettingsSecurityOptionVisualWatermarking(source);
        }

        @Override
        public MeetingAdvancedSettingsSecurityOptionVisualWatermarking[] newArray(int size) {
            // Returns an array of the requested size with every slot null.
            return new MeetingAdvancedSettingsSecurityOptionVisualWatermarking[size];
        }
    };
}
