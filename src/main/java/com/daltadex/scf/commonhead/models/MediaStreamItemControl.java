/*
 * Groups the UI pieces of one media stream item (masks, labels, buttons, indicators, a name-label
 * control and a raise-hand button) into one Parcelable holder. The defaults constructor fills
 * every field, writeToParcel emits all 18 in declaration order, and the parcel constructor reads
 * them back in that same order. Those three lists must therefore change together, along with
 * equals and hashCode. toString reports only stepAwayMask.
 */
package com.daltadex.scf.commonhead.models;

import android.os.Parcel;
import android.os.Parcelable;

import com.daltadex.scf.LogHelper;
import com.daltadex.scf.ModelConstants;

import java.util.Objects;

public class MediaStreamItemControl implements Parcelable {
    // Mask shown to user when stepping away
    public Control stepAwayMask;    
    // Mask shown to cover video flickers
    public Control videoFlickerMask;    
    // Name label
    public Label nameLabel;    
    // Alternate display name of nameLabel
    public Label alternateDisplayName;    
    // Sub title of participant media stream
    public Label subTitle;    
    // Control of active speaker ring
    public Control activeSpeakerRing;    
    // Button to resume back from step away
    public Button stepAwayResumeButton;    
    // Button to set participant state to step away
    public Button stepAwayButton;    
    // Label displayed when stepping away
    public Label stepAwayLabel;    
    // Name label control
    public NameLabelControl nameLabelControl;    
    // User type of this individual
    public LabelWithIcon participantTypeLabel;    
    // Control of sharing indicator
    public LabelIndicator sharingIndicator;    
    // Control of audio state indicator
    public LabelIndicator audioStateIndicator;    
    // Raise hand button
    public RaiseHandButton raiseHandButton;    
    // Pronoun label
    public Label pronouns;    
    // Stereo view label
    public Label stereoViewLabel;
    // Sign Language (Subscriber) indicator
    public LabelIndicator signLanguageSubscriberIndicator;
    // Sign Language (Interpreter) indicator
    public LabelIndicator signLanguageInterpreterIndicator;

    public MediaStreamItemControl() {
        this(true);
    }

    /**
     * With setDefaults false every field stays null; users of such an instance must cope with null
     * members, which equals, hashCode and writeToParcel already handle.
     */
    public MediaStreamItemControl(boolean setDefaults) {
        if (setDefaults) {
            // Five fields (the two masks, activeSpeakerRing and both step-away buttons) start as
            // the same ModelConstants.EMPTY_BUTTON reference. If that object is changed in place,
            // the change shows in all five and in every other holder of the constant, so assign a
            // new object instead.
            stepAwayMask = ModelConstants.EMPTY_BUTTON;
            videoFlickerMask = ModelConstants.EMPTY_BUTTON;
            // Labels and indicators, unlike the five fields above, each get a fresh instance, so
            // they can be changed per item.
            nameLabel = new Label();
            alternateDisplayName = new Label();
            subTitle = new Label();
            activeSpeakerRing = ModelConstants.EMPTY_BUTTON;
            stepAwayResumeButton = ModelConstants.EMPTY_BUTTON;
            stepAwayButton = ModelConstants.EMPTY_BUTTON;
            stepAwayLabel = new Label();
            nameLabelControl = new NameLabelControl();
            participantTypeLabel = new LabelWithIcon();
            sharingIndicator = new LabelIndicator();
            audioStateIndicator = new LabelIndicator();
            raiseHandButton = new RaiseHandButton();
            pronouns = new Label();
            stereoViewLabel = new Label();
            signLanguageSubscriberIndicator = new LabelIndicator();
            signLanguageInterpreterIndicator = new LabelIndicator();
        }
    }

