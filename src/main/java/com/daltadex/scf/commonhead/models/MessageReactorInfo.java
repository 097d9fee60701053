/*
 * Describes one person's reaction to a message (who reacted, when, and which emoji type, modifier
 * and emoji string they used) and moves it through Android Parcels. The Parcel constructor reads
 * the seven values in the same order writeToParcel writes them, so adding or moving a field means
 * changing both together. equals and hashCode compare all seven fields, while toString reports
 * only the contact id.
 */
package com.daltadex.scf.commonhead.models;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.annotation.NonNull;

import com.daltadex.scf.LogHelper;
import com.daltadex.scf.ModelConstants;

import java.util.Objects;
import java.util.UUID;

/**
 * An individual reactors info - this would have details about the reaction and who did the reacting
 */
public class MessageReactorInfo implements Parcelable {
    public MessageReactorInfo() {
        this(true);
    }

    /**
     * The class loader passed to readValue lets it resolve the UUID and enum values. reactionTime
     * comes back as a Long and is unboxed into the primitive field.
     */
    public MessageReactorInfo(Parcel in) {
        ClassLoader loader = getClass().getClassLoader();
        this.contactId = (UUID) in.readValue(loader);
        this.displayName = (String) in.readValue(loader);
        this.reactionPublishedTimeLabel = (String) in.readValue(loader);
        this.reactionTime = (Long) in.readValue(loader);
        this.reactionType = (MessageReactionType) in.readValue(loader);
        this.reactionModifierType = (MessageReactionModifierType) in.readValue(loader);
        this.emojiReaction = (String) in.readValue(loader);
    }

    /**
     * Defaults use the first constant of each enum (Unknown and Yellow) and the shared empty UUID
     * constant. With false, contactId and both enum fields stay null, while the strings keep their
     * empty initializers and reactionTime stays 0.
     */
    public MessageReactorInfo(boolean populateDefaults) {
        if (populateDefaults) {
            this.contactId = ModelConstants.EMPTY_UUID;
            this.displayName = "";
            this.reactionPublishedTimeLabel = "";
            this.reactionType = MessageReactionType.values()[0];
            this.reactionModifierType = MessageReactionModifierType.values()[0];
            this.emojiReaction = "";
        }
    }

    /**
     * contact id
     */
    public UUID contactId;
    /**
     * display name of the reactor
     */
    public String displayName = "";
    /**
     * Reaction timestamp label
     */
    public String reactionPublishedTimeLabel = "";
    /**
     * Reaction timestamp
     */
    public long reactionTime = 0;
    /**
     * Reaction Type
     */
    public MessageReactionType reactionType;
    /**
     * Modifier type - show a modifier selected for it (e.g. color/skin tone)
     */
    public MessageReactionModifierType reactionModifierType;
    /**
     * The full reaction unicode emoji reaction selected by the reactor
     */
    public String emojiReaction = "";
    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        // The exact class check means a subclass instance never equals a MessageReactorInfo, even
        // when the field values are the same.
        if (o == null || getClass() != o.getClass()) return false;
        MessageReactorInfo that = (MessageReactorInfo) o;
        // The primitive reactionTime is boxed for Objects.equals, so two reactors match only when
        // every field, including the time, has the same value.
        return
                Objects.equals(this.contactId, that.contactId)
                        &&
                        Objects.equals(this.displayName, that.displayName)
                        &&
                        Objects.equals(this.reactionPublishedTimeLabel, that.reactionPublishedTimeLabel)
                        &&
                        Objects.equals(this.reactionTime, that.reactionTime)
                        &&
                        Objects.equals(this.reactionType, that.reactionType)
                        &&
                        Objects.equals(this.reactionModifierType, that.reactionModifierType)
                        &&
                        Objects.equals(this.emojiReaction, that.emojiReaction);
    }

    @Override
    public int hashCode() {
        // Folds the same seven fields that equals compares, in the same order, so equal objects
        // always get equal hashes. Each Objects.hash call on a single value yields 31 plus that
        // value's hash, or 31 for null.
        int result = 7;
        result = 31 * result + Objects.hash(this.contactId);
        result = 31 * result + Objects.hash(this.displayName);
        result = 31 * result + Objects.hash(this.reactionPublishedTimeLabel);
        result = 31 * result + Objects.hash(this.reactionTime);
        result = 31 * result + Objects.hash(this.reactionType);
        result = 31 * result + Objects.hash(this.reactionModifierType);
        result = 31 * result + Objects.hash(this.emojiReaction);
        return result;
    }

    @NonNull
    @Override
    public String toString() {
        return String.format(
                "MessageReactorInfo{" +
                        "contactId=%s" +
                        "}",
                LogHelper.debugStringValue("contactId", this.contactId)
                );
    }

    /**
     * This order is the wire format read by the Parcel constructor. Null references are written as
     * null markers and read back as null.
     */
    @Override
    public void writeToParcel(@NonNull Parcel dest, int flags) {
        dest.writeValue(this.contactId);
        dest.writeValue(this.displayName);
        dest.writeValue(this.reactionPublishedTimeLabel);
        dest.writeValue(this.reactionTime);
        dest.writeValue(this.reactionType);
        dest.writeValue(this.reactionModifierType);
        dest.writeValue(this.emojiReaction);
    }

    @Override
    public int describeContents() { return 0; }

    /**
     * Required public static field through which Android recreates instances. One method delegates
     * to the Parcel constructor; the other allocates an array of nulls.
     */
    public static final Creator<MessageReactorInfo> CREATOR = new Creator<MessageReactorInfo>() {
        @NonNull
        @Override
        public MessageReactorInfo createFromParcel(Parcel in) {
            return new MessageReactorInfo(in);
        }

        @NonNull
        @Override
        public MessageReactorInfo[] newArray(int size) {
            return new MessageReactorInfo[size];
        }
    };
}
