/*
 * Holds one join choice, made of a name, a selected flag and a type, and carries it between
 * Android components as a Parcelable. writeToParcel writes the three fields in a fixed order, and
 * the Parcel constructor, reached through CREATOR, reads them back in that order, so both sides
 * must change together. equals and hashCode cover all three fields, while toString shows only the
 * name.
 */
package com.daltadex.scf.commonhead.models;

import android.os.Parcel;
import android.os.Parcelable;

import com.daltadex.scf.LogHelper;

import java.util.Objects;

/**
 * AudioVideoJoinOption.
 */
public class AudioVideoJoinOption implements Parcelable {
    //region Properties
    public String optionName = "";
    public boolean selected = false;
    public AudioVideoJoinOptionType type;
    //endregion
    //region Constructors
    /**
     * Instantiates a new instance of the AudioVideoJoinOption class.
     */
    public AudioVideoJoinOption() {
        this(true);
    }

    /**
     * If either side were reordered, a String would land in the boolean slot and the cast would
     * throw ClassCastException.
     */
    public AudioVideoJoinOption(Parcel in) {
        ClassLoader loader = getClass().getClassLoader();
        this.optionName = (String)in.readValue(loader);
        this.selected = (boolean)in.readValue(loader);
        this.type = (AudioVideoJoinOptionType)in.readValue(loader);
    }

    /**
     * True sets type to the first constant, Unknown. False leaves type null, and the strings keep
     * their empty initial values.
     */
    public AudioVideoJoinOption(boolean runtimeVersionNotNeeded) {
        if (runtimeVersionNotNeeded)
        {
            this.optionName = "";
            this.type = AudioVideoJoinOptionType.values()[0];
        }
    }

    //endregion
    //region Overrides
    public boolean equals(Object obj) {
        if (this == obj) return true;
        if ((obj == null) || (getClass() != obj.getClass())) return false;
        AudioVideoJoinOption audioVideoJoinOptionObject = (AudioVideoJoinOption)obj;
        return
            (Objects.equals(this.optionName, audioVideoJoinOptionObject.optionName)) &&
            (Objects.equals(this.selected, audioVideoJoinOptionObject.selected)) &&
            (Objects.equals(this.type, audioVideoJoinOptionObject.type));
    }

    /**
     * Each step adds Objects.hash of one field, which is 31 plus that field's hash. An empty name
     * takes 7 to 248, and selected false then adds 31+1237, giving 31*248+1268=8956.
     */
    public int hashCode() {
        int result = 7;
        result = 31 * result + Objects.hash(this.optionName);
        result = 31 * result + Objects.hash(this.selected);
        result = 31 * result + Objects.hash(this.type);
        return result;
    }

    @Override public String toString() {
        return String.format("AudioVideoJoinOption{optionName=%s}",
                LogHelper.debugStringValue("optionName", this.optionName));
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeValue(this.optionName);
        dest.writeValue(this.selected);
        dest.writeValue(this.type);
    }

    public static final Parcelable.Creator<AudioVideoJoinOption> CREATOR = new Parcelable.Creator<AudioVideoJoinOption>() {
        @Override
        public AudioVideoJoinOption createFromParcel(Parcel in) {
            return new AudioVideoJoinOption(in);
        }

        @Override
        public AudioVideoJoinOption[] newArray(int size) {
            return new AudioVideoJoinOption[size];
        }
    };

    //endregion
}
