package com.daltadex.scf.commonhead.models;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.annotation.NonNull;

import com.daltadex.scf.LogHelper;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

/**
 * Its the aggregation of a chat message's reaction info. It includes information about how many others have reacted with a particular emoji.
 * Reactions are cumulative and individual reaction kinds are tracked in different instances of this class.
 */
public class MessageReaction implements Parcelable {
    public MessageReaction() {
        this(true);
    }

    /**
     * Reads fields in exactly the order writeToParcel writes them. A change to one side must be
     * mirrored on the other, or values land in the wrong fields and the casts throw.
     */
    public MessageReaction(Parcel in) {
        // The app class loader lets readValue find app-defined types such as the reaction enums
        // and MessageReactorInfo.
        ClassLoader loader = getClass().getClassLoader();
        this.type = (MessageReactionType) in.readValue(loader);
        // The list casts are unchecked, so a wrong element type only shows up later, when an
        // element is used.
        this.modifierTypes = (List<MessageReactionModifierType>) in.readValue(loader);
        this.emojiReactions = (List<String>) in.readValue(loader);
        this.emojiReactionName = (String) in.readValue(loader);
        this.countLabel = (String) in.readValue(loader);
        // Unboxes the Boolean directly. A null would throw here, but writeToParcel always writes a
        // non-null value for this primitive field.
        this.selfIsReactor =  (boolean) in.readValue(loader);
        this.reactors = (List<MessageReactorInfo>) in.readValue(loader);
    }

    /**
     * With populateDefaults false, type and the three lists stay null, while the strings still
     * hold "" from their field initializers.
     */
    public MessageReaction(boolean populateDefaults) {
        if (populateDefaults) {
            // values()[0] is Unknown, so reordering MessageReactionType changes this default.
            this.type = MessageReactionType.values()[0];
            this.modifierTypes = new ArrayList<>(0);
            this.emojiReactions = new ArrayList<>(0);
            this.emojiReactionName = "";
            this.countLabel = "";
            this.reactors = new ArrayList<>(0);
        }
    }

    /**
     * Reaction type for the emoji reaction for an individual reaction
     */
    public MessageReactionType type;
    /**
     * Modifier types (e.g. skin tones) that exist for this reaction type
     */
    public List<MessageReactionModifierType> modifierTypes;
    /**
     * Emoji strings given for this reaction type
     */
    public List<String> emojiReactions;
    /**
     * Display name of the reaction
     */
    public String emojiReactionName = "";
    /**
     * Display label for the reaction count
     */
    public String countLabel = "";
    /**
     * Self identifier - if I have reacted for this type
     */
    public boolean selfIsReactor = false;
    /**
     * The individual reactors for this reaction type
     */
    public List<MessageReactorInfo> reactors;

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;
        MessageReaction that = (MessageReaction) o;
        return
                Objects.equals(this.type, that.type)
                        &&
                        Objects.equals(this.modifierTypes, that.modifierTypes)
                        &&
                        Objects.equals(this.emojiReactions, that.emojiReactions)
                        &&
                        Objects.equals(this.emojiReactionName, that.emojiReactionName)
                        &&
                        Objects.equals(this.countLabel, that.countLabel)
                        &&
                        Objects.equals(this.selfIsReactor, that.selfIsReactor)
                        &&
                        Objects.equals(this.reactors, that.reactors);
    }

    /**
     * Uses the same fields as equals, so equal objects hash equally. Objects.hash of one value x
     * is 31 + x.hashCode(), or 31 for null, so after the first field result is 31 * 7 + 31 + h.
     */
    @Override
    public int hashCode() {
        int result = 7;
        result = 31 * result + Objects.hash(this.type);
        result = 31 * result + Objects.hash(this.modifierTypes);
        result = 31 * result + Objects.hash(this.emojiReactions);
        result = 31 * result + Objects.hash(this.emojiReactionName);
        result = 31 * result + Objects.hash(this.countLabel);
        result = 31 * result + Objects.hash(this.selfIsReactor);
        result = 31 * result + Objects.hash(this.reactors);
        return result;
    }

    @NonNull
    @Override
    public String toString() {
        return String.format(
                "MessageReaction{" +
                        "type=%s" +
                        "}",
                LogHelper.debugStringValue("type", this.type)
                );
    }

    @Override
    public void writeToParcel(@NonNull Parcel dest, int flags) {
        dest.writeValue(this.type);
        dest.writeValue(this.modifierTypes);
        dest.writeValue(this.emojiReactions);
        dest.writeValue(this.emojiReactionName);
        dest.writeValue(this.countLabel);
        dest.writeValue(this.selfIsReactor);
        dest.writeValue(this.reactors);
    }

    @Override
    public int describeContents() { return 0; }

    /**
     * Parcelable requires this field to stay public static final and named CREATOR.
     */
    public static final Creator<MessageReaction> CREATOR = new Creator<MessageReaction>() {
        @NonNull
        @Override
        public MessageReaction createFromParcel(Parcel in) {
            return new MessageReaction(in);
        }

        @NonNull
        @Override
        public MessageReaction[] newArray(int size) {
            return new MessageReaction[size];
        }
    };
}
