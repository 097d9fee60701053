/*
 * Holds a SiManageSectionType, two flags isSettled and isReady, an int channelID, seven title and
 * code strings, and a list of SiParticipant, and moves them through an Android Parcel. The twelve
 * fields also feed equals and hashCode, so a field change must be made in writeToParcel, the
 * Parcel constructor, equals and hashCode together, keeping the first two in the same order.
 * toString reports only belongsSection.
 */
package com.daltadex.scf.commonhead.models;

import android.os.Parcel;
import android.os.Parcelable;

import com.daltadex.scf.LogHelper;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

public class SiInterpretationChannel implements Parcelable {

    public SiManageSectionType belongsSection;
    /**
     * The boolean and no-argument constructors leave these flags and channelID at false and 0;
     * only the Parcel constructor sets other values during construction.
     */
    public boolean isSettled = false, isReady = false;
    public int channelID = 0;
    public String title = "", sourceCode = "", sourceTitle = "", targetCode = "", targetTitle = "", signLanguageCode = "", signLanguageTitle = "";
    public List<SiParticipant> interpreters;

    /**
     * true chooses the first declared SiManageSectionType, empties all seven strings and creates
     * an empty interpreters list; false keeps the empty-string initializers but leaves
     * belongsSection and interpreters null.
     */
    public SiInterpretationChannel(boolean initialize) {
        if (initialize) {
            belongsSection = SiManageSectionType.values()[0];
            title = "";
            sourceCode = "";
            sourceTitle = "";
            targetCode = "";
            targetTitle = "";
            signLanguageCode = "";
            signLanguageTitle = "";
            interpreters = new ArrayList<>(0);
        }
    }

    public SiInterpretationChannel() {
        this(true);
    }

    /**
     * Reads twelve values by position, matching writeToParcel; the boolean and int casts unbox the
     * non-null boxed values writeToParcel always produces for them, while the interpreters cast is
     * unchecked, so elements are not verified as SiParticipant here.
     */
    public SiInterpretationChannel(Parcel in) {
        final ClassLoader classLoader = getClass().getClassLoader();
        belongsSection = (SiManageSectionType) in.readValue(classLoader);
        isSettled = (boolean) in.readValue(classLoader);
        isReady = (boolean) in.readValue(classLoader);
        channelID = (int) in.readValue(classLoader);
        title = (String) in.readValue(classLoader);
        sourceCode = (String) in.readValue(classLoader);
        sourceTitle = (String) in.readValue(classLoader);
        targetCode = (String) in.readValue(classLoader);
        targetTitle = (String) in.readValue(classLoader);
        signLanguageCode = (String) in.readValue(classLoader);
        signLanguageTitle = (String) in.readValue(classLoader);
        interpreters = (List<SiParticipant>) in.readValue(classLoader);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(final Parcel dest, final int flags) {
        // belongsSection is an enum, which writeValue stores as a Serializable, so it reads back
        // as the same constant.
        dest.writeValue(belongsSection);
        dest.writeValue(isSettled);
        dest.writeValue(isReady);
        dest.writeValue(channelID);
        dest.writeValue(title);
        dest.writeValue(sourceCode);
        dest.writeValue(sourceTitle);
        dest.writeValue(targetCode);
        dest.writeValue(targetTitle);
        dest.writeValue(signLanguageCode);
        dest.writeValue(signLanguageTitle);
        dest.writeValue(interpreters);
    }

    @Override
    public boolean equals(final Object object) {
        if (this == object) {
            return true;
        }

        if (object == null || getClass() != object.getClass()) {
            return false;
        }

        final SiInterpretationChannel other = (SiInterpretationChannel) object;
        // interpreters equality uses List.equals, so the same participants in another order make
        // two channels unequal.
        return
            Objects.equals(belongsSection, other.belongsSection) &&
            Objects.equals(isSettled, other.isSettled) &&
            Objects.equals(isReady, other.isReady) &&
            Objects.equals(channelID, other.channelID) &&
            Objects.equals(title, other.title) &&
            Objects.equals(sourceCode, other.sourceCode) &&
            Objects.equals(sourceTitle, other.sourceTitle) &&
            Objects.equals(targetCode, other.targetCode) &&
            Objects.equals(targetTitle, other.targetTitle) &&
            Objects.equals(signLanguageCode, other.signLanguageCode) &&
            Objects.equals(signLanguageTitle, other.signLanguageTitle) &&
            Objects.equals(interpreters, other.interpreters);
    }

    @Override
    public int hashCode() {
        int result = 7;

        // An enum's hashCode is identity-based, so this total can differ between process runs;
        // each false flag then adds Objects.hash(false) = 1268 and a channelID of 0 adds 31.
        result = 31 * result + Objects.hash(belongsSection);
        result = 31 * result + Objects.hash(isSettled);
        result = 31 * result + Objects.hash(isReady);
        result = 31 * result + Objects.hash(channelID);
        result = 31 * result + Objects.hash(title);
        result = 31 * result + Objects.hash(sourceCode);
        result = 31 * result + Objects.hash(sourceTitle);
        result = 31 * result + Objects.hash(targetCode);
        result = 31 * result + Objects.hash(targetTitle);
        result = 31 * result + Objects.hash(signLanguageCode);
        result = 31 * result + Objects.hash(signLanguageTitle);
        result = 31 * result + Objects.hash(interpreters);

        return result;
    }

    @Override
    public String toString() {

        return String.format(
            "SiInterpretationChannel{" +
                "belongsSection=%s" +
            "}",
            LogHelper.debugStringValue("belongsSection", this.belongsSection)
        );
    }

    /**
     * Unparceling goes through this CREATOR, which delegates to the Parcel constructor; newArray
     * only allocates an array filled with nulls.
     */
    public static final Parcelable.Creator<SiInterpretationChannel> CREATOR = new Parcelable.Creator<SiInterpretationChannel>() {
        @Override
        public SiInterpretationChannel createFromParcel(Parcel in) {
            return new SiInterpretationChannel(in);
        }

        @Override
        public SiInterpretationChannel[] newArray(int size) {
            return new SiInterpretationChannel[size];
        }
    };
}
