/*
 * Holds a reaction's code points, a list of skin tone buttons and the chosen tone on top of the
 * MessageAlert base state, and carries them across Android Parcels. A Parcel is read back in a
 * fixed order: first the base state, then the three fields in the order writeToParcel wrote them.
 * equals and hashCode build on the base class results, so two alerts match only when the base
 * state and all three fields agree.
 */
package com.daltadex.scf.commonhead.models;

import android.os.Parcel;
import android.os.Parcelable;

import com.daltadex.scf.LogHelper;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

/**
 * Skin tone first-time-experience alert for reactions
 */
public class ReactionsSkinToneFTEAlert extends MessageAlert implements Parcelable {
    /**
     * Reaction code points like 1f44d
     * <p>
     * For skin tone, codePoints are like 1F3FB, reactionCodePoints are like 1f44d:1f3fb
     */
    public String reactionCodePoints = "";

    /**
     * Skin tones to choose from
     */
    public List<SkinToneButton> skinTones;
    /**
     * the selected one of the skinTones
     */


    public String selectedSkinTone = "";

    /**
     * Construct an uninitialized ReactionsSkinToneFTEAlert object
     */
    public ReactionsSkinToneFTEAlert() {
        // Passing true gives every field a non-null value: empty strings and an empty list.
        this(true);
    }

    public ReactionsSkinToneFTEAlert(boolean ignored) {

        // With false nothing is assigned here, so the strings keep their "" initializers but
        // skinTones stays null.
        if (ignored) {
            reactionCodePoints = "";
            skinTones = new ArrayList<>(0);
            selectedSkinTone = "";
        }
    }

    public ReactionsSkinToneFTEAlert(Parcel in) {
        // The base class must read its part of the Parcel first, because writeToParcel writes the
        // base part before these fields.
        super(in);
        ClassLoader classLoader = getClass().getClassLoader();
        // The class loader lets readValue rebuild the SkinToneButton entries of the list, and the
        // three reads must keep the write order.
        reactionCodePoints = (String) in.readValue(classLoader);
        //noinspection unchecked
        skinTones = (List<SkinToneButton>) in.readValue(classLoader);
        selectedSkinTone = (String) in.readValue(classLoader);
    }

    public static final Creator<ReactionsSkinToneFTEAlert> CREATOR
            = new Creator<ReactionsSkinToneFTEAlert>() {
        public ReactionsSkinToneFTEAlert createFromParcel(Parcel in) {
            return new ReactionsSkinToneFTEAlert(in);
        }

        public ReactionsSkinToneFTEAlert[] newArray(int size) {
            return new ReactionsSkinToneFTEAlert[size];
        }
    };

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Base fields go first; reordering this call or the three writes below without matching
        // the Parcel constructor shifts every later read.
        super.writeToParcel(dest, flags);
        dest.writeValue(reactionCodePoints);
        dest.writeValue(skinTones);
        dest.writeValue(selectedSkinTone);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;
        if (!super.equals(o)) return false;
        ReactionsSkinToneFTEAlert that = (ReactionsSkinToneFTEAlert) o;
        return Objects.equals(reactionCodePoints, that.reactionCodePoints)
                && Objects.equals(skinTones, that.skinTones)
                && Objects.equals(selectedSkinTone, that.selectedSkinTone);
    }

    @Override
    public int hashCode() {
        int result = super.hashCode();
        // Objects.hash on one value is 31 plus that value's hash, so a null reactionCodePoints
        // adds 31 to 31 times the running result.
        result = 31 * result + Objects.hash(reactionCodePoints);
        result = 31 * result + Objects.hash(skinTones);
        result = 31 * result + Objects.hash(selectedSkinTone);
        return result;
    }

    @Override
    public String toString() {
        // Only reactionCodePoints appears in the text, passed through LogHelper.debugStringValue;
        // the list and the selected tone are left out.
        return String.format("ReactionsSkinToneFTEAlert{" +
                "reactionCodePoints=%s" + "}", LogHelper.debugStringValue("reactionCodePoints", reactionCodePoints));
    }
}
