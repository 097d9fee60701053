/*
 * Captures privacy-tab state to save: a set of contacts to block, a set to unblock, and five
 * toggle values. It is Parcelable. writeToParcel writes it field by field, and the Parcel
 * constructor, reached through CREATOR, rebuilds it in the same order. equals and hashCode span
 * all seven fields.
 */
package com.daltadex.scf.commonhead.models;

import android.os.Parcel;
import android.os.Parcelable;

import com.daltadex.scf.LogHelper;

import java.util.Objects;

public class PrivacyTabSaveState implements Parcelable {

    // Save blocked contacts
    public SavedBlockedContacts blockedContacts;
    // Save unblocked contacts
    public SavedBlockedContacts unblockedContacts;
    // Toggle value for showing people's presence status
    public SavedToggleValue showPeoplePresenceStatus;
    // Toggle value for showing calendar meeting status
    public SavedToggleValue showCalendarMeetingStatus;
    // Toggle value for the notify-me-when-available status
    public SavedToggleValue showNotifymeWhenAvailableStatus;
    // Toggle value for lock screen privacy
    public SavedToggleValue lockScreenPrivacyStatus;
    // Toggle value for showing the telemetry viewer
    public SavedToggleValue showTelemetryViewerStatus;

    /**
     * No field is set unconditionally. With initialize false every field stays null; otherwise
     * each receives its own new SavedBlockedContacts or SavedToggleValue, so nothing is shared
     * between instances.
     */
    public PrivacyTabSaveState(boolean initialize) {
        if( initialize ) {
            blockedContacts = new SavedBlockedContacts();
            unblockedContacts = new SavedBlockedContacts();
            showPeoplePresenceStatus = new SavedToggleValue();
            showCalendarMeetingStatus = new SavedToggleValue();
            showNotifymeWhenAvailableStatus = new SavedToggleValue();
            lockScreenPrivacyStatus = new SavedToggleValue();
            showTelemetryViewerStatus = new SavedToggleValue();
        }
    }

    public PrivacyTabSaveState(){this(true);}

    /**
     * blockedContacts and unblockedContacts share a type, as do the five toggles. A read order
     * that drifts from writeToParcel would therefore not fail a cast and would instead put values
     * into the wrong fields.
     */
    public PrivacyTabSaveState(Parcel in) {
        ClassLoader loader = getClass().getClassLoader();
        blockedContacts = (SavedBlockedContacts)in.readValue(loader);
        unblockedContacts = (SavedBlockedContacts)in.readValue(loader);
        showPeoplePresenceStatus = (SavedToggleValue)in.readValue(loader);
        showCalendarMeetingStatus = (SavedToggleValue)in.readValue(loader);
        showNotifymeWhenAvailableStatus = (SavedToggleValue)in.readValue(loader);
        lockScreenPrivacyStatus = (SavedToggleValue)in.readValue(loader);
        showTelemetryViewerStatus = (SavedToggleValue)in.readValue(loader);
    }

    @Override
    public boolean equals(Object other) {
        if (this == other)
            return true;
        if (other == null || getClass() != other.getClass())
            return false;
        PrivacyTabSaveState that = (PrivacyTabSaveState)other;
        // Compares field by field via Objects.equals, so a null field equals only a null field.
        return Objects.equals(blockedContacts, that.blockedContacts)
            && Objects.equals(unblockedContacts, that.unblockedContacts)
            && Objects.equals(showPeoplePresenceStatus, that.showPeoplePresenceStatus)
            && Objects.equals(showCalendarMeetingStatus, that.showCalendarMeetingStatus)
            && Objects.equals(showNotifymeWhenAvailableStatus, that.showNotifymeWhenAvailableStatus)
            && Objects.equals(lockScreenPrivacyStatus, that.lockScreenPrivacyStatus)
            && Objects.equals(showTelemetryViewerStatus, that.showTelemetryViewerStatus);
    }

    @Override
    public int hashCode() {
        // Example: with every field null, each step computes hash * 31 + 31, so the first step
        // gives 217 * 31 + 31 = 6758.
        int hash = 217;
        hash = hash * 31 + Objects.hash(blockedContacts);
        hash = hash * 31 + Objects.hash(unblockedContacts);
        hash = hash * 31 + Objects.hash(showPeoplePresenceStatus);
        hash = hash * 31 + Objects.hash(showCalendarMeetingStatus);
        hash = hash * 31 + Objects.hash(showNotifymeWhenAvailableStatus);
        hash = hash * 31 + Objects.hash(lockScreenPrivacyStatus);
        hash = hash * 31 + Objects.hash(showTelemetryViewerStatus);
        return hash;
    }

    @Override
    public String toString() {
        // Only blockedContacts is rendered, through LogHelper.debugStringValue.
        String result = String.format("PrivacyTabSaveState{blockedContacts=%s}",LogHelper.debugStringValue("blockedContacts", blockedContacts));
        return result;
    }

    @Override
    public void writeToParcel(Parcel out, int flags) {
        // The order here defines the parcel layout that the Parcel constructor reads back.
        out.writeValue(blockedContacts);
        out.writeValue(unblockedContacts);
        out.writeValue(showPeoplePresenceStatus);
        out.writeValue(showCalendarMeetingStatus);
        out.writeValue(showNotifymeWhenAvailableStatus);
        out.writeValue(lockScreenPrivacyStatus);
        out.writeValue(showTelemetryViewerStatus);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Android uses this to recreate instances and arrays from a Parcel.
     */
    public static final Creator<PrivacyTabSaveState> CREATOR = new Creator<PrivacyTabSaveState>() {
        @Override
        public PrivacyTabSaveState createFromParcel(Parcel in) {
            return new PrivacyTabSaveState(in);
        }

        @Override
        public PrivacyTabSaveState[] newArray(int size) {
            return new PrivacyTabSaveState[size];
        }
    };
}
