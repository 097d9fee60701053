/*
 * Pairs an audio connection type with a name, compares by content and moves through an Android
 * Parcel. The type is written before the name and must be read back in that order.
 */
package com.daltadex.scf.commonhead.models;

import android.os.Parcel;
import android.os.Parcelable;

import com.daltadex.scf.LogHelper;

import java.util.Objects;

/**
 * The audio connection option.
 */
public class AudioConnectionOption implements Parcelable {
    
    public static final Creator<AudioConnectionOption> CREATOR = new Creator<AudioConnectionOption>() {
        @Override
        public AudioConnectionOption createFromParcel(Parcel in) {
            return new AudioConnectionOption(in);
        }

        @Override
        public AudioConnectionOption[] newArray(int size) {
            return new AudioConnectionOption[size];
        }
    };
    /**
     * Defaults to UseComputerForAudio, the first declared AudioConnectionType, when initialize is
     * true, and is left null when it is false.
     */
    public AudioConnectionType type;
    public String name = "";

    public AudioConnectionOption() {
        this(true);
    }

    public AudioConnectionOption(boolean initialize) {
        if (initialize) {
            // values()[0] ties the default to declaration order, so reordering AudioConnectionType
            // changes what new options start with.
            this.type = AudioConnectionType.values()[0];
            this.name = "";
        }
    }
    
    public AudioConnectionOption(Parcel in) {
        ClassLoader cl = getClass().getClassLoader();
        this.type = (AudioConnectionType) in.readValue(cl);
        this.name = (String) in.readValue(cl);
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        // getClass() is compared rather than instanceof, so a subclass instance never equals a
        // plain AudioConnectionOption.
        if (o == null || getClass() != o.getClass()) return false;
        AudioConnectionOption that = (AudioConnectionOption) o;
        return Objects.equals(this.type, that.type) && Objects.equals(this.name, that.name);
    }

    @Override
    public int hashCode() {
        int result = 7;
        result = 31 * result + Objects.hash(type);
        result = 31 * result + Objects.hash(name);
        return result;
    }

    @Override
    public String toString() {
        // Only the type appears in the string; the name is omitted.
        return String.format("AudioConnectionOption{type=%s}", LogHelper.debugStringValue("type", type));
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeValue(this.type);
        dest.writeValue(this.name);
    }
}
