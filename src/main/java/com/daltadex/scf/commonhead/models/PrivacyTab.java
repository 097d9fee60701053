/*
 * Groups a title string and the eight nested setting and section models of the privacy tab, and
 * makes the whole tree Parcelable. The Parcel constructor, reached through CREATOR, reads the nine
 * fields in the same order writeToParcel writes them. Each nested model goes through
 * Parcel.writeValue, so every nested type must be one writeValue can marshal. equals and hashCode
 * both span all nine fields and delegate to the nested models' own implementations.
 */
package com.daltadex.scf.commonhead.models;

import android.os.Parcel;
import android.os.Parcelable;

import com.daltadex.scf.LogHelper;

import java.util.Objects;

public class PrivacyTab implements Parcelable {
    //people's Presence
    public String availabilityAndStatusTitle;
    public PresenceSetting presenceSetting;
    public ButtonWithCaption calendarMeetingAvailabilitySetting;
    public ButtonWithCaption notifyMeWhenAvailableSetting;
    public HyperlinkButton learnAboutNotifyMeWhenAvailableButton;
    public PresenceBlockedContactsSection blockedContactsSection;
    public PresenceBlockContactSelectDialog blockContactSelectDialog;
    public LockScreenSection lockScreenSection;
    public TelemetryViewerSection telemetryViewerSection;

    /**
     * availabilityAndStatusTitle is always set to an empty string. With initialize false the eight
     * nested models stay null; otherwise each gets a fresh default instance, so no two tabs share
     * a nested object.
     */
    public PrivacyTab(boolean initialize) {
        availabilityAndStatusTitle = "";
        if( initialize ) {
            availabilityAndStatusTitle = "";
            presenceSetting = new PresenceSetting();
            calendarMeetingAvailabilitySetting = new ButtonWithCaption();
            notifyMeWhenAvailableSetting = new ButtonWithCaption();
            learnAboutNotifyMeWhenAvailableButton = new HyperlinkButton();
            blockedContactsSection = new PresenceBlockedContactsSection();
            blockContactSelectDialog = new PresenceBlockContactSelectDialog();
            lockScreenSection = new LockScreenSection();
            telemetryViewerSection = new TelemetryViewerSection();
        }
    }

    public PrivacyTab(){this(true);}

    /**
     * readValue uses this class's loader to resolve the nested Parcelable classes. If the read
     * order drifts from the write order, the cast on a line fails with ClassCastException. The
     * exception is the two ButtonWithCaption fields, which would silently swap instead.
     */
    public PrivacyTab(Parcel in) {
        ClassLoader loader = getClass().getClassLoader();
        availabilityAndStatusTitle = (String)in.readValue(loader);
        presenceSetting = (PresenceSetting)in.readValue(loader);
        calendarMeetingAvailabilitySetting = (ButtonWithCaption)in.readValue(loader);
        notifyMeWhenAvailableSetting = (ButtonWithCaption)in.readValue(loader);
        learnAboutNotifyMeWhenAvailableButton = (HyperlinkButton)in.readValue(loader);
        blockedContactsSection = (PresenceBlockedContactsSection)in.readValue(loader);
        blockContactSelectDialog = (PresenceBlockContactSelectDialog)in.readValue(loader);
        lockScreenSection = (LockScreenSection)in.readValue(loader);
        telemetryViewerSection = (TelemetryViewerSection)in.readValue(loader);
    }

    @Override
    public boolean equals(Object other) {
        if (this == other)
            return true;
        if (other == null || getClass() != other.getClass())
            return false;
        PrivacyTab that = (PrivacyTab)other;
        // Two tabs are equal only when the title and every nested model compare equal; through
        // Objects.equals, null matches only null.
        return Objects.equals(availabilityAndStatusTitle, that.availabilityAndStatusTitle)
            && Objects.equals(presenceSetting, that.presenceSetting)
            && Objects.equals(calendarMeetingAvailabilitySetting, that.calendarMeetingAvailabilitySetting)
            && Objects.equals(notifyMeWhenAvailableSetting, that.notifyMeWhenAvailableSetting)
            && Objects.equals(learnAboutNotifyMeWhenAvailableButton, that.learnAboutNotifyMeWhenAvailableButton)
            && Objects.equals(blockedContactsSection, that.blockedContactsSection)
            && Objects.equals(blockContactSelectDialog, that.blockContactSelectDialog)
            && Objects.equals(lockScreenSection, that.lockScreenSection)
            && Objects.equals(telemetryViewerSection, that.telemetryViewerSection);
    }

    @Override
    public int hashCode() {
        // The same fold as the other models: start at 217, then for each of the nine fields in
        // declaration order compute hash * 31 plus 31 plus the field's hash. Reordering these
        // lines changes the value.
        int hash = 217;
        hash = hash * 31 + Objects.hash(availabilityAndStatusTitle);
        hash = hash * 31 + Objects.hash(presenceSetting);
        hash = hash * 31 + Objects.hash(calendarMeetingAvailabilitySetting);
        hash = hash * 31 + Objects.hash(notifyMeWhenAvailableSetting);
        hash = hash * 31 + Objects.hash(learnAboutNotifyMeWhenAvailableButton);
        hash = hash * 31 + Objects.hash(blockedContactsSection);
        hash = hash * 31 + Objects.hash(blockContactSelectDialog);
        hash = hash * 31 + Objects.hash(lockScreenSection);
        hash = hash * 31 + Objects.hash(telemetryViewerSection);
        return hash;
    }

    @Override
    public String toString() {
        // Only the title is included, through LogHelper.debugStringValue; the nested models are
        // omitted.
        String result = String.format("PrivacyTab{availabilityAndStatusTitle=%s}",LogHelper.debugStringValue("availabilityAndStatusTitle", availabilityAndStatusTitle));
        return result;
    }

    @Override
    public void writeToParcel(Parcel out, int flags) {
        // This order is the wire format and must stay in step with the Parcel constructor.
        out.writeValue(availabilityAndStatusTitle);
        out.writeValue(presenceSetting);
        out.writeValue(calendarMeetingAvailabilitySetting);
        out.writeValue(notifyMeWhenAvailableSetting);
        out.writeValue(learnAboutNotifyMeWhenAvailableButton);
        out.writeValue(blockedContactsSection);
        out.writeValue(blockContactSelectDialog);
        out.writeValue(lockScreenSection);
        out.writeValue(telemetryViewerSection);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Android calls createFromParcel when unparcelling; newArray supports typed arrays of tabs.
     */
    public static final Creator<PrivacyTab> CREATOR = new Creator<PrivacyTab>() {
        @Override
        public PrivacyTab createFromParcel(Parcel in) {
            return new PrivacyTab(in);
        }

        @Override
        public PrivacyTab[] newArray(int size) {
            return new PrivacyTab[size];
        }
    };
}
