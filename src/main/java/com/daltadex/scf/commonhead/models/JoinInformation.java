/*
 * Groups the sections of a meeting's join details: header, meeting link, meeting number, meeting
 * and panelist passwords, host key, and the video and audio join sections. The no-argument
 * constructor builds every section through the sections' own defaults. equals and hashCode
 * delegate to each section, and parcelling writes and reads the eight sections in one fixed order.
 */
package com.daltadex.scf.commonhead.models;

import android.os.Parcel;
import android.os.Parcelable;

import com.daltadex.scf.LogHelper;

import java.util.Objects;

public class JoinInformation implements Parcelable {

    public JoinInformationHeaderSection headerSection;

    public JoinInformationMeetingLinkSection meetingLinkSection;

    public JoinInformationSection meetingNumberSection;

    public JoinInformationSection meetingPasswordSection;

    public JoinInformationSection panelistPasswordSection;

    public JoinInformationSection hostKeySection;

    public JoinInformationVideoSection joinFromVideoSection;

    public JoinInformationAudioSection joinFromAudioSection;

    /**
     * Delegates to the empty form, so a plain new JoinInformation has no null section.
     */
    public JoinInformation() {
        this(true);
    }

    public JoinInformation(boolean empty) {
        if (empty) {
            // Each section is a separate instance, so the four JoinInformationSection fields never
            // share one object, and changing one leaves the others as they are.
            this.headerSection = new JoinInformationHeaderSection();
            this.meetingLinkSection = new JoinInformationMeetingLinkSection();
            this.meetingNumberSection = new JoinInformationSection();
            this.meetingPasswordSection = new JoinInformationSection();
            this.panelistPasswordSection = new JoinInformationSection();
            this.hostKeySection = new JoinInformationSection();
            this.joinFromVideoSection = new JoinInformationVideoSection();
            this.joinFromAudioSection = new JoinInformationAudioSection();
        }
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;
        JoinInformation that = (JoinInformation) o;
        // Equality goes only as deep as each section type's equals, since Objects.equals calls it
        // on every pair.
        return Objects.equals(headerSection, that.headerSection) && Objects.equals(meetingLinkSection, that.meetingLinkSection) && Objects.equals(meetingNumberSection, that.meetingNumberSection) && Objects.equals(meetingPasswordSection, that.meetingPasswordSection) && Objects.equals(panelistPasswordSection, that.panelistPasswordSection) && Objects.equals(hostKeySection, that.hostKeySection) && Objects.equals(joinFromVideoSection, that.joinFromVideoSection) && Objects.equals(joinFromAudioSection, that.joinFromAudioSection);
    }

    @Override
    public int hashCode() {
        int hash = 7;
        // Eight steps each add 31 times the running hash plus Objects.hash of a section. With
        // every section null this gives 248 first, then 31*248+31 = 7719, and so on.
        hash = 31 * hash + (Objects.hash(headerSection));
        hash = 31 * hash + (Objects.hash(meetingLinkSection));
        hash = 31 * hash + (Objects.hash(meetingNumberSection));
        hash = 31 * hash + (Objects.hash(meetingPasswordSection));
        hash = 31 * hash + (Objects.hash(panelistPasswordSection));
        hash = 31 * hash + (Objects.hash(hostKeySection));
        hash = 31 * hash + (Objects.hash(joinFromVideoSection));
        hash = 31 * hash + (Objects.hash(joinFromAudioSection));
        return hash;
    }

    @Override
    public String toString() {
        // Only headerSection is passed to the text, so the password and host key sections never
        // appear.
        return String.format("JoinInformation{headerSection=%s}", LogHelper.debugStringValue("headerSection", headerSection));
    }

    public JoinInformation(Parcel parcel) {
        ClassLoader classLoader = getClass().getClassLoader();
        this.headerSection = (JoinInformationHeaderSection) parcel.readValue(classLoader);
        this.meetingLinkSection = (JoinInformationMeetingLinkSection) parcel.readValue(classLoader);
        // Four reads in a row cast to JoinInformationSection. If they ever fell out of step with
        // writeToParcel, the passwords and host key would swap without any cast error.
        this.meetingNumberSection = (JoinInformationSection) parcel.readValue(classLoader);
        this.meetingPasswordSection = (JoinInformationSection) parcel.readValue(classLoader);
        this.panelistPasswordSection = (JoinInformationSection) parcel.readValue(classLoader);
        this.hostKeySection = (JoinInformationSection) parcel.readValue(classLoader);
        this.joinFromVideoSection = (JoinInformationVideoSection) parcel.readValue(classLoader);
        // The audio section is Parcelable, so readValue uses this class loader to locate its
        // CREATOR and rebuild it with its own Parcel constructor.
        this.joinFromAudioSection = (JoinInformationAudioSection) parcel.readValue(classLoader);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int i) {
        parcel.writeValue(headerSection);
        parcel.writeValue(meetingLinkSection);
        parcel.writeValue(meetingNumberSection);
        parcel.writeValue(meetingPasswordSection);
        parcel.writeValue(panelistPasswordSection);
        parcel.writeValue(hostKeySection);
        parcel.writeValue(joinFromVideoSection);
        parcel.writeValue(joinFromAudioSection);
    }

    public static final Creator<JoinInformation> CREATOR = new Creator<JoinInformation>() {
        @Override
        public JoinInformation createFromParcel(Parcel in) {
            return new JoinInformation(in);
        }

        @Override
        public JoinInformation[] newArray(int size) {
            return new JoinInformation[size];
        }
    };
}
