/*
 * Pairs an attachment action type with a label and can be restored from the Parcel it writes.
 * Fields are written and read in the same order, type then label.
 */
package com.daltadex.scf.commonhead.models;

import android.os.Parcel;
import android.os.Parcelable;

import com.daltadex.scf.LogHelper;

import java.util.Objects;

public class MessageAttachmentAction implements Parcelable {
    public MessageAttachmentActionType type;
    public String label;

    /**
     * When initDefaults is false, type stays null and label is an empty string. When true, type is
     * OpenPreview, the first constant of MessageAttachmentActionType.
     */
    public MessageAttachmentAction(boolean initDefaults) {
        this.label = "";
        if (initDefaults) {
            this.type = MessageAttachmentActionType.values()[0];
            this.label = "";
        }
    }

    public MessageAttachmentAction() {
        this(true);
    }

    public MessageAttachmentAction(Parcel in) {
        ClassLoader loader = getClass().getClassLoader();
        this.type = (MessageAttachmentActionType)in.readValue(loader);
        this.label = (String)in.readValue(loader);
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj)
            return true;
        if (obj == null || getClass() != obj.getClass())
            return false;
        MessageAttachmentAction other = (MessageAttachmentAction) obj;
        return Objects.equals(this.type, other.type)
            && Objects.equals(this.label, other.label);
    }

    @Override
    public int hashCode() {
        // Worked example: starting from 7, a null type gives 31*7+31 = 248, since
        // Objects.hash(null) is 31. The label's hash is then folded in the same way.
        int hashCode = 7;
        hashCode = 31 * hashCode + Objects.hash(type);
        hashCode = 31 * hashCode + Objects.hash(label);
        return hashCode;
    }

    @Override
    public String toString() {
        return String.format(
            "MessageAttachmentAction{type=%s}",
            LogHelper.debugStringValue("type", type));
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The order here must match the reads in the Parcel constructor, type first and label
        // second.
        dest.writeValue(this.type);
        dest.writeValue(this.label);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public static final Parcelable.Creator<MessageAttachmentAction> CREATOR = new Parcelable.Creator<MessageAttachmentAction>() {
        @Override
        public MessageAttachmentAction createFromParcel(Parcel in) {
            return new MessageAttachmentAction(in);
        }

        @Override
        public MessageAttachmentAction[] newArray(int size) {
            return new MessageAttachmentAction[size];
        }
    };
}
