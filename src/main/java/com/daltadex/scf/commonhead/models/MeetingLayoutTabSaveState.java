/*
 * Holds the saved values of eight layout-tab settings, each as its own nested object, and carries
 * them across Android Parcel boundaries. The no-argument constructor fills every field with a
 * fresh default object, the boolean constructor can leave all eight null, and the Parcel
 * constructor rebuilds them in the exact order writeToParcel wrote them. equals and hashCode both
 * cover all eight fields, so two states compare equal only when every nested value does.
 */
package com.daltadex.scf.commonhead.models;

import android.os.Parcel;
import android.os.Parcelable;

import com.daltadex.scf.LogHelper;

import java.util.Objects;

public class MeetingLayoutTabSaveState implements Parcelable {
    public SavedDynamicResolutionCheckBox savedDynamicResolutionCheckboxResult;
    public SavedDefaultVideoNumber savedDefaultVideoNumber;
    public SavedHidePipsWithoutVideoCheckBox savedHidePipsWithoutVideoCheckBox;
    public SavedAutoHideNamesCheckBox savedAutoHideNamesCheckBox;
    public SavedInMeetingFullScreenCheckBox savedInMeetingFullScreenCheckBox;
    public SavedAutoStopIncomingVideoCheckBox savedAutoStopIncomingVideoCheckBox;
    public SavedAutoEnablePeopleFocusCheckBox savedAutoEnablePeopleFocusCheckBox;
    public SavedShowActiveSpeakerOnStageCheckBox savedShowActiveSpeakerOnStageCheckBox;

    /**
     * Delegates to the boolean constructor with true, so callers get eight non-null default
     * objects.
     */
    public MeetingLayoutTabSaveState() {
        this(true);
    }

    /**
     * With false, no field is assigned and all eight stay null; writeValue and readValue carry a
     * null through a Parcel, and equals treats two nulls as equal through Objects.equals.
     */
    public MeetingLayoutTabSaveState(boolean setDefaultValues) {
        if (setDefaultValues) {
            this.savedDynamicResolutionCheckboxResult = new SavedDynamicResolutionCheckBox();
            this.savedDefaultVideoNumber = new SavedDefaultVideoNumber();
            this.savedHidePipsWithoutVideoCheckBox = new SavedHidePipsWithoutVideoCheckBox();
            this.savedAutoHideNamesCheckBox = new SavedAutoHideNamesCheckBox();
            this.savedInMeetingFullScreenCheckBox = new SavedInMeetingFullScreenCheckBox();
            this.savedAutoStopIncomingVideoCheckBox = new SavedAutoStopIncomingVideoCheckBox();
            this.savedAutoEnablePeopleFocusCheckBox = new SavedAutoEnablePeopleFocusCheckBox();
            this.savedShowActiveSpeakerOnStageCheckBox = new SavedShowActiveSpeakerOnStageCheckBox();
        }
    }

    /**
     * Reads fields in the same order writeToParcel writes them; each readValue consumes one tagged
     * value, so reordering or adding a field on only one side shifts every later read and casts
     * the wrong object. The class's own loader is passed so nested Parcelable types in this
     * package can be resolved.
     */
    public MeetingLayoutTabSaveState(Parcel parcel) {
        ClassLoader loader = getClass().getClassLoader();
        this.savedDynamicResolutionCheckboxResult = (SavedDynamicResolutionCheckBox) parcel.readValue(loader);
        this.savedDefaultVideoNumber = (SavedDefaultVideoNumber) parcel.readValue(loader);
        this.savedHidePipsWithoutVideoCheckBox = (SavedHidePipsWithoutVideoCheckBox) parcel.readValue(loader);
        this.savedAutoHideNamesCheckBox = (SavedAutoHideNamesCheckBox) parcel.readValue(loader);
        this.savedInMeetingFullScreenCheckBox = (SavedInMeetingFullScreenCheckBox) parcel.readValue(loader);
        this.savedAutoStopIncomingVideoCheckBox = (SavedAutoStopIncomingVideoCheckBox) parcel.readValue(loader);
        this.savedAutoEnablePeopleFocusCheckBox = (SavedAutoEnablePeopleFocusCheckBox) parcel.readValue(loader);
        this.savedShowActiveSpeakerOnStageCheckBox = (SavedShowActiveSpeakerOnStageCheckBox) parcel.readValue(loader);
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        // Uses getClass rather than instanceof, so a subclass instance is never equal to a plain
        // instance and equals stays symmetric.
        if (other == null || this.getClass() != other.getClass()) {
            return false;
        }

        MeetingLayoutTabSaveState otherMeetingLayoutTabSaveState = (MeetingLayoutTabSaveState) other;
        return Objects.equals(this.savedDynamicResolutionCheckboxResult, otherMeetingLayoutTabSaveState.savedDynamicResolutionCheckboxResult)
                && Objects.equals(this.savedDefaultVideoNumber, otherMeetingLayoutTabSaveState.savedDefaultVideoNumber)
                && Objects.equals(this.savedHidePipsWithoutVideoCheckBox, otherMeetingLayoutTabSaveState.savedHidePipsWithoutVideoCheckBox)
                && Objects.equals(this.savedAutoHideNamesCheckBox, otherMeetingLayoutTabSaveState.savedAutoHideNamesCheckBox)
                && Objects.equals(this.savedInMeetingFullScreenCheckBox, otherMeetingLayoutTabSaveState.savedInMeetingFullScreenCheckBox)
                && Objects.equals(this.savedAutoStopIncomingVideoCheckBox, otherMeetingLayoutTabSaveState.savedAutoStopIncomingVideoCheckBox)
                && Objects.equals(this.savedAutoEnablePeopleFocusCheckBox, otherMeetingLayoutTabSaveState.savedAutoEnablePeopleFocusCheckBox)
                && Objects.equals(this.savedShowActiveSpeakerOnStageCheckBox, otherMeetingLayoutTabSaveState.savedShowActiveSpeakerOnStageCheckBox);
    }

