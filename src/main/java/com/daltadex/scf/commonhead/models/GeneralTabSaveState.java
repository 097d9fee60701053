package com.daltadex.scf.commonhead.models;

import android.os.Parcel;
import android.os.Parcelable;

import com.daltadex.scf.LogHelper;

import java.util.Objects;

/** This model represents whether the settings of the General tab have been interacted with. */
public class GeneralTabSaveState implements Parcelable {
    /**
     * Used to determine whether the General Auto start toggle has been interacted with.
     */
    public SavedToggleValue autoStartApp;

    /**
     * Used to determine whether the General Show People Presence Status toggle has been interacted with.
     */
    public SavedToggleValue showPeoplePresenceStatus;

    /**
     * Used to determine whether the General Show Calendar Meeting Status toggle has been interacted with.
     */
    public SavedToggleValue showCalendarMeetingStatus;

    /**
     * Used to determine whether the General Close Search Results On Double Click toggle has been interacted with.
     */
    public SavedToggleValue closeSearchResultsOnDoubleClick;

    /**
     * Used to determine whether the General Always Connect Outlook toggle has been interacted with.
     */
    public SavedToggleValue alwaysConnectToOutlook;

    /**
     * Used to determine whether the General Incognito Mode toggle has been interacted with.
     */
    public SavedToggleValue incognitoModeOn;

    /**
     * Used to determine whether the General Multitasking Status toggle has been interacted with.
     */
    public SavedToggleValue multitaskingStatus;

    /**
     * Used to determine whether the General Default Tab combo been interacted with.
     */
    public SavedConfigValue deaultTab;

    /**
     * Used to determine whether the General Local Timezone combo has been interacted with.
     */
    public SavedConfigValue localTimeZone;

    /**
     * Used to determine whether the General Low Carbon Status toggle has been interacted with.
     */
    public SavedToggleValue lowCarbonStatus;

    /**
     * Used to determine whether the General Low Carbon Video Status toggle has been interacted with.
     */
    public SavedToggleValue lowCarbonVideoStatus;

    /**
     * Used to determine whether the General Translation Language combo has been interacted with.
     */
    public SavedTranslationLanguage translationLanguage;

    /**
     * Used to determine whether the General Default File Location combo has been interacted with.
     */
    public SavedConfigValue defaultFileLocation;

    /** Initializes a new instance with the default values. */
    public GeneralTabSaveState() {
        // Delegates with true so that every field starts as a fresh SavedToggleValue,
        // SavedConfigValue or SavedTranslationLanguage instead of null.
        this(true);
    }

    /** Initializes a new instance. */
    public GeneralTabSaveState(boolean setValues) {
        // With false, every field stays null because the declarations have no initializers.
        // equals, hashCode and writeToParcel all accept those nulls.
        if (setValues) {
            autoStartApp = new SavedToggleValue();
            showPeoplePresenceStatus = new SavedToggleValue();
            showCalendarMeetingStatus = new SavedToggleValue();
            closeSearchResultsOnDoubleClick = new SavedToggleValue();
            alwaysConnectToOutlook = new SavedToggleValue();
            incognitoModeOn = new SavedToggleValue();
            multitaskingStatus = new SavedToggleValue();
            deaultTab = new SavedConfigValue();
            localTimeZone = new SavedConfigValue();
            lowCarbonStatus = new SavedToggleValue();
            lowCarbonVideoStatus = new SavedToggleValue();
            translationLanguage = new SavedTranslationLanguage();
            defaultFileLocation = new SavedConfigValue();
        }
    }