    /**
     * Each cast must match the type written in that slot: stepAwayMask, videoFlickerMask and
     * activeSpeakerRing are read as Control, the two step-away buttons as Button, and the
     * remaining slots as label or indicator types in declaration order.
     */
    public MediaStreamItemControl(Parcel in) {
        // Using this class's loader lets readValue locate the classes of the nested objects.
        ClassLoader loader = getClass().getClassLoader();
        // Parcelling does not keep shared references: fields that held the same EMPTY_BUTTON
        // before writing each get their own object after reading.
        stepAwayMask = (Control) in.readValue(loader);
        videoFlickerMask = (Control) in.readValue(loader);
        nameLabel = (Label) in.readValue(loader);
        alternateDisplayName = (Label) in.readValue(loader);
        subTitle = (Label) in.readValue(loader);
        activeSpeakerRing = (Control) in.readValue(loader);
        stepAwayResumeButton = (Button) in.readValue(loader);
        stepAwayButton = (Button) in.readValue(loader);
        stepAwayLabel = (Label) in.readValue(loader);
        nameLabelControl = (NameLabelControl) in.readValue(loader);
        participantTypeLabel = (LabelWithIcon) in.readValue(loader);
        sharingIndicator = (LabelIndicator) in.readValue(loader);
        audioStateIndicator = (LabelIndicator) in.readValue(loader);
        raiseHandButton = (RaiseHandButton) in.readValue(loader);
        pronouns = (Label) in.readValue(loader);
        stereoViewLabel = (Label) in.readValue(loader);
        signLanguageSubscriberIndicator = (LabelIndicator) in.readValue(loader);
        signLanguageInterpreterIndicator = (LabelIndicator) in.readValue(loader);
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (o == null || getClass() != o.getClass()) {
            return false;
        }
        MediaStreamItemControl that = (MediaStreamItemControl) o;
        // Two items are equal only when all 18 members compare equal through their own equals or
        // are both null; a different subclass never matches because of the getClass check.
        return Objects.equals(stepAwayMask, that.stepAwayMask) &&
                Objects.equals(videoFlickerMask, that.videoFlickerMask) &&
                Objects.equals(nameLabel, that.nameLabel) &&
                Objects.equals(alternateDisplayName, that.alternateDisplayName) &&
                Objects.equals(subTitle, that.subTitle) &&
                Objects.equals(activeSpeakerRing, that.activeSpeakerRing) &&
                Objects.equals(stepAwayResumeButton, that.stepAwayResumeButton) &&
                Objects.equals(stepAwayButton, that.stepAwayButton) &&
                Objects.equals(stepAwayLabel, that.stepAwayLabel) &&
                Objects.equals(nameLabelControl, that.nameLabelControl) &&
                Objects.equals(participantTypeLabel, that.participantTypeLabel) &&
                Objects.equals(sharingIndicator, that.sharingIndicator) &&
                Objects.equals(audioStateIndicator, that.audioStateIndicator) &&
                Objects.equals(raiseHandButton, that.raiseHandButton) &&
                Objects.equals(pronouns, that.pronouns) &&
                Objects.equals(stereoViewLabel, that.stereoViewLabel) &&
                Objects.equals(signLanguageSubscriberIndicator, that.signLanguageSubscriberIndicator) &&
                Objects.equals(signLanguageInterpreterIndicator, that.signLanguageInterpreterIndicator);
    }

    @Override
    public int hashCode() {
        // Seeded with 7 and folded with 31 per field in declaration order; a null member
        // contributes Objects.hash(null) = 31, so null members still hash consistently.
        int result = 7;
        result = 31 * result + Objects.hash(stepAwayMask);
        result = 31 * result + Objects.hash(videoFlickerMask);
        result = 31 * result + Objects.hash(nameLabel);
        result = 31 * result + Objects.hash(alternateDisplayName);
        result = 31 * result + Objects.hash(subTitle);
        result = 31 * result + Objects.hash(activeSpeakerRing);
        result = 31 * result + Objects.hash(stepAwayResumeButton);
        result = 31 * result + Objects.hash(stepAwayButton);
        result = 31 * result + Objects.hash(stepAwayLabel);
        result = 31 * result + Objects.hash(nameLabelControl);
        result = 31 * result + Objects.hash(participantTypeLabel);
        result = 31 * result + Objects.hash(sharingIndicator);
        result = 31 * result + Objects.hash(audioStateIndicator);
        result = 31 * result + Objects.hash(raiseHandButton);
        result = 31 * result + Objects.hash(pronouns);
        result = 31 * result + Objects.hash(stereoViewLabel);
        result = 31 * result + Objects.hash(signLanguageSubscriberIndicator);
        result = 31 * result + Objects.hash(signLanguageInterpreterIndicator);
        return result;
    }

    @Override
    public String toString() {
        // Only stepAwayMask is shown, formatted by LogHelper.debugStringValue; the other 17 fields
        // do not appear.
        return String.format("MediaStreamItemControl{stepAwayMask=%s}",
                LogHelper.debugStringValue("stepAwayMask", stepAwayMask));
    }

    @Override
    public void writeToParcel(Parcel out, int flags) {
        // This order is the format the parcel constructor reads; inserting a field mid-list
        // without the matching read shifts every later slot.
        out.writeValue(stepAwayMask);
        out.writeValue(videoFlickerMask);
        out.writeValue(nameLabel);
        out.writeValue(alternateDisplayName);
        out.writeValue(subTitle);
        out.writeValue(activeSpeakerRing);
        out.writeValue(stepAwayResumeButton);
        out.writeValue(stepAwayButton);
        out.writeValue(stepAwayLabel);
        out.writeValue(nameLabelControl);
        out.writeValue(participantTypeLabel);
        out.writeValue(sharingIndicator);
        out.writeValue(audioStateIndicator);
        out.writeValue(raiseHandButton);
        out.writeValue(pronouns);
        out.writeValue(stereoViewLabel);
        out.writeValue(signLanguageSubscriberIndicator);
        out.writeValue(signLanguageInterpreterIndicator);
    }

    @Override
    public int describeContents() {
        // Zero sets no content flags, such as CONTENTS_FILE_DESCRIPTOR.
        return 0;
    }

    /**
     * Android finds this public static CREATOR by name to rebuild instances, including ones nested
     * inside other parcelled objects.
     */
    public static final Creator<MediaStreamItemControl> CREATOR = new Creator<MediaStreamItemControl>() {
        @Override
        public MediaStreamItemControl createFromParcel(Parcel in) {
            return new MediaStreamItemControl(in);
        }

        @Override
        public MediaStreamItemControl[] newArray(int size) {
            return new MediaStreamItemControl[size];
        }
    };
}