    @Override
    public int hashCode() {
        // Objects.hash on a single argument returns 31 plus that value's hash, or 31 for null;
        // with all eight fields null the first step gives 31*7+31 = 248, the next 31*248+31 =
        // 7719, and later steps wrap on int overflow without error.
        int hash = 7;
        hash = 31 * hash + Objects.hash(this.savedDynamicResolutionCheckboxResult);
        hash = 31 * hash + Objects.hash(this.savedDefaultVideoNumber);
        hash = 31 * hash + Objects.hash(this.savedHidePipsWithoutVideoCheckBox);
        hash = 31 * hash + Objects.hash(this.savedAutoHideNamesCheckBox);
        hash = 31 * hash + Objects.hash(this.savedInMeetingFullScreenCheckBox);
        hash = 31 * hash + Objects.hash(this.savedAutoStopIncomingVideoCheckBox);
        hash = 31 * hash + Objects.hash(this.savedAutoEnablePeopleFocusCheckBox);
        hash = 31 * hash + Objects.hash(this.savedShowActiveSpeakerOnStageCheckBox);
        return hash;
    }

    @Override
    public String toString() {
        // Only the first field is included, formatted through LogHelper.debugStringValue; the
        // other seven do not appear in the text.
        return String.format("MeetingLayoutTabSaveState{savedDynamicResolutionCheckboxResult=%s}", LogHelper.debugStringValue("savedDynamicResolutionCheckboxResult", this.savedDynamicResolutionCheckboxResult));
    }

    @Override
    public int describeContents() {
        // Zero means none of the flattened fields carries a file descriptor.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        // Must stay in step with the Parcel constructor's read order.
        parcel.writeValue(this.savedDynamicResolutionCheckboxResult);
        parcel.writeValue(this.savedDefaultVideoNumber);
        parcel.writeValue(this.savedHidePipsWithoutVideoCheckBox);
        parcel.writeValue(this.savedAutoHideNamesCheckBox);
        parcel.writeValue(this.savedInMeetingFullScreenCheckBox);
        parcel.writeValue(this.savedAutoStopIncomingVideoCheckBox);
        parcel.writeValue(this.savedAutoEnablePeopleFocusCheckBox);
        parcel.writeValue(this.savedShowActiveSpeakerOnStageCheckBox);
    }

    /**
     * Android looks up this public static field by name to rebuild instances from a Parcel;
     * newArray lets it allocate typed arrays.
     */
    public static final Parcelable.Creator<MeetingLayoutTabSaveState> CREATOR = new Parcelable.Creator<MeetingLayoutTabSaveState>() {
        @Override
        public MeetingLayoutTabSaveState createFromParcel(Parcel source) {
            return new MeetingLayoutTabSaveState(source);
        }

        @Override
        public MeetingLayoutTabSaveState[] newArray(int size) {
            return new MeetingLayoutTabSaveState[size];
        }
    };
}
