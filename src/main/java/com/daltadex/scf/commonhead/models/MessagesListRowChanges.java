/*
 * Describes one batch of changes to the messages list: rows added, deleted and updated, plus a
 * scroll flag, a message id change, an announcement string and a revision, all as a Parcelable.
 * The default constructor gives three empty lists, a fresh id-change object and an empty
 * announcement. Passing false leaves the lists and the id change null. equals and hashCode cover
 * all seven fields, but toString shows only the additions. The parcel constructor reads fields in
 * the same order writeToParcel writes them.
 */
package com.daltadex.scf.commonhead.models;

import android.os.Parcel;
import android.os.Parcelable;

import com.daltadex.scf.LogHelper;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

/** messages list view row changes */
public class MessagesListRowChanges implements Parcelable {
    /**
     * The three lists hold whole MessagesListRow objects, not keys. Comparing two change sets
     * therefore compares full row content, in list order.
     */
    public List<MessagesListRow> additions;
    public List<MessagesListRow> deletions;
    public List<MessagesListRow> updates;
    public boolean shouldScrollToLatestMessage = false;
    public MessageListMessageIdUpdate messageIdChange;
    public String announcement = "";
    /**
     * Defaults to 0 on both constructor paths and is the last value read back from a parcel.
     */
    public int revision = 0;

    public MessagesListRowChanges(boolean useDefaults) {
        if (useDefaults) {
            this.additions = new ArrayList<MessagesListRow>(0);
            this.deletions = new ArrayList<MessagesListRow>(0);
            this.updates = new ArrayList<MessagesListRow>(0);
            this.messageIdChange = new MessageListMessageIdUpdate();
            this.announcement = "";
        }
    }

    public MessagesListRowChanges() {
        this(true);
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;

        MessagesListRowChanges model = (MessagesListRowChanges) o;
        return 
            
            Objects.equals(this.additions, model.additions) &&
                    Objects.equals(this.deletions, model.deletions) &&
                    Objects.equals(this.updates, model.updates) &&
                    Objects.equals(this.shouldScrollToLatestMessage, model.shouldScrollToLatestMessage) &&
                    Objects.equals(this.messageIdChange, model.messageIdChange) &&
                    Objects.equals(this.announcement, model.announcement) &&
                    Objects.equals(this.revision, model.revision);
    }

    @Override
    public int hashCode() {
        int result = 7;
        result = 31 * result + (Objects.hash(this.additions));
        result = 31 * result + (Objects.hash(this.deletions));
        result = 31 * result + (Objects.hash(this.updates));
        result = 31 * result + (Objects.hash(this.shouldScrollToLatestMessage));
        result = 31 * result + (Objects.hash(this.messageIdChange));
        result = 31 * result + (Objects.hash(this.announcement));
        result = 31 * result + (Objects.hash(this.revision));
        return result;
    }

    @Override
    public String toString() {
        // Only additions appear in the text, so change sets that differ only in deletions, updates
        // or revision print the same.
        return String.format(
                "MessagesListRowChanges{additions=%s}",
                LogHelper.debugStringValue("additions", this.additions)
        );
    }


    public MessagesListRowChanges(Parcel parcel) {
        ClassLoader loader = getClass().getClassLoader();
        // These casts are unchecked: readValue returns the list that writeValue stored, and its
        // elements are not checked against MessagesListRow here.
        additions = (List<MessagesListRow>) parcel.readValue(loader);
        deletions = (List<MessagesListRow>) parcel.readValue(loader);
        updates = (List<MessagesListRow>) parcel.readValue(loader);
        // Unboxing cannot meet null here, because writeToParcel writes this from a primitive
        // boolean.
        shouldScrollToLatestMessage = (Boolean) parcel.readValue(loader);
        messageIdChange = (MessageListMessageIdUpdate) parcel.readValue(loader);
        
        announcement = (String) parcel.readValue(loader);
        revision = (Integer) parcel.readValue(loader);
    }

    // Parcelable
    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        // The order of these writes must match the reads in the parcel constructor, field for
        // field.
        parcel.writeValue(additions);
        parcel.writeValue(deletions);
        parcel.writeValue(updates);
        parcel.writeValue(shouldScrollToLatestMessage);
        parcel.writeValue(messageIdChange);
        
        parcel.writeValue(announcement);
        parcel.writeValue(revision);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @SuppressWarnings("rawtypes")
    public static final Parcelable.Creator<MessagesListRowChanges> CREATOR = new Creator<MessagesListRowChanges>() {
        @Override
        public MessagesListRowChanges createFromParcel(Parcel in) {
            return new MessagesListRowChanges(in);
        }

        @Override
        public MessagesListRowChanges[] newArray(int size) {
            return new MessagesListRowChanges[size];
        }
    };
}
