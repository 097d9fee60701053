/*
 * Holds one entry of the meeting audio tab strip. Its fields are a display name, an audio type,
 * six flags for toll-free and global call-in numbers and for the entry/exit tone, and the tone
 * info text. An instance is built with defaults or left partly empty, compared and hashed over all
 * nine fields, and sent through a Parcel that depends on writing and reading fields in the same
 * order.
 */
package com.daltadex.scf.commonhead.models;

import android.os.Parcel;
import android.os.Parcelable;

import com.daltadex.scf.LogHelper;

import java.util.Objects;

/**
 * Model object for meeting audio tabs strip.
 */
public class MeetingAudio implements Parcelable {
    public String displayName = "";
    public MeetingAudioType audioType;
    public boolean checkTollFreeNumber = false;
    public boolean showTollFreeNumber = false;
    public boolean checkGlobalCallInNumber = false;
    public boolean showGlobalCallInNumber = false;
    public boolean showEntryExitTone = false;
    public boolean showEntryExitToneInfo = false;
    public String entryExitToneInfo = "";

    /**
     * Constructor
     */
    public MeetingAudio() {
        this(true);
    }
    /**
     * Even when init is false, both strings already hold an empty string from their field
     * initializers. Only audioType is left null in that case, and init true sets the strings again
     * and picks a type.
     */
    public MeetingAudio(boolean init) {
        if (init) {
            displayName = "";
            // values()[0] is whichever MeetingAudioType constant is declared first, so reordering
            // that enum changes this default.
            audioType = MeetingAudioType.values()[0];
            entryExitToneInfo = "";
        }
    }

    /**
     * Constructor for Parcelable interface.
     */
    public MeetingAudio(Parcel in) {
        // The loader of this class is passed to every readValue below.
        ClassLoader loader = getClass().getClassLoader();
        this.displayName = (String) in.readValue(loader);
        // The enum comes back through the same writeValue/readValue pairing that stored it and is
        // cast to MeetingAudioType. The six flags that follow are unboxed into primitive fields.
        this.audioType = (MeetingAudioType) in.readValue(loader);
        this.checkTollFreeNumber = (Boolean) in.readValue(loader);
        this.showTollFreeNumber = (Boolean) in.readValue(loader);
        this.checkGlobalCallInNumber = (Boolean) in.readValue(loader);
        this.showGlobalCallInNumber = (Boolean) in.readValue(loader);
        this.showEntryExitTone = (Boolean) in.readValue(loader);
        this.showEntryExitToneInfo = (Boolean) in.readValue(loader);
        this.entryExitToneInfo = (String) in.readValue(loader);
    }

    /**
     * Override equals to compare object field values.
     */
    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        // The getClass comparison keeps subclass instances from ever being equal to an instance of
        // this class.
        if (o == null || getClass() != o.getClass()) return false;

        MeetingAudio meetingAudioObj = (MeetingAudio) o;
        // Compares all nine fields null-safely. Two instances with the same name and flags but
        // different audio types are not equal.
        return Objects.equals(displayName, meetingAudioObj.displayName)
            && Objects.equals(audioType, meetingAudioObj.audioType)
            && Objects.equals(checkTollFreeNumber, meetingAudioObj.checkTollFreeNumber)
            && Objects.equals(showTollFreeNumber, meetingAudioObj.showTollFreeNumber)
            && Objects.equals(checkGlobalCallInNumber, meetingAudioObj.checkGlobalCallInNumber)
            && Objects.equals(showGlobalCallInNumber, meetingAudioObj.showGlobalCallInNumber)
            && Objects.equals(showEntryExitTone, meetingAudioObj.showEntryExitTone)
            && Objects.equals(showEntryExitToneInfo, meetingAudioObj.showEntryExitToneInfo)
            && Objects.equals(entryExitToneInfo, meetingAudioObj.entryExitToneInfo);
    }

    /**
     * Override hashCode to hash object field values.
     */
    @Override
    public int hashCode() {
        // Example: an empty displayName has hash 0, so Objects.hash gives 31 and the first step is
        // 31*7 + 31 = 248. The remaining eight fields are folded in the same way.
        int result = 7;
        result = 31 * result + Objects.hash(displayName);
        result = 31 * result + Objects.hash(audioType);
        result = 31 * result + Objects.hash(checkTollFreeNumber);
        result = 31 * result + Objects.hash(showTollFreeNumber);
        result = 31 * result + Objects.hash(checkGlobalCallInNumber);
        result = 31 * result + Objects.hash(showGlobalCallInNumber);
        result = 31 * result + Objects.hash(showEntryExitTone);
        result = 31 * result + Objects.hash(showEntryExitToneInfo);
        result = 31 * result + Objects.hash(entryExitToneInfo);
        return result;
    }

    /**
     * Override toString to print the object in readable format.
     */
    @Override
    public String toString() {
        // Only displayName is printed, through LogHelper.debugStringValue.
        return String.format("MeetingAudio{displayName=%s}",
            LogHelper.debugStringValue("displayName", displayName));
    }

    /**
     * Override for Parcelable interface.
     */
    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Override for Parcelable interface.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Order: name, type, the six flags, then the tone info. The Parcel constructor reads the
        // fields back in exactly this sequence.
        dest.writeValue(this.displayName);
        dest.writeValue(this.audioType);
        dest.writeValue(this.checkTollFreeNumber);
        dest.writeValue(this.showTollFreeNumber);
        dest.writeValue(this.checkGlobalCallInNumber);
        dest.writeValue(this.showGlobalCallInNumber);
        dest.writeValue(this.showEntryExitTone);
        dest.writeValue(this.showEntryExitToneInfo);
        dest.writeValue(this.entryExitToneInfo);
    }

    /**
     * Creator for Parcelable interface.
     */
    public static final Parcelable.Creator<MeetingAudio> CREATOR = new Parcelable.Creator<MeetingAudio>() {
        @Override
        public MeetingAudio createFromParcel(Parcel source) {
            // Delegates to the Parcel constructor.
            return new MeetingAudio(source);
        }

        @Override
        public MeetingAudio[] newArray(int size) {
            // Returns an array of the requested size with every slot null.
            return new MeetingAudio[size];
        }
    };
}
