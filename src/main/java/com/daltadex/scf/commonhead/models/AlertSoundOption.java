/*
 * Holds one selectable alert sound entry: an AlertSound value, a translated display name and a
 * plain name. It is passed between Android components as a Parcelable and compared by value. The
 * Parcel constructor must read type, translatedName and name in the same order that writeToParcel
 * writes them.
 */
package com.daltadex.scf.commonhead.models;

import android.os.Parcel;
import android.os.Parcelable;

import com.daltadex.scf.LogHelper;

import java.util.Objects;

public class AlertSoundOption implements Parcelable {

    /**
     * Indicates the alert option type.
     */
    public AlertSound type;

    /**
     * Translated display name of the alert option.
     */
    public String translatedName = "";
    /**
     * Name of the alert option.
     */
    public String name = "";

    /**
     * When generateDefaultValue is false, type stays null while both strings keep their empty
     * field initializers. When true, type becomes the first declared AlertSound constant.
     */
    public AlertSoundOption(boolean generateDefaultValue) {
        if (generateDefaultValue) {
            type = AlertSound.values()[0];
            translatedName = "";
            name = "";
        }
    }

    public AlertSoundOption() {
        this(true);
    }

    public AlertSoundOption(Parcel in) {
        // The class's own loader lets readValue resolve app classes such as AlertSound. A read
        // order that differs from writeToParcel would cast a value to the wrong type and throw
        // ClassCastException.
        ClassLoader loader = getClass().getClassLoader();
        type = (com.daltadex.scf.commonhead.models.AlertSound) in.readValue(loader);
        translatedName = (String)in.readValue(loader);
        name = (String)in.readValue(loader);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel out, int flags) {
        out.writeValue(type);
        out.writeValue(translatedName);
        out.writeValue(name);
    }

    public static final Creator<AlertSoundOption> CREATOR = new Creator<AlertSoundOption>() {
        @Override
        public AlertSoundOption createFromParcel(Parcel in) {
            return new AlertSoundOption(in);
        }

        @Override
        public AlertSoundOption[] newArray(int size) {
            return new AlertSoundOption[size];
        }
    };

    @Override
    public boolean equals(Object obj) {
        if (this == obj) return true;
        // Comparing getClass rather than using instanceof means an instance of a subclass never
        // equals an instance of this class.
        if (obj == null || getClass() != obj.getClass()) return false;
        AlertSoundOption other = (AlertSoundOption)obj;
        return Objects.equals(this.type, other.type)
            && Objects.equals(this.translatedName, other.translatedName)
            && Objects.equals(this.name, other.name);
    }

    @Override
    public int hashCode() {
        final int prime = 31;
        int result = 7;
        // Each Objects.hash call wraps its one field in an array, adding 31 plus the field's hash.
        // With type null and both names empty, the result goes 7, 248, 7719, 239320.
        result = prime * result + Objects.hash(type);
        result = prime * result + Objects.hash(translatedName);
        result = prime * result + Objects.hash(name);
        return result;
    }

    @Override
    public String toString() {
        // Only type appears in the text; both names are left out.
        return String.format("AlertSoundOption{type=%s}", LogHelper.debugStringValue("type", type));
    }
}
