/*
 * Holds the state of a skin-tone picker for one reaction: visibility, header texts, the reaction's
 * code points, the skin-tone buttons and the current choice. writeToParcel and the Parcel
 * constructor move the six fields in one shared order, and equals and hashCode use all six. The
 * no-argument constructor calls the boolean one with true, which sets every string and an empty
 * button list.
 */
package com.daltadex.scf.commonhead.models;

import android.os.Parcel;
import android.os.Parcelable;

import com.daltadex.scf.LogHelper;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

// Message model for select skin tone on reaction.
public class ReactionSkinToneOptions implements Parcelable {
    /**
     * Starts true and is not touched by the boolean constructor, so a new instance is hidden until
     * this is set to false.
     */
    public boolean isHidden = true;
    public String header = "";
    public String subHeader = "";
    public String reactionCodePoints = "";
    /**
     * Null when built with init false; the boolean constructor with true gives an empty list
     * instead.
     */
    public List<SkinToneButton> skinTones;
    // Currently selected skin tone.
    public String selectedSkinTone = "";

    public ReactionSkinToneOptions(Parcel in) {
        ClassLoader classLoader = getClass().getClassLoader();
        // Read first because writeToParcel writes it first; the Boolean is unboxed into the
        // primitive field.
        isHidden = (Boolean) in.readValue(classLoader);
        header = (String) in.readValue(classLoader);
        subHeader = (String) in.readValue(classLoader);
        reactionCodePoints = (String) in.readValue(classLoader);
        // readValue returns a newly built list whose elements are read one by one with readValue
        // and this class's loader.
        skinTones = (List<SkinToneButton>) in.readValue(classLoader);
        selectedSkinTone = (String) in.readValue(classLoader);
    }

    /// Sets the fields to their default values if init is true.
    public ReactionSkinToneOptions(boolean init) {
        if (init) {
            this.header = "";
            this.subHeader = "";
            this.reactionCodePoints = "";
            this.skinTones = new ArrayList<SkinToneButton>(0);
            this.selectedSkinTone = "";
        }
    }

    public ReactionSkinToneOptions() {
        this(true);
    }

    public static final Creator<ReactionSkinToneOptions> CREATOR = new Creator<ReactionSkinToneOptions>() {
        @Override
        public ReactionSkinToneOptions createFromParcel(Parcel in) {
            return new ReactionSkinToneOptions(in);
        }

        @Override
        public ReactionSkinToneOptions[] newArray(int size) {
            return new ReactionSkinToneOptions[size];
        }
    };

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj == null || getClass() != obj.getClass()) {
            return false;
        }
        ReactionSkinToneOptions rhs = (ReactionSkinToneOptions) obj;
        // isHidden is autoboxed for Objects.equals; the skin-tone lists must match in both order
        // and content.
        return Objects.equals(this.isHidden, rhs.isHidden) &&
                Objects.equals(this.header, rhs.header) &&
                Objects.equals(this.subHeader, rhs.subHeader) &&
                Objects.equals(this.reactionCodePoints, rhs.reactionCodePoints) &&
                Objects.equals(this.skinTones, rhs.skinTones) &&
                Objects.equals(this.selectedSkinTone, rhs.selectedSkinTone);
    }

    @Override
    public int hashCode() {
        int result = 7;
        // Objects.hash(true) is 31 + 1231 = 1262, since Boolean.hashCode(true) is 1231, so a
        // default instance starts from 31*7+1262 = 1479.
        result = 31 * result + Objects.hash(this.isHidden);
        result = 31 * result + Objects.hash(this.header);
        result = 31 * result + Objects.hash(this.subHeader);
        result = 31 * result + Objects.hash(this.reactionCodePoints);
        result = 31 * result + Objects.hash(this.skinTones);
        result = 31 * result + Objects.hash(this.selectedSkinTone);
        return result;
    }

    @Override
    public String toString() {
        return String.format("ReactionSkinToneOptions{isHidden=%s}",
                LogHelper.debugStringValue("isHidden", this.isHidden));
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeValue(this.isHidden);
        dest.writeValue(this.header);
        dest.writeValue(this.subHeader);
        dest.writeValue(this.reactionCodePoints);
        dest.writeValue(this.skinTones);
        dest.writeValue(this.selectedSkinTone);
    }
}
