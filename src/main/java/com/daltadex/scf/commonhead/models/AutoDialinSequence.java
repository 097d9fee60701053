/*
 * Holds a named dial-in sequence step with a string value and carries it between Android
 * components as a Parcelable. The Parcel constructor, used by CREATOR, reads sequenceName then
 * sequenceValue in the order writeToParcel writes them, so the two must stay in step. Equality and
 * hashing cover both strings, while toString prints only the name.
 */
package com.daltadex.scf.commonhead.models;

import android.os.Parcel;
import android.os.Parcelable;

import com.daltadex.scf.LogHelper;

import java.util.Objects;

/**
 * AutoDialinSequence.
 */
public class AutoDialinSequence implements Parcelable {
    //region Properties
    /**
     * MeetingApp Property Information:
     * Purpose: This property indicates one auto dial-in sequence which includes a DTMF or a wait.
     * By default this property value should be empty string "";
     */
    public String sequenceName = "";
    /**
     * No format is checked here, so any string, including null, is stored and parceled as given.
     */
    public String sequenceValue = "";
    //endregion
    //region Constructors
    /**
     * Instantiates a new instance of the AutoDialinSequence class.
     */
    public AutoDialinSequence() {
        this(true);
    }

    /**
     * Both slots hold Strings, so if the field order differed between writer and reader, the cast
     * would not fail; the name and value would silently swap.
     */
    public AutoDialinSequence(Parcel in) {
        ClassLoader loader = getClass().getClassLoader();
        this.sequenceName = (String)in.readValue(loader);
        this.sequenceValue = (String)in.readValue(loader);
    }

    public AutoDialinSequence(boolean runtimeVersionNotNeeded) {
        if (runtimeVersionNotNeeded)
        {
            this.sequenceName = "";
            this.sequenceValue = "";
        }
    }

    //endregion
    //region Overrides
    public boolean equals(Object obj) {
        if (this == obj) return true;
        // Comparing getClass rather than using instanceof keeps equals symmetric between this
        // class and any subclass.
        if ((obj == null) || (getClass() != obj.getClass())) return false;
        AutoDialinSequence autoDialinSequenceObject = (AutoDialinSequence)obj;
        return
            (Objects.equals(this.sequenceName, autoDialinSequenceObject.sequenceName)) &&
            (Objects.equals(this.sequenceValue, autoDialinSequenceObject.sequenceValue));
    }

    /**
     * Field order matters, so swapping name and value gives a different hash.
     */
    public int hashCode() {
        int result = 7;
        result = 31 * result + Objects.hash(this.sequenceName);
        result = 31 * result + Objects.hash(this.sequenceValue);
        return result;
    }

    @Override public String toString() {
        return String.format("AutoDialinSequence{sequenceName=%s}",
                LogHelper.debugStringValue("sequenceName", this.sequenceName));
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeValue(this.sequenceName);
        dest.writeValue(this.sequenceValue);
    }

    public static final Parcelable.Creator<AutoDialinSequence> CREATOR = new Parcelable.Creator<AutoDialinSequence>() {
        @Override
        public AutoDialinSequence createFromParcel(Parcel in) {
            return new AutoDialinSequence(in);
        }

        @Override
        public AutoDialinSequence[] newArray(int size) {
            return new AutoDialinSequence[size];
        }
    };

    //endregion
}
