/*
 * Carries three strings, person, topic and label, through Android Parcels in that fixed order. A
 * Parcel written by writeToParcel must be read by the Parcel constructor in the same sequence, or
 * values land in the wrong fields. equals and hashCode cover all three strings, while toString
 * shows only the person.
 */
package com.daltadex.scf.commonhead.models;

import android.os.Parcel;
import android.os.Parcelable;

import com.daltadex.scf.LogHelper;

import java.util.Objects;

/**
 * The metadata that can be set when a prompt is selected in the space composer.
 */
@SuppressWarnings("unused")
public class PromptUserData implements Parcelable {

    public PromptUserData() {
        this(true);
    }

    /**
     * Field initializers already make all three strings empty, so passing false still yields empty
     * strings rather than nulls.
     */
    public PromptUserData(boolean shouldInitialize) {
        if (shouldInitialize) {
            this.person = "";
            this.topic = "";
            this.label = "";
        }
    }

    /**
     * The order person, topic, label mirrors writeToParcel. Adding a field means inserting it at
     * the same position in both methods.
     */
    public PromptUserData(Parcel in) {
        ClassLoader cl = this.getClass().getClassLoader();
        this.person = (String) in.readValue(cl);
        this.topic = (String) in.readValue(cl);
        this.label = (String) in.readValue(cl);
    }

    /**
     * The name of the selected person or contact.
     */
    public String person = "";

    /**
     * The name of the current topic, or empty if no topic has been specified.
     */
    public String topic = "";

    /**
     * A prompt-specific label to use instead of the prompt's default label.
     */
    public String label = "";

    @Override
    public boolean equals(Object o) {
        if (this == o)
            return true;

        if (o == null || getClass() != o.getClass())
            return false;

        PromptUserData that = (PromptUserData) o;

        return Objects.equals(person, that.person)
                && Objects.equals(topic, that.topic)
                && Objects.equals(label, that.label);
    }

    @Override
    public int hashCode() {
        int result = 7;
        // With all three fields empty, each step adds Objects.hash("") = 31, so 7 becomes 248,
        // then 7719, then 239320.
        result = 31 * result + Objects.hash(person);
        result = 31 * result + Objects.hash(topic);
        result = 31 * result + Objects.hash(label);
        return result;
    }

    @Override
    public String toString() {
        return String.format("PromptUserData{" +
                "person=%s" +
                '}',

                LogHelper.debugStringValue("person", person)
        );
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeValue(this.person);
        dest.writeValue(this.topic);
        dest.writeValue(this.label);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Android looks up this static CREATOR field to rebuild instances from a Parcel. newArray
     * returns an array filled with nulls.
     */
    public static final Creator<PromptUserData> CREATOR = new Creator<PromptUserData>() {
        @Override
        public PromptUserData createFromParcel(Parcel in) {
            return new PromptUserData(in);
        }

        @Override
        public PromptUserData[] newArray(int size) {
            return new PromptUserData[size];
        }
    };
}
