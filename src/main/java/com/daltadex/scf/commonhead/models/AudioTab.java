/*
 * Holds the labels, link control, sub-tab list and accessible text for the main Audio settings
 * page, and lets them travel between Android components as a Parcelable. An instance comes from
 * one of the constructors, which either fill every field with fresh empty objects or leave them
 * unset, or from CREATOR, which rebuilds one from a Parcel. writeToParcel and the Parcel
 * constructor depend on one shared rule: nine values are written and read back in the same order.
 * equals and hashCode cover all nine fields, while toString shows only the smart audio
 * description.
 */
package com.daltadex.scf.commonhead.models;

import android.os.Parcel;
import android.os.Parcelable;

import com.daltadex.scf.LogHelper;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

/**
 * A UI model representing the various labels, buttons, and other information
 * found on the main page of Audio settings.
 */
public class AudioTab implements Parcelable
{
    /**
     * Android finds this static field by name to rebuild AudioTab objects: createFromParcel passes
     * the Parcel to the Parcel constructor, and newArray only allocates an array whose slots are
     * all null.
     */
    public static final Creator<AudioTab> CREATOR = new Creator<AudioTab>()
    {
        @Override
        public AudioTab createFromParcel(Parcel in)
        {
            return new AudioTab(in);
        }

        @Override
        public AudioTab[] newArray(int size)
        {
            return new AudioTab[size];
        }
    };

    // Smart Audio Description
    public Label smartAudioDescription;

    // Smart Audio Description Link
    public ControlAccessibility smartAudioDescriptionLink;

    // Outgoing Audio Title
    public Label outgoingAudioTitle;

    // Outgoing Audio Description
    public Label outgoingAudioDescription;

    // Incoming Audio Title
    public Label incomingAudioTitle;

    // Incoming Audio Description
    public Label incomingAudioDescription;

    // Incoming Audio Noise Removal Info
    public Label incomingAudioNoiseRemovalInfo;

    // List of sub tabs of the audio preferences
    public List<PreferencesSubTab> subTabs;

    // Accessibility text for radiobutton group
    public String audioGroupAccessibleText = "";

    /**
     * With init true every field gets a new empty object and subTabs gets an empty list of
     * capacity zero. With init false the object fields stay null, and only
     * audioGroupAccessibleText holds "" from its field initializer, so readers of the other fields
     * see null until a caller sets them.
     */
    public AudioTab(boolean init)
    {
        if (init) {
            this.smartAudioDescription = new Label();
            this.smartAudioDescriptionLink = new ControlAccessibility();
            this.outgoingAudioTitle = new Label();
            this.outgoingAudioDescription = new Label();
            this.incomingAudioTitle = new Label();
            this.incomingAudioDescription = new Label();
            this.incomingAudioNoiseRemovalInfo = new Label();
            this.subTabs = new ArrayList<PreferencesSubTab>(0);
            this.audioGroupAccessibleText = "";
        }
    }

    public AudioTab()
    {
        this(true);
    }

    /**
     * Reads the nine values in exactly the order writeToParcel wrote them. Moving, adding or
     * removing a field on only one side shifts every later value, so a cast fails or a field picks
     * up the wrong data. The class's own loader is passed so the model classes can be resolved
     * while unparceling, and the List cast is unchecked, so element types are not verified here.
     */
    public AudioTab(Parcel in)
    {
        ClassLoader loader = this.getClass().getClassLoader();
        this.smartAudioDescription = (Label) in.readValue(loader);
        this.smartAudioDescriptionLink = (ControlAccessibility) in.readValue(loader);
        this.outgoingAudioTitle = (Label) in.readValue(loader);
        this.outgoingAudioDescription = (Label) in.readValue(loader);
        this.incomingAudioTitle = (Label) in.readValue(loader);
        this.incomingAudioDescription = (Label) in.readValue(loader);
        this.incomingAudioNoiseRemovalInfo = (Label) in.readValue(loader);
        this.subTabs = (List<PreferencesSubTab>) in.readValue(loader);
        this.audioGroupAccessibleText = (String) in.readValue(loader);
    }

    @Override
    public int describeContents()
    {
        return 0;
    }

    @Override
    public boolean equals(Object o)
    {
        if (this == o) {
            return true;
        }
        // Comparing getClass instead of using instanceof means a subclass instance never equals an
        // AudioTab, which keeps equals symmetric.
        if (o == null || getClass() != o.getClass()) {
            return false;
        }
        AudioTab that = (AudioTab)o;
        return (Objects.equals(this.smartAudioDescription, that.smartAudioDescription) &&
                Objects.equals(this.smartAudioDescriptionLink, that.smartAudioDescriptionLink) &&
                Objects.equals(this.outgoingAudioTitle, that.outgoingAudioTitle) &&
                Objects.equals(this.outgoingAudioDescription, that.outgoingAudioDescription) &&
                Objects.equals(this.incomingAudioTitle, that.incomingAudioTitle) &&
                Objects.equals(this.incomingAudioDescription, that.incomingAudioDescription) &&
                Objects.equals(this.incomingAudioNoiseRemovalInfo, that.incomingAudioNoiseRemovalInfo) &&
                Objects.equals(this.subTabs, that.subTabs) &&
                Objects.equals(this.audioGroupAccessibleText, that.audioGroupAccessibleText));
    }

    @Override
    public int hashCode()
    {
        // Each Objects.hash call on a single value gives 31 plus that value's hash, or 31 for
        // null, and is folded into a running total that starts at 7. For example, after
        // AudioTab(false) the first field is null, so 7 becomes 31 * 7 + 31 = 248, then 7719 after
        // the second null field.
        int result = 7;
        result = 31 * result + Objects.hash(this.smartAudioDescription);
        result = 31 * result + Objects.hash(this.smartAudioDescriptionLink);
        result = 31 * result + Objects.hash(this.outgoingAudioTitle);
        result = 31 * result + Objects.hash(this.outgoingAudioDescription);
        result = 31 * result + Objects.hash(this.incomingAudioTitle);
        result = 31 * result + Objects.hash(this.incomingAudioDescription);
        result = 31 * result + Objects.hash(this.incomingAudioNoiseRemovalInfo);
        result = 31 * result + Objects.hash(this.subTabs);
        result = 31 * result + Objects.hash(this.audioGroupAccessibleText);
        return result;
    }

    @Override
    public String toString()
    {
        return String.format(
                "AudioTab{" +
                "smartAudioDescription=%s}",
                LogHelper.debugStringValue("smartAudioDescription", this.smartAudioDescription));
    }

    @Override
    public void writeToParcel(Parcel dest, int flags)
    {
        // The order here defines the Parcel layout that AudioTab(Parcel) reads back; writeValue
        // tags each value with its type, so null fields also survive the round trip.
        dest.writeValue(this.smartAudioDescription);
        dest.writeValue(this.smartAudioDescriptionLink);
        dest.writeValue(this.outgoingAudioTitle);
        dest.writeValue(this.outgoingAudioDescription);
        dest.writeValue(this.incomingAudioTitle);
        dest.writeValue(this.incomingAudioDescription);
        dest.writeValue(this.incomingAudioNoiseRemovalInfo);
        dest.writeValue(this.subTabs);
        dest.writeValue(this.audioGroupAccessibleText);
    }
}
