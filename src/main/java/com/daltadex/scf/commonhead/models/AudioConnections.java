/*
 * Holds the available audio connection options together with the currently and previously selected
 * connection types. It compares by content and crosses an Android Parcel. The fields are written
 * as options, selected, lastSelected, and the Parcel constructor must read them in that same
 * order.
 */
package com.daltadex.scf.commonhead.models;

import android.os.Parcel;
import android.os.Parcelable;

import com.daltadex.scf.LogHelper;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

/**
 * The audio connections.
 */
public class AudioConnections implements Parcelable {
    
    public static final Creator<AudioConnections> CREATOR = new Creator<AudioConnections>() {
        @Override
        public AudioConnections createFromParcel(Parcel in) {
            return new AudioConnections(in);
        }

        @Override
        public AudioConnections[] newArray(int size) {
            return new AudioConnections[size];
        }
    };
    public List<AudioConnectionOption> options;
    public AudioConnectionType selected;
    public AudioConnectionType lastSelected;

    public AudioConnections() {
        this(true);
    }

    public AudioConnections(boolean initialize) {
        if (initialize) {
            // Starts as an empty list with capacity zero, so a fresh instance offers no options
            // until some are added.
            this.options = new ArrayList<AudioConnectionOption>(0);
            // Both selections default to the first declared type, UseComputerForAudio, even though
            // options is still empty.
            this.selected = AudioConnectionType.values()[0];
            this.lastSelected = AudioConnectionType.values()[0];
        }
    }
    
    public AudioConnections(Parcel in) {
        ClassLoader cl = getClass().getClassLoader();
        // The cast is unchecked, so the element type is not verified when the list is read back.
        this.options = (List<AudioConnectionOption>) in.readValue(cl);
        this.selected = (AudioConnectionType) in.readValue(cl);
        this.lastSelected = (AudioConnectionType) in.readValue(cl);
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;
        AudioConnections that = (AudioConnections) o;
        // List equality compares element by element in order, so the same options in a different
        // order make two instances unequal.
        return Objects.equals(this.options, that.options) && Objects.equals(this.selected, that.selected) && Objects.equals(this.lastSelected, that.lastSelected);
    }

    @Override
    public int hashCode() {
        int result = 7;
        result = 31 * result + Objects.hash(options);
        result = 31 * result + Objects.hash(selected);
        result = 31 * result + Objects.hash(lastSelected);
        return result;
    }

    @Override
    public String toString() {
        return String.format("AudioConnections{options=%s}", LogHelper.debugStringValue("options", options));
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeValue(this.options);
        dest.writeValue(this.selected);
        dest.writeValue(this.lastSelected);
    }
}
