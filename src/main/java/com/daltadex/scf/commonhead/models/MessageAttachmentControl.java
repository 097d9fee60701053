/*
 * Holds an attachment's label, its file URL and a list of MessageAttachmentAction entries, with
 * defaults, Parcel round-tripping and field-wise equality. writeToParcel and the Parcel
 * constructor both handle actions, label and fileUrl in that order. Any new field has to be added
 * at the same position on both sides.
 */
package com.daltadex.scf.commonhead.models;

import android.os.Parcel;
import android.os.Parcelable;

import com.daltadex.scf.LogHelper;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

public class MessageAttachmentControl implements Parcelable {
    public List<MessageAttachmentAction> actions;
    public String label;
    public String fileUrl;

    /**
     * Without defaults, actions stays null while both strings become empty. With defaults, actions
     * starts as an empty list.
     */
    public MessageAttachmentControl(boolean initDefaults) {
        this.label = "";
        this.fileUrl = "";
        if (initDefaults) {
            this.actions = new ArrayList<>(0);
            this.label = "";
            this.fileUrl = "";
        }
    }

    public MessageAttachmentControl() {
        this(true);
    }

    public MessageAttachmentControl(Parcel in) {
        ClassLoader loader = getClass().getClassLoader();
        // The cast to List<MessageAttachmentAction> is unchecked, so element types are not
        // verified when reading. The loader is passed so Parcelable elements such as
        // MessageAttachmentAction can be resolved.
        this.actions = (List<MessageAttachmentAction>)in.readValue(loader);
        this.label = (String)in.readValue(loader);
        this.fileUrl = (String)in.readValue(loader);
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj)
            return true;
        if (obj == null || getClass() != obj.getClass())
            return false;
        MessageAttachmentControl other = (MessageAttachmentControl) obj;
        // List equality compares actions element by element, in order, using
        // MessageAttachmentAction.equals.
        return Objects.equals(this.actions, other.actions)
            && Objects.equals(this.label, other.label)
            && Objects.equals(this.fileUrl, other.fileUrl);
    }

    @Override
    public int hashCode() {
        int hashCode = 7;
        hashCode = 31 * hashCode + Objects.hash(actions);
        hashCode = 31 * hashCode + Objects.hash(label);
        hashCode = 31 * hashCode + Objects.hash(fileUrl);
        return hashCode;
    }

    @Override
    public String toString() {
        // Only actions is printed, through LogHelper.debugStringValue; label and fileUrl are
        // omitted.
        return String.format(
            "MessageAttachmentControl{actions=%s}",
            LogHelper.debugStringValue("actions", actions));
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeValue(this.actions);
        dest.writeValue(this.label);
        dest.writeValue(this.fileUrl);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public static final Parcelable.Creator<MessageAttachmentControl> CREATOR = new Parcelable.Creator<MessageAttachmentControl>() {
        @Override
        public MessageAttachmentControl createFromParcel(Parcel in) {
            return new MessageAttachmentControl(in);
        }

        @Override
        public MessageAttachmentControl[] newArray(int size) {
            return new MessageAttachmentControl[size];
        }
    };
}
