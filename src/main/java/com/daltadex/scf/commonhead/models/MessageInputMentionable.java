/*
 * Models one entry that can be mentioned while typing a message: a marker type, a contact id,
 * display and mention text, a sub-header, and the name parts and tokens as string lists. The
 * default constructor gives each reference field a non-null value. The Parcel constructor and
 * writeToParcel pass the seven fields in one fixed order, so an instance survives Android
 * parceling intact.
 */
package com.daltadex.scf.commonhead.models;

import android.os.Parcel;
import android.os.Parcelable;

import com.daltadex.scf.LogHelper;
import com.daltadex.scf.ModelConstants;

import java.util.List;
import java.util.UUID;

public class MessageInputMentionable implements Parcelable {
    /**
     * Defaults come from ModelConstants: contactId gets EMPTY_UUID, and nameComponents and tokens
     * are both set to the same EMPTY_LIST object rather than to separate lists.
     */
    public MessageInputMentionable(boolean init){
        if (init) {
            // type starts as the first declared MarkerType constant.
            this.type = MarkerType.values()[0];
            this.contactId = ModelConstants.EMPTY_UUID;
            this.displayName = "";
            this.mentionContentText = "";
            this.subHeader = "";
            this.nameComponents = ModelConstants.EMPTY_LIST;
            this.tokens = ModelConstants.EMPTY_LIST;
        }
    }

    public MessageInputMentionable(){
        this(true);
    }

    public MarkerType type;

    public UUID contactId;

    public String displayName = "";

    public String mentionContentText = "";

    public String subHeader = "";

    public List<String> nameComponents;

    public List<String> tokens;

    /**
     * Only the marker type goes into the text, not the names or the contact id.
     */
    @Override
    public String toString() {
        return String.format("MessageInputMentionable{" +
                "type=%s" +
                "}"
        , LogHelper.debugStringValue("type", this.type));
    }

    /**
     * Reads in the same order writeToParcel writes: type, contactId, the three strings, then
     * nameComponents and tokens. Each list comes back as a new object, not the instance that was
     * written.
     */
    public MessageInputMentionable(Parcel in) {
        ClassLoader loader = getClass().getClassLoader();
        this.type = (MarkerType) in.readValue(loader);
        this.contactId = (UUID) in.readValue(loader);
        this.displayName = (String) in.readValue(loader);
        this.mentionContentText = (String) in.readValue(loader);
        this.subHeader = (String) in.readValue(loader);
        this.nameComponents = (List<String>) in.readValue(loader);
        this.tokens = (List<String>) in.readValue(loader);
    }

    /**
     * contactId is a UUID, which Parcel.writeValue stores through Java serialization because UUID
     * is Serializable.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeValue(this.type);
        dest.writeValue(this.contactId);
        dest.writeValue(this.displayName);
        dest.writeValue(this.mentionContentText);
        dest.writeValue(this.subHeader);
        dest.writeValue(this.nameComponents);
        dest.writeValue(this.tokens);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @SuppressWarnings("unused")
    public static final Parcelable.Creator<MessageInputMentionable> CREATOR = new Parcelable.Creator<MessageInputMentionable>() {
        @Override
        public MessageInputMentionable createFromParcel(Parcel in) {
            return new MessageInputMentionable(in);
        }

        @Override
        public MessageInputMentionable[] newArray(int size) {
            return new MessageInputMentionable[size];
        }
    };
}