    /** Override GeneralTabSaveState equality method to just compare properties. */
    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }

        // This compares classes with getClass, not instanceof, so a subclass instance never equals
        // a base instance.
        if (o == null || getClass() != o.getClass()) {
            return false;
        }

        GeneralTabSaveState that = (GeneralTabSaveState) o;

        // Every field takes part. Objects.equals treats two null fields as equal, so instances
        // built with false can still be compared.
        return Objects.equals(autoStartApp, that.autoStartApp) && 
               Objects.equals(showPeoplePresenceStatus, that.showPeoplePresenceStatus) &&
               Objects.equals(showCalendarMeetingStatus, that.showCalendarMeetingStatus) &&
               Objects.equals(closeSearchResultsOnDoubleClick, that.closeSearchResultsOnDoubleClick) &&
               Objects.equals(alwaysConnectToOutlook, that.alwaysConnectToOutlook) &&
               Objects.equals(incognitoModeOn, that.incognitoModeOn) &&
               Objects.equals(multitaskingStatus, that.multitaskingStatus) &&
               Objects.equals(deaultTab, that.deaultTab) &&
               Objects.equals(localTimeZone, that.localTimeZone) &&
               Objects.equals(lowCarbonStatus, that.lowCarbonStatus) &&
               Objects.equals(lowCarbonVideoStatus, that.lowCarbonVideoStatus) &&
               Objects.equals(translationLanguage, that.translationLanguage) &&
               Objects.equals(defaultFileLocation, that.defaultFileLocation);
    }

    /** Override GeneralTabSaveState hash code method to just combine the hash codes of the properties. */
    @Override
    public int hashCode() {
        // 217 is 7 * 31, the seed. Objects.hash with one argument v yields 31 + v.hashCode(), or
        // 31 for null. Each step multiplies by 31 and adds the next field, so field order matters
        // and int overflow wraps silently. Keep this field list the same as the one in equals.
        return ((((((((((((217 + Objects.hash(autoStartApp)) * 31 + Objects.hash(showPeoplePresenceStatus)) * 31
                + Objects.hash(showCalendarMeetingStatus)) * 31 + Objects.hash(closeSearchResultsOnDoubleClick)) * 31
                + Objects.hash(alwaysConnectToOutlook)) * 31 + Objects.hash(incognitoModeOn)) * 31
                + Objects.hash(multitaskingStatus)) * 31 + Objects.hash(deaultTab)) * 31 + Objects.hash(localTimeZone))
                * 31 + Objects.hash(lowCarbonStatus)) * 31 + Objects.hash(lowCarbonVideoStatus)) * 31
                + Objects.hash(translationLanguage)) * 31 + Objects.hash(defaultFileLocation);
    }

    /** Override GeneralTabSaveState toString method to just return autoStartApp. */
    @Override
    public String toString() {
        // Only autoStartApp is included, so the output does not reflect the other twelve fields.
        return String.format("GeneralTabSaveState{autoStartApp=%s}",
            LogHelper.debugStringValue("autoStartApp", autoStartApp)
        );
    }

    /**
     * Reads the fields in exactly the order writeToParcel writes them. Reordering, adding or
     * removing a field on only one side shifts every later read onto the wrong value, and the cast
     * then fails.
     */
    public GeneralTabSaveState(Parcel in) {
        // This class's loader is passed so readValue can resolve the nested model classes when
        // rebuilding them.
        ClassLoader loader = getClass().getClassLoader();
        autoStartApp = (SavedToggleValue) in.readValue(loader);
        showPeoplePresenceStatus = (SavedToggleValue) in.readValue(loader);
        showCalendarMeetingStatus = (SavedToggleValue) in.readValue(loader);
        closeSearchResultsOnDoubleClick = (SavedToggleValue) in.readValue(loader);
        alwaysConnectToOutlook = (SavedToggleValue) in.readValue(loader);
        incognitoModeOn = (SavedToggleValue) in.readValue(loader);
        multitaskingStatus = (SavedToggleValue) in.readValue(loader);
        deaultTab = (SavedConfigValue) in.readValue(loader);
        localTimeZone = (SavedConfigValue) in.readValue(loader);
        lowCarbonStatus = (SavedToggleValue) in.readValue(loader);
        lowCarbonVideoStatus = (SavedToggleValue) in.readValue(loader);
        translationLanguage = (SavedTranslationLanguage) in.readValue(loader);
        defaultFileLocation = (SavedConfigValue) in.readValue(loader);
    }

    @Override
    public int describeContents() {
        // No file descriptors are written, so no content flags are reported.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // writeValue tags each value with its type and accepts null, which the matching readValue
        // returns as null.
        dest.writeValue(autoStartApp);
        dest.writeValue(showPeoplePresenceStatus);
        dest.writeValue(showCalendarMeetingStatus);
        dest.writeValue(closeSearchResultsOnDoubleClick);
        dest.writeValue(alwaysConnectToOutlook);
        dest.writeValue(incognitoModeOn);
        dest.writeValue(multitaskingStatus);
        dest.writeValue(deaultTab);
        dest.writeValue(localTimeZone);
        dest.writeValue(lowCarbonStatus);
        dest.writeValue(lowCarbonVideoStatus);
        dest.writeValue(translationLanguage);
        dest.writeValue(defaultFileLocation);
    }

    /**
     * Android looks up this static CREATOR field by name to rebuild instances from a Parcel.
     */
    public static final Creator<GeneralTabSaveState> CREATOR = new Creator<GeneralTabSaveState>() {
        @Override
        public GeneralTabSaveState createFromParcel(Parcel in) {
            return new GeneralTabSaveState(in);
        }

        @Override
        public GeneralTabSaveState[] newArray(int size) {
            return new GeneralTabSaveState[size];
        }
    };
}
