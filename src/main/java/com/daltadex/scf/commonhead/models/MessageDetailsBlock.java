package com.daltadex.scf.commonhead.models;

import android.os.Parcel;
import android.os.Parcelable;

import com.daltadex.scf.LogHelper;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

/**
 * Use to specify a group of message and reply data.
 *
 */
public class MessageDetailsBlock implements Parcelable {
    public List<MessageDetails> messages;   // The messages to display.
    public List<MessageDetails> parentMessages; // The parent messages, if any, that are referenced in the messages.
    public List<ReplyMapping> replyMappings;    // A list of reply mappings.
    public boolean includesBeginning;   // Indicates whether or not this block includes the first message in the room.
    public boolean includesEnd; // Indicates whether or not this block includes the last message in the room.

    /**
     * Reads fields in exactly the order writeToParcel writes them; reordering either side shifts
     * every later value. A list comes back null when the writer's list was null.
     */
    public MessageDetailsBlock(Parcel p) {
        final ClassLoader classLoader = getClass().getClassLoader();
        messages = (List<MessageDetails>) p.readValue(classLoader);
        parentMessages = (List<MessageDetails>) p.readValue(classLoader);
        replyMappings = (List<ReplyMapping>) p.readValue(classLoader);
        // Both flags were written as boxed Booleans, so unboxing here gets a non-null value for
        // data written by this class.
        includesBeginning = (Boolean) p.readValue(classLoader);
        includesEnd = (Boolean) p.readValue(classLoader);
    }

    /**
     * Both flags start false either way. With setDefaults false the three lists stay null rather
     * than empty.
     */
    public MessageDetailsBlock(boolean setDefaults) {
        includesBeginning = false;
        includesEnd = false;
        if (setDefaults) {
            //List<MessageDetails> messages
            messages = new ArrayList<>(0);
            //List<MessageDetails> parentMessages
            parentMessages = new ArrayList<>(0);
            //List<ReplyMapping> replyMappings
            replyMappings = new ArrayList<>(0);
        }
    }

    public MessageDetailsBlock() {
        this(true);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel p, int flags) {
        p.writeValue(this.messages);
        p.writeValue(this.parentMessages);
        p.writeValue(this.replyMappings);
        p.writeValue(this.includesBeginning);
        p.writeValue(this.includesEnd);
    }

    @Override
    public boolean equals(Object o) {
        if(this == o) return true;
        if(o == null || getClass() != o.getClass()) return false;

        MessageDetailsBlock that = (MessageDetailsBlock) o;

        return Objects.equals(this.messages, that.messages) &&
                Objects.equals(this.parentMessages, that.parentMessages) &&
                Objects.equals(this.replyMappings, that.replyMappings) &&
                Objects.equals(this.includesBeginning, that.includesBeginning) &&
                Objects.equals(this.includesEnd, that.includesEnd);
    }

    /**
     * Each field adds Objects.hash of one value, which is 31 plus that value's hash, or 31 for
     * null. For example, a false flag adds 31 + 1237.
     */
    @Override
    public int hashCode() {
        int result = 7;

        // 'messages' field
        result = 31 * result + (Objects.hash(this.messages));

        // 'parentMessages' field
        result = 31 * result + (Objects.hash(this.parentMessages));

        // 'replyMappings' field
        result = 31 * result + (Objects.hash(this.replyMappings));

        // 'includesBeginning' field
        result = 31 * result + (Objects.hash(this.includesBeginning));

        // 'includesEnd' field
        result = 31 * result + (Objects.hash(this.includesEnd));
        return result;
    }

    @Override
    public String toString() {
        // Only messages appear in the text; the other fields are left out.
        return String.format("MessageDetailsBlock{messages=%s}", LogHelper.debugStringValue("messages", this.messages));
    }

    public static final Creator<MessageDetailsBlock> CREATOR = new Creator<MessageDetailsBlock>() {
        @Override
        public MessageDetailsBlock createFromParcel(Parcel in) {
            return new MessageDetailsBlock(in);
        }

        @Override
        public MessageDetailsBlock[] newArray(int size) {
            return new MessageDetailsBlock[size];
        }
    };

}
