/*
 * Holds the reactions shown on one chat message as a list of MessageReaction entries, plus a total
 * count and two flags, and carries them across Android Parcel boundaries. The Parcel constructor
 * and writeToParcel must keep the same field order, because values are read back by position.
 * equals and hashCode cover the same four fields, while toString shows only the list.
 */
package com.daltadex.scf.commonhead.models;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.annotation.NonNull;

import com.daltadex.scf.LogHelper;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

/**
 * This would contain all the messages reaction info - both for the default emoji's and for the additional emoji's
 */
public class MessageReactionsInfo implements Parcelable {
    public MessageReactionsInfo() {
        this(true);
    }

    /**
     * Reads the four values in the exact order writeToParcel writes them. The class loader lets
     * readValue find the CREATOR of each MessageReaction inside the list, and the count comes back
     * as a boxed Integer that the cast unboxes.
     */
    public MessageReactionsInfo(Parcel in) {
        ClassLoader loader = getClass().getClassLoader();
        this.reactions = (List<MessageReaction>) in.readValue(loader);
        this.reactionsCount = (int) in.readValue(loader);
        this.canAddReaction = (boolean) in.readValue(loader);
        this.isReadonlyMessage = (boolean) in.readValue(loader);
    }

    /**
     * With false, reactions stays null while the count and flags keep their 0 and false
     * initializers. The no-arg constructor passes true, which gives an empty list instead.
     */
    public MessageReactionsInfo(boolean populateDefaults) {
        if (populateDefaults) {
            this.reactions = new ArrayList<>(0);
        }
    }

    public List<MessageReaction> reactions;
    public int reactionsCount = 0;
    public boolean canAddReaction = false;
    public boolean isReadonlyMessage = false;

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;
        MessageReactionsInfo that = (MessageReactionsInfo) o;
        return
                Objects.equals(this.reactions, that.reactions)
                        &&
                        Objects.equals(this.reactionsCount, that.reactionsCount)
                        &&
                        Objects.equals(this.canAddReaction, that.canAddReaction)
                        &&
                        Objects.equals(this.isReadonlyMessage, that.isReadonlyMessage);
    }

    @Override
    public int hashCode() {
        int result = 7;
        // Each step folds in Objects.hash of one field, which equals 31 plus that field's hash.
        // For a default object the empty list hashes to 1, so this line gives 31 * 7 + 32 = 249,
        // and the zero count then gives 31 * 249 + 31 = 7750.
        result = 31 * result + Objects.hash(this.reactions);
        result = 31 * result + Objects.hash(this.reactionsCount);
        result = 31 * result + Objects.hash(this.canAddReaction);
        result = 31 * result + Objects.hash(this.isReadonlyMessage);
        return result;
    }

    @NonNull
    @Override
    public String toString() {
        return String.format(
                "MessageReactionsInfo{" +
                        "reactions=%s" +
                        "}",
                LogHelper.debugStringValue("reactions", this.reactions)
                );
    }

    @Override
    public void writeToParcel(@NonNull Parcel dest, int flags) {
        dest.writeValue(this.reactions);
        dest.writeValue(this.reactionsCount);
        dest.writeValue(this.canAddReaction);
        dest.writeValue(this.isReadonlyMessage);
    }

    @Override
    public int describeContents() { return 0; }

    /**
     * Android looks up this static field by name to rebuild instances, so it must stay public and
     * keep this name.
     */
    public static final Creator<MessageReactionsInfo> CREATOR = new Creator<MessageReactionsInfo>() {
        @NonNull
        @Override
        public MessageReactionsInfo createFromParcel(Parcel in) {
            return new MessageReactionsInfo(in);
        }

        @NonNull
        @Override
        public MessageReactionsInfo[] newArray(int size) {
            return new MessageReactionsInfo[size];
        }
    };
}
