package com.daltadex.scf.commonhead.models;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.annotation.NonNull;

import com.daltadex.scf.LogHelper;

import java.util.Objects;

/**
 * Use for creating the reactions default view - this is used to display the row of images before you click to show more reactions
 */
public class MessageReactionControl implements Parcelable {
    public MessageReactionControl() {
        this(true);
    }

    /**
     * Reads in the same order as writeToParcel writes, so keep both methods in step.
     */
    public MessageReactionControl(Parcel in) {
        ClassLoader loader = getClass().getClassLoader();
        this.type = (MessageReactionType) in.readValue(loader);
        this.modifierType = (MessageReactionModifierType) in.readValue(loader);
        this.emojiReaction = (String) in.readValue(loader);
        this.label = (String) in.readValue(loader);
        // The Boolean is unboxed into the primitive field. writeToParcel always writes a non-null
        // Boolean for it.
        this.isSelected = (Boolean) in.readValue(loader);
    }

    /**
     * With populateDefaults false, type and modifierType stay null, while emojiReaction and label
     * keep "" from their initializers. isSelected is false either way.
     */
    public MessageReactionControl(boolean populateDefaults) {
        if (populateDefaults) {
            this.type = MessageReactionType.values()[0];
            // values()[0] is Yellow, the first MessageReactionModifierType constant, so reordering
            // the enum changes this default.
            this.modifierType = MessageReactionModifierType.values()[0];
            this.emojiReaction = "";
            this.label = "";
        }
    }

    /**
     * Reaction type e.g. Thumbs up or frowny face
     */
    public MessageReactionType type;
    /**
     * Reaction modifier - In Yellow or other colors
     */
    public MessageReactionModifierType modifierType;
    /**
     * The full reaction with the user choose reactions
     */
    public String emojiReaction = "";
    /**
     * This would correspond to the label of the button for the reaction
     */
    public String label = "";
    /**
     * Denotes if this is the reaction the user has used for the current message
     */
    public boolean isSelected = false;

    /**
     * Compares every field, the same set hashCode mixes in, so a field added to one must be added
     * to the other.
     */
    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;
        MessageReactionControl that = (MessageReactionControl) o;
        return
                Objects.equals(this.type, that.type)
                        &&
                        Objects.equals(this.modifierType, that.modifierType)
                        &&
                        Objects.equals(this.emojiReaction, that.emojiReaction)
                        &&
                        Objects.equals(this.label, that.label)
                        &&
                        Objects.equals(this.isSelected, that.isSelected);
    }

    @Override
    public int hashCode() {
        int result = 7;
        result = 31 * result + Objects.hash(this.type);
        result = 31 * result + Objects.hash(this.modifierType);
        result = 31 * result + Objects.hash(this.emojiReaction);
        result = 31 * result + Objects.hash(this.label);
        result = 31 * result + Objects.hash(this.isSelected);
        return result;
    }

    @NonNull
    @Override
    public String toString() {
        return String.format(
                "MessageReactionControl{" +
                        "type=%s" +
                        "}",
                LogHelper.debugStringValue("type", this.type)
                );
    }

    @Override
    public void writeToParcel(@NonNull Parcel dest, int flags) {
        dest.writeValue(this.type);
        dest.writeValue(this.modifierType);
        dest.writeValue(this.emojiReaction);
        dest.writeValue(this.label);
        dest.writeValue(this.isSelected);
    }

    @Override
    public int describeContents() { return 0; }

    /**
     * Parcelable requires this public static final field named CREATOR.
     */
    public static final Creator<MessageReactionControl> CREATOR = new Creator<MessageReactionControl>() {
        @NonNull
        @Override
        public MessageReactionControl createFromParcel(Parcel in) {
            return new MessageReactionControl(in);
        }

        @NonNull
        @Override
        public MessageReactionControl[] newArray(int size) {
            return new MessageReactionControl[size];
        }
    };
}
