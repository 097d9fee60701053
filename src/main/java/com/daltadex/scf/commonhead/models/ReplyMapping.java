/*
 * Links a parent UUID to a list of MessageDetails replies and carries the pair through Android's
 * Parcel. The list is written and read as one value after parentId, with this class's class loader
 * passed to readValue so element classes can be resolved; equals and hashCode take in the whole
 * list.
 */
package com.daltadex.scf.commonhead.models;

import android.os.Parcel;
import android.os.Parcelable;

import com.daltadex.scf.LogHelper;
import com.daltadex.scf.ModelConstants;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;
import java.util.UUID;

public class ReplyMapping implements Parcelable {
    public UUID parentId;
    public List<MessageDetails> replies;

    /**
     * True gives EMPTY_UUID and a new empty list; false leaves both fields null.
     */
    public ReplyMapping(boolean shouldInitializeToDefaults)
    {
        if (shouldInitializeToDefaults) {
            this.parentId = ModelConstants.EMPTY_UUID;
            this.replies = new ArrayList<>(0);
        }
    }

    public ReplyMapping() {
        this(true);
    }

    public ReplyMapping(Parcel in) {
        ClassLoader currentClassLoader = this.getClass().getClassLoader();
        parentId = (UUID) in.readValue(currentClassLoader);
        // The cast to List<MessageDetails> is unchecked, so element types are not verified at this
        // point, only when elements are later used.
        replies = (List<MessageDetails>) in.readValue(currentClassLoader);
    }

    public static final Creator<ReplyMapping> CREATOR = new Creator<ReplyMapping>() {
        @Override
        public ReplyMapping createFromParcel(Parcel in) {
            return new ReplyMapping(in);
        }

        @Override
        public ReplyMapping[] newArray(int size) {
            return new ReplyMapping[size];
        }
    };

    /**
     * List equality is element by element in order, so the same replies in a different order make
     * two mappings unequal.
     */
    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;
        ReplyMapping replyMapping = (ReplyMapping) o;
        return (Objects.equals(parentId, replyMapping.parentId)) &&
                (Objects.equals(replies, replyMapping.replies));
    }

    @Override
    public int hashCode() {
        int result = 7;
        result = 31 * result + Objects.hash(parentId);
        result = 31 * result + Objects.hash(replies);

        return result;
    }

    @Override
    public String toString() {
        return String.format("ReplyMapping{parentId=%s}",
            LogHelper.debugStringValue("parentId", parentId)
        );
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeValue(parentId);
        dest.writeValue(replies);
    }
}
