/*
 * Bundles sound settings: two visibility flags, a list of lines, the selected line and call pickup
 * line ids, a combo box label, and nine AlertSoundsOptions groups. There is one group per alert
 * category, such as calls, direct messages, spaces, SMS and interactions. The bundle is
 * Parcelable, and writeToParcel and the Parcel constructor walk the same fifteen fields in one
 * fixed order. Adding or moving a field means editing both in step, along with equals and
 * hashCode, which also cover all fifteen.
 */
package com.daltadex.scf.commonhead.models;

import android.os.Parcel;
import android.os.Parcelable;

import com.daltadex.scf.LogHelper;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

public class SoundsOptions implements Parcelable {
    public boolean isVisible;

    public boolean isLinesVisible;

    public List<MultilineModel> lines;

    public int selectedLineId;

    public int selectedCallPickupLineId;

    public String lineComboBoxLabel = "";

    public AlertSoundsOptions callSounds;

    public AlertSoundsOptions directMessageSounds;

    public AlertSoundsOptions spaceSounds;

    public AlertSoundsOptions favoriteSpaceSounds;

    public AlertSoundsOptions smsSounds;

    public AlertSoundsOptions favoriteSmsSounds;

    public AlertSoundsOptions callPickupSounds;

    public AlertSoundsOptions liveInteractionSounds;

    public AlertSoundsOptions waitingInteractionSounds;

    /**
     * The two flags and both line ids are set on both paths, with the ids starting at 1 rather
     * than 0. Only with true do the list and each of the nine sound groups get fresh objects. With
     * false those reference fields stay null, and the label keeps its empty initializer.
     */
    public SoundsOptions(boolean afterInitWithDefaultValues) {
        isVisible = false;
        isLinesVisible = false;
        selectedLineId = 1;
        selectedCallPickupLineId = 1;

        if (afterInitWithDefaultValues) {
            this.lines = new ArrayList<>(0);
            this.lineComboBoxLabel = "";
            this.callSounds = new AlertSoundsOptions();
            this.directMessageSounds = new AlertSoundsOptions();
            this.spaceSounds = new AlertSoundsOptions();
            this.favoriteSpaceSounds = new AlertSoundsOptions();
            this.smsSounds = new AlertSoundsOptions();
            this.favoriteSmsSounds = new AlertSoundsOptions();
            this.callPickupSounds = new AlertSoundsOptions();
            this.liveInteractionSounds = new AlertSoundsOptions();
            this.waitingInteractionSounds = new AlertSoundsOptions();
        }
    }

    public SoundsOptions() {
        this(true);
    }

    /**
     * Fields are read in writeToParcel's order. The (Boolean) and (Integer) unboxing casts match
     * primitives that writeValue boxed. The list and sound group casts are unchecked, so a
     * different type written at the same position would fail only at this cast or later where the
     * field is used.
     */
    public SoundsOptions(Parcel in) {
        ClassLoader cl = this.getClass().getClassLoader();

        this.isVisible = (Boolean) in.readValue(cl);
        this.isLinesVisible = (Boolean) in.readValue(cl);
        // readValue returns the list as a new ArrayList; the class loader passed in lets it
        // recreate elements whose classes must be looked up.
        this.lines = (List<MultilineModel>) in.readValue(cl);
        this.selectedLineId = (Integer) in.readValue(cl);
        this.selectedCallPickupLineId = (Integer) in.readValue(cl);
        this.lineComboBoxLabel = (String) in.readValue(cl);
        // Each sound group has its own slot, read back in the same order that callSounds through
        // waitingInteractionSounds were written.
        this.callSounds = (AlertSoundsOptions) in.readValue(cl);
        this.directMessageSounds = (AlertSoundsOptions) in.readValue(cl);
        this.spaceSounds = (AlertSoundsOptions) in.readValue(cl);
        this.favoriteSpaceSounds = (AlertSoundsOptions) in.readValue(cl);
        this.smsSounds = (AlertSoundsOptions) in.readValue(cl);
        this.favoriteSmsSounds = (AlertSoundsOptions) in.readValue(cl);
        this.callPickupSounds = (AlertSoundsOptions) in.readValue(cl);
        this.liveInteractionSounds = (AlertSoundsOptions) in.readValue(cl);
        this.waitingInteractionSounds = (AlertSoundsOptions) in.readValue(cl);
    }

