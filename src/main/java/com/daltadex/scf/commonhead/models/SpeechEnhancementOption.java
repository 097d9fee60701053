/*
 * Describes one Adaptive Sound choice: its SpeechEnhancementType, the title and hint shown for it,
 * and whether it is selected. All four fields take part in equals and hashCode and are parceled in
 * one fixed order, type, title, hint, isSelected, which the parcel constructor reads back the same
 * way.
 */
package com.daltadex.scf.commonhead.models;

import android.os.Parcel;
import android.os.Parcelable;

import com.daltadex.scf.LogHelper;

import java.util.Objects;

/**
 * Adaptive Sound option
 * Represents the options map for Adaptive Sound
 */
public class SpeechEnhancementOption implements Parcelable {

    /**
     * Default setup picks Invalid, index 0 of SpeechEnhancementType; with initDefaults false it
     * stays null.
     */
    public SpeechEnhancementType type;

    // The type's name displayed in Adaptive Sound
    public String title = "";

    // The type's description displayed in Adaptive Sound
    public String hint = "";

    // Whether a particular option is selected or not
    public boolean isSelected = false;

    /**
     * isSelected is not set here and keeps its false initializer.
     */
    public SpeechEnhancementOption(boolean initDefaults) {
        super();

        if (initDefaults) {
            type = SpeechEnhancementType.values()[0];
            title = "";
            hint = "";
        }
    }

    public SpeechEnhancementOption() {
        this(true);
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;

        SpeechEnhancementOption that = (SpeechEnhancementOption) o;

        if (!Objects.equals(type, that.type)) return false;
        if (!Objects.equals(title, that.title)) return false;
        if (!Objects.equals(hint, that.hint)) return false;
        // isSelected counts, so the same option selected and unselected are not equal.
        return Objects.equals(isSelected, that.isSelected);
    }

    @Override
    public int hashCode() {
        // Starts at 217, 7 times 31, and adds each field as 31 * result + (31 + field hash);
        // overflow wraps without error.
        int result = 217 + Objects.hash(type);
        result = 31 * result + Objects.hash(title);
        result = 31 * result + Objects.hash(hint);
        result = 31 * result + Objects.hash(isSelected);
        return result;
    }

    @Override
    public String toString() {
        // Only type is shown; title, hint and isSelected are left out.
        return String.format("SpeechEnhancementOption{type=%s}", LogHelper.debugStringValue("type", type));
    }

    public SpeechEnhancementOption(Parcel in) {
        final ClassLoader loader = getClass().getClassLoader();

        type = (SpeechEnhancementType) in.readValue(loader);
        title = (String) in.readValue(loader);
        hint = (String) in.readValue(loader);
        // The cast unboxes the Boolean written from the primitive isSelected.
        isSelected = (Boolean) in.readValue(loader);
    }

    public void writeToParcel(Parcel dest, int flags) {
        dest.writeValue(type);
        dest.writeValue(title);
        dest.writeValue(hint);
        dest.writeValue(isSelected);
    }

    public int describeContents() {
        return 0;
    }

    public static final Parcelable.Creator<SpeechEnhancementOption> CREATOR = new Parcelable.Creator<SpeechEnhancementOption>() {
        public SpeechEnhancementOption createFromParcel(Parcel in) {
            return new SpeechEnhancementOption(in);
        }

        public SpeechEnhancementOption[] newArray(int size) {
            return new SpeechEnhancementOption[size];
        }
    };
}
