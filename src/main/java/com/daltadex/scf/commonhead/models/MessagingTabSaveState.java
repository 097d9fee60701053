/*
 * Holds nine saved messaging-tab settings as a Parcelable value object with public fields that
 * callers set directly. The no-argument and true-flag constructors give each field a fresh default
 * object, while the false flag leaves all nine null. writeToParcel and the Parcel constructor must
 * walk the fields in the same order, because parcel values carry no field names, and CREATOR is
 * the entry Android uses to rebuild instances. equals and hashCode cover all nine fields, while
 * toString shows only the download-location field.
 */
package com.daltadex.scf.commonhead.models;

import android.os.Parcel;
import android.os.Parcelable;

import com.daltadex.scf.LogHelper;

import java.util.Objects;

/** Save state */
public class MessagingTabSaveState implements Parcelable {

    public SavedConfigValue savedDefaultFileDownloadLocation;

    public SavedSplitPeopleSpacesMode savedSplitPeopleSpacesMode;

    public SavedCompactMode savedCompactMode;

    public SavedShowMessageHighlights savedShowMessageHighlights;

    public SavedToggleValue savedNameAutoComplete;

    public SavedConfigValue savedLanguage;

    public SavedTranslationLanguage translationLanguage;

    public SavedThreadsCollapsedExpandedByDefault savedThreadsCollapsedExpandedByDefault;

    public SavedSendSilentAck savedSendSilentAck;

    public MessagingTabSaveState() {
        // Delegates so that a plain new call always yields fully populated fields rather than
        // nulls.
        this(true);
    }

    /**
     * Pass false only when every field will be assigned afterwards; until then all nine stay null,
     * which equals, hashCode and writeToParcel handle as plain null values.
     */
    public MessagingTabSaveState(boolean initialize) {

        // initialize objects
        if (initialize) {
            this.savedDefaultFileDownloadLocation = new SavedConfigValue();

            this.savedSplitPeopleSpacesMode = new SavedSplitPeopleSpacesMode();

            this.savedCompactMode = new SavedCompactMode();

            this.savedShowMessageHighlights = new SavedShowMessageHighlights();

            this.savedNameAutoComplete = new SavedToggleValue();

            this.savedLanguage = new SavedConfigValue();

            this.translationLanguage = new SavedTranslationLanguage();

            this.savedThreadsCollapsedExpandedByDefault = new SavedThreadsCollapsedExpandedByDefault();

            this.savedSendSilentAck = new SavedSendSilentAck();
        }
    }

    public MessagingTabSaveState(Parcel in) {
        // Uses this class's loader so readValue can resolve the nested model classes. The reads
        // below must match writeToParcel exactly, or values land in the wrong fields. Where two
        // fields share a type, as savedDefaultFileDownloadLocation and savedLanguage do, the swap
        // is silent; otherwise the cast throws ClassCastException.
        ClassLoader loader = getClass().getClassLoader();

        this.savedDefaultFileDownloadLocation = (SavedConfigValue)in.readValue(loader);

        this.savedSplitPeopleSpacesMode = (SavedSplitPeopleSpacesMode)in.readValue(loader);

        this.savedCompactMode = (SavedCompactMode)in.readValue(loader);

        this.savedShowMessageHighlights = (SavedShowMessageHighlights)in.readValue(loader);

        this.savedNameAutoComplete = (SavedToggleValue)in.readValue(loader);

        this.savedLanguage = (SavedConfigValue)in.readValue(loader);

        this.translationLanguage = (SavedTranslationLanguage)in.readValue(loader);

        this.savedThreadsCollapsedExpandedByDefault = (SavedThreadsCollapsedExpandedByDefault)in.readValue(loader);

        this.savedSendSilentAck = (SavedSendSilentAck)in.readValue(loader);
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }

        if (other == null || getClass() != other.getClass()) {
            return false;
        }

        MessagingTabSaveState otherObj = (MessagingTabSaveState)other;

        // Compares every field through Objects.equals, so two null fields match and non-null
        // fields defer to their own equals.
        return Objects.equals(this.savedDefaultFileDownloadLocation, otherObj.savedDefaultFileDownloadLocation) && Objects.equals(this.savedSplitPeopleSpacesMode, otherObj.savedSplitPeopleSpacesMode) && Objects.equals(this.savedCompactMode, otherObj.savedCompactMode) && Objects.equals(this.savedShowMessageHighlights, otherObj.savedShowMessageHighlights) && Objects.equals(this.savedNameAutoComplete, otherObj.savedNameAutoComplete) && Objects.equals(this.savedLanguage, otherObj.savedLanguage) && Objects.equals(this.translationLanguage, otherObj.translationLanguage) && Objects.equals(this.savedThreadsCollapsedExpandedByDefault, otherObj.savedThreadsCollapsedExpandedByDefault) && Objects.equals(this.savedSendSilentAck, otherObj.savedSendSilentAck);
    }

    @Override
    public int hashCode() {
        // Starts at 7 and folds in each field as 31 * result + Objects.hash(field), where
        // Objects.hash of one value is 31 plus its hash, or 31 for null. After the false-flag
        // constructor all nine fields are null, so the steps run 7, 248, 7719 and so on.
        int result = 7;
        result = 31 * result + Objects.hash(this.savedDefaultFileDownloadLocation);
        result = 31 * result + Objects.hash(this.savedSplitPeopleSpacesMode);
        result = 31 * result + Objects.hash(this.savedCompactMode);
        result = 31 * result + Objects.hash(this.savedShowMessageHighlights);
        result = 31 * result + Objects.hash(this.savedNameAutoComplete);
        result = 31 * result + Objects.hash(this.savedLanguage);
        result = 31 * result + Objects.hash(this.translationLanguage);
        result = 31 * result + Objects.hash(this.savedThreadsCollapsedExpandedByDefault);
        result = 31 * result + Objects.hash(this.savedSendSilentAck);
        return result;
    }

    @Override
    public String toString() {
        // Only the first field is formatted, through LogHelper.debugStringValue; the other eight
        // never appear in the output.
        return String.format("MessagingTabSaveState{" + 
                "savedDefaultFileDownloadLocation=%s" +
                "}", LogHelper.debugStringValue("savedDefaultFileDownloadLocation", this.savedDefaultFileDownloadLocation));
    }

    @Override
    public int describeContents() {
        // Zero declares no special contents such as file descriptors.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel out, int flags)  {
        // Each writeValue tags the value with its type, so null fields are written too and read
        // back as null.
        out.writeValue( this.savedDefaultFileDownloadLocation );
        out.writeValue( this.savedSplitPeopleSpacesMode );
        out.writeValue( this.savedCompactMode );
        out.writeValue( this.savedShowMessageHighlights );
        out.writeValue( this.savedNameAutoComplete );
        out.writeValue( this.savedLanguage );
        out.writeValue( this.translationLanguage );
        out.writeValue( this.savedThreadsCollapsedExpandedByDefault );
        out.writeValue( this.savedSendSilentAck );
    }

    /**
     * Android looks up this public static field by the exact name CREATOR when unparceling;
     * newArray supports typed arrays of instances.
     */
    public static final Parcelable.Creator<MessagingTabSaveState> CREATOR = new Parcelable.Creator<MessagingTabSaveState>() {
        @Override
        public MessagingTabSaveState createFromParcel(Parcel in) {
            return new MessagingTabSaveState(in);
        }

        @Override
        public MessagingTabSaveState[] newArray(int size) {
            return new MessagingTabSaveState[size];
        }
    };

}