    public static final Creator<SoundsOptions> CREATOR =
            new Creator<SoundsOptions>() {
                @Override
                public SoundsOptions createFromParcel(Parcel in) {
                    return new SoundsOptions(in);
                }

                @Override
                public SoundsOptions[] newArray(int size) {
                    return new SoundsOptions[size];
                }
            };

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;
        SoundsOptions that = (SoundsOptions) o;
        // Every field counts, so changing one sound group's settings makes two otherwise identical
        // objects unequal.
        return Objects.equals(isVisible, that.isVisible) && Objects.equals(isLinesVisible, that.isLinesVisible) && Objects.equals(lines, that.lines) && Objects.equals(selectedLineId, that.selectedLineId) && Objects.equals(selectedCallPickupLineId, that.selectedCallPickupLineId) && Objects.equals(lineComboBoxLabel, that.lineComboBoxLabel) && Objects.equals(callSounds, that.callSounds) && Objects.equals(directMessageSounds, that.directMessageSounds) && Objects.equals(spaceSounds, that.spaceSounds) && Objects.equals(favoriteSpaceSounds, that.favoriteSpaceSounds) && Objects.equals(smsSounds, that.smsSounds) && Objects.equals(favoriteSmsSounds, that.favoriteSmsSounds) && Objects.equals(callPickupSounds, that.callPickupSounds) && Objects.equals(liveInteractionSounds, that.liveInteractionSounds) && Objects.equals(waitingInteractionSounds, that.waitingInteractionSounds);
    }

    @Override
    public int hashCode() {
        // The hash is fifteen fold steps of 31*result + Objects.hash(field); the int arithmetic
        // may wrap on overflow, which does no harm to hashing. For example, with isVisible false,
        // Boolean.hashCode is 1237, so the first step gives 217 + 31 + 1237 = 1485.
        int result = 7;
        result = (31 * result) + Objects.hash(isVisible);
        result = (31 * result) + Objects.hash(isLinesVisible);
        result = (31 * result) + Objects.hash(lines);
        result = (31 * result) + Objects.hash(selectedLineId);
        result = (31 * result) + Objects.hash(selectedCallPickupLineId);
        result = (31 * result) + Objects.hash(lineComboBoxLabel);
        result = (31 * result) + Objects.hash(callSounds);
        result = (31 * result) + Objects.hash(directMessageSounds);
        result = (31 * result) + Objects.hash(spaceSounds);
        result = (31 * result) + Objects.hash(favoriteSpaceSounds);
        result = (31 * result) + Objects.hash(smsSounds);
        result = (31 * result) + Objects.hash(favoriteSmsSounds);
        result = (31 * result) + Objects.hash(callPickupSounds);
        result = (31 * result) + Objects.hash(liveInteractionSounds);
        result = (31 * result) + Objects.hash(waitingInteractionSounds);
        return result;
    }

    @Override
    public String toString() {
        // Only isVisible is printed, so the log line hides which lines and sounds are set.
        return String.format("SoundsOptions{isVisible=%s}",
            LogHelper.debugStringValue("isVisible", isVisible)
        );
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel out, int flags) {
        // The order of these writes defines the parcel layout that the Parcel constructor reads
        // back.
        out.writeValue(isVisible);
        out.writeValue(isLinesVisible);
        out.writeValue(lines);
        out.writeValue(selectedLineId);
        out.writeValue(selectedCallPickupLineId);
        out.writeValue(lineComboBoxLabel);
        out.writeValue(callSounds);
        out.writeValue(directMessageSounds);
        out.writeValue(spaceSounds);
        out.writeValue(favoriteSpaceSounds);
        out.writeValue(smsSounds);
        out.writeValue(favoriteSmsSounds);
        out.writeValue(callPickupSounds);
        out.writeValue(liveInteractionSounds);
        out.writeValue(waitingInteractionSounds);
    }
}
