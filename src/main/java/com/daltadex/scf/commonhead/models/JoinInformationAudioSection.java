/*
 * Holds the audio join details: an audio information section, a password section, and hyperlink
 * buttons for the global call-in number and the toll-free restriction. JoinInformation keeps one
 * as joinFromAudioSection and writes it into its own Parcel, which calls this writeToParcel. The
 * Parcel constructor reads the four values back in the same order.
 */
package com.daltadex.scf.commonhead.models;

import android.os.Parcel;
import android.os.Parcelable;

import com.daltadex.scf.LogHelper;

import java.util.Objects;

public class JoinInformationAudioSection implements Parcelable {

    public JoinInformationSection audioInfoSection;

    public JoinInformationSection passwordSection;

    public HyperlinkButton globalCallInNumber;

    public HyperlinkButton tollFreeRestriction;

    /**
     * The empty form builds a new instance of each child through its no-argument constructor; with
     * empty false all four stay null.
     */
    public JoinInformationAudioSection(boolean empty) {
        if (empty) {
            this.audioInfoSection = new JoinInformationSection();
            this.passwordSection = new JoinInformationSection();
            this.globalCallInNumber = new HyperlinkButton();
            this.tollFreeRestriction = new HyperlinkButton();
        }
    }

    public JoinInformationAudioSection() {
        this(true);
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;
        JoinInformationAudioSection that = (JoinInformationAudioSection) o;
        // Compares all four children through their own equals methods, with null matching only
        // null.
        return Objects.equals(audioInfoSection, that.audioInfoSection) && Objects.equals(passwordSection, that.passwordSection) && Objects.equals(globalCallInNumber, that.globalCallInNumber) && Objects.equals(tollFreeRestriction, that.tollFreeRestriction);
    }

    @Override
    public int hashCode() {
        int hash = 7;
        // Uses the same 31-based fold as the other models, so a null audioInfoSection gives
        // 31*7+31 = 248 here.
        hash = 31 * hash + (Objects.hash(audioInfoSection));
        hash = 31 * hash + (Objects.hash(passwordSection));
        hash = 31 * hash + (Objects.hash(globalCallInNumber));
        hash = 31 * hash + (Objects.hash(tollFreeRestriction));
        return hash;
    }

    @Override
    public String toString() {
        // Only audioInfoSection reaches the text; the password section is left out.
        return String.format("JoinInformationAudioSection{audioInfoSection=%s}", LogHelper.debugStringValue("audioInfoSection", audioInfoSection));
    }

    public JoinInformationAudioSection(Parcel parcel) {
        ClassLoader classLoader = getClass().getClassLoader();
        // The two JoinInformationSection reads share a type, and so do the two HyperlinkButton
        // reads. A swapped order here or in writeToParcel would exchange the audio info with the
        // password, or one link with the other, without an error.
        this.audioInfoSection = (JoinInformationSection) parcel.readValue(classLoader);
        this.passwordSection = (JoinInformationSection) parcel.readValue(classLoader);
        this.globalCallInNumber = (HyperlinkButton) parcel.readValue(classLoader);
        this.tollFreeRestriction = (HyperlinkButton) parcel.readValue(classLoader);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int i) {
        parcel.writeValue(audioInfoSection);
        parcel.writeValue(passwordSection);
        parcel.writeValue(globalCallInNumber);
        parcel.writeValue(tollFreeRestriction);
    }

    public static final Creator<JoinInformationAudioSection> CREATOR = new Creator<JoinInformationAudioSection>() {
        @Override
        public JoinInformationAudioSection createFromParcel(Parcel in) {
            return new JoinInformationAudioSection(in);
        }

        @Override
        public JoinInformationAudioSection[] newArray(int size) {
            return new JoinInformationAudioSection[size];
        }
    };
}
