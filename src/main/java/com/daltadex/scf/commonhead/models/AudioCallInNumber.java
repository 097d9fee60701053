/*
 * Holds three strings describing a call-in number (a label, the number and display text), with
 * content equality and Parcel transport. Each field starts empty and is written and read back in
 * the order label, number, showText.
 */
package com.daltadex.scf.commonhead.models;

import android.os.Parcel;
import android.os.Parcelable;

import com.daltadex.scf.LogHelper;

import java.util.Objects;

/**
 * A class used to hold the information of callIn number.
 */
public class AudioCallInNumber implements Parcelable {
    
    public static final Creator<AudioCallInNumber> CREATOR = new Creator<AudioCallInNumber>() {
        @Override
        public AudioCallInNumber createFromParcel(Parcel in) {
            return new AudioCallInNumber(in);
        }

        @Override
        public AudioCallInNumber[] newArray(int size) {
            return new AudioCallInNumber[size];
        }
    };
    public String label = "";
    public String number = "";
    public String showText = "";

    public AudioCallInNumber() {
        this(true);
    }

    /**
     * Field initializers already set every string to empty, so initialize changes nothing here;
     * the body only repeats them.
     */
    public AudioCallInNumber(boolean initialize) {
        if (initialize) {
            this.label = "";
            this.number = "";
            this.showText = "";
        }
    }
    
    /**
     * Values must be read in the same order writeToParcel writes them.
     */
    public AudioCallInNumber(Parcel in) {
        ClassLoader cl = getClass().getClassLoader();
        this.label = (String) in.readValue(cl);
        this.number = (String) in.readValue(cl);
        this.showText = (String) in.readValue(cl);
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;
        AudioCallInNumber that = (AudioCallInNumber) o;
        // Two numbers are equal only if all three strings match; a null field equals only another
        // null field.
        return Objects.equals(this.label, that.label) && Objects.equals(this.number, that.number) && Objects.equals(this.showText, that.showText);
    }

    @Override
    public int hashCode() {
        // For the all-empty default, each field adds Objects.hash("") = 31, so 7 becomes 248, then
        // 7719, then 239320.
        int result = 7;
        result = 31 * result + Objects.hash(label);
        result = 31 * result + Objects.hash(number);
        result = 31 * result + Objects.hash(showText);
        return result;
    }

    @Override
    public String toString() {
        // Only label is shown; number and showText are omitted.
        return String.format("AudioCallInNumber{label=%s}", LogHelper.debugStringValue("label", label));
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeValue(this.label);
        dest.writeValue(this.number);
        dest.writeValue(this.showText);
    }
}
