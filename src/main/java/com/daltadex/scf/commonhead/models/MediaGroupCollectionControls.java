/*
 * Holds the controls for one media group collection: its collection type, six button slots, an
 * active-speaker label and the contact ids behind it. Instances are built with defaults, or with
 * every field null when false is passed. They move between components through Android's Parcel, so
 * writeToParcel and the Parcel constructor must handle the fields in the same order. Equality and
 * hashing cover every field, while toString reports only the type.
 */
package com.daltadex.scf.commonhead.models;

import android.os.Parcel;
import android.os.Parcelable;

import com.daltadex.scf.LogHelper;
import com.daltadex.scf.ModelConstants;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;
import java.util.UUID;

public class MediaGroupCollectionControls implements Parcelable {
    public MediaGroupCollectionType type;
    public Button swapButton;
    public Button switchButton;
    public Button fullscreenButton;
    public Button hideFloatingButton;
    public Button callControl;
    public Label activeSpeaker;
    public List<UUID> activeSpeakerContactIds;
    public Button hideNonVideoCount;
    public Button stereoViewButton;


    public MediaGroupCollectionControls() {
        this(true);
    }

    /**
     * With false, all fields stay null. Objects.equals, Objects.hash and Parcel.writeValue all
     * accept null, but other readers of the fields must handle it.
     */
    public MediaGroupCollectionControls(boolean initialize) {
        if (initialize) {
            // values()[0] is the first declared constant, None, so reordering the enum changes
            // this default.
            this.type = MediaGroupCollectionType.values()[0];
            // All six button fields receive the same ModelConstants.EMPTY_BUTTON reference. A
            // change made to that object through one field shows through the others and in every
            // instance built this way.
            this.swapButton = ModelConstants.EMPTY_BUTTON;
            this.switchButton = ModelConstants.EMPTY_BUTTON;
            this.fullscreenButton = ModelConstants.EMPTY_BUTTON;
            this.hideFloatingButton = ModelConstants.EMPTY_BUTTON;
            this.callControl = ModelConstants.EMPTY_BUTTON;
            this.activeSpeaker = new Label();
            this.activeSpeakerContactIds = new ArrayList<>(0);
            this.hideNonVideoCount = ModelConstants.EMPTY_BUTTON;
            this.stereoViewButton = ModelConstants.EMPTY_BUTTON;

        }
    }
    public MediaGroupCollectionControls(Parcel in) {
        ClassLoader ldr = getClass().getClassLoader();
        this.type = (MediaGroupCollectionType)in.readValue(ldr);
        this.swapButton = (Button)in.readValue(ldr);
        this.switchButton = (Button)in.readValue(ldr);
        this.fullscreenButton = (Button)in.readValue(ldr);
        this.hideFloatingButton = (Button)in.readValue(ldr);
        this.callControl = (Button)in.readValue(ldr);
        this.activeSpeaker = (Label)in.readValue(ldr);
        // readValue rebuilds a written List as an ArrayList, so this cast is unchecked and the
        // elements are not verified as UUID here.
        this.activeSpeakerContactIds = (List<UUID>) in.readValue(ldr);
        this.hideNonVideoCount = (Button)in.readValue(ldr);
        this.stereoViewButton = (Button)in.readValue(ldr);

    }

    /**
     * Android requires this public static CREATOR field to rebuild instances from a Parcel;
     * newArray supplies typed arrays of this class.
     */
    public static final Creator<MediaGroupCollectionControls> CREATOR = new Creator<MediaGroupCollectionControls>() {
        @Override
        public MediaGroupCollectionControls createFromParcel(Parcel in) {
            return new MediaGroupCollectionControls(in);
        }

        @Override
        public MediaGroupCollectionControls[] newArray(int size) {
            return new MediaGroupCollectionControls[size];
        }
    };

    @Override
    public boolean equals(Object object) {
        if (this == object) {
            return true;
        } else if (object == null || getClass() != object.getClass()) {
            return false;
        } else {
            MediaGroupCollectionControls classInst = (MediaGroupCollectionControls) object;
            // Compares all ten fields null-safely. Because getClass is compared rather than using
            // instanceof, a subclass instance never equals a plain one.
            return  Objects.equals(this.type, classInst.type) &&
                Objects.equals(this.swapButton, classInst.swapButton) &&
                Objects.equals(this.switchButton, classInst.switchButton) &&
                Objects.equals(this.fullscreenButton, classInst.fullscreenButton) &&
                Objects.equals(this.hideFloatingButton, classInst.hideFloatingButton) &&
                Objects.equals(this.callControl, classInst.callControl) &&
                Objects.equals(this.activeSpeaker, classInst.activeSpeaker) &&
                Objects.equals(this.activeSpeakerContactIds, classInst.activeSpeakerContactIds) &&
                Objects.equals(this.hideNonVideoCount, classInst.hideNonVideoCount) &&
                Objects.equals(this.stereoViewButton, classInst.stereoViewButton);
        }
    }

    @Override
    public int hashCode() {
        // Each step adds Objects.hash(field), which is 31 plus the field's hash, or 31 for null.
        // Enum constants hash by identity, so the result differs between process runs.
        int hashCode = 7;
        hashCode = 31 * hashCode + Objects.hash(this.type);
        hashCode = 31 * hashCode + Objects.hash(this.swapButton);
        hashCode = 31 * hashCode + Objects.hash(this.switchButton);
        hashCode = 31 * hashCode + Objects.hash(this.fullscreenButton);
        hashCode = 31 * hashCode + Objects.hash(this.hideFloatingButton);
        hashCode = 31 * hashCode + Objects.hash(this.callControl);
        hashCode = 31 * hashCode + Objects.hash(this.activeSpeaker);
        hashCode = 31 * hashCode + Objects.hash(this.activeSpeakerContactIds);
        hashCode = 31 * hashCode + Objects.hash(this.hideNonVideoCount);
        hashCode = 31 * hashCode + Objects.hash(this.stereoViewButton);
        return hashCode;
    }

    @Override
    public String toString(){
        // Only the type appears, passed with its field name to LogHelper.debugStringValue; the
        // other nine fields are left out of the text.
        return String.format("MediaGroupCollectionControls{type=%s}", LogHelper.debugStringValue("type", this.type));

    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Write order must match the read order in the Parcel constructor. Swapping two lines
        // makes each read land on the other's value, and the casts then throw ClassCastException
        // when the types differ.
        dest.writeValue(this.type);
        dest.writeValue(this.swapButton);
        dest.writeValue(this.switchButton);
        dest.writeValue(this.fullscreenButton);
        dest.writeValue(this.hideFloatingButton);
        dest.writeValue(this.callControl);
        dest.writeValue(this.activeSpeaker);
        dest.writeValue(this.activeSpeakerContactIds);
        dest.writeValue(this.hideNonVideoCount);
        dest.writeValue(this.stereoViewButton);
    }
}
